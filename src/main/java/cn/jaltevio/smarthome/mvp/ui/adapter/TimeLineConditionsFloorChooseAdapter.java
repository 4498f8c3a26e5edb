/*
 * Lists floors for a floor-choosing step, one holder per FloorListBean, showing each floor name
 * and marking checked floors as selected.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeLineConditionsFloorChooseAdapter extends DefaultAdapter<FloorListBean> {
    public TimeLineConditionsFloorChooseAdapter(List<FloorListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FloorListBean> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_item_time_line_conditions_floor_choose_layout;
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero items instead of reaching the base count.
        return mInfos == null||mInfos.size() == 0 ? 0 : super.getItemCount();
    }

    public static class TimeLineHolder extends BaseHolder<FloorListBean> {

        @BindView(R2.id.tv_floor_name)
        TextView tvFloorName;

        TimeLineHolder(View view) {
            super(view);
        }

        @Override
        public void setData(FloorListBean data, int position) {

            // The checked flag drives the selected state, so the layout's selector decides how
            // chosen floors look.
            if(data.isChecket()){

                tvFloorName.setSelected(true);
            }else {

                tvFloorName.setSelected(false);
            }




            tvFloorName.setText(data.getFloorName());


            // The holder itself is registered as the click listener on every bind, so only the
            // name view reacts to taps.
            tvFloorName.setOnClickListener(this);




        }

        @Override
        protected void onRelease() {
            super.onRelease();
        }
    }
}
