/*
 * Lists timings grouped by device. Each outer row shows a device's name and position and holds a
 * nested list of that device's timings, driven by a TimingSecondSearchAdapter. setData builds a
 * fresh nested adapter on every bind and attaches a click listener to it. That listener reads the
 * bound entity's timing list and turns taps on a timing's switch or body into onClickSwitch or
 * onClickTimingEdit calls. Those calls go to the callback set through setOnClickSecondSearch. The
 * outer index travels as firstPosition and the nested index as position.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimingDeviceFirstSearchAdapter extends DefaultAdapter<TimingDeviceFirstEntity> {

    /**
     * The callback is read at each nested click, so a callback set after rows are bound still
     * receives their clicks. While it is null, a switch tap still updates the entity, but nothing
     * is reported.
     */
    private TimingSecondSearchAdapter.OnClickSecondSearch onClickSecondSearch;

    public TimingDeviceFirstSearchAdapter(List<TimingDeviceFirstEntity> infos) {
        super(infos);
    }

    public void setOnClickSecondSearch(TimingSecondSearchAdapter.OnClickSecondSearch onClickSecondSearch) {
        this.onClickSecondSearch = onClickSecondSearch;
    }

    @Override
    public BaseHolder<TimingDeviceFirstEntity> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_timing_content_item;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows before the base count is consulted.
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }

    public class TimeLineHolder extends BaseHolder<TimingDeviceFirstEntity> {

        @BindView(R2.id.tv_scene_name)
        TextView tvSceneName;
        @BindView(R2.id.tv_scene_location)
        TextView tvSceneLocation;
        @BindView(R2.id.iv_up_and_down)
        ImageView ivUpAndDown;
        @BindView(R2.id.rv_second_timing)
        RecyclerView rvSecondTiming;
        @BindView(R2.id.iv_detail_add)
        ImageView ivDetailAdd;
        @BindView(R2.id.tv_detail_edit)
        TextView tvDetailEdit;
        TimingSecondSearchAdapter adapter;

        TimeLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TimingDeviceFirstEntity data, int firstPosition) {
            tvSceneName.setText(data.getDeviceName());
            tvSceneLocation.setVisibility(View.VISIBLE);
            tvSceneLocation.setText(data.getPosition());
            // A new nested adapter on each bind keeps the listener's captured data and
            // firstPosition matched to whatever entity this recycled holder now shows.
            adapter = new TimingSecondSearchAdapter(data.getTimingVOList());
            adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data1, int position) {
                    List<TimingSecondEntity> timingVOList = data.getTimingVOList();
                    // Drops clicks when there are no timings or the nested position is at or past
                    // the end. For example, with two timings, position 2 returns here.
                    if (timingVOList == null || timingVOList.size() == 0 || timingVOList.size() <= position) {
                        return;
                    }

                    int viewId = view.getId();
                    if (viewId == R.id.iv_open_and_close) {
                        // The new switch state is the inverse of the view's current selection.
                        // That value reaches onClickSwitch as checked, along with the timing's id.
                        boolean selected = !view.isSelected();
                        if (selected){
                            timingVOList.get(position).setStatus(false);
                        } else {
                            timingVOList.get(position).setStatus(true);
                        }
                        if (onClickSecondSearch != null && timingVOList.size() != 0) {
                            if (timingVOList.get(position) != null) {
                                onClickSecondSearch.onClickSwitch(timingVOList.get(position).getTimingId(), selected, firstPosition, position);
                            }
                        }
                        // Rebinding the nested row redraws its switch from the updated status. In
                        // this adapter the callback has already run by then.
                        adapter.notifyItemChanged(position);
                    } else if (viewId == R.id.fl_content) {
                        if (onClickSecondSearch != null && timingVOList.size() != 0) {
                            if (timingVOList.get(position) != null) {
                                onClickSecondSearch.onClickTimingEdit(timingVOList.get(position), position);
                            }
                        }
                    }
                }
            });
            rvSecondTiming.setAdapter(adapter);

            // isClose collapses the row: the arrow becomes selected and the nested list is hidden.
            // Otherwise the list shows and the arrow is cleared.
            if (data.isClose()) {
                ivUpAndDown.setSelected(true);
                rvSecondTiming.setVisibility(View.GONE);
            } else {
                ivUpAndDown.setSelected(false);
                rvSecondTiming.setVisibility(View.VISIBLE);
            }
            // The holder itself listens to the arrow, add and edit views, so these taps bypass the
            // nested listener.
            ivUpAndDown.setOnClickListener(this);
            ivDetailAdd.setOnClickListener(this);
            tvDetailEdit.setOnClickListener(this);
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            tvSceneName = null;
            tvSceneLocation = null;
            ivUpAndDown = null;
            ivDetailAdd = null;
            tvDetailEdit = null;
            rvSecondTiming = null;
            adapter = null;
        }
    }


}
