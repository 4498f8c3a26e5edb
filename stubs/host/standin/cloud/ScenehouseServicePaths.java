/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * ScenehouseService (cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService) that its jobs
 * call: a house's and a room's devices, adding and renaming scenes, a scene's device actions (as
 * the central controller keeps them, see SceneSocket), the timers of scenes and devices, and
 * a cloud ("iot-cloud") scene's devices and actions, and deleting it. Cloud devices are the
 * house's devices with externalType "iot-cloud".
 */
package standin.cloud;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class ScenehouseServicePaths {

    private ScenehouseServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        server.route("GET", "sh/device/getByHouseId/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(house.devices);
        });

        server.route("GET", "sh/device/getByRoomId/{roomId}", true, call -> {
            String roomId = call.path.get("roomId");
            CloudState.House house = FloorServicePaths.houseOf(state, "rooms", "roomId", roomId);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房间不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if (roomId.equals(device.get("roomId"))) {
                    list.add(device);
                }
            }
            return CloudServer.ok(list);
        });

        // {sceneName, domainId, domainType[, externalType]}
        server.route("POST", "sh/scene/put", true, call -> {
            String domainType = call.string("domainType");
            CloudState.House house = SceneroomServicePaths.houseOfDomain(state, domainType, call.string("domainId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            if (call.string("sceneName").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景名称不能为空");
            }
            Map<String, Object> scene = homes.addScene(house.houseId, call.string("sceneName"), domainType, call.string("domainId"));
            if (call.body.has("externalType")) {
                scene.put("externalType", call.string("externalType"));
            }
            return CloudServer.ok(scene.get("sceneId"));
        });

        // {sceneName, sceneId}
        server.route("POST", "sh/scene/update", true, call -> {
            Map<String, Object> scene = homes.scene(call.string("sceneId"));
            MockResponse refused = HouseServicePaths.manager(homes, scene == null ? null : state.house((String) scene.get("houseId")), call);
            if (refused != null) {
                return refused;
            }
            scene.put("sceneName", call.string("sceneName"));
            return CloudServer.ok(null);
        });

        // the scene's device actions, in order, each with its device's fields and its state as "setting"
        server.route("GET", "sh/device/getBySceneId/{sceneId}", true, call -> {
            Map<String, Object> scene = homes.scene(call.path.get("sceneId"));
            CloudState.House house = scene == null ? null : state.house((String) scene.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> action : HomeState.actions(scene)) {
                Map<String, Object> device = HomeState.find(house.devices, "deviceId", action.get("deviceId"));
                Map<String, Object> bean = device == null ? new LinkedHashMap<>() : new LinkedHashMap<>(device);
                bean.put("deviceId", action.get("deviceId"));
                bean.put("orderNumber", String.valueOf(number(action.get("orderNumber"))));
                bean.put("relativeTime", String.valueOf(number(action.get("relativeTime"))));
                bean.put("absoluteTime", String.valueOf(number(action.get("absoluteTime"))));
                bean.put("keyNum", action.get("keyNum"));
                bean.put("setting", CloudServer.GSON.toJson(action.get("desired")));
                list.add(bean);
            }
            return CloudServer.ok(list);
        });

        // a timer of a scene or device: {type, typeId, typeNo, timingType ("0" weekly, "1" once,
        // "2" at an interval), cronExpression or beginTime and intervala, command, status, houseId, ...}
        server.route("PUT", "sh/timing/put", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            if (call.string("cronExpression").isEmpty() && call.string("intervala").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "定时时间不能为空");
            }
            Map<String, Object> timing = CloudServer.GSON.fromJson(call.body, LinkedHashMap.class);
            timing.put("timingId", homes.newId());
            homes.home(house.houseId).timings.add(timing);
            return CloudServer.ok(null);
        });

        // {timingId, ...}: the timer takes the fields sent
        server.route("POST", "sh/timing/update", true, call -> {
            for (CloudState.House house : state.houses()) {
                Map<String, Object> timing = HomeState.find(homes.home(house.houseId).timings, "timingId", call.string("timingId"));
                if (timing != null) {
                    MockResponse refused = HouseServicePaths.manager(homes, house, call);
                    if (refused != null) {
                        return refused;
                    }
                    timing.putAll(CloudServer.GSON.fromJson(call.body, LinkedHashMap.class));
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "定时不存在");
        });

        // ?houseId -> whether a central controller is bound to the house (scanned in, or the device
        // manager's central unit); only then do the scene and linkage pages offer local ones
        server.route("GET", "sh/lifeCycle/checkHomeCentral", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(!homes.home(house.houseId).central.isEmpty()
                    || state.centralDevices.centralOfHouse(house.houseId) != null);
        });

        server.route("GET", "sh/device/getExternalDeviceByHouseId/{houseId}", true, call ->
                cloudDevices(homes, state.house(call.path.get("houseId")), call, null));
        server.route("GET", "sh/device/getExternalDeviceByRoomId/{roomId}", true, call -> cloudDevices(homes,
                FloorServicePaths.houseOf(state, "rooms", "roomId", call.path.get("roomId")), call, call.path.get("roomId")));

        // {sceneId, commands}: what a cloud scene does, in order
        server.route("POST", "sh/external/externalDevice", true, call -> {
            Map<String, Object> scene = homes.scene(call.string("sceneId"));
            CloudState.House house = scene == null ? null : state.house((String) scene.get("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            HomeState.actions(scene).clear();
            for (JsonElement command : call.body.getAsJsonArray("commands")) {
                HomeState.actions(scene).add(CloudServer.GSON.fromJson(command, LinkedHashMap.class));
            }
            return CloudServer.ok(null);
        });

        server.route("DELETE", "sh/external/externalScene", true, call -> {
            Map<String, Object> scene = homes.scene(HomeState.query(call, "sceneId"));
            CloudState.House house = scene == null ? null : state.house((String) scene.get("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            homes.home(house.houseId).scenes.remove(scene);
            return CloudServer.ok(null);
        });
    }

    /** The house's cloud devices, of the room when one is given. */
    private static MockResponse cloudDevices(HomeState homes, CloudState.House house, CloudServer.Call call, String roomId) {
        if (homes.role(house, call.user.userId) == null) {
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> device : house.devices) {
            if ("iot-cloud".equals(device.get("externalType")) && (roomId == null || roomId.equals(device.get("roomId")))) {
                list.add(device);
            }
        }
        return CloudServer.ok(list);
    }

    static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : value == null || String.valueOf(value).isEmpty() ? 0 : Long.parseLong(String.valueOf(value));
    }
}
