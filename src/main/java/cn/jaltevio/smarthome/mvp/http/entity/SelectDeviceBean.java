/*
 * Describes a device that can be picked from a list: its house, floor and room, its names, a code,
 * a user id, a checked flag and a sort key. Instances order by firstLetter through compareTo, so
 * sorting a list groups the devices by that letter and puts those without one at the end.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SelectDeviceBean implements Serializable, Comparable<SelectDeviceBean> {
    private String houseId;
    private String roomId;
    private String floorId;
    private String roomName;
    private String floorName;
    private String firstLetter;
    private boolean checked;
    private String deviceId;
    private String deviceName;
    private String code;
    private String userId;

    /**
     * Sets only the three ids. Every other field stays null and checked stays false until filled
     * later, and checked is the only one with a setter.
     */
    public SelectDeviceBean(String deviceId, String houseId, String userId) {
        this.deviceId = deviceId;
        this.houseId = houseId;
        this.userId = userId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }
    public String getRoomId() {
        return roomId;
    }

    public String getFloorId() {
        return floorId;
    }

    /** Devices sort by the first letter of their names, "#" last. */
    @Override
    public int compareTo(SelectDeviceBean other) {
        // A null letter is read as "#", so a null and a "#" compare equal (0) and both sort last.
        String a = firstLetter == null ? "#" : firstLetter;
        String b = other.firstLetter == null ? "#" : other.firstLetter;
        if (a.equals(b)) {
            return 0;
        }
        if ("#".equals(a)) {
            return 1;
        }
        // Neither side is "#" here, so plain String order applies: "A" against "B" gives -1, and
        // "b" against "A" gives 33, which puts lower case after upper case.
        return "#".equals(b) ? -1 : a.compareTo(b);
    }
}
