/*
 * Stand-in for the zyyoona7 picker (com.zyyoona7.picker.ex), which no registry here serves: a
 * wheel of the days of one month (this month and today to begin with). setYear and setMonth
 * change the number of days; the selected day stays, or becomes the month's last.
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayWheelView extends WheelView<Integer> {

    private int mYear;
    private int mMonth;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH) + 1;
        updateDays();
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH), false);
    }

    public void setYear(int year) {
        mYear = year;
        updateDays();
    }

    /**
     * @param month 1 to 12
     */
    public void setMonth(int month) {
        mMonth = month;
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>(count);
        for (int day = 1; day <= count; day++) {
            days.add(day);
        }
        setData(days);
    }

    public int getSelectedDay() {
        return getSelectedItemData();
    }

    public void setSelectedDay(int day, boolean isSmoothScroll) {
        setSelectedDay(day, isSmoothScroll, 0);
    }

    public void setSelectedDay(int day, boolean isSmoothScroll, int smoothDuration) {
        setSelectedItemPosition(day - 1, isSmoothScroll, smoothDuration);
    }
}
