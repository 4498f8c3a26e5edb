/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * EventRecordService (cn.jaltevio.smarthome.mvp.http.api.service.EventRecordService): the events
 * of a house, newest first, a page at a time.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class EventRecordServicePaths {

    private EventRecordServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {houseId, lastRecord (1: from the newest, else the actionId the last page ended at), pageSize, [startTime, endTime]}
        server.route("POST", "sh/actionHistory/listByCriteria", true, call -> {
            CloudState.House house = RoomServicePaths.ownHouse(state, call, call.string("houseId"));
            if (house == null) {
                return RoomServicePaths.noHouse();
            }
            long last = call.body.get("lastRecord").getAsLong();
            int size = call.body.get("pageSize").getAsInt();
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = state.events.size() - 1; i >= 0 && page.size() < size; i--) {
                Map<String, Object> event = state.events.get(i);
                if (house.houseId.equals(event.get("houseId")) && (last == 1 || (Long) event.get("actionId") < last)) {
                    page.add(event);
                }
            }
            return CloudServer.ok(page);
        });
    }
}
