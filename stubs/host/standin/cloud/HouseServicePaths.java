/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * HouseService (cn.jaltevio.smarthome.mvp.http.api.service.HouseService) that its jobs call, with
 * the fields the app's HouseBean, MemberBean, RoleBean, RoleManagementBean and SelectDeviceBean
 * are read for. The owner and admins manage a house; members see it.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class HouseServicePaths {

    static final String NO_RIGHT = "403";

    private HouseServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        server.route("GET", "sh/house/get/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(houseBean(house, homes, call.user.userId));
        });

        server.route("GET", "sh/house/getByUserId/{userId}", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudState.House house : state.houses()) {
                if (homes.role(house, call.user.userId) != null) {
                    list.add(houseBean(house, homes, call.user.userId));
                }
            }
            return CloudServer.ok(list);
        });

        server.route("POST", "sh/user/setAutoChange", true, call -> {
            call.user.autoChange = call.body.get("isAutoChange").getAsBoolean();
            return CloudServer.ok(null);
        });

        // {houseName, userId, ...} -> a new house owned by the user
        server.route("POST", "sh/house/put", true, call -> {
            if (call.string("houseName").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋名称不能为空");
            }
            state.addHouse(call.user.userId, call.string("houseName"));
            return CloudServer.ok(null);
        });

        // {houseId, houseName} or {houseId, longitudeAndLatitude, geographicalPosition}
        server.route("POST", "sh/house/update", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            HomeState.Home home = homes.home(house.houseId);
            if (call.body.has("houseName")) {
                house.houseName = call.string("houseName");
            }
            if (call.body.has("longitudeAndLatitude")) {
                home.longitudeAndLatitude = call.string("longitudeAndLatitude");
                home.geographicalPosition = call.string("geographicalPosition");
            }
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/house/del/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            MockResponse refused = manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            state.removeHouse(house);
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/house/quit/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || homes.home(house.houseId).members.remove(call.user.userId) == null) {
                return CloudServer.fail(NO_RIGHT, "户主不能退出房屋");
            }
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/role/get/{houseId}", true, call -> {
            String role = homes.role(state.house(call.path.get("houseId")), call.user.userId);
            if (role == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(roleBean(role));
        });

        server.route("GET", "sh/house/getUserList/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(memberBean(state.user(house.ownerId), HomeState.OWNER));
            for (Map.Entry<String, String> member : homes.home(house.houseId).members.entrySet()) {
                list.add(memberBean(state.user(member.getKey()), member.getValue()));
            }
            return CloudServer.ok(list);
        });

        // {houseId, mobile}: the registered user of the mobile joins the house as a member
        CloudServer.Handler addMember = call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            CloudState.User user = state.userByMobile(call.string("mobile"));
            if (user == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "该手机号未注册");
            }
            if (homes.role(house, user.userId) == null) {
                homes.home(house.houseId).members.put(user.userId, HomeState.FAMILY);
            }
            return CloudServer.ok(null);
        };
        server.route("POST", "sh/house/putMember", true, addMember);
        server.route("POST", "sh/house/inviteMember", true, addMember);

        server.route("POST", "sh/house/removeMember", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            if (homes.home(house.houseId).members.remove(call.string("userId")) == null) {
                return CloudServer.fail(NO_RIGHT, "不能移除户主");
            }
            return CloudServer.ok(null);
        });

        // {houseId, smsCodeRequest: {requestBizId, mobile, smsCode}}: the new owner confirms with
        // the code sent to their phone; the old owner leaves the house
        server.route("POST", "sh/house/changeOwnShip", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(NO_RIGHT, "只有户主可以过户");
            }
            JsonObject request = call.body.getAsJsonObject("smsCodeRequest");
            String mobile = AppSocket.string(request, "mobile");
            CloudState.SmsCode sms = state.sms(mobile);
            if (sms == null || !sms.code.equals(AppSocket.string(request, "smsCode"))
                    || !sms.requestBizId.equals(AppSocket.string(request, "requestBizId"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "验证码错误");
            }
            state.useSms(mobile);
            CloudState.User owner = state.userByMobile(mobile);
            if (owner == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "该手机号未注册");
            }
            homes.home(house.houseId).members.remove(owner.userId);
            house.ownerId = owner.userId;
            return CloudServer.ok(null);
        });

        server.route("PUT", "sh/lifeCycle/ShCentral", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            MockResponse refused = manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> central = homes.home(house.houseId).central;
            for (String field : new String[]{"centralCode", "centralVersion", "centralIp"}) {
                central.put(field, call.string(field));
            }
            return CloudServer.ok(call.string("centralCode"));
        });

        server.route("GET", "sh/role/userRoleCheck", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            String role = homes.role(house, HomeState.query(call, "userId"));
            if (role == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "成员不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : new String[]{HomeState.ADMIN, HomeState.FAMILY}) {
                Map<String, Object> bean = roleBean(code);
                bean.put("checked", code.equals(role));
                list.add(bean);
            }
            return CloudServer.ok(list);
        });

        server.route("POST", "sh/role/userRole", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(NO_RIGHT, "只有户主可以修改用户权限");
            }
            String userId = HomeState.query(call, "userId");
            String role = HomeState.query(call, "role_code");
            Map<String, String> members = homes.home(house.houseId).members;
            if (!members.containsKey(userId) || !(HomeState.ADMIN.equals(role) || HomeState.FAMILY.equals(role))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "参数错误");
            }
            members.put(userId, role);
            return CloudServer.ok(null);
        });

        // the devices a member may use
        server.route("GET", "sh/device/listDevice", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<String> granted = homes.home(house.houseId).memberDevices.get(HomeState.query(call, "userId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if (granted != null && granted.contains(String.valueOf(device.get("deviceId")))) {
                    Map<String, Object> bean = selectDeviceBean(homes, house, device, true);
                    bean.put("userId", HomeState.query(call, "userId"));
                    list.add(bean);
                }
            }
            return CloudServer.ok(list);
        });

        // every device of the house to grant from
        server.route("GET", "sh/device/listDeviceChecked", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                list.add(selectDeviceBean(homes, house, device, false));
            }
            return CloudServer.ok(list);
        });

        // the rooms and floors of the house to pick devices by
        server.route("POST", "sh/device/listUserRoom", true, call -> {
            CloudState.House house = state.house(HomeState.query(call, "houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> floor : house.floors) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("houseId", house.houseId);
                bean.put("floorId", floor.get("floorId"));
                bean.put("floorName", floor.get("floorName"));
                list.add(bean);
            }
            for (Map<String, Object> room : house.rooms) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("houseId", house.houseId);
                bean.put("roomId", room.get("roomId"));
                bean.put("roomName", room.get("roomName"));
                bean.put("floorId", room.get("floorId"));
                list.add(bean);
            }
            return CloudServer.ok(list);
        });

        // {data: "[{deviceId, houseId, userId}, ...]"}: grants the devices
        server.route("POST", "sh/device/deviceRelation", true, call -> {
            JsonArray relations = JsonParser.parseString(call.string("data")).getAsJsonArray();
            for (JsonElement element : relations) {
                JsonObject relation = element.getAsJsonObject();
                CloudState.House house = state.house(AppSocket.string(relation, "houseId"));
                MockResponse refused = manager(homes, house, call);
                if (refused != null) {
                    return refused;
                }
                List<String> granted = homes.home(house.houseId).memberDevices
                        .computeIfAbsent(AppSocket.string(relation, "userId"), id -> new ArrayList<>());
                String deviceId = AppSocket.string(relation, "deviceId");
                if (!granted.contains(deviceId)) {
                    granted.add(deviceId);
                }
            }
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/device/delListDevice", true, call -> {
            String deviceId = HomeState.query(call, "deviceId");
            for (CloudState.House house : state.houses()) {
                List<String> granted = homes.home(house.houseId).memberDevices.get(HomeState.query(call, "userId"));
                if (granted != null && granted.contains(deviceId) && manager(homes, house, call) == null) {
                    granted.remove(deviceId);
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
        });

        // {domainId, domainType, isShowShortcut}: whether the user's common items show on the home page
        server.route("POST", "sh/house/houseUserAttr", true, call -> {
            call.user.showShortcut = call.body.get("isShowShortcut").getAsBoolean();
            return CloudServer.ok(null);
        });
    }

    /** Null when the caller may manage the house (its owner or an admin), else the refusal. */
    static MockResponse manager(HomeState homes, CloudState.House house, CloudServer.Call call) {
        String role = homes.role(house, call.user.userId);
        if (role == null) {
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
        }
        return HomeState.FAMILY.equals(role) ? CloudServer.fail(NO_RIGHT, "权限不足，请联系户主") : null;
    }

    static Map<String, Object> houseBean(CloudState.House house) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("houseId", house.houseId);
        bean.put("houseCode", house.houseCode);
        bean.put("houseName", house.houseName);
        bean.put("deviceNum", String.valueOf(house.devices.size()));
        return bean;
    }

    private static Map<String, Object> houseBean(CloudState.House house, HomeState homes, String userId) {
        HomeState.Home home = homes.home(house.houseId);
        Map<String, Object> bean = houseBean(house);
        bean.put("longitudeAndLatitude", home.longitudeAndLatitude);
        bean.put("housePictureUrl", home.pictureUrl);
        bean.put("remark", home.central.isEmpty() ? "未绑定" : "已绑定");
        bean.put("role", roleBean(homes.role(house, userId)));
        return bean;
    }

    private static final Map<String, String> ROLE_NAMES = new LinkedHashMap<>();

    static {
        ROLE_NAMES.put(HomeState.OWNER, "户主");
        ROLE_NAMES.put(HomeState.ADMIN, "管理员");
        ROLE_NAMES.put(HomeState.FAMILY, "普通成员");
    }

    private static Map<String, Object> roleBean(String roleCode) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roleCode", roleCode);
        bean.put("roleName", ROLE_NAMES.get(roleCode));
        return bean;
    }

    private static Map<String, Object> memberBean(CloudState.User user, String roleCode) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userId);
        bean.put("mobile", user.mobile);
        bean.put("userName", user.userName);
        bean.put("userPictureUrl", user.userIcon);
        bean.put("roleCode", roleCode);
        return bean;
    }

    private static Map<String, Object> selectDeviceBean(HomeState homes, CloudState.House house,
                                                        Map<String, Object> device, boolean checked) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("houseId", house.houseId);
        bean.put("deviceId", device.get("deviceId"));
        bean.put("deviceName", device.get("deviceName"));
        bean.put("code", device.get("deviceCode"));
        bean.put("roomId", device.get("roomId"));
        Map<String, Object> room = HomeState.find(house.rooms, "roomId", device.get("roomId"));
        if (room != null) {
            bean.put("roomName", room.get("roomName"));
            bean.put("floorId", room.get("floorId"));
        }
        bean.put("checked", checked);
        String name = String.valueOf(device.get("deviceName"));
        bean.put("firstLetter", name.matches("[A-Za-z].*") ? name.substring(0, 1).toUpperCase() : "#");
        return bean;
    }
}
