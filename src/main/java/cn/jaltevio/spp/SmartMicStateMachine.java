/*
 * Runs an eight-state Bluetooth connection flow that reports each stage to a shared
 * BluetoothController through updateState on entry. The usual path goes from InitState to
 * WarnUpState, which tries to switch the adapter on, then to BlueUnableState, which polls until
 * CMD_BT_ENABLED arrives. From there it passes through BlueEnabledState to PairedState, which
 * scans, then to ConnectingState, which links BLE and then SPP, and ends in ConnectedState.
 * CMD_BT_DISENABLE sends every state to BlueUnableState, and CMD_STATE_DISCONNECT sends every
 * state back to InitState. Two states run one-second polling threads that call the controller off
 * the machine's thread and are interrupted in exit.
 */
package cn.jaltevio.spp;

import android.bluetooth.BluetoothAdapter;
import android.os.Message;

import cn.jaltevio.StateMachine.State;
import cn.jaltevio.StateMachine.StateMachine;

import timber.log.Timber;

public class SmartMicStateMachine extends StateMachine {
    public static final String TAG = "SmartMicStateMachine";


    /**
     * The states share this controller and use it to report their stage, show dialogs, scan and
     * connect. The polling threads in BlueUnableState and UnpairedState also call it.
     */
    private final BluetoothController mBluetoothController;
    /**
     * 初始状态
     */
    private final State mInitState;
    /**
     * The CMD_ values are message.what codes. All thirteen, from 4 to 16, are distinct, so a new
     * code must not reuse one. A code is declared near one state, but several states handle the
     * same code.
     */
    public static final int CMD_BT_ENABLED = 10;
    public static final int CMD_BT_DISENABLE = 11;
    private final State mBlueUnableState;
    private final State mWarnUpState;


    private final State mUnpairedState;
    public static final int CMD_CONNECTED = 4;
    public static final int CMD_DISCONNECTED = 5;


    private final State mPairedState;
    public static final int CMD_FOUND_NEW_BLE = 6;
    public static final int CMD_NO_PAIRED_DEVICES = 7;
    public static final int CMD_ONE_PAIRED_DEVICES = 8;
    public static final int CMD_MORE_ONE_PAIRED_DEVICES = 9;


    private final State mConnectingState;
    private final State mConnectedState;


    private final State mBlueEnabledState;
    public static final int CMD_BLE_CONNECTED = 13;
    public static final int CMD_BLE_DISCONNECTED = 14;
    public static final int CMD_FOUND_NEW_UNBOUND_BLE = 12;
    public static final int CMD_INIT_DONE = 15;
    public static final int CMD_STATE_DISCONNECT = 16;

    /**
     * The constructor only builds the states, registers them and sets InitState as the initial
     * state. It does not start the machine.
     */
    public SmartMicStateMachine(String name, BluetoothController bluetoothController){
        super(name);
        mBluetoothController = bluetoothController;
        mInitState = new InitState();
        mBlueUnableState = new BlueUnableState();
        mWarnUpState = new WarnUpState();
        mUnpairedState = new UnpairedState();
        mPairedState = new PairedState();
        mConnectingState = new ConnectingState();
        mConnectedState = new ConnectedState();
        mBlueEnabledState = new BlueEnabledState();

        // Each state is added without a parent, so any code a state does not match goes straight
        // to the base State.processMessage.
        addState(mInitState);
        addState(mBlueUnableState);
        addState(mBlueEnabledState);
        addState(mWarnUpState);
        addState(mUnpairedState);
        addState(mConnectedState);
        addState(mPairedState);
        addState(mConnectingState);
        setInitialState(mInitState);
        Timber.e("InitState: SmartMicStateMachine");

    }

    private class InitState extends State {


        @Override
        public void enter() {
            super.enter();
            Timber.e("InitState: enter");
            mBluetoothController.updateState(BluetoothController.STATE_INIT);
        }

        @Override
        public boolean processMessage(Message message) {
            // Besides the two codes that every state handles, only CMD_INIT_DONE moves the machine
            // forward from here, into WarnUpState.
            switch (message.what){
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    return true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                case CMD_INIT_DONE:
                    transitionTo(mWarnUpState);
                default:
                    break;
            }
            return super.processMessage(message);
        }
    }

    private class WarnUpState extends  State{

        @Override
        public void enter() {
            super.enter();
            Timber.d("WarnUpState: enter");
            mBluetoothController.updateState(BluetoothController.STATE_WARNUP);
            // getDefaultAdapter returns null on a device without Bluetooth, so the null test comes
            // before isEnabled and enable are called on it.
            if (BluetoothAdapter.getDefaultAdapter() != null){
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()){
                    BluetoothAdapter.getDefaultAdapter().enable();
                }
            }else{
                Timber.e("设备没有蓝牙");
            }
            // This always moves on, whether or not enable() was called or an adapter exists.
            // enable() only starts turning the adapter on, so the polling in BlueUnableState is
            // what keeps checking after this.
            transitionTo(mBlueUnableState);
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    return true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                    default:

                        break;
            }
            return super.processMessage(message);
        }
    }

    private class BlueUnableState extends State{

        /**
         * 进入到另外的状态后 执行
         */
        @Override
        public void enter() {
            super.enter();
            Timber.d("BlueUnableState: enter");
            mBluetoothController.updateState(BluetoothController.STATE_UNABLED);
            // 每秒检查一次蓝牙状态，直到退出该状态
            t = new Thread(){
                @Override
                public void run() {
                    super.run();
                    // An interrupt during sleep throws InterruptedException, which clears the
                    // flag, so the catch must break. An interrupt that lands during check leaves
                    // the flag set, and the while test ends the loop. For example, leaving the
                    // state halfway through a one-second sleep stops the loop at once, with no
                    // further check.
                    while (!Thread.currentThread().isInterrupted()) {
                        try {
                            sleep(1000);
                            // check runs on the worker thread. This state only moves on to
                            // BlueEnabledState when a CMD_BT_ENABLED message reaches
                            // processMessage.
                            mBluetoothController.check();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            };
            t.start();
        }

        Thread t;
        /**
         * 停留在该状态的时候 发生其他状态的操作
         */
        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                // This is the only way forward from BlueUnableState. The other codes either return
                // to a state or go back to InitState.
                case CMD_BT_ENABLED:
                    transitionTo(mBlueEnabledState);
                    return true;
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    break;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                default:

                    break;
            }
            return super.processMessage(message);
        }


        /**
         * 中断后 先退出上一个状态
         */
        @Override
        public void exit() {
            // Because enter and exit are paired, the polling thread lives only while the machine
            // stays in BlueUnableState.
            t.interrupt();
        }
    }

    private class BlueEnabledState extends State{

        /**
         * 进入到另外的状态后 执行
         */
        @Override
        public void enter() {
            super.enter();
            mBluetoothController.updateState(BluetoothController.STATE_ENABLED);
            Timber.d("mBlueEnabledState: enter");
            // The state posts CMD_ONE_PAIRED_DEVICES to itself, and this state maps that code to
            // PairedState. So entering BlueEnabledState leads on to PairedState once that message
            // is handled here.
            sendMessage(CMD_ONE_PAIRED_DEVICES);
        }


        @Override
        public void exit() {

        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                case CMD_BT_ENABLED:
                    transitionTo(mBlueEnabledState);
                    return true;
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    return true;
                // The pair-count codes choose the next state: no paired devices leads to
                // UnpairedState, while one or more lead to PairedState.
                case CMD_NO_PAIRED_DEVICES:
                    transitionTo(mUnpairedState);
                    return  true;
                case CMD_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return true;
                case CMD_MORE_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return  true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                default:

                    break;
            }
            return super.processMessage(message);
        }

    }

    private class UnpairedState extends State{

        @Override
        public void enter() {
            super.enter();
            Timber.d("mBlueUnableState: enter");
            mBluetoothController.updateState(BluetoothController.STATE_UNPAIRED);
            // The dialog is shown on every entry, including each return here from PairedState on
            // CMD_NO_PAIRED_DEVICES.
            mBluetoothController.showUnpairedDialog();
            // 每秒检查一次配对情况，直到退出该状态
            t = new Thread(){
                @Override
                public void run() {
                    super.run();
                    while (!Thread.currentThread().isInterrupted()) {
                        try {
                            sleep(1000);
                            // checkSppPair is polled each second. The machine only leaves for
                            // PairedState when CMD_ONE_PAIRED_DEVICES or
                            // CMD_MORE_ONE_PAIRED_DEVICES is handled.
                            mBluetoothController.checkSppPair();
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            };
            t.start();
        }
        Thread t;
        @Override
        public void exit() {
            // This stops the pairing poll thread started in enter, in the same way as
            // BlueUnableState.exit.
            t.interrupt();
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                case CMD_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return  true;
                case CMD_MORE_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return  true;
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    return true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                    default:

                        break;
            }
            // CMD_STATE_DISCONNECT is matched here, so in this state it returns to InitState.
            return super.processMessage(message);
        }
    }

    private class PairedState extends State{

        @Override
        public void enter() {
            super.enter();
            mBluetoothController.updateState(BluetoothController.STATE_PAIRED);
            Timber.d("PairedState: enter");
            // Scanning starts on entry and is stopped in exit, so it runs only while the machine
            // stays in PairedState.
            mBluetoothController.startBLEScan();
        }

        @Override
        public void exit() {
            mBluetoothController.stopBLEScan();
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                // ConnectingState.enter reads the device from this message's obj. So whoever sends
                // CMD_FOUND_NEW_BLE must attach a BluetoothController.SppBle to it.
                case CMD_FOUND_NEW_BLE:
                    transitionTo(mConnectingState);
                    return true;
                case CMD_BT_DISENABLE:
                    transitionTo(mBlueUnableState);
                    return true;
                case CMD_NO_PAIRED_DEVICES:
                    transitionTo(mUnpairedState);
                    return  true;
                case CMD_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return true;
                case CMD_MORE_ONE_PAIRED_DEVICES:
                    transitionTo(mPairedState);
                    return  true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                default:

                    break;
            }
            return super.processMessage(message);
        }
    }

    /**
     * ble spp的连接过程
     */
    private class ConnectingState extends State{
        // 两个服务的连接
        BluetoothController.SppBle sppBle = null;
        @Override
        public void enter() {
            super.enter();
            mBluetoothController.updateState(BluetoothController.STATE_CONNECTING);
            Timber.d("ConnectingState: enter");
            // The cast throws ClassCastException if obj holds another type. A null obj passes
            // through to connectBle as null.
            sppBle = (BluetoothController.SppBle) getCurrentMessage().obj;
            mBluetoothController.connectBle(sppBle);
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                // Both codes share one branch. After the BLE link comes up, or an unbound device
                // is found, SPP is connected for the same sppBle kept from enter. The machine
                // stays in ConnectingState until CMD_CONNECTED arrives.
                case CMD_FOUND_NEW_UNBOUND_BLE:
                case CMD_BLE_CONNECTED:
                    mBluetoothController.connectSpp2(sppBle);
                    Timber.i("Connecting: 2");
                    return true;
                // A BLE drop during connecting returns to BlueUnableState, which starts polling
                // the adapter again.
                case CMD_BLE_DISCONNECTED:
                    transitionTo(mBlueUnableState);
                    Timber.i("Connecting: 4");
                    break;
                case CMD_CONNECTED:
                    transitionTo(mConnectedState);
                    Timber.i("Connecting: 1");
                    return true;
                // Turning Bluetooth off during connecting also returns to BlueUnableState. No
                // disconnect is called here, because ConnectingState has no exit override.
                case CMD_BT_DISENABLE:
                    Timber.i("Connecting: 3");
                    transitionTo(mBlueUnableState);
                    return  true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }


    }

    /**
     * 经过ble spp连接 进行链接保持的状态
     */
    public class ConnectedState extends  State{
        @Override
        public void enter() {
            super.enter();
            Timber.d("ConnectedState: enter");
            mBluetoothController.updateState(BluetoothController.STATE_CONNECTED);
        }

        @Override
        public void exit() {
            // Every way out of ConnectedState calls disconnectBle: CMD_DISCONNECTED,
            // CMD_BT_DISENABLE and CMD_STATE_DISCONNECT. The link is torn down before the next
            // state's enter reports its stage.
            mBluetoothController.disconnectBle();
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what){
                // A repeated CMD_CONNECTED only logs. It then falls through to the base
                // State.processMessage instead of returning here.
                case CMD_CONNECTED:
                    // 已经连接的情况
                    Timber.i("Connected: 1");
                    break;
                case CMD_DISCONNECTED:
                    // A dropped connection goes to BlueUnableState instead of PairedState, so the
                    // flow restarts from the adapter check.
                    transitionTo(mBlueUnableState);
                    Timber.i("Connected: 2");
                    return true;
                case CMD_BT_DISENABLE:
                    Timber.i("Connected: 4");
                    transitionTo(mBlueUnableState);
                    return true;
                case CMD_STATE_DISCONNECT:
                    transitionTo(mInitState);
                    return true;
                default:
                    break;
            }
            return super.processMessage(message);
        }

    }


}
