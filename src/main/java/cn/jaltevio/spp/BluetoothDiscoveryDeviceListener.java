/*
 * Callback contract that BluetoothController passes to BroadcastReceiverDelegator for discovery,
 * pairing and adapter-state events; the controller acts only on onBluetoothStatusChanged.
 */
package cn.jaltevio.spp;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDiscoveryDeviceListener {

    void onDeviceDiscoveryStarted();

    void onDeviceDiscovered(BluetoothDevice device);

    void onDeviceDiscoveryEnd();

    void onBluetoothTurningOn();

    void onDevicePairingEnded();

    void onBluetoothStatusChanged();

    void setBluetoothController(BluetoothController bluetoothController);
}
