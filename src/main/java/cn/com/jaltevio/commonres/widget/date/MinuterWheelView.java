/*
 * Shows a wheel of whole-number minutes from a start value to an end value, both included, with an
 * optional narrower max/min window inside that range. The list is built only by updateMinute,
 * because the public setData is blocked. A minute becomes a wheel position by subtracting the
 * start value. Selections made from code are pulled into the max/min window, and selections made
 * by scrolling are checked in onItemSelected and moved back the same way. Max and min start at -1,
 * and any bound of 0 or less counts as unset.
 */
package cn.com.jaltevio.commonres.widget.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zyyoona7.picker.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 分钟选择器布局
 * </pre>
 */
public class MinuterWheelView extends WheelView<Integer> {

    /**
     * Optional selection window inside the listed range; -1 means unset, and the isMore/isLess
     * checks ignore any value of 0 or less.
     */
    private int mMinMinute;
    private int mMaxMinute;
    /**
     * Inclusive bounds of the minutes actually listed; mStartMinute is also the offset between a
     * minute and its wheel position.
     */
    private int mStartMinute;
    private int mEndMinute;

    public MinuterWheelView(Context context) {
        this(context, null);
    }

    public MinuterWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuterWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxMinute = -1;
        mMinMinute = -1;

        // Reads the year wheel's styleable attributes: start defaults to 0, end to 59, and the
        // selection to the current clock minute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YearWheelView);
        mStartMinute = typedArray.getInt(R.styleable.YearWheelView_wv_startYear, 0);
        mEndMinute = typedArray.getInt(R.styleable.YearWheelView_wv_endYear, 59);
        int selectedMinute = typedArray.getInt(R.styleable.YearWheelView_wv_selectedYear, Calendar.getInstance().get(Calendar.MINUTE));
        typedArray.recycle();
        // The list must be built before selecting, since setSelectedMinute turns the minute into
        // an index into this list.
        updateMinute();
        setSelectedMinute(selectedMinute);
    }

    /**
     * 设置分钟范围
     *
     * @param minMinute 起始分钟
     * @param maxMinute 结束分钟
     */
    public void setMinuteRange(int minMinute, int maxMinute) {
        this.mStartMinute = minMinute;
        this.mEndMinute = maxMinute;
        // The list is rebuilt first, then any max/min already set is pulled into the new range.
        updateMinute();
        updateMaxAndMinMinute();
    }

    /**
     * 设置最大分钟
     *
     * @param maxMinute 最大分钟
     */
    public void setMaxMinute(int maxMinute) {
        // A max past the list end is pinned to the end and the method returns at once; otherwise
        // the current selection is moved down if it now exceeds the new max.
        if (maxMinute > mEndMinute) {
            this.mMaxMinute = mEndMinute;
            return;
        }
        this.mMaxMinute = maxMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小分钟
     *
     * @param minMinute 最小分钟
     */
    public void setMinMinute(int minMinute) {
        if (minMinute < mStartMinute) {
            this.mMinMinute = mStartMinute;
            return;
        }
        this.mMinMinute = minMinute;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * Example: a range of 10..40 with max 50 and min 5 leaves max 40 and min 10.
     */
    private void updateMaxAndMinMinute() {
        if (mMaxMinute > mEndMinute) {
            mMaxMinute = mEndMinute;
        }
        if (mMinMinute < mStartMinute) {
            mMinMinute = mStartMinute;
        }
        // After clamping, a max that is set is raised to min if it sits below it.
        if (mMaxMinute > 0 && mMaxMinute < mMinMinute) {
            mMaxMinute = mMinMinute;
        }
    }

    private void updateMinute() {
        List<Integer> list = new ArrayList<>(1);
        // Inclusive loop, so 0..59 gives 60 items; a start above the end gives an empty list.
        for (int i = mStartMinute; i <= mEndMinute; i++) {
            list.add(i);
        }
        // Calls the parent directly because this class's own setData throws.
        super.setData(list);
    }

    /**
     * 获取当前选中的分钟
     */
    public int getSelectedMinute() {
        return getSelectedItemData();
    }

    /**
     * 设置当前选中的分钟
     */
    public void setSelectedMinute(int minute) {
        setSelectedMinute(minute, false);
    }

    /**
     * 设置当前选中的分钟
     */
    public void setSelectedMinute(int minute, boolean smoothScroll) {
        setSelectedMinute(minute, smoothScroll, 0);
    }

    /**
     * 设置当前选中的分钟
     */
    public void setSelectedMinute(int minute, boolean smoothScroll, int smoothDelayMills) {
        Timber.d("setSelectedMinute---" + minute + "---mStartMinute--" + mStartMinute + "----" + mEndMinute);
        // Minutes outside the listed range are ignored, not clamped.
        if (minute < mStartMinute || minute > mEndMinute) {
            return;
        }
        // Example: with range 0..59 and max 30, a request for 45 becomes 30.
        if (isMoreThanMaxMinute(minute)) {
            minute = mMaxMinute;
        } else if (isLessThanMinMinute(minute)) {
            minute = mMinMinute;
        }
        Timber.d("setSelectedMinute---" + minute);
        updateSelectedMinute(minute, smoothScroll, smoothDelayMills);
    }

    private void updateSelectedMinute(int minute, boolean smoothScroll, int smoothDelayMills) {
        Timber.d("selectedMinute---" + minute + "/----" + mStartMinute);
        // Position is the offset from the first listed minute: start 10 and minute 25 give
        // position 15.
        super.setSelectedItemPosition(minute - mStartMinute, smoothScroll, smoothDelayMills);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in "
                + MinuterWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer item, int position) {
        // Runs once a selection lands, so a scroll past the window is moved back to the bound it
        // crossed.
        checkCurrentSelected(item);
    }

    private void checkCurrentSelected(int minute) {
        if (isMoreThanMaxMinute(minute)) {
            setSelectedMinute(mMaxMinute);
        } else if (isLessThanMinMinute(minute)) {
            setSelectedMinute(mMinMinute);
        }
    }

    private boolean isMoreThanMaxMinute(int minute) {
        // A max of 0 or less never triggers, so 0 cannot act as an upper bound.
        return minute > mMaxMinute && mMaxMinute > 0;
    }

    private boolean isLessThanMinMinute(int minute) {
        return minute < mMinMinute && mMinMinute > 0;
    }
}
