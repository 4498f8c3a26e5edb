/*
 * Represents one node of a house hierarchy: a domain with id, type, name, picture URL and a brief
 * name. Each node links to a parent node of the same class, so a chain can be walked upward
 * through getParentDomain until it reaches null. Open and total counts and a list of
 * UserCommonBean actions ride along. toString serializes the node and its whole parent chain as
 * JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 房屋目录列表-总实体类
 */
public class HouseAllBean implements Serializable, MultiItemEntity {


    /**
     * domainId : building-001-001
     * domainType : floor
     * domainName : 楼层(一)
     * parentDomain : {"domainId":"building-001","domainType":"building","domainName":"栋(一)"}
     */
    private String domainId;
    private String domainType;
    private String domainName;
    /**
     * Self-referencing field. A parent chain must not loop back to a descendant, or serializing
     * the node would recurse without end.
     */
    private HouseAllBean parentDomain;
    private String domainPictureUrl;
    /**
     * openNum and totalNum are primitive ints, so counts that were never set read as 0 rather than
     * null.
     */
    private int openNum;
    private int totalNum;
    private String briefDomainName;
    private List<UserCommonBean> myAction;

    public List<UserCommonBean> getMyAction() {
        return myAction;
    }

    public void setMyAction(List<UserCommonBean> myAction) {
        this.myAction = myAction;
    }

    public HouseAllBean getParentDomain() {
        return parentDomain;
    }

    public void setParentDomain(HouseAllBean parentDomain) {
        this.parentDomain = parentDomain;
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

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getOpenNum() {
        return openNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setOpenNum(int openNum) {
        this.openNum = openNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getDomainPictureUrl() {
        return domainPictureUrl;
    }

    public void setDomainPictureUrl(String domainPictureUrl) {
        this.domainPictureUrl = domainPictureUrl;
    }

    public String getBriefDomainName() {
        return briefDomainName;
    }

    public void setBriefDomainName(String briefDomainName) {
        this.briefDomainName = briefDomainName;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }


    @Override
    public int getItemType() {
        // Every instance reports view type 0. In a mixed list this number must stay distinct from
        // other beans' types, such as 4 in DeviceManagerSecondBean.
        return 0;
    }
}
