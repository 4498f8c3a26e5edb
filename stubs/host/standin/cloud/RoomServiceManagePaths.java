/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * RoomService (cn.jaltevio.smarthome.mvp.http.api.service.RoomService) that the room management
 * screens call: a house's rooms (CloudState.House.rooms, {roomId, roomName, floorId}, with the
 * floor's name and the room's picture when read), added, renamed, put on a floor, reordered and
 * deleted by its owner or an admin. A deleted room's devices stay, in no room.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class RoomServiceManagePaths {

    private RoomServiceManagePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        server.route("GET", "sh/room/getByHouseId/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(roomBeans(house, null));
        });

        server.route("GET", "sh/room/getByFloorId/{floorId}", true, call -> {
            String floorId = call.path.get("floorId");
            CloudState.House house = FloorServicePaths.houseOf(state, "floors", "floorId", floorId);
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "楼层不存在");
            }
            return CloudServer.ok(roomBeans(house, floorId));
        });

        // {roomName, houseId[, floorId]}
        server.route("POST", "sh/room/put", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            if (call.string("roomName").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房间名称不能为空");
            }
            state.addRoom(house, HomeState.find(house.floors, "floorId", call.string("floorId")), call.string("roomName"));
            return CloudServer.ok(null);
        });

        server.route("POST", "sh/room/update", true, call -> {
            Map<String, Object> room = room(state, homes, call, call.string("roomId"));
            if (room == null) {
                return refusal(state, homes, call, call.string("roomId"));
            }
            room.put("roomName", call.string("roomName"));
            return CloudServer.ok(null);
        });

        // {floorId ("" for none), roomId}
        server.route("POST", "sh/room/setFloor", true, call -> {
            Map<String, Object> room = room(state, homes, call, call.string("roomId"));
            if (room == null) {
                return refusal(state, homes, call, call.string("roomId"));
            }
            String floorId = call.string("floorId");
            CloudState.House house = FloorServicePaths.houseOf(state, "rooms", "roomId", call.string("roomId"));
            if (!floorId.isEmpty() && HomeState.find(house.floors, "floorId", floorId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "楼层不存在");
            }
            room.put("floorId", floorId.isEmpty() ? null : floorId);
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/room/del/{roomId}", true, call -> {
            String roomId = call.path.get("roomId");
            Map<String, Object> room = room(state, homes, call, roomId);
            if (room == null) {
                return refusal(state, homes, call, roomId);
            }
            CloudState.House house = FloorServicePaths.houseOf(state, "rooms", "roomId", roomId);
            house.rooms.remove(room);
            for (Map<String, Object> device : house.devices) {
                if (roomId.equals(device.get("roomId"))) {
                    device.remove("roomId");
                    device.remove("roomName");
                }
            }
            return CloudServer.ok(null);
        });

        // [roomId, ...]: the house's rooms in this order
        server.route("POST", "sh/room/editSort", true, call -> FloorServicePaths.reorder(state, homes, call, "rooms", "roomId"));
    }

    /** The room when the caller may manage its house, else null. */
    private static Map<String, Object> room(CloudState state, HomeState homes, CloudServer.Call call, String roomId) {
        CloudState.House house = FloorServicePaths.houseOf(state, "rooms", "roomId", roomId);
        return HouseServicePaths.manager(homes, house, call) == null ? HomeState.find(house.rooms, "roomId", roomId) : null;
    }

    private static MockResponse refusal(CloudState state, HomeState homes, CloudServer.Call call, String roomId) {
        return HouseServicePaths.manager(homes, FloorServicePaths.houseOf(state, "rooms", "roomId", roomId), call);
    }

    /** The house's rooms (those of one floor, when floorId is given) as the app's RoomBean. */
    static List<Map<String, Object>> roomBeans(CloudState.House house, String floorId) {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Map<String, Object> room : house.rooms) {
            if (floorId == null || floorId.equals(room.get("floorId"))) {
                Map<String, Object> bean = new LinkedHashMap<>(room);
                Map<String, Object> floor = HomeState.find(house.floors, "floorId", room.get("floorId"));
                bean.put("floorName", floor == null ? null : floor.get("floorName"));
                beans.add(bean);
            }
        }
        return beans;
    }
}
