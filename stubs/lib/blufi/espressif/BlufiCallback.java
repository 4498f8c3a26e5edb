/*
 * Stand-in for Espressif BluFi (blufi.espressif), which no registry here serves: the called
 * members. Frames go unencrypted over the BluFi GATT service: type | subtype << 2, frame control,
 * sequence, data length, data.
 */
package blufi.espressif;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

/**
 * Receives BlufiClient's events: every method here has an empty body, so a subclass handles only
 * the events it overrides, and each result carries STATUS_SUCCESS or CODE_WRITE_DATA_FAILED as its
 * status.
 */
public abstract class BlufiCallback {
    public static final int STATUS_SUCCESS = 0;
    public static final int CODE_WRITE_DATA_FAILED = -4000;

    public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                               BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
    }

    public void onNegotiateSecurityResult(BlufiClient client, int status) {
    }

    public void onConfigureResult(BlufiClient client, int status) {
    }

    public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
    }

    public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
    }

    public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
    }

    public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
    }

    public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
    }

    public void onError(BlufiClient client, int errCode) {
    }
}
