/*
 * Draws one translucent, filled blue dot, 36 px in radius, centred on a point the caller moves
 * with setMovePointer, and redraws the whole view on every move.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MoveImageView extends View {

    private Paint mPaint;
    /**
     * The dot centre is in this view's own pixel coordinates and starts at the top-left corner.
     */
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

    public void setMovePointer(float left, float top) {
        this.moveLeft = left;
        this.moveTop = top;
        invalidate();// 不断绘制
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(moveLeft, moveTop, 36, mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha 69 of 255 leaves the dot about a quarter opaque; it comes after setColor because
        // setColor also replaces the alpha.
        mPaint.setAlpha(69);
    }
}
