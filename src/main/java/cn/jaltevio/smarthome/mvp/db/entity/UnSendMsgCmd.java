/*
 * Defines the greenDAO entity for one queued message command row: an auto-increment ID, a unique
 * requestID, and columns whose database names come from the Property annotations. The fields
 * marked Transient, the three receive and UI timings, live only in memory and are not stored.
 * status holds an int state code, which getStringWithCode turns into a display label ending in the
 * code. toString renders the whole object as JSON through the shared Gson in MyJson, and
 * DbController reads and writes these rows through UnSendMsgCmdDao.
 */
package cn.jaltevio.smarthome.mvp.db.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class UnSendMsgCmd {
    /**
     * State codes for the status field. Codes 2 to 6 have no constant here, yet getStringWithCode
     * labels them with literal cases; 14 has neither a constant nor a label.
     */
    public static final int STATE_WAIT_CLOUD_CONNECCT = 0;
    public static final int STATE_WAIT_CLOUD_ACK = 1;
    public static final int STATE_CONNECTED = 8;
    public static final int STATE_AUTHED = 9;
    public static final int STATE_QUIT = 10;
    public static final int STATE_COMMUNICATED = 11;
    public static final int STATE_REISSUE = 12;
    public static final int STATE_TRY_CLEAR = 15;
    public static final int STATE_TRY_START = 16;
    public static final int STATE_ON_BACK = 22;
    public static final int STATE_ON_HAVE_NET = 18;
    public static final int STATE_ON_LOSE_NET = 23;
    public static final int STATE_TOP_BUT_NET = 21;
    public static final int STATE_NET_BUT_TOP = 20;
    public static final int STATE_ON_TOP = 19;
    /**
     * STATE_SEND_ON_NULL (17) has no case in getStringWithCode, so it shows as 未知(17).
     */
    public static final int STATE_SEND_ON_NULL = 17;
    /**
     * Same value as the literal case 13 in getStringWithCode, which yields 错复连(13).
     */
    public static final int STATE_ERR_CONNECTED = 13;
    public static final int STATE_WAIT_TERMINAL_ACK = 7;
    public static final int STATE_HEART_FAIL = 24;
    /**
     * Boxed Long so a new object can hold null, and greenDAO then lets SQLite assign the next ID
     * on insert. DbController.update copies an existing row's ID in here before updating.
     */
    @Id(autoincrement = true)
    private Long ID;
    /**
     * Unique column: a plain insert with a requestID already stored fails on the constraint, which
     * is why lookups by requestID return at most one row.
     */
    @Unique
    @Property(nameInDb = "RequestID")
    private String requestID;
    @Property(nameInDb = "MsgType")
    private String msgType;
    @Property(nameInDb = "Content")
    private String content;
    @Property(nameInDb = "ClickTime")
    private long clickTime;
    /**
     * The column name starts with a space exactly as written; raw SQL naming this column must use
     * that same name.
     */
    @Property(nameInDb = " CreateTime")
    private long createTime;
    @Property(nameInDb = "UpdateTime")
    private long updateTime;
    /**
     * Not persisted: this field and the next two timing fields are never written to a column.
     */
    @Transient
    private long receiveCloudTime;
    @Transient
    private long receiveCenterControlTime;
    @Transient
    private long updataUITime;
    @Property(nameInDb = "StrUpdateTime")
    private String strUpdateTime;
    @Property(nameInDb = "Talker")
    private String talker;
    @Property(nameInDb = "Phone")
    private String phone;
    @Property(nameInDb = "HouseID")
    private String houseID;
    @Property(nameInDb = "HouseName")
    private String houseName;
    @Property(nameInDb = "MsgSvrId")
    private int msgSvrId;
    /**
     * Holds one of the state codes; searchSendError in DbController filters on this column.
     */
    @Property(nameInDb = "Status")
    private int status;
    //是否是断线重新连接后自动重发的消息
    @Property(nameInDb = "IsFailResend")
    private boolean isFailResend;
    @Property(nameInDb = "CauseOfErr")
    private String causeOfErr;

    /**
     * Keep stops the greenDAO generator from replacing this constructor. It takes every field,
     * including the three unstored timings, in declaration order.
     */
    @Keep
    public UnSendMsgCmd(Long ID, String requestID, String msgType, String content, long clickTime, long createTime, long updateTime, long receiveCloudTime, long receiveCenterControlTime, long updataUITime, String strUpdateTime, String talker, String phone,
                        String houseID, String houseName, int msgSvrId, int status, boolean isFailResend, String causeOfErr) {
        this.ID = ID;
        this.requestID = requestID;
        this.msgType = msgType;
        this.content = content;
        this.clickTime = clickTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.receiveCloudTime = receiveCloudTime;
        this.receiveCenterControlTime = receiveCenterControlTime;
        this.updataUITime = updataUITime;
        this.strUpdateTime = strUpdateTime;
        this.talker = talker;
        this.phone = phone;
        this.houseID = houseID;
        this.houseName = houseName;
        this.msgSvrId = msgSvrId;
        this.status = status;
        this.isFailResend = isFailResend;
        this.causeOfErr = causeOfErr;
    }

    /**
     * Empty constructor for building an object and then filling it through setters.
     */
    @Keep
    public UnSendMsgCmd() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getRequestID() {
        return this.requestID;
    }

    public void setRequestID(String RequestID) {
        this.requestID = RequestID;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String MsgType) {
        this.msgType = MsgType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String Content) {
        this.content = Content;
    }

    public long getClickTime() {
        return this.clickTime;
    }

    public void setClickTime(long ClickTime) {
        this.clickTime = ClickTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long CreateTime) {
        this.createTime = CreateTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long UpdateTime) {
        this.updateTime = UpdateTime;
    }

    public long getReceiveCloudTime() {
        return receiveCloudTime;
    }

    public void setReceiveCloudTime(long receiveCloudTime) {
        this.receiveCloudTime = receiveCloudTime;
    }

    public long getReceiveCenterControlTime() {
        return receiveCenterControlTime;
    }

    public void setReceiveCenterControlTime(long receiveCenterControlTime) {
        this.receiveCenterControlTime = receiveCenterControlTime;
    }

    public long getUpdataUITime() {
        return updataUITime;
    }

    public void setUpdataUITime(long updataUITime) {
        this.updataUITime = updataUITime;
    }

    public String getStrUpdateTime() {
        return this.strUpdateTime;
    }

    public void setStrUpdateTime(String StrUpdateTime) {
        this.strUpdateTime = StrUpdateTime;
    }

    public String getTalker() {
        return this.talker;
    }

    public void setTalker(String Talker) {
        this.talker = Talker;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String Phone) {
        this.phone = Phone;
    }

    public String getHouseID() {
        return this.houseID;
    }

    public void setHouseID(String houseID) {
        this.houseID = houseID;
    }

    public String getHouseName() {
        return this.houseName;
    }

    public void setHouseName(String HouseName) {
        this.houseName = HouseName;
    }

    public int getMsgSvrId() {
        return this.msgSvrId;
    }

    public void setMsgSvrId(int MsgSvrId) {
        this.msgSvrId = MsgSvrId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int Status) {
        this.status = Status;
    }

    public boolean getIsFailResend() {
        return this.isFailResend;
    }

    public void setIsFailResend(boolean IsFailResend) {
        this.isFailResend = IsFailResend;
    }

    public String getCauseOfErr() {
        return this.causeOfErr;
    }

    public void setCauseOfErr(String CauseOfErr) {
        this.causeOfErr = CauseOfErr;
    }

    /**
     * Maps a status code to a Chinese label with the code in parentheses. For example, 5 gives
     * 未发送(5) and 24 gives 心跳失败(24), while any code without a case, such as 14, 17 or -1, falls
     * through to 未知(code).
     */
    public static String getStringWithCode(int i) {
        switch (i) {
            case STATE_WAIT_CLOUD_CONNECCT:
                return "待云连接(0)";
            case STATE_WAIT_CLOUD_ACK:
                return "待云响应(1)";
            case 3:
                return "已完成(3)";
            case 2:
                return "发送成功(2)";
            case 4:
                return "发送错误(4)";
            case 5:
                return "未发送(5)";
            case 6:
                return "已重发(6)";
            case STATE_WAIT_TERMINAL_ACK:
                return "待中控响应(7)";
            case STATE_CONNECTED:
                return "云已连接(8)";
            case STATE_AUTHED:
                return "已认证(9)";
            case STATE_QUIT:
                return "已退出(10)";
            case STATE_COMMUNICATED:
                return "已通信(11)";
            case STATE_REISSUE:
                return "已补发(12)";
            case 13:
                return "错复连(13)";
            case STATE_TRY_CLEAR:
                return "清理(15)";
            case STATE_TRY_START:
                return "重启(16)";
            case STATE_NET_BUT_TOP:
                return "有网后台(20)";
            case STATE_ON_TOP:
                return "切前台(19)";
            case STATE_ON_HAVE_NET:
                return "有网(18)";
            case STATE_TOP_BUT_NET:
                return "前台无网(21)";
            case STATE_ON_BACK:
                return "切后台(22)";
            case STATE_ON_LOSE_NET:
                return "无网(23)";
            case STATE_HEART_FAIL:
                return "心跳失败(24)";
        }
        // Reached when no case matched; the code is appended so unknown values stay visible in the
        // label.
        return "未知(" + i + ")";
    }

    /**
     * Serializes this object as JSON with MyJson.gson, so which fields appear depends on how that
     * Gson instance is configured.
     */
    public String toString() {
        return MyJson.gson.toJson(this);
    }


}
