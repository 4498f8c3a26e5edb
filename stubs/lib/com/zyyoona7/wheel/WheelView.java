/*
 * Stand-in for the zyyoona7 WheelView (com.zyyoona7.wheel), which no registry here serves: a
 * plain View that keeps its data list and selected position, draws the visible rows flat (the
 * selected one in the middle), moves the selection on a drag or a tap, and tells its selection
 * listener.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> mDataList = new ArrayList<>();
    private int mSelectedItemPosition;
    private OnItemSelectedListener<T> mOnItemSelectedListener;
    private String mIntegerFormat;
    private float mLineSpacing;
    private int mVisibleItems = 5;
    private boolean isCyclic;
    private boolean isShowDivider;
    private int mDividerType;
    private float mDividerHeight;
    private int mDividerColor = Color.BLACK;
    private int mNormalItemTextColor = Color.DKGRAY;
    private int mSelectedItemTextColor = Color.BLACK;
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(toPx(15, TypedValue.COMPLEX_UNIT_SP));
        mLineSpacing = toPx(2, TypedValue.COMPLEX_UNIT_DIP);
        mDividerHeight = toPx(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    public void setData(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
        mSelectedItemPosition = Math.max(0, Math.min(mSelectedItemPosition, mDataList.size() - 1));
        requestLayout();
        invalidate();
    }

    /**
     * The selected item, or null while the list is empty.
     */
    public T getSelectedItemData() {
        return mDataList.isEmpty() ? null : mDataList.get(mSelectedItemPosition);
    }

    /**
     * Selects the item at position (ignored outside the list, or if already selected), then calls
     * onItemSelected and, unless that moved the selection again, the listener. The move is
     * immediate: there is no scroll animation.
     */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll, int smoothDuration) {
        if (position < 0 || position >= mDataList.size() || position == mSelectedItemPosition) {
            return;
        }
        mSelectedItemPosition = position;
        invalidate();
        T data = mDataList.get(position);
        onItemSelected(data, position);
        if (mOnItemSelectedListener != null && mSelectedItemPosition == position) {
            mOnItemSelectedListener.onItemSelected(this, data, position);
        }
    }

    /**
     * Called when the selection changes, before the listener.
     */
    protected void onItemSelected(T data, int position) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Shows Integer items through this format, e.g. "%02d".
     */
    public void setIntegerNeedFormat(String integerFormat) {
        mIntegerFormat = integerFormat;
        invalidate();
    }

    public void setTextSize(float textSize, boolean isSp) {
        mPaint.setTextSize(isSp ? toPx(textSize, TypedValue.COMPLEX_UNIT_SP) : textSize);
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? toPx(lineSpacing, TypedValue.COMPLEX_UNIT_DIP) : lineSpacing;
        requestLayout();
        invalidate();
    }

    /**
     * An even count is raised by one, so that the selected row is in the middle.
     */
    public void setVisibleItems(int visibleItems) {
        mVisibleItems = Math.max(1, visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setShowDivider(boolean isShowDivider) {
        this.isShowDivider = isShowDivider;
        invalidate();
    }

    /**
     * 0 draws the dividers across the whole width, 1 only across the selected text.
     */
    public void setDividerType(int dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        mDividerHeight = isDp ? toPx(dividerHeight, TypedValue.COMPLEX_UNIT_DIP) : dividerHeight;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setNormalItemTextColor(int normalItemTextColor) {
        mNormalItemTextColor = normalItemTextColor;
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mSelectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    /**
     * The rows are drawn flat, so the curve settings change nothing.
     */
    public void setCurved(boolean isCurved) {
    }

    public void setCurvedArcDirection(int curvedArcDirection) {
    }

    private String getItemText(T item) {
        if (item instanceof Integer && mIntegerFormat != null) {
            return String.format(mIntegerFormat, item);
        }
        return String.valueOf(item);
    }

    private float getItemHeight() {
        return mPaint.getFontSpacing() + mLineSpacing;
    }

    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (T item : mDataList) {
            textWidth = Math.max(textWidth, mPaint.measureText(getItemText(item)));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(getItemHeight() * mVisibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textOffset = -(mPaint.ascent() + mPaint.descent()) / 2;
        int half = mVisibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int position = mSelectedItemPosition + i;
            if (isCyclic) {
                position = ((position % size) + size) % size;
            } else if (position < 0 || position >= size) {
                continue;
            }
            mPaint.setColor(i == 0 ? mSelectedItemTextColor : mNormalItemTextColor);
            canvas.drawText(getItemText(mDataList.get(position)), centerX, centerY + i * itemHeight + textOffset, mPaint);
        }
        if (isShowDivider) {
            float halfWidth = mDividerType == 0 ? centerX
                    : mPaint.measureText(getItemText(mDataList.get(mSelectedItemPosition))) / 2;
            int textColor = mPaint.getColor();
            mPaint.setColor(mDividerColor);
            mPaint.setStrokeWidth(mDividerHeight);
            canvas.drawLine(centerX - halfWidth, centerY - itemHeight / 2, centerX + halfWidth, centerY - itemHeight / 2, mPaint);
            canvas.drawLine(centerX - halfWidth, centerY + itemHeight / 2, centerX + halfWidth, centerY + itemHeight / 2, mPaint);
            mPaint.setColor(textColor);
        }
    }

    /**
     * A drag moves the selection by the rows it covers (up goes to later items); a tap selects
     * the row tapped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Nothing moves until the finger lifts, unlike the library's WheelView, which
                // scrolls with the finger and flings with momentum after release.
                int rows = Math.round((mDownY - event.getY()) / getItemHeight());
                if (rows == 0) {
                    rows = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                }
                int size = mDataList.size();
                int position = mSelectedItemPosition + rows;
                position = isCyclic ? ((position % size) + size) % size : Math.max(0, Math.min(position, size - 1));
                setSelectedItemPosition(position, true, 0);
                performClick();
                return true;
            default:
                return true;
        }
    }

    public interface OnItemSelectedListener<T> {

        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
