/*
 * Stand-in for the zyyoona7 picker (com.zyyoona7.picker.ex), which no registry here serves: a
 * wheel of the years from wv_startYear to wv_endYear (1900 to 2100 unless set), at wv_selectedYear
 * (this year unless set).
 */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zyyoona7.picker.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearWheelView extends WheelView<Integer> {

    private int mStartYear;
    private int mEndYear;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YearWheelView);
        mStartYear = typedArray.getInt(R.styleable.YearWheelView_wv_startYear, 1900);
        mEndYear = typedArray.getInt(R.styleable.YearWheelView_wv_endYear, 2100);
        int selectedYear = typedArray.getInt(R.styleable.YearWheelView_wv_selectedYear, Calendar.getInstance().get(Calendar.YEAR));
        typedArray.recycle();
        updateYears();
        setSelectedYear(selectedYear, false, 0);
    }

    /**
     * Sets the years shown to [startYear, endYear]. The selected year stays, or moves to the
     * nearer end of the range.
     */
    public void setYearRange(int startYear, int endYear) {
        Integer selectedYear = getSelectedItemData();
        mStartYear = startYear;
        mEndYear = endYear;
        updateYears();
        if (selectedYear != null) {
            setSelectedYear(Math.max(startYear, Math.min(selectedYear, endYear)), false, 0);
        }
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int year = mStartYear; year <= mEndYear; year++) {
            years.add(year);
        }
        setData(years);
    }

    public int getSelectedYear() {
        return getSelectedItemData();
    }

    public void setSelectedYear(int year, boolean isSmoothScroll, int smoothDuration) {
        setSelectedItemPosition(year - mStartYear, isSmoothScroll, smoothDuration);
    }
}
