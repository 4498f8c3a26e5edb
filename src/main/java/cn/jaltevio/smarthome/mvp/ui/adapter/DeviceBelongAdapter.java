/*
 * Binds rows that show what a device belongs to. An item with a scene id gets a scene card; any
 * other item gets a linkage card with an on/off switch. Taps on the scene edit button go out
 * through the base adapter's child-click mechanism. Switch changes go to the
 * DeviceBelongSwitchBottonListener set by the host, together with the linkage id and the adapter
 * position.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceBelongAdapter extends BaseQuickAdapter<DeviceBelongBean, BaseViewHolder> {
    private CardView linkageLayout;
    private CardView sceneLayout;
    private DeviceBelongSwitchBottonListener mDeviceBelongSwitchBottonListener;
    private String belongName;
    private String belongId;
    private boolean belongStatus;
    private SwitchButton sbCheck;
    private ImageView ivDevicebelongScene;
    private ImageView deviceBelongImg;

    public DeviceBelongAdapter(List<DeviceBelongBean> data) {
        super(R.layout.smarthome_item_belong_recycler_view, data);

    }

    public void setDeviceBelongSwitchBottonListener(DeviceBelongSwitchBottonListener deviceBelongSwitchBottonListener) {
        this.mDeviceBelongSwitchBottonListener = deviceBelongSwitchBottonListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBelongBean item) {
        // These view fields are reassigned on every bind and refer only to the last bound row. The
        // switch listener below works through the captured helper and item instead.
        linkageLayout = (CardView) helper.getView(R.id.linkage_cardView);
        sceneLayout = (CardView) helper.getView(R.id.scene_cardView);
        sbCheck = helper.getView(R.id.sb_check);
        ivDevicebelongScene = helper.getView(R.id.iv_devicebelong_scene);
        deviceBelongImg = helper.getView(R.id.device_belong_img);
        // A non-empty scene id selects the scene card and hides the linkage card; an empty or null
        // id selects the linkage card.
        if (!TextUtils.isEmpty(item.getSceneId())) {
            helper.setText(R.id.tv_scene_name, item.getSceneName());
            linkageLayout.setVisibility(View.GONE);
            sceneLayout.setVisibility(View.VISIBLE);

            helper.addOnClickListener(R.id.iv_scene_edit);
        } else {
            linkageLayout.setVisibility(View.VISIBLE);
            sceneLayout.setVisibility(View.GONE);
            belongName = item.getLinkageName();
            belongId = item.getLinkageId();
            belongStatus = item.isStatus();
            // The linkage status drives both the icon (selected or unselected) and the starting
            // position of the switch.
            boolean checked2 = item.isStatus();
            if (checked2) {
                Glide.with(mContext).load(R.drawable.smarthome_record_linkage_icon_select).into(deviceBelongImg);
            } else {
                Glide.with(mContext).load(R.drawable.smarthome_record_linkage_icon_unselect).into(deviceBelongImg);
            }
            sbCheck.setVisibility(View.VISIBLE);
            sbCheck.setCheckedImmediatelyNoEvent(checked2);
            helper.setText(R.id.tv_linkage_name, belongName);
        }
        // The listener is replaced on every bind, so a recycled switch reports for its current
        // item. The icon updates at once, and the host receives the new state, the item's linkage
        // id and the position read at change time. setDeviceBelongSwitchBottonListener must have
        // been called before the user can toggle a switch.
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_select);
                } else {
                    helper.setImageResource(R.id.device_belong_img, R.drawable.smarthome_record_linkage_icon_unselect);
                }
                mDeviceBelongSwitchBottonListener.onCheckedChanged(isChecked, item.getLinkageId(), helper.getAdapterPosition());
            }
        });

    }

    /**
     * Callback for a linkage switch change. belongId is the item's linkage id, and pos is the
     * adapter position when the change happened.
     */
    public interface DeviceBelongSwitchBottonListener {
        void onCheckedChanged(boolean isChecked, String belongId, int pos);
    }
}
