/*
 * Builds a date and time picker out of ten wheels held in inherited fields: year, month, day, a
 * single hour and minute pair, a repeat hour and minute pair, and a zuhe hour, minute and second
 * group. It gives the base class its layout and the wheel ids through the get...Id overrides, and
 * after inflation caches the extra labels and containers that it toggles. Every styling setter
 * sends the same value to all ten wheels, while each selection getter or setter forwards to one
 * wheel. The show and hide methods switch layout modes by changing visibility through three
 * setItemVisibility overloads, so the cached views must be found in onFinishInflate before those
 * methods are called.
 */
package cn.com.jaltevio.commonres.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.jaltevio.commonres.R;

import com.zyyoona7.wheel.WheelView;

import timber.log.Timber;

/**
 * ================================================
 * 日期选择
 *
 *
 * ================================================
 */
public class DatePickView extends BaseDatePickerView {
    /**
     * Placeholder label that is shown and hidden together with the year wheel, then hidden again
     * by showYMDItem.
     */
    private TextView tvEmpty;
    /**
     * Mode containers for repeat, only and zuhe; showDeviceZuheItem leaves only the zuhe one
     * visible.
     */
    private LinearLayout llRepeat, llOnly, llDeviceZuhe;
    private TextView tvColon, tvHour, tvMinuter, tvColonOnly;
    /**
     * Looked up by the same ids that getHourWheelViewId and getMinuterWheelViewId return; these
     * two are used only by showYMDItem, which hides them.
     */
    private HourWheelView wvHour;
    private MinuterWheelView wvMinuter;

    public DatePickView(Context context) {
        super(context);
    }

    public DatePickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The fields below stay null until this runs. The setItemVisibility overloads skip null
        // views silently, so an earlier show or hide call changes nothing, and showDeviceZuheItem,
        // which has no null checks, would throw.
        super.onFinishInflate();
        tvEmpty = findViewById(R.id.tv_empty);
        llRepeat = findViewById(R.id.ll_repeats);
        llOnly = findViewById(R.id.ll_only);
        llDeviceZuhe = findViewById(R.id.ll_device_zuhe);

        tvColon = findViewById(R.id.tv_colon);
        tvHour = findViewById(R.id.tv_hour);
        tvMinuter = findViewById(R.id.tv_minuter);
        wvHour = findViewById(R.id.wv_hour);
        tvColonOnly = findViewById(R.id.tv_colon_only);
        wvMinuter = findViewById(R.id.wv_minuter);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        // These overrides supply the base class with its layout and the id of each wheel; the hour
        // and minute ids match the ones onFinishInflate stores in wvHour and wvMinuter.
        return R.layout.public_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_year;
    }

    @Override
    protected int getMonthWheelViewId() {
        return R.id.wv_month;
    }

    @Override
    protected int getDayWheelViewId() {
        return R.id.wv_day;
    }

    @Override
    protected int getHourWheelViewId() {
        return R.id.wv_hour;
    }

    @Override
    protected int getMinuterWheelViewId() {
        return R.id.wv_minuter;
    }

    @Override
    protected int getHourRepeatId() {
        // The repeat and zuhe wheels have their own ids, so they are wheels separate from the main
        // hour and minute wheels.
        return R.id.wv_hour_repeat;
    }

    @Override
    protected int getMinuteRepeatId() {
        return R.id.wv_minuter_repeat;
    }

    @Override
    protected int getHourZuheId() {
        return R.id.wv_hour_zuhe;
    }

    @Override
    protected int getMinuteZuheId() {
        return R.id.wv_minuter_zuhe;
    }

    @Override
    protected int getSeconedZuheId() {
        return R.id.wv_second_zuhe;
    }

    /*******************year wheel view*********************/

    /**
     * 选择年范围 [start,end]
     */
    public HourWheelView getHourWv() {
        // Returns the inherited hour wheel, so callers can reach HourWheelView-only calls such as
        // setMaxHour and setMinHour that this class does not wrap.
        return mHourWv;
    }

    public MinuterWheelView getminuterWv() {
        return mMinuterWv;
    }

    public void setYearRange(int startYear, int endYear) {
        mYearWv.setYearRange(startYear, endYear);
    }

    public void setHourZuHeRange(int startYear, int endYear) {
        // The two arguments are used as the start and end hour for both the zuhe hour wheel and
        // the repeat hour wheel; the main hour wheel keeps its own range.
        mHourZuhe.setHourRange(startYear, endYear);
        mHourRepeat.setHourRange(startYear, endYear);
    }

    /**
     * 获取当前选中的年
     *
     * @return current selected year
     */
    public int getSelectedYear() {
        return mYearWv.getSelectedYear();
    }

    public void setSelectedYear(int selectedYear) {
        // The shorter overloads default to no smooth scroll and a duration of 0.
        setSelectedYear(selectedYear, false);
    }

    /**
     * 设置当前选中的年
     *
     * @param selectedYear selected year
     */
    public void setSelectedYear(int selectedYear, boolean smoothScroll) {
        setSelectedYear(selectedYear, smoothScroll, 0);
    }

    public void setSelectedYear(int selectedYear, boolean smoothScroll, int smothDuration) {
        mYearWv.setSelectedYear(selectedYear, smoothScroll, smothDuration);
    }

    /*******************month wheel view*********************/

    /**
     * 获取当前选中的月
     *
     * @return current selected month
     */
    public int getSelectedMonth() {
        return mMonthWv.getSelectedMonth();
    }

    public void setSelectedMonth(int selectedMonth) {
        // Goes straight to the wheel rather than through the overloads below, with the same
        // defaults.
        mMonthWv.setSelectedMonth(selectedMonth, false);
    }

    /**
     * 设置当前选中的月
     *
     * @param selectedMonth selected month
     */
    public void setSelectedMonth(int selectedMonth, boolean smoothScroll) {
        mMonthWv.setSelectedMonth(selectedMonth, smoothScroll, 0);
    }

    public void setSelectedMonth(int selectedMonth, boolean smoothScroll, int smothDuration) {
        mMonthWv.setSelectedMonth(selectedMonth, smoothScroll, smothDuration);
    }

    /*******************day wheel view*********************/

    /**
     * 获取当前选中的日
     *
     * @return current selected day
     */
    public int getSelectedDay() {
        return mDayWv.getSelectedDay();
    }

    public void setSelectedDay(int selectedDay) {
        mDayWv.setSelectedDay(selectedDay, false);
    }

    /**
     * 设置当前选中的日
     *
     * @param selectedDay selected day
     */
    public void setSelectedDay(int selectedDay, boolean smoothScroll) {
        mDayWv.setSelectedDay(selectedDay, smoothScroll, 0);
    }

    public void setSelectedDay(int selectedDay, boolean smoothScroll, int duration) {
        mDayWv.setSelectedDay(selectedDay, smoothScroll, duration);
    }

    /*******************hour wheel view*********************/

    /**
     * 获取当前选中的小时
     *
     * @return current selected hour
     */
    public int getSelectedHour() {
        return mHourWv.getSelectedHour();
    }

    public void setSelectedHour(int selectedHour) {
        Timber.d("hour---" + selectedHour);
        // The hour reaches HourWheelView.setSelectedHour, which ignores hours outside its
        // start..end range and clamps to any max or min. For example, 25 on the default 0..23
        // range leaves the selection unchanged.
        setSelectedHour(selectedHour, false);
    }

    /**
     * 设置当前选中的小时
     *
     * @param selectedHour selected hour
     */
    public void setSelectedHour(int selectedHour, boolean smoothScroll) {
        setSelectedHour(selectedHour, smoothScroll, 0);
    }

    public void setSelectedHour(int selectedHour, boolean smoothScroll, int smothDuration) {
        Timber.d("setSelectedHour 3 " + selectedHour);
        mHourWv.setSelectedHour(selectedHour, smoothScroll, smothDuration);
    }

    /*******************minuter wheel view*********************/

    /**
     * 获取当前选中的分钟
     *
     * @return current selected minute
     */
    public int getSelectedMinuter() {
        return mMinuterWv.getSelectedMinute();
    }

    public void setSelectedMinute(int selectedMinute) {
        Timber.d("minute0---" + selectedMinute);
        setSelectedMinute(selectedMinute, false);
    }

    /**
     * 设置当前选中的分钟
     *
     * @param selectedMinute selected minute
     */
    public void setSelectedMinute(int selectedMinute, boolean smoothScroll) {
        setSelectedMinute(selectedMinute, smoothScroll, 0);
    }

    public void setSelectedMinute(int selectedMinute, boolean smoothScroll, int smothDuration) {
        mMinuterWv.setSelectedMinute(selectedMinute, smoothScroll, smothDuration);
    }

    public int getSelectedHourRepeat() {
        // Repeat values are read from wheels separate from mHourWv and mMinuterWv, so setting one
        // pair never moves the other.
        return mHourRepeat.getSelectedHour();
    }

    public void setSelectedHourRepeat(int selectedHour) {
        Timber.d("minute1---" + selectedHour);
        // The repeat and zuhe setters always jump to the value without animation, because smooth
        // scroll is false and the duration is 0.
        mHourRepeat.setSelectedHour(selectedHour, false, 0);
    }

    public int getSelectedMinuteRepeat() {
        return mMinuteRepeat.getSelectedMinute();
    }

    public void setSelectedMinuteRepeat(int selectedMinute) {
        Timber.d("minute---" + selectedMinute);
        mMinuteRepeat.setSelectedMinute(selectedMinute, false, 0);
    }

    public int getSelectedHourZuhe() {
        return mHourZuhe.getSelectedHour();
    }

    public void setSelectedHourZuhe(int selectedHour) {
        Timber.d("minute1---" + selectedHour);
        // The zuhe hour, minute and second setters follow the same rule: they set their own wheel
        // instantly and do not touch the repeat or main wheels.
        mHourZuhe.setSelectedHour(selectedHour, false, 0);
    }

    public int getSelectedMinuteZuhe() {
        return mMinuteZuhe.getSelectedMinute();
    }

    public void setSelectedMinuteZuhe(int selectedMinute) {
        Timber.d("minute---" + selectedMinute);
        mMinuteZuhe.setSelectedMinute(selectedMinute, false, 0);
    }

    public int getSelectedSecondZuhe() {
        return mSecondZuhe.getSelectedSecond();
    }

    public void setSelectedSecondZuhe(int selectedSecond) {
        Timber.d("second---" + selectedSecond);
        mSecondZuhe.setSelectedSecond(selectedSecond, false, 0);
    }

    /**
     * 设置字号
     *
     * @param textSize text size
     */
    public void setTextSize(float textSize) {
        // Passes isSp as false; the two-argument form lets the caller choose.
        setTextSize(textSize, false);
    }

    public void setTextSize(float textSize, boolean isSp) {
        // Each styling setter lists all ten wheels by hand, so a wheel added to the picker needs a
        // line in every one of these setters to stay consistent.
        mYearWv.setTextSize(textSize, isSp);
        mMonthWv.setTextSize(textSize, isSp);
        mDayWv.setTextSize(textSize, isSp);
        mHourWv.setTextSize(textSize, isSp);
        mMinuterWv.setTextSize(textSize, isSp);
        mHourRepeat.setTextSize(textSize, isSp);
        mMinuteRepeat.setTextSize(textSize, isSp);
        mHourZuhe.setTextSize(textSize, isSp);
        mMinuteZuhe.setTextSize(textSize, isSp);
        mSecondZuhe.setTextSize(textSize, isSp);
    }

    public void setShowDivider(boolean showDivider) {
        mYearWv.setShowDivider(showDivider);
        mMonthWv.setShowDivider(showDivider);
        mDayWv.setShowDivider(showDivider);
        mHourWv.setShowDivider(showDivider);
        mMinuterWv.setShowDivider(showDivider);
        mHourRepeat.setShowDivider(showDivider);
        mMinuteRepeat.setShowDivider(showDivider);
        mHourZuhe.setShowDivider(showDivider);
        mMinuteZuhe.setShowDivider(showDivider);
        mSecondZuhe.setShowDivider(showDivider);
    }

    /**
     * Unlike text size and line spacing, there is no shorter overload, so callers must always
     * state isSp.
     */
    public void setDividerHeight(float dividerHeight, boolean isSp) {
        mYearWv.setDividerHeight(dividerHeight, isSp);
        mMonthWv.setDividerHeight(dividerHeight, isSp);
        mDayWv.setDividerHeight(dividerHeight, isSp);
        mHourWv.setDividerHeight(dividerHeight, isSp);
        mMinuterWv.setDividerHeight(dividerHeight, isSp);
        mHourRepeat.setDividerHeight(dividerHeight, isSp);
        mMinuteRepeat.setDividerHeight(dividerHeight, isSp);
        mHourZuhe.setDividerHeight(dividerHeight, isSp);
        mMinuteZuhe.setDividerHeight(dividerHeight, isSp);
        mSecondZuhe.setDividerHeight(dividerHeight, isSp);
    }

    public void setDividerType(int dividerType) {
        mYearWv.setDividerType(dividerType);
        mMonthWv.setDividerType(dividerType);
        mDayWv.setDividerType(dividerType);
        mHourWv.setDividerType(dividerType);
        mMinuterWv.setDividerType(dividerType);
        mHourRepeat.setDividerType(dividerType);
        mMinuteRepeat.setDividerType(dividerType);
        mHourZuhe.setDividerType(dividerType);
        mMinuteZuhe.setDividerType(dividerType);
        mSecondZuhe.setDividerType(dividerType);
    }

    public void setDividerColor(@ColorInt int dividerColor) {
        mYearWv.setDividerColor(dividerColor);
        mMonthWv.setDividerColor(dividerColor);
        mDayWv.setDividerColor(dividerColor);
        mHourWv.setDividerColor(dividerColor);
        mMinuterWv.setDividerColor(dividerColor);
        mHourRepeat.setDividerColor(dividerColor);
        mMinuteRepeat.setDividerColor(dividerColor);
        mHourZuhe.setDividerColor(dividerColor);
        mMinuteZuhe.setDividerColor(dividerColor);
        mSecondZuhe.setDividerColor(dividerColor);
    }

    public void setCyclic(boolean cyclic) {
        mYearWv.setCyclic(cyclic);
        mMonthWv.setCyclic(cyclic);
        mDayWv.setCyclic(cyclic);
        mHourWv.setCyclic(cyclic);
        mMinuterWv.setCyclic(cyclic);
        mHourRepeat.setCyclic(cyclic);
        mMinuteRepeat.setCyclic(cyclic);
        mHourZuhe.setCyclic(cyclic);
        mMinuteZuhe.setCyclic(cyclic);
        mSecondZuhe.setCyclic(cyclic);
    }

    public void setVisibleItems(int visibleItems) {
        mYearWv.setVisibleItems(visibleItems);
        mMonthWv.setVisibleItems(visibleItems);
        mDayWv.setVisibleItems(visibleItems);
        mHourWv.setVisibleItems(visibleItems);
        mMinuterWv.setVisibleItems(visibleItems);
        mHourRepeat.setVisibleItems(visibleItems);
        mMinuteRepeat.setVisibleItems(visibleItems);
        mHourZuhe.setVisibleItems(visibleItems);
        mMinuteZuhe.setVisibleItems(visibleItems);
        mSecondZuhe.setVisibleItems(visibleItems);
    }

    public void setNormalItemTextColorRes(@ColorRes int normalItemTextColorRes) {
        // Resolves the color resource to a color int with this view's context, then reuses the
        // color-int setter so all ten wheels get the same value.
        setNormalItemTextColor(ContextCompat.getColor(getContext(), normalItemTextColorRes));
    }

    public void setNormalItemTextColor(@ColorInt int normalItemTextColor) {
        mYearWv.setNormalItemTextColor(normalItemTextColor);
        mMonthWv.setNormalItemTextColor(normalItemTextColor);
        mDayWv.setNormalItemTextColor(normalItemTextColor);
        mHourWv.setNormalItemTextColor(normalItemTextColor);
        mMinuterWv.setNormalItemTextColor(normalItemTextColor);
        mHourRepeat.setNormalItemTextColor(normalItemTextColor);
        mMinuteRepeat.setNormalItemTextColor(normalItemTextColor);
        mHourZuhe.setNormalItemTextColor(normalItemTextColor);
        mMinuteZuhe.setNormalItemTextColor(normalItemTextColor);
        mSecondZuhe.setNormalItemTextColor(normalItemTextColor);
    }

    public void setSelectedItemTextColorRes(@ColorRes int selectedItemTextColorRes) {
        setSelectedItemTextColor(ContextCompat.getColor(getContext(), selectedItemTextColorRes));
    }

    public void setSelectedItemTextColor(@ColorInt int selectedItemTextColor) {
        mYearWv.setSelectedItemTextColor(selectedItemTextColor);
        mMonthWv.setSelectedItemTextColor(selectedItemTextColor);
        mDayWv.setSelectedItemTextColor(selectedItemTextColor);
        mHourWv.setSelectedItemTextColor(selectedItemTextColor);
        mMinuterWv.setSelectedItemTextColor(selectedItemTextColor);
        mHourRepeat.setSelectedItemTextColor(selectedItemTextColor);
        mMinuteRepeat.setSelectedItemTextColor(selectedItemTextColor);
        mHourZuhe.setSelectedItemTextColor(selectedItemTextColor);
        mMinuteZuhe.setSelectedItemTextColor(selectedItemTextColor);
        mSecondZuhe.setSelectedItemTextColor(selectedItemTextColor);
    }

    public void setLineSpacing(float space) {
        setLineSpacing(space, false);
    }

    public void setLineSpacing(float space, boolean isSp) {
        mYearWv.setLineSpacing(space, isSp);
        mMonthWv.setLineSpacing(space, isSp);
        mDayWv.setLineSpacing(space, isSp);
        mHourWv.setLineSpacing(space, isSp);
        mMinuterWv.setLineSpacing(space, isSp);
        mHourRepeat.setLineSpacing(space, isSp);
        mMinuteRepeat.setLineSpacing(space, isSp);
        mHourZuhe.setLineSpacing(space, isSp);
        mMinuteZuhe.setLineSpacing(space, isSp);
        mSecondZuhe.setLineSpacing(space, isSp);
    }

    public void setCurved(boolean curved) {
        mYearWv.setCurved(curved);
        mMonthWv.setCurved(curved);
        mDayWv.setCurved(curved);
        mHourWv.setCurved(curved);
        mMinuterWv.setCurved(curved);
        mHourRepeat.setCurved(curved);
        mMinuteRepeat.setCurved(curved);
        mHourZuhe.setCurved(curved);
        mMinuteZuhe.setCurved(curved);
        mSecondZuhe.setCurved(curved);
    }

    public void setCurvedArcDirection(int arcDirection) {
        mYearWv.setCurvedArcDirection(arcDirection);
        mMonthWv.setCurvedArcDirection(arcDirection);
        mDayWv.setCurvedArcDirection(arcDirection);
        mHourWv.setCurvedArcDirection(arcDirection);
        mMinuterWv.setCurvedArcDirection(arcDirection);
        mHourRepeat.setCurvedArcDirection(arcDirection);
        mMinuteRepeat.setCurvedArcDirection(arcDirection);
        mHourZuhe.setCurvedArcDirection(arcDirection);
        mMinuteZuhe.setCurvedArcDirection(arcDirection);
        mSecondZuhe.setCurvedArcDirection(arcDirection);
    }

    public void hideDayItem() {
        // mDayWv is a wheel, so this call resolves to the first overload, and its two null
        // arguments are skipped.
        setItemVisibility(View.GONE, mDayWv, null, null);
    }

    public void showDayItem() {
        setItemVisibility(View.VISIBLE, mDayWv, null, null);
    }

    public void hideMonthItem() {
        setItemVisibility(View.GONE, mMonthWv, null, null);
    }

    public void showMonthItem() {
        setItemVisibility(View.VISIBLE, mMonthWv, null, null);
    }

    public void hideYearItem() {
        // The year wheel and tvEmpty always change together; the month and day wheels are not
        // affected.
        setItemVisibility(View.GONE, mYearWv, tvEmpty, null);
    }

    public void showYearItem() {
        setItemVisibility(View.VISIBLE, mYearWv, tvEmpty, null);
    }

    public void showOnlyItem() {
        // Besides llOnly, this shows the year wheel and tvEmpty, and hideOnlyItem hides all three.
        setItemVisibility(View.VISIBLE, mYearWv, tvEmpty, llOnly);
    }

    public void hideOnlyItem() {
        setItemVisibility(View.GONE, mYearWv, tvEmpty, llOnly);
    }

    public void showYMDItem() {
        // The order matters. The first call shows the year wheel, tvEmpty and llOnly, and the
        // second hides tvEmpty, wvHour, tvColonOnly and wvMinuter, so tvEmpty ends up GONE. With
        // the calls swapped, tvEmpty would stay visible.
        setItemVisibility(View.VISIBLE, mYearWv, tvEmpty, llOnly);
        setItemVisibility(View.GONE, tvEmpty, wvHour, tvColonOnly, wvMinuter);
    }

    public void showRepeatItem() {
        // With both the wheel and the label passed as null, only the repeat container changes.
        setItemVisibility(View.VISIBLE, null, null, llRepeat);
    }

    public void hideRepeatItem() {
        setItemVisibility(View.GONE, null, null, llRepeat);
    }

    public void showFixRepeatItem() {
        // Three TextViews select the third overload, so the labels do not share one state. Show
        // gives tvHour VISIBLE, tvMinuter VISIBLE and tvColon INVISIBLE.
        setItemVisibility(View.VISIBLE, tvHour, tvMinuter, tvColon);
    }

    public void hideFixRepeatItem() {
        // Hide gives tvHour GONE, tvMinuter INVISIBLE (it keeps its space) and tvColon VISIBLE.
        setItemVisibility(View.GONE, tvHour, tvMinuter, tvColon);
    }


    public void showDeviceZuheItem() {
        // showRepeatItem and showOnlyItem can bring the other containers back, but neither of them
        // hides llDeviceZuhe.
        llRepeat.setVisibility(View.GONE);
        llOnly.setVisibility(View.GONE);
        llDeviceZuhe.setVisibility(View.VISIBLE);
    }


    private void setItemVisibility(int visibility, WheelView wheelView, TextView textView, LinearLayout llrepeats) {
        // Each argument may be null and is then left untouched, which lets callers change only the
        // parts they pass.
        if (wheelView != null) {
            wheelView.setVisibility(visibility);
        }
        if (textView != null) {
            textView.setVisibility(visibility);
        }
        if (llrepeats != null) {
            llrepeats.setVisibility(visibility);
        }
    }

    /**
     * Used by showYMDItem; all four views get exactly the same visibility.
     */
    private void setItemVisibility(int visibility, TextView tvEmpty, HourWheelView hourWheelView, TextView tvColonOnly, MinuterWheelView wvMinuter) {
        if (tvEmpty != null) {
            tvEmpty.setVisibility(visibility);
        }
        if (hourWheelView != null) {
            hourWheelView.setVisibility(visibility);
        }
        if (tvColonOnly != null) {
            tvColonOnly.setVisibility(visibility);
        }
        if (wvMinuter != null) {
            wvMinuter.setVisibility(visibility);
        }
    }

    /**
     * Only leftTv takes the value as given. midTv is never GONE: GONE becomes INVISIBLE and any
     * other value becomes VISIBLE. rightTv is inverted: VISIBLE becomes INVISIBLE and GONE or
     * INVISIBLE become VISIBLE.
     */
    private void setItemVisibility(int visibility, TextView leftTv, TextView midTv, TextView rightTv) {
        if (leftTv != null) {
            leftTv.setVisibility(visibility);
        }
        if (midTv != null) {
            midTv.setVisibility(visibility == View.GONE ? View.INVISIBLE : View.VISIBLE);
        }
        if (rightTv != null) {
            rightTv.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
