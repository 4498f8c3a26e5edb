/*
 * Serializable record of one linkage: an int id, a string linkageId, a name, an on/off status, an
 * external type, and two lists of LinkageAddSecondConditionBean for its conditions and its events.
 * Accessors hand the lists out and take them in directly, so a change made through a returned list
 * shows up in this bean. toString writes the whole bean, nested lists included, through
 * MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;
import java.util.List;

public class LinkageBean implements Serializable {

    private int id;
    private String linkageName;
    private boolean status;
    private List<LinkageAddSecondConditionBean> conditions;
    private String linkageId;
    private List<LinkageAddSecondConditionBean> events;
    /**
     * Boxed Boolean starting at false; setLastIcon can store null, so unboxing the getter's result
     * needs a null check.
     */
    private Boolean isLastIcon = false;

    private String externalType;

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    /**
     * Leaves status false, isLastIcon false and every reference field null; when Gson uses it, the
     * isLastIcon initializer is kept for JSON lacking that key.
     */
    public LinkageBean(){

    }
    /**
     * Builds an entry that is switched on and marked as the last icon, with only the name filled
     * in; id stays 0 and both lists stay null.
     */
    public LinkageBean(String linkageName){
        this.linkageName = linkageName;
        this.status = true;
        this.isLastIcon = true;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public void setLinkageId(String linkageId) {
        this.linkageId = linkageId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public void setLinkageName(String linkageName) {
        this.linkageName = linkageName;
    }

    /**
     * Selection is stored in status, so selecting or deselecting an item changes the value
     * serialized under status.
     */
    public boolean isSelect() {
        return status;
    }

    public void setSelect(boolean select) {
        status = select;
    }

    public List<LinkageAddSecondConditionBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<LinkageAddSecondConditionBean> conditions) {
        this.conditions = conditions;
    }

    public List<LinkageAddSecondConditionBean> getEvents() {
        return events;
    }

    public void setEvents(List<LinkageAddSecondConditionBean> events) {
        this.events = events;
    }



    public Boolean getLastIcon() {
        return isLastIcon;
    }

    public void setLastIcon(Boolean lastIcon) {
        isLastIcon = lastIcon;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
