/*
 * Builds one DAO per entity from the master's config map and registers each under its entity
 * class, so the base session can route calls made with an entity object. The DAOs are made once
 * here and live as long as the session. RationPlan reaches its records through getRationRecordDao.
 */
package cn.telratia.shtnx.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own copy of the master's DaoConfig and an identity scope
 * of the session's type.
 */
public class DaoSession extends AbstractDaoSession {

    private final RationPlanDao rationPlanDao;
    private final RationRecordDao rationRecordDao;
    private final TodoDao todoDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        rationPlanDao = new RationPlanDao(scoped(daoConfigMap.get(RationPlanDao.class), type), this);
        rationRecordDao = new RationRecordDao(scoped(daoConfigMap.get(RationRecordDao.class), type), this);
        todoDao = new TodoDao(scoped(daoConfigMap.get(TodoDao.class), type), this);

        registerDao(RationPlan.class, rationPlanDao);
        registerDao(RationRecord.class, rationRecordDao);
        registerDao(Todo.class, todoDao);
    }

    private static DaoConfig scoped(DaoConfig config, IdentityScopeType type) {
        // Cloning leaves the master's map untouched, so each session has its own identity scope. A
        // class missing from the map would fail here with a NullPointerException.
        DaoConfig copy = config.clone();
        copy.initIdentityScope(type);
        return copy;
    }

    public RationPlanDao getRationPlanDao() {
        return rationPlanDao;
    }

    public RationRecordDao getRationRecordDao() {
        return rationRecordDao;
    }

    public TodoDao getTodoDao() {
        return todoDao;
    }

}
