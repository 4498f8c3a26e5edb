/*
 * Serializable holder for one outgoing WebSocket message: a type string, a time, a list position,
 * a switch value and a WsCommonMsg typed on TbDevice. Its string constants are type values callers
 * can pass to setType, but nothing checks the value.
 */
package cn.jaltevio.smarthome.app.websocket;

import com.google.gson.Gson;

import java.io.Serializable;

public class SendMsg implements Serializable {

    public static final String TYPE_COMMON = "common";
    public static final String TYPE_AUTH = "auth";
    public static final String TYPE_DEVICE = "device";
    public static final String TYPE_SCENE = "scene";
    public static final String TYPE_LINK = "link";

    private String type;
    private long time;
    private int position;

    private WsCommonMsg<TbDevice,TbDevice> wsCommonMsg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }




    public WsCommonMsg<TbDevice, TbDevice> getWsCommonMsg() {
        return wsCommonMsg;
    }

    public void setWsCommonMsg(WsCommonMsg<TbDevice, TbDevice> wsCommonMsg) {
        this.wsCommonMsg = wsCommonMsg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    private String switchX;

    public String getSwitchX() {
        return switchX;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    @Override
    public String toString() {
        // Gson writes the instance fields, including the nested wsCommonMsg, and skips the static
        // constants, so logging an instance prints its JSON.
        return new Gson().toJson(this);
    }
}
