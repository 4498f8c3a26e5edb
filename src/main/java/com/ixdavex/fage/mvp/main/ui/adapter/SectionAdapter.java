/*
 * Shows MySection entries as a sectioned list. Header rows show a title and a "more" control whose
 * visibility follows isMore and whose clicks go to the adapter's child-click listener. Item rows
 * show a Video name with an image that alternates by row parity.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.main.bean.MySection;
import com.ixdavex.fage.mvp.main.bean.Video;

import java.util.List;

public class SectionAdapter  extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {

        helper.setText(R.id.header,item.header);
        helper.setVisible(R.id.more,item.isMore());
        // The click is registered even when "more" is hidden.
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {

        Video video = item.t;
        // Layout position counts header rows as well, so the parity runs over all rows. For
        // example, with a header at 0 and items at 1 and 2, the items get the stop image and then
        // the start image.
        switch (helper.getLayoutPosition() %
                2) {
            case 0:
                helper.setImageResource(R.id.iv,  R.drawable.fishfeef_feed_fish_start);
                break;
            case 1:
                helper.setImageResource(R.id.iv,  R.drawable.fishfeef_feed_fish_stop);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv,video.getName());


    }
}
