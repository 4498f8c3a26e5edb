package cn.com.jaltevio.commonservice.mk1517.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class MK1517Info {

    private String name;

    public MK1517Info(String name) {
        this.name = name;
    }
}
