/*
 * A device id with its list of DeviceBySceneOutSideBean commands. Both are read-only, and the list
 * is null until assigned.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class ScenePresetOutSideVO implements Serializable {
    private String deviceId;
    private List<DeviceBySceneOutSideBean> commands;

    public String getDeviceId() {
        return deviceId;
    }

    public List<DeviceBySceneOutSideBean> getCommands() {
        return commands;
    }
}
