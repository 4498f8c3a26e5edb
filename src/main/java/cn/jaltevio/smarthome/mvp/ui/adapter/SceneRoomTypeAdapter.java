/*
 * Shows a room's scenes as tiles in two layouts, type 2 with a mask and an edit icon and type 1 as
 * a selectable single row. Each bind reads the item's scene data to set the name, the icon and the
 * disabled look. The state strings "0" and "1" drive visibility, selection and the run or stop
 * icon. Clicks on the edit icon or the single-row parts are registered as child clicks for the
 * owner to handle.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoomSceneMultipleItemBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SceneRoomTypeAdapter extends BaseMultiItemQuickAdapter<RoomSceneMultipleItemBean, BaseViewHolder> {

    /**
     * Item type 2 maps to the tile layout and type 1 to the single-row layout; other types fall to
     * the empty default branch.
     */
    public SceneRoomTypeAdapter(List<RoomSceneMultipleItemBean> list) {
        super(list);
        addItemType(2, R.layout.smarthome_item_scene_view);
        addItemType(1, R.layout.smarthome_item_scenesingle_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomSceneMultipleItemBean item) {
        // A one-element holder for the text each branch shows.
        String[] zhName = new String[1];

        switch (item.getItemType()) {
            case 2://场景
                ImageView ivMainsBg = holder.getView(R.id.iv_masks_bg);
                //根据是否禁用来控值iv的显示隐藏
                String stateMains = item.getSceneItemData().getSceneProhibitState();
                // A prohibit state other than "0" or "1" leaves the mask as a recycled view left
                // it.
                if ("0".equals(stateMains)) {
                    ivMainsBg.setVisibility(View.GONE);
                } else if ("1".equals(stateMains)) {
                    ivMainsBg.setVisibility(View.VISIBLE);
                }

                String sceneName = item.getSceneItemData().getSceneName();
                if (!TextUtils.isEmpty(sceneName)) {
                    zhName[0] = sceneName;
                } else {
                    // An empty name shows the "add scene" label, which pairs with the add tile
                    // below.
                    zhName[0] = "添加场景";
                }
                holder.setText(R.id.text, zhName[0]);

                ImageView ivEdit = holder.getView(R.id.iv_scene_edit);
                // The last-icon entry is the add tile: it shows scene_add and hides both the edit
                // icon and the mask, overriding the prohibit state set above.
                if (item.getSceneItemData().getLastIcon()) {
                    holder.setImageResource(R.id.scene_icon, R.drawable.scene_add);
                    ivEdit.setVisibility(View.GONE);
                    ivMainsBg.setVisibility(View.GONE);
                } else {
                    String sceneOpenState = item.getSceneItemData().getSceneOpenState();
                    // An empty open state, or one other than "0" or "1", leaves the icon from the
                    // previous bind.
                    if (!TextUtils.isEmpty(sceneOpenState)) {
                        if ("0".equals(sceneOpenState)) {
                            holder.setImageResource(R.id.scene_icon, R.drawable.smarthome_scene_run);

                        } else if ("1".equals(sceneOpenState)) {
                            holder.setImageResource(R.id.scene_icon, R.drawable.smarthome_stop_scene_icon);
                        }
                    }
                    ivEdit.setVisibility(View.VISIBLE);

                }
                // Registering the edit icon's id sends its taps to the adapter's item-child click
                // listener.
                holder.addOnClickListener(ivEdit.getId());


                break;
            case 1:
                //根据是否禁用设置选中状态
                RelativeLayout rlSingle = holder.getView(R.id.rl_single);
                String state = item.getSceneItemData().getSceneProhibitState();
                // Selection marks a disabled scene, "1" selected and "0" not; other values keep
                // the recycled state.
                if ("0".equals(state)) {
                    rlSingle.setSelected(false);
                } else if ("1".equals(state)) {
                    rlSingle.setSelected(true);
                }

                String singleName = item.getSceneItemData().getSceneName();
                if (!TextUtils.isEmpty(singleName)) {
                    zhName[0] = singleName;
                } else {
                    zhName[0] = "添加场景";
                }
                holder.setText(R.id.tv_single_scene_name, zhName[0]);
                // The add entry shows scene_add, and no open-state icon is applied to it.
                if (item.getSceneItemData().getLastIcon()) {
                    holder.setImageResource(R.id.img_single_scene_icon, R.drawable.scene_add);
                } else {
                    String sceneOpenState = item.getSceneItemData().getSceneOpenState();
                    if (!TextUtils.isEmpty(sceneOpenState)) {
                        if ("0".equals(sceneOpenState)) {
                            holder.setImageResource(R.id.img_single_scene_icon, R.drawable.smarthome_scene_run);

                        } else if ("1".equals(sceneOpenState)) {
                            holder.setImageResource(R.id.img_single_scene_icon, R.drawable.smarthome_stop_scene_icon);
                        }
                    }
                }
                // The icon area and the name are registered separately, so both report as child
                // clicks with their own view ids.
                holder.addOnClickListener(R.id.ll_single_scene_icon);
                holder.addOnClickListener(R.id.tv_single_scene_name);
                break;
            default:
                break;
        }


    }

}
