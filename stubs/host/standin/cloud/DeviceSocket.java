/*
 * Stand-in for the app's cloud server, which commands real devices: the "device" commands the app
 * sends over its WebSocket (AppSocket), with the house's central controller and its devices played
 * plainly. The server takes a command with code "210" (passed on to the controller; with isFail
 * when the device is offline), sets the desired properties on the device's state (the JSON of its
 * "setting") and reports them to every connection of the house as the device's new state, under
 * the command's requestId.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class DeviceSocket {

    static final String TAKEN = "210";

    private DeviceSocket() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        AppSocket socket = server.socket();

        socket.on("device", (session, message) -> {
            CloudState.House house = session.terminalId == null ? null : state.houseByCode(session.terminalId);
            if (house == null) {
                session.send(AppSocket.reply("device", false, AppSocket.RECERTIFICATION, "请重新认证"));
                return;
            }
            String requestId = AppSocket.string(message, "requestId");
            if (requestId.isEmpty()) {
                requestId = UUID.randomUUID().toString();
            }
            Map<String, Object> device = device(house, AppSocket.string(message, "typeNo"), AppSocket.string(message, "typeId"));
            boolean offline = device != null && Boolean.FALSE.equals(device.get("isOnline"));
            Map<String, Object> taken = AppSocket.reply("device", device != null, device != null ? TAKEN : CloudServer.VALIDATION_INCORRECT,
                    device == null ? "设备不存在" : offline ? "设备不在线" : "已下发");
            taken.put("requestId", requestId);
            if (offline) {
                taken.put("isFail", "1");
            }
            session.send(taken);
            JsonElement desired = message.get("desired");
            if (device == null || offline || desired == null || !desired.isJsonObject()) {
                return;
            }
            record(state, house, device, desired.getAsJsonObject());
            report(socket, house, device, desired.getAsJsonObject(), requestId, AppSocket.string(message, "operatorId"));
        });
    }

    /** The device of the house with this code or id (the command's typeNo or typeId), or null. */
    static Map<String, Object> device(CloudState.House house, String code, String id) {
        for (Map<String, Object> device : house.devices) {
            if (device.get("deviceCode").equals(code) || device.get("deviceId").equals(id)) {
                return device;
            }
        }
        return null;
    }

    /** Keeps the command as an event of the house: the device, its state before, what it was told, by the app. */
    static void record(CloudState state, CloudState.House house, Map<String, Object> device, JsonObject command) {
        Date now = new Date();
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("sourceType", "device");
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("actionId", 1000L + state.events.size());
        event.put("houseId", house.houseId);
        event.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
        event.put("timingDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
        event.put("type", "device");
        event.put("typeName", device.get("deviceName"));
        event.put("dominateCode", device.get("dominateCode"));
        event.put("classCode", device.get("deviceClassCode"));
        event.put("source", source);
        event.put("wayStr", "APP");
        event.put("currentCommand", device.get("setting"));
        event.put("command", command.toString());
        event.put("actionStatus", 1);
        event.put("actionStatusStr", "成功");
        state.events.add(event);
    }

    /** Sets the properties on the device's state and reports them to the house's connections. */
    static void report(AppSocket socket, CloudState.House house, Map<String, Object> device, JsonObject properties,
                       String requestId, String operatorId) {
        JsonObject setting = JsonParser.parseString(String.valueOf(device.get("setting"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> property : properties.entrySet()) {
            setting.add(property.getKey(), property.getValue());
        }
        device.put("setting", setting.toString());
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("type", "device");
        report.put("terminalId", house.houseCode);
        report.put("operatorId", operatorId);
        report.put("typeNo", device.get("deviceCode"));
        report.put("typeId", device.get("deviceId"));
        report.put("requestId", requestId);
        report.put("reported", properties);
        for (AppSocket.Session connection : socket.sessions()) {
            if (house.houseCode.equals(connection.terminalId)) {
                connection.send(report);
            }
        }
    }
}
