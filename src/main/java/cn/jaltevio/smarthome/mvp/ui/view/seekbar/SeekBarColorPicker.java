/*
 * Draws a hue bar with a round thumb on it. A touch moves the thumb, and lifting the finger
 * reports the colour. The hue is the only shared state: a touch sets it, and so does
 * setColorByhtmlRGB, and onDraw reads it. Brightness only darkens the thumb's colour and fades the
 * bar. The bar always stays at full saturation.
 */
package cn.jaltevio.smarthome.mvp.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of hues to pick a light's colour from; its brightness (0-100) darkens the colours. The
 * listener gets the colour as an int and as "#RRGGBB".
 */
public class SeekBarColorPicker extends View {

    public interface SeekBarColorPickerChangeListener {
        void onProgressChange(SeekBarColorPicker seekBarColorPicker, int alphaColor, String htmlColor);
    }

    /**
     * Red is the first and last stop, so the gradient runs round the full 0–360 hue circle. Seven
     * stops with null positions are spread evenly along the bar.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SeekBarColorPickerChangeListener listener;
    /**
     * The hue is in degrees, from 0 to 360. It places the thumb and sets the reported colour.
     */
    private float hue;
    /**
     * The brightness is kept between 0 and 100 and becomes the HSV value: 100 gives full colour
     * and 0 gives black.
     */
    private float brightness = 100;

    public SeekBarColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeekBarColorPickerChangeListener(SeekBarColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public void setBrightness(float brightness) {
        // Values outside the range are clamped, so -5 becomes 0 and 150 becomes 100.
        this.brightness = Math.max(0, Math.min(100, brightness));
        invalidate();
    }

    public void setBrightness(int brightness) {
        setBrightness((float) brightness);
    }

    /**
     * Only the hue of the given colour is kept, and its saturation and value are dropped, so the
     * thumb shows the hue at the current brightness. Color.parseColor throws
     * IllegalArgumentException on a string it can't read.
     */
    public void setColorByhtmlRGB(String htmlColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(htmlColor), hsv);
        hue = hsv[0];
        invalidate();
    }

    private int color() {
        // For example, hue 0 at brightness 100 gives opaque red, 0xFFFF0000. At brightness 50 it
        // gives a darker red.
        return Color.HSVToColor(new float[]{hue, 1f, brightness / 100f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The x position is mapped onto the hue circle and clamped to the bar. For a 300 px wide
        // bar, x = 150 gives 180° (cyan), and a drag past either end stops at 0° or 360°. max(1,
        // width) keeps an unmeasured view from dividing by zero.
        hue = 360f * Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth())));
        invalidate();
        // Dragging only moves the thumb. The listener hears of it once, when the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int c = color();
            // Masking off the alpha leaves six hex digits, so 0xFFFF0000 is reported as "#FF0000".
            listener.onProgressChange(this, c, String.format("#%06X", c & 0xFFFFFF));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new gradient is made on every draw so that it always spans the current width.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        // The alpha runs from 55 at brightness 0 to 255 at 100, so the bar fades but stays
        // visible.
        paint.setAlpha((int) (55 + 2 * brightness));
        canvas.drawRect(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        paint.setShader(null);
        // setColor also sets the alpha back to the colour's own, which is opaque, so the fading
        // from the bar does not reach the thumb.
        paint.setColor(color());
        // The thumb is centred at the hue's share of the width and fills the view's height, while
        // the bar takes only the middle third.
        canvas.drawCircle(hue / 360f * getWidth(), getHeight() / 2f, getHeight() / 2f, paint);
    }
}
