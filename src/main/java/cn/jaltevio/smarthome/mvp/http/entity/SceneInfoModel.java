/*
 * Recursive tree node for scenes grouped by domain. Each node has a name, an id, a type, two count
 * strings, its own scene list, and two child lists of the same class. One class therefore models
 * the whole hierarchy, with children reached through subdomainInfoList and unRoomDomainInfoList.
 * toString writes the full subtree as JSON. Unlike most beans here, it is not Serializable.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.util.List;

public class SceneInfoModel {
    private String domainName;
    private String domainId;
    private String domainType;
    /**
     * Counts are held as strings, so a caller must parse them; null or non-numeric text is not
     * handled here.
     */
    private String sceneCount;
    private String sceneDomainCount;
    private List<SceneBean> sceneVOList;
    /**
     * Child nodes of this node; a leaf may hold null here rather than an empty list.
     */
    private List<SceneInfoModel> subdomainInfoList;

    public String getSceneDomainCount() {
        return sceneDomainCount;
    }

    public void setSceneDomainCount(String sceneDomainCount) {
        this.sceneDomainCount = sceneDomainCount;
    }

    public String getSceneCount() {
        return sceneCount;
    }

    public void setSceneCount(String sceneCount) {
        this.sceneCount = sceneCount;
    }

    public List<SceneInfoModel> getSubdomainInfoList() {
        return subdomainInfoList;
    }

    public void setSubdomainInfoList(List<SceneInfoModel> subdomainInfoList) {
        this.subdomainInfoList = subdomainInfoList;
    }

    public List<SceneInfoModel> getUnRoomDomainInfoList() {
        return unRoomDomainInfoList;
    }

    public void setUnRoomDomainInfoList(List<SceneInfoModel> unRoomDomainInfoList) {
        this.unRoomDomainInfoList = unRoomDomainInfoList;
    }

    /**
     * Second child list beside subdomainInfoList; the two are stored and returned independently.
     */
    private List<SceneInfoModel> unRoomDomainInfoList;
    public List<SceneBean> getSceneVOList() {
        return sceneVOList;
    }

    public void setSceneVOList(List<SceneBean> sceneVOList) {
        this.sceneVOList = sceneVOList;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    @Override
    public String toString() {
        // Walks every nested list recursively; a node reachable from itself would make Gson
        // recurse without end.
        return MyJson.gson.toJson(this);
    }
}
