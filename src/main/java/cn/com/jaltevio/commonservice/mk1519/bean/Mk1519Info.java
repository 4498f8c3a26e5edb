package cn.com.jaltevio.commonservice.mk1519.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class Mk1519Info {

    private String name;

    public Mk1519Info(String name) {
        this.name = name;
    }
}
