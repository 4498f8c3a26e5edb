/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * ReorderService (cn.jaltevio.smarthome.mvp.http.api.service.ReorderService): the order the
 * user gives a house's devices, in which the server lists them from then on.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

final class ReorderServicePaths {

    private ReorderServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // [{deviceId, serialNum}, ...]
        server.route("POST", "sh/device/deviceSort", true, call -> {
            for (JsonElement item : JsonParser.parseString(call.request.getBody().readUtf8()).getAsJsonArray()) {
                Map<String, Object> device = DeviceServicePaths.ownDevice(state, call, item.getAsJsonObject().get("deviceId").getAsString());
                if (device == null) {
                    return DeviceServicePaths.noDevice();
                }
                device.put("serialNum", item.getAsJsonObject().get("serialNum").getAsInt());
            }
            for (CloudState.House house : state.houses(call.user.userId)) {
                house.devices.sort((a, b) -> Integer.compare(serial(a), serial(b)));
            }
            return CloudServer.ok(null);
        });
    }

    private static int serial(Map<String, Object> device) {
        Object serial = device.get("serialNum");
        return serial == null ? Integer.MAX_VALUE : (Integer) serial;
    }
}
