/*
 * Draws a round-ended track with a circular thumb at the checked end. The state comes from
 * CompoundButton, and onDraw reads the colours or drawable set here. A copy of the listener is
 * kept so that the NoEvent setters can detach it for one change and then attach it again.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a track and a thumb. Besides setChecked it can be set without telling
 * the listener (the NoEvent setters), for states that come from the device and not from the user.
 */
public class SwitchButton extends CompoundButton {

    /**
     * CompoundButton gives no way to read its listener back, so this copy is what
     * setCheckedNoEvent attaches again.
     */
    private OnCheckedChangeListener mListener;
    /**
     * This is true only while setCheckedNoEvent is running, so subclasses can tell a change made
     * in code from a user toggle.
     */
    protected boolean mNoEvent;
    private ColorStateList mThumbColor = ColorStateList.valueOf(Color.WHITE);
    /**
     * When this is set, it gives the track's colour for each state. Otherwise the checked and
     * unchecked colours in onDraw are used.
     */
    private ColorStateList mBackColor;
    /**
     * When this is set, it is drawn instead of any track colour.
     */
    private Drawable mBackDrawable;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Clearing the button drawable stops CompoundButton from drawing its own check mark under
        // the track.
        setButtonDrawable(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        // The listener is kept here and is also passed to the superclass, so normal toggles still
        // reach it.
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
    }

    public void setCheckedNoEvent(boolean checked) {
        mNoEvent = true;
        // With the listener detached, setChecked changes the state without a callback. It is
        // attached again straight after, so later taps are reported.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
        mNoEvent = false;
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        setCheckedNoEvent(checked);
    }

    public void setThumbColorRes(int id) {
        mThumbColor = getResources().getColorStateList(id, getContext().getTheme());
        invalidate();
    }

    public void setBackColorRes(int id) {
        mBackColor = getResources().getColorStateList(id, getContext().getTheme());
        // The drawable is cleared because a drawable would otherwise take the place of this
        // colour.
        mBackDrawable = null;
        invalidate();
    }

    public void setBackDrawable(Drawable drawable) {
        mBackDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // The default size is 50 by 28 dp, so it is 100 by 56 px at density 2. resolveSize lets
        // exact or at-most specs from the parent override it.
        setMeasuredDimension(resolveSize((int) (50 * dp), widthMeasureSpec), resolveSize((int) (28 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] state = getDrawableState();
        float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        if (mBackDrawable != null) {
            // The drawable gets the view's state, so a selector drawable can show checked, pressed
            // or disabled looks.
            mBackDrawable.setState(state);
            mBackDrawable.setBounds(0, 0, getWidth(), (int) h);
            mBackDrawable.draw(canvas);
        } else {
            // With no colour list, a checked switch is blue and an unchecked one is light grey.
            // Light grey is also the fallback for states the list does not cover.
            int back = mBackColor != null ? mBackColor.getColorForState(state, Color.LTGRAY)
                    : (isChecked() ? Color.rgb(49, 147, 255) : Color.LTGRAY);
            // When disabled, the switch shows a fixed pale grey, whatever colour was chosen.
            mPaint.setColor(isEnabled() ? back : Color.rgb(220, 220, 220));
            // A corner radius of half the height gives fully round ends.
            canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        }
        mPaint.setColor(mThumbColor.getColorForState(state, Color.WHITE));
        // The thumb leaves 3 px of track showing around it. For example, with h = 56 the radius is
        // 25 and the centre is 28 px from the checked end.
        float r = h / 2 - 3;
        canvas.drawCircle(isChecked() ? getWidth() - h / 2 : h / 2, h / 2, r, mPaint);
    }
}
