/*
 * Carries a device-type response made of a version string and a list of DeviceTypeEntity. toString
 * prints the version in quotes and then the list, using each element's own toString; a null list
 * prints as "null".
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity.response;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceTypeInfoResponse implements Serializable {
    private String ver;
    private List<DeviceTypeEntity> device;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<DeviceTypeEntity> getDevice() {
        return device;
    }

    public void setDevice(List<DeviceTypeEntity> device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "DeviceTypeInfoResponse{" +
                "ver='" + ver + '\'' +
                ", device=" + device +
                '}';
    }
}
