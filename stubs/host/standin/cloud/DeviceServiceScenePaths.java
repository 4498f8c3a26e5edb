/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * DeviceService (cn.jaltevio.smarthome.mvp.http.api.service.DeviceService) that its scene screens
 * call (the device screens' ones are in DeviceServicePaths): the house's scenes by domain, one
 * scene, enabling and stopping it, its timers, the house's linkages, what it does after a power loss, the scenes it runs
 * inside it, and what a cloud ("iot-cloud") scene's devices can be set to and are set to.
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

        // the house's linkages, grouped by domain as its scenes are, each as a row the list switches
        server.route("GET", "sh/linkage/linkageListV0/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            Map<String, Object> list = domainLinkages(state, house, "HOUSE", house.houseId);
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : house.rooms) {
                rooms.add(domainLinkages(state, house, "ROOM", (String) room.get("roomId")));
            }
            List<Map<String, Object>> floors = new ArrayList<>();
            for (Map<String, Object> floor : house.floors) {
                floors.add(domainLinkages(state, house, "FLOOR", (String) floor.get("floorId")));
            }
            list.put("unRoomDomainInfoList", rooms);
            list.put("subdomainInfoList", floors);
            return CloudServer.ok(list);
        });

        CloudServer.Handler linkageDetail = call -> {
            String linkageId = call.path.containsKey("linkageId") ? call.path.get("linkageId") : HomeState.query(call, "linkageId");
            Map<String, Object> linkage = homes.linkage(linkageId);
            CloudState.House house = linkage == null ? null : state.house((String) linkage.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "联动不存在");
            }
            return CloudServer.ok(HomeState.linkageBean(state, house, linkage));
        };
        server.route("GET", "sh/linkage/getV1/{linkageId}", true, linkageDetail);
        server.route("GET", "sh/linkage/getListByLinkageId", true, linkageDetail);
        server.route("GET", "sh/external/externalLinkage", true, linkageDetail);

        // each cloud device of the house with the settings it takes: {deviceId, commands: [{desc, deviceAttrKey, deviceAttrValue}]}
        server.route("GET", "sh/external/selectExternalDeviceCmdsByHouse/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if ("iot-cloud".equals(device.get("externalType"))) {
                    List<Map<String, Object>> commands = new ArrayList<>();
                    for (String[] setting : new String[][]{{"打开", "ON"}, {"关闭", "OFF"}}) {
                        Map<String, Object> command = new LinkedHashMap<>();
                        command.put("desc", setting[0]);
                        command.put("deviceAttrKey", "switch");
                        command.put("deviceAttrValue", setting[1]);
                        commands.add(command);
                    }
                    Map<String, Object> preset = new LinkedHashMap<>();
                    preset.put("deviceId", device.get("deviceId"));
                    preset.put("commands", commands);
                    list.add(preset);
                }
            }
            return CloudServer.ok(list);
        });

        // a cloud scene's actions, each with its device's name and room
        server.route("GET", "sh/external/sceneDeviceById", true, call -> {
            Map<String, Object> scene = homes.scene(HomeState.query(call, "sceneId"));
            CloudState.House house = scene == null ? null : state.house((String) scene.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> action : HomeState.actions(scene)) {
                Map<String, Object> row = new LinkedHashMap<>(action);
                Map<String, Object> device = HomeState.find(house.devices, "deviceId", action.get("deviceId"));
                if (device != null) {
                    row.put("deviceName", device.get("deviceName"));
                    row.put("roomName", device.get("roomName"));
                }
                list.add(row);
            }
            return CloudServer.ok(list);
        });

        // {linkageId, conditions, events}: a cloud linkage's conditions and actions
        server.route("POST", "sh/external/externalLinkage", true, call -> {
            Map<String, Object> linkage = homes.linkage(call.string("linkageId"));
            CloudState.House house = linkage == null ? null : state.house((String) linkage.get("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            for (String name : new String[]{"conditions", "events"}) {
                List<Map<String, Object>> list = HomeState.list(linkage, name);
                list.clear();
                for (JsonElement element : call.body.getAsJsonArray(name)) {
                    list.add(CloudServer.GSON.fromJson(element, LinkedHashMap.class));
                }
            }
            return CloudServer.ok(HomeState.linkageBean(state, house, linkage));
        });

        // the timers of a scene or device (of one key of a multi-key switch when keyNum is given)
        server.route("GET", "sh/timing/listByType", true, call -> {
            String keyNum = HomeState.query(call, "keyNum");
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudState.House house : state.houses()) {
                if (homes.role(house, call.user.userId) == null) {
                    continue;
                }
                for (Map<String, Object> timing : homes.home(house.houseId).timings) {
                    if (HomeState.query(call, "typeId").equals(timing.get("typeId"))
                            && HomeState.query(call, "type").equalsIgnoreCase(String.valueOf(timing.get("type")))
                            && (keyNum.isEmpty() || keyNum.equals(timing.get("keyNum")))) {
                        list.add(timing);
                    }
                }
            }
            return CloudServer.ok(list);
        });

        server.route("DELETE", "sh/timing/del", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> timing = HomeState.find(homes.home(house.houseId).timings, "timingId", HomeState.query(call, "timingId"));
            if (timing == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "定时不存在");
            }
            homes.home(house.houseId).timings.remove(timing);
            return CloudServer.ok(null);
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

    /** The linkages of exactly this domain, as the app's SceneInfoModel rows. */
    private static Map<String, Object> domainLinkages(CloudState state, CloudState.House house, String domainType, String domainId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> linkage : state.homes.home(house.houseId).linkages) {
            if (domainType.equals(linkage.get("domainType")) && domainId.equals(linkage.get("domainId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("linkageId", linkage.get("linkageId"));
                row.put("linkageName", linkage.get("linkageName"));
                row.put("status", linkage.get("status"));
                row.put("externalType", linkage.get("externalType"));
                row.put("domainType", domainType);
                row.put("domainId", domainId);
                rows.add(row);
            }
        }
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("domainType", domainType);
        domain.put("domainId", domainId);
        domain.put("domainName", HomeState.domainName(house, domainType, domainId));
        domain.put("sceneVOList", rows);
        return domain;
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
