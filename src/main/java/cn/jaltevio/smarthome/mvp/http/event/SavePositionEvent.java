/*
 * Event value with three strings, timePosition, regionPosition and roomName, all set in the
 * constructor and exposed through plain accessors.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class SavePositionEvent {
    private String timePosition;
    private String regionPosition;
    private String roomName;

    /**
     * Both positions arrive as Strings, not ints, so any numeric use needs parsing by the reader.
     * The arguments follow the field order.
     */
    public SavePositionEvent(String timePosition, String regionPosition, String roomName) {
        this.timePosition = timePosition;
        this.regionPosition = regionPosition;
        this.roomName = roomName;
    }

    public String getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(String timePosition) {
        this.timePosition = timePosition;
    }

    public String getRegionPosition() {
        return regionPosition;
    }

    public void setRegionPosition(String regionPosition) {
        this.regionPosition = regionPosition;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
