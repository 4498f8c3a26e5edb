package cn.com.jaltevio.commonservice.protocol.bean;

/**
 * What the module tells the shell about itself through its ARouter info service.
 */
public class ProtocolInfo {

    private String name;

    public ProtocolInfo(String name) {
        this.name = name;
    }
}
