/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * DeviceService (cn.jaltevio.smarthome.mvp.http.api.service.DeviceService) that its scene screens
 * call (the device screens' ones are in DeviceServicePaths): the house's scenes by domain, one
 * scene, enabling and stopping it, what it does after a power loss, the scenes it runs inside it.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class DeviceServiceScenePaths {

    private DeviceServiceScenePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // the house's scenes: the whole house's, then each room's, then each floor's (with its rooms)
        server.route("GET", "sh/scene/sceneListV0/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            Map<String, Object> list = domainScenes(homes, house, "HOUSE", house.houseId);
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : house.rooms) {
                if (room.get("floorId") == null) {
                    rooms.add(domainScenes(homes, house, "ROOM", (String) room.get("roomId")));
                }
            }
            List<Map<String, Object>> floors = new ArrayList<>();
            for (Map<String, Object> floor : house.floors) {
                Map<String, Object> scenes = domainScenes(homes, house, "FLOOR", (String) floor.get("floorId"));
                List<Map<String, Object>> floorRooms = new ArrayList<>();
                for (Map<String, Object> room : house.rooms) {
                    if (floor.get("floorId").equals(room.get("floorId"))) {
                        floorRooms.add(domainScenes(homes, house, "ROOM", (String) room.get("roomId")));
                    }
                }
                scenes.put("subdomainInfoList", floorRooms);
                floors.add(scenes);
            }
            list.put("unRoomDomainInfoList", rooms);
            list.put("subdomainInfoList", floors);
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/scene/get/{sceneId}", true, call -> {
            Map<String, Object> scene = homes.scene(call.path.get("sceneId"));
            CloudState.House house = houseOf(state, scene);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            return CloudServer.ok(HomeState.sceneBean(house, scene));
        });

        // where the scene is (its floor) and whether it is on the user's home page
        server.route("GET", "sh/scene/getSceneById/{sceneId}", true, call -> {
            Map<String, Object> scene = homes.scene(call.path.get("sceneId"));
            CloudState.House house = houseOf(state, scene);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            Object floorId = "FLOOR".equals(scene.get("domainType")) ? scene.get("domainId") : null;
            Map<String, Object> room = HomeState.find(house.rooms, "roomId", scene.get("domainId"));
            if ("ROOM".equals(scene.get("domainType")) && room != null) {
                floorId = room.get("floorId");
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("sceneId", scene.get("sceneId"));
            details.put("domainType", scene.get("domainType"));
            details.put("domainId", scene.get("domainId"));
            details.put("floorId", floorId);
            details.put("isShortcut", false);
            return CloudServer.ok(details);
        });

        // {typeId, type}: how many timers the scene (or device) has
        server.route("POST", "sh/statistical/calculation", true, call -> {
            int timings = 0;
            for (CloudState.House house : state.houses()) {
                for (Map<String, Object> timing : homes.home(house.houseId).timings) {
                    if (call.string("typeId").equals(timing.get("typeId"))) {
                        timings++;
                    }
                }
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("timingCount", timings);
            return CloudServer.ok(counts);
        });

        // {sceneId, userId, sceneProhibitState}: "1" disables the scene, "0" enables it
        server.route("POST", "sh/scene/SceneProhibitV0", true, call -> {
            Map<String, Object> scene = homes.scene(call.string("sceneId"));
            MockResponse refused = HouseServicePaths.manager(homes, houseOf(state, scene), call);
            if (refused != null) {
                return refused;
            }
            scene.put("sceneProhibitState", call.string("sceneProhibitState"));
            return CloudServer.ok(null);
        });

        // {houseCode, sceneId, userId}
        server.route("POST", "sh/scene/sceneStopById", true, call -> {
            Map<String, Object> scene = homes.scene(call.string("sceneId"));
            if (homes.role(houseOf(state, scene), call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            scene.put("sceneOpenState", "0");
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/scene/sceneResetValue/{sceneId}", true, call -> {
            Map<String, Object> scene = homes.scene(call.path.get("sceneId"));
            if (homes.role(houseOf(state, scene), call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            return CloudServer.ok(scene.get("sceneReset"));
        });

        // {sceneId, sceneReset, userId}: what the scene does when power comes back
        server.route("POST", "sh/scene/sceneResetV0", true, call -> {
            Map<String, Object> scene = homes.scene(call.string("sceneId"));
            MockResponse refused = HouseServicePaths.manager(homes, houseOf(state, scene), call);
            if (refused != null) {
                return refused;
            }
            scene.put("sceneReset", call.string("sceneReset"));
            return CloudServer.ok(null);
        });

        // {deviceId, ..., resetState}: what the device does when power comes back
        server.route("POST", "sh/device/deviceResetV0", true, call -> {
            for (CloudState.House house : state.houses()) {
                Map<String, Object> device = HomeState.find(house.devices, "deviceId", call.string("deviceId"));
                if (device != null && HouseServicePaths.manager(homes, house, call) == null) {
                    device.put("resetState", call.string("resetState"));
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });

        // the scenes the scene runs inside it, in order, with their delays
        server.route("GET", "sh/scene/getBySceneId", true, call -> {
            Map<String, Object> parent = homes.scene(HomeState.query(call, "sceneId"));
            CloudState.House house = houseOf(state, parent);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> child : HomeState.children(parent)) {
                Map<String, Object> scene = homes.scene((String) child.get("sceneId"));
                if (scene != null) {
                    Map<String, Object> bean = HomeState.sceneBean(house, scene);
                    bean.put("orderNumber", child.get("orderNumber"));
                    bean.put("relativeTime", child.get("relativeTime"));
                    bean.put("absoluteTime", child.get("absoluteTime"));
                    list.add(bean);
                }
            }
            return CloudServer.ok(list);
        });

        // {sceneId, houseCode, sceneInSceneRelationVOS: [{sceneId, orderNumber, relativeTime, absoluteTime}]}
        server.route("POST", "sh/scene/sceneInScene", true, call -> {
            Map<String, Object> parent = homes.scene(call.string("sceneId"));
            MockResponse refused = HouseServicePaths.manager(homes, houseOf(state, parent), call);
            if (refused != null) {
                return refused;
            }
            List<Map<String, Object>> children = HomeState.children(parent);
            children.clear();
            for (JsonElement element : call.body.getAsJsonArray("sceneInSceneRelationVOS")) {
                JsonObject relation = element.getAsJsonObject();
                String sceneId = AppSocket.string(relation, "sceneId");
                if (sceneId.equals(parent.get("sceneId")) || homes.scene(sceneId) == null) {
                    return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "子场景不存在");
                }
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("sceneId", sceneId);
                child.put("orderNumber", relation.has("orderNumber") ? relation.get("orderNumber").getAsInt() : children.size());
                child.put("relativeTime", relation.has("relativeTime") ? relation.get("relativeTime").getAsInt() : 0);
                child.put("absoluteTime", relation.has("absoluteTime") ? relation.get("absoluteTime").getAsInt() : 0);
                children.add(child);
            }
            return CloudServer.ok(null);
        });

        // the scenes of a domain that are run inside another scene
        server.route("GET", "sh/scene/sceneInScene", true, call -> {
            String domainType = HomeState.query(call, "domainType");
            String domainId = HomeState.query(call, "domainId");
            CloudState.House house = SceneroomServicePaths.houseOfDomain(state, domainType, domainId);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "区域不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
                if (SceneroomServicePaths.inDomain(house, scene, domainType, domainId) && !HomeState.children(scene).isEmpty()) {
                    list.add(HomeState.sceneBean(house, scene));
                }
            }
            return CloudServer.ok(list);
        });
    }

    static CloudState.House houseOf(CloudState state, Map<String, Object> scene) {
        return scene == null ? null : state.house((String) scene.get("houseId"));
    }

    /** The scenes of exactly this domain, as the app's SceneInfoModel. */
    private static Map<String, Object> domainScenes(HomeState homes, CloudState.House house, String domainType, String domainId) {
        List<Map<String, Object>> scenes = new ArrayList<>();
        for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
            if (domainType.equals(scene.get("domainType")) && domainId.equals(scene.get("domainId"))) {
                scenes.add(HomeState.sceneBean(house, scene));
            }
        }
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("domainType", domainType);
        domain.put("domainId", domainId);
        domain.put("domainName", HomeState.domainName(house, domainType, domainId));
        domain.put("sceneCount", String.valueOf(scenes.size()));
        domain.put("sceneVOList", scenes);
        return domain;
    }
}
