/*
 * Binds linkage entries of two view types into rows that show a name, a state icon and a switch.
 * Each bind reads the item's linkage data and picks the visuals for its view type. It then primes
 * the switch and attaches a listener that swaps the icon and reports the new state, the linkage id
 * and the row position to the listener given to setLinkageBelongSwitchButtonListener. That
 * listener must be set before any switch is toggled.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageMultipleItemBean;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LinkageBelongAdapter extends BaseMultiItemQuickAdapter<LinkageMultipleItemBean, BaseViewHolder> {
    /**
     * These hold the values of whichever item was bound last; convert overwrites them on every
     * bind, so they carry no per-row state.
     */
    private String belongName;
    private String belongId;
    private boolean belongStatus;
    private SwitchButton sbCheck;
    private ImageView deviceBelongImg;
    private LinkageBelongSwitchButtonListener mLinkageBelongSwitchButtonListener;

    public LinkageBelongAdapter(List<LinkageMultipleItemBean> data) {
        super(data);
        // Item type 1 uses the list layout and type 2 the other layout; no layout is registered
        // here for any other type.
        addItemType(1, R.layout.smarthome_item_linkage_recycler_list_view);
        addItemType(2, R.layout.smarthome_item_linkage_recycler_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageMultipleItemBean item) {
        sbCheck = helper.getView(R.id.sb_check);
        belongName = item.getItemData().getLinkageName();
        belongId = item.getItemData().getLinkageId();
        belongStatus = item.getItemData().isStatus();
        boolean status = item.getItemData().isStatus();
        switch (item.getItemType()) {
            case 1:
                sbCheck.setVisibility(View.VISIBLE);
                break;
            case 2:
                deviceBelongImg = helper.getView(R.id.device_belong_img);
                // The add entry is recognised by both the label text and a null linkage id; it
                // gets the add icon and no switch. Every other type-2 row shows the select or
                // unselect icon for its status.
                if (belongName.equals("添加联动") && belongId == null) {
                    Glide.with(mContext).load(R.drawable.scene_add).into(deviceBelongImg);
                    sbCheck.setVisibility(View.GONE);
                } else {
                    sbCheck.setVisibility(View.VISIBLE);
                    if (status) {
                        Glide.with(mContext).load(R.drawable.smarthome_record_linkage_icon_select).into(deviceBelongImg);
                    } else {
                        Glide.with(mContext).load(R.drawable.smarthome_record_linkage_icon_unselect).into(deviceBelongImg);
                    }
                }
                break;
            default:
                break;
        }
        // The state is primed first and this row's listener attached afterwards, so the listener
        // left on a recycled holder is replaced by one bound to this item.
        sbCheck.setCheckedImmediatelyNoEvent(status);
        helper.setText(R.id.tv_linkage_name, belongName);
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
                } else {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
                }
                // The id comes from the item captured at bind time and the position from the
                // holder at tap time, so the position stays correct after rows above are inserted
                // or removed.
                mLinkageBelongSwitchButtonListener.onCheckedChanged(isChecked, item.getItemData().getLinkageId(), helper.getAdapterPosition());
            }
        });
    }

    public void setLinkageBelongSwitchButtonListener(LinkageBelongSwitchButtonListener linkageBelongSwitchButtonListener) {
        mLinkageBelongSwitchButtonListener = linkageBelongSwitchButtonListener;
    }

    public interface LinkageBelongSwitchButtonListener {
        void onCheckedChanged(boolean isCheck, String linkageId, int position);
    }
}
