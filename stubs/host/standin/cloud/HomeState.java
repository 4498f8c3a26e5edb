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

    /** A query parameter of the request, or "" when it is absent. */
    static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }
}
