/*
 * Provides an hour wheel whose items are the integers mStartHour through mEndHour, which are read
 * at construction from the year picker's styleable attributes and can be replaced later with
 * setHourRange. Optional max and min hours start at -1, which means unset, and clamp the
 * selection. This happens both when a value is set in code and when the user scrolls, through
 * onItemSelected and checkCurrentSelected. An item's position is always its hour minus mStartHour,
 * and the item list can only be rebuilt through updateHour, because the public setData throws.
 */
package cn.com.jaltevio.commonres.widget.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zyyoona7.picker.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * ================================================
 * 小时
 *
 *
 * ================================================
 */
public class HourWheelView extends WheelView<Integer> {

    //最大小时
    private int mMaxHour = -1;
    //最小小时
    private int mMinHour = -1;
    //开始小时
    private int mStartHour;
    //结束小时
    private int mEndHour;

    public HourWheelView(Context context) {
        this(context, null);
    }

    public HourWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reuses the year styleable attributes as start, end and selected hour. The defaults are
        // 0, 23 and the current HOUR_OF_DAY.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YearWheelView);
        mStartHour = typedArray.getInt(R.styleable.YearWheelView_wv_startYear, 0);
        mEndHour = typedArray.getInt(R.styleable.YearWheelView_wv_endYear, 23);
        int seletedHour = typedArray.getInt(R.styleable.YearWheelView_wv_selectedYear, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        typedArray.recycle();
        // The list must exist before selecting, because the selected position is computed against
        // it.
        updateHour();
        setSelectedHour(seletedHour);
    }

    /**
     * 设置小时范围
     *
     * @param startHour
     * @param endHour
     */
    public void setHourRange(int startHour, int endHour) {
        mStartHour = startHour;
        mEndHour = endHour;
        // Rebuilds the items and then reconciles the bounds, but does not move the selection; the
        // wheel's own selected position decides what stays selected.
        updateHour();
        updateMaxAndMinHour();
    }

    /**
     * 设置最大小时
     *
     * @param maxHour
     */
    public void setMaxHour(int maxHour) {
        // An hour above mEndHour is stored as mEndHour and returns without rechecking the
        // selection; otherwise the current item is clamped at once.
        if (maxHour > mEndHour) {
            mMaxHour = mEndHour;
            return;
        }
        mMaxHour = maxHour;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小小时
     *
     * @param minHour
     */
    public void setMinHour(int minHour) {
        if (minHour < mStartHour) {
            mMinHour = mStartHour;
            return;
        }
        mMinHour = minHour;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 更新最大和最小小时
     */
    private void updateMaxAndMinHour() {
        if (mMaxHour > mEndHour) {
            mMaxHour = mEndHour;
        }

        // The > 0 guards mean a bound of 0 is treated like the unset value -1. For example, a
        // range of 5..20 with min 3 raises min to 5, and then a max of 4 is raised to 5.
        if (mMinHour > 0 && mMinHour < mStartHour) {
            mMinHour = mStartHour;
        }

        if (mMaxHour > 0 && mMaxHour < mMinHour) {
            mMaxHour = mMinHour;
        }
    }

    /**
     * 更新小时range
     */
    private void updateHour() {
        final List<Integer> hours = new ArrayList<>(1);
        // Inclusive range: 0..23 gives 24 items, and a start greater than the end gives an empty
        // list.
        for (int year = mStartHour; year <= mEndHour; year++) {
            hours.add(year);
        }
        super.setData(hours);
    }

    /**
     * 获取选中的小时
     *
     * @return selected hour
     */
    public int getSelectedHour() {
        return getSelectedItemData();
    }

    /**
     * 设置选中的小时
     *
     * @param selectedHour selected hour
     */
    public void setSelectedHour(int selectedHour) {
        setSelectedHour(selectedHour, false);
    }

    public void setSelectedHour(int selectedHour, boolean smoothScroll) {
        Timber.d("setSelectedHour selectedHour " + selectedHour);
        setSelectedHour(selectedHour, smoothScroll, 0);
    }

    public void setSelectedHour(int selectedHour, boolean smoothScroll, int smothDuration) {
        Timber.d("setSelectedHour0---" + selectedHour + "---mStartHour--" + mStartHour + "----" + mEndHour);

        // Hours outside start..end are ignored with no change. Inside the range, for example with
        // max 18, 20 becomes 18.
        if (selectedHour >= mStartHour && selectedHour <= mEndHour) {
            if (isMoreThanMaxHour(selectedHour)) {
                selectedHour = mMaxHour;
            } else if (isLessThanMinHour(selectedHour)) {
                selectedHour = mMinHour;
            }
            Timber.d("setSelectedHour---" + selectedHour);

            updateSelectedHour(selectedHour, smoothScroll, smothDuration);
        }
    }

    private void updateSelectedHour(int selectedHour, boolean smoothScroll, int smothDuration) {
        // For example, a start of 6 and hour 9 give position 3.
        int pos = selectedHour - mStartHour;
        Timber.d("selectedHour---" + selectedHour + "/----" + mStartHour + " ===== " + pos);
        setSelectedItemPosition(selectedHour - mStartHour, smoothScroll, smothDuration);
    }

    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in " + HourWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer currentItemData, int position) {
        // Runs after the user scrolls, so a choice beyond a bound snaps back to that bound.
        checkCurrentSelected(currentItemData);
    }

    /**
     * 检查当前选中的小时
     *
     * @param currentSelectedHour current selected hour
     */
    private void checkCurrentSelected(int currentSelectedHour) {
        if (isMoreThanMaxHour(currentSelectedHour)) {
            // The value set here is already within the bounds, so the resulting re-selection does
            // not clamp again.
            setSelectedHour(mMaxHour);
        } else if (isLessThanMinHour(currentSelectedHour)) {
            setSelectedHour(mMinHour);
        }
    }

    private boolean isMoreThanMaxHour(int currentSelectedHour) {
        // Only a positive bound takes effect, so both 0 and -1 disable it.
        return currentSelectedHour > mMaxHour && mMaxHour > 0;
    }

    private boolean isLessThanMinHour(int currentSelectedHour) {
        return currentSelectedHour < mMinHour && mMinHour > 0;
    }


}
