package cn.com.jaltevio.commonservice.managerh301.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class DeviceManagerInfo {

    private String name;

    public DeviceManagerInfo(String name) {
        this.name = name;
    }
}
