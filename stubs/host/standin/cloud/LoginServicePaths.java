/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the app's
 * LoginService (cn.com.jaltevio.kiopen.mvp.main.model.api.service.LoginService; smarthome's
 * cn.jaltevio.smarthome.mvp.http.api.service.LoginService declares the same ones). The data
 * answered has the fields the app's UserBean and AccountBean are read for. A third-party sign-in
 * (sh/login/oauth) answers code 810 until a phone is bound to it with an SMS code.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class LoginServicePaths {

    private LoginServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {mobile} -> data: the requestBizId of the code sent
        server.route("POST", "sh/sms/send", false, call -> {
            String mobile = call.string("mobile");
            if (mobile.isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "手机号不能为空");
            }
            return CloudServer.ok(state.sendSms(mobile).requestBizId);
        });

        // {mobile, smsCode, requestBizId} -> UserBean, and the remember-me cookie
        server.route("POST", "sh/login/smsCode", false, call -> {
            String mobile = call.string("mobile");
            CloudState.SmsCode sms = state.sms(mobile);
            if (sms == null || !sms.code.equals(call.string("smsCode"))
                    || !sms.requestBizId.equals(call.string("requestBizId"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "验证码错误");
            }
            state.useSms(mobile);
            if (System.currentTimeMillis() - sms.sentAt > CloudState.SMS_CODE_LIFETIME_MILLIS) {
                return CloudServer.fail(CloudServer.VALIDATION_OVERTIME, "验证码已过期");
            }
            CloudState.User user = state.userByMobile(mobile);
            if (user == null) {
                user = state.addUser(mobile);
            }
            user.logins++;
            String cookie = "remember-me=" + state.newSession(user) + "; Path=/";
            return CloudServer.ok(userBean(user, cookie, state.houses(user.userId)))
                    .addHeader("Set-Cookie", cookie);
        });

        server.route("GET", "sh/user/get/{id}", true, call -> {
            CloudState.User user = state.user(call.path.get("id"));
            if (user == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "用户不存在");
            }
            return CloudServer.ok(accountBean(user));
        });

        server.route("GET", "sh/user/getUserInfo", true, call -> CloudServer.ok(accountBean(call.user)));

        server.route("GET", "sh/logout", true, call -> {
            state.endSessions(call.user);
            return CloudServer.ok(null);
        });

        // {type, rememberMe, authonJson{uid...}, smsCodeRequest{mobile, smsCode, requestBizId} or null}
        server.route("POST", "sh/login/oauth", false, call -> {
            JsonElement auth = call.body.get("authonJson");
            String uid = auth != null && auth.isJsonObject() && auth.getAsJsonObject().has("uid")
                    ? auth.getAsJsonObject().get("uid").getAsString() : "";
            String identity = call.string("type") + ":" + uid;
            String userId = state.kiopen.thirdPartyUsers.get(identity);
            JsonElement smsRequest = call.body.get("smsCodeRequest");
            if (smsRequest != null && smsRequest.isJsonObject()) {
                JsonObject sms = smsRequest.getAsJsonObject();
                String mobile = sms.has("mobile") ? sms.get("mobile").getAsString() : "";
                CloudState.SmsCode sent = state.sms(mobile);
                if (sent == null || !sms.has("smsCode") || !sent.code.equals(sms.get("smsCode").getAsString())) {
                    return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "验证码错误");
                }
                state.useSms(mobile);
                CloudState.User user = state.userByMobile(mobile);
                if (user == null) {
                    user = state.addUser(mobile);
                }
                state.kiopen.thirdPartyUsers.put(identity, user.userId);
                userId = user.userId;
            }
            if (userId == null) {
                return CloudServer.fail("810", "请绑定手机号");
            }
            CloudState.User user = state.user(userId);
            user.logins++;
            String cookie = "remember-me=" + state.newSession(user) + "; Path=/";
            return CloudServer.ok(userBean(user, cookie, state.houses(user.userId))).addHeader("Set-Cookie", cookie);
        });

        server.route("POST", "sh/user/update", true, call -> {
            CloudState.User user = state.user(call.string("userId"));
            if (user == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "用户不存在");
            }
            user.userName = call.string("userName");
            return CloudServer.ok(null);
        });

        // {mobile, houseId}: the user of the mobile joins the house
        server.route("POST", "sh/house/putMember", true, call -> {
            CloudState.User member = state.userByMobile(call.string("mobile"));
            CloudState.House house = state.house(call.string("houseId"));
            if (member == null || house == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "用户或房屋不存在");
            }
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/house/userHouseId", true, call -> {
            List<CloudState.House> houses = state.houses(call.user.userId);
            return CloudServer.ok(houses.isEmpty() ? "" : houses.get(0).houseId);
        });

        // the versions of the house controller's functions, one for each position the app reads
        server.route("GET", "sh/version/model/{centralCode}", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (state.houseByCode(call.path.get("centralCode")) != null) {
                for (int position : new int[]{2, 3, 6, 22, 23, 24, 25, 26, 27, 28, 44, 48, 49, 51, 59}) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("position", position);
                    bean.put("version", 1);
                    list.add(bean);
                }
            }
            return CloudServer.ok(list);
        });

        server.route("GET", "sh/app/checkVersion", true, call -> {
            KiopenState.Release release = state.kiopen.release;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", release.name);
            bean.put("url", server.url() + "app/" + release.name);
            bean.put("versionName", release.versionName);
            bean.put("versionCode", release.versionCode);
            bean.put("updateStatus", release.updateStatus);
            bean.put("modifyContent", release.modifyContent);
            return CloudServer.ok(bean);
        });

        // {inviteCode}: another user's share code
        server.route("POST", "sh/user/putInviteCode", true, call -> {
            String code = call.string("inviteCode").trim();
            for (CloudState.User user : state.users()) {
                if (user.shareCode.equals(code) && user != call.user) {
                    state.kiopen.inviters.put(call.user.userId, user.userId);
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "邀请码无效");
        });
    }

    static Map<String, Object> userBean(CloudState.User user, String cookie, List<CloudState.House> houses) {
        List<Map<String, Object>> houseList = new ArrayList<>();
        for (CloudState.House house : houses) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("houseId", house.houseId);
            bean.put("houseCode", house.houseCode);
            bean.put("houseName", house.houseName);
            houseList.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userId);
        bean.put("name", user.userName);
        bean.put("userIcon", user.userIcon);
        bean.put("token", cookie);
        bean.put("houseList", houseList);
        bean.put("work", user.work);
        bean.put("mainWithHome", user.mainWithHome);
        bean.put("first", user.logins == 1);
        return bean;
    }

    static Map<String, Object> accountBean(CloudState.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userId);
        bean.put("userName", user.userName);
        bean.put("userPictureUrl", user.userIcon);
        bean.put("mobile", user.mobile);
        bean.put("shareCode", user.shareCode);
        bean.put("work", user.work);
        bean.put("mainWithHome", user.mainWithHome);
        bean.put("isAutoChange", user.autoChange);
        return bean;
    }
}
