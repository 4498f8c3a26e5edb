/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * ScenehouseService (cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService) that its jobs
 * call.
 */
package standin.cloud;

final class ScenehouseServicePaths {

    private ScenehouseServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        server.route("GET", "sh/device/getByHouseId/{houseId}", true, call -> {
            CloudState.House house = state.house(call.path.get("houseId"));
            if (house == null || !house.ownerId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            return CloudServer.ok(house.devices);
        });
    }
}
