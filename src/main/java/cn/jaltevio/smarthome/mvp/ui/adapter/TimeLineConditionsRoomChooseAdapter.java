/*
 * Lists rooms for a room-choosing step, one holder per RoomBean, showing each room name and
 * marking the card of rooms whose store flag is set as selected.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeLineConditionsRoomChooseAdapter extends DefaultAdapter<RoomBean> {
    public TimeLineConditionsRoomChooseAdapter(List<RoomBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RoomBean> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_item_time_line_conditions_room_choose_layout;
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero items instead of reaching the base count.
        return mInfos == null || mInfos.size() == 0 ? 0 : super.getItemCount();
    }

    public static class TimeLineHolder extends BaseHolder<RoomBean> {

        @BindView(R2.id.cv_bg)
        ViewGroup cvBg;
        @BindView(R2.id.tv_room_name)
        TextView tvRoomName;

        TimeLineHolder(View view) {
            super(view);
        }

        @Override
        public void setData(RoomBean data, int position) {

            // The store flag drives the selected state of the whole card background, not just the
            // text.
            if (data.getStore()) {
                cvBg.setSelected(true);
            } else {
                cvBg.setSelected(false);
            }

            tvRoomName.setText(data.getRoomName());

            // The whole card, not only the name, takes taps, with the holder as its listener.
            cvBg.setOnClickListener(this);


        }

        @Override
        protected void onRelease() {
            super.onRelease();
        }
    }
}
