/*
 * Holds ChooseRepeatBean items in a row layout chosen by the caller, but writes no data into the
 * rows.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import cn.jaltevio.smarthome.mvp.http.entity.ChooseRepeatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OverCurrentAdapter extends BaseQuickAdapter<ChooseRepeatBean,BaseViewHolder> {
    public OverCurrentAdapter(int layoutResId, List<ChooseRepeatBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rows show only what the inflated layout itself contains.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChooseRepeatBean item) {

    }
}
