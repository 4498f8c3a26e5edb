/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * members the app calls; a chart keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float[] xr = xRange();
        float[] yr = yRange();
        mPaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            // Fixed at 2 px here; MPAndroidChart uses each set's line width and by default also
            // draws a circle at each point.
            mPaint.setStrokeWidth(2f);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(px(a.getX(), xr), py(a.getY(), yr), px(b.getX(), xr), py(b.getY(), yr), mPaint);
            }
        }
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            mPaint.setColor(l.getLineColor());
            canvas.drawLine(0, py(l.getLimit(), yr), getWidth(), py(l.getLimit(), yr), mPaint);
        }
    }
}
