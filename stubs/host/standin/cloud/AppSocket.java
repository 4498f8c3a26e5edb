/*
 * Stand-in for the app's cloud server, which commands real devices: the WebSocket the app opens at
 * ws://<baseurl>/WsCoreServer/app. On open it says {"operator":"connect","success":true}; it
 * answers "auth" (terminalId = a house's code) with {"operator":"authentication","success":true,
 * "code":"220"} and "heartBeat" with code "230" ("754", re-authenticate, before auth). Other
 * message types ("device", "scene", "link", "common") are for the device stand-ins: each registers
 * its handler with on(type, handler) and answers or reports through Session.send.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class AppSocket {

    public static final String AUTH_SUCCESS = "220";
    public static final String HEARTBEAT = "230";
    public static final String RECERTIFICATION = "754";
    public static final String REFUSED = "403";

    /** Answers one message of a type; message is the app's WsCommonMsg as JSON. */
    public interface Handler {
        void handle(Session session, JsonObject message);
    }

    /** One connection of the app. */
    public final class Session extends WebSocketListener {
        private WebSocket webSocket;
        /** The house code the connection authenticated with, or null. */
        public volatile String terminalId;

        public void send(Object message) {
            webSocket.send(CloudServer.GSON.toJson(message));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            this.webSocket = webSocket;
            sessions.add(this);
            send(reply("connect", true, "200", "连接成功"));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message;
            try {
                JsonElement json = JsonParser.parseString(text);
                message = json.isJsonObject() ? json.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                message = null;
            }
            JsonElement type = message == null ? null : message.get("type");
            Handler handler = type == null || type.isJsonNull() ? null : handlers.get(type.getAsString());
            if (handler != null) {
                synchronized (state) {
                    handler.handle(this, message);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }
    }

    private final CloudState state;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    AppSocket(CloudState state) {
        this.state = state;
        on("auth", (session, message) -> {
            CloudState.House house = state.houseByCode(string(message, "terminalId"));
            if (house == null) {
                session.send(reply("authentication", false, REFUSED, "终端未注册"));
            } else {
                session.terminalId = house.houseCode;
                session.send(reply("authentication", true, AUTH_SUCCESS, "认证成功"));
            }
        });
        on("heartBeat", (session, message) -> {
            boolean authenticated = session.terminalId != null;
            Map<String, Object> answer = reply("heartBeat", authenticated,
                    authenticated ? HEARTBEAT : RECERTIFICATION, authenticated ? "心跳" : "请重新认证");
            answer.put("requestId", string(message, "requestId"));
            session.send(answer);
        });
    }

    public void on(String type, Handler handler) {
        handlers.put(type, handler);
    }

    /** The open connections. */
    public List<Session> sessions() {
        return sessions;
    }

    Session open() {
        return new Session();
    }

    public static Map<String, Object> reply(String operator, boolean success, String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("operator", operator);
        reply.put("success", success);
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }

    public static String string(JsonObject message, String name) {
        JsonElement value = message.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
