/*
 * Lists device-type choices, and each row shows the type's class name and an icon picked from its
 * class code. The adapter supplies the item layout and one TimeLineHolder per row. The holder's
 * setData fills in the text and gets the icon through getIconByDeviceClassCode. It also hands
 * clicks on the cv_bg container to the holder itself as listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeLineConditionsTypeChooseAdapter extends DefaultAdapter<SearchDeviceTypeBean> {


    public TimeLineConditionsTypeChooseAdapter(List<SearchDeviceTypeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SearchDeviceTypeBean> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_item_time_line_conditions_type_choose_layout;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the superclass count is asked for only when at least one
        // entry exists.
        if (mInfos == null || mInfos.size() == 0)
            return 0;
        return super.getItemCount();
    }

    /**
     * This holder is static, unlike the other time-line holders, because it reads nothing from the
     * adapter instance.
     */
    public static class TimeLineHolder extends BaseHolder<SearchDeviceTypeBean> {

        @BindView(R2.id.cv_bg)
        ViewGroup cvBg;
        @BindView(R2.id.iv_type_icon)
        ImageView ivTypeIcon;
        @BindView(R2.id.tv_type_name)
        TextView tvTypeName;

        TimeLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SearchDeviceTypeBean data, int position) {
            tvTypeName.setText(data.getDeviceClassName());
            int iconId = getIconByDeviceClassCode(data.getDeviceClassCode());
            ivTypeIcon.setImageResource(iconId);
            // Only the card container is made clickable, not the whole row.
            cvBg.setOnClickListener(this);
        }

        @Override
        protected void onRelease() {
            super.onRelease();
        }
    }


    /**
     * Maps a class code to a drawable in two steps: first code to index, then index to icon. For
     * example "power" gives index 4 and devicetype_power, while an unknown code such as "fan"
     * keeps index -1 and gets smarthome_timing_type_other. A null code throws NullPointerException
     * at the string switch.
     */
    private static int getIconByDeviceClassCode(String deviceClassCode) {
        int index = -1;
        switch (deviceClassCode) {
            case "lamp":
                index = 0;
                break;
            case "curtain":
                index = 1;
                break;
            case "environment":
                index = 2;
                break;
            case "telecontrol":
                index = 3;
                break;
            case "power":
                index = 4;
                break;
            case "security":
                index = 5;
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                return R.drawable.devicetype_light;
            case 1:
                return R.drawable.devicetype_curtain;
            case 2:
                return R.drawable.devicetype_environment;
            case 3:
                return R.drawable.devicetype_remote;
            case 4:
                return R.drawable.devicetype_power;
            case 5:
                return R.drawable.devicetype_safty;
            default:
                return R.drawable.smarthome_timing_type_other;

        }

    }
}
