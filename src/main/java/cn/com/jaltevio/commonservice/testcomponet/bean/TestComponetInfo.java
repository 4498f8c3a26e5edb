package cn.com.jaltevio.commonservice.testcomponet.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class TestComponetInfo {

    private String name;

    public TestComponetInfo(String name) {
        this.name = name;
    }
}
