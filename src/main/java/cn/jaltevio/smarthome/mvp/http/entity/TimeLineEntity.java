/*
 * Holds one timed entry: its type and type names, the device and class it concerns, the command,
 * and when it runs as a date-time, an interval, a cron expression and a timing type. Only status
 * can be changed after the object is filled, and everything else is read through getters.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class TimeLineEntity implements Serializable {
    private String type;
    /**
     * status is a primitive boolean, so missing data reads as false.
     */
    private boolean status;
    private String position;
    private String externalType;
    private String command;
    private String typeName;
    private String classCode;
    /**
     * timingDateTime, intervala and cronExpression are plain strings, and no parsing or validation
     * of the schedule happens here.
     */
    private String timingDateTime;
    private String timingId;
    private String intervala;
    private String typeId;
    private String deviceType;
    private String cronExpression;
    private String timingType;
    /**
     * keyNum stays a string like the other numeric-looking fields, so callers parse it themselves.
     */
    private String keyNum;

    public String getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPosition() {
        return position;
    }

    public String getExternalType() {
        return externalType;
    }

    public String getCommand() {
        return command;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getTimingDateTime() {
        return timingDateTime;
    }

    public String getTimingId() {
        return timingId;
    }

    public String getIntervala() {
        return intervala;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public String getTimingType() {
        return timingType;
    }

    public String getKeyNum() {
        return keyNum;
    }
}
