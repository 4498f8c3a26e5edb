/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the app's
 * LoginService (cn.com.jaltevio.kiopen.mvp.main.model.api.service.LoginService; smarthome's
 * cn.jaltevio.smarthome.mvp.http.api.service.LoginService declares the same ones). The data
 * answered has the fields the app's UserBean and AccountBean are read for.
 */
package standin.cloud;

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
    }

    private static Map<String, Object> userBean(CloudState.User user, String cookie, List<CloudState.House> houses) {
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

    private static Map<String, Object> accountBean(CloudState.User user) {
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
