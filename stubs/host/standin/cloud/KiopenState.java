/*
 * Stand-in for the app's cloud server, which commands real devices: what it keeps for the kiopen
 * shell's services (device types, the users' Wi-Fi and Bluetooth devices and their shares,
 * third-party sign-ins, messages, the newest app release), written by the path handlers and by
 * the device stand-ins when a device joins the network.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class KiopenState {

    public static final class DeviceType {
        public final String typeId;
        public final String typeCode;
        public final String typeName;
        /** The name the device advertises over Bluetooth LE, and its classic Bluetooth name. */
        public final String bleName;
        public final String btName;

        DeviceType(String typeId, String typeCode, String typeName, String bleName, String btName) {
            this.typeId = typeId;
            this.typeCode = typeCode;
            this.typeName = typeName;
            this.bleName = bleName;
            this.btName = btName;
        }
    }

    /** One device as the cloud knows it: a Wi-Fi device is bound by its token, a Bluetooth one only listed. */
    public static final class Device {
        public final String mac;
        public final DeviceType type;
        public final String deviceToken;
        public String deviceName;
        /** Its type code followed by a serial; the app finds the device's module by its first four digits. */
        public String deviceCode;
        public String userDeviceId;
        /** The user it is added to, or null. */
        public String ownerId;
        public boolean ble;
        /** Set by the device itself once it reached the server over Wi-Fi. */
        public boolean online;
        /** The firmware version the device reported to the server, or null. */
        public String version;
        /** The firmware version it was told to take (sh/deviceVersion/upgrade), or null. */
        public String updatingTo;

        Device(String mac, DeviceType type, String deviceToken) {
            this.mac = mac;
            this.type = type;
            this.deviceToken = deviceToken;
            this.deviceName = type.typeName;
        }
    }

    public static final class Share {
        public final String shareId;
        public final Device device;
        public final String guestUserId;

        Share(String shareId, Device device, String guestUserId) {
            this.shareId = shareId;
            this.device = device;
            this.guestUserId = guestUserId;
        }
    }

    public static final class Message {
        public final long msgId;
        public final String userId;
        public final String msgTitle;
        public final String msgBody;
        public final String msgType;
        /** Epoch milliseconds, as text. */
        public final String msgSendDateTime;
        public int status;

        Message(long msgId, String userId, String msgTitle, String msgBody, String msgType, String msgSendDateTime) {
            this.msgId = msgId;
            this.userId = userId;
            this.msgTitle = msgTitle;
            this.msgBody = msgBody;
            this.msgType = msgType;
            this.msgSendDateTime = msgSendDateTime;
        }
    }

    /** The newest release of the app that sh/app/checkVersion tells of. */
    public static final class Release {
        public String name = "kiopen.apk";
        public String versionName = "v2.8.18";
        public int versionCode = 2818;
        /** 1: optional; 2: always shown; other: forced. */
        public int updateStatus = 0;
        public String modifyContent = "";
        public byte[] apk = new byte[0];
    }

    public final List<DeviceType> types = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, String> thirdPartyUsers = new HashMap<>();
    public final Map<String, String> inviters = new HashMap<>();
    public final Release release = new Release();
    public final Map<String, byte[]> bundles = new HashMap<>();
    /** The newest firmware the server offers for each device type code: its version. */
    public final Map<String, String> firmware = new HashMap<>();

    KiopenState() {
        types.add(new DeviceType("1", "8833", "X5音效器", "KI-X5", "KI-X5-BT"));
        types.add(new DeviceType("3", "8836", "智控协议模块", "KI-PROTOCOL", "KI-PROTOCOL-BT"));
        types.add(new DeviceType("4", "8838", "四合一音效器", "KI-4IN1", "KI-4IN1-BT"));
        types.add(new DeviceType("6", "8839", "MK1519", "KI-1519", "KI-1519-BT"));
        types.add(new DeviceType("7", "8840", "MK1517", "KI-1517", "KI-1517-BT"));
    }

    public synchronized DeviceType type(String typeCode) {
        for (DeviceType type : types) {
            if (type.typeCode.equals(typeCode)) {
                return type;
            }
        }
        return null;
    }

    public synchronized Device device(String mac) {
        for (Device device : devices) {
            if (device.mac.equalsIgnoreCase(mac)) {
                return device;
            }
        }
        return null;
    }

    /** The device with the MAC, made known to the cloud with a new token the first time. */
    public synchronized Device deviceOf(String mac, String typeCode) {
        Device device = device(mac);
        if (device == null && type(typeCode) != null) {
            device = new Device(mac, type(typeCode), UUID.randomUUID().toString().replace("-", ""));
            device.userDeviceId = String.valueOf(30001 + devices.size());
            device.deviceCode = typeCode + device.userDeviceId;
            devices.add(device);
        }
        return device;
    }

    /** What a device does when it has joined a Wi-Fi network: it reports to the server. */
    public synchronized void deviceOnline(String mac, boolean online) {
        Device device = device(mac);
        if (device != null) {
            device.online = online;
        }
    }

    /** A device added to a user, as a test's fixture of what the user added before. */
    public synchronized Device addDevice(String ownerId, String mac, String typeCode, boolean ble) {
        Device device = deviceOf(mac, typeCode);
        device.ownerId = ownerId;
        device.ble = ble;
        return device;
    }

    public synchronized Message addMessage(String userId, String title, String body, String type) {
        Message message = new Message(40001 + messages.size(), userId, title, body, type,
                String.valueOf(System.currentTimeMillis()));
        messages.add(message);
        return message;
    }
}
