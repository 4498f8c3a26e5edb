/*
 * Lists timings grouped by scene, using the same item layout and nested TimingSecondSearchAdapter
 * as the device grouping. Each bind shows the scene name, hides the location line and builds a new
 * nested adapter over the entity's timing list. A listener on that adapter maps taps on a timing's
 * switch or body to the OnClickSecondSearch callback, carrying the outer row index and the nested
 * index. A collapsed flag on the entity hides the nested list.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

public class TimingSceneFirstSearchAdapter extends DefaultAdapter<TimingSceneFirstEntity>{

    /**
     * The listener reads this field on each nested click rather than at bind time. While it is
     * null, switch taps still change the entity and redraw the row, but report nothing.
     */
    private TimingSecondSearchAdapter.OnClickSecondSearch onClickSecondSearch;

    public TimingSceneFirstSearchAdapter(List<TimingSceneFirstEntity> infos) {
        super(infos);
    }


    @Override
    public BaseHolder<TimingSceneFirstEntity> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    public void setOnClickSecondSearch(TimingSecondSearchAdapter.OnClickSecondSearch onClickSecondSearch) {
        this.onClickSecondSearch = onClickSecondSearch;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of reaching the base count.
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_timing_content_item;
    }

    public class TimeLineHolder extends BaseHolder<TimingSceneFirstEntity> {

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
        public void setData(TimingSceneFirstEntity data, int firstPosition) {
            // Logs the whole entity on every bind, through its string form.
            Timber.d( "TimingSceneFirstEntity-----%s", data);
            tvSceneName.setText(data.getSceneName());
            // Scenes have no location, so the line is hidden rather than left with stale text from
            // a recycled row.
            tvSceneLocation.setVisibility(View.GONE);
            // Rebuilt per bind, so the listener's captured data and firstPosition always describe
            // the entity this holder currently shows.
            adapter = new TimingSecondSearchAdapter(data.getTimingVOList());
            adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data1, int position) {
                    List<TimingSecondEntity> timingVOList = data.getTimingVOList();
                    // Ignores taps with no timings, or with a nested position at or beyond the
                    // list size. For example, with three timings, position 3 stops here.
                    if (timingVOList == null || timingVOList.size() == 0 || timingVOList.size() <= position) {
                        return;
                    }

                    int viewId = view.getId();
                    if (viewId == R.id.iv_open_and_close) {
                        // The new state is the inverse of the switch's current selection and is
                        // what onClickSwitch receives as checked.
                        boolean selected = !view.isSelected();
                        if (selected){
                            timingVOList.get(position).setStatus(false);
                        } else {
                            timingVOList.get(position).setStatus(true);
                        }
                        // Here the nested row is redrawn before the callback runs, the reverse of
                        // the device adapter's order.
                        adapter.notifyItemChanged(position);
                        if (onClickSecondSearch != null && timingVOList.size() != 0) {
                            if (timingVOList.get(position) != null) {
                                onClickSecondSearch.onClickSwitch(timingVOList.get(position).getTimingId(), selected, firstPosition, position);
                            }
                        }
                    } else if (viewId == R.id.fl_content) {
                        if (onClickSecondSearch != null&& timingVOList.size() != 0) {
                            if (timingVOList.get(position) != null) {
                                onClickSecondSearch.onClickTimingEdit(timingVOList.get(position), position);
                        }
                        }
                    }
                }
            });
            rvSecondTiming.setAdapter(adapter);

            // A closed entity selects the arrow and hides the nested list. An open one clears the
            // arrow and shows the list.
            if (data.isClose()) {
                ivUpAndDown.setSelected(true);
                rvSecondTiming.setVisibility(View.GONE);
            } else {
                ivUpAndDown.setSelected(false);
                rvSecondTiming.setVisibility(View.VISIBLE);
            }
            // These three views report to the holder's own click handling, not to the nested
            // listener.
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
