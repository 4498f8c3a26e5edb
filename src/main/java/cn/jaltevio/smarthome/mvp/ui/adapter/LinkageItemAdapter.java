/*
 * Lists linkages, each with a switch, and keeps one trailing add entry in the data. Both the
 * constructor and setNewData append that entry to the list they are given. convert draws the add
 * entry with the add image and no switch. Other rows show a select or unselect icon and report
 * switch toggles, with their position, to the LinkClickListener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LinkageItemAdapter extends BaseQuickAdapter<LinkageBean, BaseViewHolder> {

    public interface LinkClickListener {
        void onCheckedChanged(boolean isCheck, int position);
    }

    private LinkClickListener linkSwitchBottonListener;

    public LinkageItemAdapter(List<LinkageBean> data) {
        // The list is installed by assigning mData once the add entry is appended. A null list is
        // replaced with a new one; a non-null list is changed in place, so the caller's list gains
        // the entry too.
        super(R.layout.smarthome_item_linkage_recycler_view);
        if(data==null){
            data = new ArrayList<LinkageBean>();
        }
        data.add(new LinkageBean("添加联动"));
        mData = data;
    }

    public void setLinkSwitchBottonListener(LinkClickListener linkSwitchBottonListener) {
        this.linkSwitchBottonListener = linkSwitchBottonListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageBean item) {
        helper.setText(R.id.tv_linkage_name, item.getLinkageName());
        SwitchButton sbCheck = helper.getView(R.id.sb_check);
        // The switch is set from isSelect before this row's listener is attached, so the new
        // listener is bound to this item and holder.
        sbCheck.setCheckedImmediatelyNoEvent(item.isSelect());
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Timber.e("onCheckedChanged   isChecked=%s", isChecked);
                if (isChecked) {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
                } else {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
                }
                // setLinkSwitchBottonListener must be called before the first toggle; the position
                // is read at tap time.
                linkSwitchBottonListener.onCheckedChanged(isChecked, helper.getAdapterPosition());
            }
        });
        // An item whose getLastIcon is true is drawn as the add entry: add image, switch hidden.
        if (item.getLastIcon()) {
            helper.setImageResource(R.id.device_belong_img, R.drawable.scene_add);
            sbCheck.setVisibility(View.GONE);
        } else {
            if (item.isSelect()) {
                helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
            } else {
                helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
            }
            sbCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNewData(List<LinkageBean> data) {
        if(data==null){
            data = new ArrayList<LinkageBean>();
        }
        // The add entry is appended only when no item already reports getLastIcon, so passing back
        // a list that already has it does not add a second one. Like the constructor, this changes
        // the passed list.
        boolean isExistLastItem = false;
        for (LinkageBean linkageBean : data) {
            if (linkageBean.getLastIcon()) {
                isExistLastItem = true;
                break;
            }
        }
        if (!isExistLastItem) {
            data.add(new LinkageBean("添加联动"));
        }
        super.setNewData(data);
    }
}
