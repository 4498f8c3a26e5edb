package cn.com.jaltevio.commonservice.fishfeed.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class FishFeedInfo {

    private String name;

    public FishFeedInfo(String name) {
        this.name = name;
    }
}
