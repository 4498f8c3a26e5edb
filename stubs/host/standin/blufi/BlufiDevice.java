/*
 * Stand-in for a Wi-Fi module that is set up over BluFi (a device, not rebuilt), on Robolectric's
 * Bluetooth: it advertises its LE name to the phone's running scans and takes a GATT connection on
 * the BluFi service (write characteristic ff01, notify ff02), where it reads the frames that the
 * BluFi library stand-in writes: type | subtype << 2, frame control, sequence, data length, data.
 *
 * Custom data (data 0x13) "userId:<token>" is answered with "userId:" and the token the module is
 * bound to (nothing while unbound); a cloud module answers it in JSON, {"userId": bound token}, and
 * takes its cloud registration (JSON with the token as "userId") before the network, answered with
 * {"appversion": its version}. The station's SSID (data 0x02) and password (data 0x03) are
 * kept; "connect to the access point" (control 0x03) joins the network when one in range has that
 * name and password: the module is then bound to the token last offered, reports itself online to
 * the cloud, and answers its Wi-Fi state (data 0x0f: op mode, station 0 connected / 1 not, SoftAP
 * connections, SSID).
 */
package standin.blufi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static org.robolectric.Shadows.shadowOf;

public class BlufiDevice {

    private static final UUID SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final int TYPE_CTRL = 0;
    private static final int TYPE_DATA = 1;
    private static final String USER_ID_TAG = "userId:";

    public final BluetoothDevice device;
    /** The token the module is bound to, "" while unbound. */
    public volatile String boundUserId = "";
    /** The cloud registration the phone handed on (a cloud module), or null. */
    public volatile JsonObject registration;
    private final boolean cloudModule;
    /** Names and passwords of the access points in range. */
    private final Map<String, String> networks;
    private final KiopenState cloud;
    /** The smarthome server's devices on the network (CloudState.onNetwork), or null. */
    private java.util.Set<String> onNetwork;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    private int sequence;
    private String offeredUserId = "";
    private byte[] ssid = new byte[0];
    private String password = "";

    public BlufiDevice(String mac, String name, Map<String, String> networks, KiopenState cloud) {
        this(mac, name, networks, cloud, false);
    }

    /** A module of smarthome's cloud: on joining the network it is on the server's network list. */
    public BlufiDevice(String mac, String name, Map<String, String> networks, CloudState cloud) {
        this(mac, name, networks, cloud.kiopen, false);
        onNetwork = cloud.onNetwork;
    }

    public BlufiDevice(String mac, String name, Map<String, String> networks, KiopenState cloud, boolean cloudModule) {
        this.cloudModule = cloudModule;
        this.networks = networks;
        this.cloud = cloud;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
    }

    /** One advertisement, seen by the phone's running LE scans (on the main thread, as Android delivers it). */
    public void advertise() {
        ScanResult result = new ScanResult(device, null, -50, System.nanoTime());
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    public void close() {
        radio.shutdownNow();
    }

    /** A phone's connection: the BluFi service is offered and the link comes up a moment later. */
    private void connected(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                byte[] piece = value.clone();
                radio.execute(() -> received(piece));
                return super.setValue(value);
            }
        };
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        radio.schedule(() -> {
            this.gatt = gatt;
            this.notify = notify;
            frame.reset();
            shadowOf(gatt).notifyConnection(device.getAddress());
        }, 100, TimeUnit.MILLISECONDS);
    }

    /** A piece the phone wrote; a frame is handled once all its data has come. */
    private void received(byte[] piece) {
        frame.write(piece, 0, piece.length);
        byte[] bytes = frame.toByteArray();
        if (bytes.length < 4 || bytes.length < 4 + (bytes[3] & 0xff)) {
            return;
        }
        frame.reset();
        int type = bytes[0] & 3;
        int subtype = (bytes[0] & 0xff) >> 2;
        byte[] data = Arrays.copyOfRange(bytes, 4, 4 + (bytes[3] & 0xff));
        if (type == TYPE_DATA && subtype == 0x13) {
            String text = new String(data, StandardCharsets.US_ASCII);
            if (text.startsWith(USER_ID_TAG)) {
                offeredUserId = text.substring(USER_ID_TAG.length());
                JsonObject answer = new JsonObject();
                answer.addProperty("userId", boundUserId);
                send(0x13, (cloudModule ? answer.toString() : USER_ID_TAG + boundUserId).getBytes(StandardCharsets.US_ASCII));
            } else if (cloudModule && text.startsWith("{")) {
                registration = JsonParser.parseString(text).getAsJsonObject();
                offeredUserId = registration.get("userId").getAsString();
                JsonObject answer = new JsonObject();
                answer.addProperty("appversion", "1.0.0");
                send(0x13, answer.toString().getBytes(StandardCharsets.US_ASCII));
            }
        } else if (type == TYPE_DATA && subtype == 0x02) {
            ssid = data;
        } else if (type == TYPE_DATA && subtype == 0x03) {
            password = new String(data, StandardCharsets.UTF_8);
        } else if (type == TYPE_CTRL && subtype == 0x03) {
            String name = new String(ssid, StandardCharsets.UTF_8);
            boolean joined = password.equals(networks.get(name));
            if (joined) {
                boundUserId = offeredUserId;
                cloud.deviceOnline(device.getAddress(), true);
                if (onNetwork != null) {
                    onNetwork.add(device.getAddress());
                }
            }
            ByteArrayOutputStream state = new ByteArrayOutputStream();
            state.write(1);
            state.write(joined ? 0 : 1);
            state.write(0);
            state.write(ssid, 0, ssid.length);
            send(0x0f, state.toByteArray());
        }
    }

    /** A data frame to the phone, as a notification. */
    private void send(int subtype, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(TYPE_DATA | (subtype << 2));
        out.write(0);
        out.write(sequence++ & 0xff);
        out.write(data.length);
        out.write(data, 0, data.length);
        notify.setValue(out.toByteArray());
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }
}
