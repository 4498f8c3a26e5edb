/*
 * Draws a solid bar along the bottom of a text view, in the configured color while the view is
 * selected and in white otherwise. The constructor reads the bar height and color, and setPadding
 * grows the bottom padding by that height so the text sits above the bar.
 */
package cn.com.jaltevio.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jaltevio.commonres.R;

/**
 *  desc  : 带下划线的 TextView
 */

public class PublicTextViewWithUnderline extends AppCompatTextView {

    private int mUnderlineColor;
    private int mUnderlineHeight;

    private Paint mPaintLine;

    public PublicTextViewWithUnderline(Context context) {
        this(context, null);
    }

    public PublicTextViewWithUnderline(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicTextViewWithUnderline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The paint and attributes are set up here, so every constructor gets them.
        initPaintLine();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicTextViewWithUnderline);

        // The default height is 2 dp in pixels, for example 6 px at density 3, and the float
        // dimension is truncated to an int.
        mUnderlineHeight = (int) typedArray.getDimension(R.styleable.PublicTextViewWithUnderline_public_underline_height, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));

        // Without the attribute, the bar takes the text's default color.
        mUnderlineColor = typedArray.getColor(R.styleable.PublicTextViewWithUnderline_public_underline_color, getTextColors().getDefaultColor());

        typedArray.recycle();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Callers pass padding without the bar; the added height keeps text from being drawn under
        // it.
        super.setPadding(left, top, right, bottom + mUnderlineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            mPaintLine.setColor(mUnderlineColor);

        } else {
            mPaintLine.setColor(Color.WHITE);
        }
        // Covers the full width and the bottom mUnderlineHeight pixels, and is drawn after the
        // text.
        canvas.drawRect(0f, getHeight() - mUnderlineHeight, getWidth(), getHeight(), mPaintLine);
    }

    private void initPaintLine() {
        mPaintLine = new Paint();
    }
}
