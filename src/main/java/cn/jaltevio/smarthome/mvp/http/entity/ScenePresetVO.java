/*
 * A device id with its command list, where each command is a WsCommonMsg typed on TbDevice twice.
 * Both fields are read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import java.util.List;

/**
 * Server data bean.
 */
public class ScenePresetVO implements Serializable {
    private String deviceId;
    private List<WsCommonMsg<TbDevice, TbDevice>> commands;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the raw List type, dropping the element type, so callers must cast each element to
     * WsCommonMsg themselves.
     */
    @SuppressWarnings("rawtypes")
    public List getCommands() {
        return commands;
    }
}
