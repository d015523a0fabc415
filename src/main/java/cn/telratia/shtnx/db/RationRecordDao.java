/*
 * Maps RationRecord objects to the RATION_RECORD table through greenDAO, keyed by a Long id.
 * Properties, createTable, the bind slots and the cursor reads all use the same column order. Each
 * record has an optional PARENT_PLAN_ID, and _queryRationPlan_ClockRecords lists the records whose
 * PARENT_PLAN_ID equals a given plan id. That query is built once, kept in a field shared by all
 * callers, and taken per thread before each use.
 */
package cn.telratia.shtnx.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "RATION_RECORD".
*/
public class RationRecordDao extends AbstractDao<RationRecord, Long> {

    public static final String TABLENAME = "RATION_RECORD";

    /**
     * Properties of entity RationRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A nullable Long, so a record need not belong to any plan; createTable declares no
         * foreign key constraint on this column.
         */
        public final static Property ParentPlanId = new Property(1, Long.class, "parentPlanId", false, "PARENT_PLAN_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Value = new Property(3, double.class, "value", false, "VALUE");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    }

    /**
     * Built lazily on the first call to _queryRationPlan_ClockRecords and reused afterwards; it is
     * created while holding this DAO's monitor.
     */
    private Query<RationRecord> rationPlan_ClockRecordsQuery;

    public RationRecordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public RationRecordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only VALUE is NOT NULL, matching its primitive double field; PARENT_PLAN_ID is a plain
        // INTEGER column.
        db.execSQL("CREATE TABLE " + constraint + "\"RATION_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_PLAN_ID\" INTEGER," + // 1: parentPlanId
                "\"NAME\" TEXT," + // 2: name
                "\"VALUE\" REAL NOT NULL ," + // 3: value
                "\"DATE\" TEXT);"); // 4: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RATION_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RationRecord entity) {
        // Clearing first means any null field skipped below is written as NULL, not as a value
        // from the previously bound record.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentPlanId = entity.getParentPlanId();
        if (parentPlanId != null) {
            // A null parentPlanId leaves slot 2 NULL, so the record carries no plan id.
            stmt.bindLong(2, parentPlanId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getValue());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RationRecord entity) {
        // Mirrors the SQLiteStatement overload slot for slot; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentPlanId = entity.getParentPlanId();
        if (parentPlanId != null) {
            stmt.bindLong(2, parentPlanId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getValue());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RationRecord readEntity(Cursor cursor, int offset) {
        // Positions are offset plus ordinal; for example, with offset 0 the value column is read
        // from position 3.
        RationRecord entity = new RationRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentPlanId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getDouble(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RationRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentPlanId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.getDouble(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RationRecord entity, long rowId) {
        // Writes the generated row id back, so the object can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RationRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RationRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "clockRecords" to-many relationship of RationPlan. */
    public List<RationRecord> _queryRationPlan_ClockRecords(Long parentPlanId) {
        // The synchronized block ensures that concurrent first calls build the shared query only
        // once.
        synchronized (this) {
            if (rationPlan_ClockRecordsQuery == null) {
                QueryBuilder<RationRecord> queryBuilder = queryBuilder();
                // The condition is built with null and compared through parameter 0, which each
                // call sets to its own parentPlanId.
                queryBuilder.where(Properties.ParentPlanId.eq(null));
                rationPlan_ClockRecordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads using the shared query.
        Query<RationRecord> query = rationPlan_ClockRecordsQuery.forCurrentThread();
        query.setParameter(0, parentPlanId);
        // Runs the query and returns the matching records as a list.
        return query.list();
    }

}
