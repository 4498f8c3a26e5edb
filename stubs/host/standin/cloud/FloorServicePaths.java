/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * FloorService (cn.jaltevio.smarthome.mvp.http.api.service.FloorService) that the floor screens
 * call: a house's floors (CloudState.House.floors, {floorId, floorName}), added, renamed,
 * reordered and deleted by its owner or an admin. A deleted floor's rooms stay, on no floor.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class FloorServicePaths {

    private FloorServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        server.route("GET", "sh/floor/getByHouseId/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(house.floors);
        });

        server.route("POST", "sh/floor/put", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            state.addFloor(house, call.string("floorName"));
            return CloudServer.ok(null);
        });

        server.route("POST", "sh/floor/update", true, call -> {
            CloudState.House house = houseOf(state, "floors", "floorId", call.string("floorId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            HomeState.find(house.floors, "floorId", call.string("floorId")).put("floorName", call.string("floorName"));
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/floor/del/{floorId}", true, call -> {
            String floorId = call.path.get("floorId");
            CloudState.House house = houseOf(state, "floors", "floorId", floorId);
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            house.floors.remove(HomeState.find(house.floors, "floorId", floorId));
            for (Map<String, Object> room : house.rooms) {
                if (floorId.equals(room.get("floorId"))) {
                    room.put("floorId", null);
                }
            }
            return CloudServer.ok(null);
        });

        // [floorId, ...]: the house's floors in this order
        server.route("POST", "sh/floor/editSort", true, call -> reorder(state, homes, call, "floors", "floorId"));
    }

    /** The house that holds the floor or room (list "floors" or "rooms") with this id, or null. */
    static CloudState.House houseOf(CloudState state, String list, String idField, String id) {
        for (CloudState.House house : state.houses()) {
            if (HomeState.find("floors".equals(list) ? house.floors : house.rooms, idField, id) != null) {
                return house;
            }
        }
        return null;
    }

    /** Puts the house's floors or rooms in the order of the ids the body lists. */
    static MockResponse reorder(CloudState state, HomeState homes, CloudServer.Call call, String list, String idField) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(call.request.getBody().clone().readUtf8()).getAsJsonArray()) {
            ids.add(id.getAsString());
        }
        CloudState.House house = ids.isEmpty() ? null : houseOf(state, list, idField, ids.get(0));
        MockResponse refused = HouseServicePaths.manager(homes, house, call);
        if (refused != null) {
            return refused;
        }
        List<Map<String, Object>> beans = "floors".equals(list) ? house.floors : house.rooms;
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> bean = HomeState.find(beans, idField, id);
            if (bean == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "参数错误");
            }
            sorted.add(bean);
        }
        for (Map<String, Object> bean : beans) {
            if (!sorted.contains(bean)) {
                sorted.add(bean);
            }
        }
        beans.clear();
        beans.addAll(sorted);
        return CloudServer.ok(null);
    }
}
