/*
 * Binds a list of linkages in two layouts: type 1 is a compact row with a name and a switch, and
 * type 2 is a fuller row whose icon follows the switch. In both, an item whose linkage bean
 * reports getLastIcon is the add entry, shown with the scene_add image and no visible switch.
 * Switch changes go to the LinkClickListener given through setLinkSwitchBottonListener, together
 * with the row's adapter position read at toggle time. That listener must be set before any switch
 * is toggled, since it is called without a null check.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

/**
 * Each item's getItemType must be 1 or 2, the two keys registered in the constructor.
 */
public class LinkRoomTypeAdapter extends BaseMultiItemQuickAdapter<RoomLinkMultipleItemBean, BaseViewHolder> {
    private LinkClickListener linkSwitchBottonListener;

    public LinkRoomTypeAdapter(List<RoomLinkMultipleItemBean> data) {
        super(data);
        addItemType(2, R.layout.smarthome_item_linkage_recycler_view);
        addItemType(1, R.layout.smarthome_item_linksingle_view);
    }

    public void setLinkSwitchBottonListener(LinkClickListener linkSwitchBottonListener){
        this.linkSwitchBottonListener = linkSwitchBottonListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLinkMultipleItemBean item) {
        switch (item.getItemType()){
            case 1:
                // The icon is hidden and the switch shown first; the lastIcon check below then
                // settles the final visibility.
                ImageView singleIcon = helper.getView(R.id.img_single_scene_icon);
                singleIcon.setVisibility(View.GONE);
                SwitchButton sbSCheck = helper.getView(R.id.link_sb_check);
                sbSCheck.setVisibility(View.VISIBLE);
                // The bean's select state is applied before this bind's listener replaces the one
                // left on the recycled view.
                sbSCheck.setCheckedImmediatelyNoEvent(item.getLinkageBean().isSelect());
                sbSCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // getAdapterPosition is read at toggle time so the reported index follows
                        // later insertions or removals.
                        linkSwitchBottonListener.onCheckedChanged(isChecked, helper.getAdapterPosition());
                    }
                });
                String linkageName = item.getLinkageBean().getLinkageName();
                // An empty linkage name shows the fixed label 添加联动.
                helper.setText(R.id.tv_single_scene_name, TextUtils.isEmpty(linkageName) ? "添加联动" : linkageName);
                boolean isLastIcon = item.getLinkageBean().getLastIcon();
                if (isLastIcon){
                    sbSCheck.setVisibility(View.GONE);
                    singleIcon.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.img_single_scene_icon,R.drawable.scene_add);
                }else{
                    sbSCheck.setVisibility(View.VISIBLE);
                    singleIcon.setVisibility(View.GONE);
                }
                break;
            case 2:
                helper.setText(R.id.tv_linkage_name, item.getLinkageBean().getLinkageName());
                SwitchButton sbCheck = helper.getView(R.id.sb_check);
                sbCheck.setCheckedImmediatelyNoEvent(item.getLinkageBean().isSelect());
                sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Timber.e("onCheckedChanged   isChecked=%s",isChecked);
                        // The icon switches here at once, so the row reflects the toggle before
                        // the listener reacts; the bean's select flag is not changed in this
                        // adapter.
                        if (isChecked) {
                            helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
                        } else {
                            helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
                        }
                        linkSwitchBottonListener.onCheckedChanged(isChecked, helper.getAdapterPosition());
                    }
                });
                boolean lastIcon = item.getLinkageBean().getLastIcon();
                // For the add entry the switch is hidden, but its listener stays attached.
                if (lastIcon){
                    helper.setImageResource(R.id.device_belong_img, R.drawable.scene_add);
                    sbCheck.setVisibility(View.GONE);
                }else{
                    // Other rows take the icon from the bean's select flag, which matches the
                    // switch state set above.
                    if (item.getLinkageBean().isSelect()) {
                        helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
                    } else {
                        helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
                    }
                    sbCheck.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback for switch changes; pos is the adapter position at the moment of the toggle.
     */
    public interface LinkClickListener{
        void onCheckedChanged(boolean isChecked, int pos);
    }
}
