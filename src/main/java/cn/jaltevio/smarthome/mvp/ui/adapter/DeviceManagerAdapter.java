/*
 * Binds a multi-level expandable device list in which each row's layout and behaviour follow its
 * view type. Controller rows (TYPE_LEVEL_0) and category rows (TYPE_LEVEL_3) use one header layout
 * and open or close through the base adapter's expand/collapse. Device rows (TYPE_LEVEL_1 and
 * TYPE_LEVEL_4) share the other layout; a long press on them opens a delete confirmation.
 * Confirming the dialog sends an id to the OnDeviceClickListener set through
 * setOnDeviceClickListener. That call also sets isDeviceManager, which is read during binding, so
 * it should happen before rows are drawn.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerOneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerSecondBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import timber.log.Timber;

public class DeviceManagerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;//控制器
    public static final int TYPE_LEVEL_1 = 1;//控制器：设备
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_LEVEL_3 = 3;//品类
    public static final int TYPE_LEVEL_4 = 4;//设备：控制器名称


    /**
     * Receives delete and bind requests; each callback site checks for null, so rows still draw
     * and toggle without a listener.
     */
    private DeviceManagerAdapter.OnDeviceClickListener onClickListener;
    /**
     * Overwritten with the id of the device row deleted most recently.
     */
    private String deviceId = "1";
    /**
     * Any non-empty value hides the status text on both kinds of device row.
     */
    private String isDeviceManager;
    /**
     * When true, opening a header first collapses every other expanded header.
     */
    private boolean isOnlyExpandOne = false;

    /**
     * Each view type is mapped to its layout; the two header types share one layout, and the two
     * device types share the other.
     */
    public DeviceManagerAdapter(List<MultiItemEntity> data) {
        super(data);
        //添加对应类型数据的展示布局
        addItemType(TYPE_LEVEL_0, R.layout.smarthome_item_device_manager);
        addItemType(TYPE_LEVEL_1, R.layout.smarthome_item_device_downmanager);
        addItemType(TYPE_LEVEL_3, R.layout.smarthome_item_device_manager);
        addItemType(TYPE_LEVEL_4, R.layout.smarthome_item_device_downmanager);
    }

    /**
     * Both values are read inside convert, so rows already bound keep their old state until they
     * are rebound.
     */
    public void setOnDeviceClickListener(DeviceManagerAdapter.OnDeviceClickListener onDeviceYaoKongClickListener, String isDeviceManager) {
        this.onClickListener = onDeviceYaoKongClickListener;
        this.isDeviceManager = isDeviceManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // These views are looked up before the switch, so each layout used here is expected to
        // contain these ids.
        ImageView imgXiala = helper.getView(R.id.img_xiala);
        LinearLayout llDevice = helper.getView(R.id.ll_add);
        ImageView imgControl = helper.getView(R.id.img_control);
        ImageView imgIsbind = helper.getView(R.id.img_isbind);
        switch (helper.getItemViewType()) {
            case DeviceManagerAdapter.TYPE_LEVEL_0:
                final DeviceManagerBean yaoKongBean = (DeviceManagerBean) item;
                String deviceDominateName = yaoKongBean.getDeviceDominateName();//主控-名称
                String dominateCode = yaoKongBean.getDominateCode();//主控-品类
                int status = yaoKongBean.getStatus();//主控设备状态

                // Calling equals on dominateCode assumes the controller bean always has a non-null
                // code.
                boolean b = dominateCode.equals("infraredTransponder") || dominateCode.equals("wirelessRepeater");//红外转发器、无线转发器
                boolean b1 = dominateCode.equals("infraredTransponder2") || dominateCode.equals("wirelessRepeater2");//无线转发器2.0、红外转发器2.0
                // Transponders and repeaters show both the expand arrow and the add area. A Daikin
                // air conditioner shows only the arrow. Any other code hides both, and INVISIBLE
                // still keeps their space in the row.
                if (b || b1) {
                    imgXiala.setVisibility(View.VISIBLE);
                    llDevice.setVisibility(View.VISIBLE);
                    imgXiala.setImageResource(R.drawable.device_down);
                } else if (dominateCode.equals("daikinAirConditioner")) {//大金空调
                    imgXiala.setVisibility(View.VISIBLE);
                    llDevice.setVisibility(View.INVISIBLE);
                    imgXiala.setImageResource(R.drawable.device_down);
                } else {
                    imgXiala.setVisibility(View.INVISIBLE);
                    llDevice.setVisibility(View.INVISIBLE);
                }

                helper.setText(R.id.tv_control_name, deviceDominateName);
                helper.setText(R.id.tv_control_id, "ID:" + yaoKongBean.getDeviceDominateCode());
                // Status 0 draws the amber dot and status 1 the gray one; any other value leaves
                // the background as the recycled view had it.
                if (status == 0) {
                    imgControl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.smarthome_bg_rounded_fdba00_6dp));
                } else if (status == 1) {
                    imgControl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.smarthome_bg_rounded_gray_6dp));
                }
                helper.getView(R.id.ll_xiala_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a controller with status 0 may be expanded or collapsed; any other
                        // status shows a toast and leaves the row unchanged.
                        if (status != 0) {//控制器须已绑定
                            ToastUtil.shortToast(mContext, "请先绑定控制器");
                            return;
                        }
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing other groups moves this row.
                        int pos = helper.getAdapterPosition();
                        if (yaoKongBean.isExpanded()) {
                            DeviceManagerAdapter.this.collapse(pos);
                        } else {
                            if (DeviceManagerAdapter.this.isOnlyExpandOne) {
                                // Collapsing a group above this row shifts its index. The row's
                                // entry is therefore kept, and its new position is worked out
                                // again after the loop with indexOf plus the header count.
                                // Example: with one header, if the row sits at data index 5 and a
                                // group above it loses 3 children, it is expanded at 2 + 1 = 3.
                                IExpandable currentExpandable = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable item = (IExpandable) getData().get(i);
                                    if (item.isExpanded()) {
                                        DeviceManagerAdapter.this.collapse(i);
                                    }
                                }
                                DeviceManagerAdapter.this.expand(getData().indexOf(currentExpandable) + getHeaderLayoutCount());
                            } else {
                                DeviceManagerAdapter.this.expand(pos);
                            }
                        }
                    }
                });
                break;
            case DeviceManagerAdapter.TYPE_LEVEL_1:
                final DeviceBySceneBean AttachedDeviceListBean = (DeviceBySceneBean) item;
                String dominateCode1 = AttachedDeviceListBean.getDominateCode();//品类

                boolean b2 = dominateCode1.equals("infraredTransponder") || dominateCode1.equals("wirelessRepeater");//红外转发器、无线转发器
                boolean b3 = dominateCode1.equals("infraredTransponder2") || dominateCode1.equals("wirelessRepeater2");//无线转发器2.0、红外转发器2.0

                // The bind marker is hidden for the same forwarder, repeater and air-conditioner
                // codes that let a controller row expand.
                if (b2 || b3 || dominateCode1.equals("daikinAirConditioner")) {//大金空调
                    imgIsbind.setVisibility(View.GONE);
                } else {
                    imgIsbind.setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.tv_control_id, "ID:" + AttachedDeviceListBean.getDeviceId());
                helper.setText(R.id.tv_control_name, AttachedDeviceListBean.getDeviceName());
                if (!TextUtils.isEmpty(isDeviceManager)) {
                    helper.getView(R.id.tv_device_status).setVisibility(View.GONE);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        final DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(mContext);
                        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                        rxDialogSureCancel.setContent(R.string.smarthome_device_del);
                        rxDialogSureCancel.getSureView().setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Clicking the dialog's confirm button passes the device
                                        // id on with an empty mode; rows of TYPE_LEVEL_4 pass
                                        // "displayMode" in its place.
                                        int pos = helper.getAdapterPosition();
                                        getParentPositionInAll(pos);
                                        if (onClickListener != null) {
                                            deviceId = AttachedDeviceListBean.getDeviceId();
                                            onClickListener.onRefreshData(deviceId, "");
                                        }

                                        // The dialog closes whether or not a listener is set.
                                        rxDialogSureCancel.cancel();
                                    }
                                });
                        rxDialogSureCancel.getCancelView().setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rxDialogSureCancel.cancel();
                                    }
                                });
                        rxDialogSureCancel.show();
                        return true;
                    }
                });
                break;
            case DeviceManagerAdapter.TYPE_LEVEL_3:
                final DeviceManagerOneBean yaoKongOneBean = (DeviceManagerOneBean) item;
                TextView tvControlName = helper.getView(R.id.tv_control_name);
                // Names the group by looking up its dominate code in the shared name map, so a
                // code missing from the map leaves the text empty.
                tvControlName.setText(DominateCode.deviceControlNameMap.get(yaoKongOneBean.getDominateCode()));
                tvControlName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                helper.getView(R.id.tv_control_id).setVisibility(View.GONE);
                helper.getView(R.id.img_isbind).setVisibility(View.GONE);
                llDevice.setVisibility(View.INVISIBLE);

                // Unlike controller rows, category rows toggle with no status check; the expand
                // logic is otherwise the same.
                helper.getView(R.id.ll_xiala_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = helper.getAdapterPosition();
                        Timber.d("Level 0 item pos: " + pos);
                        if (yaoKongOneBean.isExpanded()) {
                            DeviceManagerAdapter.this.collapse(pos);
                        } else {
                            if (DeviceManagerAdapter.this.isOnlyExpandOne) {
                                IExpandable currentExpandable = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable item = (IExpandable) getData().get(i);
                                    if (item.isExpanded()) {
                                        DeviceManagerAdapter.this.collapse(i);
                                    }
                                }
                                DeviceManagerAdapter.this.expand(getData().indexOf(currentExpandable) + getHeaderLayoutCount());
                            } else {
                                DeviceManagerAdapter.this.expand(pos);
                            }
                        }
                    }
                });


                break;
            case DeviceManagerAdapter.TYPE_LEVEL_4:
                final DeviceManagerSecondBean second = (DeviceManagerSecondBean) item;
                String devicesDominateName = second.getDeviceDominateName();//设备
                String deviceCode = second.getDeviceDominateCode();
                String deviceDominateId = second.getDeviceDominateId();
                helper.setText(R.id.tv_control_name, devicesDominateName);
                helper.setText(R.id.tv_control_id, "ID:" + deviceCode);
                // Status 0 draws the amber dot and status 1 the gray one, using the same rule as
                // controller rows.
                int deviceS = second.getStatus();
                if (deviceS == 0) {
                    imgIsbind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.smarthome_bg_rounded_fdba00_6dp));
                } else if (deviceS == 1) {
                    imgIsbind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.smarthome_bg_rounded_gray_6dp));
                }

                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        final DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(mContext);
                        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                        // The confirm text is built from the device's own name and code rather
                        // than a string resource.
                        rxDialogSureCancel.setContents("是否删除" + devicesDominateName + "?\nID:" + deviceCode);
                        rxDialogSureCancel.getSureView().setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        int pos = helper.getAdapterPosition();
                                        getParentPositionInAll(pos);
                                        if (onClickListener != null) {
                                            // These rows report deviceDominateId instead of
                                            // deviceId, and "displayMode" marks the request as
                                            // coming from this row type.
                                            onClickListener.onRefreshData(deviceDominateId, "displayMode");
                                        }
                                        rxDialogSureCancel.cancel();
                                    }
                                });
                        rxDialogSureCancel.getCancelView().setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rxDialogSureCancel.cancel();
                                    }
                                });
                        rxDialogSureCancel.show();
                        return true;
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens the binding screen only for dominate code "P"; taps on other
                        // rows do nothing.
                        if (onClickListener != null && "P".equals(second.getDominateCode())) {
                            onClickListener.intentOpenBind(second, "displayMode");
                        }
                    }
                });

                if (!TextUtils.isEmpty(isDeviceManager)) {
                    helper.getView(R.id.tv_device_status).setVisibility(View.GONE);

                }

                break;
        }
    }

    /**
     * Only the row listeners in convert call these callbacks. Deletions from rows of TYPE_LEVEL_1
     * pass an empty mode, while those from rows of TYPE_LEVEL_4 pass "displayMode".
     */
    public interface OnDeviceClickListener {
        //跳进绑定控制器页面
        void intentOpenBind(DeviceManagerSecondBean item, String displayMode);

        //删除设备
        void onRefreshData(String deviceDominateId, String displayMode);
    }
}
