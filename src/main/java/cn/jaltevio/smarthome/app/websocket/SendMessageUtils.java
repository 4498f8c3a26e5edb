/*
 * Builds the JSON text frames the client sends over the WebSocket, each a WsCommonMsg serialized
 * by Gson. Both frames use the fixed device code and take houseCode from SpUtils as terminal id,
 * defaulting to an empty string. The heartbeat also carries the stored userId and a fresh random
 * UUID as request id, so no two heartbeats are identical.
 */
package cn.jaltevio.smarthome.app.websocket;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.google.gson.Gson;

import java.util.UUID;

public class SendMessageUtils {

    private static final String WS_TYPE_HEART_BEAT = "heartBeat";//定时心跳

    // 鉴权
    public static String authData() {
        String houseCode = SpUtils.getString("houseCode", "");
        WsCommonMsg wsCommonMsg = new WsCommonMsg();
        wsCommonMsg.setDeviceCode("0000000");
        wsCommonMsg.setTerminalId(houseCode);
        wsCommonMsg.setType("auth");
        Gson gson = new Gson();
        return gson.toJson(wsCommonMsg, WsCommonMsg.class);
    }

    // 心跳
    public static String heartBeatData() {
        String houseCode = SpUtils.getString("houseCode", "");
        WsCommonMsg wsCommonMsg = new WsCommonMsg();
        wsCommonMsg.setTerminalId(houseCode);
        wsCommonMsg.setOperatorId(SpUtils.getString("userId", ""));
        wsCommonMsg.setType(WS_TYPE_HEART_BEAT);
        wsCommonMsg.setDeviceCode("0000000");

        wsCommonMsg.setRequestId(UUID.randomUUID().toString());
        Gson gson = new Gson();
        return gson.toJson(wsCommonMsg, WsCommonMsg.class);
    }
}
