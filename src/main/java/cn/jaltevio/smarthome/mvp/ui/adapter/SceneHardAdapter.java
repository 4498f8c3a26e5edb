/*
 * Binds hardware rows, each with a name and a progress control labelled as a brightness value out
 * of 100. Every bind resets the control to 10 and writes the matching label. The control's select
 * callback rewrites the label with the chosen value, which is kept only in the view and never in
 * the bean.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneHardBean;
import cn.jaltevio.smarthome.mvp.ui.view.EasyProgress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SceneHardAdapter extends BaseQuickAdapter<SceneHardBean, BaseViewHolder> {


    private EasyProgress easyProgress;
    private TextView collect_item_tv;

    public SceneHardAdapter(List<SceneHardBean> data) {
        super(R.layout.item_scenetype_hard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneHardBean item) {
        easyProgress = helper.getView(R.id.easyProgress);
        // The callback looks up the label in its own holder, so the label it updates always
        // belongs to the same row as the control.
        easyProgress.setOnProgressListener(new EasyProgress.OnProgressListener() {
            @Override
            public void onSelect(int progress) {
                collect_item_tv = helper.getView(R.id.collect_item_tv);
                collect_item_tv.setText("吊灯亮度 " + progress + "/" + 100);
            }
        });

        // A fixed starting value: a rebound row always shows 10/100, whatever was selected before.
        int profess = 10;
        easyProgress.setProgress(profess);
        collect_item_tv = helper.getView(R.id.collect_item_tv);
        collect_item_tv.setText("吊灯亮度 " + profess + "/" + 100);
        // The row title is the bean's name and is not tied to the progress value.
        TextView tvHard = helper.getView(R.id.tv_hard);
        tvHard.setText(item.getName());

    }


}
