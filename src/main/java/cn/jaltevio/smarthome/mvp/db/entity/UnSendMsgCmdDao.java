/*
 * Maps UnSendMsgCmd objects to rows of UN_SEND_MSG_CMD for greenDAO's AbstractDao. createTable and
 * dropTable manage the table, the two bindValues methods write an entity into an insert or update
 * statement, and readKey and readEntity turn a cursor row back into an entity. Column order is
 * fixed jointly by the Properties ordinals, the CREATE TABLE column list, the 1-based bind indices
 * and the 0-based cursor offsets, so a column change must be made in all four places. The key is
 * the auto-incremented _id, copied back into the entity after insert.
 */
package cn.jaltevio.smarthome.mvp.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UN_SEND_MSG_CMD", in the form greenDAO's generator gives for {@link UnSendMsgCmd}.
 */
public class UnSendMsgCmdDao extends AbstractDao<UnSendMsgCmd, Long> {

    /**
     * The quoted table name in createTable and dropTable repeats this value and must match it.
     */
    public static final String TABLENAME = "UN_SEND_MSG_CMD";

    /**
     * Properties of entity UnSendMsgCmd.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id. Each ordinal equals the cursor offset read in
         * readEntity and is one less than the bind index; for example Status, ordinal 13, is bound
         * at index 14 and read at offset + 13.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property RequestID = new Property(1, String.class, "requestID", false, "RequestID");
        public final static Property MsgType = new Property(2, String.class, "msgType", false, "MsgType");
        public final static Property Content = new Property(3, String.class, "content", false, "Content");
        public final static Property ClickTime = new Property(4, long.class, "clickTime", false, "ClickTime");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, " CreateTime");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UpdateTime");
        public final static Property StrUpdateTime = new Property(7, String.class, "strUpdateTime", false, "StrUpdateTime");
        public final static Property Talker = new Property(8, String.class, "talker", false, "Talker");
        public final static Property Phone = new Property(9, String.class, "phone", false, "Phone");
        public final static Property HouseID = new Property(10, String.class, "houseID", false, "HouseID");
        public final static Property HouseName = new Property(11, String.class, "houseName", false, "HouseName");
        public final static Property MsgSvrId = new Property(12, int.class, "msgSvrId", false, "MsgSvrId");
        public final static Property Status = new Property(13, int.class, "status", false, "Status");
        public final static Property IsFailResend = new Property(14, boolean.class, "isFailResend", false, "IsFailResend");
        public final static Property CauseOfErr = new Property(15, String.class, "causeOfErr", false, "CauseOfErr");
    }

    public UnSendMsgCmdDao(DaoConfig config) {
        super(config);
    }

    public UnSendMsgCmdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table is already there; with false an existing table makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RequestID is UNIQUE, so inserting a second row with the same non-null requestID violates
        // the constraint, while any number of rows may leave it NULL. Every NOT NULL column maps
        // to a primitive field, which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"UN_SEND_MSG_CMD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"RequestID\" TEXT UNIQUE ," + // 1: requestID
                "\"MsgType\" TEXT," + // 2: msgType
                "\"Content\" TEXT," + // 3: content
                "\"ClickTime\" INTEGER NOT NULL ," + // 4: clickTime
                "\" CreateTime\" INTEGER NOT NULL ," + // 5: createTime
                "\"UpdateTime\" INTEGER NOT NULL ," + // 6: updateTime
                "\"StrUpdateTime\" TEXT," + // 7: strUpdateTime
                "\"Talker\" TEXT," + // 8: talker
                "\"Phone\" TEXT," + // 9: phone
                "\"HouseID\" TEXT," + // 10: houseID
                "\"HouseName\" TEXT," + // 11: houseName
                "\"MsgSvrId\" INTEGER NOT NULL ," + // 12: msgSvrId
                "\"Status\" INTEGER NOT NULL ," + // 13: status
                "\"IsFailResend\" INTEGER NOT NULL ," + // 14: isFailResend
                "\"CauseOfErr\" TEXT);"); // 15: causeOfErr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_SEND_MSG_CMD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnSendMsgCmd entity) {
        // Resets every parameter to NULL first, so a null object field just skips its bind and its
        // column gets NULL; without this a reused statement would keep the previous entity's
        // value.
        stmt.clearBindings();
        Long ID = entity.getID();
        if (ID != null) {
            // A null ID leaves _id NULL, so SQLite assigns the next AUTOINCREMENT value on insert.
            stmt.bindLong(1, ID);
        }
        String requestID = entity.getRequestID();
        if (requestID != null) {
            stmt.bindString(2, requestID);
        }
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(3, msgType);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getClickTime());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(8, strUpdateTime);
        }
        String talker = entity.getTalker();
        if (talker != null) {
            stmt.bindString(9, talker);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
        String houseID = entity.getHouseID();
        if (houseID != null) {
            stmt.bindString(11, houseID);
        }
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(12, houseName);
        }
        stmt.bindLong(13, entity.getMsgSvrId());
        stmt.bindLong(14, entity.getStatus());
        // The boolean is stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(15, entity.getIsFailResend() ? 1L : 0L);
        String causeOfErr = entity.getCauseOfErr();
        if (causeOfErr != null) {
            stmt.bindString(16, causeOfErr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnSendMsgCmd entity) {
        stmt.clearBindings();
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        String requestID = entity.getRequestID();
        if (requestID != null) {
            stmt.bindString(2, requestID);
        }
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(3, msgType);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getClickTime());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(8, strUpdateTime);
        }
        String talker = entity.getTalker();
        if (talker != null) {
            stmt.bindString(9, talker);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
        String houseID = entity.getHouseID();
        if (houseID != null) {
            stmt.bindString(11, houseID);
        }
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(12, houseName);
        }
        stmt.bindLong(13, entity.getMsgSvrId());
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getIsFailResend() ? 1L : 0L);
        String causeOfErr = entity.getCauseOfErr();
        if (causeOfErr != null) {
            stmt.bindString(16, causeOfErr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, hence offset + 0; a NULL _id gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnSendMsgCmd readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the overload below.
        UnSendMsgCmd entity = new UnSendMsgCmd();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UnSendMsgCmd entity, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 0 createTime
        // is read from column 5, and with offset 16 from column 21.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRequestID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read without a null check because these columns are declared NOT NULL.
        entity.setClickTime(cursor.getLong(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setStrUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTalker(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHouseID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHouseName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgSvrId(cursor.getInt(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        // Reverses the 1/0 encoding written by bindValues.
        entity.setIsFailResend(cursor.getShort(offset + 14) != 0);
        entity.setCauseOfErr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnSendMsgCmd entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in the entity lets a later update
        // or delete of the same object find its row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnSendMsgCmd entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnSendMsgCmd entity) {
        // Expects a non-null entity; returns true once an ID is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
