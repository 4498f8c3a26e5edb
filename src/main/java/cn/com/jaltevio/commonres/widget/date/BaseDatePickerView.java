/*
 * The abstract id methods are the subclass's contract and are read once, in the constructor.
 * onItemSelected is the one listener of every wheel found. Its report carries only the year,
 * month, day, hour and minute wheels, each as 0 when absent, so the repeat and zuhe wheels, which
 * also trigger it, are read through their getters.
 */
package cn.com.jaltevio.commonres.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.wheel.WheelView;

/**
 * Date and time picker base: inflates the subclass's layout and finds its wheels by the ids the
 * subclass gives. A wheel whose id is absent stays null. Any wheel's selection tells the
 * {@link OnDateSelectedListener}; a year or month change also updates the day wheel's month.
 */
public abstract class BaseDatePickerView extends FrameLayout implements WheelView.OnItemSelectedListener<Integer> {

    protected YearWheelView mYearWv;
    protected MonthWheelView mMonthWv;
    protected DayWheelView mDayWv;
    protected HourWheelView mHourWv;
    protected MinuterWheelView mMinuterWv;
    protected HourWheelView mHourRepeat;
    protected MinuterWheelView mMinuteRepeat;
    protected HourWheelView mHourZuhe;
    protected MinuterWheelView mMinuteZuhe;
    protected SecondWheelView mSecondZuhe;
    private OnDateSelectedListener mOnDateSelectedListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated into this view before the lookups, or findViewById finds nothing
     * and every wheel stays null. The id methods run while this superclass constructor runs,
     * before a subclass's own fields are assigned, so they should return constants.
     */
    public BaseDatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this);
        mYearWv = listen(getYearWheelViewId());
        mMonthWv = listen(getMonthWheelViewId());
        mDayWv = listen(getDayWheelViewId());
        mHourWv = listen(getHourWheelViewId());
        mMinuterWv = listen(getMinuterWheelViewId());
        mHourRepeat = listen(getHourRepeatId());
        mMinuteRepeat = listen(getMinuteRepeatId());
        mHourZuhe = listen(getHourZuheId());
        mMinuteZuhe = listen(getMinuteZuheId());
        mSecondZuhe = listen(getSeconedZuheId());
    }

    @SuppressWarnings("unchecked")
    private <V extends WheelView<Integer>> V listen(int id) {
        V wheelView = findViewById(id);
        if (wheelView != null) {
            wheelView.setOnItemSelectedListener(this);
        }
        return wheelView;
    }

    @Override
    public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
        // The day wheel is given the chosen year and month before the report is built, so the day
        // read below comes from a wheel that already knows them; choosing month 2 calls
        // mDayWv.setMonth(2) first. Selections on other wheels skip this step.
        if (mDayWv != null && (wheelView == mYearWv || wheelView == mMonthWv)) {
            if (mYearWv != null) mDayWv.setYear(mYearWv.getSelectedYear());
            if (mMonthWv != null) mDayWv.setMonth(mMonthWv.getSelectedMonth());
        }
        // Without a listener, a selection only updates the day wheel.
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(this,
                    mYearWv == null ? 0 : mYearWv.getSelectedYear(),
                    mMonthWv == null ? 0 : mMonthWv.getSelectedMonth(),
                    mDayWv == null ? 0 : mDayWv.getSelectedDay(),
                    mHourWv == null ? 0 : mHourWv.getSelectedHour(),
                    mMinuterWv == null ? 0 : mMinuterWv.getSelectedMinute());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        mOnDateSelectedListener = onDateSelectedListener;
    }

    /**
     * Each getter returns null when the layout has no view under the matching id; there is no
     * getter for the year wheel.
     */
    public MonthWheelView getMonthWv() {
        return mMonthWv;
    }

    public DayWheelView getDayWv() {
        return mDayWv;
    }

    public HourWheelView getHourWv() {
        return mHourWv;
    }

    public MinuterWheelView getminuterWv() {
        return mMinuterWv;
    }

    public HourWheelView getHourRepeatWv() {
        return mHourRepeat;
    }

    public MinuterWheelView getMinuterRepeatWv() {
        return mMinuteRepeat;
    }

    public HourWheelView getHourZuhe() {
        return mHourZuhe;
    }

    public MinuterWheelView getMinuterZuhe() {
        return mMinuteZuhe;
    }

    public SecondWheelView getSecondZuhe() {
        return mSecondZuhe;
    }

    /**
     * Every id below is searched for among this layout's views.
     */
    protected abstract int getDatePickerViewLayoutId();

    protected abstract int getYearWheelViewId();

    protected abstract int getMonthWheelViewId();

    protected abstract int getDayWheelViewId();

    protected abstract int getHourWheelViewId();

    protected abstract int getMinuterWheelViewId();

    protected abstract int getHourRepeatId();

    protected abstract int getMinuteRepeatId();

    protected abstract int getHourZuheId();

    protected abstract int getMinuteZuheId();

    protected abstract int getSeconedZuheId();
}
