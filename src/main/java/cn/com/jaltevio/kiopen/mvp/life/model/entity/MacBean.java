package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import java.io.Serializable;

/**
 * One found device in the sh/effect/deviceInfo2 request: its MAC with its device type.
 */
public class MacBean implements Serializable {
    private String mac;
    private String typeCode;
    private String typeId;

    public MacBean(String mac, String typeCode, String typeId) {
        this.mac = mac;
        this.typeCode = typeCode;
        this.typeId = typeId;
    }
}
