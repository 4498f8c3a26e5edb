/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * DeviceService (cn.jaltevio.smarthome.mvp.http.api.service.DeviceService) that the controller
 * manager and the scene-panel binding call. A controller is a device of the house (in
 * CloudState.House.devices) marked "controller"; the devices it drives carry its id as
 * deviceDominateId. A scene panel's key bindings live in its state ("setting") under
 * coordRelation, as the device commands over the WebSocket set them.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class DeviceServiceControllerPaths {

    private DeviceServiceControllerPaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // the house's controllers, each with the devices it drives
        server.route("GET", "sh/deviceDominate/getByHouseId/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> controller : house.devices) {
                if (!Boolean.TRUE.equals(controller.get("controller"))) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("deviceDominateId", controller.get("deviceId"));
                bean.put("deviceDominateCode", controller.get("deviceCode"));
                bean.put("deviceDominateName", controller.get("deviceName"));
                bean.put("dominateCode", controller.get("dominateCode"));
                bean.put("roomId", controller.get("roomId"));
                bean.put("status", 1);
                bean.put("isOnline", controller.get("isOnline"));
                List<Map<String, Object>> devices = new ArrayList<>();
                for (Map<String, Object> device : house.devices) {
                    if (controller.get("deviceId").equals(device.get("deviceDominateId"))) {
                        devices.add(device);
                    }
                }
                bean.put("devices", devices);
                list.add(bean);
            }
            return CloudServer.ok(list);
        });

        // a controller leaves the house with the devices it drives
        server.route("GET", "sh/deviceDominate/del/{deviceDominateId}", true, call -> {
            String id = call.path.get("deviceDominateId");
            for (CloudState.House house : state.houses()) {
                Map<String, Object> controller = HomeState.find(house.devices, "deviceId", id);
                if (controller != null) {
                    MockResponse refused = HouseServicePaths.manager(homes, house, call);
                    if (refused != null) {
                        return refused;
                    }
                    house.devices.removeIf(device -> id.equals(device.get("deviceDominateId")));
                    house.devices.remove(controller);
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });

        // a scene panel's keys (its "keys" count) and what each runs
        server.route("GET", "sh/deviceDominate/getCoordRelations/{deviceDominateId}", true, call -> {
            for (CloudState.House house : state.houses()) {
                Map<String, Object> panel = HomeState.find(house.devices, "deviceId", call.path.get("deviceDominateId"));
                if (panel == null || homes.role(house, call.user.userId) == null) {
                    continue;
                }
                Object setting = panel.get("setting");
                JsonObject now = setting == null ? new JsonObject() : JsonParser.parseString(String.valueOf(setting)).getAsJsonObject();
                Map<String, Object> relations = new LinkedHashMap<>();
                int keys = panel.get("keys") == null ? 4 : Integer.parseInt(String.valueOf(panel.get("keys")));
                for (int key = 1; key <= keys; key++) {
                    JsonElement bound = now.has("coordRelation") ? now.getAsJsonObject("coordRelation").get(String.valueOf(key)) : null;
                    relations.put(String.valueOf(key), bound == null ? new ArrayList<>() : bound);
                }
                return CloudServer.ok(relations);
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });
    }
}
