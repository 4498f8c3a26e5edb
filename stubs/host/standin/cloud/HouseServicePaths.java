/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * HouseService (cn.jaltevio.smarthome.mvp.http.api.service.HouseService) that its jobs call, with
 * the fields the app's HouseBean is read for.
 */
package standin.cloud;

import java.util.LinkedHashMap;
import java.util.Map;

final class HouseServicePaths {

    private HouseServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        server.route("GET", "sh/house/get/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(houseBean(house));
        });

        // {domainId, domainType, isShowShortcut}: whether the user's common items show on the home page
        server.route("POST", "sh/house/houseUserAttr", true, call -> {
            call.user.showShortcut = call.body.get("isShowShortcut").getAsBoolean();
            return CloudServer.ok(null);
        });
    }

    static Map<String, Object> houseBean(CloudState.House house) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("houseId", house.houseId);
        bean.put("houseCode", house.houseCode);
        bean.put("houseName", house.houseName);
        bean.put("deviceNum", String.valueOf(house.devices.size()));
        return bean;
    }
}
