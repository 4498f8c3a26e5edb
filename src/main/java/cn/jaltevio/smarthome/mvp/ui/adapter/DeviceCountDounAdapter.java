/*
 * Binds a list of time or key options, each a label with an optional check mark that appears when
 * its store flag is set. Labels containing a fixed key character also get an add-key image and a
 * count view.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceCountDounAdapter extends BaseQuickAdapter<DeviceCountBean,BaseViewHolder> {

    public DeviceCountDounAdapter(List<DeviceCountBean> data) {
        super(R.layout.item_devicecount_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceCountBean item) {
        View countView = helper.getView(R.id.count_view);
        // Key labels are recognised by a substring test. The count view is hidden for the label
        // equal to the twentykey string resource and shown for every other key label.
        if (item.getTime().contains("键")){
            if (item.getTime().equals(mContext.getString(R.string.twentykey)))
                countView.setVisibility(View.GONE);
            else
                countView.setVisibility(View.VISIBLE);

            helper.getView(R.id.img_addkey).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_addkey).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time,item.getTime());
        ImageView viewById = helper.getView(R.id.img_time);
        // When the flag is off, the mark is hidden rather than cleared, so selection shows as
        // whether the image is present.
        if (item.isStore()){
            viewById.setVisibility(View.VISIBLE);
            viewById.setImageResource(R.drawable.floor_yellochoose);
        }else {
            viewById.setVisibility(View.GONE);
        }
    }
}
