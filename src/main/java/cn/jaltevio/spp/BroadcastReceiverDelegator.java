/*
 * Each instance wraps one registration of itself: the factory builds it, gives the listener the
 * controller and registers for five Bluetooth actions. onReceive maps each action to listener
 * calls, and close unregisters from the context captured at creation. Each instance should be
 * closed once, since unregistering a receiver that is no longer registered throws
 * IllegalArgumentException.
 */
package cn.jaltevio.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

/**
 * Registers for the adapter state, discovery and bond broadcasts and hands each to the listener;
 * {@link #close()} unregisters.
 */
public class BroadcastReceiverDelegator extends BroadcastReceiver {
    private final Context context;
    private final BluetoothController bluetoothController;
    private final BluetoothDiscoveryDeviceListener listener;

    private BroadcastReceiverDelegator(Context context, BluetoothController bluetoothController, BluetoothDiscoveryDeviceListener listener) {
        this.context = context;
        this.bluetoothController = bluetoothController;
        this.listener = listener;
        // Done before registration, so the listener holds the controller before any broadcast
        // arrives.
        listener.setBluetoothController(bluetoothController);
    }

    /**
     * Each call registers a new receiver, bound to the given controller.
     */
    public static BroadcastReceiverDelegator getBroadcastReceiverDelegator(Context context, BluetoothController bluetoothController, BluetoothDiscoveryDeviceListener listener) {
        BroadcastReceiverDelegator delegator = new BroadcastReceiverDelegator(context, bluetoothController, listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // With no handler given, onReceive runs on the main thread.
        context.registerReceiver(delegator, filter);
        return delegator;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each comparison puts the constant first, so a null action matches none and is ignored.
        String action = intent.getAction();
        Timber.d("Bluetooth broadcast: %s", action);
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing extra reads as ERROR, never STATE_TURNING_ON; every state change, turning
            // on included, still ends with onBluetoothStatusChanged.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_TURNING_ON) {
                listener.onBluetoothTurningOn();
            }
            listener.onBluetoothStatusChanged();
        } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            listener.onDeviceDiscoveryStarted();
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            listener.onDeviceDiscoveryEnd();
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // Passes null through if the intent carries no device.
            listener.onDeviceDiscovered((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // Only a pairing the controller started ends here; the controller forgets it once its
            // bond state leaves BOND_BONDING.
            if (bluetoothController.isPairingInProgress()
                    && bluetoothController.getPairingDeviceStatus() != BluetoothDevice.BOND_BONDING) {
                listener.onDevicePairingEnded();
            }
        }
    }

    public void close() {
        // Uses the context from creation, not the one onReceive receives.
        context.unregisterReceiver(this);
    }
}
