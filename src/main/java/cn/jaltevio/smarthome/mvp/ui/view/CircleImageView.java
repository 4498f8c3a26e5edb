/*
 * Clips each draw to a circle centred in the view, with a diameter equal to the shorter side, and
 * then lets the image view draw inside it.
 */
package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture in a circle.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // A 200 by 100 view gives a circle of radius 50 centred at (100, 50). The path is rebuilt
        // on every draw so size changes are picked up.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip must come before super.onDraw for the image to be cut to the circle.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
