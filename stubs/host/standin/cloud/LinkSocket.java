/*
 * Stand-in for the app's cloud server, which commands real devices: the "link" messages the app
 * sends over its WebSocket (AppSocket) for the house's local linkages, which its central
 * controller keeps. desired.conditions and desired.events set what the linkage waits for and
 * what it then does; desired.active ("ON" or "OFF") switches it on or off; desired.destinationType "01" deletes
 * it. Each change is reported back to the house's connections under the linkage's id (typeNo).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LinkSocket {

    private LinkSocket() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        AppSocket socket = server.socket();

        socket.on("link", (session, message) -> {
            CloudState.House house = session.terminalId == null ? null : state.houseByCode(session.terminalId);
            if (house == null) {
                session.send(AppSocket.reply("link", false, AppSocket.RECERTIFICATION, "请重新认证"));
                return;
            }
            String linkageId = AppSocket.string(message, "typeNo");
            List<Map<String, Object>> linkages = state.homes.home(house.houseId).linkages;
            Map<String, Object> linkage = HomeState.find(linkages, "linkageId", linkageId);
            JsonElement desired = message.get("desired");
            if (linkage == null || desired == null || !desired.isJsonObject()) {
                session.send(AppSocket.reply("link", false, CloudServer.VALIDATION_INCORRECT, "联动不存在"));
                return;
            }
            JsonObject command = desired.getAsJsonObject();
            if (SceneSocket.DELETE.equals(AppSocket.string(command, "destinationType"))) {
                linkages.remove(linkage);
            }
            for (String name : new String[]{"conditions", "events"}) {
                if (command.has(name)) {
                    List<Map<String, Object>> list = HomeState.list(linkage, name);
                    list.clear();
                    for (JsonElement element : command.getAsJsonArray(name)) {
                        list.add(CloudServer.GSON.fromJson(element, LinkedHashMap.class));
                    }
                }
            }
            if (command.has("active")) {
                String active = AppSocket.string(command, "active");
                linkage.put("status", "ON".equals(active) || "true".equals(active));
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("type", "link");
            report.put("terminalId", house.houseCode);
            report.put("typeNo", linkageId);
            report.put("requestId", AppSocket.string(message, "requestId"));
            report.put("reported", command);
            for (AppSocket.Session connection : socket.sessions()) {
                if (house.houseCode.equals(connection.terminalId)) {
                    connection.send(report);
                }
            }
        });
    }
}
