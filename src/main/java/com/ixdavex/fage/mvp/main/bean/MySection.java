package com.ixdavex.fage.mvp.main.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of SectionAdapter: a header with its title and a "more" flag, or an item wrapping a Video.
 */
public class MySection extends SectionEntity<Video> {
    private boolean isMore;

    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MySection(Video t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }
}
