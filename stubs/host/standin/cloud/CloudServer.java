/*
 * Stand-in for the app's cloud server, which commands real devices: one MockWebServer on a loopback address
 * that answers the app's Retrofit paths with the server's envelope {"code", "message", "data"} and
 * takes the app's WebSocket at /WsCoreServer/app (see AppSocket). What it is sent is kept in
 * CloudState. Each Retrofit service the app calls registers its paths in one class of its own
 * (LoginServicePaths, ...), listed in the constructor below.
 *
 * A test points the app at it with the SharedPreferences keys the app reads through SpUtils:
 * "http" = "http" and "baseurl" = baseUrl().
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class CloudServer {

    public static final String SUCCESS = "200";
    public static final String NOT_LOGGED_IN = "401";
    public static final String VALIDATION_INCORRECT = "1002";
    public static final String USER_NOT_REGISTER = "1010";
    public static final String VALIDATION_OVERTIME = "1020";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers one request on a registered path, or null to leave it to the next route that fits. */
    public interface Handler {
        MockResponse handle(Call call);
    }

    /** One request: its path parameters ({id} ...), its JSON body and the logged-in user. */
    public static final class Call {
        public final RecordedRequest request;
        public final Map<String, String> path;
        public final JsonObject body;
        /** The user of the request's remember-me cookie, or null. */
        public final CloudState.User user;

        Call(RecordedRequest request, Map<String, String> path, JsonObject body, CloudState.User user) {
            this.request = request;
            this.path = path;
            this.body = body;
            this.user = user;
        }

        /** A body field as a string, or "" when it is absent or null. */
        public String string(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String path, boolean needsLogin, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.needsLogin = needsLogin;
            this.handler = handler;
        }

        /** The path parameters when method and path fit this route, else null. */
        Map<String, String> match(String method, List<String> path) {
            if (!this.method.equals(method) || path.size() != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path.get(i));
                } else if (!segment.equals(path.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final CloudState state = new CloudState();
    private final AppSocket socket = new AppSocket(state);
    private final List<Route> routes = new ArrayList<>();
    private String host;

    public CloudServer() {
        LoginServicePaths.register(this);
        LifeServicePaths.register(this);
        MineServicePaths.register(this);
        FileServicePaths.register(this);
        HouseServicePaths.register(this);
        ScenehouseServicePaths.register(this);
        UploadPaths.register(this);
        FloorServicePaths.register(this);
        RoomServiceManagePaths.register(this);
        SceneroomServicePaths.register(this);
        DeviceServiceScenePaths.register(this);
        SceneSocket.register(this);
        LinkageServicePaths.register(this);
        LinkSocket.register(this);
        ShareServicePaths.register(this);
        TimeLineServicePaths.register(this);
        DeviceServiceControllerPaths.register(this);
        ModelServicePaths.register(this);
        CommonServicePaths.register(this);
        DeviceServicePaths.register(this);
        CentralDeviceServicePaths.register(this);
        RoomServicePaths.register(this);
        ReorderServicePaths.register(this);
        EventRecordServicePaths.register(this);
        DeviceSocket.register(this);
        TestbenchServicePaths.register(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return CloudServer.this.dispatch(request);
            }
        });
    }

    /**
     * Listens on port 80 of a loopback address of its own (127.x.y.z), as the app's host does: the
     * app's "baseurl" names a host, and the device relay ports (18898, 28081) are on the same host.
     */
    public void start() throws IOException {
        Random random = new Random();
        host = "127." + (1 + random.nextInt(254)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
        server.start(InetAddress.getByName(host), 80);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public int port() {
        return server.getPort();
    }

    /** The value for the app's "baseurl" setting. */
    public String baseUrl() {
        return host;
    }

    /** What Api.getServerHttpUrl() gives once "http" is "http" and "baseurl" is baseUrl(). */
    public String url() {
        return "http://" + baseUrl() + "/";
    }

    public CloudState state() {
        return state;
    }

    public AppSocket socket() {
        return socket;
    }

    /**
     * Registers a path such as "sh/user/get/{id}". Without a valid remember-me cookie a path that
     * needs login, and any path not registered, is answered with code 401.
     */
    public void route(String method, String path, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, path, needsLogin, handler));
    }

    private MockResponse dispatch(RecordedRequest request) {
        List<String> path = request.getRequestUrl().pathSegments();
        if (String.join("/", path).equals("WsCoreServer/app")) {
            return new MockResponse().withWebSocketUpgrade(socket.open());
        }
        for (Route route : routes) {
            Map<String, String> params = route.match(request.getMethod(), path);
            MockResponse response = params == null ? null : answer(request, route, params);
            if (response != null) {
                return response;
            }
        }
        return answer(request, null, null);
    }

    /** Like the real server, it asks for login before it looks for the path. */
    private MockResponse answer(RecordedRequest request, Route route, Map<String, String> params) {
        synchronized (state) {
            CloudState.User user = state.sessionUser(rememberMe(request.getHeader("Cookie")));
            if ((route == null || route.needsLogin) && user == null) {
                return fail(NOT_LOGGED_IN, "未登录");
            }
            if (route == null) {
                return new MockResponse().setResponseCode(404);
            }
            return route.handler.handle(new Call(request, params, body(request), user));
        }
    }

    private static String rememberMe(String cookie) {
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                if (pair.trim().startsWith("remember-me=")) {
                    return pair.trim().substring("remember-me=".length());
                }
            }
        }
        return null;
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public static MockResponse ok(Object data) {
        return answer(SUCCESS, "SUCCESS", data);
    }

    public static MockResponse fail(String code, String message) {
        return answer(code, message, null);
    }

    private static MockResponse answer(String code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(envelope));
    }
}
