/*
 * Draws a translucent blue dot of radius 36 px where setMovePointer last placed it, in the view's
 * own pixel coordinates; each call moves the dot and requests a redraw.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MoveImageView extends View {
    private Paint mPaint;

    /**
     * Both start at 0, so before the first setMovePointer call only a quarter of the dot shows at
     * the top-left corner.
     */
    private float moveLeft=0, moveTop=0;

    public MoveImageView(Context context) {
        super(context);
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMovePointer(float x, float y) {
        moveLeft = x;
        moveTop = y;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(moveLeft, moveTop,36, mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);
        // Must follow setColor, which takes alpha from the opaque blue; this alpha of 69 out of
        // 255 is the one kept.
        mPaint.setAlpha(69);
    }
}
