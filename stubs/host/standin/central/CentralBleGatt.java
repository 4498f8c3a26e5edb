/*
 * Stand-in for the BLE link to an H801 module (hardware), which speaks BluFi: Robolectric's
 * BluetoothGatt shadow for a unit that CentralUnit.advertise put on the air. When the app
 * connects it offers the BluFi service (write ff01, notify ff02), takes the app's frames from the
 * writes (BluFi custom data: type data, subtype 0x13, in pieces of the app's package length) into
 * the unit and sends each reply back as a custom-data notification. Its callbacks come on the main
 * looper. Other devices keep Robolectric's own shadow.
 */
package standin.central;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@Implements(BluetoothGatt.class)
public class CentralBleGatt extends ShadowBluetoothGatt {

    /** The units on the air by their BLE address. */
    static final Map<String, CentralUnit> UNITS = new ConcurrentHashMap<>();

    private static final UUID SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** BluFi frame type of custom data: type data (1), subtype 0x13. */
    private static final int CUSTOM_DATA = 1 | 0x13 << 2;

    @RealObject
    private BluetoothGatt gatt;
    private CentralUnit unit;
    private BluetoothGattCharacteristic notify;
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private int sequence;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Called as the app connects: a unit on the air offers its service and reports the link up. */
    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        unit = UNITS.get(gatt.getDevice().getAddress());
        if (unit == null) {
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        addDiscoverableService(service);
        main.post(() -> {
            if (!isClosed()) {
                callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        });
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (unit == null) {
            return super.writeCharacteristic(characteristic);
        }
        byte[] piece = characteristic.getValue();
        synchronized (frame) {
            frame.write(piece, 0, piece.length);
            byte[] bytes = frame.toByteArray();
            if (bytes.length >= 4 && bytes.length >= 4 + (bytes[3] & 0xFF)) {
                frame.reset();
                if ((bytes[0] & 0xFF) == CUSTOM_DATA) {
                    unit.receive(Arrays.copyOfRange(bytes, 4, 4 + (bytes[3] & 0xFF)));
                }
            }
        }
        BluetoothGattCallback callback = getGattCallback();
        main.post(() -> {
            // a closed link calls back no more
            if (isClosed()) {
                return;
            }
            callback.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
            for (byte[] reply = unit.nextReply(); reply != null; reply = unit.nextReply()) {
                byte[] notification = new byte[4 + reply.length];
                notification[0] = (byte) CUSTOM_DATA;
                notification[2] = (byte) sequence++;
                notification[3] = (byte) reply.length;
                System.arraycopy(reply, 0, notification, 4, reply.length);
                notify.setValue(notification);
                callback.onCharacteristicChanged(gatt, notify);
            }
        });
        return true;
    }
}
