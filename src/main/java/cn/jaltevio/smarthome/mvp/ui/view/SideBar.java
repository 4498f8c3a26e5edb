/*
 * Draws the 27 entries A to Z and # in equal vertical bands. On any touch, the finger's y position
 * selects a band and is reported with its index and letter.
 */
package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An index bar of the letters A to Z and #; touching a letter tells the callback.
 */
public class SideBar extends View {

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With 27 bands and height 540, y = 100 gives 100 / 540 * 27 = 5, which is "F". Casting
        // truncates toward zero, so y = -10 gives -0.5 and becomes 0, "A". A touch below the bar
        // gives 27 or more and is ignored.
        int index = (int) (event.getY() / Math.max(1, getHeight()) * LETTERS.length);
        if (index >= 0 && index < LETTERS.length && callBack != null) {
            // Move events report too, so dragging repeats the callback for every event, even
            // within one letter.
            callBack.onSelectStr(index, LETTERS[index]);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets one band. Text size is 70% of the band, and the baseline sits 80% down
        // it, e.g. band 20 puts "A" at y = 16.
        float h = getHeight() / (float) LETTERS.length;
        paint.setColor(Color.GRAY);
        paint.setTextSize(h * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 0.8f), paint);
        }
    }
}
