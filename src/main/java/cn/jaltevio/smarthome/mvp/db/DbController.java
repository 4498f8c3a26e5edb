/*
 * Stores UnSendMsgCmd records in the greenDAO database file unSendMsg.db and offers insert,
 * update, lookup, delete and paged reads over them. getInstance lazily builds one shared instance.
 * The constructor opens the writable database through DevOpenHelper, then builds DaoMaster, a
 * DaoSession and the UnSendMsgCmdDao in that order, and every public method runs through that one
 * DAO. Update, lookup and delete find rows by requestID, while insert and insertOrReplace go by
 * the primary key the entity carries.
 */
package cn.jaltevio.smarthome.mvp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jaltevio.smarthome.mvp.db.entity.DaoMaster;
import cn.jaltevio.smarthome.mvp.db.entity.DaoSession;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmd;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmdDao;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbController {
    private static DbController mDbController;

    /**
     * Only the first call's context is used; later calls get the same instance and their context
     * is ignored. The second null check inside the lock stops two threads that both saw null from
     * each building an instance.
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }

            }
        }
        return mDbController;
    }

    private Context context;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private UnSendMsgCmdDao unSendMsgCmdDao;

    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "unSendMsg.db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        unSendMsgCmdDao = mDaoSession.getUnSendMsgCmdDao();
    }

    //获取只读数据库
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "unSendMsg.db", null);
        }
        return mHelper.getReadableDatabase();
    }

    //获取可写数据库
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "unSendMsg.db", null);
        }
        return mHelper.getWritableDatabase();
    }


    /**
     * 插入一条记录，已有相同主键的记录则替换
     *
     */
    public void insertOrReplace(UnSendMsgCmd unSendMsgCmd) {
        unSendMsgCmdDao.insertOrReplace(unSendMsgCmd);
    }

    public long insert(UnSendMsgCmd unSendMsgCmd) {
        return unSendMsgCmdDao.insert(unSendMsgCmd);
    }

    public void update(UnSendMsgCmd unSendMsgCmd) {
        // The passed object need not carry the row ID: the stored row is found by requestID and
        // its ID is copied over, so update writes that row. If no row matches, nothing is written
        // and no row is inserted.
        UnSendMsgCmd temp = unSendMsgCmdDao.queryBuilder().where(UnSendMsgCmdDao.Properties.RequestID.eq(unSendMsgCmd.getRequestID())).build().unique();
        if (temp != null) {
            unSendMsgCmd.setID(temp.getID());
            unSendMsgCmdDao.update(unSendMsgCmd);
        }
    }

    //通过RequestId查询
    public UnSendMsgCmd searchByWhere(String requestId) {
        // Returns null when no row has this requestID.
        return unSendMsgCmdDao.queryBuilder().where(UnSendMsgCmdDao.Properties.RequestID.eq(requestId)).build().unique();
    }

    //查询全部
    public List<UnSendMsgCmd> searchAll() {
        return unSendMsgCmdDao.queryBuilder().list();
    }

    //查询连接失败的数据
    public List<UnSendMsgCmd> searchSendError() {
        QueryBuilder<UnSendMsgCmd> queryBuilder = unSendMsgCmdDao.queryBuilder();
        // Matches rows whose Status equals any of the three listed values, joined by OR.
        return queryBuilder.whereOr(
                UnSendMsgCmdDao.Properties.Status
                        .eq("一")
                , queryBuilder.or(
                        UnSendMsgCmdDao.Properties.Status.eq(5),
                        UnSendMsgCmdDao.Properties.Status.eq(50)
                )).list();
    }


    /**
     * 删除条目
     *
     * @param requestId
     */
    public void delete(String requestId) {
        // Deletes in SQL by requestID; entity objects already cached in the session's identity
        // scope are not detached.
        DeleteQuery<UnSendMsgCmd> bd = unSendMsgCmdDao.queryBuilder().where(UnSendMsgCmdDao.Properties.RequestID.eq(requestId)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取一定页数的数据,一页20条
     */
    public  List<UnSendMsgCmd> getLimitPageRecords(int page) {
        // Newest first by ID, 20 per page: page 0 returns the 20 newest rows, and page 2 skips 40
        // rows and returns the next 20.
        return unSendMsgCmdDao.queryBuilder().orderDesc(UnSendMsgCmdDao.Properties.ID).offset(page * 20).limit(20).list();
    }

}
