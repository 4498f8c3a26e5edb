/*
 * Binds a mixed list of RoomSceneMultipleItemBean rows into two layouts picked by item type: a
 * compact single-scene row (type 1) and a scene card (type 2). In both, an empty scene name falls
 * back to the fixed add-scene label, and getLastIcon switches the icon to the add drawable, so one
 * item can serve as an add entry. Clicks are not handled here. convert registers child view ids
 * with the holder, and the owning screen's child-click listener receives them.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoomSceneMultipleItemBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SceneBelongRoomTypeAdapter extends BaseMultiItemQuickAdapter<RoomSceneMultipleItemBean, BaseViewHolder> {

    public SceneBelongRoomTypeAdapter(List<RoomSceneMultipleItemBean> data) {
        super(data);

        // These type numbers must match the values getItemType returns in the beans, because
        // convert uses the same numbers to choose its branch.
        addItemType(2, R.layout.smarthome_item_scene_view);
        addItemType(1, R.layout.smarthome_item_scenesingle_view);


    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSceneMultipleItemBean item) {
        switch (item.getItemType()) {
            case 1:
                String scene_name = item.getSceneItemData().getSceneName();
                helper.setText(R.id.tv_single_scene_name, TextUtils.isEmpty(scene_name) ? "添加场景" : scene_name);
                // A bean with getLastIcon set gets the add drawable. Ordinary scenes all share the
                // record icon.
                if (item.getSceneItemData().getLastIcon()) {
                    helper.setImageResource(R.id.img_single_scene_icon, R.drawable.scene_add);
                } else {
                    helper.setImageResource(R.id.img_single_scene_icon, R.drawable.smarthome_record_scene_icon);

                }
                // Both the icon container and the name text are registered, so a tap on either one
                // reaches the child-click listener.
                helper.addOnClickListener(R.id.ll_single_scene_icon);
                helper.addOnClickListener(R.id.tv_single_scene_name);
                break;
            case 2:
                String scene_name1 = item.getSceneItemData().getSceneName();
                helper.setText(R.id.text, TextUtils.isEmpty(scene_name1) ? "添加场景" : scene_name1);
                ImageView iv_scene_edit = helper.getView(R.id.iv_scene_edit);
                if (item.getSceneItemData().getLastIcon()) {
                    helper.setImageResource(R.id.scene_icon, R.drawable.scene_add);
                    iv_scene_edit.setVisibility(View.GONE);
                } else {
                    helper.setImageResource(R.id.scene_icon, R.drawable.smarthome_record_scene_icon);
                    iv_scene_edit.setVisibility(View.GONE);
                }
                helper.addOnClickListener(iv_scene_edit.getId());
                break;
        }


    }
}
