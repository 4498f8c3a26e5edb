/*
 * Shows a list of device types as rows with an icon and a label, built by DeviceTypesHolder. Each
 * device type is a map holding an "images" drawable id and a "name" string.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;
import java.util.Map;

public class DeviceTypeAdapter extends DefaultAdapter<Map<String, Object>> {
    public DeviceTypeAdapter(List<Map<String, Object>> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Map<String, Object>> getHolder(View v, int viewType) {
        return new DeviceTypesHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_item_device_choose_layout;
    }

    @Override
    public int getItemCount() {
        // A null or empty list returns 0 before the base count is asked.
        if (null == mInfos || mInfos.size() == 0)
            return 0;
        return super.getItemCount();
    }

    public static class DeviceTypesHolder extends BaseHolder<Map<String, Object>> {
        @BindView(R2.id.iv_type_icon)
        ImageView ivTypeIcon;
        @BindView(R2.id.tv_type_name)
        TextView tvTypeName;

        DeviceTypesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Map<String, Object> data, int position) {
            // A missing "images" key becomes 0, and setBackgroundResource(0) clears the icon. A
            // present value must be an Integer, or the cast throws ClassCastException.
            int type = (int) (null == data.get("images") ? 0 : data.get("images"));
            // A missing "name" gives null, which setText shows as empty text.
            String            name = (String) data.get("name");
            ivTypeIcon.setBackgroundResource(type);
            tvTypeName.setText(name);
        }

        @Override
        protected void onRelease() {
            this.ivTypeIcon = null;
            this.tvTypeName = null;
        }
    }

}
