/*
 * Adapts a list of TaskBean items to RecyclerView rows of a caller-supplied layout, relying on
 * BaseQuickAdapter for inflation, holder reuse and item storage.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdavex.fage.bean.TaskBean;

import java.util.List;

public class FeedIntraTimmingAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public FeedIntraTimmingAdapter(int layoutResId, List<TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {

    }

}
