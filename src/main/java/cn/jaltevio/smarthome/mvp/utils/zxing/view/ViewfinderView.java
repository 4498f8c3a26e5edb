/*
 * Draws a fixed frame over the preview; drawViewfinder only requests a redraw, and each onDraw
 * recomputes the square from the view's current size.
 */
package cn.jaltevio.smarthome.mvp.utils.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame over the camera preview: the picture dimmed outside a square in the middle, where the
 * code goes.
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The square's side is three fifths of the shorter side, centred: for 1080 by 1920 that
        // gives size 648, left 216 and top 636.
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Top band, left and right strips, then bottom band: they do not overlap, so the
        // translucent fill is even.
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top, left, top + size, paint);
        canvas.drawRect(left + size, top, getWidth(), top + size, paint);
        canvas.drawRect(0, top + size, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(49, 147, 255));
        canvas.drawRect(left, top, left + size, top + size, paint);
    }
}
