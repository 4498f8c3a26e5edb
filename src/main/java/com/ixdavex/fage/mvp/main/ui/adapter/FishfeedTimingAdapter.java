/*
 * Binds feeding-schedule tasks to cards. A task with a non-empty devID gets the full card with
 * index, time, feed type, portion count and an on/off switch. Any other task gets a reduced card
 * showing only its index. The switch shows item.isOpen unless the shared task manager's task at
 * index 12 is open, in which case every switch is shown off. A stored "is_fixed" preference
 * decides whether the switch is clickable. Toggles are passed to an optional listener along with
 * the row's adapter position.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.utils.SwitchButton;

import java.util.List;

import timber.log.Timber;

public class FishfeedTimingAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    private Context context;

    private String day;
    private String month;
    private String repeaType;
    private String deviceStatus;
    private boolean isActive;
    private String[] strArr;
    private boolean switchX;

    public FishfeedTimingAdapter(List<TaskBean> data,Context context) {
        super(R.layout.fishfeed_item_timing_view, data);
        this.context = context;
    }

    private static final int MIN_LIMIT_MS = 500;
    private SparseArray<Long> mIndexToClickTimeHashMap = new SparseArray<>();
    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        Timber.d("item----"+item);

        String devID = item.devID;
        CardView view2 = helper.getView(R.id.card_view_2);
        CardView view1 = helper.getView(R.id.card_view_1);

        // The two cards share one row layout, and each branch shows one card and hides the other,
        // so recycled rows never show both.
        if (!TextUtils.isEmpty(devID)){
            view2.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            TextView text0 = helper.getView(R.id.tv_taskIndex);
            // taskIndex is zero-based, so it is shown plus one, for example 0 appears as "1".
            text0.setText(""+(item.taskIndex+1));
            TextView text = helper.getView(R.id.tv_time);
            // Pads hour and minute to two digits, for example 7 and 5 become "07:05".
            text.setText(String.format("%02d:%02d", item.hour,item.mimute));
            TextView text1 = helper.getView(R.id.tv_date);
            text1.setText(item.feedTypeString());
            TextView text2 = helper.getView(R.id.tv_feed_count);
            text2.setText(""+item.feedCount);
            SwitchButton view = helper.getView(R.id.sb_check);
            // This check runs on every bind, so the row only reflects a change to that shared task
            // once the row is rebound.
            if(!FFSingleTaskManage.getInstance().getTaskWithIndex(12).isOpen){
                view.setCheckedImmediatelyNoEvent(item.isOpen);
            }else {
                view.setCheckedImmediatelyNoEvent(false);
            }
            // The preference defaults to false, so the switch is clickable unless "is_fixed" has
            // been stored as true.
            if (!SpUtils.getBoolean("is_fixed",false)){
                Timber.d("--FFSingleTaskManage1--");
                view.setClickable(true);
            }else {
                Timber.d("--FFSingleTaskManage2--");
                view.setClickable(false);
            }
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the toggle happens rather than at bind time, so it
                    // reflects later inserts or removals. It can be RecyclerView.NO_POSITION if
                    // the holder is no longer bound.
                    int adapterPosition = helper.getAdapterPosition();
                    if (timSwitchBottonListener != null){
                        timSwitchBottonListener.onCheckedChanged(isChecked,adapterPosition);
                    }
                }
            });
        }else {
            view2.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            // The reduced card uses its own index view but the same plus-one numbering.
            TextView text = helper.getView(R.id.tv_taskIndex2);
            text.setText(""+(item.taskIndex+1));
        }

    }
    public interface TimSwitchBottonListener{
        void onCheckedChanged(boolean is,int position);
    }
    /**
     * This listener is optional and stays null until set, in which case toggles change only the
     * switch itself.
     */
    private TimSwitchBottonListener timSwitchBottonListener;
    public void setTimSwitchBottonListener(TimSwitchBottonListener timSwitchBottonListener){
        this.timSwitchBottonListener = timSwitchBottonListener;
    }

}
