/*
 * Renders each quick-control entry as one TextView whose text, background and text color depend on
 * whether the entry is open and whether it is a scene or a device. The open state is read from the
 * current command and written back to the bean with setOpen, and it then drives both the label
 * string and the drawable.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.model.HomeQuickControlBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页快捷控制
 */
public class HomeQuickControlAdapter extends BaseQuickAdapter<HomeQuickControlBean, BaseViewHolder> {
    /**
     * The getType value that marks a scene entry; every other type is drawn as a device.
     */
    public final String SCREEN_TAG = "scene";
    private final String OPEN_TAG = "ON";

    public HomeQuickControlAdapter() {
        super(R.layout.smarthome_item_home_quick_control_adapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolader, HomeQuickControlBean bean) {
        TextView tvName = baseViewHolader.getView(R.id.tv_name);

        String typeName = bean.getTypeName();
        // Falls back to the name mapped from the dominate code when the bean has no type name.
        if (TextUtils.isEmpty(typeName)) {
            typeName = DominateCode.deviceControlNameMap.get(bean.getDominateCode());
        }
        // Open means the command text contains "ON" anywhere; for example "ON" is open and "OFF"
        // is closed.
        boolean isOpen = bean.getCurrentCommand().contains(OPEN_TAG);

        String type = bean.getType();
        Resources resources = mContext.getResources();
        String text;

        if (isOpen) {
           if(TextUtils.equals(SCREEN_TAG,type)){
               text = String.format(resources.getString(R.string.smarthome_room_home_fast_open_scene_text), typeName);
           }else {
               text = String.format(resources.getString(R.string.smarthome_room_home_fast_open_text), typeName);
           }
            // Stores the derived state on the bean so that it matches the label shown.
            bean.setOpen(true);
        } else {
            if(TextUtils.equals(SCREEN_TAG,type)){
                text = String.format(resources.getString(R.string.smarthome_room_home_fast_close_scene_text), typeName);
            }else {
                text = String.format(resources.getString(R.string.smarthome_room_home_fast_close_text), typeName);
            }
            bean.setOpen(false);
        }
        tvName.setText(text);

        int currentDrawable;
        // White in every case except an open scene that is prohibited.
        int textColor = R.color.white;
        if (TextUtils.equals(SCREEN_TAG, type)) {//场景
            if (isOpen) {
                String sceneProhibitState = bean.getSceneProhibitState();

                // An open scene shows the forbidden background and gray text only when
                // Utils.sceneVersionTwo() holds and the prohibit state is exactly "1"; any other
                // state shows the normal open background.
                if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneProhibitState) && "1".equals(sceneProhibitState)) {
                    currentDrawable = R.drawable.smarthome_home_fast_screen_forbidden;//禁用中
                    textColor = R.color.public_color_575757;//禁用时的字体颜色
                } else {
                    currentDrawable = R.drawable.smarthome_home_fast_open_screen;//开启
                }
            } else {
                currentDrawable = R.drawable.smarthome_home_fast_close_screen;//关闭
            }
        } else {//设备
            if (isOpen) {//开启
                currentDrawable = R.drawable.smarthome_home_fast_open_device_bg;
            } else {//关闭
                currentDrawable = R.drawable.smarthome_home_fast_close_device_bg;
            }
        }
        tvName.setTextColor(mContext.getColor(textColor));
        tvName.setBackgroundResource(currentDrawable);
    }
}
