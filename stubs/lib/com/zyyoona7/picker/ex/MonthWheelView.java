/*
 * Stand-in for the zyyoona7 picker (com.zyyoona7.picker.ex), which no registry here serves: a
 * wheel of the months 1 to 12, at this month to begin with.
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> months = new ArrayList<>(12);
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        setData(months);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1, false);
    }

    public int getSelectedMonth() {
        return getSelectedItemData();
    }

    public void setSelectedMonth(int month, boolean isSmoothScroll) {
        setSelectedMonth(month, isSmoothScroll, 0);
    }

    public void setSelectedMonth(int month, boolean isSmoothScroll, int smoothDuration) {
        setSelectedItemPosition(month - 1, isSmoothScroll, smoothDuration);
    }
}
