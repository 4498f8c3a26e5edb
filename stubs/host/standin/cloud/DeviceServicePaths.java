/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * DeviceService (cn.jaltevio.smarthome.mvp.http.api.service.DeviceService) that its jobs call,
 * answering from and writing to the devices the server keeps for each house (CloudState).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;

final class DeviceServicePaths {

    private static final java.util.Random RANDOM = new java.security.SecureRandom();
    /** The codes an infrared/RF device can learn and keep. */
    private static final int FLASH_SLOTS = 32;

    private DeviceServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {domainId, domainType HOUSE|FLOOR|ROOM, [deviceName]} -> the devices of the domain
        server.route("POST", "sh/device/listByDomain", true, call -> {
            String domainType = call.string("domainType");
            String domainId = call.string("domainId");
            String name = call.string("deviceName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> device : house.devices) {
                    boolean inDomain = "HOUSE".equals(domainType) ? house.houseId.equals(domainId)
                            : domainId.equals(device.get("FLOOR".equals(domainType) ? "floorId" : "roomId"));
                    if (inDomain && String.valueOf(device.get("deviceName")).contains(name)) {
                        list.add(device);
                    }
                }
            }
            return CloudServer.ok(list);
        });

        // the device classes the server knows, for the timeline's filter (SearchDeviceTypeBean)
        server.route("GET", "sh/device/class/getList", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> deviceClass : state.deviceClasses.entrySet()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("deviceClassCode", deviceClass.getKey());
                bean.put("deviceClassName", deviceClass.getValue());
                list.add(bean);
            }
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/device/getDeviceById/{deviceId}", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.path.get("deviceId"));
            return device == null ? noDevice() : CloudServer.ok(device);
        });

        // the scenes one of whose actions sets the device (a device's settings, "所属场景")
        server.route("GET", "sh/scene/listByDeviceId/{deviceId}", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.path.get("deviceId"));
            if (device == null) {
                return noDevice();
            }
            CloudState.House house = state.house(String.valueOf(device.get("houseId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : state.homes.home(house.houseId).scenes) {
                if (HomeState.find(HomeState.actions(scene), "deviceId", device.get("deviceId")) != null) {
                    list.add(HomeState.sceneBean(house, scene));
                }
            }
            return CloudServer.ok(list);
        });

        // the linkages with a condition on the device or an action that sets it ("所属联动")
        server.route("GET", "sh/linkage/listByDeviceId/{deviceId}", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.path.get("deviceId"));
            if (device == null) {
                return noDevice();
            }
            CloudState.House house = state.house(String.valueOf(device.get("houseId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> linkage : state.homes.home(house.houseId).linkages) {
                for (String name : new String[]{"conditions", "events"}) {
                    List<Map<String, Object>> parts = HomeState.list(linkage, name);
                    if (!list.contains(linkage) && (HomeState.find(parts, "deviceId", device.get("deviceId")) != null
                            || HomeState.find(parts, "typeId", device.get("deviceId")) != null)) {
                        list.add(linkage);
                    }
                }
            }
            List<Map<String, Object>> beans = new ArrayList<>();
            for (Map<String, Object> linkage : list) {
                beans.add(HomeState.linkageBean(state, house, linkage));
            }
            return CloudServer.ok(beans);
        });

        // {deviceId, store}
        server.route("POST", "sh/device/deviceStore", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            device.put("store", call.body.get("store").getAsBoolean());
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/device/getIsStore/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if (Boolean.TRUE.equals(device.get("store"))) {
                    list.add(device);
                }
            }
            return CloudServer.ok(list);
        });

        // {deviceId, type DAY|WEEK|MONTH|YEAR, date} -> the chart of the probe's readings
        server.route("POST", "sh/probe/query", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            return CloudServer.ok(chart(state.readings.get(call.string("deviceId")), call.string("type"), call.body.get("date").getAsLong()));
        });

        server.route("GET", "sh/house/getWeather/{houseId}", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.path.get("houseId"));
            if (house == null) {
                return RoomServicePaths.noHouse();
            }
            return house.weather.isEmpty() ? CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "暂无天气") : CloudServer.ok(house.weather);
        });

        server.route("GET", "sh/house/houseUserAttr", true, call -> {
            Map<String, Object> attr = new LinkedHashMap<>();
            attr.put("showShortcut", call.user.showShortcut);
            return CloudServer.ok(Collections.singletonList(attr));
        });

        // a device or scene on the home page's quick-control row: {userId, houseId, domainType, domainId, type, typeId, typeNo}
        server.route("POST", "sh/event/userShortcut", true, call -> {
            Map<String, Object> shortcut = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
                shortcut.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
            }
            shortcut.put("id", String.valueOf(state.shortcuts.size() + 1));
            shortcut.put("userId", call.user.userId);
            state.shortcuts.add(shortcut);
            return CloudServer.ok(null);
        });

        server.route("DELETE", "sh/event/userShortcut", true, call -> {
            String typeId = call.request.getRequestUrl().queryParameter("typeId");
            state.shortcuts.removeIf(shortcut -> call.user.userId.equals(shortcut.get("userId")) && String.valueOf(typeId).equals(shortcut.get("typeId")));
            return CloudServer.ok(null);
        });

        // the user's quick-control row of a house: its shortcuts with the device's name and state
        server.route("GET", "sh/event/userShortcut", true, call -> {
            String houseId = call.request.getRequestUrl().queryParameter("houseId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> shortcut : state.shortcuts) {
                Map<String, Object> device = state.device(String.valueOf(shortcut.get("typeId")));
                if (call.user.userId.equals(shortcut.get("userId")) && String.valueOf(houseId).equals(shortcut.get("houseId")) && device != null) {
                    Map<String, Object> item = new LinkedHashMap<>(shortcut);
                    item.put("typeName", device.get("deviceName"));
                    item.put("dominateCode", device.get("dominateCode"));
                    item.put("isOnline", device.get("isOnline"));
                    item.put("isOpen", RoomServicePaths.isOn(device));
                    list.add(item);
                }
            }
            return CloudServer.ok(list);
        });

        // {deviceId, [deviceName], [countdownTime]}: renames the device or sets its countdown
        server.route("POST", "sh/device/update", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            for (String field : new String[]{"deviceName", "countdownTime"}) {
                if (call.body.has(field)) {
                    device.put(field, call.body.get(field).getAsString());
                }
            }
            return CloudServer.ok(null);
        });

        // {deviceId, lock}: the device's own keys locked or not
        server.route("POST", "sh/device/setLock", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            device.put("isLock", call.body.get("lock").getAsBoolean());
            return CloudServer.ok(null);
        });

        // {classCode, houseId} -> the house's devices of that class
        server.route("POST", "sh/device/getDeviceClassCode", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
            if (house == null) {
                return RoomServicePaths.noHouse();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if (call.string("classCode").equals(device.get("deviceClassCode"))) {
                    list.add(device);
                }
            }
            return CloudServer.ok(list);
        });

        // {deviceId}: a new one-time password that the lock is told to take
        server.route("POST", "sh/lock/doorLock", true, call -> {
            Map<String, Object> lock = ownDevice(state, call, call.string("deviceId"));
            if (lock == null) {
                return noDevice();
            }
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                password.append(RANDOM.nextInt(10));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("authInfoId", String.valueOf(System.nanoTime()));
            bean.put("deviceId", lock.get("deviceId"));
            bean.put("validData", password.toString());
            bean.put("createTime", System.currentTimeMillis());
            bean.put("status", 1);
            lock.put("password", password.toString());
            return CloudServer.ok(bean);
        });

        // {deviceId}: asks the lock to open; "201" while the lock has not answered, "200" once it is
        // open; refused while the lock is offline
        server.route("PUT", "sh/lock/doorLock", true, call -> {
            Map<String, Object> lock = ownDevice(state, call, call.string("deviceId"));
            if (lock == null) {
                return noDevice();
            }
            if (Boolean.FALSE.equals(lock.get("isOnline"))) {
                return CloudServer.fail("500", "设备不在线");
            }
            if (Boolean.TRUE.equals(lock.remove("opening"))) {
                lock.put("opened", System.currentTimeMillis());
                return CloudServer.ok(null);
            }
            lock.put("opening", true);
            return CloudServer.fail("201", "等待门锁响应");
        });

        // the prices of the user's house, fixed (one band) or by time of day
        server.route("GET", "sh/electricity/houseElePrice", true, call -> {
            List<CloudState.House> houses = state.houses(call.user.userId);
            return houses.isEmpty() ? RoomServicePaths.noHouse()
                    : CloudServer.ok(state.elePrices.getOrDefault(houses.get(0).houseId, new ArrayList<>()));
        });

        // [{valMethod fixedPrice|peakValleyPrice, elePrice, startTime, endTime (seconds of the day)}, ...]
        server.route("PUT", "sh/electricity/houseElePrice", true, call -> {
            List<CloudState.House> houses = state.houses(call.user.userId);
            if (houses.isEmpty()) {
                return RoomServicePaths.noHouse();
            }
            List<JsonObject> prices = new ArrayList<>();
            for (JsonElement price : JsonParser.parseString(call.request.getBody().readUtf8()).getAsJsonArray()) {
                price.getAsJsonObject().addProperty("houseId", houses.get(0).houseId);
                prices.add(price.getAsJsonObject());
            }
            state.elePrices.put(houses.get(0).houseId, prices);
            return CloudServer.ok(null);
        });

        // ?deviceId -> the energy the meter counted: in all, this month, last month, this year (kWh)
        server.route("GET", "sh/electricity/devicePowerStat", true, call -> {
            String deviceId = call.request.getRequestUrl().queryParameter("deviceId");
            if (ownDevice(state, call, deviceId) == null) {
                return noDevice();
            }
            NavigableMap<Long, Double> energy = state.readings.getOrDefault(deviceId, new java.util.TreeMap<>());
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.set(Calendar.HOUR_OF_DAY, 0);
            month.set(Calendar.MINUTE, 0);
            month.set(Calendar.SECOND, 0);
            month.set(Calendar.MILLISECOND, 0);
            long thisMonth = month.getTimeInMillis();
            month.add(Calendar.MONTH, -1);
            long lastMonth = month.getTimeInMillis();
            month.add(Calendar.MONTH, 1);
            month.set(Calendar.MONTH, Calendar.JANUARY);
            Map<String, Object> stat = new LinkedHashMap<>();
            stat.put("totalEle", sum(energy.values()));
            stat.put("monthEle", sum(energy.tailMap(thisMonth).values()));
            stat.put("lastMonthEle", sum(energy.subMap(lastMonth, thisMonth).values()));
            stat.put("yearEle", sum(energy.tailMap(month.getTimeInMillis()).values()));
            return CloudServer.ok(stat);
        });

        // {deviceId}: the meter starts counting from zero
        server.route("POST", "sh/electricity/resetEle", true, call -> {
            if (ownDevice(state, call, call.string("deviceId")) == null) {
                return noDevice();
            }
            state.readings.remove(call.string("deviceId"));
            return CloudServer.ok(null);
        });

        // {deviceId, type} -> the chart of the energy counted, with its sum and cost at the house's price
        server.route("POST", "sh/electricity/summaryGraph", true, call -> {
            Map<String, Object> meter = ownDevice(state, call, call.string("deviceId"));
            if (meter == null) {
                return noDevice();
            }
            NavigableMap<Long, Double> energy = state.readings.get(call.string("deviceId"));
            Map<String, Object> chart = chart(energy, call.string("type"), System.currentTimeMillis());
            double used = 0;
            for (Object value : (List<?>) chart.get("sumDataList")) {
                used += value == null ? 0 : (Double) value;
            }
            List<JsonObject> prices = state.elePrices.getOrDefault((String) meter.get("houseId"), new ArrayList<>());
            double price = prices.isEmpty() ? 0 : prices.get(0).get("elePrice").getAsDouble();
            chart.put("powerConsum", String.valueOf(used));
            chart.put("eleBill", String.format(Locale.CHINA, "%.2f", used * price));
            return CloudServer.ok(chart);
        });

        // {deviceId, overcurrent | overpressure | undervoltage ...}: the air switch's protections
        server.route("PUT", "sh/electricity/deviceAttr", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
                if (!"deviceId".equals(field.getKey())) {
                    device.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
                }
            }
            return CloudServer.ok(null);
        });

        // {houseId, deviceCode, [roomId]}: adds the device the factory made with that code to the house
        // (other codes in a house with a central unit: CentralDeviceServicePaths)
        server.route("POST", "sh/device/put", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
            if (house == null) {
                return RoomServicePaths.noHouse();
            }
            Map<String, String> product = state.products.get(call.string("deviceCode"));
            if (product == null) {
                return state.centralDevices.centralOfHouse(house.houseId) == null ? noDevice() : null;
            }
            for (CloudState.House any : state.houses()) {
                if (DeviceSocket.device(any, call.string("deviceCode"), null) != null) {
                    return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "该设备已被其他用户绑定");
                }
            }
            Map<String, Object> device = state.addDevice(house, call.string("deviceCode"), product.get("deviceClassCode"),
                    product.get("dominateCode"), product.get("deviceName"));
            for (Map<String, Object> room : house.rooms) {
                if (room.get("roomId").equals(call.string("roomId"))) {
                    state.placeDevice(device, room);
                }
            }
            return CloudServer.ok(null);
        });

        // {iei: MAC, deviceType}: pairs a Wi-Fi device the factory made once it is on the network
        server.route("POST", "sequencer/device/matching", true, call -> {
            if (!state.products.containsKey(call.string("iei"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "未知的设备");
            }
            return state.onNetwork.contains(call.string("iei")) ? CloudServer.ok(null) : CloudServer.fail("500", "设备未联网");
        });

        // {houseId, deviceType, iei}: the pairing's state; 200 once the device is the house's
        server.route("PUT", "sequencer/device", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
            Map<String, String> product = state.products.get(call.string("iei"));
            if (house == null || product == null) {
                return CloudServer.fail("500", "设备绑定失败");
            }
            if (!state.onNetwork.contains(call.string("iei"))) {
                return CloudServer.fail("201", "绑定中");
            }
            if (DeviceSocket.device(house, call.string("iei"), null) == null) {
                state.addDevice(house, call.string("iei"), product.get("deviceClassCode"), product.get("dominateCode"), product.get("deviceName"));
            }
            return CloudServer.ok(null);
        });

        // {iei: MAC, houseId, deviceType}: pairs a door lock the factory made once it is on the network
        server.route("POST", "lock/device/matching", true, call -> joined(state, call.string("iei")));

        // {houseId, deviceType, iei}: the lock's pairing; 200 once it is the house's
        server.route("PUT", "lock/device", true, call -> paired(state, call, call.string("iei")));

        // {mac, houseId}: pairs a Bluetooth-configured Wi-Fi device the factory made once it is on the network
        server.route("POST", "cloud/device/mac", true, call -> joined(state, call.string("mac")));

        // {mac, houseId}: the device's pairing; 200 once it is the house's
        server.route("POST", "cloud/device/add", true, call -> paired(state, call, call.string("mac")));

        // {deviceId, openOvertimeTime | closeOvertimeTime}: the hours after which a device left open or closed is reported
        server.route("POST", "sh/device/deviceOvertimeV0", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            for (String field : new String[]{"openOvertimeTime", "closeOvertimeTime"}) {
                if (call.body.has(field)) {
                    device.put(field, call.body.get(field).getAsInt());
                }
            }
            return CloudServer.ok(null);
        });

        // {deviceId, deviceCode, userId, deviceType: H201 | H301}: the device's module starts taking the newest firmware
        server.route("POST", "sh/bate/upgrade", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            if (!state.firmware.containsKey(call.string("deviceType"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "没有可用的固件");
            }
            device.put("upgradeRate" + call.string("deviceType"), 0);
            return CloudServer.ok(null);
        });

        // ?firmwareType&deviceId -> the module's upgrade (FirmWareBean): under way (tag 0, half more each time asked), done (tag 1)
        server.route("GET", "sh/bate/shFirmware", true, call -> {
            String type = call.request.getRequestUrl().queryParameter("firmwareType");
            Map<String, Object> device = ownDevice(state, call, call.request.getRequestUrl().queryParameter("deviceId"));
            if (device == null) {
                return noDevice();
            }
            String version = "H201".equals(type) ? "h201Version" : "h301Version";
            Object rate = device.get("upgradeRate" + type);
            Map<String, Object> upgrade = new LinkedHashMap<>();
            upgrade.put("deviceId", device.get("deviceId"));
            upgrade.put("deviceCode", device.get("deviceCode"));
            upgrade.put("firmwareType", type);
            if (rate != null && (int) rate + 50 < 100) {
                device.put("upgradeRate" + type, (int) rate + 50);
                upgrade.put("upgradeTag", "0");
                upgrade.put("upgradeRate", String.valueOf((int) rate + 50));
            } else {
                if (rate != null) {
                    device.remove("upgradeRate" + type);
                    device.put(version, state.firmware.get(type));
                }
                upgrade.put("upgradeTag", "1");
                upgrade.put("upgradeRate", "100");
            }
            upgrade.put("versionInfoStr", device.get(version));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("responseObj", upgrade);
            return CloudServer.ok(bean);
        });

        // ?coordId -> the virtual keys (modules) of one key of a switch, each with the mode learnt into it
        server.route("GET", "sh/device/DevicePanel", true, call -> {
            String coordId = call.request.getRequestUrl().queryParameter("coordId");
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> device : house.devices) {
                    for (Map<String, Object> key : device.get("keys") == null ? Collections.<Map<String, Object>>emptyList() : keys(device)) {
                        if (key.get("id").equals(coordId)) {
                            return CloudServer.ok(modules(device, key));
                        }
                    }
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "按键不存在");
        });

        // ?houseId -> the switches of the house whose keys can be bound (wireless P, wired controllers)
        server.route("GET", "sh/switch/switchBindDevice", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.request.getRequestUrl().queryParameter("houseId"));
            if (house == null) {
                return RoomServicePaths.noHouse();
            }
            List<Map<String, Object>> switches = new ArrayList<>();
            for (Map<String, Object> device : house.devices) {
                if ("P".equals(device.get("dominateCode")) || "wirSwitchController".equals(device.get("dominateCode"))) {
                    switches.add(device);
                }
            }
            return CloudServer.ok(switches);
        });

        // ?dominateId -> a wired controller's keys, each with what it is bound to (WirSwitchBean)
        server.route("GET", "sh/switch/switchBind", true, call -> {
            Map<String, Object> controller = ownDevice(state, call, call.request.getRequestUrl().queryParameter("dominateId"));
            return controller == null ? noDevice() : CloudServer.ok(wirKeys(controller));
        });

        // {dominateId, dominateCode, seqNum, houseId, devices: [{type, typeId, typeNo, commond}]}: binds one key to them
        server.route("POST", "sh/switch/switchBind", true, call -> {
            Map<String, Object> controller = ownDevice(state, call, call.string("dominateId"));
            if (controller == null) {
                return noDevice();
            }
            for (Map<String, Object> key : wirKeys(controller)) {
                if (key.get("seqNum").equals(call.string("seqNum"))) {
                    @SuppressWarnings("unchecked") List<Map<String, Object>> binds = (List<Map<String, Object>>) key.get("bind");
                    for (JsonElement target : call.body.getAsJsonArray("devices")) {
                        JsonObject bound = target.getAsJsonObject();
                        Map<String, Object> bind = new LinkedHashMap<>();
                        bind.put("bindId", String.valueOf(RANDOM.nextInt(Integer.MAX_VALUE)));
                        bind.put("seqNum", key.get("seqNum"));
                        bind.put("type", bound.get("type").getAsString());
                        bind.put("deviceId", bound.get("typeId").getAsString());
                        bind.put("deviceCode", bound.get("typeNo").getAsString());
                        bind.put("command", bound.has("commond") && !bound.get("commond").isJsonNull() ? bound.get("commond").getAsString() : null);
                        Map<String, Object> device = ownDevice(state, call, bound.get("typeId").getAsString());
                        bind.put("deviceName", device == null ? null : device.get("deviceName"));
                        binds.add(bind);
                    }
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "按键不存在");
        });

        // ?type&typeId -> the switches with a key bound to that device or scene
        server.route("GET", "sh/switch/switchBindDeviceList", true, call -> {
            String typeId = call.request.getRequestUrl().queryParameter("typeId");
            List<Map<String, Object>> switches = new ArrayList<>();
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> device : house.devices) {
                    boolean bound = false;
                    for (Map<String, Object> key : device.get("wirKeys") == null ? Collections.<Map<String, Object>>emptyList() : wirKeys(device)) {
                        for (Object bind : (List<?>) key.get("bind")) {
                            bound |= typeId.equals(((Map<?, ?>) bind).get("deviceId"));
                        }
                    }
                    if (bound) {
                        switches.add(device);
                    }
                }
            }
            return CloudServer.ok(switches);
        });

        // {houseId, deviceCode} -> the flash slots of the infrared/RF device that no learnt key holds yet
        server.route("POST", "sh/device/listFlashIdByDominateId", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
            Map<String, Object> device = house == null ? null : DeviceSocket.device(house, call.string("deviceCode"), null);
            if (device == null) {
                return noDevice();
            }
            String setting = String.valueOf(device.get("setting"));
            List<String> free = new ArrayList<>();
            for (int slot = 1; slot <= FLASH_SLOTS; slot++) {
                if (!setting.contains("\"ircode\":\"" + slot + "\"")) {
                    free.add(String.valueOf(slot));
                }
            }
            return CloudServer.ok(free);
        });

        // {deviceId, setting}: the remote's keys with the codes learnt for them (the setting's JSON)
        server.route("POST", "sh/device/saveStudyResult", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.string("deviceId"));
            if (device == null) {
                return noDevice();
            }
            JsonObject setting = JsonParser.parseString(String.valueOf(device.get("setting"))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(call.string("setting")).getAsJsonObject().entrySet()) {
                setting.add(field.getKey(), field.getValue());
            }
            device.put("setting", setting.toString());
            return CloudServer.ok(null);
        });

        // ?deviceId -> the keys of a multi-key switch (SingleSwitchBean: id, seqNum, keyName, ...)
        server.route("GET", "sh/device/DeviceCoord", true, call -> {
            Map<String, Object> device = ownDevice(state, call, call.request.getRequestUrl().queryParameter("deviceId"));
            return device == null ? noDevice() : CloudServer.ok(keys(device));
        });

        // {id, keyName}: renames one key of a switch
        server.route("POST", "sh/device/DeviceCoord", true, call -> {
            for (CloudState.House house : state.houses(call.user.userId)) {
                for (Map<String, Object> device : house.devices) {
                    for (Map<String, Object> key : keys(device)) {
                        if (key.get("id").equals(call.string("id"))) {
                            key.put("keyName", call.string("keyName"));
                            return CloudServer.ok(null);
                        }
                    }
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "按键不存在");
        });

        // the user's recent actions: {houseId, type, typeId, ...}
        server.route("POST", "sh/actionHistory/myAction", true, call -> {
            state.actions.add(call.body);
            return CloudServer.ok(null);
        });
    }

    /**
     * The chart of a device's readings over the period of type DAY (hours), WEEK (its last 7
     * days), MONTH (days) or YEAR (months) that holds the time date: per step its label, the
     * highest, lowest, mean and summed reading (null where it reported nothing).
     */
    static Map<String, Object> chart(NavigableMap<Long, Double> readings, String type, long date) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(date);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        int step = Calendar.DAY_OF_MONTH;
        int count;
        String label;
        if ("DAY".equals(type)) {
            start.set(Calendar.HOUR_OF_DAY, 0);
            step = Calendar.HOUR_OF_DAY;
            count = 24;
            label = "HH:00";
        } else if ("WEEK".equals(type)) {
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.add(Calendar.DAY_OF_MONTH, -6);
            count = 7;
            label = "MM-dd";
        } else if ("MONTH".equals(type)) {
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.DAY_OF_MONTH, 1);
            count = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            label = "dd";
        } else {
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.DAY_OF_YEAR, 1);
            step = Calendar.MONTH;
            count = 12;
            label = "M月";
        }
        List<String> x = new ArrayList<>();
        List<Double> max = new ArrayList<>();
        List<Double> min = new ArrayList<>();
        List<Double> avg = new ArrayList<>();
        List<Double> sum = new ArrayList<>();
        Double highest = null;
        Double lowest = null;
        for (int i = 0; i < count; i++) {
            long from = start.getTimeInMillis();
            x.add(new SimpleDateFormat(label, Locale.CHINA).format(start.getTime()));
            start.add(step, 1);
            Collection<Double> values = readings == null ? new ArrayList<>()
                    : readings.subMap(from, true, start.getTimeInMillis(), false).values();
            if (values.isEmpty()) {
                max.add(null);
                min.add(null);
                avg.add(null);
                sum.add(null);
                continue;
            }
            double total = 0;
            double high = -Double.MAX_VALUE;
            double low = Double.MAX_VALUE;
            for (double value : values) {
                total += value;
                high = Math.max(high, value);
                low = Math.min(low, value);
            }
            max.add(high);
            min.add(low);
            avg.add(total / values.size());
            sum.add(total);
            highest = highest == null ? high : Math.max(highest, high);
            lowest = lowest == null ? low : Math.min(lowest, low);
        }
        Map<String, Object> chart = new LinkedHashMap<>();
        chart.put("xAxisDataList", x);
        chart.put("maxDataList", max);
        chart.put("minDataList", min);
        chart.put("avgDataList", avg);
        chart.put("sumDataList", sum);
        chart.put("maxValue", highest);
        chart.put("minValue", lowest);
        return chart;
    }

    /**
     * A wired controller's four keys (WirSwitchBean); a key is learnt once the controller reported
     * so (action "1" with its keyNum in its state; "0" forgets it).
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> wirKeys(Map<String, Object> device) {
        List<Map<String, Object>> keys = (List<Map<String, Object>>) device.get("wirKeys");
        if (keys == null) {
            keys = new ArrayList<>();
            for (int n = 1; n <= 4; n++) {
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("dominateId", device.get("deviceId"));
                key.put("dominateCode", device.get("deviceCode"));
                key.put("seqNum", String.valueOf(n));
                key.put("keyName", "按键" + n);
                key.put("study", false);
                key.put("bind", new ArrayList<>());
                keys.add(key);
            }
            device.put("wirKeys", keys);
        }
        JsonObject setting = JsonParser.parseString(String.valueOf(device.get("setting"))).getAsJsonObject();
        if (setting.has("keyNum") && setting.has("action")) {
            for (Map<String, Object> key : keys) {
                if (key.get("seqNum").equals(setting.get("keyNum").getAsString())) {
                    key.put("study", "1".equals(setting.get("action").getAsString()));
                }
            }
        }
        return keys;
    }

    /**
     * The six virtual keys (modules) of a switch's key (SingleVirtualBean); a module holds the mode
     * the switch reported learnt into it (action "2" with keyNum, module and mode; "3" clears it).
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> modules(Map<String, Object> device, Map<String, Object> key) {
        List<Map<String, Object>> modules = (List<Map<String, Object>>) key.get("modules");
        if (modules == null) {
            modules = new ArrayList<>();
            for (int n = 1; n <= 6; n++) {
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("id", key.get("id") + "-" + n);
                module.put("name", "模块" + n);
                module.put("deviceId", device.get("deviceId"));
                modules.add(module);
            }
            key.put("modules", modules);
        }
        JsonObject setting = JsonParser.parseString(String.valueOf(device.get("setting"))).getAsJsonObject();
        if (setting.has("action") && setting.has("module") && setting.has("keyNum")
                && key.get("seqNum").equals(setting.get("keyNum").getAsString())) {
            int index = Integer.parseInt(setting.get("module").getAsString()) - 1;
            String action = setting.get("action").getAsString();
            if (index >= 0 && index < modules.size() && ("2".equals(action) || "3".equals(action))) {
                modules.get(index).put("status", "2".equals(action) && setting.has("mode") ? setting.get("mode").getAsString() : null);
            }
        }
        return modules;
    }

    /** The keys of a switch, one a gang of its type (oneSwitchController ... sixSwitchController). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> keys(Map<String, Object> device) {
        List<Map<String, Object>> keys = (List<Map<String, Object>>) device.get("keys");
        if (keys == null) {
            keys = new ArrayList<>();
            List<String> gangs = java.util.Arrays.asList("one", "two", "thr", "four", "five", "six");
            String code = String.valueOf(device.get("dominateCode"));
            int count = code.endsWith("SwitchController") ? gangs.indexOf(code.substring(0, code.length() - "SwitchController".length())) + 1 : 0;
            for (int n = 1; n <= count; n++) {
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("id", device.get("deviceId") + "-" + n);
                key.put("typeId", device.get("deviceId"));
                key.put("typeNo", device.get("deviceCode"));
                key.put("seqNum", String.valueOf(n));
                key.put("keyName", "按键" + n);
                key.put("dominateCode", device.get("dominateCode"));
                key.put("roomId", device.get("roomId"));
                key.put("roomName", device.get("roomName"));
                keys.add(key);
            }
            device.put("keys", keys);
        }
        return keys;
    }

    private static double sum(Collection<Double> values) {
        double total = 0;
        for (double value : values) {
            total += value;
        }
        return total;
    }

    /** The device with this id in a house of the caller, or null. */
    /** A pairing asked for: refused for a device the factory did not make or that is not on the network. */
    private static okhttp3.mockwebserver.MockResponse joined(CloudState state, String mac) {
        if (!state.products.containsKey(mac)) {
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "未知的设备");
        }
        return state.onNetwork.contains(mac) ? CloudServer.ok(null) : CloudServer.fail("500", "设备未联网");
    }

    /** A pairing's state: 201 while the device is off the network, 200 once it is the house's. */
    private static okhttp3.mockwebserver.MockResponse paired(CloudState state, CloudServer.Call call, String mac) {
        CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
        Map<String, String> product = state.products.get(mac);
        if (house == null || product == null) {
            return CloudServer.fail("500", "设备绑定失败");
        }
        if (!state.onNetwork.contains(mac)) {
            return CloudServer.fail("201", "绑定中");
        }
        if (DeviceSocket.device(house, mac, null) == null) {
            state.addDevice(house, mac, product.get("deviceClassCode"), product.get("dominateCode"), product.get("deviceName"));
        }
        return CloudServer.ok(null);
    }

    static Map<String, Object> ownDevice(CloudState state, CloudServer.Call call, String deviceId) {
        Map<String, Object> device = state.device(deviceId);
        if (device == null) {
            return null;
        }
        CloudState.House house = state.house(String.valueOf(device.get("houseId")));
        return house.ownerId.equals(call.user.userId) ? device : null;
    }

    static okhttp3.mockwebserver.MockResponse noDevice() {
        return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
    }
}
