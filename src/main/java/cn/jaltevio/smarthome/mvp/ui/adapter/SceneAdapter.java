/*
 * Lists scenes with one extra trailing entry that adds a new scene. The constructor and setNewData
 * both append that entry to the list they receive. convert uses each bean's getLastIcon flag to
 * choose between the add icon and the run icon. On normal rows, taps on the edit icon go to the
 * item-child click listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    public SceneAdapter(List<SceneBean> dataList) {
        super(R.layout.smarthome_item_scene_view);
        // A null list becomes an empty one, so the adapter still shows the add entry. The given
        // list is changed in place and grows by one element.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(new SceneBean("添加场景"));
        /**初始化数据源*/
        mData = dataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        helper.setText(R.id.text, item.getSceneName());

        ImageView mIvEdit = helper.getView(R.id.iv_scene_edit);
        if (item.getLastIcon()) {
            helper.setImageResource(R.id.scene_icon, R.drawable.scene_add);
            mIvEdit.setVisibility(View.GONE);
        } else {
            helper.setImageResource(R.id.scene_icon, R.drawable.scene_go);
            mIvEdit.setVisibility(View.VISIBLE);
        }

        // The edit icon's click is registered even when the icon is hidden on the add row.
        helper.addOnClickListener(mIvEdit.getId());
    }

    @Override
    public void setNewData(@Nullable List<SceneBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The add entry is appended only when no bean already reports getLastIcon. This stops
        // repeated calls with the same list from adding it again. Like the constructor, this
        // changes the caller's list in place.
        boolean hasLasIcon = false;
        for (SceneBean bean : data) {
            if (bean.getLastIcon()) {
                hasLasIcon = true;
                break;
            }
        }
        if (!hasLasIcon) {
            data.add(new SceneBean("添加场景"));
        }
        super.setNewData(data);
    }
}
