/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * RoomService (cn.jaltevio.smarthome.mvp.http.api.service.RoomService) that the home page, its
 * room cards and the device screens call: a house's "domains" (the whole house, the user's common
 * items, each room) with how many of their devices are on, and a device's room (the floors and
 * rooms themselves: FloorServicePaths, RoomServiceManagePaths).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomServicePaths {

    private RoomServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {deviceId, roomId (null: none), [floorId]}
        server.route("POST", "sh/device/setRoom", true, call -> {
            Map<String, Object> device = DeviceServicePaths.ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return DeviceServicePaths.noDevice();
            }
            CloudState.House house = state.house((String) device.get("houseId"));
            for (Map<String, Object> room : house.rooms) {
                if (room.get("roomId").equals(call.string("roomId"))) {
                    state.placeDevice(device, room);
                    return CloudServer.ok(null);
                }
            }
            device.remove("roomId");
            device.remove("roomName");
            device.remove("floorId");
            return CloudServer.ok(null);
        });

        // the whole house, the user's common items, then each room
        server.route("GET", "sh/domain/listByHouse/{houseId}", true, call -> {
            CloudState.House house = ownHouse(state, call, call.path.get("houseId"));
            if (house == null) {
                return noHouse();
            }
            List<Map<String, Object>> domains = new ArrayList<>();
            domains.add(domain(house, "HOUSE", house.houseId, house.houseName, "houseId"));
            Map<String, Object> common = domain(house, "COMMON", house.houseId, "常用", null);
            common.put("myAction", myActions(state, house, call.user));
            domains.add(common);
            for (Map<String, Object> room : house.rooms) {
                domains.add(domain(house, "ROOM", (String) room.get("roomId"), (String) room.get("roomName"), "roomId"));
            }
            return CloudServer.ok(domains);
        });

        // the floor, then each of its rooms
        server.route("GET", "sh/domain/listByFloor/{floorId}", true, call -> {
            String floorId = call.path.get("floorId");
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> floor : house.floors) {
                    if (floor.get("floorId").equals(floorId)) {
                        List<Map<String, Object>> domains = new ArrayList<>();
                        domains.add(domain(house, "FLOOR", floorId, (String) floor.get("floorName"), "floorId"));
                        for (Map<String, Object> room : house.rooms) {
                            if (floorId.equals(room.get("floorId"))) {
                                domains.add(domain(house, "ROOM", (String) room.get("roomId"), (String) room.get("roomName"), "roomId"));
                            }
                        }
                        return CloudServer.ok(domains);
                    }
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "楼层不存在");
        });
    }

    static CloudState.House ownHouse(CloudState state, CloudServer.Call call, String houseId) {
        CloudState.House house = state.house(houseId);
        return house == null || !house.ownerId.equals(call.user.userId) ? null : house;
    }

    static okhttp3.mockwebserver.MockResponse noHouse() {
        return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
    }

    /** A domain card: its devices (those whose idKey is the domain's id) and how many are on. */
    private static Map<String, Object> domain(CloudState.House house, String type, String id, String name, String idKey) {
        int total = 0;
        int open = 0;
        for (Map<String, Object> device : house.devices) {
            if (idKey != null && ("houseId".equals(idKey) || id.equals(device.get(idKey)))) {
                total++;
                if (isOn(device)) {
                    open++;
                }
            }
        }
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("domainId", id);
        domain.put("domainType", type);
        domain.put("domainName", name);
        domain.put("briefDomainName", name);
        domain.put("openNum", open);
        domain.put("totalNum", total);
        return domain;
    }

    static boolean isOn(Map<String, Object> device) {
        JsonElement open = JsonParser.parseString(String.valueOf(device.get("setting"))).getAsJsonObject().get("switch");
        return open != null && "ON".equals(open.getAsString());
    }

    /** The user's latest action on each device of the house, newest first, as common items. */
    private static List<Map<String, Object>> myActions(CloudState state, CloudState.House house, CloudState.User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = state.actions.size() - 1; i >= 0; i--) {
            JsonObject action = state.actions.get(i);
            String typeId = AppSocket.string(action, "typeId");
            Map<String, Object> device = state.device(typeId);
            if (seen.contains(typeId) || device == null || !house.houseId.equals(device.get("houseId"))
                    || !user.userId.equals(AppSocket.string(action, "userId"))) {
                continue;
            }
            seen.add(typeId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("position", items.size());
            item.put("type", "device");
            item.put("typeId", typeId);
            item.put("typeNo", device.get("deviceCode"));
            item.put("typeName", device.get("deviceName"));
            item.put("dominateCode", device.get("dominateCode"));
            item.put("deviceClassCode", device.get("deviceClassCode"));
            item.put("setting", device.get("setting"));
            item.put("online", device.get("isOnline"));
            item.put("roomName", device.get("roomName"));
            item.put("houseId", house.houseId);
            items.add(item);
        }
        return items;
    }
}
