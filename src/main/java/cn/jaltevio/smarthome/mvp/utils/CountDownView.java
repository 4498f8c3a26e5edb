/*
 * Shows a 60-second countdown as its text and calls the listener when it reaches zero. Starting
 * again cancels the running timer first, so at most one timer drives the text.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down the seconds of a learning or binding wait in its text, and tells the listener when
 * they are up.
 */
public class CountDownView extends AppCompatTextView {

    public interface OnCountDownListener {
        void countDownFinished();
    }

    /**
     * The length of every countdown; startCountDown takes no duration.
     */
    private static final int SECONDS = 60;
    private OnCountDownListener listener;
    private CountDownTimer timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Cancelling first keeps an earlier timer from also writing to the text, or from also
        // calling the listener.
        stopCountDdwn();
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This rounds up, so 59 400 ms left shows as 60 and 1 000 ms shows as 1. The text
                // never reads 0 before onFinish runs.
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText("0");
                if (listener != null) {
                    listener.countDownFinished();
                }
            }
        }.start();
    }

    /**
     * The view can be stopped more than once. After cancel, neither onTick nor onFinish runs, so
     * the listener is not called.
     */
    public void stopCountDdwn() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
