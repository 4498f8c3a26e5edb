/*
 * Holds the one greenDAO DAO for UnSendMsgCmd. The constructor clones that DAO's config from the
 * supplied map, sets up its identity scope with the given type, builds the DAO and registers it
 * for the entity class. clear empties that scope's cached entities.
 */
package cn.jaltevio.smarthome.mvp.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig unSendMsgCmdDaoConfig;

    private final UnSendMsgCmdDao unSendMsgCmdDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the shared config in the map.
        unSendMsgCmdDaoConfig = daoConfigMap.get(UnSendMsgCmdDao.class).clone();
        unSendMsgCmdDaoConfig.initIdentityScope(type);

        unSendMsgCmdDao = new UnSendMsgCmdDao(unSendMsgCmdDaoConfig, this);

        registerDao(UnSendMsgCmd.class, unSendMsgCmdDao);
    }

    public void clear() {
        unSendMsgCmdDaoConfig.clearIdentityScope();
    }

    public UnSendMsgCmdDao getUnSendMsgCmdDao() {
        return unSendMsgCmdDao;
    }

}
