/*
 * Drives the connection protocol with a device as a state machine: after IS_CONNECT it handshakes,
 * then sends heartbeats and normal frames, switches into big-data transfer after the first
 * heartbeat reply, and switches into firmware upgrade on SEND_OTA_UPGRADE_PREPARE. Background
 * threads and countdown timers only post messages through sendMessage, while the states decide the
 * transitions and write every outgoing byte array through MajorActivity. A big-data timeout, an
 * upgrade finish or an upgrade timeout returns the machine to handshaking, and a disconnect or
 * connection-way change returns any working state to InitState. handShakeNum is shared: the
 * handshake thread counts with it, and the states reset it.
 */
package cn.jaltevio.fourinone.app.utils;

import android.os.CountDownTimer;
import android.os.Message;

import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;

import timber.log.Timber;

/**
 * 描述：发送协议状态机
 */
public class SendProtocolStateMachine extends StateMachine {
    private static final String LOG_TAG = "ProtocolStateMachine";

    /**
     * 已连接
     */
    public static final int IS_CONNECT = 3001;
    /**
     * 已断开连接
     */
    public static final int IS_DISCONNECT = 3002;
    /**
     * 发送握手协议
     */
    public static final int SEND_HAND_SHAKE_PROTOCOL = 3003;
    /**
     * 收到握手协议回复
     */
    public static final int SEND_HAND_SHAKE_PROTOCOL_RECEIVE = 3004;
    /**
     * 发送心跳协议
     */
    public static final int SEND_HEARTBEAT_PROTOCOL = 3005;
    /**
     * 心跳协议开始
     */
    public static final int SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE = 3006;
    /**
     * 发送大数据协议
     */
    public static final int SEND_BIG_DATA_PROTOCOL = 3007;
    /**
     * 发送大数据协议结束
     */
    public static final int SEND_BIG_DATA_PROTOCOL_OVER = 3008;
    /**
     * 发送大数据协议回握手
     */
    private static final int SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE = 3009;

    /**
     * 发送通信协议
     */
    public static final int SEND_COMMON_PROTOCOL = 3010;
    /**
     * 升级准备指令
     */
    public final static int SEND_OTA_UPGRADE_PREPARE = 3011;
    /**
     * 升级指令
     */
    public final static int SEND_OTA_UPGRADE = 3012;
    /**
     * 升级内容指令
     */
    public final static int SEND_OTA_UPGRADE_CONTENT = 3013;
    /**
     * 升级超时
     */
    public final static int SEND_OTA_UPGRADE_TIMEOUT = 3014;
    /**
     * 升级完成
     */
    public final static int SEND_OTA_UPGRADE_FINISH = 3015;

    /**
     * 连接异常
     */
    public static final int CONNECT_IS_FAILED = 3016;
    /**
     * 连接方式变化
     */
    public static final int CONNECT_WAY_IS_CHANGE = 3017;
    /**
     * 4合1 发送数据
     */
    public static final int SEND_BIG_DATA_4_IN_1 = 3018;

    /**
     * Every outgoing frame is written through this activity; the states never write to the
     * transport directly.
     */
    private MajorActivity mActivity;

    /**
     * All five states are added at top level with no parent, so a message a state does not match
     * goes to its super.processMessage default.
     */
    private final State initState;
    private final State handShakeState;
    private final State dataState;//普通状态
    private final State bigDataState;
    private final State otaState;

    /**
     * Counts handshake sends in the current handshake phase. It is reset on entering
     * HandShakeState and on leaving SendDataState, so each handshake phase gets a fresh set of
     * attempts.
     */
    private int handShakeNum = 0;


    /**
     * The caller supplies the machine name and the activity that does the actual sending; the
     * machine begins in InitState, waiting for IS_CONNECT.
     */
    public SendProtocolStateMachine(String name, MajorActivity majorActivity) {
        super(name);
        mActivity = majorActivity;

        initState = new InitState();
        handShakeState = new HandShakeState();
        dataState = new SendDataState();
        bigDataState = new BigDataState();
        otaState = new OtaState();

        addState(initState);
        addState(handShakeState);
        addState(dataState);
        addState(bigDataState);
        addState(otaState);

        // 设置初始状态
        setInitialState(initState);
    }

    @Override
    protected void onQuitting() {
        super.onQuitting();
    }

    /**
     * 发送心跳
     */
    public class HeartBeatRunnable implements Runnable {
        /**
         * Posts a heartbeat every 3 s through the state machine. Only SendDataState forwards
         * SEND_HEARTBEAT_PROTOCOL to the device; other states pass it to super.
         */
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                byte[] bytesByHeart = Protocol.EFFECTOR_HEART_BETA;
                // The heartbeat is posted as a message rather than written here, so whichever
                // state is current when the message is processed decides whether it is sent.
                sendMessage(SEND_HEARTBEAT_PROTOCOL, bytesByHeart);
                Timber.tag(LOG_TAG).w("sendBytesByHeart" + HexConversionUtils.bytesToHex(bytesByHeart));

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupt that lands during sleep throws and clears the interrupted flag,
                    // so the loop must break here or it would keep sending.
                    break;
                }
            }
        }
    }

    /**
     * 发送握手协议
     */
    public class ShakeHandsRunnable implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {

                Timber.tag(LOG_TAG).e("HeartBeatNum:%s", handShakeNum);
                // The check comes before the increment. handShakeNum values 0, 1, 2 and 3 each
                // send one frame, and on the fifth pass it is 4, so four handshakes go out about 3
                // s apart and failure is reported roughly 12 s after the first.
                if (handShakeNum > 3) {
                    Timber.tag(LOG_TAG).e("HeartBeatNum timeout");
                    // The loop ends after reporting, so no further handshakes are sent until
                    // HandShakeState is entered again and starts a new thread.
                    sendMessage(CONNECT_IS_FAILED);
                    break;
                }
                handShakeNum++;

                byte[] bytesByHeart = Protocol.EFFECTOR_SHAKE_HANDS;
                sendMessage(SEND_HAND_SHAKE_PROTOCOL, bytesByHeart);
                Timber.tag(LOG_TAG).w("sendBytesByHands" + HexConversionUtils.bytesToHex(bytesByHeart));

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }


    /**
     * 发送正常协议的状态
     */
    class SendDataState extends State {
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e(getClass().getSimpleName());

            //开启心跳
            thread = new Thread(new HeartBeatRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            handShakeNum = 0;
            if (thread != null) {
                thread.interrupt();
                // Nulling the reference makes a second exit a no-op.
                thread = null;
            }
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                //发送心跳
                case SEND_HEARTBEAT_PROTOCOL:
                // Heartbeats and normal frames fall through to the same send path, with the
                // payload taken from msg.obj as a byte array.
                case SEND_COMMON_PROTOCOL:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    return HANDLED;
                // Leaving for BigDataState runs exit, which stops the heartbeat loop for the
                // length of the big-data transfer.
                case SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE://跳转大数据发送状态

                    transitionTo(bigDataState);
                    return HANDLED;
                // In this machine the upgrade is entered only from here; SEND_OTA_UPGRADE_PREPARE
                // reaching any other state falls to that state's default branch.
                case SEND_OTA_UPGRADE_PREPARE:
                    transitionTo(otaState);
                    return HANDLED;
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE://连接方式发生变化，回到初始状态
                    transitionTo(initState);
                    return HANDLED;
                // A connection failure is not acted on in this state and goes to the default
                // branch.
                case CONNECT_IS_FAILED://连接失败标志
                default:
                    return super.processMessage(msg);
            }
        }
    }


    /**
     * 进行传输大数据状态
     */
    class BigDataState extends State {
        CountDownTimer countDownTimer;

        @Override
        public void enter() {
            Timber.e(getClass().getSimpleName());
            // This is a ten-second window whose 1 s tick does nothing, because only expiry
            // matters. The timer starts on entry, so if no big-data packet arrives within 10 s of
            // entering, the machine falls back to handshaking.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Expiry is turned into a message so that the transition to HandShakeState is
                    // made from processMessage, like every other transition.
                    sendMessage(SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE);
                }
            };
            countDownTimer.start();
        }


        /**
         * Calling cancel and then start restarts the full 10 s countdown; once stopTimer has
         * nulled the field, this method does nothing.
         */
        private void startTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }

        /**
         * Setting the field to null makes repeat calls harmless, as when
         * SEND_BIG_DATA_PROTOCOL_OVER stops the timer and exit then stops it again.
         */
        private void stopTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        @Override
        public void exit() {
            super.exit();
            stopTimer();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE://连接方式发生变化，回到初始状态
                    //连接断开，切换状态 到 初始化连接状态
                    transitionTo(initState);
                    return HANDLED;
                case SEND_BIG_DATA_PROTOCOL://开始传输大数据 timer开始倒数
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    // Each packet pushes the deadline out by 10 s. Packets every 2 s keep the
                    // state alive, while a 10 s gap after the last packet triggers the return to
                    // handshaking.
                    startTimer();
                    return HANDLED;
                case SEND_BIG_DATA_PROTOCOL_OVER://大数据结束，切换到普通状态
                    transitionTo(dataState);
                    stopTimer();
                    return HANDLED;
                case SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE://大数据传送超时，切换到握手状态
                    transitionTo(handShakeState);
                    return HANDLED;
                default:
                    return super.processMessage(msg);
            }
        }
    }


    /**
     * 握手状态
     */
    class HandShakeState extends State {
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e(getClass().getSimpleName());
            // The counter is reset before the thread starts so the new handshake loop counts its
            // attempts from zero.
            handShakeNum = 0;
            //开启握手
            thread = new Thread(new ShakeHandsRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE://连接方式发生变化，回到初始状态
                    //连接断开，切换状态 到 初始化连接状态
                    transitionTo(initState);
                    return HANDLED;
                case CONNECT_IS_FAILED:
                    // The handshake thread has already stopped after posting this, so the activity
                    // is told of the timeout and the machine stays here until a disconnect or
                    // connection-way change.
                    mActivity.connectDeviceTimeOutByHandler(CONNECT_IS_FAILED);
                    return HANDLED;
                case SEND_HAND_SHAKE_PROTOCOL://发送握手协议
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    return HANDLED;
                case SEND_HAND_SHAKE_PROTOCOL_RECEIVE://收到握手回复，切换到普通状态
                    // Leaving this state runs exit, which interrupts the handshake thread so no
                    // more handshakes are sent.
                    transitionTo(dataState);
                    return HANDLED;
                default:
                    return super.processMessage(msg);
            }
        }
    }


    /**
     * 初始化连接时候状态
     */
    class InitState extends State {
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                // Only IS_CONNECT leaves this state, and it runs no thread or timer, so nothing is
                // sent while it is current.
                case IS_CONNECT:
                    //连接上
                    transitionTo(handShakeState);
                    return HANDLED;
                default:
                    return super.processMessage(msg);
            }
        }
    }


    /**
     * 进行升级的状态
     */
    class OtaState extends State {
        /**
         * 30 s inactivity window for an upgrade. Each upgrade command or content packet restarts
         * it. On expiry the machine returns to the handshake state through
         * SEND_OTA_UPGRADE_TIMEOUT.
         */
        private CountDownTimer countDownTimer;

        @Override
        public void enter() {
            // The timer starts on entry, so after the prepare command the first SEND_OTA_UPGRADE
            // must arrive within 30 s.
            countDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    sendMessage(SEND_OTA_UPGRADE_TIMEOUT);
                }
            };
            countDownTimer.start();
        }

        private void startTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }

        private void stopTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        @Override
        public void exit() {
            super.exit();
            stopTimer();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE: {//连接方式发生变化，回到初始状态
                    transitionTo(initState);
                    return HANDLED;
                }
                case SEND_OTA_UPGRADE: {
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    startTimer();
                    return HANDLED;
                }
                case SEND_OTA_UPGRADE_CONTENT: {
                    // Content packets go out through sendAudioToService, unlike every other send
                    // in this machine, which uses sendAudioToServiceWithConversionNewBytes.
                    mActivity.sendAudioToService((byte[]) msg.obj);
                    startTimer();
                    return HANDLED;
                }
                // Both cases end in HandShakeState rather than SendDataState, so the link is
                // handshaken again before heartbeats resume.
                case SEND_OTA_UPGRADE_FINISH:
                case SEND_OTA_UPGRADE_TIMEOUT:
                {//升级结束或超时，回到握手状态
                    transitionTo(handShakeState);
                    return HANDLED;
                }
                default:
                    return super.processMessage(msg);
            }
        }
    }
}
