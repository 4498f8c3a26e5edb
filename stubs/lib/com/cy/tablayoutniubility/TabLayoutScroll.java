/*
 * Stand-in for tablayoutniubility (com.cy.tablayoutniubility), which no registry here serves: a
 * strip of tabs in a horizontal RecyclerView over an indicator, and a fragment pager adapter that
 * also binds the tabs.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TabLayoutScroll extends FrameLayout {
    private final HorizontalRecyclerView recyclerView;
    private final IndicatorView indicatorView;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new HorizontalRecyclerView(context);
        indicatorView = new IndicatorView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(indicatorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6, android.view.Gravity.BOTTOM));
    }

    public HorizontalRecyclerView getHorizontalRecyclerView() {
        return recyclerView;
    }

    public IndicatorView getIndicatorView() {
        return indicatorView;
    }

    public void setAdapter(TabAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space_horizontal;

        SpaceItemDecoration(int space) {
            space_horizontal = space;
        }

        public int getSpace_horizontal() {
            return space_horizontal;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space_horizontal / 2;
            outRect.right = space_horizontal / 2;
        }
    }

    public static class HorizontalRecyclerView extends RecyclerView {
        private final SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0);
        private int offsetX;

        public HorizontalRecyclerView(Context context) {
            super(context);
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            addItemDecoration(itemDecoration);
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    offsetX -= dx;
                }
            });
        }

        /** How far the strip is scrolled, as a negative number of pixels. */
        public int getOffsetX() {
            return offsetX;
        }

        public SpaceItemDecoration getItemDecoration() {
            return itemDecoration;
        }

        @Override
        public void scrollTo(int x, int y) {
            scrollBy(offsetX - x, 0);
        }
    }

    public static class Indicator {
        private final View view;
        private int width_indicator;
        private int color_indicator;
        private int progress;

        Indicator(View view) {
            this.view = view;
        }

        public int getWidth_indicator() {
            return width_indicator;
        }

        public Indicator setWidth_indicator(int width) {
            width_indicator = width;
            return this;
        }

        public Indicator setColor_indicator(int color) {
            color_indicator = color;
            return this;
        }

        public void setProgress(int progress) {
            this.progress = progress;
            view.invalidate();
        }

        public void invalidate() {
            view.invalidate();
        }
    }

    public static class IndicatorView extends View {
        private final Indicator indicator = new Indicator(this);
        private final Paint paint = new Paint();

        public IndicatorView(Context context) {
            super(context);
        }

        public Indicator getIndicator() {
            return indicator;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(indicator.color_indicator);
            canvas.drawRect(indicator.progress, 0, indicator.progress + indicator.width_indicator, getHeight(), paint);
        }
    }
}
