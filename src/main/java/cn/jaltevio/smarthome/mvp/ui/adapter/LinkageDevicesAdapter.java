/*
 * Binds the actions of a linkage into draggable rows, each showing either a scene or a device with
 * its room, plus a two-part action text. Each bind derives a timing prefix and an action value
 * from the item. It then chooses the scene or the device presentation depending on whether a
 * dominate code is present. In edit mode a drag handle takes the place of the action text.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class LinkageDevicesAdapter extends BaseItemDraggableAdapter<LinkageAddSecondConditionBean, BaseViewHolder> {

    /**
     * Every bind overwrites these fields, so they hold only the last row's views and values.
     */
    private TextView tvConditionContent;
    private ImageView ivUpDown;
    private boolean isEdit;
    private Boolean outSideScene;

    public LinkageDevicesAdapter(List<LinkageAddSecondConditionBean> data) {
        super(R.layout.item_linkage_conditions_or_devcie_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageAddSecondConditionBean item) {
        Timber.d("LinkageDevicesAdapter-----%s", item);
        outSideScene = item.getOutSideScene();
        tvConditionContent = helper.getView(R.id.tv_condition_content);
        ivUpDown = helper.getView(R.id.iv_up_down);
        String dominateCode = item.getDominateCode();
        String conditionName = item.getConditionName();//名称  配置
        String isStartup = item.getIsStartup();//配置
        // Both the zero-duration delay text and the padded immediate label are normalised to the
        // plain "立即".
        if ("0小时0分钟0秒".equals(isStartup)||"立即  ".equals(isStartup)){
            isStartup = "立即";
        }
        String conditionVal = "";//配置
        // Single-switch sockets, and items with any non-null outSideScene value, show the command
        // description; other devices show their start condition value.
        if (Utils.singleSwitchElectric(dominateCode) || outSideScene != null) { //处理插座控制
            conditionVal = item.getCommandDesc();//执行情况
        } else {
            conditionVal = item.getStartConditionVal();
        }

        ImageView iv_condition_movent = helper.getView(R.id.iv_condition_movent);
        ImageView iv_condition = helper.getView(R.id.iv_condition);
        if (!TextUtils.isEmpty(conditionVal)) {
            // The timing prefix goes on its own line above the value. Outside-scene items with no
            // prefix show the value alone, and an empty value clears the text.
            if (outSideScene != null && TextUtils.isEmpty(isStartup)){
                helper.setText(R.id.tv_condition_content, conditionVal);
            }else {
                helper.setText(R.id.tv_condition_content, isStartup + "\n" + conditionVal);
            }
        } else {
            helper.setText(R.id.tv_condition_content, "");
        }
        helper.getView(R.id.tv_orwith).setVisibility(View.GONE); //并且
        // An empty dominateCode marks a scene action: it shows the scene icon in the separate
        // image view and the item's name, with no room line.
        if (TextUtils.isEmpty(dominateCode)) {
            Timber.d("dominateCode--场景%s", dominateCode);
            iv_condition_movent.setVisibility(View.VISIBLE);
            iv_condition.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_condition_movent, R.drawable.scence_icon);
            helper.setText(R.id.tv_condition_name, conditionName);
            helper.getView(R.id.tv_roomname).setVisibility(View.GONE);//不显示 房间名
        } else {
            String name = conditionName;
            // An empty condition name falls back to the control name mapped from dominateCode.
            if (TextUtils.isEmpty(conditionName)) {
                name = DominateCode.deviceControlNameMap.get(dominateCode);
            }
            helper.setText(R.id.tv_condition_name, name );
            iv_condition_movent.setVisibility(View.GONE);
            iv_condition.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.iv_condition));
            helper.getView(R.id.tv_roomname).setVisibility(View.VISIBLE);
            String roomName = item.getRoomName();
            // A device with no room name shows "未设置房间" instead.
            if(TextUtils.isEmpty(item.getRoomName())){
                roomName = "未设置房间";
            }
            helper.setText(R.id.tv_roomname, roomName);
        }


        isEdit = item.isEdit();//拖动
        // Both views are set on every bind, so a recycled row never keeps the other mode's
        // visibility.
        if (isEdit) {
            ivUpDown.setVisibility(View.VISIBLE);
            tvConditionContent.setVisibility(View.GONE);
        } else {
            ivUpDown.setVisibility(View.GONE);
            tvConditionContent.setVisibility(View.VISIBLE);
        }
    }
}
