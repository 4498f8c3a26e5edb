package cn.com.jaltevio.commonservice.smartmic.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class SmartMicInfo {

    private String name;

    public SmartMicInfo(String name) {
        this.name = name;
    }
}
