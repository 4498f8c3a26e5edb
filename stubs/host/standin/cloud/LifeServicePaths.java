/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the kiopen shell's
 * LifeService (cn.com.jaltevio.kiopen.mvp.life.model.api.service.LifeService): the device types,
 * the devices a user added (Wi-Fi ones by the token the cloud gives them, Bluetooth ones by MAC),
 * renaming, deleting and sharing them, and the cloud registration of a Wi-Fi module. A Wi-Fi
 * device is online once it has reported itself (KiopenState.deviceOnline).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LifeServicePaths {

    private LifeServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        KiopenState kiopen = state.kiopen;

        server.route("GET", "sh/effect/effectType", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (KiopenState.DeviceType type : kiopen.types) {
                list.add(typeBean(type));
            }
            return CloudServer.ok(list);
        });

        // {macs: [{mac, typeCode, typeId}], userId}: what the cloud knows of devices found nearby
        server.route("POST", "sh/effect/deviceInfo2", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonElement macs = call.body.get("macs");
            if (macs != null && macs.isJsonArray()) {
                for (JsonElement element : macs.getAsJsonArray()) {
                    JsonObject mac = element.getAsJsonObject();
                    KiopenState.Device device = kiopen.deviceOf(mac.get("mac").getAsString(),
                            mac.has("typeCode") ? mac.get("typeCode").getAsString() : "");
                    if (device != null) {
                        list.add(deviceBean(kiopen, device, call.user.userId));
                    }
                }
            }
            return CloudServer.ok(list);
        });

        // {userId}: the user's Wi-Fi devices, own and shared
        server.route("POST", "sh/effect/userEffect2", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (KiopenState.Device device : kiopen.devices) {
                if (!device.ble && call.user.userId.equals(device.ownerId)) {
                    list.add(deviceBean(kiopen, device, call.user.userId));
                }
            }
            for (KiopenState.Share share : kiopen.shares) {
                if (share.guestUserId.equals(call.user.userId)) {
                    Map<String, Object> bean = deviceBean(kiopen, share.device, call.user.userId);
                    bean.put("shareId", share.shareId);
                    list.add(bean);
                }
            }
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/effect/bleDevice2", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (KiopenState.Device device : kiopen.devices) {
                if (device.ble && call.user.userId.equals(device.ownerId)) {
                    list.add(deviceBean(kiopen, device, call.user.userId));
                }
            }
            return CloudServer.ok(list);
        });

        // ?deviceCode&mac&userId&deviceToken&typeId: a Wi-Fi device is added by its token
        server.route("PUT", "sh/effect/userEffect2", true, call -> {
            KiopenState.Device device = kiopen.device(query(call, "mac"));
            if (device == null || !device.deviceToken.equals(query(call, "deviceToken"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            if (device.ownerId != null && !device.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "该设备已被其他用户绑定");
            }
            device.ownerId = call.user.userId;
            device.deviceCode = query(call, "deviceCode");
            return CloudServer.ok(null);
        });

        // ?deviceCode&mac&userId&typeId
        server.route("PUT", "sh/effect/bleDevice2", true, call -> {
            KiopenState.Device device = kiopen.device(query(call, "mac"));
            if (device == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            device.ownerId = call.user.userId;
            device.ble = true;
            device.deviceCode = query(call, "deviceCode");
            return CloudServer.ok(null);
        });

        // {mac, deviceName}
        server.route("POST", "sh/effect/userDevice2", true, call -> {
            KiopenState.Device device = kiopen.device(call.string("mac"));
            if (device == null || !call.user.userId.equals(device.ownerId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            device.deviceName = call.string("deviceName");
            return CloudServer.ok(null);
        });

        // ?deviceToken (own device) or ?shareId (a device shared with the user)
        server.route("DELETE", "sh/effect/userEffect2", true, call -> {
            String shareId = query(call, "shareId");
            if (!shareId.isEmpty()) {
                return kiopen.shares.removeIf(share -> share.shareId.equals(shareId))
                        ? CloudServer.ok(null) : CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "分享不存在");
            }
            for (KiopenState.Device device : kiopen.devices) {
                if (device.deviceToken.equals(query(call, "deviceToken")) && call.user.userId.equals(device.ownerId)) {
                    device.ownerId = null;
                    kiopen.shares.removeIf(share -> share.device == device);
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });

        // ?userDeviceId&userId
        server.route("DELETE", "sh/effect/bleDevice2", true, call -> {
            for (KiopenState.Device device : kiopen.devices) {
                if (device.ble && device.userDeviceId.equals(query(call, "userDeviceId"))
                        && call.user.userId.equals(device.ownerId)) {
                    device.ownerId = null;
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });

        server.route("GET", "sh/user/getUserInfoByPhone/{mobile}", true, call -> {
            CloudState.User user = state.userByMobile(call.path.get("mobile"));
            if (user == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "用户不存在");
            }
            return CloudServer.ok(LoginServicePaths.accountBean(user));
        });

        // {typeId, deviceToken, hostUserId, guestUserId}
        server.route("POST", "sh/effect/shareUserDevice", true, call -> {
            KiopenState.Device device = ownDevice(kiopen, call);
            if (device == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            String guest = call.string("guestUserId");
            for (KiopenState.Share share : kiopen.shares) {
                if (share.device == device && share.guestUserId.equals(guest)) {
                    return CloudServer.fail("201", "该设备已分享给此用户");
                }
            }
            kiopen.shares.add(new KiopenState.Share(UUID.randomUUID().toString(), device, guest));
            return CloudServer.ok(null);
        });

        // {hostUserId, deviceToken, deviceCode, dominateCode, typeId} -> the id of the invitation
        server.route("POST", "sh/effect/shareDeviceByApplet", true, call -> {
            if (ownDevice(kiopen, call) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            return CloudServer.ok(UUID.randomUUID().toString().replace("-", ""));
        });

        // {target: mac_typeId}/{productCode}/{houseId}: the cloud's record of a Wi-Fi module
        server.route("POST", "sh/cloud/device/register/{target}/{productCode}/{houseId}", true, call -> {
            String mac = call.path.get("target").split("_")[0];
            KiopenState.Device device = kiopen.deviceOf(mac, call.path.get("productCode"));
            if (device == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "未知的设备类型");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("deviceExampleId", device.userDeviceId);
            bean.put("mac", device.mac);
            bean.put("versionNumber", "1.0.0");
            return CloudServer.ok(bean);
        });
    }

    private static KiopenState.Device ownDevice(KiopenState kiopen, CloudServer.Call call) {
        for (KiopenState.Device device : kiopen.devices) {
            if (device.deviceToken.equals(call.string("deviceToken")) && call.user.userId.equals(device.ownerId)) {
                return device;
            }
        }
        return null;
    }

    static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }

    private static Map<String, Object> typeBean(KiopenState.DeviceType type) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("typeId", type.typeId);
        bean.put("typeCode", type.typeCode);
        bean.put("typeName", type.typeName);
        bean.put("typeImg", "");
        bean.put("bleName", type.bleName);
        bean.put("btName", type.btName);
        return bean;
    }

    /**
     * A device as the app's DeviceInfoEntity and UserDeviceEntity read it; once it has reported its
     * firmware version, with the newest the server offers and whether it may take it (WAITING),
     * is taking it (UPDATING) or has it (OTHER).
     */
    private static Map<String, Object> deviceBean(KiopenState kiopen, KiopenState.Device device, String userId) {
        Map<String, Object> bean = typeBean(device.type);
        if (device.version != null) {
            String latest = kiopen.firmware.getOrDefault(device.type.typeCode, device.version);
            bean.put("currentVersion", device.version);
            bean.put("latestVersion", latest);
            bean.put("updStatus", latest.equals(device.version) ? "OTHER" : latest.equals(device.updatingTo) ? "UPDATING" : "WAITING");
        }
        bean.put("deviceMac", device.mac);
        bean.put("deviceName", device.deviceName);
        bean.put("deviceCode", device.deviceCode);
        bean.put("userDeviceId", device.userDeviceId);
        if (!device.ble) {
            bean.put("isOnline", device.online ? "1" : "0");
        }
        bean.put("userId", userId);
        if (device.ownerId == null || device.ownerId.equals(userId)) {
            bean.put("deviceToken", device.deviceToken);
        }
        bean.put("bindUserId", device.ownerId);
        return bean;
    }
}
