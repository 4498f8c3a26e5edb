/*
 * Stand-in for Espressif BluFi (blufi.espressif), which no registry here serves: the called
 * members. Frames go unencrypted over the BluFi GATT service: type | subtype << 2, frame control,
 * sequence, data length, data.
 */
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;

/**
 * Talks to a device over the BluFi GATT service. connect opens GATT; once connected, service
 * discovery picks up the write and notify characteristics, turns on notifications and calls
 * onGattPrepared, and every GATT event is passed to the user's callback first. Each request builds
 * one frame in post; before discovery finds the write characteristic, or after close, post returns
 * false. configure and postCustomData report success or CODE_WRITE_DATA_FAILED at once, from the
 * write calls' return values. Notifications go to received, which turns data frames of custom
 * data, status and Wi-Fi scan results into BlufiCallback calls.
 */
public class BlufiClient {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_WRITE_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_NOTIFICATION_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int TYPE_CTRL = 0;
    private static final int TYPE_DATA = 1;

    private final Context context;
    private final BluetoothDevice device;
    private BluetoothGattCallback userGattCallback;
    private BlufiCallback blufiCallback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChar;
    private int sequence;
    private int packageLengthLimit = 20;

    public BlufiClient(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        userGattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        blufiCallback = callback;
    }

    public void setPostPackageLengthLimit(int limit) {
        packageLengthLimit = limit;
    }

    public void connect() {
        gatt = device.connectGatt(context, false, new GattCallback());
    }

    public void requestCloseConnection() {
        post(TYPE_CTRL, 0x08, new byte[0]);
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public void requestDeviceWifiScan() {
        post(TYPE_CTRL, 0x09, new byte[0]);
    }

    public void postCustomData(byte[] data) {
        boolean ok = post(TYPE_DATA, 0x13, data);
        if (blufiCallback != null) {
            blufiCallback.onPostCustomDataResult(this, ok ? BlufiCallback.STATUS_SUCCESS : BlufiCallback.CODE_WRITE_DATA_FAILED, data);
        }
    }

    public void configure(BlufiConfigureParams params) {
        boolean ok = post(TYPE_CTRL, 0x02, new byte[]{(byte) params.getOpMode()});
        if (params.getStaBSSID() != null) {
            ok &= post(TYPE_DATA, 0x01, params.getStaBSSID().getBytes(StandardCharsets.UTF_8));
        }
        if (params.getStaSSIDBytes() != null) {
            ok &= post(TYPE_DATA, 0x02, params.getStaSSIDBytes());
        }
        if (params.getStaPassword() != null) {
            ok &= post(TYPE_DATA, 0x03, params.getStaPassword().getBytes(StandardCharsets.UTF_8));
        }
        ok &= post(TYPE_CTRL, 0x03, new byte[0]);
        if (blufiCallback != null) {
            blufiCallback.onConfigureResult(this, ok ? BlufiCallback.STATUS_SUCCESS : BlufiCallback.CODE_WRITE_DATA_FAILED);
        }
    }

    /** Writes one frame, in pieces of the package length limit. */
    private boolean post(int type, int subtype, byte[] data) {
        if (gatt == null || writeChar == null) {
            return false;
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(type | (subtype << 2));
        frame.write(0);
        frame.write(sequence++ & 0xff);
        frame.write(data.length);
        frame.write(data, 0, data.length);
        byte[] bytes = frame.toByteArray();
        boolean ok = true;
        // Cuts the finished frame into raw slices with no fragment flag or total length, so each
        // write is only a piece of one frame. The BluFi protocol instead sends each fragment as a
        // frame of its own, with the fragment bit set.
        for (int i = 0; i < bytes.length; i += packageLengthLimit) {
            byte[] piece = new byte[Math.min(packageLengthLimit, bytes.length - i)];
            System.arraycopy(bytes, i, piece, 0, piece.length);
            writeChar.setValue(piece);
            ok &= gatt.writeCharacteristic(writeChar);
        }
        return ok;
    }

    private void received(byte[] value) {
        if (value == null || value.length < 4 || blufiCallback == null) {
            return;
        }
        int type = value[0] & 3;
        int subtype = (value[0] & 0xff) >> 2;
        byte[] data = new byte[Math.min(value[3] & 0xff, value.length - 4)];
        System.arraycopy(value, 4, data, 0, data.length);
        if (type != TYPE_DATA) {
            return;
        }
        switch (subtype) {
            case 0x13:
                blufiCallback.onReceiveCustomData(this, BlufiCallback.STATUS_SUCCESS, data);
                break;
            case 0x0f:
                blufiCallback.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS, new BlufiStatusResponse(
                        data.length > 0 ? data[0] : 0, data.length > 1 ? data[1] : 1,
                        data.length > 3 ? new String(data, 3, data.length - 3, StandardCharsets.UTF_8) : null));
                break;
            case 0x11:
                List<BlufiScanResult> results = new ArrayList<>();
                for (int i = 0; i + 1 < data.length; ) {
                    int len = data[i] & 0xff;
                    if (len < 1 || i + 1 + len > data.length) {
                        break;
                    }
                    results.add(new BlufiScanResult(new String(data, i + 2, len - 1, StandardCharsets.UTF_8), data[i + 1]));
                    i += 1 + len;
                }
                blufiCallback.onDeviceScanResult(this, BlufiCallback.STATUS_SUCCESS, results);
                break;
            default:
                break;
        }
    }

    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (userGattCallback != null) {
                userGattCallback.onConnectionStateChange(g, status, newState);
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (userGattCallback != null) {
                userGattCallback.onServicesDiscovered(g, status);
            }
            BluetoothGattService service = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notifyChar = null;
            if (service != null) {
                writeChar = service.getCharacteristic(CHAR_WRITE_UUID);
                notifyChar = service.getCharacteristic(CHAR_NOTIFICATION_UUID);
                if (notifyChar != null) {
                    g.setCharacteristicNotification(notifyChar, true);
                    BluetoothGattDescriptor d = notifyChar.getDescriptor(CLIENT_CONFIG);
                    if (d != null) {
                        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        g.writeDescriptor(d);
                    }
                }
            }
            if (blufiCallback != null) {
                blufiCallback.onGattPrepared(BlufiClient.this, g, service, writeChar, notifyChar);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (userGattCallback != null) {
                userGattCallback.onMtuChanged(g, mtu, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (userGattCallback != null) {
                userGattCallback.onCharacteristicWrite(g, c, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            if (userGattCallback != null) {
                userGattCallback.onCharacteristicChanged(g, c);
            }
            received(c.getValue());
        }
    }
}
