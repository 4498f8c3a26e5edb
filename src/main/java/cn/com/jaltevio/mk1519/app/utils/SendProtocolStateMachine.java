/*
 * Sequences the outgoing protocol traffic to a connected device through five states: idle,
 * handshake, steady data with heartbeats, big-data transfer and OTA upgrade. Worker threads and
 * countdown timers never write to the device. They post messages back to the machine, and the
 * current state's processMessage either forwards the bytes through the activity or changes state.
 * The handshake and heartbeat threads are created in enter and interrupted in exit, so each runs
 * only while its state is current. A disconnect or a change of connection way in any of the four
 * active states returns to the initial state, which waits for IS_CONNECT.
 */
package cn.com.jaltevio.mk1519.app.utils;

import android.os.CountDownTimer;
import android.os.Message;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;

import timber.log.Timber;

public class SendProtocolStateMachine extends StateMachine {
    private static final String LOG_TAG = "ProtocolStateMachine";

    /**
     * Message codes the states switch on. A state passes any code it does not list to the base
     * State handling, so SEND_COMMON_PROTOCOL, for instance, is only written to the device while
     * SendDataState is current.
     */
    public static final int IS_CONNECT = 3001;
    public static final int IS_DISCONNECT = 3002;
    public static final int SEND_HAND_SHAKE_PROTOCOL = 3003;
    public static final int SEND_HAND_SHAKE_PROTOCOL_RECEIVE = 3004;
    public static final int SEND_HEARTBEAT_PROTOCOL = 3005;
    public static final int SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE = 3006;
    public static final int SEND_BIG_DATA_PROTOCOL = 3007;
    public static final int SEND_BIG_DATA_PROTOCOL_OVER = 3008;
    public static final int SEND_COMMON_PROTOCOL = 3010;
    public static final int SEND_OTA_UPGRADE_PREPARE = 3011;
    public static final int SEND_OTA_UPGRADE = 3012;
    public static final int SEND_OTA_UPGRADE_CONTENT = 3013;
    public static final int SEND_OTA_UPGRADE_TIMEOUT = 3014;
    public static final int SEND_OTA_UPGRADE_FINISH = 3015;
    public static final int CONNECT_IS_FAILED = 3016;
    /**
     * 连接方式变更
     */
    public static final int CONNECT_WAY_IS_CHANGE = 3017;

    /**
     * 大数据超时，回到握手状态
     */
    private static final int SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE = 3009;

    /**
     * Receives every outgoing byte array and the handshake-failure callback; the states produce no
     * output of their own.
     */
    private MajorActivity mActivity;
    private final State initState;
    private final State dataState;
    private final State handShakeState;
    private final State bigDataState;
    private final State otaState;


    /**
     * Registers the five states and starts in initState. The states are inner classes, so they
     * share handShakeNum and the activity with the runnables.
     */
    public SendProtocolStateMachine(String name, MajorActivity activity) {
        super(name);
        mActivity = activity;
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
        setInitialState(initState);
    }

    @Override
    protected void onQuitting() {
        super.onQuitting();
    }

    /**
     * Idle state: it ignores everything except IS_CONNECT, which begins the handshake.
     */
    class InitState extends State {
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_CONNECT:
                    transitionTo(handShakeState);
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }

    class HandShakeState extends State {

        /**
         * Handshake sender, alive only between enter and exit.
         */
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e("enter");
            // Zeroing here gives every entry into the handshake the full set of attempts,
            // including the return from a big-data or OTA timeout.
            handShakeNum = 0;
            thread = new Thread(new ShakeHandsRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            Timber.e("exit");
            if (thread != null) {
                // Interrupting ends ShakeHandsRunnable's loop, either at its next check or by
                // waking it from its sleep.
                thread.interrupt();
                thread = null;
            }
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    transitionTo(initState);
                    break;
                case SEND_HAND_SHAKE_PROTOCOL:
                    // Bytes posted by ShakeHandsRunnable are written here rather than by the
                    // worker thread itself.
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    break;
                case SEND_HAND_SHAKE_PROTOCOL_RECEIVE:
                    // The device's reply ends the handshake, and the exit that follows stops the
                    // handshake thread.
                    transitionTo(dataState);
                    break;
                case CONNECT_IS_FAILED:
                    // The sender thread has already returned before posting this. The state stays
                    // put but sends no more handshakes until it is entered again.
                    mActivity.connectDeviceTimeOutByHandler();
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }


    class SendDataState extends State {
        Thread thread;

        @Override
        public void enter() {
            super.enter();
            Timber.e("enter");
            thread = new Thread(new HeartBeatRunnable());
            thread.start();
        }

        @Override
        public void exit() {
            Timber.e("exit");
            handShakeNum = 0;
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
                case CONNECT_WAY_IS_CHANGE:
                    transitionTo(initState);
                    break;
                case SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE:
                    // Leaving here also interrupts the heartbeat thread, so no heartbeats go out
                    // while big data is being sent.
                    transitionTo(bigDataState);
                    break;
                case SEND_HEARTBEAT_PROTOCOL:
                case SEND_COMMON_PROTOCOL:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    break;
                case SEND_OTA_UPGRADE_PREPARE:
                    // The OTA state handles the upgrade packets that follow. SEND_OTA_UPGRADE
                    // arriving in this state is not listed and goes to the base handling.
                    transitionTo(otaState);
                    break;


                default:
                    return super.processMessage(msg);

            }
            return true;
        }
    }

    class BigDataState extends State {
        CountDownTimer countDownTimer;

        @Override
        public void enter() {
            Timber.e("enter");
            // Every outgoing big-data packet restarts this 10 s window. Ten seconds without one
            // posts SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE, and the handshake starts over.
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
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

        /**
         * Calling cancel then start restarts the full 10 s countdown. Once stopTimer has cleared
         * the field, this does nothing until the next enter.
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
            Timber.e("exit");
            super.exit();
            // Cancelling on exit keeps a pending countdown from posting its timeout into whichever
            // state comes next.
            stopTimer();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    transitionTo(initState);
                    break;
                case SEND_BIG_DATA_PROTOCOL_OVER:
                    transitionTo(dataState);
                    stopTimer();
                    break;
                case SEND_BIG_DATA_PROTOCOL:
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    startTimer();
                    break;
                case SEND_BIG_DATA_PROTOCOL_BACK_HAND_SHAKE:
                    // Private code posted only by this state's countdown. Re-entering the
                    // handshake state resets handShakeNum and starts a new handshake thread.
                    transitionTo(handShakeState);
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }

    /**
     * Upgrade state: a 30 s countdown, restarted by every converted or raw upgrade packet sent,
     * posts SEND_OTA_UPGRADE_TIMEOUT if the transfer stalls.
     */
    class OtaState extends State {
        private CountDownTimer countDownTimer;

        @Override
        public void enter() {
            Timber.e("enter");
            countDownTimer = new CountDownTimer(30 * 1000, 1000) {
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
            Timber.e("exit");
            super.exit();
            stopTimer();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case IS_DISCONNECT:
                case CONNECT_WAY_IS_CHANGE:
                    transitionTo(initState);
                    break;
                case SEND_OTA_UPGRADE_CONTENT:
                    // Content packets go out unconverted, unlike SEND_OTA_UPGRADE below.
                    mActivity.sendAudioToService((byte[]) msg.obj);
                    startTimer();
                    break;
                case SEND_OTA_UPGRADE:
                    //需要做新老的转换
                    mActivity.sendAudioToServiceWithConversionNewBytes((byte[]) msg.obj);
                    startTimer();
                    break;
                case SEND_OTA_UPGRADE_TIMEOUT:
                // Whether the upgrade stalled or finished, the link is re-established from the
                // handshake rather than going straight back to SendDataState.
                case SEND_OTA_UPGRADE_FINISH:
                    transitionTo(handShakeState);
                    break;
                default:
                    return super.processMessage(msg);
            }
            return true;
        }
    }

    /**
     * Shared by both states. HandShakeState.enter and SendDataState.exit reset it, and only
     * ShakeHandsRunnable increments it.
     */
    private int handShakeNum = 0;

    /**
     * Sends the handshake every 3 s and gives up after four unanswered tries. With handShakeNum
     * starting at 0, it sends at counts 0, 1, 2 and 3, sleeping 3 s after each. On the fifth pass
     * it sees 4 > 3 and posts CONNECT_IS_FAILED, roughly 12 s after the state was entered.
     */
    public class ShakeHandsRunnable implements Runnable {
        @Override
        public void run() {
            // The loop ends either on the interrupt flag here or on the InterruptedException
            // thrown when exit interrupts the sleep.
            while (!Thread.currentThread().isInterrupted()) {
                Timber.tag(LOG_TAG).e("HeartBeatNum:%s", handShakeNum);
                if (handShakeNum > 3) {
                    Timber.tag(LOG_TAG).e("HeartBeatNum timeout");
                    sendMessage(CONNECT_IS_FAILED);
                    return;
                }
                handShakeNum++;
                byte[] bytesByHands = Protocol.EFFECTOR_SHAKE_HANDS;
                // Posted rather than written, so the bytes reach the device only if HandShakeState
                // is still current when the message is handled.
                sendMessage(SEND_HAND_SHAKE_PROTOCOL, bytesByHands);
                Timber.tag(LOG_TAG).w("sendBytesByHands" + HexConversionUtils.bytesToHex(bytesByHands));
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Unlike the handshake sender, it has no attempt limit: it posts a heartbeat every 3 s until
     * SendDataState's exit interrupts it.
     */
    public class HeartBeatRunnable implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                byte[] bytesByHeart = Protocol.EFFECTOR_HEART_BETA;
                sendMessage(SEND_HEARTBEAT_PROTOCOL, bytesByHeart);
                Timber.tag(LOG_TAG).w("sendBytesByHeart" + HexConversionUtils.bytesToHex(bytesByHeart));
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
