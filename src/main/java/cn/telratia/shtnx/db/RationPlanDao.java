/*
 * Maps RationPlan objects to rows of the RATION_PLAN SQLite table and back, on top of greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. The bindValues
 * overloads write an entity into a prepared statement, and the readEntity methods rebuild one from
 * a cursor row. All of them use the same column order: the Properties ordinals, the CREATE TABLE
 * columns, bind slots one higher than each ordinal, and cursor positions at offset plus the
 * ordinal. After an insert, the generated row id is copied back into the entity, and attachEntity
 * hands each entity the DaoSession this DAO was given.
 */
package cn.telratia.shtnx.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "RATION_PLAN".
*/
public class RationPlanDao extends AbstractDao<RationPlan, Long> {

    public static final String TABLENAME = "RATION_PLAN";

    /**
     * Properties of entity RationPlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key property and maps to the _id column; each ordinal must match the
         * column's position in createTable and in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property StartDate = new Property(2, String.class, "startDate", false, "START_DATE");
        public final static Property FinishDate = new Property(3, String.class, "finishDate", false, "FINISH_DATE");
        /**
         * Primitive-typed properties such as current and target map to NOT NULL columns, while the
         * object-typed ones may hold NULL.
         */
        public final static Property Current = new Property(4, double.class, "current", false, "CURRENT");
        public final static Property Target = new Property(5, double.class, "target", false, "TARGET");
        public final static Property Unit = new Property(6, String.class, "unit", false, "UNIT");
        public final static Property PlanType = new Property(7, int.class, "planType", false, "PLAN_TYPE");
        /**
         * Kept in an INTEGER column as 1 or 0, since SQLite has no boolean column type.
         */
        public final static Property PeriodIsOpen = new Property(8, boolean.class, "periodIsOpen", false, "PERIOD_IS_OPEN");
        public final static Property PeriodPlanType = new Property(9, int.class, "periodPlanType", false, "PERIOD_PLAN_TYPE");
        public final static Property PeriodPlanTarget = new Property(10, double.class, "periodPlanTarget", false, "PERIOD_PLAN_TARGET");
        public final static Property LastUpdatePeriodDate = new Property(11, String.class, "lastUpdatePeriodDate", false, "LAST_UPDATE_PERIOD_DATE");
    }

    /**
     * Set only by the two-argument constructor; with the config-only constructor it stays null,
     * and attachEntity then hands null to each entity.
     */
    private DaoSession daoSession;


    public RationPlanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public RationPlanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when no id is bound; the NOT NULL
        // columns are exactly those backed by primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"RATION_PLAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"START_DATE\" TEXT," + // 2: startDate
                "\"FINISH_DATE\" TEXT," + // 3: finishDate
                "\"CURRENT\" REAL NOT NULL ," + // 4: current
                "\"TARGET\" REAL NOT NULL ," + // 5: target
                "\"UNIT\" TEXT," + // 6: unit
                "\"PLAN_TYPE\" INTEGER NOT NULL ," + // 7: planType
                "\"PERIOD_IS_OPEN\" INTEGER NOT NULL ," + // 8: periodIsOpen
                "\"PERIOD_PLAN_TYPE\" INTEGER NOT NULL ," + // 9: periodPlanType
                "\"PERIOD_PLAN_TARGET\" REAL NOT NULL ," + // 10: periodPlanTarget
                "\"LAST_UPDATE_PERIOD_DATE\" TEXT);"); // 11: lastUpdatePeriodDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RATION_PLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RationPlan entity) {
        // The null checks below skip binding for null fields, so clearing first leaves those slots
        // as NULL instead of carrying a value from the previously bound entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, so slot 1 is column ordinal 0; a null id leaves the slot
            // NULL and SQLite generates the key.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(3, startDate);
        }
 
        String finishDate = entity.getFinishDate();
        if (finishDate != null) {
            stmt.bindString(4, finishDate);
        }
        // Primitive fields are bound without a null check because their columns are NOT NULL.
        stmt.bindDouble(5, entity.getCurrent());
        stmt.bindDouble(6, entity.getTarget());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(7, unit);
        }
        stmt.bindLong(8, entity.getPlanType());
        // Booleans are written as 1 or 0; for example, an open period writes 1 to PERIOD_IS_OPEN.
        stmt.bindLong(9, entity.getPeriodIsOpen() ? 1L: 0L);
        stmt.bindLong(10, entity.getPeriodPlanType());
        stmt.bindDouble(11, entity.getPeriodPlanTarget());
 
        String lastUpdatePeriodDate = entity.getLastUpdatePeriodDate();
        if (lastUpdatePeriodDate != null) {
            stmt.bindString(12, lastUpdatePeriodDate);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RationPlan entity) {
        // Binds the same values to the same slots as the SQLiteStatement overload, through
        // greenDAO's statement abstraction, so the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(3, startDate);
        }
 
        String finishDate = entity.getFinishDate();
        if (finishDate != null) {
            stmt.bindString(4, finishDate);
        }
        stmt.bindDouble(5, entity.getCurrent());
        stmt.bindDouble(6, entity.getTarget());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(7, unit);
        }
        stmt.bindLong(8, entity.getPlanType());
        stmt.bindLong(9, entity.getPeriodIsOpen() ? 1L: 0L);
        stmt.bindLong(10, entity.getPeriodPlanType());
        stmt.bindDouble(11, entity.getPeriodPlanTarget());
 
        String lastUpdatePeriodDate = entity.getLastUpdatePeriodDate();
        if (lastUpdatePeriodDate != null) {
            stmt.bindString(12, lastUpdatePeriodDate);
        }
    }

    @Override
    protected final void attachEntity(RationPlan entity) {
        super.attachEntity(entity);
        // Runs after the base attach and gives the entity this DAO's session, which is null when
        // the config-only constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at position offset and returns null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RationPlan readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so a cursor carrying other
        // columns first still lines up; with offset 0, position 8 is PERIOD_IS_OPEN. Nullable
        // columns are checked with isNull, and NOT NULL ones are read directly.
        RationPlan entity = new RationPlan(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // finishDate
            cursor.getDouble(offset + 4), // current
            cursor.getDouble(offset + 5), // target
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unit
            cursor.getInt(offset + 7), // planType
            cursor.getShort(offset + 8) != 0, // periodIsOpen
            cursor.getInt(offset + 9), // periodPlanType
            cursor.getDouble(offset + 10), // periodPlanTarget
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // lastUpdatePeriodDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RationPlan entity, int offset) {
        // Fills an existing instance in place, using the same positions and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFinishDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrent(cursor.getDouble(offset + 4));
        entity.setTarget(cursor.getDouble(offset + 5));
        entity.setUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlanType(cursor.getInt(offset + 7));
        entity.setPeriodIsOpen(cursor.getShort(offset + 8) != 0);
        entity.setPeriodPlanType(cursor.getInt(offset + 9));
        entity.setPeriodPlanTarget(cursor.getDouble(offset + 10));
        entity.setLastUpdatePeriodDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RationPlan entity, long rowId) {
        // Copies the id that SQLite assigned into the entity, so a later update or delete of the
        // same object finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RationPlan entity) {
        // Returns null for a null entity, unlike hasKey below, which dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RationPlan entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing RationPlan rows may be updated, not only
        // inserted or deleted.
        return true;
    }
    
}
