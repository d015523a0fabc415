/*
 * Runs everything through one session on the helper's database, so loaded plans are attached and
 * can resolve their records. The order matters. Plans are inserted before records take their ids.
 * Records all exist before the first getClockRecords call caches each list. detachAll comes before
 * the final load, so the printed value is read back from SQLite. The database is closed only after
 * the last count.
 */
package cn.telratia.shtnx.db;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the app's part on Robolectric: opens the database, then saves, loads, relates, queries,
 * updates and deletes plans, records and todos, printing as it goes. Run with
 * {@code mvn -q test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Database db = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "shtnx.db").getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        RationPlanDao plans = session.getRationPlanDao();
        RationRecordDao records = session.getRationRecordDao();
        TodoDao todos = session.getTodoDao();

        RationPlan water = new RationPlan(null, "Water", "2026-12-01", "2026-12-31", 0, 60, "L", 0, true, 1, 2, "2026-12-01");
        RationPlan reading = new RationPlan(null, "Reading", "2026-12-01", null, 0, 1000, "pages", 1, false, 0, 0, null);
        plans.insert(water);
        plans.insert(reading);
        for (RationPlan plan : plans.loadAll()) {
            System.out.println("plan " + plan.getId() + ": " + plan.getName() + ", target " + plan.getTarget() + " " + plan.getUnit());
        }

        // water.getId() is set only by the insert above, so a record must be logged after its
        // plan.
        records.insert(new RationRecord(null, water.getId(), "morning", 0.5, "2026-12-16"));
        records.insert(new RationRecord(null, water.getId(), "noon", 0.75, "2026-12-16"));
        records.insert(new RationRecord(null, reading.getId(), "chapter 1", 30, "2026-12-16"));
        records.insert(new RationRecord(null, null, "unplanned", 1, "2026-12-16"));
        System.out.println("records logged: " + records.count());

        // The clock record lists are first queried in this loop, after all four records exist. The
        // unplanned record appears under no plan.
        for (RationPlan plan : plans.loadAll()) {
            System.out.println("clock records of " + plan.getName() + ":");
            for (RationRecord record : plan.getClockRecords()) {
                System.out.println("  " + record.getId() + " " + record.getName() + " " + record.getValue() + " on " + record.getDate());
            }
        }

        Todo buy = new Todo(null, "Buy bottles", "2026-12-16", false);
        Todo call = new Todo(null, "Call library", "2026-12-17", false);
        Todo walk = new Todo(null, "Walk", "2026-12-18", false);
        todos.insert(buy);
        todos.insert(call);
        todos.insert(walk);
        // Setting the field alone saves nothing; update writes it, so the open query returns only
        // call and walk.
        buy.setCompleted(true);
        todos.update(buy);
        System.out.println("todos saved: " + todos.count() + "; open:");
        for (Todo todo : todos.queryBuilder().where(TodoDao.Properties.Completed.eq(false)).list()) {
            System.out.println("  " + todo.getId() + " " + todo.getTitle() + " on " + todo.getDate());
        }

        water.setCurrent(1.25);
        plans.update(water);
        // Clears the identity scope, so the load below builds a new object from the stored row
        // instead of returning water itself, and prints 1.25.
        plans.detachAll();
        System.out.println("plan " + water.getId() + " now at " + plans.load(water.getId()).getCurrent() + " of " + water.getTarget());
        todos.delete(call);
        System.out.println("deleted todo " + call.getId());

        System.out.println("rows: " + plans.count() + " plans, " + records.count() + " records, " + todos.count() + " todos");
        db.close();
    }
}
