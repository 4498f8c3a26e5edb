/*
 * Top-level group row for the BaseRecyclerViewAdapterHelper expandable adapter, holding a sequence
 * number and a list of OpenBindConditionBean entries. Item type and level are both fixed at 0. The
 * list accessors use this class's own field, so they do not fill the sub-item list that the
 * expandable base class manages.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class OpenBindManagerBean extends AbstractExpandableItem<OpenBindConditionBean> implements MultiItemEntity, Serializable {
    private String seqNum;
    private List<OpenBindConditionBean> OpenBindConditionBean;
    public List<OpenBindConditionBean> getOpenBindConditionBeanList() {
        return OpenBindConditionBean;
    }

    /**
     * Stores the given list as is; the parameter name differs, but it is the same list field.
     */
    public void setOpenBindConditionBeanList(List<OpenBindConditionBean> subdomainInfoList) {
        this.OpenBindConditionBean = subdomainInfoList;
    }
    public String getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }


    @Override
    public String toString() {
        // Gson also writes any non-transient fields inherited from AbstractExpandableItem, so the
        // output can include the base class's state.
        return MyJson.gson.toJson(this);
    }

    @Override
    public int getItemType() {
        return 0;
    }
    @Override
    public int getLevel() {
        // Level 0 places this row at the outermost level when the adapter expands or collapses
        // items.
        return 0;
    }
}
