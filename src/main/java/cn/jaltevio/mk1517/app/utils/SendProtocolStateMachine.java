/*
 * Keeps a device link in step through a message-driven state machine. Callers post message codes
 * with sendMessage, and the current state's processMessage acts on them. Each state that needs
 * repeating output owns a helper, either a background thread for handshakes or heartbeats or a
 * CountDownTimer watchdog for bulk and upgrade transfers; it starts the helper in enter and stops
 * it in exit. The background runnables never write to the device themselves: they post frames back
 * into the machine, and the state that handles the message passes the bytes to MajorActivity. The
 * handshake counter is shared between the handshake thread and the state callbacks.
 */
package cn.jaltevio.mk1517.app.utils;

import android.os.CountDownTimer;
import android.os.Message;

import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

import timber.log.Timber;

/**
 * Drives the link to the device. InitState waits for IS_CONNECT. HandShakeState repeats handshakes
 * until one is answered. SendDataState sends heartbeats and ordinary frames. BigDataState and
 * OtaState run bulk and upgrade transfers under a watchdog timer. Every state except InitState
 * falls back to it on IS_DISCONNECT or CONNECT_WAY_IS_CHANGE.
 */
public class SendProtocolStateMachine extends StateMachine {

    private final static String LOG_TAG = "ProtocolStateMachine";
    /**
     * Count of handshake frames posted in the current round; ShakeHandsRunnable reads and
     * increments it on its own thread, and HandShakeState.enter and SendDataState.exit set it back
     * to 0.
     */
    private int handShakeNum = 0;
    public static final int IS_CONNECT = 3001;    // 检查到设备已连接
    public static final int IS_DISCONNECT = 3002; // 检查到设备已断开
    public static final int SEND_HAND_SHAKE_PROTOCOL = 3003;  //发送握手协议(第1次发的)
    public static final int SEND_HAND_SHAKE_PROTOCOL_RECEIVE = 3004;  //接收握手协议(初次判断连接是否成功)
    public static final int SEND_HEARTBEAT_PROTOCOL = 3005;   //发心跳协议
    public static final int SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE = 3006;   //接收首次心跳协议
    public static final int SEND_BIG_DATA_PROTOCOL = 3007;//发送大数据协议
    public static final int SEND_BIG_DATA_PROTOCOL_OVER = 3008;//发送大数据协议结束
    /**
     * Private because only BigDataState's own countdown posts it.
     */
    private static final int SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE = 3009;//大数据发送超时,返回握手状态
    public static final int SEND_COMMON_PROTOCOL = 3010;//发常规协议
    public static final int SEND_OTA_UPGRADE_PREPARE = 3011;    //升级数据发送 准备阶段
    public static final int SEND_OTA_UPGRADE = 3012;    //升级数据发送
    public static final int SEND_OTA_UPGRADE_CONTENT = 3013;    //升级数据内容发送
    public static final int SEND_OTA_UPGRADE_TIMEOUT = 3014;    //升级数据发送超时
    public static final int SEND_OTA_UPGRADE_FINISH = 3015;    //升级数据发送完成
    public static final int CONNECT_IS_FAILED = 3016;    //连接超时
    public static final int CONNECT_WAY_IS_CHANGE = 3017;    //通讯方式切换
    public static final int SEND_BIG_DATA_4_IN_1 = 3018;    //发送集合数据

    private final State initState;
    private final State handShakeState;
    private final State dataState;
    private final State bigDataState;
    private final State otaState;

    /**
     * Every outgoing frame and the connect-timeout report go through this activity.
     */
    private MajorActivity mActivity;

    public SendProtocolStateMachine(String name, MajorActivity majorActivity) {
        super(name);
        mActivity = majorActivity;
        initState = new InitState();
        handShakeState = new HandShakeState();
        dataState = new SendDataState();
        bigDataState = new BigDataState();
        otaState = new OtaState();
        // All five states are registered before setInitialState; the machine starts in InitState
        // and leaves it only on IS_CONNECT.
        addState(initState);
        addState(handShakeState);
        addState(dataState);
        addState(bigDataState);
        addState(otaState);
        setInitialState(initState);
    }

    @Override
    protected void onQuitting() {
        super.onQuitting();
    }

    /**
     * ota更新状态机
     */
    class OtaState extends State {

        /**
         * Built anew on every entry and set to null by stopTimer, so each visit to this state gets
         * its own watchdog.
         */
        private CountDownTimer countDownTimer;

        @Override
        public void enter() {
            // Watchdog: each upgrade frame restarts the 30 s countdown. After 30 s with no frame
            // it posts SEND_OTA_UPGRADE_TIMEOUT, which leads back to the handshake.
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

        /**
         * Restarts the countdown from the full 30 s: cancel then start begins again from the top,
         * so the timeout measures the gap since the last frame, not since entry.
         */
        private void startTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }

        /**
         * Cancels and drops the timer so a countdown cannot post a timeout once the state has been
         * left.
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
        public boolean processMessage(Message message) {
            switch (message.what) {
                // SEND_OTA_UPGRADE frames go through the activity's conversion send and
                // SEND_OTA_UPGRADE_CONTENT frames through the plain send; both count as activity
                // for the watchdog.
                case SEND_OTA_UPGRADE:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    startTimer();
                    return true;
                case SEND_OTA_UPGRADE_CONTENT:
                    mActivity.sendAudioToService((byte[]) message.obj);
                    startTimer();
                    return true;
                // Completion and timeout both lead to the handshake rather than to SendDataState,
                // so a new handshake round runs before normal traffic resumes.
                case SEND_OTA_UPGRADE_FINISH:
                case SEND_OTA_UPGRADE_TIMEOUT:
                    transitionTo(handShakeState);
                    return true;
                case CONNECT_WAY_IS_CHANGE:
                case IS_DISCONNECT:
                    transitionTo(initState);
                    return true;
                default:
                    return super.processMessage(message);
            }
        }
    }

    /**
     * 发送大集合数据状态机
     */
    class BigDataState extends State {
        /**
         * Same null-after-exit rule as OtaState's timer; a new one is built on each enter.
         */
        CountDownTimer countDownTimer;
        @Override
        public void enter() {
            Timber.e(getClass().getSimpleName());
            // Same watchdog pattern as OtaState but with a 10 s limit; on expiry it posts the
            // private SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE code to the machine.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    sendMessage(SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE);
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
        public boolean processMessage(Message message) {
            switch (message.what) {
                case SEND_BIG_DATA_PROTOCOL://是大集合数据
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    // Example: bulk frames at t=0 s and t=8 s each restart the countdown, so with
                    // nothing more arriving the timeout fires at t=18 s.
                    startTimer();
                    return true;
                case SEND_BIG_DATA_PROTOCOL_OVER://大集合数据返回完成
                    // stopTimer runs here and again in exit; its null check makes the second call
                    // do nothing.
                    transitionTo(dataState);//切换为发送常规数据状态
                    stopTimer();
                    return true;
                // Reached only after 10 s with neither a bulk frame nor an end-of-bulk message.
                case SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE:
                    transitionTo(handShakeState);
                    return true;
                case CONNECT_WAY_IS_CHANGE:
                case IS_DISCONNECT:
                    transitionTo(initState);
                    return true;
                default:
                    return super.processMessage(message);
            }
        }
    }

    class InitState extends State {
        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                // Only IS_CONNECT leaves this state; any other code arriving here goes to the base
                // class.
                case IS_CONNECT:
                    transitionTo(handShakeState);
                    return true;
                default:
                    return super.processMessage(message);
            }
        }
    }

    class HandShakeState extends State {
        /**
         * Valid only while the state is active; exit interrupts it and sets it to null.
         */
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e(getClass().getSimpleName());
            // Zeroed before the thread starts, so every round begins counting from 0.
            handShakeNum = 0;
            thread = new Thread(new ShakeHandsRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            if (thread != null) {
                // Interrupting stops the handshake loop either while it sleeps, where the catch
                // returns, or between sleeps, through the loop condition.
                thread.interrupt();
                thread = null;
            }
            super.exit();
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                // The frame comes from ShakeHandsRunnable via sendMessage, so the actual write
                // happens in processMessage rather than on the background thread.
                case SEND_HAND_SHAKE_PROTOCOL:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    return true;
                case SEND_HAND_SHAKE_PROTOCOL_RECEIVE:
                    transitionTo(dataState);
                    return true;
                case CONNECT_WAY_IS_CHANGE:
                case IS_DISCONNECT:
                    transitionTo(initState);
                    return true;
                // The timeout is only reported to the activity and the state stays as it is;
                // ShakeHandsRunnable has already returned, so no more handshakes go out until this
                // state is entered again.
                case CONNECT_IS_FAILED:
                    mActivity.connectDeviceTimeOutByHandler(CONNECT_IS_FAILED);
                    return true;
                default:
                    return super.processMessage(message);
            }
        }
    }

    /**
     * Normal operating state. Leaving it for any reason, including into BigDataState, interrupts
     * the heartbeat thread, so no heartbeats go out during a bulk transfer. Returning from
     * BigDataState starts a new heartbeat thread.
     */
    class SendDataState extends State {
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e(getClass().getSimpleName());
            // A new thread is made on every entry, so returning from BigDataState or any other
            // state restarts heartbeats from the first one.
            thread = new Thread(new HeartBeatRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            // Zeroed here as well, independent of HandShakeState.enter, so the count does not
            // carry over past the data state.
            handShakeNum = 0;
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            super.exit();
        }
        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                case SEND_HEARTBEAT_PROTOCOL:
                case SEND_COMMON_PROTOCOL:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    return true;
                // Every arrival of this code switches to BigDataState, not only the first one
                // after a handshake.
                case SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE:
                    //首次心跳返回后进入大数据发送状态
                    transitionTo(bigDataState);
                    return true;
                // No other state in this class handles SEND_OTA_UPGRADE_PREPARE, so an upgrade can
                // only begin from here.
                case SEND_OTA_UPGRADE_PREPARE:
                    transitionTo(otaState);
                    return true;
                case CONNECT_WAY_IS_CHANGE:
                case IS_DISCONNECT:
                    transitionTo(initState);
                    return true;
                default:
                    return super.processMessage(message);
            }
        }

    }

    /**
     * 发心跳协议线程
     */
    public class HeartBeatRunnable implements Runnable {
        @Override
        public void run() {
            // Loops every 3 s until interrupted; an interrupt during sleep lands in the catch and
            // returns, and one between sleeps ends the loop at the next check. Example: entry at
            // t=0 posts heartbeats at t=0, 3, 6 s and so on.
            while (!Thread.currentThread().isInterrupted()) {
                byte[] sendBytesByHeart = Protocol.EFFECTOR_HEART_BETA;
                // Only posts the frame; SendDataState performs the actual send.
                sendMessage(SEND_HEARTBEAT_PROTOCOL, sendBytesByHeart);
                Timber.tag(LOG_TAG).w("sendBytesByHeart" + HexConversionUtils.bytesToHex(sendBytesByHeart));
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
            }

        }
    }

    /**
     * 握手协议线程,每3s发送一次,超过3次未响应则连接超时
     */
    public class ShakeHandsRunnable implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                Timber.tag(LOG_TAG).e("HeartBeatNum:%s", handShakeNum);
                // Trace: handShakeNum goes 0→1 at t=0, 1→2 at t=3, 2→3 at t=6 and 3→4 at t=9 s,
                // with one handshake posted each time. At t=12 s it is 4, greater than 3, so after
                // four unanswered handshakes CONNECT_IS_FAILED is posted instead.
                if (handShakeNum > 3) {
                    Timber.tag(LOG_TAG).e("HeartBeatNum timeout");
                    sendMessage(CONNECT_IS_FAILED);
                    return;
                }
                handShakeNum++;
                byte[] bytesByHands = Protocol.EFFECTOR_SHAKE_HANDS;
                sendMessage(SEND_HAND_SHAKE_PROTOCOL, bytesByHands);
                Timber.tag(LOG_TAG).w("sendBytesByHands" + HexConversionUtils.bytesToHex(bytesByHands));
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
            }

        }
    }


}
