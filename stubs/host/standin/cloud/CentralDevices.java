/*
 * Stand-in for the app's cloud server, which commands real devices: what it holds of the device
 * manager's records (module managerh301): the central units (H101) of houses, their H201 gateways,
 * the third-level modules (H301/H501/H901/H801) with the devices each drives, other devices and
 * transmitters, the H301 type table, central and H501 backups, firmware files and upgrades. Records
 * are kept as the JSON objects the app reads and writes; CentralDeviceServicePaths serves them.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CentralDevices {

    /** Version the cloud offers for an upgrade of any central, gateway or module. */
    public static final int LATEST_VERSION = 2;
    /** Polls of an upgrade's progress before the device reports it done. */
    static final int UPGRADE_POLLS = 1;

    final Map<String, JsonObject> centrals = new LinkedHashMap<>();
    final List<JsonObject> seconds = new ArrayList<>();
    final List<JsonObject> thirds = new ArrayList<>();
    /** Devices of a central not under an H201 (controllers added by code, transmitters...). */
    final List<JsonObject> others = new ArrayList<>();
    final List<JsonObject> deviceTypes = new ArrayList<>();
    final Map<String, JsonArray> airPanels = new HashMap<>();
    /** H501 backups by the old H501's device code. */
    final Map<String, JsonArray> h501Backups = new HashMap<>();
    /** Files served under files/NAME: firmware images and backup data. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Central backup progress by central code: polls left until done. */
    final Map<String, Integer> backups = new HashMap<>();
    /** Central replacements under way: polls left until the new central has taken over. */
    final Map<String, Integer> replacements = new HashMap<>();
    private int nextId = 1;
    private int nextSerial = 1;

    public CentralDevices() {
        addType("0205", "空开控制器", 51, 60, 0, 0);
        addType("5322", "人体感应控制器", 91, 100, 1, 255);
        addType("0206", "插座", 71, 80, 1, 255);
        addType("5625", "雨雪控制器", 121, 130, 1, 255);
        addType("5524", "风速控制器", 111, 120, 1, 255);
        addType("0104", "康汇控制器", 41, 50, 1, 255);
        addType("0432", "土壤控制器", 203, 213, 1, 255);
    }

    private void addType(String code, String name, int modBusMin, int modBusMax, int addressMin, int addressMax) {
        JsonObject type = new JsonObject();
        type.addProperty("deviceTypeCode", code);
        type.addProperty("deviceTypeName", name);
        type.addProperty("modBusAddressMin", modBusMin);
        type.addProperty("modBusAddressMax", modBusMax);
        type.addProperty("deviceAddressMin", addressMin);
        type.addProperty("deviceAddressMax", addressMax);
        deviceTypes.add(type);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** A new 10-digit device id: the 4-digit type code and a serial number. */
    synchronized String newDeviceCode(String typeCode) {
        return typeCode + String.format("%06d", nextSerial++);
    }

    /** Adds the central unit of a house; its code is the house's code. */
    public synchronized JsonObject addCentral(String centralCode, String houseId, String houseName) {
        JsonObject central = new JsonObject();
        central.addProperty("centralId", newId());
        central.addProperty("centralCode", centralCode);
        central.addProperty("centralName", "");
        central.addProperty("houseId", houseId);
        central.addProperty("houseName", houseName);
        central.addProperty("centralIp", "192.168.10.2");
        central.addProperty("centralVersion", "1.0");
        central.addProperty("centralVersionNumber", 1);
        central.addProperty("isOnline", true);
        versionState(central, 1, 1);
        centrals.put(centralCode, central);
        return central;
    }

    static void versionState(JsonObject record, int version, int deviceTypeTag) {
        record.addProperty("currentVersionNum", version);
        record.addProperty("silenceVersionNum", LATEST_VERSION);
        record.addProperty("upgradeTagNum", version < LATEST_VERSION ? 4 : 3);
        record.addProperty("silenceUpgradeTag", 0);
        record.addProperty("deviceTypeTag", deviceTypeTag);
    }

    public synchronized JsonObject central(String centralCode) {
        return centrals.get(centralCode);
    }

    /** The central unit last bound to the house, or null. */
    synchronized JsonObject centralOfHouse(String houseId) {
        JsonObject found = null;
        for (JsonObject central : centrals.values()) {
            if (string(central, "houseId").equals(houseId)) {
                found = central;
            }
        }
        return found;
    }

    synchronized JsonObject centralById(String centralId) {
        for (JsonObject central : centrals.values()) {
            if (string(central, "centralId").equals(centralId)) {
                return central;
            }
        }
        return null;
    }

    /** Adds an H201 gateway to a central. */
    public synchronized JsonObject addSecond(String centralCode, String deviceCode, String deviceName) {
        JsonObject central = centrals.get(centralCode);
        JsonObject second = new JsonObject();
        second.addProperty("deviceSecondId", newId());
        second.addProperty("deviceCode", deviceCode);
        second.addProperty("deviceName", deviceName);
        second.addProperty("centralCode", centralCode);
        second.addProperty("centralId", string(central, "centralId"));
        second.addProperty("deviceIp", "");
        second.addProperty("devicePort", 0);
        second.addProperty("openAp", true);
        second.addProperty("deviceSsId", "COK-H201");
        second.addProperty("deviceSsIdPs", "12345678");
        second.addProperty("deviceBootloader", 1);
        second.addProperty("deviceFirmware", 1);
        second.addProperty("isOnline", true);
        versionState(second, 1, 2);
        seconds.add(second);
        return second;
    }

    public synchronized JsonObject second(String deviceSecondId) {
        for (JsonObject second : seconds) {
            if (string(second, "deviceSecondId").equals(deviceSecondId)) {
                return second;
            }
        }
        return null;
    }

    synchronized JsonObject secondByCode(String deviceCode) {
        for (JsonObject second : seconds) {
            if (string(second, "deviceCode").equals(deviceCode)) {
                return second;
            }
        }
        return null;
    }

    /**
     * Adds a module to an H201 with the devices it drives: per kong-kai switch, per key of a
     * light-control panel (after the panels' common bind-switch device) or one per output.
     */
    public synchronized JsonObject addThird(JsonObject entity) {
        JsonObject second = second(string(entity, "deviceSecondId"));
        String controlType = string(entity, "controlTypeCode");
        String typeCode = string(entity, "deviceTypeCode");
        JsonObject type = null;
        for (JsonObject t : deviceTypes) {
            if (string(t, "deviceTypeCode").equals(typeCode)) {
                type = t;
            }
        }
        int modBusMin = type == null ? 1 : type.get("modBusAddressMin").getAsInt();
        int modBusMax = type == null ? 247 : type.get("modBusAddressMax").getAsInt();
        JsonObject third = new JsonObject();
        third.addProperty("deviceThreeId", newId());
        third.addProperty("deviceCode", string(entity, "deviceCode"));
        third.addProperty("deviceName", string(entity, "deviceName"));
        third.addProperty("deviceTypeCode", "501".equals(controlType) ? "0626" : "901".equals(controlType) ? "0901" : typeCode);
        third.addProperty("deviceTypeName", type == null ? "" : string(type, "deviceTypeName"));
        third.addProperty("controlTypeCode", controlType);
        third.addProperty("deviceMac", string(entity, "deviceMac"));
        third.addProperty("deviceSecondId", string(second, "deviceSecondId"));
        third.addProperty("secondDeviceCode", string(second, "deviceCode"));
        third.addProperty("centralCode", string(second, "centralCode"));
        third.addProperty("modBusAddressMin", modBusMin);
        third.addProperty("modBusAddressMax", modBusMax);
        third.addProperty("kongPanelNum", entity.has("kongPanelNum") ? entity.get("kongPanelNum").getAsInt() : 0);
        third.addProperty("deviceNum", entity.has("deviceNum") ? entity.get("deviceNum").getAsInt() : 0);
        versionState(third, 1, 3);
        JsonArray devices = new JsonArray();
        if ("0205".equals(typeCode)) {
            for (int i = 0; i < third.get("deviceNum").getAsInt(); i++) {
                devices.add(device(typeCode, "空开" + (i + 1), modBusMin, 0, i, 0));
            }
        } else if ("0104".equals(typeCode)) {
            devices.add(device("7121", "绑区", 81, 0, 0, 2));
            for (int i = 0; i < 3 * third.get("kongPanelNum").getAsInt(); i++) {
                devices.add(device(typeCode, "按键" + (i + 1), modBusMin, 0, i + 1, 1));
            }
        } else if ("801".equals(controlType)) {
            devices.add(device(typeCode, string(entity, "deviceName"), modBusMin, 0, 0, 0));
        } else if ("501".equals(controlType)) {
            for (int i = 0; i < 5; i++) {
                devices.add(device("0626", "H501输出" + (i + 1), i < 3 ? 1 : 2, 0, i, 0));
            }
        } else {
            for (int i = 0; i < 3; i++) {
                devices.add(device(typeCode, (type == null ? "输出" : string(type, "deviceTypeName")) + (i + 1), modBusMin, 1, i, 0));
            }
        }
        third.add("deviceEntities", devices);
        thirds.add(third);
        return third;
    }

    private JsonObject device(String typeCode, String name, int modBusAddress, long deviceAddress, int keySort, int typeKind) {
        JsonObject device = new JsonObject();
        String id = newId();
        device.addProperty("deviceId", id);
        device.addProperty("deviceDominateId", id);
        device.addProperty("deviceCode", newDeviceCode(typeCode));
        device.addProperty("deviceName", name);
        device.addProperty("typeCode", typeCode);
        device.addProperty("modBusAddress", modBusAddress);
        device.addProperty("deviceAddress", deviceAddress);
        device.addProperty("keySort", keySort);
        device.addProperty("typeKind", typeKind);
        device.addProperty("dominateCode", typeCode);
        return device;
    }

    public synchronized JsonObject third(String deviceThreeId) {
        for (JsonObject third : thirds) {
            if (string(third, "deviceThreeId").equals(deviceThreeId)) {
                return third;
            }
        }
        return null;
    }

    synchronized JsonObject thirdByCode(String deviceCode) {
        for (JsonObject third : thirds) {
            if (string(third, "deviceCode").equals(deviceCode)) {
                return third;
            }
        }
        return null;
    }

    /** Adds a device of a central not under an H201: a transmitter or a controller. */
    public synchronized JsonObject addOther(String centralCode, String deviceCode, String deviceName, String dominateCode) {
        JsonObject device = new JsonObject();
        String id = newId();
        device.addProperty("deviceId", id);
        device.addProperty("deviceDominateId", id);
        device.addProperty("deviceCode", deviceCode);
        device.addProperty("deviceName", deviceName);
        device.addProperty("dominateCode", dominateCode);
        device.addProperty("centralCode", centralCode);
        others.add(device);
        return device;
    }

    /** Sets the panels an air-conditioning controller drives, all in use. */
    public synchronized void addAirPanels(String airCode, String... names) {
        JsonArray panels = new JsonArray();
        for (String name : names) {
            JsonObject panel = new JsonObject();
            panel.addProperty("deviceId", newId());
            panel.addProperty("deviceName", name);
            panel.addProperty("isDeleted", false);
            panels.add(panel);
        }
        airPanels.put(airCode, panels);
    }

    public synchronized JsonArray airPanels(String airCode) {
        return airPanels.get(airCode);
    }

    public synchronized List<JsonObject> others() {
        return new ArrayList<>(others);
    }

    /** Removes the device or controller with this id from whatever list holds it. */
    synchronized boolean removeDevice(String id) {
        if (others.removeIf(d -> string(d, "deviceId").equals(id) || string(d, "deviceDominateId").equals(id))) {
            return true;
        }
        for (JsonObject third : thirds) {
            JsonArray devices = third.getAsJsonArray("deviceEntities");
            for (int i = 0; i < devices.size(); i++) {
                JsonObject d = devices.get(i).getAsJsonObject();
                if (string(d, "deviceId").equals(id) || string(d, "deviceDominateId").equals(id)) {
                    devices.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts a file served at files/NAME. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes.clone());
    }

    /** Adds a backup of an old H501's data, served as a file. */
    public synchronized void addH501Backup(String deviceCode, String replaceCode, byte[] data, String baseUrl) {
        JsonObject backup = new JsonObject();
        String id = "backup" + newId();
        backup.addProperty("id", id);
        backup.addProperty("deviceCode", deviceCode);
        backup.addProperty("replaceCode", replaceCode);
        backup.addProperty("modelUrl", baseUrl + "files/" + id);
        files.put(id, data.clone());
        h501Backups.computeIfAbsent(deviceCode, k -> new JsonArray()).add(backup);
    }

    /** Whether any central, gateway or module already uses this code. */
    synchronized boolean codeInUse(String code) {
        return centrals.containsKey(code) || secondByCode(code) != null || thirdByCode(code) != null;
    }

    static String string(JsonObject object, String name) {
        if (object == null) {
            return "";
        }
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
