/*
 * Binds a single-choice list of timeout options, showing each option's text and a select image
 * whose state comes from the bean's status flag; taps on that image are reported through the base
 * adapter's child-click listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.OverTimeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceOverTimeAdapter extends BaseQuickAdapter<OverTimeBean, BaseViewHolder> {

    public DeviceOverTimeAdapter(List<OverTimeBean> data, Context context) {
        super(R.layout.smarthome_over_time_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OverTimeBean item) {
        Timber.d("OverTimeBean---%s", item);
        String name = item.getOverTime();
        // Text that contains a "0" but neither "10" nor "20" is shown as the "关闭" label. For
        // example, "0" becomes that label, while "10" and "20" stay as they are.
        if (!TextUtils.isEmpty(name) && name.contains("0") && !name.contains("20") && !name.contains("10")) {
            name = "关闭";
        }
        helper.setText(R.id.tv_over_time, name);
        ImageView img_select = helper.getView(R.id.img_select);
        img_select.setSelected(item.isStatus());
        // Registering the child view lets the screen that owns the adapter handle selection; this
        // class itself does not change any status.
        helper.addOnClickListener(R.id.img_select);//选择按钮点击事件
    }

}
