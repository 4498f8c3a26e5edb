/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the device
 * manager's CentralDeviceService (cn.com.jaltevio.managerh301.mvp.model.api.service), over the
 * records in CentralDevices. The central of a house is made on first use from the house (its code
 * is the house code). Codes answered: "200" done, "210" still running, "415" code already in use
 * or not found. Firmware and backup files are served at files/NAME.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static standin.cloud.CentralDevices.string;

final class CentralDeviceServicePaths {

    static final String IN_USE = "415";
    static final String RUNNING = "210";

    private CentralDeviceServicePaths() {
    }

    private static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }

    /** Copies the body's fields onto a record, leaving out the record's id. */
    private static void update(JsonObject record, JsonObject body, String... skip) {
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getValue().isJsonNull() && !java.util.Arrays.asList(skip).contains(field.getKey())) {
                record.add(field.getKey(), field.getValue());
            }
        }
    }

    /** One poll of an upgrade under way: 6 while running, then 1 and the new version. */
    private static JsonObject polled(JsonObject record) {
        if (record.get("silenceUpgradeTag").getAsInt() == 6) {
            int left = record.has("upgradePolls") ? record.get("upgradePolls").getAsInt() : 0;
            if (left <= 0) {
                CentralDevices.versionState(record, CentralDevices.LATEST_VERSION, record.get("deviceTypeTag").getAsInt());
                record.addProperty("silenceUpgradeTag", 1);
                record.remove("upgradePolls");
            } else {
                record.addProperty("upgradePolls", left - 1);
            }
        }
        return record;
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        CentralDevices devices = state.centralDevices;

        // ---------------------------------------------------------------- central (H101)
        server.route("GET", "sh/lifeCycle/shCentral", true, call -> {
            JsonObject central = central(state, query(call, "centralCode"));
            if (central == null) {
                return CloudServer.fail(IN_USE, "中控不存在");
            }
            JsonObject answer = central.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject second : devices.seconds) {
                if (string(second, "centralCode").equals(string(central, "centralCode"))) {
                    list.add(second);
                }
            }
            answer.add("secondDeviceList", list);
            return CloudServer.ok(answer);
        });
        server.route("GET", "sh/lifeCycle/shCentralByIdV0/{centralId}", true, call -> {
            JsonObject central = devices.centralById(call.path.get("centralId"));
            return central == null ? CloudServer.fail(IN_USE, "中控不存在") : CloudServer.ok(polled(central));
        });
        // {houseId, centralCode, centralVersion, centralIp}: binds a central to the house
        server.route("PUT", "sh/lifeCycle/shCentral", true, call -> {
            String code = call.string("centralCode");
            if (devices.codeInUse(code)) {
                return CloudServer.fail(IN_USE, "中控已被使用");
            }
            JsonObject central = devices.addCentral(code, call.string("houseId"), "");
            update(central, call.body, "centralId");
            return CloudServer.ok(string(central, "centralId"));
        });
        // {id, centralName}
        server.route("POST", "sh/lifeCycle/shCentral", true, call -> {
            JsonObject central = devices.centralById(call.string("id"));
            if (central == null) {
                return CloudServer.fail(IN_USE, "中控不存在");
            }
            central.addProperty("centralName", call.string("centralName"));
            return CloudServer.ok(null);
        });
        server.route("DELETE", "sh/lifeCycle/shCentral", true, call -> {
            JsonObject central = devices.centralById(query(call, "centralId"));
            if (central == null) {
                return CloudServer.fail(IN_USE, "中控不存在");
            }
            devices.centrals.remove(string(central, "centralCode"));
            return CloudServer.ok(null);
        });
        server.route("GET", "sh/lifeCycle/shDeviceCodeList", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject third : devices.thirds) {
                if (string(third, "centralCode").equals(query(call, "centralCode"))) {
                    list.add(third);
                }
            }
            return CloudServer.ok(list);
        });
        server.route("GET", "sh/lifeCycle/shDeviceList/{centralId}", true, call -> {
            JsonObject central = devices.centralById(call.path.get("centralId"));
            JsonArray list = new JsonArray();
            for (JsonObject other : devices.others) {
                if (string(other, "centralCode").equals(string(central, "centralCode"))) {
                    list.add(other);
                }
            }
            return CloudServer.ok(list);
        });

        // ---------------------------------------------------------------- central replacement
        server.route("GET", "sh/lifeCycle/backupsShCentral", true, call -> {
            devices.backups.put(query(call, "centralCode"), 1);
            return CloudServer.ok(null);
        });
        server.route("GET", "sh/lifeCycle/replaceShCentralSecond", true, call -> {
            Integer left = devices.backups.get(query(call, "centralCode"));
            JsonObject bean = new JsonObject();
            if (left == null) {
                bean.addProperty("backupsTag", 0);
            } else if (left > 0) {
                devices.backups.put(query(call, "centralCode"), left - 1);
                bean.addProperty("backupsTag", 2);
            } else {
                bean.addProperty("backupsTag", 1);
                bean.addProperty("backupsUrl", server.url() + "files/backup-" + query(call, "centralCode"));
            }
            return CloudServer.ok(bean);
        });
        server.route("GET", "sh/lifeCycle/replaceShCentralCheck", true, call ->
                devices.codeInUse(query(call, "newCentralCode")) ? CloudServer.fail(IN_USE, "中控已被使用") : CloudServer.ok(null));
        // {centralId, centralCode, centralIp, replaceTag, newCentralCode}: the new central takes over
        server.route("POST", "sh/lifeCycle/replaceShCentral", true, call -> {
            JsonObject central = devices.centralById(call.string("centralId"));
            String newCode = call.string("newCentralCode");
            if (central != null && string(central, "centralCode").equals(newCode)) {
                return CloudServer.ok(null);
            }
            if (central == null || devices.codeInUse(newCode)) {
                return CloudServer.fail(IN_USE, "中控替换失败");
            }
            int left = devices.replacements.getOrDefault(newCode, 1);
            if (left > 0) {
                devices.replacements.put(newCode, left - 1);
                return CloudServer.fail(RUNNING, "替换中");
            }
            devices.replacements.remove(newCode);
            String oldCode = string(central, "centralCode");
            devices.centrals.remove(oldCode);
            central.addProperty("centralCode", newCode);
            devices.centrals.put(newCode, central);
            for (JsonObject record : devices.seconds) {
                if (string(record, "centralCode").equals(oldCode)) {
                    record.addProperty("centralCode", newCode);
                }
            }
            for (JsonObject record : devices.thirds) {
                if (string(record, "centralCode").equals(oldCode)) {
                    record.addProperty("centralCode", newCode);
                }
            }
            return CloudServer.ok(null);
        });

        // ---------------------------------------------------------------- H201
        server.route("GET", "sh/lifeCycle/shDeviceSecondById/{id}", true, call -> {
            JsonObject second = devices.second(call.path.get("id"));
            return second == null ? CloudServer.fail(IN_USE, "设备不存在") : CloudServer.ok(polled(second));
        });
        // a new H201 (no deviceSecondId) or new settings of one
        server.route("PUT", "sh/lifeCycle/shDeviceSecond", true, call -> {
            JsonObject second = devices.second(call.string("deviceSecondId"));
            if (second == null) {
                if (devices.codeInUse(call.string("deviceCode"))) {
                    return CloudServer.fail(IN_USE, "设备已被使用");
                }
                second = devices.addSecond(call.string("centralCode"), call.string("deviceCode"), call.string("deviceName"));
            }
            update(second, call.body, "deviceSecondId", "centralCode", "centralId");
            return CloudServer.ok(string(second, "deviceSecondId"));
        });
        // {id, deviceName, deviceCode}: rename; a new chip code replaces the H201; without id only checks the code
        server.route("POST", "sh/lifeCycle/shDeviceSecond", true, call -> {
            String code = call.string("deviceCode");
            if (!code.isEmpty() && devices.codeInUse(code)) {
                return CloudServer.fail(IN_USE, "设备已被使用");
            }
            JsonObject second = devices.second(call.string("id"));
            if (second != null) {
                if (!call.string("deviceName").isEmpty()) {
                    second.addProperty("deviceName", call.string("deviceName"));
                }
                if (!code.isEmpty()) {
                    second.addProperty("deviceCode", code);
                    for (JsonObject third : devices.thirds) {
                        if (string(third, "deviceSecondId").equals(string(second, "deviceSecondId"))) {
                            third.addProperty("secondDeviceCode", code);
                        }
                    }
                }
            } else if (code.isEmpty()) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            return CloudServer.ok(null);
        });
        server.route("DELETE", "sh/lifeCycle/shDeviceSecond", true, call -> {
            JsonObject second = devices.second(query(call, "deviceSecondId"));
            if (second == null) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            devices.seconds.remove(second);
            return CloudServer.ok(null);
        });

        // ---------------------------------------------------------------- modules (H301 ...)
        server.route("GET", "sh/lifeCycle/shDeviceDescription", true, call -> {
            JsonArray list = new JsonArray();
            devices.deviceTypes.forEach(list::add);
            return CloudServer.ok(list);
        });
        server.route("GET", "sh/lifeCycle/shDeviceThreeList", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject third : devices.thirds) {
                if (string(third, "deviceSecondId").equals(query(call, "deviceSecondId"))) {
                    list.add(third);
                }
            }
            return CloudServer.ok(list);
        });
        server.route("GET", "sh/lifeCycle/shDeviceThree", true, call -> {
            JsonObject third = devices.third(query(call, "deviceThreeId"));
            return third == null ? CloudServer.fail(IN_USE, "设备不存在") : CloudServer.ok(polled(third));
        });
        // a new module: data is its deviceThreeId
        server.route("PUT", "sh/lifeCycle/shDeviceThree", true, call -> {
            if (devices.codeInUse(call.string("deviceCode"))) {
                return CloudServer.fail(IN_USE, "设备已被使用");
            }
            if (devices.second(call.string("deviceSecondId")) == null) {
                return CloudServer.fail(IN_USE, "H201不存在");
            }
            JsonObject third = devices.addThird(call.body);
            if ("801".equals(string(third, "controlTypeCode"))) {
                // an H801 reports to the cloud over TCP: this server's host, on the devices' relay port
                for (JsonElement device : third.getAsJsonArray("deviceEntities")) {
                    device.getAsJsonObject().addProperty("deviceIp", server.baseUrl());
                    device.getAsJsonObject().addProperty("devicePort", standin.device.TcpRelay.PORT);
                }
            }
            return CloudServer.ok(string(third, "deviceThreeId"));
        });
        // {deviceThreeId, deviceName?, deviceSecondId?}
        server.route("POST", "sh/lifeCycle/shDeviceThree", true, call -> {
            JsonObject third = devices.third(call.string("deviceThreeId"));
            JsonObject second = devices.second(call.string("deviceSecondId"));
            if (third == null || (!call.string("deviceSecondId").isEmpty() && second == null)) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            if (!call.string("deviceName").isEmpty()) {
                third.addProperty("deviceName", call.string("deviceName"));
            }
            if (second != null) {
                third.addProperty("deviceSecondId", string(second, "deviceSecondId"));
                third.addProperty("secondDeviceCode", string(second, "deviceCode"));
            }
            return CloudServer.ok(null);
        });
        // {id, deviceName}
        server.route("POST", "sh/lifeCycle/shDeviceThreeModel", true, call -> {
            JsonObject third = devices.third(call.string("id"));
            if (third == null) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            third.addProperty("deviceName", call.string("deviceName"));
            return CloudServer.ok(null);
        });
        // {deviceThreeId, deviceEntities}: what was written into the module
        server.route("POST", "sh/lifeCycle/shDeviceThreeBuffer", true, call -> {
            JsonObject third = devices.third(call.string("deviceThreeId"));
            if (third == null || !call.body.has("deviceEntities")) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            third.add("deviceEntities", call.body.get("deviceEntities"));
            return CloudServer.ok(null);
        });
        server.route("DELETE", "sh/lifeCycle/shDeviceThreeById", true, call -> {
            JsonObject third = devices.third(query(call, "deviceThreeId"));
            if (third == null) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            devices.thirds.remove(third);
            return CloudServer.ok(null);
        });
        // {deviceCode, deviceThreeId}: a new chip code replaces the module's; without id only checks it
        server.route("POST", "sh/lifeCycle/replaceDeviceThree", true, call -> {
            String code = call.string("deviceCode");
            JsonObject third = devices.third(call.string("deviceThreeId"));
            if (code.isEmpty() || (devices.codeInUse(code) && (third == null || !code.equals(string(third, "deviceCode"))))) {
                return CloudServer.fail(IN_USE, "设备已被使用");
            }
            if (third != null) {
                third.addProperty("deviceCode", code);
            }
            return CloudServer.ok(null);
        });
        // the module's kong-kai switches (locked) and num new ones for the app to write into it
        server.route("POST", "sh/lifeCycle/addAirSwitch", true, call -> {
            JsonObject third = devices.third(query(call, "deviceThreeId"));
            if (third == null) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement device : third.getAsJsonArray("deviceEntities")) {
                list.add(addSwitch(third, string(device.getAsJsonObject(), "deviceCode"), list.size(), true));
            }
            for (int i = Integer.parseInt(query(call, "num")); i > 0; i--) {
                list.add(addSwitch(third, devices.newDeviceCode(string(third, "deviceTypeCode")), list.size(), false));
            }
            return CloudServer.ok(list);
        });
        // {deviceEntities}: the switches written into the module; the new ones are added to it
        server.route("POST", "sh/lifeCycle/addAirSwitchList", true, call -> {
            JsonArray list = call.body.getAsJsonArray("deviceEntities");
            if (list == null || list.size() == 0) {
                return CloudServer.fail(IN_USE, "没有空开");
            }
            for (JsonElement element : list) {
                JsonObject entity = element.getAsJsonObject();
                JsonObject third = devices.third(string(entity, "deviceThreeId"));
                if (third == null) {
                    return CloudServer.fail(IN_USE, "设备不存在");
                }
                JsonArray known = third.getAsJsonArray("deviceEntities");
                boolean present = false;
                for (JsonElement device : known) {
                    present |= string(device.getAsJsonObject(), "deviceCode").equals(string(entity, "deviceCode"));
                }
                if (!present) {
                    JsonObject device = entity.deepCopy();
                    device.addProperty("deviceId", devices.newId());
                    device.addProperty("deviceName", "空开" + (known.size() + 1));
                    known.add(device);
                }
            }
            return CloudServer.ok(null);
        });
        server.route("GET", "sh/device/backupDeviceData", true, call -> {
            JsonArray list = devices.h501Backups.get(query(call, "deviceCode"));
            return CloudServer.ok(list == null ? new JsonArray() : list);
        });
        server.route("GET", "files/{name}", false, call -> {
            byte[] bytes = devices.files.get(call.path.get("name"));
            return bytes == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(bytes));
        });

        // ---------------------------------------------------------------- firmware upgrade over the cloud
        // {deviceTypeTag, deviceCode, userId, centralCode, moduleType, deviceId}
        server.route("POST", "sh/modular/upgrade", true, call -> {
            String id = call.string("deviceId");
            String type = call.string("moduleType");
            JsonObject record = "H101".equals(type) ? devices.centralById(id) : "H201".equals(type) ? devices.second(id) : devices.third(id);
            if (record == null) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            if (record.get("currentVersionNum").getAsInt() >= CentralDevices.LATEST_VERSION) {
                record.addProperty("silenceUpgradeTag", 3);
            } else {
                record.addProperty("silenceUpgradeTag", 6);
                record.addProperty("upgradePolls", CentralDevices.UPGRADE_POLLS);
            }
            return CloudServer.ok(null);
        });

        // ---------------------------------------------------------------- other devices, transmitters
        // {houseId, deviceCode}: a device added by its scanned code
        server.route("POST", "sh/device/put", true, call -> {
            JsonObject central = devices.centralOfHouse(call.string("houseId"));
            if (central == null || call.string("deviceCode").isEmpty()) {
                return CloudServer.fail(IN_USE, "设备不存在");
            }
            devices.addOther(string(central, "centralCode"), call.string("deviceCode"), call.string("deviceCode"), "");
            return CloudServer.ok(null);
        });
        server.route("GET", "sh/device/del/{deviceId}", true, call ->
                devices.removeDevice(call.path.get("deviceId")) ? CloudServer.ok(null) : CloudServer.fail(IN_USE, "设备不存在"));
        server.route("GET", "sh/deviceDominate/del/{deviceDominateId}", true, call ->
                devices.removeDevice(call.path.get("deviceDominateId")) ? CloudServer.ok(null) : CloudServer.fail(IN_USE, "设备不存在"));
        server.route("POST", "sh/lifeCycle/restoreDevice", true, call -> {
            for (JsonObject third : devices.thirds) {
                for (JsonElement device : third.getAsJsonArray("deviceEntities")) {
                    if (string(device.getAsJsonObject(), "deviceCode").equals(query(call, "deviceCode"))) {
                        device.getAsJsonObject().addProperty("deleted", false);
                        return CloudServer.ok(null);
                    }
                }
            }
            return CloudServer.fail(IN_USE, "设备不存在");
        });
        // the devices learnt by a transmitter
        server.route("GET", "sh/lifeCycle/shDeviceListByCode/{code}", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject other : devices.others) {
                if (string(other, "transmitCode").equals(call.path.get("code"))) {
                    list.add(other);
                }
            }
            return CloudServer.ok(list);
        });
        // {deviceName, deviceCode (the transmitter), classCode, setting}
        server.route("POST", "sh/device/putTeleControl", true, call -> {
            String name = call.string("deviceName");
            if (name.isEmpty()) {
                return CloudServer.fail(IN_USE, "名称不能为空");
            }
            JsonObject device = devices.addOther("", devices.newDeviceCode("0000"), name, call.string("classCode"));
            device.addProperty("transmitCode", call.string("deviceCode"));
            device.addProperty("classCode", call.string("classCode"));
            device.addProperty("setting", call.string("setting"));
            return CloudServer.ok(null);
        });
        server.route("GET", "sh/cloud/airPanels", true, call -> {
            JsonArray list = devices.airPanels.get(query(call, "airCode"));
            return CloudServer.ok(list == null ? new JsonArray() : list);
        });
        // {airCode, airPanelBeans}
        server.route("POST", "sh/cloud/airPanels", true, call -> {
            JsonArray panels = call.body.getAsJsonArray("airPanelBeans");
            if (panels == null) {
                return CloudServer.fail(IN_USE, "没有面板");
            }
            devices.airPanels.put(call.string("airCode"), panels);
            return CloudServer.ok(null);
        });
    }

    private static JsonObject addSwitch(JsonObject third, String deviceCode, int keySort, boolean lock) {
        JsonObject entity = new JsonObject();
        entity.addProperty("deviceThreeId", string(third, "deviceThreeId"));
        entity.addProperty("deviceCode", deviceCode);
        entity.addProperty("deviceBufferId", deviceCode);
        entity.addProperty("modBusAddress", third.get("modBusAddressMin").getAsInt());
        entity.addProperty("typeCode", string(third, "deviceTypeCode"));
        entity.addProperty("keySort", keySort);
        entity.addProperty("serialNum", keySort + 1);
        entity.addProperty("isLock", lock);
        return entity;
    }

    /** The central of this code, made from the house of that code on first use. */
    private static JsonObject central(CloudState state, String centralCode) {
        CentralDevices devices = state.centralDevices;
        JsonObject central = devices.central(centralCode);
        CloudState.House house = state.houseByCode(centralCode);
        if (central == null && house != null) {
            central = devices.addCentral(centralCode, house.houseId, house.houseName);
        }
        return central;
    }
}
