/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the audio
 * consoles' CommonService (cn.jaltevio.fourinone.mvp.model.api.service.CommonService; mk1517's
 * declares the same ones): share codes for a preset stored in object storage, the object-storage
 * credentials (an STS token: "yl?_m=ali_sts", with the app's fixed token "123") and the user of a
 * mobile number; the consoles' firmware update requests.
 */
package standin.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

final class CommonServicePaths {

    /** The bucket the consoles' presets are stored in. */
    static final String BUCKET = "ki2019";

    private CommonServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // {userId, desc, url, modelType, modelName} -> the text to share, with the code between $
        server.route("POST", "sh/songs/shareEffect", true, call -> {
            if (call.string("url").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "参数错误");
            }
            CloudState.Share share = state.addShare(call.user.userId, call.string("url"), call.string("desc"),
                    call.string("modelName"), call.string("modelType"));
            return CloudServer.ok(shareBean(share));
        });

        server.route("GET", "sh/songs/shareEffect", true, call -> {
            CloudState.Share share = state.share(ModelServicePaths.query(call, "shareId"));
            if (share == null || !share.modelType.equals(ModelServicePaths.query(call, "modelType"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "分享不存在");
            }
            return CloudServer.ok(shareBean(share));
        });

        // args {"type":"oss"}: in the envelope, with the bucket; {"type":"oss_test"}: the bare
        // token, as the OSS SDK's credential provider reads it
        server.route("GET", "yl", false, call -> {
            if (!"ali_sts".equals(ModelServicePaths.query(call, "_m")) || !"\"123\"".equals(ModelServicePaths.query(call, "token"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "参数错误");
            }
            JsonObject args = JsonParser.parseString(ModelServicePaths.query(call, "args")).getAsJsonObject();
            CloudState.Sts sts = state.issueSts();
            SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("StatusCode", 200);
            token.put("AccessKeyId", sts.accessKeyId);
            token.put("AccessKeySecret", sts.accessKeySecret);
            token.put("SecurityToken", sts.securityToken);
            token.put("Expiration", gmt.format(new Date(sts.expiresAt)));
            if ("oss_test".equals(args.get("type").getAsString())) {
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody(CloudServer.GSON.toJson(token));
            }
            token.put("bucket", BUCKET);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sts", token);
            return CloudServer.ok(data);
        });

        // a console's firmware update (mk1519's about page), which the server hands on to the
        // device: one it knows by its MAC, which takes the newest firmware offered for its type
        server.route("GET", "sh/deviceVersion/upgrade/{typeId}/{mac}", true, call -> {
            KiopenState.Device device = state.kiopen.device(call.path.get("mac"));
            if (device == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "设备不存在");
            }
            device.updatingTo = state.kiopen.firmware.get(device.type.typeCode);
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/user/getUserInfoByPhone/{mobile}", true, call -> {
            CloudState.User user = state.userByMobile(call.path.get("mobile"));
            if (user == null) {
                return CloudServer.fail(CloudServer.USER_NOT_REGISTER, "用户不存在");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userId", user.userId);
            return CloudServer.ok(bean);
        });
    }

    private static Map<String, Object> shareBean(CloudState.Share share) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("content", share.desc + "分享了音效「" + share.modelName + "」，复制本条消息打开App即可获取 $" + share.shareId + "$");
        bean.put("url", share.url);
        bean.put("desc", share.desc);
        bean.put("modelName", share.modelName);
        return bean;
    }
}
