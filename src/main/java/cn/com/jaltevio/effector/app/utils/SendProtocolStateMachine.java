/*
 * Drives the connection protocol with a device through five states, and sends every outgoing
 * packet by posting a message code whose byte payload the current state hands to MajorActivity.
 * Init waits for IS_CONNECT. Handshaking runs a background thread that posts the handshake packet
 * every 3 s, and a reply moves the machine to the data state, whose own thread posts heartbeats
 * every 3 s and which can branch into big-data or OTA transfers. The big-data and OTA states each
 * run a restartable idle timer whose expiry posts a message that drops the machine back to
 * handshaking. Disconnect or a change of connection way returns any state to Init, and
 * handShakeNum is shared between the handshake thread and the state callbacks.
 */
package cn.com.jaltevio.effector.app.utils;

import android.os.CountDownTimer;
import android.os.Message;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;

import timber.log.Timber;

public class SendProtocolStateMachine extends StateMachine {

    private static final String LOG_TAG = "ProtocolStateMachine";

    /**
     * Message codes are consecutive offsets from IS_CONNECT and must stay distinct, so a new code
     * takes the next unused offset after 0x10.
     */
    public static final int IS_CONNECT = 0xBB9; //连接
    public static final int IS_DISCONNECT = IS_CONNECT + 0x1; //断开连接
    public static final int SEND_HAND_SHAKE_PROTOCOL = IS_CONNECT + 0x2; //发送握手协议
    public static final int SEND_HAND_SHAKE_PROTOCOL_RECEIVE = IS_CONNECT + 0x3; //接收到握手协议的回应
    public static final int SEND_HEARTBEAT_PROTOCOL = IS_CONNECT + 0x4; //发送基础心跳
    public static final int SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE = IS_CONNECT + 0x5; //第一次心跳接收
    public static final int SEND_BIG_DATA_PROTOCOL = IS_CONNECT + 0x6; //开始发送大文件
    public static final int SEND_BIG_DATA_PROTOCOL_OVER = IS_CONNECT + 0x7; //大文件发送完毕
    /**
     * Private because only BigDataState's own timer posts it.
     */
    private static final int SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE = IS_CONNECT + 0x8; //合成大数据超时
    public static final int SEND_COMMON_PROTOCOL = IS_CONNECT + 0x9; //发送普通协议
    public static final int SEND_OTA_UPGRADE_PREPARE = IS_CONNECT + 0xa; //准备升级
    public static final int SEND_OTA_UPGRADE = IS_CONNECT + 0xb; //开始升级
    public static final int SEND_OTA_UPGRADE_CONTENT = IS_CONNECT + 0xc; //发送升级内容
    public static final int SEND_OTA_UPGRADE_TIMEOUT = IS_CONNECT + 0xd;//升级超时
    public static final int SEND_OTA_UPGRADE_FINISH = IS_CONNECT + 0xe;//升级完成
    public static final int CONNECT_IS_FAILED = IS_CONNECT + 0xf; // 握手多次无回应，连接失败
    public static final int CONNECT_WAY_IS_CHANGE = IS_CONNECT + 0x10; // 连接方式改变，回到初始状态

    private final State initState;
    private final State handShakeState;
    private final State dataState;
    private final State bigDataState;
    private final State otaState;

    /**
     * Receives every outgoing packet; only the states' message handlers call it, while the
     * runnables just post messages.
     */
    private MajorActivity mActivity;

    /**
     * States are built and registered here, and setInitialState picks Init, which acts only on
     * IS_CONNECT.
     */
    public SendProtocolStateMachine(String name, MajorActivity uiHandler) {
        super(name);
        mActivity = uiHandler;

        initState = new InitState();
        handShakeState = new HandShakeState();
        dataState = new SendDataState();
        bigDataState = new BigDataState();
        otaState = new OtaState();
        this.addState(initState);
        this.addState(handShakeState);
        this.addState(dataState);
        this.addState(bigDataState);
        this.addState(otaState);
        this.setInitialState(initState);
    }

    @Override
    protected void onQuitting() {
        super.onQuitting();
    }

    /**
     * Counts handshake packets sent since the counter was last cleared; the handshake thread
     * increments it, and HandShakeState.enter and SendDataState.exit reset it to 0.
     */
    private int handShakeNum = 0;

    /**
     * Runs on its own thread while SendDataState is current; it sends no bytes itself but posts
     * SEND_HEARTBEAT_PROTOCOL so the machine's handler forwards them.
     */
    public class HeartBeatRunnable implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                byte[] bytes = Protocol.EFFECTOR_HEART_BETA;
                SendProtocolStateMachine.this.sendMessage(SEND_HEARTBEAT_PROTOCOL, bytes);
                Timber.tag(LOG_TAG).w("sendBytesByHeart" + HexConversionUtils.bytesToHex(bytes));
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // Interrupting a sleeping thread throws and clears the interrupt flag, so this
                    // break is what ends the loop when the state exits; without it the while check
                    // would see no interrupt and keep sending.
                    break;
                }
            }
        }
    }

    public class ShakeHandsRunnable implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                Timber.tag(LOG_TAG).e("HeartBeatNum:%s", handShakeNum);
                // Trace: starting at 0, packets go out while the count is 0, 1, 2 and 3, so four
                // handshakes about 3 s apart; on the fifth pass the count is 4, CONNECT_IS_FAILED
                // is posted and the thread ends.
                if (handShakeNum > 3) {
                    Timber.tag(LOG_TAG).e("HeartBeatNum timeout");
                    SendProtocolStateMachine.this.sendMessage(CONNECT_IS_FAILED);
                    break;
                }
                handShakeNum++;
                byte[] bytes = Protocol.EFFECTOR_SHAKE_HANDS;
                SendProtocolStateMachine.this.sendMessage(SendProtocolStateMachine.SEND_HAND_SHAKE_PROTOCOL, bytes);
                Timber.tag(LOG_TAG).w("sendBytesByHands" + HexConversionUtils.bytesToHex(bytes));
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Idle state: IS_CONNECT starts handshaking, and every other code is passed to the base State.
     */
    class InitState extends State {
        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                case IS_CONNECT:
                    SendProtocolStateMachine.this.transitionTo(handShakeState);
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }

    class HandShakeState extends State {
        /**
         * Handshake thread for the current visit; a new one is created on each enter and
         * interrupted on exit.
         */
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            // Reset before the thread starts so each entry, including returns after big-data or
            // OTA timeouts, gets the full four attempts.
            handShakeNum = 0;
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
        public boolean processMessage(Message message) {
            switch (message.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    SendProtocolStateMachine.this.transitionTo(initState);
                    return true;
                case CONNECT_IS_FAILED:
                    // The handshake thread has already stopped when this arrives, so the machine
                    // stays here without retrying until a disconnect, a change of connection way
                    // or a late reply moves it.
                    SendProtocolStateMachine.this.mActivity.connectDeviceTimeOutByHandler();
                    return true;
                case SEND_HAND_SHAKE_PROTOCOL:
                    SendProtocolStateMachine.this.mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    return true;
                case SEND_HAND_SHAKE_PROTOCOL_RECEIVE:
                    // A reply to any of the handshakes ends this state, and leaving it interrupts
                    // the handshake thread.
                    SendProtocolStateMachine.this.transitionTo(dataState);
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }

    class SendDataState extends State {
        /**
         * Heartbeat thread, started on every entry, including returns from BigDataState.
         */
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            thread = new Thread(new HeartBeatRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            // Cleared on the way out so the count starts at 0 whichever state comes next.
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
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    SendProtocolStateMachine.this.transitionTo(initState);
                    return true;
                case SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE:
                    // The first heartbeat reply switches to big-data mode, which stops the
                    // heartbeat thread until the machine returns here.
                    SendProtocolStateMachine.this.transitionTo(bigDataState);
                    return true;
                case SEND_HEARTBEAT_PROTOCOL:
                // Common packets share the heartbeat path, so they are sent only while this state
                // is current; in other states they reach the base State.
                case SEND_COMMON_PROTOCOL:
                    SendProtocolStateMachine.this.mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    return true;
                case SEND_OTA_UPGRADE_PREPARE:
                    // Entering OTA stops heartbeats; OTA leaves through handshaking, not straight
                    // back here.
                    SendProtocolStateMachine.this.transitionTo(otaState);
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }

    class BigDataState extends State {
        /**
         * Null after stopTimer, which turns later startTimer calls into no-ops until the next
         * enter.
         */
        CountDownTimer countDownTimer;

        @Override
        public void enter() {
            // Idle timeout of 10 s. Each SEND_BIG_DATA_PROTOCOL chunk restarts it. If no chunk
            // arrives in time, the machine falls back to handshaking.
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    SendProtocolStateMachine.this.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE);
                }

            };
            countDownTimer.start();
        }

        /**
         * Cancelling and then starting makes the countdown run its full 10 s again from now, so
         * the timeout measures the gap since the last chunk.
         */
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
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    SendProtocolStateMachine.this.transitionTo(initState);
                    return true;
                case SEND_BIG_DATA_PROTOCOL_OVER:
                    SendProtocolStateMachine.this.transitionTo(dataState);
                    // exit() also calls stopTimer, and the null check makes whichever call comes
                    // second do nothing.
                    stopTimer();
                    return true;

                case SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE:
                    // Re-entering handshaking starts a fresh handshake thread with the counter
                    // back at 0.
                    SendProtocolStateMachine.this.transitionTo(handShakeState);
                    return true;
                case SEND_BIG_DATA_PROTOCOL:
                    // Each chunk is forwarded first and then rearms the idle timer.
                    SendProtocolStateMachine.this.mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    startTimer();
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }

    class OtaState extends State {
        private CountDownTimer countDownTimer;

        @Override
        public void enter() {
            // Upgrade idle timeout of 30 s. Each SEND_OTA_UPGRADE or SEND_OTA_UPGRADE_CONTENT
            // message restarts it. Both timeout and finish go back to handshaking to rebuild the
            // link.
            countDownTimer = new CountDownTimer(30 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                //倒计时结束
                @Override
                public void onFinish() {
                    SendProtocolStateMachine.this.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_TIMEOUT);
                }
            };
            countDownTimer.start();
        }

        /**
         * Same restart rule as in BigDataState, but with the 30 s window.
         */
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
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    SendProtocolStateMachine.this.transitionTo(initState);
                    return true;
                case SEND_OTA_UPGRADE_FINISH:
                case SEND_OTA_UPGRADE_TIMEOUT:
                    SendProtocolStateMachine.this.transitionTo(handShakeState);
                    return true;
                case SEND_OTA_UPGRADE:
                    SendProtocolStateMachine.this.mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) message.obj);
                    startTimer();
                    return true;
                case SEND_OTA_UPGRADE_CONTENT:
                    // Upgrade content goes through sendAudioToService rather than the conversion
                    // method used by every other send in this class, and still rearms the timer.
                    SendProtocolStateMachine.this.mActivity.sendAudioToService((byte[]) message.obj);
                    startTimer();
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }
}
