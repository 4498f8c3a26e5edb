/*
 * Lists spinner options as single text rows, drawing the selected one larger. Taps are reported
 * through the base adapter's view click listener with the row position. Selection state lives in
 * each SpinnerChooseEntity and is only read here.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SpinnerChooseAdapter extends DefaultAdapter<SpinnerChooseAdapter.SpinnerChooseEntity> {
    public SpinnerChooseAdapter(List<SpinnerChooseEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SpinnerChooseEntity> getHolder(View v, int viewType) {
        return new SpinnerChooseHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_item_spinner_choose_layout;
    }

    @Override
    public int getItemCount() {
        if (null == mInfos || mInfos.isEmpty()) {
            return 0;
        }
        return super.getItemCount();
    }

    public static class SpinnerChooseHolder extends BaseHolder<SpinnerChooseEntity> {
        @BindView(R2.id.tv_name)
        TextView content;

        SpinnerChooseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SpinnerChooseEntity data, int position) {
            // Both branches set the selected state and the size, so a reused holder drops the
            // previous row's state. Sizes are 18sp when selected and 14sp otherwise.
            if (data.isSelected) {
                content.setSelected(true);
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                content.setSelected(false);
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            content.setText(data.value);
            // The tap is caught on the text but reported with itemView, so callers receive the row
            // view.
            content.setOnClickListener(v -> {
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onViewClick(itemView, position);
                }
            });
        }

        @Override
        protected void onRelease() {
            this.content = null;
        }
    }

    /**
     * Mutable option row: value is the text shown, and isSelected, false by default, picks the
     * highlight. This adapter never reads key.
     */
    public static class SpinnerChooseEntity {
        public boolean isSelected = false;
        public String key;
        public String value;

    }

}
