/*
 * Spins the image around its own centre without end while rotate is on, and stops it when rotate
 * is off. The speed sets how long one full turn takes, in milliseconds.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that turns while an action runs (a curtain half opening, say).
 */
public class RotateImageView extends AppCompatImageView {
    /**
     * The default is one turn per second.
     */
    private int speed = 1000;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds a turn takes. */
    public void setSpeed(int speed) {
        // This applies only to the next setRotate(true), because a running animation keeps its
        // duration.
        this.speed = speed;
    }

    public void setRotate(boolean rotate) {
        if (rotate) {
            // The pivot is half the view's own width and height, so the image turns in place.
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(speed);
            animation.setRepeatCount(Animation.INFINITE);
            // A linear interpolator keeps the speed steady, so there is no slow-down where one
            // turn ends and the next begins.
            animation.setInterpolator(new LinearInterpolator());
            startAnimation(animation);
        } else {
            // This stops the spin and leaves the image as it is drawn without the animation.
            clearAnimation();
        }
    }
}
