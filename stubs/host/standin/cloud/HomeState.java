/*
 * Stand-in for the app's cloud server, which commands real devices: what it keeps of each house
 * for smarthome's house screens (members and their roles, place, picture, central controller,
 * scenes, linkages, timers, device shares), as the beans the app reads, kept in
 * the order they were added. The path classes (HouseServicePaths, FloorServicePaths, ...) write
 * and read it; a test reads it where a user would see the server's side.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeState {

    public static final String OWNER = "OWNER";
    public static final String ADMIN = "ADMIN";
    public static final String FAMILY = "FAMILY";

    /** One house's part of the state. */
    public static final class Home {
        /** The members other than the owner: userId -> ADMIN or FAMILY. */
        public final Map<String, String> members = new LinkedHashMap<>();
        /** userId -> the ids of the devices that member may use. */
        public final Map<String, List<String>> memberDevices = new LinkedHashMap<>();
        public String longitudeAndLatitude;
        public String geographicalPosition;
        public String pictureUrl;
        /** The central controller bound by scanning its code: centralCode, centralVersion, centralIp. */
        public final Map<String, Object> central = new LinkedHashMap<>();
        public final List<Map<String, Object>> scenes = new ArrayList<>();
        public final List<Map<String, Object>> linkages = new ArrayList<>();
        public final List<Map<String, Object>> timings = new ArrayList<>();
    }

    private final Map<String, Home> homes = new LinkedHashMap<>();
    private int lastId = 30000;

    public synchronized Home home(String houseId) {
        return homes.computeIfAbsent(houseId, id -> new Home());
    }

    /** A new id for anything the server keeps. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /** The user's role in the house, or null when the user is not in it. */
    public synchronized String role(CloudState.House house, String userId) {
        if (house == null) {
            return null;
        }
        return house.ownerId.equals(userId) ? OWNER : home(house.houseId).members.get(userId);
    }

    /** The bean of the first entry whose field has the value, or null. */
    public static Map<String, Object> find(List<Map<String, Object>> beans, String field, Object value) {
        for (Map<String, Object> bean : beans) {
            if (value != null && String.valueOf(value).equals(String.valueOf(bean.get(field)))) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Adds a scene of the domain (ROOM, FLOOR or HOUSE and its id) to the house: enabled, not
     * running, with no device actions and no sub-scenes yet.
     */
    public synchronized Map<String, Object> addScene(String houseId, String sceneName, String domainType, String domainId) {
        Map<String, Object> scene = new LinkedHashMap<>();
        scene.put("sceneId", newId());
        scene.put("sceneName", sceneName);
        scene.put("houseId", houseId);
        scene.put("domainType", domainType);
        scene.put("domainId", domainId);
        scene.put("sceneProhibitState", "0");
        scene.put("sceneOpenState", "0");
        scene.put("sceneReset", "0");
        scene.put("devices", new ArrayList<Map<String, Object>>());
        scene.put("children", new ArrayList<Map<String, Object>>());
        home(houseId).scenes.add(scene);
        return scene;
    }

    /** The scene with this id in any house, or null. */
    public synchronized Map<String, Object> scene(String sceneId) {
        for (Home home : homes.values()) {
            Map<String, Object> scene = find(home.scenes, "sceneId", sceneId);
            if (scene != null) {
                return scene;
            }
        }
        return null;
    }

    /** The name of a domain of the house: the house, one of its floors or one of its rooms. */
    public static String domainName(CloudState.House house, String domainType, Object domainId) {
        if ("FLOOR".equals(domainType)) {
            Map<String, Object> floor = find(house.floors, "floorId", domainId);
            return floor == null ? null : (String) floor.get("floorName");
        }
        if ("ROOM".equals(domainType)) {
            Map<String, Object> room = find(house.rooms, "roomId", domainId);
            return room == null ? null : (String) room.get("roomName");
        }
        return house.houseName;
    }

    /** A scene as the app's SceneBean: with its domain's name and its counts of actions and sub-scenes. */
    public static Map<String, Object> sceneBean(CloudState.House house, Map<String, Object> scene) {
        Map<String, Object> bean = new LinkedHashMap<>(scene);
        bean.remove("devices");
        bean.remove("children");
        bean.put("domainName", domainName(house, (String) scene.get("domainType"), scene.get("domainId")));
        if ("ROOM".equals(scene.get("domainType"))) {
            bean.put("roomId", scene.get("domainId"));
            bean.put("roomName", bean.get("domainName"));
        }
        bean.put("totalNum", String.valueOf(actions(scene).size()));
        bean.put("sceneTotalNum", String.valueOf(children(scene).size()));
        return bean;
    }

    /** The device actions of a scene: {deviceId, orderNumber, relativeTime, absoluteTime, desired}. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> actions(Map<String, Object> scene) {
        return (List<Map<String, Object>>) scene.get("devices");
    }

    /** The sub-scenes a scene runs: {sceneId, orderNumber, relativeTime}. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> children(Map<String, Object> scene) {
        return (List<Map<String, Object>>) scene.get("children");
    }

    /** A query parameter of the request, or "" when it is absent. */
    static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }
}
