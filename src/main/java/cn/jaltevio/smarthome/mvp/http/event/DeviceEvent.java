/*
 * Event value carrying a refresh string, a DeviceBySceneBean and an integer num, all set by the
 * constructor.
 */
package cn.jaltevio.smarthome.mvp.http.event;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

public class DeviceEvent {

    private int num;

    private DeviceBySceneBean mDeviceBySceneBean;

    private String refresh;

    /**
     * The arguments arrive as refresh, bean, num, and the bean reference is stored as is.
     */
    public DeviceEvent(String refresh, DeviceBySceneBean mDeviceBySceneBean, int num) {
        this.refresh = refresh;
        this.num = num;
        this.mDeviceBySceneBean = mDeviceBySceneBean;
    }

    /**
     * Returns the refresh field; getDeviceName and setDeviceName are the only accessors for it.
     */
    public String getDeviceName() {
        return refresh;
    }

    public void setDeviceName(String refresh) {
        this.refresh = refresh;
    }

    public DeviceBySceneBean getDeviceBySceneBean() {
        return mDeviceBySceneBean;
    }

    public void setDeviceBySceneBean(DeviceBySceneBean deviceBySceneBean) {
        mDeviceBySceneBean = deviceBySceneBean;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
