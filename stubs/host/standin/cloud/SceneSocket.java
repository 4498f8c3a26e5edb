/*
 * Stand-in for the app's cloud server, which commands real devices: the "scene" messages the app
 * sends over its WebSocket (AppSocket) for the house's local scenes, which its central controller
 * keeps and runs. desired.devices sets the scene's device actions (each device's id in typeId); desired.switch "ON" runs it
 * (each device takes its action's state, the scene reports running "begin" then "end");
 * desired.destinationType "01" deletes it. Each change is reported back to the house's
 * connections under the scene's id (typeNo) with the fields it changed.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SceneSocket {

    static final String DELETE = "01";

    private SceneSocket() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        AppSocket socket = server.socket();

        socket.on("scene", (session, message) -> {
            CloudState.House house = session.terminalId == null ? null : state.houseByCode(session.terminalId);
            if (house == null) {
                session.send(AppSocket.reply("scene", false, AppSocket.RECERTIFICATION, "请重新认证"));
                return;
            }
            String sceneId = AppSocket.string(message, "typeNo");
            Map<String, Object> scene = HomeState.find(state.homes.home(house.houseId).scenes, "sceneId", sceneId);
            JsonElement desired = message.get("desired");
            if (scene == null || desired == null || !desired.isJsonObject()) {
                session.send(AppSocket.reply("scene", false, CloudServer.VALIDATION_INCORRECT, "场景不存在"));
                return;
            }
            JsonObject command = desired.getAsJsonObject();
            String requestId = AppSocket.string(message, "requestId");
            if (DELETE.equals(AppSocket.string(command, "destinationType"))) {
                state.homes.home(house.houseId).scenes.remove(scene);
                for (Map<String, Object> other : state.homes.home(house.houseId).scenes) {
                    HomeState.children(other).removeIf(child -> sceneId.equals(child.get("sceneId")));
                }
                report(socket, house, sceneId, requestId, command);
            } else if (command.has("devices")) {
                // the new list replaces the old one whole, so a reader never sees it half-written
                List<Map<String, Object>> actions = new ArrayList<>();
                for (JsonElement device : command.getAsJsonArray("devices")) {
                    Map<String, Object> action = CloudServer.GSON.fromJson(device, LinkedHashMap.class);
                    // the app names a device of an action by its id in "typeId"
                    action.putIfAbsent("deviceId", action.get("typeId"));
                    actions.add(action);
                }
                scene.put("devices", actions);
                report(socket, house, sceneId, requestId, command);
            } else if ("ON".equals(AppSocket.string(command, "switch"))) {
                run(state, house, scene);
                JsonObject begin = new JsonObject();
                begin.addProperty("switch", "ON");
                begin.addProperty("running", "begin");
                report(socket, house, sceneId, requestId, begin);
                JsonObject end = new JsonObject();
                end.addProperty("running", "end");
                scene.put("sceneOpenState", "0");
                report(socket, house, sceneId, requestId, end);
            }
        });
    }

    /** Runs the scene once: its sub-scenes, then each device takes its action's state. */
    static void run(CloudState state, CloudState.House house, Map<String, Object> scene) {
        scene.put("runs", ((Number) scene.getOrDefault("runs", 0)).intValue() + 1);
        for (Map<String, Object> child : new ArrayList<>(HomeState.children(scene))) {
            Map<String, Object> sub = HomeState.find(state.homes.home(house.houseId).scenes, "sceneId", child.get("sceneId"));
            if (sub != null && sub != scene) {
                run(state, house, sub);
            }
        }
        for (Map<String, Object> action : HomeState.actions(scene)) {
            Map<String, Object> device = HomeState.find(house.devices, "deviceId", action.get("deviceId"));
            Object desired = action.get("desired");
            if (device == null || !(desired instanceof Map)) {
                continue;
            }
            Object setting = device.get("setting");
            JsonObject now = setting == null ? new JsonObject() : JsonParser.parseString(String.valueOf(setting)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : CloudServer.GSON.toJsonTree(desired).getAsJsonObject().entrySet()) {
                now.add(field.getKey(), field.getValue());
            }
            device.put("setting", now.toString());
        }
    }

    /** Reports the scene's changed fields to every connection of the house. */
    static void report(AppSocket socket, CloudState.House house, String sceneId, String requestId, JsonObject reported) {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("type", "scene");
        report.put("terminalId", house.houseCode);
        report.put("typeNo", sceneId);
        report.put("typeId", sceneId);
        report.put("requestId", requestId);
        report.put("reported", reported);
        for (AppSocket.Session connection : socket.sessions()) {
            if (house.houseCode.equals(connection.terminalId)) {
                connection.send(report);
            }
        }
    }
}
