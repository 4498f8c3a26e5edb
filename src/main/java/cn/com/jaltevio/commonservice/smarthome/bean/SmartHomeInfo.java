package cn.com.jaltevio.commonservice.smarthome.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class SmartHomeInfo {

    private String name;

    public SmartHomeInfo(String name) {
        this.name = name;
    }
}
