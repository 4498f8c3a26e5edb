/*
 * Drives one shared OkHttpWebSocketManager through four states: connect, authenticate,
 * communicate, and wait while offline or in the background. Socket callbacks become queued
 * messages through setManagerListener and receiveMessageAnalysis, so each state's processMessage
 * decides what an event means at that moment. The usual path is Init, where the manager restarts
 * the connection, then Auth after the server's successful "connect" reply, then CommunicationState
 * after a successful "authentication" reply. From CommunicationState the machine drops back to
 * Init on disconnect, or moves to Waitting on going to the background or losing the network.
 * Worker threads for auth retries, heartbeats and network polling share counters with their states
 * and report only by posting messages.
 */
package cn.jaltevio.smarthome.app.websocket;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class WsStateMachine extends StateMachine {
    public static final int CMD_CONNECTED = 23001;
    public static final int CMD_DISCONNECTED = 23002;
    public static final int CMD_AUTH_SEND_MESSAGE = 23003;
    public static final int CMD_AUTH_SUCCESS = 23004;
    public static final int CMD_AUTH_FAILED = 23005;
    public static final int CMD_AUTH_AGAIN = 23006;
    public static final int CMD_SEND_MESSAGE = 23007;
    public static final int CMD_RECEIVE_MESSAGE = 23008;
    public static final int CMD_RECEIVE_HEART_FAILED = 23010;
    public static final int CMD_RECEIVE_HEART = 23011;
    public static final int CMD_LOSE_NET_CONNECTIVITY = 23012;
    public static final int CMD_HAVE_NET_CONNECTIVITY = 23013;
    public static final int CMD_ON_TOP = 23014;
    public static final int CMD_ON_BACK = 23015;
    public static final int CMD_RECONNECT = 23016;

    private final Context mContext;
    /**
     * This holds at most one pending outgoing message. Init and Auth overwrite it with each
     * CMD_SEND_MESSAGE, so only the latest survives, and CommunicationState.enter sends it and
     * clears it.
     */
    private String mMsgBuffer;
    /**
     * The auth attempt counter is created on entering Auth and set to null on exit. AuthRunnable
     * reads it from its own thread, which is why it is atomic and re-checked for null.
     */
    private AtomicInteger mAuthSocketNum;
    private WsManagerReceiveMessage mReceiveMessage;
    private State mInitWebSocket;
    private State mAuthWebSocket;
    /**
     * Counts heartbeats sent since the last heartbeat reply. HeartBeatRunnable increments it,
     * CMD_RECEIVE_HEART resets it to 0, and it is null outside CommunicationState.
     */
    private AtomicInteger isReceiveNum;
    private State mSendMessage;
    private State mWaitting;

    protected WsStateMachine(Context context, String name) {
        super(name);
        Timber.e("WsStateMachine: " + this);
        mContext = context;
        mInitWebSocket = new InitWebSocket();
        mAuthWebSocket = new AuthWebSocket();
        mSendMessage = new CommunicationState();
        mWaitting = new Waitting();
        addState(mInitWebSocket); // 初始状态
        addState(mAuthWebSocket);// 校验认证
        addState(mSendMessage);// 正常通讯
        addState(mWaitting);// 断网等待，关闭计数器及发送心跳停止websocket
        setInitialState(mInitWebSocket);
        // Creates the manager singleton before setManagerListener attaches to it, so socket
        // callbacks arrive as machine messages.
        OkHttpWebSocketManager.getSingleton(mContext);
        setManagerListener();
    }

    public void setReceiveMessage(WsManagerReceiveMessage receiveMessage) {
        this.mReceiveMessage = receiveMessage;
    }

    @Override
    protected void onQuitting() {
        super.onQuitting();
        if (mReceiveMessage != null) {
            mReceiveMessage.onQuitted();
        }
        if (mInitWebSocket != null) {
            mInitWebSocket.exit();
            mInitWebSocket = null;
        }
        if (mAuthWebSocket != null) {
            mAuthWebSocket.exit();
            mAuthWebSocket = null;
        }
        if (mSendMessage != null) {
            mSendMessage.exit();
            mSendMessage = null;
        }
        if (mContext != null) {
            OkHttpWebSocketManager.getSingleton(mContext).stopSocket();
        }
    }

    class InitWebSocket extends State {
        @Override
        public void enter() {
            super.enter();
            Timber.e("enter");
            if (mReceiveMessage != null) {
                mReceiveMessage.onInitState();
            }
            if (mContext != null) {
                OkHttpWebSocketManager.getSingleton(mContext).restartConnect(mContext);
            }
        }


        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case CMD_CONNECTED:
                    Timber.e("RxWebSocket CONNECTED");
                    break;
                case CMD_DISCONNECTED:
                    Timber.e("RxWebSocket DISCONNECTED");
                    transitionTo(mInitWebSocket);
                    break;
                case CMD_SEND_MESSAGE:
                    Timber.e("CMD_SEND_MESSAGE: " + msg.obj);
                    mMsgBuffer = String.valueOf(msg.obj);
                    break;
                case CMD_RECEIVE_MESSAGE:
                    handleMsg(String.valueOf(msg.obj));
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }

        /**
         * Only operator "connect" with success notifies the listener and moves to Auth. A failed
         * reply or any other operator is just logged. A null operator makes the String switch
         * throw, and that is caught below along with parse errors.
         */
        private void handleMsg(String text) {
            Timber.e("CMD_RECEIVE_MESSAGE: " + text);
            try {
                CommonResponseEntity commonResponse = JSON.parseObject(text, new TypeReference<CommonResponseEntity>() {
                });
                String operator = commonResponse.getOperator();
                switch (operator) {
                    case "connect":
                        if (commonResponse.isSuccess()) {
                            if (mReceiveMessage != null) {
                                mReceiveMessage.connected(commonResponse);
                            }
                            transitionTo(mAuthWebSocket);
                        } else {
                            Timber.e("Error 1: " + text);
                        }
                        break;
                    default:
                        Timber.e("Error 2: " + text);
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    class AuthWebSocket extends State {
        Thread thread;

        @Override
        public void enter() {
            // Each entry starts a fresh counter at 0 and a new AuthRunnable thread that keeps
            // resending auth data.
            super.enter();
            Timber.e("enter");
            // 开启子线程，每3秒发送一次认证信息，超过3次则认证失败
            mAuthSocketNum = new AtomicInteger();
            mAuthSocketNum.set(0);
            thread = new Thread(new AuthRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            // Interrupting ends the retry thread. Nulling the counter makes a CMD_AUTH_SUCCESS
            // that arrives late skip its reset.
            super.exit();
            Timber.e("exit");
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            if (mAuthSocketNum != null) {
                mAuthSocketNum = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the parsed response posted by handleMsg below. The counter reset is
                // followed by the move to CommunicationState, whose exit will clear it anyway.
                case CMD_AUTH_SUCCESS:
                    if (mAuthSocketNum != null) {
                        mAuthSocketNum.set(0);
                    }
                    if (mReceiveMessage != null) {
                        mReceiveMessage.authSuccess((CommonResponseEntity) msg.obj);
                    }
                    transitionTo(mSendMessage);
                    break;
                // Posted by receiveMessageAnalysis for code "754". This requests a transition to
                // this same state.
                case CMD_AUTH_AGAIN:
                    transitionTo(mAuthWebSocket);
                    break;
                // These come from AuthRunnable and go straight to the socket, unlike
                // CMD_SEND_MESSAGE, which is held in the buffer until communication starts.
                case CMD_AUTH_SEND_MESSAGE:
                    OkHttpWebSocketManager.getSingleton(mContext).sendMessage(mContext, String.valueOf(msg.obj));
                    // 发送认证信息
                    break;
                case CMD_SEND_MESSAGE:
                    mMsgBuffer = String.valueOf(msg.obj);
                    Timber.e("AuthWebSocket CMD_SEND_MESSAGE: " + msg.obj);
                    break;
                case CMD_AUTH_FAILED:
                // An exhausted retry count and a dropped socket are handled the same way: back to
                // Init, which restarts the connection.
                case CMD_DISCONNECTED:
                    Timber.i("RxWebSocket DISCONNECTED");
                    transitionTo(mInitWebSocket);
                    break;
                case CMD_RECEIVE_MESSAGE:
                    handleMsg(String.valueOf(msg.obj));
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }

        private void handleMsg(String text) {
            Timber.e("CMD_RECEIVE_MESSAGE: " + text);
            try {
                CommonResponseEntity commonResponse = JSON.parseObject(text, new TypeReference<CommonResponseEntity>() {
                });
                String operator = commonResponse.getOperator();
                switch (operator) {
                    case "authentication":
                        // Success is posted as CMD_AUTH_SUCCESS rather than handled in place, so
                        // the listener callback and transition run through the message queue.
                        if (commonResponse.isSuccess()) {
                            // 告知认证成功
                            sendMessage(CMD_AUTH_SUCCESS, commonResponse);
                        } else {
                            Timber.e("Error 1: " + text);
                        }
                        break;
                    default:
                        Timber.e("Error 2: " + text);
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    class CommunicationState extends State {
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e("enter");
            if (mReceiveMessage != null) {
                mReceiveMessage.onCommunicated();
            }
            // 进入该状态时，重新计算计数器
            isReceiveNum = new AtomicInteger();
            isReceiveNum.set(0);
            // 每次进入该状态，开启子线程，每3秒发送一次心跳，连续3次无回应则心跳失败
            thread = new Thread(new HeartBeatRunnable());
            thread.start();
            if (mMsgBuffer != null) {
                OkHttpWebSocketManager.getSingleton(mContext).sendMessage(mContext, String.valueOf(mMsgBuffer));
                if (mReceiveMessage != null) {
                    mReceiveMessage.onReissue(mMsgBuffer);
                }
                mMsgBuffer = null;
            }
        }

        @Override
        public void exit() {
            super.exit();
            Timber.e("exit");
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            if (isReceiveNum != null) {
                isReceiveNum = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case CMD_DISCONNECTED:
                    transitionTo(mInitWebSocket);
                    break;
                // Tells the listener, moves to Waitting, and still passes the message to the base
                // handler, whose return value is used.
                case CMD_ON_BACK:
                    mReceiveMessage.onBack();
                    transitionTo(mWaitting);
                    return super.processMessage(msg);
                case CMD_AUTH_AGAIN:
                    transitionTo(mAuthWebSocket);
                    break;
                // This carries both caller messages and the heartbeats posted by
                // HeartBeatRunnable.
                case CMD_SEND_MESSAGE:
                    OkHttpWebSocketManager.getSingleton(mContext).sendMessage(mContext, String.valueOf(msg.obj));
                    break;
                case CMD_RECEIVE_MESSAGE:
                    // 处理正常信息
                    if (mReceiveMessage != null) {
                        mReceiveMessage.onMessage(String.valueOf(msg.obj));
                    }
                    break;
                // This only notifies the listener and causes no transition, so the machine stays
                // here with the heartbeat thread already stopped.
                case CMD_RECEIVE_HEART_FAILED:
                    if (mReceiveMessage != null) {
                        mReceiveMessage.heartFailed();
                    }
                    break;
                // Posted by receiveMessageAnalysis for code "230". Resetting to 0 restarts the
                // three-miss budget of HeartBeatRunnable.
                case CMD_RECEIVE_HEART:
                    if (isReceiveNum != null) {
                        isReceiveNum.set(0);
                    }
                    break;
                case CMD_LOSE_NET_CONNECTIVITY:
                    mReceiveMessage.onLoseNet();
                    transitionTo(mWaitting);
                    return super.processMessage(msg);
                case CMD_RECONNECT: // 重连
                    transitionTo(mInitWebSocket);
                    return super.processMessage(msg);
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }

    class Waitting extends State {
        Thread thread;

        @Override
        public void enter() {
            // Stops the socket on entry, so sends and received text in this state are only logged
            // and then dropped. A network poller is started as well.
            super.enter();
            Timber.e("enter");
            // 断网，停止socket
            OkHttpWebSocketManager.getSingleton(mContext).stopSocket();
            thread = new Thread(new NetStateRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            super.exit();
            Timber.e("exit");
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
        }

        private void handleMsg(String text) {
            Timber.e("CMD_RECEIVE_MESSAGE: " + text);
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case CMD_CONNECTED:
                    Timber.e("RxWebSocket CONNECTED");
                    break;
                case CMD_DISCONNECTED:
                    Timber.e("RxWebSocket DISCONNECTED");
                    break;
                case CMD_SEND_MESSAGE:
                    Timber.e("CMD_SEND_MESSAGE: " + msg.obj);
                    break;
                case CMD_RECEIVE_MESSAGE:
                    handleMsg(String.valueOf(msg.obj));
                    break;
                case CMD_LOSE_NET_CONNECTIVITY:
                    Timber.e("CMD_LOSE_NET_CONNECTIVITY");
                    return super.processMessage(msg);
                // NetStateRunnable posts this only after isAllOk returned true. isAllOk is asked
                // again here since it may have changed since then. When it is false the machine
                // stays in Waitting and the listener hears onHaveNetButNotAllOk.
                case CMD_HAVE_NET_CONNECTIVITY:
                    Timber.e("CMD_HAVE_NET_CONNECTIVITY");
                    if (mReceiveMessage.isAllOk()) {
                        mReceiveMessage.onHaveNet();
                        transitionTo(mInitWebSocket);
                    } else {
                        mReceiveMessage.onHaveNetButNotAllOk();
                    }
                    break;
                // Coming to the foreground reconnects only when isAllOk holds. Otherwise the
                // machine stays here, and the poller can still trigger the move later.
                case CMD_ON_TOP:
                    Timber.e("CMD_ON_TOP");
                    if (mReceiveMessage.isAllOk()) {
                        mReceiveMessage.onTop();
                        transitionTo(mInitWebSocket);
                    } else {
                        mReceiveMessage.onTopButNotAllOk();
                    }
                    break;
                case CMD_ON_BACK:
                    Timber.e("CMD_ON_BACK");
                    return super.processMessage(msg);
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }
    /**
     * Turns manager callbacks into queued messages so state logic runs on the machine's thread.
     * isDisConnect also calls the listener's disconnect directly from the callback thread.
     */
    private void setManagerListener() {
        // 实现相应的回调
        OkHttpWebSocketManager.getSingleton(mContext).setWebSocketManagerListener(new OkHttpWebSocketManager.WebSocketManagerListener() {
            @Override
            public void isConnect() {
                sendMessage(CMD_CONNECTED);
            }

            @Override
            public void isDisConnect() {
                sendMessage(CMD_DISCONNECTED);
                if (mReceiveMessage != null) {
                    mReceiveMessage.disconnect();
                }
            }

            @Override
            public void receiveMessage(String text) {
                // 消息处理
                receiveMessageAnalysis(text);
            }
        });
    }

    /**
     * 对接收消息解析，并对不同类型消息进行不同的处理
     */
    private void receiveMessageAnalysis(String text) {
        sendMessage(CMD_RECEIVE_MESSAGE, text);
        CommonResponseEntity commonResponse = JSON.parseObject(text, new TypeReference<CommonResponseEntity>() {
        });
        String code = commonResponse.getCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        switch (code) {
            case "230":
                sendMessage(CMD_RECEIVE_HEART);
                break;
            case "754":
                // 认证失败，重新认证
                Timber.e("认证失败重新认证");
                sendMessage(CMD_AUTH_AGAIN);
                break;
            case "220":
            default:
                break;
        }

    }

    /**
     * Callbacks come from the machine's handling, the socket callback thread (disconnect) and
     * NetStateRunnable's thread (isAllOk, once per second while waiting).
     */
    public interface WsManagerReceiveMessage {

        void connected(CommonResponseEntity connect);

        void disconnect();

        void sendAuth(String text);

        void onReissue(String text);

        void onInitState();

        void onCommunicated();

        void onMessage(String text);

        void heartFailed();

        void authSuccess(CommonResponseEntity commonResponse);

        void onLoseNet();

        boolean isAllOk();

        void onHaveNet();

        void onHaveNetButNotAllOk();

        void onTop();

        void onTopButNotAllOk();

        void onBack();

        void ws2http(String text);

        void onQuitted();
    }

    public class HeartBeatRunnable implements Runnable {


        @Override
        public void run() {

            while (!Thread.currentThread().isInterrupted()) {
                if (isReceiveNum == null) {
                    sendMessage(CMD_RECEIVE_HEART_FAILED);
                    break;
                } else {
                    isReceiveNum.incrementAndGet();
                    sendMessage(CMD_SEND_MESSAGE, SendMessageUtils.heartBeatData());
                }
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    sendMessage(CMD_RECEIVE_HEART_FAILED);
                    break;
                }
                if (isReceiveNum != null && isReceiveNum.get() > 2) {
                    sendMessage(CMD_RECEIVE_HEART_FAILED);
                    break;
                }
            }
        }
    }

    public class AuthRunnable implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                if (mAuthSocketNum == null) {
                    sendMessage(CMD_AUTH_FAILED);
                    break;
                } else {
                    mAuthSocketNum.incrementAndGet();
                    sendMessage(CMD_AUTH_SEND_MESSAGE, SendMessageUtils.authData());
                }
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    break;
                }
                // A local copy keeps exit from nulling the field between the null check and get.
                AtomicInteger authNum = mAuthSocketNum;
                if (authNum != null && authNum.get() > 3) {
                    sendMessage(CMD_AUTH_FAILED);
                    break;
                }
            }
        }
    }

    public class NetStateRunnable implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(1 * 1000);
                    if (mReceiveMessage.isAllOk()) {
                        sendMessage(CMD_HAVE_NET_CONNECTIVITY);
                    }
                } catch (InterruptedException e) {
                    // 退出等待状态时中断线程
                    return;
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }


}
