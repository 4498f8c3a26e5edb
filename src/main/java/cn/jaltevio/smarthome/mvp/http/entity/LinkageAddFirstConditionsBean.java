/*
 * Models one top-level linkage condition with a numeric id, a name and a list of
 * LinkageAddSecondConditionBean children. It is Serializable, but Java serialization of it
 * succeeds only if the child class and the list implementation are serializable too. toString
 * builds a readable form by hand, labelled LinkageFirstConditionsBean, and embeds each child
 * through its own toString.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

public class LinkageAddFirstConditionsBean implements Serializable {

    /**
     * linkageFirstConditionId : 2
     * linkageFirstConditionName : 定时
     * linkageSecondConditionsBeans : []
     */

    private long linkageFirstConditionId;
    private String linkageFirstConditionName;
    private List<LinkageAddSecondConditionBean> linkageSecondConditionsBeans;

    /**
     * Primitive long, so an id never set reads as 0 rather than null.
     */
    public long getLinkageFirstConditionId() {
        return linkageFirstConditionId;
    }

    public void setLinkageFirstConditionId(long linkageFirstConditionId) {
        this.linkageFirstConditionId = linkageFirstConditionId;
    }

    public String getLinkageFirstConditionName() {
        return linkageFirstConditionName;
    }

    public void setLinkageFirstConditionName(String linkageFirstConditionName) {
        this.linkageFirstConditionName = linkageFirstConditionName;
    }

    public List<LinkageAddSecondConditionBean> getLinkageSecondConditionsBeans() {
        return linkageSecondConditionsBeans;
    }

    /**
     * Stores the caller's list by reference. The sample above shows an empty list as a valid
     * value, and a null list prints as "null" in toString.
     */
    public void setLinkageSecondConditionsBeans(List<LinkageAddSecondConditionBean> linkageSecondConditionsBeans) {
        this.linkageSecondConditionsBeans = linkageSecondConditionsBeans;
    }

    @Override
    public String toString() {
        return "LinkageFirstConditionsBean{" +
                "linkageFirstConditionId=" + linkageFirstConditionId +
                ", linkageFirstConditionName='" + linkageFirstConditionName + '\'' +
                ", linkageSecondConditionsBeans=" + linkageSecondConditionsBeans +
                '}';
    }
}
