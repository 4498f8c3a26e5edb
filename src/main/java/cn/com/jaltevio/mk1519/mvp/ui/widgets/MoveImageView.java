/*
 * Draws a translucent blue filled circle of radius 36 px at a point given by setMovePointer, which
 * redraws on each call; until it is called, the circle is centred on the view's top-left corner.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MoveImageView extends View {
    private Paint mPaint;
    private float moveLeft = 0f;
    private float moveTop = 0f;


    public MoveImageView(Context context) {
        super(context);
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMovePointer(float l, float t) {
        moveLeft = l;
        moveTop = t;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The point is in this view's own canvas pixels.
        canvas.drawCircle(moveLeft, moveTop, 36, mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha 69 of 255 makes the circle mostly see-through; being set after setColor, it
        // overrides the colour's own alpha.
        mPaint.setAlpha(69);
    }


}
