/*
 * Renders a two-level expandable list in which each parent is a numbered group
 * (OpenBindManagerBean) and each child is one trigger condition (OpenBindConditionBean). Tapping a
 * group expands or collapses it. Tapping a child reports an edit, and a confirmed long press
 * reports a delete, both through OnDeviceClickListener with the child's position and its parent's
 * position. Child gestures only raise an offline toast until setisOnline(true) is called.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import timber.log.Timber;

/**
 * des: 智能家居设备-自制开关聚合或绑定设备-添加触发条件-组合item
 */

public class OpenBindAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 0 maps to the group layout and type 1 to the condition layout. convert casts items by
     * these types, so each item's type must match its class.
     */
    public OpenBindAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.smarthome_item_device_manager);
        addItemType(TYPE_LEVEL_1, R.layout.smarthome_item_device_downmanager);
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    private String deviceId = "1";
    private String type;
    /**
     * May stay null, in which case child gestures do nothing after the online check.
     */
    private OnDeviceClickListener onClickListener;
    /**
     * Starts false, so child rows reject gestures until the host reports the device online.
     */
    private boolean isOnline;

    public void setOnDeviceClickListener(OnDeviceClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * 为 true 时只允许同时展开一个分组
     */
    private boolean isOnlyExpandOne = false;

    /**
     * Listeners are reattached on every bind so that they close over the bean currently held by
     * this recycled holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        ImageView img_xiala = helper.getView(R.id.img_xiala);
        LinearLayout ll_add = helper.getView(R.id.ll_add);
        ImageView img_control = helper.getView(R.id.img_control);
        ImageView img_bind = helper.getView(R.id.img_isbind);
        // Runs for both view types, so tv_control_id must exist in both item layouts.
        helper.getView(R.id.tv_control_id).setVisibility(View.GONE);
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                OpenBindManagerBean openBindManagerBean = (OpenBindManagerBean) item;
                // For example, seqNum 3 shows "P3".
                helper.setText(R.id.tv_control_name, "P" + openBindManagerBean.getSeqNum());
                helper.getView(R.id.tv_control_id).setVisibility(View.GONE);
                img_xiala.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.VISIBLE);
                img_xiala.setImageResource(R.drawable.device_down);
                helper.getView(R.id.ll_xiala_content)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read at tap time because expanding or collapsing
                                // other groups shifts adapter positions after this row was bound.
                                int pos = helper.getAdapterPosition();
                                if (openBindManagerBean.isExpanded()) {
                                    collapse(pos);
                                } else {
                                    if (isOnlyExpandOne) {
                                        IExpandable itemToExpand = (IExpandable) getData().get(pos);
                                        //折叠其他parent
                                        for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                            if (((IExpandable) getData().get(i)).isExpanded()) {
                                                collapse(i);
                                            }
                                        }
                                        // The tapped group's index is looked up again because
                                        // collapsing groups above it moves it up. Adding the
                                        // header count turns that data index back into an adapter
                                        // position.
                                        expand(getData().indexOf(itemToExpand) + getHeaderLayoutCount());
                                    } else {
                                        expand(pos);
                                    }
                                }
                            }
                        });
                break;
            case TYPE_LEVEL_1:
                OpenBindConditionBean openBindConditionBean = (OpenBindConditionBean) item;
                String type = openBindConditionBean.getType();
                String commandDesc = openBindConditionBean.getCommandDesc();
                helper.setText(R.id.tv_control_name, openBindConditionBean.getTypeName());
                Timber.d("openBindConditionBean ----- " + openBindConditionBean );
                TextView tv_device_status = helper.getView(R.id.tv_device_status);
                // With an empty type, the status text is cleared.
                if (!TextUtils.isEmpty(type)) { //设备执行效果
                    // A "device" condition shows its command description in blue, or blank if it
                    // has none. Any other non-empty type shows the generic execute text in grey.
                    if("device".equals(type)){
                        tv_device_status.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_3193FF));
                        if(!TextUtils.isEmpty(commandDesc)){
                            tv_device_status.setText(commandDesc);
                        }else{
                            tv_device_status.setText("");
                        }
                    }else {
                        tv_device_status.setText(R.string.smarthome_execute);
                        tv_device_status.setTextColor(ContextCompat.getColor(mContext, R.color.c98a0a9));
                    }
                } else {
                    tv_device_status.setText("");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!isOnline) {
                            ToastUtil.shortToast(mContext, R.string.smarthome_device_offline);
                            return;
                        }
                        int pos = helper.getAdapterPosition();
                        // The parent group's position lets the listener locate both the group and
                        // the condition, and a null tag marks the event as an edit.
                        int positionAtAll = getParentPositionInAll(pos);
                        Timber.d("pos---" + pos + "-----positionAtAll----" + positionAtAll);
                        if (onClickListener != null) {
                            onClickListener.changeOpenBindConditions(openBindConditionBean
                                    , pos
                                    , positionAtAll, null);
                        }
                    }
                });
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //提示是否删除?
                        if(!isOnline) {
                            ToastUtil.shortToast(mContext, R.string.smarthome_device_offline);
                            // Returning false leaves the long press unconsumed, so Android may
                            // still deliver a normal click, which shows the same toast.
                            return false;
                        }
                        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(mContext);
                        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                        rxDialogSureCancel.setContent(R.string.smarthome_openbind_condition_del);
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Positions are read when the user confirms, since the list may
                                // have changed while the dialog was open.
                                int pos = helper.getAdapterPosition();
                                int positionAtAll = getParentPositionInAll(pos);
                                // The "OnlongClick" tag tells the listener to delete this
                                // condition rather than edit it.
                                if (onClickListener != null) {
                                    onClickListener.changeOpenBindConditions(openBindConditionBean
                                            , pos
                                            , positionAtAll, "OnlongClick");//删除
                                }
                                rxDialogSureCancel.cancel();
                            }
                        });

                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        return true;
                    }
                });
                break;
        }
    }

    /**
     * The flag is read when a gesture happens, so a change applies to rows that are already bound
     * without rebinding.
     */
    public void setisOnline(boolean isOnline){
        this.isOnline=isOnline;
    }

    /**
     * The tag is null for an edit and "OnlongClick" for a confirmed delete. pos is the child's
     * adapter position and positionAtAll comes from getParentPositionInAll.
     */
    public interface OnDeviceClickListener {
        void changeOpenBindConditions(OpenBindConditionBean openBindConditionBean, int pos, int positionAtAll, String tag);//修改组合条件
    }
}
