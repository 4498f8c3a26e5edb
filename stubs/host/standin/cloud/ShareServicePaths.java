/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * ShareService (cn.jaltevio.smarthome.mvp.http.api.service.ShareService) that the sharing screens
 * call: the devices a user shared and with whom, the devices shared with a user, taking a shared
 * device, and ending a share (by the guest or by the owner). Shares are kept in
 * HomeState.deviceShares.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShareServicePaths {

    private ShareServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // the user's shared devices, one row each with its guests' count and first guest
        server.route("GET", "sh/effect/shareDevice", true, call -> {
            Map<Object, Map<String, Object>> devices = new LinkedHashMap<>();
            for (Map<String, Object> share : homes.deviceShares) {
                if (!call.user.userId.equals(share.get("hostUserId"))) {
                    continue;
                }
                Map<String, Object> row = devices.computeIfAbsent(share.get("deviceCode"), code -> {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("deviceCode", share.get("deviceCode"));
                    bean.put("deviceName", share.get("deviceName"));
                    bean.put("dominateCode", share.get("dominateCode"));
                    bean.put("guestUserNum", 0);
                    bean.put("guestUserName", name(state.user((String) share.get("guestUserId"))));
                    return bean;
                });
                row.put("guestUserNum", (Integer) row.get("guestUserNum") + 1);
            }
            return CloudServer.ok(new ArrayList<>(devices.values()));
        });

        // the devices shared with the user, taken or not
        server.route("GET", "sh/effect/acceptUserDevice", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> share : homes.deviceShares) {
                if (call.user.userId.equals(share.get("guestUserId"))) {
                    list.add(bean(state, share));
                }
            }
            return CloudServer.ok(list);
        });

        // the guests of one of the user's shared devices
        server.route("GET", "sh/effect/shareUserDevice", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> share : homes.deviceShares) {
                if (call.user.userId.equals(share.get("hostUserId")) && HomeState.query(call, "deviceCode").equals(share.get("deviceCode"))) {
                    list.add(bean(state, share));
                }
            }
            return CloudServer.ok(list);
        });

        // {shareId}: the guest takes the device
        server.route("POST", "sh/effect/acceptUserDevice", true, call -> {
            Map<String, Object> share = HomeState.find(homes.deviceShares, "shareId", call.string("shareId"));
            if (share == null || !call.user.userId.equals(share.get("guestUserId"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "分享不存在");
            }
            share.put("status", 1);
            return CloudServer.ok(null);
        });

        // the guest gives the device back, or the owner takes it back
        server.route("DELETE", "sh/effect/acceptUserDevice", true, call -> {
            Map<String, Object> share = HomeState.find(homes.deviceShares, "shareId", HomeState.query(call, "shareId"));
            if (share == null || !(call.user.userId.equals(share.get("guestUserId")) || call.user.userId.equals(share.get("hostUserId")))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "分享不存在");
            }
            homes.deviceShares.remove(share);
            return CloudServer.ok(null);
        });
    }

    private static String name(CloudState.User user) {
        return user == null ? null : user.userName == null ? user.mobile : user.userName;
    }

    /** A share as the app's ShareDeviceBean. */
    private static Map<String, Object> bean(CloudState state, Map<String, Object> share) {
        Map<String, Object> bean = new LinkedHashMap<>(share);
        CloudState.User guest = state.user((String) share.get("guestUserId"));
        bean.put("userId", share.get("guestUserId"));
        bean.put("guestUserName", name(guest));
        bean.put("guestUserPicUrl", guest == null ? null : guest.userIcon);
        bean.put("hostUserName", name(state.user((String) share.get("hostUserId"))));
        return bean;
    }
}
