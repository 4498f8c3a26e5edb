package cn.com.jaltevio.commonservice.fourinone.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class FourinoneInfo {

    private String name;

    public FourinoneInfo(String name) {
        this.name = name;
    }
}
