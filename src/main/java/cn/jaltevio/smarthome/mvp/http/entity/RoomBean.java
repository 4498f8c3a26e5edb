/*
 * A room with its name, id and picture, plus its floor's id and name and a store flag. Every field
 * except roomPictureUrl has a setter. The store flag is read through getStore and defaults to
 * false.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class RoomBean implements Serializable {
    private String roomName;
    private String roomId;
    private String roomPictureUrl;
    /**
     * The floor id and floor name sit on each room, so a room can be shown with its floor without
     * a separate lookup.
     */
    private String floorId;
    private boolean store;
    private String floorName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomPictureUrl() {
        return roomPictureUrl;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
