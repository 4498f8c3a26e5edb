/*
 * Serializable holder for one condition choice: a numeric id, a name, an image string and a
 * details text, with a hand-written toString.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

public class LinkageConditionsBean implements Serializable {

    /**
     * Primitive long, so it starts at 0 and never holds null.
     */
    private long linkageConditionId;
    private String linkageConditionName;
    private String linkageConditionImg;
    private String linkageConditionDetails;

    public long getLinkageConditionId() {
        return linkageConditionId;
    }

    public void setLinkageConditionId(long linkageConditionId) {
        this.linkageConditionId = linkageConditionId;
    }

    public String getLinkageConditionName() {
        return linkageConditionName;
    }

    public void setLinkageConditionName(String linkageConditionName) {
        this.linkageConditionName = linkageConditionName;
    }

    public String getLinkageConditionImg() {
        return linkageConditionImg;
    }

    public void setLinkageConditionImg(String linkageConditionImg) {
        this.linkageConditionImg = linkageConditionImg;
    }

    public String getLinkageConditionDetails() {
        return linkageConditionDetails;
    }

    public void setLinkageConditionDetails(String linkageConditionDetails) {
        this.linkageConditionDetails = linkageConditionDetails;
    }

    @Override
    public String toString() {
        // Builds a readable string rather than JSON. String fields are wrapped in single quotes
        // without escaping, so a null name prints as linkageConditionName='null', and id 7 prints
        // as linkageConditionId=7.
        return "LinkageConditionsBean{" +
                "linkageConditionId=" + linkageConditionId +
                ", linkageConditionName='" + linkageConditionName + '\'' +
                ", linkageConditionImg='" + linkageConditionImg + '\'' +
                ", linkageConditionDetails='" + linkageConditionDetails + '\'' +
                '}';
    }
}
