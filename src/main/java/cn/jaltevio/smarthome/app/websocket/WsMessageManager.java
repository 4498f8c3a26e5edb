/*
 * Wraps a WsStateMachine as one process-wide manager that sends commands, reads replies and keeps
 * a database log of both. Outgoing WsCommonMsg objects get the house and user ids from SpUtils,
 * are turned into JSON with Gson, are stored as UnSendMsgCmd rows through DbController and are
 * passed to the state machine. Incoming text comes back through the listener set in
 * setStateListener and goes to onAnalysisMessage, which updates stored rows by requestId, shows
 * toasts, posts EventBus events and hands messages to the callbacks in mPool. Switch commands sent
 * from a view are also held in sendList and deviceSendList under the sendList lock until a reply,
 * an error or the one-second sweep thread removes them and updates the view. dealWs must run after
 * a successful auth: it queues recent failed commands again and starts that sweep thread.
 */
package cn.jaltevio.smarthome.app.websocket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.app.queue.DmaContext;
import cn.jaltevio.smarthome.mvp.db.DbController;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmd;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBelongRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneNameEvent;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.TimeUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WsMessageManager {
    /**
     * The singleton holds only the application context (see the constructor), and the field is
     * volatile so the double-checked locking in getSingleton publishes a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WsMessageManager mManager;

    //分发消息
    public interface StateMachineCallBack {
        <T> void onMessage(T response);
    }

    /**
     * Each key holds at most one callback, so registering again under the same key replaces the
     * earlier callback instead of adding a second one.
     */
    public void addMessage(String key, StateMachineCallBack callBack) {
        removeMessage(key);
        mPool.put(key, callBack);
    }

    //发消息
    private <T> void sendMessages(T t) {
        // Callbacks run one after another on the thread that received the message, and each gets
        // the same object: a CommonResponseEntity or a WsCommonMsg. The iterator of a
        // ConcurrentHashMap tolerates removals while the loop runs.
        for (Map.Entry<String, StateMachineCallBack> entry : this.mPool.entrySet()) {
            String key = entry.getKey();
            StateMachineCallBack callBack = entry.getValue();
            if (callBack != null) {
                callBack.onMessage(t);
            } else {
                removeMessage(key);
            }
        }
    }

    //移除单个消息
    public void removeMessage(String key) {
        this.mPool.remove(key);
    }
    //移除全部消息
    private void removeAllMessage() {
        this.mPool.clear();
    }
    //分发消息 end

    private final Context mContext;
    /**
     * Created in start() from the constructor, so the onBack, onTop, onLoseNet, onHaveNet and
     * reAuth forwarders rely on it being set.
     */
    private WsStateMachine mWsStateMachine;
    /**
     * Static, so one sweep thread exists per process no matter how it is reached; dealThread
     * creates it only while this is null, and releaseThread interrupts it and clears it.
     */
    private static Thread wsThread;
    /**
     * Switch commands still waiting for a reply. Every read or write is inside synchronized
     * (sendList), including those from the sweep thread and the dealMsg worker thread.
     */
    private final List<SendMsg> sendList = new ArrayList<SendMsg>();
    /**
     * Holds the same SendMsg objects as sendList, but entries are removed only in
     * onAnalysisMessage's duplicate filter. It therefore still shows whether a requestId was
     * tracked after the timeout or error paths have dropped it from sendList.
     */
    private final List<SendMsg> deviceSendList = new ArrayList<SendMsg>();
    private DbController dbController;
    /**
     * Callbacks that get every parsed inbound message, keyed by a string the caller chooses;
     * clearStateMachine parks them in AppLifecyclesImpl.mPool and authSuccess brings them back.
     */
    private final ConcurrentHashMap<String, StateMachineCallBack> mPool = new ConcurrentHashMap(19);
    /**
     * Null until the first inbound message with a non-empty code, then the latest such code.
     */
    private String isOnlineCode;
    /**
     * Fetched from DmaContext the first time saveWsDisConnect or dealWs runs.
     */
    private DmaContext dmaContext;

    private static final int JSON_ERROR = 11;
    private static final int CODE_ERROR = 12;

    /**
     * 私有构造，创建后启动状态机
     */
    private WsMessageManager(Context mContext) {
        // Only the application context is kept, so the static singleton does not keep an Activity
        // alive.
        this.mContext = mContext.getApplicationContext();
        // Starting from the constructor means the first getSingleton call also creates and starts
        // the state machine.
        start();
    }

    /**
     * 启动服务
     */
    private void start() {
        // Recorded before the state machine exists, with status 16 and empty content.
        addNoRequestIdRecord("start", 16, "");
        mWsStateMachine = new WsStateMachine(mContext, "WsStateMachine");
        mWsStateMachine.start();
        // Must come after mWsStateMachine is assigned, because setStateListener returns at once
        // when the machine is null.
        setStateListener();
    }


    /**
     * 获得WsMessageManager
     */
    public static WsMessageManager getSingleton(Context mContext) {
        // The context argument is used only by the call that creates the instance; later calls
        // return the existing manager and ignore it.
        if (mManager == null) {
            synchronized (WsMessageManager.class) {
                if (mManager == null) {
                    mManager = new WsMessageManager(mContext);
                }
            }
        }
        return mManager;
    }

    /**
     * 功能说明 :获取当前设备状态
     */
    public void sendTypeDevice(WsCommonMsg<TbDevice, TbDevice> commonMsg, String callmName, String deviceId) {
        // The device code and device id are set here, then sendMessageParameter adds the terminal,
        // operator and a new random requestId.
        commonMsg.setType("device");
        commonMsg.setDeviceCode(callmName);
        commonMsg.setTypeId(deviceId);
        sendMessageParameter(commonMsg);

    }

    /**
     * 功能说明 :获取详细设备状态
     */
    public void sendTypeDetailDevice(WsCommonMsg<TbDevice, TbDevice> commonMsg, String callmName, String deviceId, String uuID) {
        // Unlike sendTypeDevice, the caller supplies the requestId, so it can later match the
        // stored row through updateUITime(String) or the reply handlers.
        commonMsg.setType("device");
        commonMsg.setDeviceCode(callmName);
        commonMsg.setTypeId(deviceId);
        commonMsg.setRequestId(uuID);

        //终端id
        commonMsg.setTerminalId(SpUtils.getString("houseCode", ""));
        //操作人
        commonMsg.setOperatorId(SpUtils.getString("userId", ""));
        sendMessage(commonMsg);
    }


    /**
     * 功能说明 :发送common类型消息，不入库
     */
    public void sendTypeCommon(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        // Common messages skip addWsCommonMsg: they get no database row, no sendList entry, and no
        // terminal, operator or requestId stamping.
        commonMsg.setType("common");

        // Every backslash is stripped from the Gson output, including the ones Gson writes to
        // escape characters inside string values.
        String msg = MyJson.gson.toJson(commonMsg).replace("\\", "");
        if (msg.isEmpty()) return;

        sendJsonMessage(msg);

    }

    /**
     * 功能说明 :验证权限
     */
    public void sendTypeAuth(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        // Auth messages go through the same stamping as device commands, so each gets its own UUID
        // requestId and a stored row.
        commonMsg.setType("auth");

        sendMessageParameter(commonMsg);
    }

    public void sendTypeScene(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        commonMsg.setType("scene");
        sendMessageParameter(commonMsg);
    }

    public void sendTypeLink(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        commonMsg.setType("link");
        sendMessageParameter(commonMsg);
    }

    /**
     * Terminal and operator ids are read from SpUtils on each call, so a change of house or user
     * affects the next message. An empty string is used when a key is missing.
     */
    public void sendMessageParameter(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        //终端id
        commonMsg.setTerminalId(SpUtils.getString("houseCode", ""));

        //requestId
        commonMsg.setRequestId(UUID.randomUUID().toString());

        //操作人
        commonMsg.setOperatorId(SpUtils.getString("userId", ""));

        sendMessage(commonMsg);
    }

    /**
     * 功能说明 :发送消息
     */
    public void sendMessage(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        // The message is stored before it is sent, so its reply finds the record it answers.
        String msg = MyJson.gson.toJson(commonMsg).replace("\\", "");
        // A message that produces empty JSON is dropped before any row is written.
        if (msg.isEmpty()) return;
        // Besides the row, device messages that carry a view and a desired switch value are added
        // to sendList here, which starts their 5-second timeout.
        addWsCommonMsg(commonMsg);
        sendJsonMessage(msg);
    }

    public void sendJsonMessage(String msg) {
        // With no state machine, the JSON is only logged as a status-17 row and is not sent.
        if (mWsStateMachine == null) {
            addNoRequestIdRecord("null", 17, msg);
            return;
        }

        if (msg.isEmpty()) return;

        Timber.d("FUCK JSON " + msg);
        // The state machine gets the JSON under message code 23007 and does the socket write; this
        // class does no network I/O of its own.
        mWsStateMachine.sendMessage(23007, msg);
    }

    /**
     * Callbacks are copied into AppLifecyclesImpl.mPool before this pool is cleared, so listeners
     * registered now receive messages again once authSuccess copies them back after the next
     * login.
     */
    public void clearStateMachine() {
        addNoRequestIdRecord("clear", 15, "");
        // AppLifecyclesImpl.mPool is cleared and refilled only when this manager has at least one
        // callback; with an empty pool whatever was parked there earlier stays.
        if (mPool != null && AppLifecyclesImpl.mPool != null && mPool.size() > 0) {
            AppLifecyclesImpl.mPool.clear();
            //公共分发消息与进入系线消息继续分发给老的分发器
            for (Map.Entry<String, StateMachineCallBack> entry : this.mPool.entrySet()) {
                String key = entry.getKey();
                StateMachineCallBack callBack = entry.getValue();
                if (callBack != null) {
                    AppLifecyclesImpl.mPool.put(key, callBack);
                }
            }
        }

        // The state machine is quit before removeAllMessage, and its callbacks are already saved,
        // so nothing registered here is lost.
        if (mWsStateMachine != null) mWsStateMachine.onQuitting();
        removeAllMessage();
    }

    /**
     * 功能说明 :状态回调
     */
    private void setStateListener() {
        if (mWsStateMachine == null) return;
        mWsStateMachine.setReceiveMessage(new WsStateMachine.WsManagerReceiveMessage() {
            @Override
            public void onMessage(String msg) {
                // All inbound text goes through onAnalysisMessage on the thread the state machine
                // calls back on.
                onAnalysisMessage(msg);
            }

            @Override
            public void onReissue(String content) {
                // Reissued content is only logged, as a status-12 row that holds the content.
                addNoRequestIdRecord("reissue", 12, content);
            }

            @Override
            public void ws2http(String content) {
            }

            @Override
            public void disconnect() {
                // The disconnect flag stays true until a reply with code 220 clears it in
                // onAnalysisMessage.
                SpUtils.saveBoolean("disconnect", true);
                // Commands still waiting in the pending control queue are then marked in the
                // database with status 5.
                saveWsDisConnect();
            }

            @Override
            public void connected(CommonResponseEntity entity) {

                // The connect response itself is stored as a status-8 row, using its operator as
                // the message type and its toString as the content.
                UnSendMsgCmd cmd = new UnSendMsgCmd();
                cmd.setMsgType(entity.getOperator());
                cmd.setCreateTime(System.currentTimeMillis());
                cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
                cmd.setContent(entity.toString());
                cmd.setTalker(SpUtils.getString("userId", ""));
                cmd.setPhone(SpUtils.getString("mobile", ""));
                cmd.setHouseID(SpUtils.getString("houseId", ""));
                cmd.setHouseName(SpUtils.getString("housename", ""));
                String msgSvrId = Api.getServerHttpUrl();
                // The server id is 0 when the HTTP base URL contains the staging marker and 1 when
                // it contains Api.OFFICIAL_BASE_URL; otherwise it is not set. The same rule is
                // repeated wherever rows are built.
                if (msgSvrId.contains("staging.example")) {
                    cmd.setMsgSvrId(0);
                } else if (msgSvrId.contains(Api.OFFICIAL_BASE_URL)) {
                    cmd.setMsgSvrId(1);
                }

                cmd.setStatus(8);
                if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
                dbController.insert(cmd);

            }

            @Override
            public void sendAuth(String msg) {
                // The auth JSON sent by the state machine is parsed back into a WsCommonMsg so it
                // gets a status-1 row like messages sent through sendMessage. Its type is not
                // device, so it never enters sendList.
                if (msg == null || msg.isEmpty()) return;

                Gson gson = new Gson();
                WsCommonMsg entity = gson.fromJson(msg, new TypeToken<WsCommonMsg<TbDevice, TbDevice>>() {
                }.getType());
                addWsCommonMsg(entity);
            }

            @Override
            public void authSuccess(CommonResponseEntity entity) {
                UnSendMsgCmd cmd = new UnSendMsgCmd();
                cmd.setMsgType(entity.getOperator());
                cmd.setCreateTime(System.currentTimeMillis());
                cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
                cmd.setContent(entity.toString());
                cmd.setTalker(SpUtils.getString("userId", ""));
                cmd.setPhone(SpUtils.getString("mobile", ""));
                cmd.setHouseID(SpUtils.getString("houseId", ""));
                cmd.setHouseName(SpUtils.getString("housename", ""));
                String msgSvrId = Api.getServerHttpUrl();
                if (msgSvrId.contains("staging.example")) {
                    cmd.setMsgSvrId(0);
                } else if (msgSvrId.contains(Api.OFFICIAL_BASE_URL)) {
                    cmd.setMsgSvrId(1);
                }

                // Auth success is logged with status 9 before the resend logic runs.
                cmd.setStatus(9);
                if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
                dbController.insert(cmd);

                // Failed commands are requeued and the sweep thread started before the parked
                // callbacks return, so those callbacks do not see replies to anything dealWs sends
                // here.
                dealWs();

                if (AppLifecyclesImpl.mPool == null || WsMessageManager.this.mPool == null) return;
                // Callbacks parked by clearStateMachine move back into this manager. The parked
                // map is then cleared so a later auth success does not add them a second time.
                for (Map.Entry<String, StateMachineCallBack> entry : AppLifecyclesImpl.mPool.entrySet()) {
                    String key = entry.getKey();
                    StateMachineCallBack callBack = entry.getValue();
                    if (callBack != null) {
                        WsMessageManager.this.addMessage(key, callBack);
                    }
                }

                AppLifecyclesImpl.mPool.clear();

            }

            @Override
            public void onInitState() {
                // Each state change the machine reports is logged as a row with no requestId; only
                // the status number tells which event it was.
                addNoRequestIdRecord("init", 0, "");
            }

            @Override
            public void onQuitted() {
                addNoRequestIdRecord("quit", 10, "");
            }

            @Override
            public void onCommunicated() {
                addNoRequestIdRecord("comm", 11, "");
            }

            @Override
            public void heartFailed() {
                addNoRequestIdRecord("heartFail", 24, "");
                // After logging status 24, the same code as reAuth (23016) is sent so the machine
                // authenticates again.
                mWsStateMachine.sendMessage(23016);
            }

            @Override
            public boolean isAllOk() {
                // Returns true only when the active network reports internet capability and the
                // stored activity_acount is above zero. For example, a count of 0 gives false with
                // no log, and the default of -1 gives false and logs an error.
                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkCapabilities actNw = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    int acount = SpUtils.getInt("activity_acount", -1);
                    if (acount > 0) return true;
                    if (-1 == acount) {
                        Timber.e("acount err! -1");
                    }
                }
                return false;
            }

            @Override
            public void onTop() {
                addNoRequestIdRecord("ontop", 19, "");
            }

            @Override
            public void onHaveNet() {
                addNoRequestIdRecord("onhavenet", 18, "");
            }

            @Override
            public void onTopButNotAllOk() {
                addNoRequestIdRecord("topButNet", 21, "");
            }

            @Override
            public void onHaveNetButNotAllOk() {
                addNoRequestIdRecord("netButTop", 20, "");
            }

            @Override
            public void onBack() {
                addNoRequestIdRecord("onBack", 22, "");
            }

            @Override
            public void onLoseNet() {
                addNoRequestIdRecord("onLoseNet", 23, "");
            }
        });
    }

    /**
     * Rows built here carry no requestId, so replies never update them; they only record events
     * and any content passed in.
     */
    public void addNoRequestIdRecord(String msgType, int status, String content) {
        UnSendMsgCmd cmd = new UnSendMsgCmd();
        cmd.setMsgType(msgType);
        cmd.setCreateTime(System.currentTimeMillis());
        cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
        cmd.setContent(content);
        cmd.setTalker(SpUtils.getString("userId", ""));
        cmd.setPhone(SpUtils.getString("mobile", ""));
        cmd.setHouseID(SpUtils.getString("houseId", ""));
        cmd.setHouseName(SpUtils.getString("housename", ""));
        String msgSvrId = Api.getServerHttpUrl();
        if (msgSvrId.contains("staging.example")) {
            cmd.setMsgSvrId(0);
        } else if (msgSvrId.contains(Api.OFFICIAL_BASE_URL)) {
            cmd.setMsgSvrId(1);
        }

        cmd.setStatus(status);
        // DbController is fetched lazily with the application instance; this check appears on
        // every path that touches the database.
        if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
        dbController.insert(cmd);
    }

    /**
     * These forwarders only pass lifecycle and connectivity changes to the machine as message
     * codes; what each state then does is handled inside WsStateMachine.
     */
    public void onBack() {
        mWsStateMachine.sendMessage(23015);
    }

    public void onTop() {
        mWsStateMachine.sendMessage(23014);
    }

    public void onLoseNet() {
        mWsStateMachine.sendMessage(23012);
    }


    public void onHaveNet() {
        mWsStateMachine.sendMessage(23013);
    }

    public void reAuth() {
        mWsStateMachine.sendMessage(23016);
    }

    /**
     * 功能说明 :处理消息
     */
    private void onAnalysisMessage(String msg) {

        // Written on every inbound message before parsing, so it is set even when the text later
        // fails to parse.
        SpUtils.saveString("isOnline", "755");

        try {
            // Text that fastjson cannot parse throws JSONException and goes to onSendDataError
            // through the catch at the end of this method.
            CommonResponseEntity entity = JSON.parseObject(msg, new TypeReference<CommonResponseEntity>() {
            });
            String code = entity.getCode();
            String mTitle = SpUtils.getString("mTitle", "");
            if (!TextUtils.isEmpty(code)) {
                isOnlineCode = code;
                // Code 750 shows the server message as a toast only while the stored title equals
                // one fixed title string.
                if (code.equals("750") && mTitle.equals("\u667a\u6167\u5bb6\u5ead") && !TextUtils.isEmpty(mTitle)) {
                    ToastUtils.show(entity.getMessage());
                }

                //754、757 不做处理
                if ("754".equals(code) || "757".equals(code)) {
                } else if (code.equals("758")) {
                    // For code 758 the entity's message field is read as the requestId of the
                    // rejected command. The matching sendList entry is removed and the view's
                    // dealTimeout is posted to its UI thread.
                    ToastUtils.show("\u6743\u9650\u4e0d\u8db3\uff0c\u8bf7\u8054\u7cfb\u6237\u4e3b");
                    String requestId = entity.getMessage();

                    synchronized (sendList) {
                        Iterator<SendMsg> it = sendList.iterator();
                         while (it.hasNext()) {

                            SendMsg itNext = it.next();
                            if (itNext.getWsCommonMsg().getRequestId().equals(requestId)) {
                                it.remove();

                                //逻辑处理
                                KiCustomGroupView mView = itNext.getWsCommonMsg().getmView();
                                // A matched entry with no view ends onAnalysisMessage here, so the
                                // callback dispatch further down does not run for this message.
                                if (mView == null) return;
                                boolean isChecked = mView.isChecked();
                                mView.post(() -> {
                                    Timber.w("test \u8d85\u65f63S \uff1a%s", isChecked);
                                    mView.dealTimeout();
                                });

                            }
                        }
                    }
                } else if (code.equals("756")) {
                } else if (code.equals("210")) {
                    // Code 210 marks the stored row with status 7 and the cloud receive time
                    // through addWsRecord.
                    addWsRecord(entity, 7);
                } else if (code.equals("200")) {

                    UnSendMsgCmd cmd = new UnSendMsgCmd();
                    cmd.setMsgType(entity.getOperator());
                    cmd.setCreateTime(System.currentTimeMillis());
                    cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
                    cmd.setContent(entity.toString());
                    cmd.setTalker(SpUtils.getString("userId", ""));
                    cmd.setPhone(SpUtils.getString("mobile", ""));
                    cmd.setHouseID(SpUtils.getString("houseId", ""));
                    cmd.setHouseName(SpUtils.getString("housename", ""));
                    String msgSvrId = Api.getServerHttpUrl();
                    if (msgSvrId.contains("staging.example")) {
                        cmd.setMsgSvrId(0);
                    } else if (msgSvrId.contains(Api.OFFICIAL_BASE_URL)) {
                        cmd.setMsgSvrId(1);
                    }

                    // Code 200 logs the response as a status-13 row and then sends message code
                    // 23006 to the state machine.
                    cmd.setStatus(13);
                    if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
                    dbController.insert(cmd);

                    Timber.e("code.equals(Api.CONNECTSUCCESS)");
                    mWsStateMachine.sendMessage(23006);
                } else if (code.equals("220")) {
                    // Code 220 clears the disconnect flag set in disconnect() and marks the
                    // command's row with status 9.
                    SpUtils.saveBoolean("disconnect", false);
                    addWsRecord(entity, 9);
                }
            }

            // Responses with a device id go to the callbacks as a CommonResponseEntity. All others
            // are parsed again with Gson as a WsCommonMsg, and only those with a reported part are
            // used further.
            if (!TextUtils.isEmpty(entity.getDeviceId())) {
                sendMessages(entity);
            } else {
                WsCommonMsg ws = new Gson().fromJson(msg, new TypeToken<WsCommonMsg<TbDevice, TbDevice>>() {
                }.getType());

                if (ws.getReported() != null) {
                    //更新响应时间
                    if (!TextUtils.isEmpty(ws.getRequestId()) && !"heartBeat".equals(ws.getType())) {
                        // A non-heartbeat reply with a requestId moves its stored row to status 3
                        // and records when the central controller's answer arrived.
                        if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
                        UnSendMsgCmd cmd = dbController.searchByWhere(ws.getRequestId());
                        if (cmd != null) {
                            cmd.setStatus(3);
                            cmd.setReceiveCenterControlTime(System.currentTimeMillis());
                            cmd.setUpdateTime(System.currentTimeMillis());
                            cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
                            dbController.update(cmd);
                        }
                    }


                    // Device replies that carry a switch value start dealMsg on a new thread,
                    // which removes the matching sendList entry without blocking this receive
                    // path.
                    if (ws.getType().equals("device") && !TextUtils.isEmpty(((TbDevice) ws.getReported()).getSwitchX())) {

                        //分发子线程处理
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                dealMsg(ws);
                            }
                        }.start();

                        //只判断请求ID
                        String requestId = ws.getRequestId();
                        // Replies with an empty requestId are not sent to callbacks on this path.
                        // flag becomes true when deviceSendList still held the id, and those
                        // entries are removed so a later reply with the same id finds nothing.
                        if (!TextUtils.isEmpty(requestId)) {
                            boolean flag = false;
                            synchronized (sendList) {
                                if (!Utils.isNullOrEmpty(deviceSendList)) {
                                    Iterator<SendMsg> it = deviceSendList.iterator();
                                    while (it.hasNext()) {
                                        if (it.next().getWsCommonMsg().getRequestId().equals(requestId)) {
                                            it.remove();
                                            flag = true;
                                        }
                                    }
                                }
                            }

                            //501 不丢弃
                            TbDevice reported = (TbDevice) ws.getReported();
                            // A reported code of exactly 501 forces delivery even when the reply
                            // would otherwise be filtered as a repeat.
                            boolean isErr = !Utils.isNullOrEmpty(reported) && !TextUtils.isEmpty(reported.getCode()) && "501".equals(reported.getCode());

                            //过滤多次发送情况
                            if (!flag || requestId.length() == 36 || isErr) {
                                Timber.w("onAnalysisMessage---------%s", ws);
                                sendMessages(ws);
                            }
                        }

                    } else {
                        // Non-switch messages with a reported part go to every callback without
                        // filtering.
                        sendMessages(ws);
                    }


                    String type = ws.getType();


                    // After dispatch, link and scene replies also post EventBus refresh events
                    // built from the reported part.
                    if (!TextUtils.isEmpty(type)) {
                        TbDevice reported = (TbDevice) ws.getReported();
                        String destinationType = reported.getDestinationType();
                        if (type.equals("link")) {
                            // A link destination type of 01 posts the type alone; any other link
                            // posts the device code and active state, plus a DeviceBelongRushEvent
                            // for that device.
                            if (!TextUtils.isEmpty(destinationType) && "01".equals(destinationType)) {
                                EventBus.getDefault().post(new LinkageRushEvent(destinationType, -1, null));
                            } else {
                                EventBus.getDefault().post(new LinkageRushEvent(ws.getDeviceCode(), -1, reported.getActive()));

                                EventBus.getDefault().post(new DeviceBelongRushEvent(ws.getDeviceCode()));

                            }

                        } else if (type.equals("scene")) {
                            EventBus.getDefault().post(new SceneNameEvent(destinationType, null));
                        }
                    }
                }
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            // Only fastjson parse errors are caught here; the raw text and the parser's message go
            // to onSendDataError.
            onSendDataError(msg, e.getMessage());
        }
    }

    /**
     * The text fastjson rejected is tried again with Gson. If that fails too, or gives null,
     * nothing is recorded.
     */
    private void onSendDataError(String msg, String errorMsg) {
        WsCommonMsg ws;
        try {
            ws = new Gson().fromJson(msg, new TypeToken<WsCommonMsg<TbDevice, TbDevice>>() {
            }.getType());
        } catch (com.google.gson.JsonParseException e) {
            return;
        }
        if (ws == null) return;
        if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
        // The stored row for the requestId gets status 4 and the fastjson error message as its
        // cause.
        UnSendMsgCmd cmd = dbController.searchByWhere(ws.getRequestId());
        if (cmd != null) {
            cmd.setUpdateTime(System.currentTimeMillis());
            cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
            cmd.setStatus(4);
            cmd.setCauseOfErr(errorMsg);
            dbController.update(cmd);
            if ("auth".equals(cmd.getMsgType())) {
            }
        }

        if ("device".equals(ws.getType())) {

            if (ws.getDesired() == null) return;
            TbDevice desired = (TbDevice) ws.getDesired();

            // A device message with a desired switch value is wrapped in a SendMsg so
            // dealMsgTimeoutOrError can find and undo the matching pending toggle.
            if (desired != null && !TextUtils.isEmpty(desired.getSwitchX())) {
                SendMsg msg1 = new SendMsg();
                msg1.setType("device");
                msg1.setWsCommonMsg(ws);
                msg1.setSwitchX(desired.getSwitchX());
                msg1.setTime(System.currentTimeMillis());
                dealMsgTimeoutOrError(msg1);
            }
        }
    }

    //处理超时或者错误消息
    private void dealMsgTimeoutOrError(SendMsg msg) {
        // Only the first sendList entry matching both deviceId and requestId is handled. Its view
        // is flipped back without the last argument set, on the UI thread, and the method returns
        // at once.
        synchronized (sendList) {
            Iterator<SendMsg> it = sendList.iterator();
            while (it.hasNext()) {
                SendMsg itNext = it.next();
                if (itNext.getWsCommonMsg().getDeviceId().equals(msg.getWsCommonMsg().getDeviceId()) &&
                        itNext.getWsCommonMsg().getRequestId().equals(msg.getWsCommonMsg().getRequestId())) {
                    it.remove();

                    //逻辑处理
                    KiCustomGroupView mView = itNext.getWsCommonMsg().getmView();
                    if (mView == null) return;

                    mView.post(() -> mView.setChecked(!mView.isChecked(), false));
                    return;
                }
            }
        }
    }

    /**
     * Returns null until a message with a non-empty code has been parsed.
     */
    public String getIsOnlineCode() {
        return isOnlineCode;
    }

    //ws消息上发  保存非心跳消息
    private void addWsCommonMsg(WsCommonMsg<TbDevice, TbDevice> commonMsg) {
        // Heartbeats get no row, but the device check below still applies to them.
        if (!"heartBeat".equals(commonMsg.getType())) {
            UnSendMsgCmd cmd = new UnSendMsgCmd();
            cmd.setMsgType(commonMsg.getType());
            cmd.setCreateTime(System.currentTimeMillis());
            cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
            // The requestId is stored so reply handlers and updateUITime can find this row through
            // searchByWhere.
            cmd.setRequestID(commonMsg.getRequestId());
            cmd.setContent(commonMsg.toString());
            cmd.setTalker(SpUtils.getString("userId", ""));
            cmd.setPhone(SpUtils.getString("mobile", ""));
            cmd.setHouseID(SpUtils.getString("houseId", ""));
            cmd.setHouseName(SpUtils.getString("housename", ""));
            // Rows start with isFailResend false; dealWs resends only rows where it is true and
            // resets stale ones to false.
            cmd.setIsFailResend(false);
            String msgSvrId = Api.getServerHttpUrl();
            if (msgSvrId.contains("staging.example")) {
                cmd.setMsgSvrId(0);
            } else if (msgSvrId.contains(Api.OFFICIAL_BASE_URL)) {
                cmd.setMsgSvrId(1);
            }

            // Status 1 is the first state of each stored outgoing message; replies and errors
            // later change it to other values.
            cmd.setStatus(1);
            if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
            Timber.i("RxWebSocket DB : add: %s ", commonMsg.toString());
            dbController.insert(cmd);
        }


        // Only device messages with a desired value, an attached view and a non-empty desired
        // switch are tracked. A toggle from a view is what gets the 5-second sweep and the
        // rollback on error.
        if (commonMsg.getType().equals("device")) {
            if (commonMsg.getDesired() != null) {

                if (commonMsg.getmView() == null) {
                    Timber.w("\u53ea\u5904\u7406switch\u4e8b\u4ef6\uff0c\u5176\u4ed6\u4e22\u5f03");
                    return;
                }

                if (TextUtils.isEmpty(commonMsg.getDesired().getSwitchX())) {
                    return;
                }
                //发送队列，后台队列
                {
                    synchronized (sendList) {


                        SendMsg msg = new SendMsg();
                        msg.setType(commonMsg.getType());
                        msg.setWsCommonMsg(commonMsg);
                        msg.setSwitchX(commonMsg.getDesired().getSwitchX());
                        msg.setTime(System.currentTimeMillis());
                        sendList.add(msg);
                        // The new entry is also recorded in deviceSendList under the same lock.
                        deviceSendList.add(msg);
                    }

                }
            }
        }
    }

    /**
     * The queue size is read once and that many take calls follow. The loop stops at the first
     * interrupted take or the first message with no stored row, so later queued messages stay
     * unmarked.
     */
    private void saveWsDisConnect() {

        if (dmaContext == null){
            dmaContext = DmaContext.getDmaContext();
        }
        //获取队列
        int size = dmaContext.getPendingControlQueue().size();
        Timber.w("onDisconnect \u5269\u4f59\u961f\u5217size %s",size);
        if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
        for (int i = 0; i < size; i++) {
            WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = null;
            try {
                wsCommonMsg = dmaContext.getPendingControlQueue().take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (wsCommonMsg == null) return;
            UnSendMsgCmd cmd = dbController.searchByWhere(wsCommonMsg.getRequestId());
            if (cmd == null) return;
            // Each drained command's row gets status 5 with a new update time.
            cmd.setStatus(5);
            cmd.setUpdateTime(System.currentTimeMillis());
            cmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
            dbController.update(cmd);
        }


    }


    //重连后处理数据
    public void dealWs() {
        // searchSendError supplies candidate rows; only rows flagged isFailResend are acted on,
        // and the sweep thread is started whatever the result.
        if (dmaContext == null){
            dmaContext = DmaContext.getDmaContext();
        }
        if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
        List<UnSendMsgCmd> sendMsgCmds = dbController.searchSendError();
        if (sendMsgCmds.size() > 0) {
            for (int i = 0; i < sendMsgCmds.size(); i++) {
                Gson gson = new Gson();
                UnSendMsgCmd unSendMsgCmd = sendMsgCmds.get(i);
                boolean failResend = unSendMsgCmd.getIsFailResend();
                if (failResend) {
                    long nowTime = System.currentTimeMillis();
                    long createTime = unSendMsgCmd.getCreateTime();
                    Long l = nowTime - createTime;
                    // The 10-second window is counted from the row's creation time. For example, a
                    // row created 4000 ms ago is resent with status 6, while one created 12000 ms
                    // ago only has its flag reset.
                    if (l < 1000 * 10) {
                        //小于10s 重发
                        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = gson.fromJson(unSendMsgCmd.getContent(), new TypeToken<WsCommonMsg<TbDevice, TbDevice>>() {
                        }.getType());
                        //更新数据库
                        unSendMsgCmd.setIsFailResend(true);
                        unSendMsgCmd.setStatus(6);
                        dbController.update(unSendMsgCmd);
                        //重发
                        wsCommonMsg.setRequestId(UUID.randomUUID().toString());

                        // The message is queued in DmaContext instead of being sent directly; the
                        // state machine side of that queue sends it.
                        dmaContext.putToPendingControlQueue2(wsCommonMsg);
                    } else {
                        //重置状态
                        unSendMsgCmd.setIsFailResend(false);
                        dbController.update(unSendMsgCmd);
                    }
                }

            }


        }

        dealThread();
    }

    /**
     * Runs on its own thread from onAnalysisMessage. It removes the first sendList entry whose
     * requestId, terminalId and deviceId all match the reply, which cancels that command's
     * timeout.
     */
    private void dealMsg(WsCommonMsg<TbDevice, TbDevice> ws) {
        if (ws.getType().equals("device") && ws.getReported() != null) {
            if (TextUtils.isEmpty(ws.getReported().getSwitchX())) {
                return;
            }

            synchronized (sendList) {
                Iterator<SendMsg> it = sendList.iterator();
                while (it.hasNext()) {
                    WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = it.next().getWsCommonMsg();

                    if (wsCommonMsg.getRequestId().equals(ws.getRequestId())
                            && wsCommonMsg.getTerminalId().equals(ws.getTerminalId())
                            && wsCommonMsg.getDeviceId().equals(ws.getDeviceId())
                    ) {
                        it.remove();
                        return;
                    }
                }
            }
        }
    }


    //添加存取json的数据信息
    private void addWsRecord(CommonResponseEntity entity, int status) {
        //收到了控制设备指令回复
        String requestId = entity.getRequestId();
        // Replies without a requestId, or with no stored row, change nothing. Otherwise the row
        // gets the given status and the cloud receive time, and matching sendList entries are
        // removed.
        if (!TextUtils.isEmpty(requestId)) {
            if (dbController == null) dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
            UnSendMsgCmd unSendMsgCmd = dbController.searchByWhere(requestId);
            if (!Utils.isNullOrEmpty(unSendMsgCmd)) {
                unSendMsgCmd.setStatus(status);
                unSendMsgCmd.setReceiveCloudTime(System.currentTimeMillis());
                unSendMsgCmd.setUpdateTime(System.currentTimeMillis());
                unSendMsgCmd.setStrUpdateTime(TimeUtils.formatDate(System.currentTimeMillis()));
                dbController.update(unSendMsgCmd);

                Timber.i("RxWebSocket DB : Record: %s ", unSendMsgCmd.toString());

                //移除
                synchronized (sendList) {
                    Iterator<SendMsg> it = sendList.iterator();
                    while (it.hasNext()) {
                        SendMsg itNext = it.next();
                        if (itNext.getWsCommonMsg().getRequestId().equals(requestId)) {
                            it.remove();

                            // A non-empty isFail shows the server message as a toast and calls
                            // dealTimeout directly on this receiving thread, not posted to the
                            // view.
                            if (!TextUtils.isEmpty(entity.getIsFail())) {
                                ToastUtils.show(entity.getMessage());
                                //逻辑处理
                                KiCustomGroupView mView = itNext.getWsCommonMsg().getmView();
                                if (mView == null) return;
                                mView.dealTimeout();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The sweep runs about once a second. Each entry older than 5000 ms is removed and the view's
     * dealTimeout is posted, so an entry sent at t is dropped at the first sweep after t+5000, for
     * example at t+5200 but not at t+4900.
     */
    private void dealThread() {
        if (wsThread == null) {
            wsThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!Thread.currentThread().isInterrupted()) {
                        synchronized (sendList) {
                            Iterator<SendMsg> it = sendList.iterator();
                            while (it.hasNext()) {
                                SendMsg itNext = it.next();
                                if (System.currentTimeMillis() - itNext.getTime() > 1000 * 5) {
                                    it.remove();

                                    //逻辑处理
                                    KiCustomGroupView mView = itNext.getWsCommonMsg().getmView();
                                    if (mView == null) return;
                                    boolean isChecked = mView.isChecked();
                                    mView.post(() -> {
                                        Timber.w("test \u8d85\u65f63S \uff1a" + isChecked);
                                        mView.dealTimeout();
                                    });


                                }
                            }

                        }

                        // An interrupt during sleep sets the interrupt flag again so the while
                        // test ends the loop; an interrupt arriving while the lock is held is seen
                        // at the next check.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Thread.currentThread().interrupt();
                        }
                    }


                }
            });
            wsThread.start();
        }
    }

    /**
     * Clearing the static reference lets the next dealWs call start a new sweep thread.
     */
    public void releaseThread() {
        if (wsThread != null) {
            wsThread.interrupt();
            wsThread = null;
        }
    }

    /**
     * Does nothing until some earlier path has created dbController. Otherwise it stamps the
     * UI-update time on the row with this message's requestId.
     */
    public void updateUITime(WsCommonMsg<TbDevice, TbDevice> WsCommonMsg) {
        if (dbController == null) {
            return;
        }
        UnSendMsgCmd cmd = dbController.searchByWhere(WsCommonMsg.getRequestId());
        if (cmd != null) {
            cmd.setUpdataUITime(System.currentTimeMillis());
            cmd.setUpdateTime(System.currentTimeMillis());
            dbController.update(cmd);
        }
    }

    /**
     * Same as the message overload, but for callers that keep only the requestId, such as those
     * using sendTypeDetailDevice.
     */
    public void updateUITime(String requestId) {
        if (dbController == null) {
            return;
        }
        UnSendMsgCmd cmd = dbController.searchByWhere(requestId);
        if (cmd != null) {
            cmd.setUpdataUITime(System.currentTimeMillis());
            cmd.setUpdateTime(System.currentTimeMillis());
            dbController.update(cmd);
        }
    }
}
