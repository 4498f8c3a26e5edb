/*
 * A view that paints one translucent blue dot whose centre the caller moves with setMovePointer;
 * each call stores the point and requests a redraw, and onDraw paints the dot there.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：移动小点
 */
public class MoveImageView extends View {
    private Paint mPaint;
    private float moveLeft = 0;
    private float moveTop = 0;

    public MoveImageView(Context context) {
        super(context);
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMovePointer(float offsetX, float offsetY) {
        this.moveLeft = offsetX;
        this.moveTop = offsetY;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is a fixed 36 pixels, not scaled for screen density.
        canvas.drawCircle(moveLeft, moveTop, 36, mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha must be set after setColor, which would otherwise reset it to the opaque alpha of
        // Color.BLUE.
        mPaint.setAlpha(69);
    }
}
