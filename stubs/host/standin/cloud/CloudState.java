/*
 * Stand-in for the app's cloud server, which commands real devices: what the server holds in
 * memory (users, SMS codes sent, login sessions, houses, the audio consoles' presets with their
 * comments and shares, the object-storage credentials it issued), written by the path handlers and read by
 * a test where a real user would see it (the SMS code that reaches the phone).
 */
package standin.cloud;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class CloudState {

    /** An SMS code stays valid this long after it is sent. */
    public static final long SMS_CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    public static final class User {
        public final String userId;
        public final String mobile;
        public final String shareCode;
        public String userName;
        public String userIcon;
        public boolean work;
        public boolean mainWithHome = true;
        /** Whether the user's common items show on the home page (sh/house/houseUserAttr). */
        public boolean showShortcut = true;
        public boolean autoChange;
        public int logins;

        User(String userId, String mobile, String shareCode) {
            this.userId = userId;
            this.mobile = mobile;
            this.shareCode = shareCode;
        }
    }

    public static final class House {
        public final String houseId;
        /** The house's central controller code, the WebSocket terminalId. */
        public final String houseCode;
        public String ownerId;
        public String houseName;
        /** The devices added to the house, as the app's device beans. */
        public final List<Map<String, Object>> devices = new ArrayList<>();
        /** Its floors ({floorId, floorName}) and rooms ({roomId, roomName, floorId}), in order. */
        public final List<Map<String, Object>> floors = new ArrayList<>();
        public final List<Map<String, Object>> rooms = new ArrayList<>();
        /** The weather at the house's place as the weather service gives it (the app's Weather fields). */
        public final Map<String, Object> weather = new LinkedHashMap<>();

        House(String houseId, String houseCode, String ownerId, String houseName) {
            this.houseId = houseId;
            this.houseCode = houseCode;
            this.ownerId = ownerId;
            this.houseName = houseName;
        }
    }

    public static final class SmsCode {
        public final String code;
        public final String requestBizId;
        public final long sentAt;

        SmsCode(String code, String requestBizId, long sentAt) {
            this.code = code;
            this.requestBizId = requestBizId;
            this.sentAt = sentAt;
        }
    }

    /** A preset file the audio consoles keep in the cloud (its bytes are in object storage under modelUrl). */
    public static final class Model {
        public final long modelId;
        public final String modelType;
        public final String modelUrl;
        public final String modelName;
        public final String userId;
        public final String createTime;
        public boolean isPublic;
        public int downloads;
        public final List<Comment> comments = new ArrayList<>();

        Model(long modelId, String modelType, String modelUrl, String modelName, String userId, boolean isPublic) {
            this.modelId = modelId;
            this.modelType = modelType;
            this.modelUrl = modelUrl;
            this.modelName = modelName;
            this.userId = userId;
            this.isPublic = isPublic;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }

        public float score() {
            float sum = 0;
            for (Comment comment : comments) {
                sum += comment.score;
            }
            return comments.isEmpty() ? 0 : sum / comments.size();
        }
    }

    public static final class Comment {
        public final long commentId;
        public final String userId;
        public final String content;
        public final float score;
        public final String time;

        Comment(long commentId, String userId, String content, float score, String time) {
            this.commentId = commentId;
            this.userId = userId;
            this.content = content;
            this.score = score;
            this.time = time;
        }
    }

    /** A preset shared by code: the code goes between two $ in the text the app shares. */
    public static final class Share {
        public final String shareId;
        public final String userId;
        public final String url;
        public final String desc;
        public final String modelName;
        public final String modelType;

        Share(String shareId, String userId, String url, String desc, String modelName, String modelType) {
            this.shareId = shareId;
            this.userId = userId;
            this.url = url;
            this.desc = desc;
            this.modelName = modelName;
            this.modelType = modelType;
        }
    }

    /** Temporary object-storage credentials (an STS token) the server handed out. */
    public static final class Sts {
        public final String accessKeyId;
        public final String accessKeySecret;
        public final String securityToken;
        public final long expiresAt;

        Sts(String accessKeyId, String accessKeySecret, String securityToken, long expiresAt) {
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.expiresAt = expiresAt;
        }
    }

    private final Random random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<House> houses = new ArrayList<>();
    /** What smarthome's house screens keep of each house. */
    public final HomeState homes = new HomeState();
    private final List<Model> models = new ArrayList<>();
    private final Map<String, Share> shares = new HashMap<>();
    private final Map<String, Sts> stsTokens = new HashMap<>();
    /** Ids of presets and comments; the app pages with 1 as "first page", so they start above it. */
    private long lastId = 100;
    /** The device manager's records: centrals, H201 gateways, modules (CentralDeviceServicePaths). */
    public final CentralDevices centralDevices = new CentralDevices();
    /** What the kiopen shell's services keep. */
    public final KiopenState kiopen = new KiopenState();

    public CloudState() {
        deviceClasses.put("lamp", "灯光");
        deviceClasses.put("curtain", "窗帘");
        deviceClasses.put("environment", "环境");
        deviceClasses.put("telecontrol", "遥控");
        deviceClasses.put("power", "电工");
        deviceClasses.put("security", "安防");
    }

    private String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    /** Sends a new code to the mobile; it replaces any earlier one. */
    synchronized SmsCode sendSms(String mobile) {
        SmsCode sms = new SmsCode(digits(6), digits(10), System.currentTimeMillis());
        smsCodes.put(mobile, sms);
        return sms;
    }

    /** The last SMS sent to the mobile and not yet used, as it reached the phone; or null. */
    public synchronized SmsCode sms(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The code of sms(mobile), or null. */
    public synchronized String smsCode(String mobile) {
        SmsCode sms = smsCodes.get(mobile);
        return sms == null ? null : sms.code;
    }

    synchronized void useSms(String mobile) {
        smsCodes.remove(mobile);
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** Registers a user with the mobile; a new user has no name yet. */
    public synchronized User addUser(String mobile) {
        User user = new User(String.valueOf(10001 + users.size()), mobile, digits(6));
        users.put(user.userId, user);
        return user;
    }

    /** Starts a login session for the user and gives its remember-me token. */
    synchronized String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.userId);
        return token;
    }

    /** Ends every login session of the user (logout). */
    synchronized void endSessions(User user) {
        sessions.values().removeIf(user.userId::equals);
    }

    synchronized User sessionUser(String token) {
        return token == null ? null : users.get(sessions.get(token));
    }

    /** Adds a house owned by the user, with a new id and central controller code. */
    public synchronized House addHouse(String ownerId, String houseName) {
        House house = new House(String.valueOf(20001 + houses.size()), "C" + digits(9), ownerId, houseName);
        houses.add(house);
        return house;
    }

    public synchronized List<House> houses(String userId) {
        List<House> list = new ArrayList<>();
        for (House house : houses) {
            if (house.ownerId.equals(userId)) {
                list.add(house);
            }
        }
        return list;
    }

    public synchronized House house(String houseId) {
        for (House house : houses) {
            if (house.houseId.equals(houseId)) {
                return house;
            }
        }
        return null;
    }

    public synchronized House houseByCode(String houseCode) {
        for (House house : houses) {
            if (house.houseCode.equals(houseCode)) {
                return house;
            }
        }
        return null;
    }

    /**
     * The devices the factory made and the server knows by their code (printed as the device's QR
     * code): {deviceClassCode, dominateCode, deviceName}; a house adds one by its code.
     */
    public final Map<String, Map<String, String>> products = new HashMap<>();
    /** The device classes the server sorts devices into (deviceClassCode -> its name). */
    public final Map<String, String> deviceClasses = new LinkedHashMap<>();
    /** The newest firmware the server offers for each module type (H201, H301): its version. */
    public final Map<String, String> firmware = new HashMap<>();
    /** The MACs of the Wi-Fi devices that joined a network and reached the server. */
    public final java.util.Set<String> onNetwork = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** What each probe or meter reported over time (deviceId -> time in ms -> value), for its charts. */
    public final Map<String, java.util.NavigableMap<Long, Double>> readings = new HashMap<>();
    /** The actions the app recorded as the user's (sh/actionHistory/myAction), as sent. */
    public final List<com.google.gson.JsonObject> actions = new ArrayList<>();

    /**
     * Adds a device to the house as the app's device bean (DeviceBySceneBean's fields), its id from
     * the one sequence of the server's ids (HomeState.newId); what the device reports of its state
     * is kept as JSON in "setting".
     */
    public synchronized Map<String, Object> addDevice(House house, String deviceCode, String deviceClassCode,
                                                      String dominateCode, String deviceName) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("deviceId", homes.newId());
        device.put("deviceCode", deviceCode);
        device.put("houseId", house.houseId);
        device.put("deviceClassCode", deviceClassCode);
        device.put("dominateCode", dominateCode);
        device.put("deviceName", deviceName);
        device.put("isOnline", true);
        device.put("store", false);
        device.put("setting", "{}");
        device.put("resetState", "3");
        house.devices.add(device);
        return device;
    }

    private int placeCount;

    public synchronized Map<String, Object> addFloor(House house, String floorName) {
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("floorId", String.valueOf(40001 + placeCount++));
        floor.put("floorName", floorName);
        house.floors.add(floor);
        return floor;
    }

    public synchronized Map<String, Object> addRoom(House house, Map<String, Object> floor, String roomName) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("roomId", String.valueOf(40001 + placeCount++));
        room.put("roomName", roomName);
        room.put("floorId", floor == null ? null : floor.get("floorId"));
        house.rooms.add(room);
        return room;
    }

    /** Puts the device in the room (and the room's floor). */
    public synchronized void placeDevice(Map<String, Object> device, Map<String, Object> room) {
        device.put("roomId", room.get("roomId"));
        device.put("roomName", room.get("roomName"));
        device.put("floorId", room.get("floorId"));
    }

    /**
     * What was done to the houses' devices (sh/actionHistory/listByCriteria), oldest first, as the
     * app's EventRecordEntity: the device, its state before and the command.
     */
    public final List<Map<String, Object>> events = new ArrayList<>();

    /** The electricity prices of each house (houseId -> the app's ElectricPriceBean entries as sent). */
    public final Map<String, List<com.google.gson.JsonObject>> elePrices = new HashMap<>();

    /** What the test bench was sent, by the uuid the app scanned from it: {uuid, dataType, tid{terminal_id, devices}}. */
    public final Map<String, com.google.gson.JsonObject> testBench = new HashMap<>();

    /** The home-page shortcuts users made (sh/event/userShortcut), as sent with their user. */
    public final List<Map<String, Object>> shortcuts = new ArrayList<>();

    /** The device of any house with this id, or null. */
    public synchronized Map<String, Object> device(String deviceId) {
        for (House house : houses) {
            for (Map<String, Object> device : house.devices) {
                if (device.get("deviceId").equals(deviceId)) {
                    return device;
                }
            }
        }
        return null;
    }

    /** Every house, in the order they were added. */
    public synchronized List<House> houses() {
        return new ArrayList<>(houses);
    }

    synchronized void removeHouse(House house) {
        houses.remove(house);
    }

    /** Keeps a preset of modelType (the console's) stored in object storage under modelUrl. */
    public synchronized Model addModel(String modelType, String modelUrl, String modelName, String userId, boolean isPublic) {
        Model model = new Model(++lastId, modelType, modelUrl, modelName, userId, isPublic);
        models.add(model);
        return model;
    }

    public synchronized Model model(long modelId) {
        for (Model model : models) {
            if (model.modelId == modelId) {
                return model;
            }
        }
        return null;
    }

    /** The presets of modelType, in the order they were added. */
    public synchronized List<Model> models(String modelType) {
        List<Model> list = new ArrayList<>();
        for (Model model : models) {
            if (model.modelType.equals(modelType)) {
                list.add(model);
            }
        }
        return list;
    }

    synchronized void removeModel(Model model) {
        models.remove(model);
    }

    synchronized Comment addComment(Model model, String userId, String content, float score) {
        Comment comment = new Comment(++lastId, userId, content, score,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        model.comments.add(comment);
        return comment;
    }

    /** Keeps a share of the preset stored under url and gives it a new code. */
    public synchronized Share addShare(String userId, String url, String desc, String modelName, String modelType) {
        Share share = new Share(digits(8), userId, url, desc, modelName, modelType);
        shares.put(share.shareId, share);
        return share;
    }

    public synchronized Share share(String shareId) {
        return shares.get(shareId);
    }

    /** The shares the user made. */
    public synchronized List<Share> shares(String userId) {
        List<Share> list = new ArrayList<>();
        for (Share share : shares.values()) {
            if (share.userId.equals(userId)) {
                list.add(share);
            }
        }
        return list;
    }

    /** Hands out object-storage credentials valid for an hour. */
    synchronized Sts issueSts() {
        Sts sts = new Sts("STS." + digits(12), UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString(), System.currentTimeMillis() + 60 * 60 * 1000);
        stsTokens.put(sts.accessKeyId, sts);
        return sts;
    }

    /** The credentials handed out under accessKeyId while they are valid, or null. */
    public synchronized Sts sts(String accessKeyId) {
        Sts sts = stsTokens.get(accessKeyId);
        return sts == null || sts.expiresAt < System.currentTimeMillis() ? null : sts;
    }
}
