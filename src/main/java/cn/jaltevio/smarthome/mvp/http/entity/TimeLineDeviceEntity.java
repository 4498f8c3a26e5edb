/*
 * Holds one device on a timeline: its name, position, class code, command list and code, all
 * read-only through getters.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class TimeLineDeviceEntity implements Serializable {
    private String deviceName;
    private String position;
    private String classCode;
    /**
     * command is a raw List with no element type, so every element must be cast by whoever reads
     * it.
     */
    private List command;
    private String dominateCode;

    public String getDeviceName() {
        return deviceName;
    }

    public String getPosition() {
        return position;
    }

    public String getClassCode() {
        return classCode;
    }

    public List getCommand() {
        return command;
    }

    public String getDominateCode() {
        return dominateCode;
    }
}
