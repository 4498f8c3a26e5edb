/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * LinkageService (cn.jaltevio.smarthome.mvp.http.api.service.LinkageService) that its jobs call:
 * adding a linkage to a domain, renaming it or switching it on and off, a domain's linkages, and
 * deleting a cloud ("iot-cloud") linkage. A local linkage's conditions and actions are set over
 * the WebSocket (LinkSocket).
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class LinkageServicePaths {

    private LinkageServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // {domainId, domainType, linkageName[, externalType]}
        server.route("POST", "sh/linkage/put", true, call -> {
            String domainType = call.string("domainType");
            CloudState.House house = SceneroomServicePaths.houseOfDomain(state, domainType, call.string("domainId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> linkage = homes.addLinkage(house.houseId, call.string("linkageName"), domainType, call.string("domainId"));
            if (call.body.has("externalType")) {
                linkage.put("externalType", call.string("externalType"));
            }
            return CloudServer.ok(linkage.get("linkageId"));
        });

        // {linkageId, linkageName} renames it, {linkageId, status} switches it on or off
        server.route("POST", "sh/linkage/update", true, call -> {
            Map<String, Object> linkage = homes.linkage(call.string("linkageId"));
            MockResponse refused = HouseServicePaths.manager(homes, linkage == null ? null : state.house((String) linkage.get("houseId")), call);
            if (refused != null) {
                return refused;
            }
            if (call.body.has("linkageName")) {
                linkage.put("linkageName", call.string("linkageName"));
            }
            if (call.body.has("status")) {
                linkage.put("status", call.body.get("status").getAsBoolean());
            }
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/linkage/del/{linkageId}", true, call -> {
            Map<String, Object> linkage = homes.linkage(call.path.get("linkageId"));
            CloudState.House house = linkage == null ? null : state.house((String) linkage.get("houseId"));
            MockResponse refused = HouseServicePaths.manager(homes, house, call);
            if (refused != null) {
                return refused;
            }
            homes.home(house.houseId).linkages.remove(linkage);
            return CloudServer.ok(null);
        });

        // {domainId, domainType}: the linkages of a room, of a floor (with its rooms') or of the house
        server.route("POST", "sh/linkage/listByDomain", true, call -> {
            CloudState.House house = SceneroomServicePaths.houseOfDomain(state, call.string("domainType"), call.string("domainId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "区域不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> linkage : homes.home(house.houseId).linkages) {
                if (SceneroomServicePaths.inDomain(house, linkage, call.string("domainType"), call.string("domainId"))) {
                    list.add(HomeState.linkageBean(state, house, linkage));
                }
            }
            return CloudServer.ok(list);
        });
    }
}
