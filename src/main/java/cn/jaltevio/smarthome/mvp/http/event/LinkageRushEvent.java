/*
 * Event value with a link name, an int position and a switchX string, all set in the constructor
 * and changeable through setters.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class LinkageRushEvent {
    private String linkName;
    private int position;
    private String switchX;

    /**
     * Takes linkName, position, switchX in that order; position is the only argument that is not a
     * String.
     */
    public LinkageRushEvent(String linkName, int position, String switchX) {
        this.linkName = linkName;
        this.position = position;
        this.switchX = switchX;
    }

    public String getLinkName() {
        return linkName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getSwitchX() {
        return switchX;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }
}
