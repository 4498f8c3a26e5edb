/*
 * Row for a multi-type list with three declared kinds: floor, room and whole-house scene group. It
 * copies domain data and count strings and can hold one SceneInfoModel. Several of its list
 * accessors are named differently from their fields: getHouseInfoList, getRoomInfoList and
 * getFloorInfoList read sceneVOList, unRoomDomainInfoList and subdomainInfoList. These are the
 * same field names that SceneInfoModel uses. toString renders all of it as JSON.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SceneManagerBean implements MultiItemEntity{
    /**
     * Values intended for itemType; the constructor does not enforce them, and getItemType returns
     * whatever was passed.
     */
    public static final int FLOOR = 1;
    public static final int ROOM = 2;
    public static final int SCENE_BY_HOUSE = 3;
    private String domainName;
    private String domainType;
    /**
     * Holds a reference to a SceneInfoModel, so this row and the model share the same object and
     * its lists.
     */
    private SceneInfoModel mFloorSceneManagerBean;

    public String getSceneDomainCount() {
        return sceneDomainCount;
    }

    public void setSceneDomainCount(String sceneDomainCount) {
        this.sceneDomainCount = sceneDomainCount;
    }

    private String sceneDomainCount;

    public String getSceneCount() {
        return sceneCount;
    }

    public void setSceneCount(String sceneCount) {
        this.sceneCount = sceneCount;
    }

    private String sceneCount;

    public SceneInfoModel getFloorSceneManagerBean() {
        return mFloorSceneManagerBean;
    }

    public void setFloorSceneManagerBean(SceneInfoModel floorSceneManagerBean) {
        this.mFloorSceneManagerBean = floorSceneManagerBean;
    }

    private String domainId;
    private List<SceneBean> roomSceneList;

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public List<SceneBean> getRoomSceneList() {
        return roomSceneList;
    }

    public void setRoomSceneList(List<SceneBean> roomSceneList) {
        this.roomSceneList = roomSceneList;
    }

    public List<SceneInfoModel> getFloorSceneList() {
        return floorSceneList;
    }

    public void setFloorSceneList(List<SceneInfoModel> floorSceneList) {
        this.floorSceneList = floorSceneList;
    }

    /**
     * Kept apart from subdomainInfoList even though both are lists of SceneInfoModel;
     * getFloorSceneList and getFloorInfoList return different fields.
     */
    private List<SceneInfoModel> floorSceneList;
    private int itemType;
    private List<SceneBean> sceneVOList;

    private List<SceneInfoModel> unRoomDomainInfoList;

    /**
     * Named for houses but backed by sceneVOList, so JSON output uses that field-derived key.
     */
    public List<SceneBean> getHouseInfoList() {
        return sceneVOList;
    }

    public void setHouseInfoList(List<SceneBean> houseInfoList) {
        this.sceneVOList = houseInfoList;
    }

    /**
     * Reads unRoomDomainInfoList, matching the field name in SceneInfoModel.
     */
    public List<SceneInfoModel> getRoomInfoList() {
        return unRoomDomainInfoList;
    }

    public void setRoomInfoList(List<SceneInfoModel> roomInfoList) {
        this.unRoomDomainInfoList = roomInfoList;
    }

    private List<SceneInfoModel> subdomainInfoList;

    /**
     * Reads subdomainInfoList, not floorSceneList.
     */
    public List<SceneInfoModel> getFloorInfoList() {
        return subdomainInfoList;
    }

    public void setFloorInfoList(List<SceneInfoModel> floorInfoList) {
        this.subdomainInfoList = floorInfoList;
    }


    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }



    /**
     * The only constructor, so every row is created with an item type; the class has no
     * no-argument constructor.
     */
    public SceneManagerBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    @Override
    public String toString() {
        // Serializes the embedded SceneInfoModel and every list, so a large scene tree makes this
        // call costly.
        return MyJson.gson.toJson(this);
    }

}
