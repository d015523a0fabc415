/*
 * Checks the schema and DAOs against a real SQLite database under Robolectric. The fields helpers
 * flatten an entity into a list, so a stored copy and a reloaded copy compare in one assertEquals.
 * Reloads go through master.newSession(), whose empty identity scope forces a read from the
 * database instead of handing back the cached inserted object.
 */
package cn.telratia.shtnx.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    private Database db;
    private DaoMaster master;
    private DaoSession session;

    @Before
    public void open() {
        // Opening through the helper runs onCreate, which builds all three tables. The counts
        // asserted below hold only if test.db starts empty for each test.
        db = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "test.db").getWritableDb();
        master = new DaoMaster(db);
        session = master.newSession();
    }

    private List<String> tables() {
        List<String> names = new ArrayList<>();
        // The LIKE pattern excludes SQLite's own tables, and ordering by name lets the result
        // match a fixed expected list.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? ORDER BY name",
                new String[] {"table", "%sqlite%"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        // android_metadata is created by Android itself, not by the DAOs, so it is removed from
        // the result.
        names.remove("android_metadata");
        return names;
    }

    @Test
    public void schemaIsCreatedKeptAndDropped() {
        assertEquals(Arrays.asList("RATION_PLAN", "RATION_RECORD", "TODO"), tables());
        // This row shows that createAllTables(db, true) keeps existing data: count is still 1
        // afterwards.
        session.getTodoDao().insert(new Todo(null, "kept", null, false));

        DaoMaster.createAllTables(db, true);
        assertEquals(1, session.getTodoDao().count());
        assertThrows(SQLException.class, () -> DaoMaster.createAllTables(db, false));

        // The unguarded drop works because all three tables exist. After that, the guarded drop
        // succeeds on no tables while the unguarded one throws SQLException.
        DaoMaster.dropAllTables(db, false);
        assertEquals(Arrays.asList(), tables());
        DaoMaster.dropAllTables(db, true);
        assertThrows(SQLException.class, () -> DaoMaster.dropAllTables(db, false));
    }

    private static List<Object> fields(RationPlan p) {
        return Arrays.asList(p.getId(), p.getName(), p.getStartDate(), p.getFinishDate(), p.getCurrent(),
                p.getTarget(), p.getUnit(), p.getPlanType(), p.getPeriodIsOpen(), p.getPeriodPlanType(),
                p.getPeriodPlanTarget(), p.getLastUpdatePeriodDate());
    }

    @Test
    public void plansInsertLoadUpdateDelete() {
        RationPlanDao dao = session.getRationPlanDao();
        // full gives every column a non-default value, while sparse leaves the strings null and
        // most numbers zero, so both kinds of value are checked for each column.
        RationPlan full = new RationPlan(null, "Water", "2026-12-01", "2026-12-31", 1.5, 60, "L", 2, true, 3, 2.5, "2026-12-16");
        RationPlan sparse = new RationPlan(null, null, null, null, 0, 10, null, 0, false, 0, 0, null);
        dao.insert(full);
        dao.insert(sparse);
        assertNotNull(full.getId());
        assertNotNull(sparse.getId());

        RationPlanDao fresh = master.newSession().getRationPlanDao();
        assertEquals(fields(full), fields(fresh.load(full.getId())));
        assertEquals(fields(sparse), fields(fresh.load(sparse.getId())));

        // Changing a double and the boolean and nulling a string checks that update rewrites every
        // column, including clearing one.
        full.setCurrent(7.25);
        full.setPeriodIsOpen(false);
        full.setUnit(null);
        dao.update(full);
        assertEquals(fields(full), fields(master.newSession().getRationPlanDao().load(full.getId())));

        dao.delete(full);
        assertNull(master.newSession().getRationPlanDao().load(full.getId()));
        assertEquals(1, dao.count());
    }

    private static List<Object> fields(RationRecord r) {
        return Arrays.asList(r.getId(), r.getParentPlanId(), r.getName(), r.getValue(), r.getDate());
    }

    @Test
    public void recordsInsertLoadUpdateDelete() {
        RationRecordDao dao = session.getRationRecordDao();
        RationRecord planned = new RationRecord(null, 4L, "morning", 0.5, "2026-12-16");
        RationRecord loose = new RationRecord(null, null, null, 1, null);
        dao.insert(planned);
        dao.insert(loose);

        RationRecordDao fresh = master.newSession().getRationRecordDao();
        assertEquals(fields(planned), fields(fresh.load(planned.getId())));
        assertEquals(fields(loose), fields(fresh.load(loose.getId())));

        planned.setParentPlanId(null);
        planned.setValue(2);
        dao.update(planned);
        assertEquals(fields(planned), fields(master.newSession().getRationRecordDao().load(planned.getId())));

        dao.delete(loose);
        assertNull(master.newSession().getRationRecordDao().load(loose.getId()));
    }

    private static List<Object> fields(Todo t) {
        return Arrays.asList(t.getId(), t.getTitle(), t.getDate(), t.getCompleted());
    }

    @Test
    public void todosInsertLoadUpdateDeleteAndQueryByCompleted() {
        TodoDao dao = session.getTodoDao();
        Todo open = new Todo(null, "Walk", "2026-12-16", false);
        // done is stored with a null title, a null date and completed true, so the Completed=false
        // query below must skip it.
        Todo done = new Todo(null, null, null, true);
        dao.insert(open);
        dao.insert(done);

        TodoDao fresh = master.newSession().getTodoDao();
        assertEquals(fields(open), fields(fresh.load(open.getId())));
        assertEquals(fields(done), fields(fresh.load(done.getId())));

        open.setTitle("Walk far");
        dao.update(open);
        // Run in a fresh session after the update, the query must return exactly one row: open,
        // with its new title.
        List<Todo> openOnes = master.newSession().getTodoDao().queryBuilder()
                .where(TodoDao.Properties.Completed.eq(false)).list();
        assertEquals(fields(open), fields(openOnes.get(0)));
        assertEquals(1, openOnes.size());

        dao.delete(open);
        assertNull(master.newSession().getTodoDao().load(open.getId()));
        assertEquals(1, dao.count());
    }

    private static List<Long> ids(List<RationRecord> records) {
        List<Long> ids = new ArrayList<>();
        for (RationRecord record : records) {
            ids.add(record.getId());
        }
        return ids;
    }

    @Test
    public void eachPlanListsItsOwnClockRecords() {
        RationPlan water = new RationPlan(null, "Water", null, null, 0, 60, "L", 0, false, 0, 0, null);
        RationPlan reading = new RationPlan(null, "Reading", null, null, 0, 100, "pages", 0, false, 0, 0, null);
        session.getRationPlanDao().insert(water);
        session.getRationPlanDao().insert(reading);
        RationRecordDao records = session.getRationRecordDao();
        long first = records.insert(new RationRecord(null, water.getId(), "a", 1, null));
        long other = records.insert(new RationRecord(null, reading.getId(), "b", 2, null));
        // A record for the other plan and one with no plan sit between water's two records, so the
        // expected lists test both the filtering and the order.
        records.insert(new RationRecord(null, null, "none", 3, null));
        long second = records.insert(new RationRecord(null, water.getId(), "c", 4, null));

        RationPlanDao plans = master.newSession().getRationPlanDao();
        assertEquals(Arrays.asList(first, second), ids(plans.load(water.getId()).getClockRecords()));
        assertEquals(Arrays.asList(other), ids(plans.load(reading.getId()).getClockRecords()));

        // The DAO here is built from a bare DaoConfig with no session, so the plan it loads has
        // none and getClockRecords must throw DaoException.
        RationPlan detached = new RationPlanDao(new DaoConfig(db, RationPlanDao.class)).load(water.getId());
        assertThrows(DaoException.class, detached::getClockRecords);
    }
}
