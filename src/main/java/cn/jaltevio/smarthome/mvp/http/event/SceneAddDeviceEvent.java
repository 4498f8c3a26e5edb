/*
 * Event value carrying a list of DeviceAddBean items, a list of strings and a scanSuccess string.
 * toString renders all three as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.event;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;

import java.util.List;

public class SceneAddDeviceEvent {
    private  List<DeviceAddBean> deviceCode;
    private  List<String> deviceList;
    private  String scanSuccess;

    /**
     * Both list references are stored as given, so later changes to the caller's lists show
     * through the getters and in the toString output.
     */
    public SceneAddDeviceEvent(List<DeviceAddBean> deviceCode, List<String> deviceList, String scanSuccess) {
        this.deviceCode = deviceCode;
        this.deviceList = deviceList;
        this.scanSuccess = scanSuccess;
    }

    public List<DeviceAddBean> getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(List<DeviceAddBean> deviceCode) {
        this.deviceCode = deviceCode;
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }

    public String getScanSuccess() {
        return scanSuccess;
    }

    public void setScanSuccess(String scanSuccess) {
        this.scanSuccess = scanSuccess;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
