/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * DeviceService (cn.jaltevio.smarthome.mvp.http.api.service.DeviceService) that its jobs call,
 * answering from and writing to the devices the server keeps for each house (CloudState).
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DeviceServicePaths {

    private DeviceServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {domainId, domainType HOUSE|FLOOR|ROOM, [deviceName]} -> the devices of the domain
        server.route("POST", "sh/device/listByDomain", true, call -> {
            String domainType = call.string("domainType");
            String domainId = call.string("domainId");
            String name = call.string("deviceName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> device : house.devices) {
                    boolean inDomain = "HOUSE".equals(domainType) ? house.houseId.equals(domainId)
                            : domainId.equals(device.get("FLOOR".equals(domainType) ? "floorId" : "roomId"));
                    if (inDomain && String.valueOf(device.get("deviceName")).contains(name)) {
                        list.add(device);
                    }
                }
            }
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/device/getDeviceById/{deviceId}", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.path.get("deviceId"));
            return device == null ? noDevice() : CloudServer.ok(device);
        });

        // {deviceId, store}
        server.route("POST", "sh/device/deviceStore", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            device.put("store", call.body.get("store").getAsBoolean());
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/device/getIsStore/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if (Boolean.TRUE.equals(device.get("store"))) {
                    list.add(device);
                }
            }
            return CloudServer.ok(list);
        });

        // the user's recent actions: {houseId, type, typeId, ...}
        server.route("POST", "sh/actionHistory/myAction", true, call -> {
            state.actions.add(call.body);
            return CloudServer.ok(null);
        });
    }

    /** The device with this id in a house of the caller, or null. */
    static Map<String, Object> ownDevice(CloudState state, CloudServer.Call call, String deviceId) {
        Map<String, Object> device = state.device(deviceId);
        if (device == null) {
            return null;
        }
        CloudState.House house = state.house(String.valueOf(device.get("houseId")));
        return house.ownerId.equals(call.user.userId) ? device : null;
    }

    static okhttp3.mockwebserver.MockResponse noDevice() {
        return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
    }
}
