/*
 * Binds each WeekBeans entry to a toggleable day label and lets a tap flip its selection, but
 * ignores any tap that would leave no day selected. The click handler first counts the selected
 * entries in the adapter's list, before the tapped one changes, and then adjusts that count for
 * the pending change. Only when the result is non-zero does it update the label, then the bean,
 * then any registered item-child click listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.WeekBeans;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *      des   : 智能家居-联动设备-时间内容
 *     </pre>
 */
public class LinkageWeeksAdapter extends BaseQuickAdapter<WeekBeans,BaseViewHolder> {

    /**
     * Starts at 7 and is recomputed from the list on every click.
     */
    private int selectedCount = 7;

    public LinkageWeeksAdapter(List<WeekBeans> weekBeans) {
        super(R.layout.item_linkage_timer_view, weekBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekBeans item) {
        TextView tv_week = helper.getView(R.id.tv_week);
        tv_week.setSelected(item.isSelect());
        tv_week.setText(item.getSimpleName());
        tv_week.setOnClickListener(v -> {
            boolean isSelect = !tv_week.isSelected();
            // Recounting from getData() on every click means the value kept from earlier clicks is
            // never trusted.
            selectedCount = 0;
            for (WeekBeans bean : getData()) {
                if (bean.isSelect()) {
                    selectedCount++;
                }
            }
            if (isSelect) {//选中
                if (selectedCount == 0) {
                    selectedCount++;
                }
                selectedCount++;
            } else {//取消
                if (selectedCount > 0 ) {
                    selectedCount--;
                }
            }
            Timber.d("-----="+selectedCount);
            // Example: one day is selected and the user taps it off, so the count goes 1 to 0 and
            // the tap is dropped. With no day selected, a tap on goes 0 to 1 to 2 and passes.
            if(selectedCount == 0) return;
            tv_week.setSelected(isSelect);
            Timber.d("-----="+isSelect);
            item.setSelect(isSelect);
            if(getOnItemChildClickListener() != null){
                getOnItemChildClickListener().onItemChildClick(this, v, helper.getAdapterPosition());
            }
        });
    }
}
