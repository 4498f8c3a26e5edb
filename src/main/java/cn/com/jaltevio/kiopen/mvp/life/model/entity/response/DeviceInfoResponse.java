/*
 * Carries a device-list response made of a version string and a list of UserDeviceEntity. toString
 * embeds the list, which prints each entity through its Gson-based toString; a null list prints as
 * "null".
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity.response;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoResponse implements Serializable {
    private String ver;
    private List<UserDeviceEntity> device;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<UserDeviceEntity> getDevice() {
        return device;
    }

    public void setDevice(List<UserDeviceEntity> device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "DeviceInfoResponse{" +
                "ver='" + ver + '\'' +
                ", device=" + device +
                '}';
    }
}
