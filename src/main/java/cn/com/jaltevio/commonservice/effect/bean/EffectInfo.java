package cn.com.jaltevio.commonservice.effect.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class EffectInfo {

    private String name;

    public EffectInfo(String name) {
        this.name = name;
    }
}
