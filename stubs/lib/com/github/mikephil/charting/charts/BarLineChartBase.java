/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * members the app calls; a chart keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected boolean mDrawBorders;
    protected boolean mDrawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Does nothing here, as do setScaleEnabled and setPinchZoom: these charts never pan or zoom,
     * unlike MPAndroidChart's.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The y range: the left axis' own bounds where set, else those of the data. */
    protected float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    min = Math.min(min, set.getEntryForIndex(i).getY());
                    max = Math.max(max, set.getEntryForIndex(i).getY());
                }
            }
        }
        if (mAxisLeft.getAxisMaximum() > mAxisLeft.getAxisMinimum()) {
            min = mAxisLeft.getAxisMinimum();
            max = mAxisLeft.getAxisMaximum();
        }
        if (min > max) {
            return new float[]{0, 1};
        }
        return new float[]{Math.min(min, 0), max == min ? min + 1 : max};
    }

    protected float px(float x, float[] r) {
        return (x - r[0]) / (r[1] - r[0]) * getWidth();
    }

    protected float py(float y, float[] r) {
        return getHeight() - (y - r[0]) / (r[1] - r[0]) * getHeight();
    }

    /**
     * Draws only a bottom and a left line, in the x axis text color; borders, grid background,
     * labels, grid lines and the right axis are never drawn, unlike in MPAndroidChart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getTextColor());
        canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, mPaint);
        canvas.drawLine(0, 0, 0, getHeight(), mPaint);
    }
}
