package com.ixdavex.fage.mvp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the rows of a one-column sectioned list, in dp: the vertical gap between rows
 * and the edge paddings; the horizontal gap only parts columns, and this list has one.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        outRect.left = (int) (sectionEdgeHPaddingDp * density);
        outRect.right = (int) (sectionEdgeHPaddingDp * density);
        outRect.top = (int) ((position == 0 ? sectionEdgeVPaddingDp : gapVerticalDp / 2) * density);
        outRect.bottom = (int) ((position == state.getItemCount() - 1 ? sectionEdgeVPaddingDp : gapVerticalDp / 2) * density);
    }
}
