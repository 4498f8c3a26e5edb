/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * SceneroomService (cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService) that the scene
 * and room screens call: a domain's scenes, the commands each device of the house takes in a
 * scene or linkage, the scenes a scene may run inside it, and moving devices into or out of a room.
 */
package standin.cloud;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SceneroomServicePaths {

    private SceneroomServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // {domainId, domainType[, showExternal]}: the scenes of a room, of a floor (with its rooms') or of the house,
        // the cloud ("iot-cloud") ones only when showExternal
        server.route("POST", "sh/scene/listByDomain", true, call -> {
            CloudState.House house = houseOfDomain(state, call.string("domainType"), call.string("domainId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "区域不存在");
            }
            boolean showExternal = call.body.has("showExternal") && call.body.get("showExternal").getAsBoolean();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
                if (inDomain(house, scene, call.string("domainType"), call.string("domainId"))
                        && (showExternal || !"iot-cloud".equals(scene.get("externalType")))) {
                    list.add(HomeState.sceneBean(house, scene));
                }
            }
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/scene/allScenes", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
                list.add(HomeState.sceneBean(house, scene));
            }
            return CloudServer.ok(list);
        });

        // each device of the house with the commands it takes: {deviceId, commands: [{desc, desired}]}
        server.route("GET", "sh/device/selectDeviceCmdsByHouse/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                List<Map<String, Object>> commands = new ArrayList<>();
                commands.add(command(device, "打开", "ON"));
                commands.add(command(device, "关闭", "OFF"));
                Map<String, Object> preset = new LinkedHashMap<>();
                preset.put("deviceId", device.get("deviceId"));
                preset.put("commands", commands);
                list.add(preset);
            }
            return CloudServer.ok(list);
        });

        // {roomId, deviceIdList}: the devices move into the room; {houseId, deviceIdList}: out of any room
        server.route("POST", "sh/device/batchSetRoom", true, call -> {
            String roomId = call.string("roomId");
            CloudState.House house = roomId.isEmpty() ? state.house(call.string("houseId"))
                    : FloorServicePaths.houseOf(state, "rooms", "roomId", roomId);
            if (HouseServicePaths.manager(homes, house, call) != null) {
                return HouseServicePaths.manager(homes, house, call);
            }
            Map<String, Object> room = HomeState.find(house.rooms, "roomId", roomId);
            for (JsonElement id : call.body.getAsJsonArray("deviceIdList")) {
                Map<String, Object> device = HomeState.find(house.devices, "deviceId", id.getAsString());
                if (device == null) {
                    continue;
                }
                if (room == null) {
                    device.remove("roomId");
                    device.remove("roomName");
                    device.remove("floorId");
                } else {
                    device.put("roomId", room.get("roomId"));
                    device.put("roomName", room.get("roomName"));
                    device.put("floorId", room.get("floorId"));
                }
            }
            return CloudServer.ok(null);
        });

        // the scenes of the domain that the scene may run inside it (not itself), checked where it already does
        server.route("GET", "sh/scene/sceneInSceneV0", true, call -> {
            String domainType = HomeState.query(call, "domainType");
            String domainId = HomeState.query(call, "domainId");
            CloudState.House house = houseOfDomain(state, domainType, domainId);
            Map<String, Object> parent = homes.scene(HomeState.query(call, "sceneId"));
            if (homes.role(house, call.user.userId) == null || parent == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "场景不存在");
            }
            List<Map<String, Object>> scenes = new ArrayList<>();
            for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
                if (scene != parent && inDomain(house, scene, domainType, domainId) && !"iot-cloud".equals(scene.get("externalType"))) {
                    Map<String, Object> bean = HomeState.sceneBean(house, scene);
                    bean.put("check", HomeState.find(HomeState.children(parent), "sceneId", scene.get("sceneId")) != null);
                    // offered for picking, not for running
                    bean.put("dataType", "scene");
                    scenes.add(bean);
                }
            }
            // grouped as in the house's scene list: a room's under its room, a floor's under its floor
            Map<String, Object> domain = new LinkedHashMap<>();
            domain.put("domainId", domainId);
            domain.put("domainType", domainType);
            domain.put("domainName", HomeState.domainName(house, domainType, domainId));
            domain.put("sceneVOList", scenes);
            Map<String, Object> manager = "HOUSE".equals(domainType) ? domain : new LinkedHashMap<>();
            if ("ROOM".equals(domainType)) {
                manager.put("unRoomDomainInfoList", java.util.Collections.singletonList(domain));
            } else if ("FLOOR".equals(domainType)) {
                manager.put("subdomainInfoList", java.util.Collections.singletonList(domain));
            }
            return CloudServer.ok(manager);
        });

        server.route("POST", "sh/scene/listExternalByDomain", true, call -> {
            CloudState.House house = houseOfDomain(state, call.string("domainType"), call.string("domainId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "区域不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : homes.home(house.houseId).scenes) {
                if (inDomain(house, scene, call.string("domainType"), call.string("domainId"))
                        && "iot-cloud".equals(scene.get("externalType"))) {
                    list.add(HomeState.sceneBean(house, scene));
                }
            }
            return CloudServer.ok(list);
        });
    }

    private static Map<String, Object> command(Map<String, Object> device, String desc, String state) {
        Map<String, Object> desired = new LinkedHashMap<>();
        desired.put("switch", state);
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("type", "device");
        command.put("typeNo", device.get("deviceCode"));
        command.put("typeId", device.get("deviceId"));
        command.put("desc", desc);
        command.put("desired", desired);
        return command;
    }

    /** The house of a domain: the house itself, or the house holding the floor or room. */
    static CloudState.House houseOfDomain(CloudState state, String domainType, String domainId) {
        if ("FLOOR".equals(domainType)) {
            return FloorServicePaths.houseOf(state, "floors", "floorId", domainId);
        }
        if ("ROOM".equals(domainType)) {
            return FloorServicePaths.houseOf(state, "rooms", "roomId", domainId);
        }
        return state.house(domainId);
    }

    /** Whether the scene belongs to the domain: a house holds all, a floor its own and its rooms'. */
    static boolean inDomain(CloudState.House house, Map<String, Object> scene, String domainType, String domainId) {
        if ("HOUSE".equals(domainType)) {
            return true;
        }
        if (domainType.equals(scene.get("domainType")) && domainId.equals(scene.get("domainId"))) {
            return true;
        }
        if ("FLOOR".equals(domainType) && "ROOM".equals(scene.get("domainType"))) {
            Map<String, Object> room = HomeState.find(house.rooms, "roomId", scene.get("domainId"));
            return room != null && domainId.equals(room.get("floorId"));
        }
        return false;
    }
}
