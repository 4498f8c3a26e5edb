/*
 * Shows week days as toggleable labels. Each accepted toggle goes into the item's select flag and
 * is then forwarded to the item child click listener with the adapter position. A running
 * selectedCount, kept apart from the items' flags, decides whether a toggle is applied.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.WeekBeans;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 周的适配器
 */
public class TimingWeeksAdapter extends BaseQuickAdapter<WeekBeans, BaseViewHolder> {
    /**
     * Starts at 7 whatever the data's select flags are.
     */
    private int selectedCount = 7;

    public TimingWeeksAdapter(List<WeekBeans> data) {
        super(R.layout.smarthome_item_timing_week_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekBeans item) {
        TextView tvWeek = holder.getView(R.id.tv_week);
        tvWeek.setSelected(item.isSelect());
        tvWeek.setText(item.getSimpleName());
        tvWeek.setOnClickListener(v -> {
            boolean selected = !tvWeek.isSelected();
            if (selected) {
                // Turning a day on from 0 adds two, so 0 becomes 2; from any other count it adds
                // one.
                if (selectedCount == 0) {
                    selectedCount++;
                }
                selectedCount++;
            } else {
                if (selectedCount > 0) {
                    selectedCount--;
                }
            }
            // A deselect that brings the count to 0 is dropped, with no view change and no
            // listener call. At count 1, for example, the label stays selected.
            if (selectedCount == 0) {
                return;
            }
            tvWeek.setSelected(selected);
            item.setSelect(selected);
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(TimingWeeksAdapter.this, v, holder.getAdapterPosition());
            }
        });
    }
}
