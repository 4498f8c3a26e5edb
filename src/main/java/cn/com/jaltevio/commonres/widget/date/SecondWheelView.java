/*
 * Shows a wheel of whole-number seconds from a start value to an end value, both included, with an
 * optional max/min window inside that range. The only path to the wheel's data is updateSecond,
 * since the public setData throws. A chosen second maps to position second minus start. Selections
 * from code and from scrolling are both forced into the max/min window, the latter through
 * onItemSelected. Max and min begin at -1, and bounds of 0 or less are treated as unset.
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
 *     desc   : 秒钟选择器布局
 * </pre>
 */
public class SecondWheelView extends WheelView<Integer> {

    /**
     * Optional window for the selection; -1 is unset, and the checks below skip any bound of 0 or
     * less.
     */
    private int mMinSecond;
    private int mMaxSecond;
    /**
     * Inclusive limits of the listed seconds; mStartSecond is also subtracted to turn a second
     * into a position.
     */
    private int mStartSecond;
    private int mEndSecond;

    public SecondWheelView(Context context) {
        this(context, null);
    }

    public SecondWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxSecond = -1;
        mMinSecond = -1;

        // Uses the year wheel's attributes: start defaults to 0, end to 59, and the selection to
        // the current clock second.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YearWheelView);
        mStartSecond = typedArray.getInt(R.styleable.YearWheelView_wv_startYear, 0);
        mEndSecond = typedArray.getInt(R.styleable.YearWheelView_wv_endYear, 59);
        int selectedSecond = typedArray.getInt(R.styleable.YearWheelView_wv_selectedYear, Calendar.getInstance().get(Calendar.SECOND));
        typedArray.recycle();
        // Must run before setSelectedSecond, which indexes into the list this builds.
        updateSecond();
        setSelectedSecond(selectedSecond);
    }

    /**
     * 设置秒钟范围
     *
     * @param minSecond 起始秒钟
     * @param maxSecond 结束秒钟
     */
    public void setSecondRange(int minSecond, int maxSecond) {
        this.mStartSecond = minSecond;
        this.mEndSecond = maxSecond;
        // Rebuilds the list, then pulls any existing max/min inside the new range.
        updateSecond();
        updateMaxAndMinSecond();
    }

    /**
     * 设置最大秒钟
     *
     * @param maxSecond 最大秒钟
     */
    public void setMaxSecond(int maxSecond) {
        // A max beyond the end is pinned to the end and returns at once; otherwise a current
        // selection above the new max is moved down.
        if (maxSecond > mEndSecond) {
            this.mMaxSecond = mEndSecond;
            return;
        }
        this.mMaxSecond = maxSecond;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * 设置最小秒钟
     *
     * @param minSecond 最小秒钟
     */
    public void setMinSecond(int minSecond) {
        if (minSecond < mStartSecond) {
            this.mMinSecond = mStartSecond;
            return;
        }
        this.mMinSecond = minSecond;
        checkCurrentSelected(getSelectedItemData());
    }

    /**
     * Example: range 5..50 with max 55 and min 2 ends with max 50 and min 5; a max still below min
     * is then raised to min.
     */
    private void updateMaxAndMinSecond() {
        if (mMaxSecond > mEndSecond) {
            mMaxSecond = mEndSecond;
        }
        if (mMinSecond < mStartSecond) {
            mMinSecond = mStartSecond;
        }
        if (mMaxSecond > 0 && mMaxSecond < mMinSecond) {
            mMaxSecond = mMinSecond;
        }
    }

    private void updateSecond() {
        List<Integer> list = new ArrayList<>(1);
        // Inclusive, so 0..59 yields 60 entries; start greater than end yields none.
        for (int i = mStartSecond; i <= mEndSecond; i++) {
            list.add(i);
        }
        // Goes to the parent because this class's setData is blocked.
        super.setData(list);
    }

    /**
     * 获取当前选中的秒钟
     */
    public int getSelectedSecond() {
        return getSelectedItemData();
    }

    /**
     * 设置当前选中的秒钟
     */
    public void setSelectedSecond(int second) {
        setSelectedSecond(second, false);
    }

    /**
     * 设置当前选中的秒钟
     */
    public void setSelectedSecond(int second, boolean smoothScroll) {
        setSelectedSecond(second, smoothScroll, 0);
    }

    /**
     * 设置当前选中的秒钟
     */
    public void setSelectedSecond(int second, boolean smoothScroll, int smoothDelayMills) {
        Timber.d("setSelectedSecond---" + second + "---mStartSecond--" + mStartSecond + "----" + mEndSecond);
        // A second outside the listed range leaves the selection unchanged.
        if (second < mStartSecond || second > mEndSecond) {
            return;
        }
        // Example: with min 20 and range 0..59, a request for 8 selects 20.
        if (isMoreThanMaxSecond(second)) {
            second = mMaxSecond;
        } else if (isLessThanMinSecond(second)) {
            second = mMinSecond;
        }
        Timber.d("setSelectedSecond---" + second);
        updateSelectedSecond(second, smoothScroll, smoothDelayMills);
    }

    private void updateSelectedSecond(int second, boolean smoothScroll, int smoothDelayMills) {
        Timber.d("selectedSecond---" + second + "/----" + mStartSecond);
        // Start 15 and second 40 give position 25.
        super.setSelectedItemPosition(second - mStartSecond, smoothScroll, smoothDelayMills);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setData(List<Integer> data) {
        throw new UnsupportedOperationException("You can not invoke setData method in "
                + SecondWheelView.class.getSimpleName() + ".");
    }

    @Override
    protected void onItemSelected(Integer item, int position) {
        // After a scroll settles, a value outside the window is pulled back to that bound.
        checkCurrentSelected(item);
    }

    private void checkCurrentSelected(int second) {
        if (isMoreThanMaxSecond(second)) {
            setSelectedSecond(mMaxSecond);
        } else if (isLessThanMinSecond(second)) {
            setSelectedSecond(mMinSecond);
        }
    }

    private boolean isMoreThanMaxSecond(int second) {
        return second > mMaxSecond && mMaxSecond > 0;
    }

    private boolean isLessThanMinSecond(int second) {
        // A min of 0 or less is never enforced.
        return second < mMinSecond && mMinSecond > 0;
    }
}
