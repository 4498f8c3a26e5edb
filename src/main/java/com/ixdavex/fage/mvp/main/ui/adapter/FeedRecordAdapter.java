/*
 * Shows feeding records as a sectioned list in which headers carry a date string and each record
 * row carries time, portion count and description. The same stored user icon appears on every row.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import android.widget.ImageView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdavex.fage.R;
import com.ixdavex.fage.bean.FishFeedRecordSection;
import com.ixdavex.fage.bean.OperationLogBean;

import java.util.List;

public class FeedRecordAdapter extends BaseSectionQuickAdapter<FishFeedRecordSection, BaseViewHolder> {
    public FeedRecordAdapter(int layoutResId, int sectionHeadResId, List<FishFeedRecordSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FishFeedRecordSection item) {
        // The header's text is placed as-is in tv_date, with no formatting.
        helper.setText(R.id.tv_date,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FishFeedRecordSection item) {
        OperationLogBean operationLogBean = item.t;
        ImageView view = helper.getView(R.id.img_icon);
        // The icon URL comes from the "userIcon" preference, so every row loads the same image.
        Glide.with(mContext).load(SpUtils.getString("userIcon","")).into(view);
        // For a value such as a date part and "08:30" separated by a space, tv_time gets "08:30".
        // With no space the field is not set and keeps whatever text the holder already had.
        String[] times = operationLogBean.getTime().split(" ");
        if (times.length>1){
            helper.setText(R.id.tv_time,times[1]);
        }
        // Builds "投喂N份" from the record's feed count, for example a count of 3 gives "投喂3份".
        helper.setText(R.id.tv_feed_num,"投喂"+operationLogBean.getFeedCount()+"份");
        helper.setText(R.id.tv_describe,operationLogBean.getNoTimeOperateContect());

    }
}
