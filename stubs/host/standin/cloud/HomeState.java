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
    /**
     * The devices users shared with others: {shareId, deviceCode, deviceName, dominateCode,
     * hostUserId, guestUserId, status (0 offered, 1 taken), createTime}.
     */
    public final List<Map<String, Object>> deviceShares = new ArrayList<>();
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
        scene.put("sceneReset", "1-0");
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

    /** Adds a linkage of the domain to the house: off, with no conditions and no actions yet. */
    public synchronized Map<String, Object> addLinkage(String houseId, String linkageName, String domainType, String domainId) {
        Map<String, Object> linkage = new LinkedHashMap<>();
        linkage.put("linkageId", newId());
        linkage.put("linkageName", linkageName);
        linkage.put("houseId", houseId);
        linkage.put("domainType", domainType);
        linkage.put("domainId", domainId);
        linkage.put("status", false);
        linkage.put("conditions", new ArrayList<Map<String, Object>>());
        linkage.put("events", new ArrayList<Map<String, Object>>());
        home(houseId).linkages.add(linkage);
        return linkage;
    }

    /** The linkage with this id in any house, or null. */
    public synchronized Map<String, Object> linkage(String linkageId) {
        for (Home home : homes.values()) {
            Map<String, Object> linkage = find(home.linkages, "linkageId", linkageId);
            if (linkage != null) {
                return linkage;
            }
        }
        return null;
    }

    /** A linkage's conditions or its actions ("events"), as the app sent them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Map<String, Object> linkage, String name) {
        return (List<Map<String, Object>>) linkage.get(name);
    }

    /**
     * A linkage as the app's LinkageBean: its conditions as sent, its actions with the name of the
     * scene or device each runs and its state as JSON text.
     */
    public static Map<String, Object> linkageBean(CloudState state, CloudState.House house, Map<String, Object> linkage) {
        Map<String, Object> bean = new LinkedHashMap<>(linkage);
        List<Map<String, Object>> events = new ArrayList<>();
        for (Map<String, Object> event : list(linkage, "events")) {
            Map<String, Object> action = new LinkedHashMap<>(event);
            Object typeId = event.get("typeId");
            Map<String, Object> scene = find(state.homes.home(house.houseId).scenes, "sceneId", typeId);
            Map<String, Object> device = find(house.devices, "deviceId", typeId);
            action.put("typeName", scene != null ? scene.get("sceneName") : device != null ? device.get("deviceName") : null);
            action.put("desired", event.get("desired") == null ? null : CloudServer.GSON.toJson(event.get("desired")));
            for (String number : new String[]{"relativeTime", "absoluteTime", "orderNum"}) {
                if (event.get(number) instanceof Number) {
                    action.put(number, String.valueOf(((Number) event.get(number)).intValue()));
                }
            }
            events.add(action);
        }
        bean.put("events", events);
        return bean;
    }

    /** The owner of the device offers it to the guest, who has not taken it yet. */
    public synchronized Map<String, Object> shareDevice(Map<String, Object> device, CloudState.User host, CloudState.User guest) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("shareId", newId());
        share.put("deviceCode", device.get("deviceCode"));
        share.put("deviceName", device.get("deviceName"));
        share.put("dominateCode", device.get("dominateCode"));
        share.put("hostUserId", host.userId);
        share.put("guestUserId", guest.userId);
        share.put("status", 0);
        share.put("createTime", String.valueOf(System.currentTimeMillis()));
        deviceShares.add(share);
        return share;
    }

    /** A query parameter of the request, or "" when it is absent. */
    static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }
}
