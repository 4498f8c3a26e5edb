/*
 * Shows a mixed list of user favourites, each either a device or a scene, in one item layout where
 * the matching container is made visible and the other hidden. Device rows get an icon and a
 * fallback name looked up by dominate code, an on/off status icon decoded from the setting JSON,
 * an offline label and the room name. Scene rows reflect the prohibit state as the container's
 * selected state and the run state as a run/stop icon. Taps are registered as child clicks, so the
 * host handles them through the base adapter's child-click callback.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class UserCommonAdapter extends BaseQuickAdapter<UserCommonBean, BaseViewHolder> {


    private LinearLayout llScene;
    private LinearLayout llDevice;


    public UserCommonAdapter(List<UserCommonBean> datas) {
        super(R.layout.smarthome_user_common_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCommonBean item) {
        Timber.d("UserCommonBean---%s",item);
        llScene = (LinearLayout) holder.getView(R.id.ll_scene);
        llDevice = (LinearLayout) holder.getView(R.id.ll_device);
        String type = item.getType();
        String typeName = item.getTypeName();
        if (TextUtils.isEmpty(typeName)){
            // When the item has no type name, the display name falls back to the one mapped from
            // its dominate code.
            typeName = DominateCode.deviceControlNameMap.get(item.getDominateCode());
        }
        // An empty or unknown type changes neither container's visibility, so the row keeps
        // whatever the recycled view last showed.
        if (!TextUtils.isEmpty(type)) {
            if ("device".equals(type)) {
                holder.setText(R.id.tv_device_name, typeName);
                llScene.setVisibility(View.GONE);
                llDevice.setVisibility(View.VISIBLE);

                ImageView ivDeviceIcon = (ImageView) holder.getView(R.id.device_icon);
                if (!TextUtils.isEmpty(item.getDominateCode())) {
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(item.getDominateCode())).into(ivDeviceIcon);
                } else {
                    // Clearing the image avoids a recycled row keeping another device's icon when
                    // this item has no dominate code.
                    Glide.with(mContext).clear(ivDeviceIcon);
                }
                //开关量
                String deviceStatus = item.getSetting();
                ImageView iv = (ImageView) holder.getView(R.id.device_status_icon);
                if (!TextUtils.isEmpty(deviceStatus)) {
                    TbDevice device = MyJson.gson.fromJson(deviceStatus, TbDevice.class);
                    if (!Utils.isNullOrEmpty(device)) {
                        // The status icon appears only for devices whose setting has a switch
                        // value, and never for either window-controller code. Selected means not
                        // open: `isOpen()` true leaves it unselected.
                        if (!TextUtils.isEmpty(device.getSwitchX())
                                && !"windowControllerHalf".equals(item.getDominateCode())
                                && !"windowController".equals(item.getDominateCode())
                        ) {


                            iv.setVisibility(View.VISIBLE);

                            boolean switchX = device.isOpen();
                            iv.setSelected(!switchX);
                        } else {
                            iv.setVisibility(View.GONE);
                        }

                    }
                } else {
                    iv.setVisibility(View.GONE);
                }

                TextView tv_is_online = (TextView) holder.getView(R.id.tv_is_online);
                // The offline label is visible exactly when the device is not online.
                tv_is_online.setVisibility(item.isOnline()?View.GONE:View.VISIBLE);

                holder.setText(R.id.tv_room_name, item.getRoomName());
            } else if ("scene".equals(type)) {
                String sceneProhibitState = item.getSceneProhibitState();
                // "1" selects the scene container and "0" deselects it; any other value leaves the
                // previous selection.
                if ("0".equals(sceneProhibitState)){
                    llScene.setSelected(false);
                }else if ("1".equals(sceneProhibitState)){
                    llScene.setSelected(true);
                }

                //0未运行 1运行中
                String sceneOpenState = item.getSceneOpenState();
                // "0" (not running) shows the run icon and "1" (running) the stop icon. An empty
                // state also shows the run icon.
                if (!TextUtils.isEmpty(sceneOpenState)){
                    if ("0".equals(sceneOpenState)){
                        holder.setImageResource(R.id.scene_icon, R.drawable.smarthome_scene_run);
                    }else if ("1".equals(sceneOpenState)){
                        holder.setImageResource(R.id.scene_icon, R.drawable.smarthome_stop_scene_icon);
                    }
                }else {
                    holder.setImageResource(R.id.scene_icon, R.drawable.smarthome_scene_run);
                }

                holder.setText(R.id.tv_scene, typeName);
                llScene.setVisibility(View.VISIBLE);
                llDevice.setVisibility(View.GONE);


            }
        }

        // All four child ids are registered on every bind, whichever container is visible.
        holder.addOnClickListener(R.id.scene_icon);
        holder.addOnClickListener(R.id.device_status_icon);

        holder.addOnClickListener(R.id.ll_scene);
        holder.addOnClickListener(R.id.ll_device);


    }


}
