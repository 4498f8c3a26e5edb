/*
 * Carries two immutable strings, a success marker and an image url, both fixed at construction.
 * Either may be null, since the constructor does not check them.
 */
package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: Refresh a room's page.
 */
public class RoomDeviceRefreshEvent {
    private final String success;
    private final String imgUrl;

    public RoomDeviceRefreshEvent(String success, String imgUrl) {
        this.success = success;
        this.imgUrl = imgUrl;
    }

    public String getSuccess() {
        return success;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
