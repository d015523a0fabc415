/*
 * Connects the three entity DAOs to one database. The OpenHelper builds their tables when the file
 * is new, the constructor registers each DAO class so its config lands in daoConfigMap, and
 * newSession passes that map to a DaoSession. The three DAO lists here must name the same classes,
 * because a session looks each config up by class.
 */
package cn.telratia.shtnx.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema: creates and drops the tables of the three DAOs and makes sessions.
 * An app opens its database with {@code new DaoMaster.OpenHelper(context, name).getWritableDb()}.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Shared by the helper and the master. Only onCreate is written here, so there is no upgrade
     * step for a higher number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, existing tables and their rows stay; with false, any existing
        // table makes SQLite fail.
        RationPlanDao.createTable(db, ifNotExists);
        RationRecordDao.createTable(db, ifNotExists);
        TodoDao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        RationPlanDao.dropTable(db, ifExists);
        RationRecordDao.dropTable(db, ifExists);
        TodoDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RationPlanDao.class);
        registerDaoClass(RationRecordDao.class);
        registerDaoClass(TodoDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database, creating all tables when it is new. */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

}
