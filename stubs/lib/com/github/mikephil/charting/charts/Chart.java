/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * members the app calls; a chart keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Ignored here; animateX and animateY below redraw at once without animating.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The chart's x range: the x axis' own bounds where set, else those of the data. */
    protected float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    min = Math.min(min, set.getEntryForIndex(i).getX());
                    max = Math.max(max, set.getEntryForIndex(i).getX());
                }
            }
        }
        // Axis bounds take effect here only as a pair with max above min; MPAndroidChart applies a
        // custom minimum or maximum each on its own.
        if (mXAxis.isEnabled() && mXAxis.getAxisMaximum() > mXAxis.getAxisMinimum()) {
            min = mXAxis.getAxisMinimum();
            max = mXAxis.getAxisMaximum();
        }
        if (min > max) {
            return new float[]{0, 1};
        }
        return new float[]{min, max == min ? min + 1 : max};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return false;
        }
        // Selects the entry nearest in x over all sets on every finger lift, drag or not;
        // MPAndroidChart highlights on a tap, measures distance in pixels and draws the marker,
        // which this stub only refreshes.
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectionListener != null) {
            float[] r = xRange();
            float x = r[0] + (r[1] - r[0]) * event.getX() / Math.max(1, getWidth());
            Entry best = null;
            int bestSet = 0;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                        best = e;
                        bestSet = s;
                    }
                }
            }
            if (best == null) {
                mSelectionListener.onNothingSelected();
            } else {
                Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
                if (mMarker != null) {
                    mMarker.refreshContent(best, h);
                }
                mSelectionListener.onValueSelected(best, h);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(24f);
            canvas.drawText("No chart data available.", 10, getHeight() / 2f, mPaint);
        }
    }
}
