/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the kiopen shell's
 * MineService (cn.com.jaltevio.kiopen.mvp.mine.model.api.service.MineService): the user's messages,
 * paged from the newest, their read status, and the share-app poster.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineServicePaths {

    private MineServicePaths() {
    }

    static void register(CloudServer server) {
        KiopenState kiopen = server.state().kiopen;

        // {lastRecord: the id of the last message shown (1 for the first page), pageSize, userId}
        server.route("POST", "sh/message/getMessageList", true, call -> {
            long lastRecord = call.body.has("lastRecord") ? call.body.get("lastRecord").getAsLong() : 0;
            int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
            List<KiopenState.Message> mine = new ArrayList<>();
            for (KiopenState.Message message : kiopen.messages) {
                if (message.userId.equals(call.user.userId) && (lastRecord <= 1 || message.msgId < lastRecord)) {
                    mine.add(message);
                }
            }
            Collections.reverse(mine);
            List<Map<String, Object>> page = new ArrayList<>();
            for (KiopenState.Message message : mine.subList(0, Math.min(pageSize, mine.size()))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("msgId", message.msgId);
                bean.put("msgTitle", message.msgTitle);
                bean.put("msgBody", message.msgBody);
                bean.put("msgType", message.msgType);
                bean.put("msgSendDateTime", message.msgSendDateTime);
                bean.put("status", message.status);
                page.add(bean);
            }
            return CloudServer.ok(page);
        });

        // {msgId}
        server.route("POST", "sh/message/setReadStatus", true, call -> {
            for (KiopenState.Message message : kiopen.messages) {
                if (String.valueOf(message.msgId).equals(call.string("msgId")) && message.userId.equals(call.user.userId)) {
                    message.status = 1;
                    return CloudServer.ok(null);
                }
            }
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "消息不存在");
        });

        // yl?_m=share_app: the share-app activities, each with its poster, for a signed-in user; the
        // other methods of yl (ali_sts) are left to CommonServicePaths
        server.route("GET", "yl", false, call -> {
            if (!"share_app".equals(LifeServicePaths.query(call, "_m"))) {
                return null;
            }
            if (call.user == null) {
                return CloudServer.fail(CloudServer.NOT_LOGGED_IN, "未登录");
            }
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("moban", server.url() + "app/share_poster.png");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Collections.singletonList(activity));
            return CloudServer.ok(data);
        });
    }
}
