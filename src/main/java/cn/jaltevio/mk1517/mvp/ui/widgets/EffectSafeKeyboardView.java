/*
 * Custom KeyboardView that lets the base class draw the keyboard, then repaints chosen keys with
 * their own backgrounds, labels and icons. onDraw scans the current keyboard's keys and passes
 * each special one to drawSpecialKey, which picks a background and icon for it. drawKeyBackground
 * then paints the background, and drawTextAndIcon paints the label and a centred icon. The shift
 * icon depends on cap and cap-lock flags set from outside. The random-digit, remember-type and
 * vibrate flags are only stored here and exposed through getters and setters.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import cn.jaltevio.mk1517.R;

import java.lang.reflect.Field;
import java.util.List;

public class EffectSafeKeyboardView extends KeyboardView {

    private static final String TAG = "SafeKeyboardView";
    private static final int ICON2KEY = 2;
    private final static boolean DIGIT_RANDOM = false;
    private final static boolean REM_LAST_TYPE = true;
    private static final boolean DEFAULT_ENABLE_VIBRATE = false;
    /**
     * Holds the keyboard last passed to setKeyboard, which callers read back through
     * getLastKeyboard.
     */
    private Keyboard lastKeyboard;
    /**
     * The shift flags are read only while drawing; cap lock is checked before cap.
     */
    private boolean IsCap;
    private boolean IsCapLock;
    private boolean randomDigit;
    private boolean rememberLastType;
    private boolean enableVibrate;

    private Context mContext;

    private Drawable cancelFontDrawable;  //取消按钮背景
    private Drawable delFontDrawable;  //删除按钮背景
    private Drawable okFontDrawable;  //确认按钮背景

    private Drawable delDrawable;

    private Drawable lowDrawable;
    private Drawable upDrawable;
    private Drawable upDrawableLock;

    /**
     * init loads drawables from its context parameter before mContext is assigned, and the styled
     * attributes then set the three flags.
     */
    public EffectSafeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
        mContext = context;
        this.initAttrs(context, attrs, 0);
    }

    public EffectSafeKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
        mContext = context;
        this.initAttrs(context, attrs, defStyle);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // With null attrs nothing is read, so the three flags keep Java's default false rather
        // than the constants above; rememberLastType would otherwise default to true.
        if (null != attrs) {
            // Passing defStyle as the default style attribute lets a theme supply values; recycle
            // releases the TypedArray once the flags are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EffectSafeKeyboardView, defStyleAttr, 0);
            this.randomDigit = typedArray.getBoolean(R.styleable.EffectSafeKeyboardView_effect_random_digit, DIGIT_RANDOM);
            this.rememberLastType = typedArray.getBoolean(R.styleable.EffectSafeKeyboardView_effect_remember_last_type, REM_LAST_TYPE);
            this.enableVibrate = typedArray.getBoolean(R.styleable.EffectSafeKeyboardView_effect_enable_vibrate, DEFAULT_ENABLE_VIBRATE);
            typedArray.recycle();
        }
    }

    public void setRememberLastType(boolean rememberLastType) {
        this.rememberLastType = rememberLastType;
    }

    /**
     * Loads each drawable once per view; the setters further down replace the delete and shift
     * icons afterwards.
     */
    private void init(Context context) {
        IsCap = false;
        IsCapLock = false;
        cancelFontDrawable = context.getDrawable(R.drawable.effect_keyboard_cancel_bg);
        delFontDrawable = context.getDrawable(R.drawable.effect_keyboard_delete_bg);
        okFontDrawable = context.getDrawable(R.drawable.effect_keyboard_confirm_bg);
        delDrawable = context.getDrawable(R.drawable.effect_icon_del);
        lowDrawable = context.getDrawable(R.drawable.effect_icon_capital_default);
        upDrawable = context.getDrawable(R.drawable.effect_icon_capital_selected);
        upDrawableLock = context.getDrawable(R.drawable.effect_icon_capital_selected_lock);
        lastKeyboard = null;
    }

    public boolean isRandomDigit() {
        return randomDigit;
    }

    public boolean isRememberLastType() {
        return rememberLastType;
    }

    public boolean isVibrateEnable() {
        return this.enableVibrate;
    }

    public void enableVibrate(boolean enable) {
        this.enableVibrate = enable;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        lastKeyboard = keyboard;
    }

    public Keyboard getLastKeyboard() {
        return lastKeyboard;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base draw runs first, so special keys are painted over the default rendering.
        super.onDraw(canvas);
        // Any exception is printed and ends this pass, leaving the base drawing as it is. This
        // includes a null keyboard or a key with an empty codes array.
        try {
            List<Key> keys = getKeyboard().getKeys();
            for (Key key : keys) {
                // -5, -2 and -1 are the values of KEYCODE_DELETE, KEYCODE_MODE_CHANGE and
                // KEYCODE_SHIFT, the same keys drawSpecialKey branches on.
                if (key.codes[0] == Keyboard.KEYCODE_DELETE || key.codes[0] == -2 || key.codes[0] == -5
                        || key.codes[0] == -1 || key.codes[0] == 100860 || key.codes[0] == 100861 || key.codes[0] == 100862) {
                    this.drawSpecialKey(canvas, key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch pairs a background resource with an icon. 100860 and mode change get a
     * background and label but no icon. All branches pass -1 as the colour, which Paint reads as
     * 0xFFFFFFFF, opaque white.
     */
    private void drawSpecialKey(Canvas canvas, Key key) {

        if (key.codes[0] == 100862) {
            drawKeyBackground(R.drawable.effect_keyboard_change_one, canvas, key);
            drawTextAndIcon(canvas, key, cancelFontDrawable, -1);
        } else if (key.codes[0] == 100861) {
            drawKeyBackground(R.drawable.effect_keyboard_change, canvas, key);
            drawTextAndIcon(canvas, key, okFontDrawable, -1);
        } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            drawKeyBackground(R.drawable.effect_keyboard_change_one, canvas, key);
            drawTextAndIcon(canvas, key, delDrawable, -1);
        } else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE || key.codes[0] == 100860) {
            drawKeyBackground(R.drawable.effect_keyboard_change, canvas, key);
            drawTextAndIcon(canvas, key, null, -1);
        } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {

            // Because cap lock is tested first, the locked icon wins when both flags are true.
            if (IsCapLock) {
                drawKeyBackground(R.drawable.effect_keyboard_change, canvas, key);
                drawTextAndIcon(canvas, key, upDrawableLock, -1);
            } else if (IsCap) {
                drawKeyBackground(R.drawable.effect_keyboard_change, canvas, key);
                drawTextAndIcon(canvas, key, upDrawable, -1);
            } else {
                drawKeyBackground(R.drawable.effect_keyboard_change, canvas, key);
                drawTextAndIcon(canvas, key, lowDrawable, -1);
            }
        }
    }

    /**
     * The drawable is loaded on each call and stretched to the key's full rectangle.
     */
    private void drawKeyBackground(int keyBackgroundId, Canvas canvas, Key key) {
        Drawable npd = mContext.getResources().getDrawable(keyBackgroundId);
        int[] drawableState = key.getCurrentDrawableState();
        // Keys whose first code is 0 are not given the key's current state, such as pressed, so
        // their drawable keeps its default state.
        if (key.codes[0] != 0) {
            npd.setState(drawableState);
        }
        Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
        npd.setBounds(bounds);
        npd.draw(canvas);
    }

    /**
     * The label, if any, is drawn centred in the key. A non-null drawable is then assigned to
     * key.icon and drawn centred, at a size chosen from the key and icon dimensions.
     */
    private void drawTextAndIcon(Canvas canvas, Key key, Drawable drawable,int color){
        try {
            Rect bounds = new Rect();
            Paint paint = new Paint();
            paint.setTextAlign(Align.CENTER);
            paint.setAntiAlias(true);
            paint.setColor(color);

            if (key.label != null) {

                // A label longer than one character on a key with a single code uses the base
                // view's label size in bold. Other labels use that size plus 10 in the normal
                // face.
                if (key.label.toString().length() > 1 && key.codes.length < 2) {
                    int labelTextSize = 0;
                    try {
                        // The size is read by reflection from a private KeyboardView field whose
                        // name comes from a string resource; if the lookup fails the size stays 0.
                        Field field = KeyboardView.class.getDeclaredField(this.getContext().getString(R.string.effect_mLabelTextSize));
                        field.setAccessible(true);
                        labelTextSize = (int) field.get(this);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    paint.setTextSize(labelTextSize);
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    int labelTextSize = 0;
                    try {
                        Field field = KeyboardView.class.getDeclaredField(this.getContext().getString(R.string.effect_mLabelTextSize));
                        field.setAccessible(true);
                        labelTextSize = (int) field.get(this);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    paint.setTextSize(labelTextSize + 10);
                    paint.setTypeface(Typeface.DEFAULT);
                }
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                // Centre alignment puts x at the key's middle. Adding half the text height to the
                // vertical centre lowers the baseline so the text sits roughly centred: key.y 0,
                // height 100 and text height 30 give baseline 65.
                canvas.drawText(key.label.toString(), key.x + key.width * 1.0f / 2, key.y + key.height * 1.0f / 2 + bounds.height() * 1.0f / 2, paint);
            }

            if (drawable == null) {
                return;
            } else {
                key.icon = drawable;
            }

            // Intrinsic sizes go through px2dip and are then compared with key sizes in pixels; at
            // density 2 a 48 px icon counts as 24.
            int drawableHeight = px2dip(mContext, key.icon.getIntrinsicHeight());
            int drawableWidth = px2dip(mContext, key.icon.getIntrinsicWidth());

        /*
         *判断key的宽高和drawable的宽高，如果key的宽高均不小于drawable的宽高*2，
         *就按drawable的宽高在key的矩形中居中设置bounds
         */
            if (key.width >= drawableWidth * ICON2KEY && key.height >= drawableHeight * ICON2KEY) {
                // Example: an icon of 24 by 24 after conversion on a 120 by 80 key passes both
                // checks against 48, so it is drawn 24 by 24 in the key centre.
                setIconSize(canvas, key, drawableWidth, drawableHeight);
            } else {// 否则按原比例让宽或者高与key的宽或者高相等，算出另一边的长度，再取一半进行绘制
                int keyHeight = 0;
                int keyWidth = 0;
                // Otherwise the icon is fitted to the key width keeping its ratio, or to the
                // height if that overflows. An icon of 100 by 50 on a 150 by 80 key gives
                // scaledHeight 75, which fits; 150 by 75 is halved to 75 by 37 when drawn.
                int scaledHeight = (int) (drawableHeight / (drawableWidth * 1.0 / key.width));
                if (scaledHeight <= key.height) {
                    keyHeight = scaledHeight;
                    keyWidth = key.width;
                } else {
                    keyWidth = (int) (drawableWidth * 1.0 / (drawableHeight * 1.0 / key.height));
                    keyHeight = key.height;
                }

                setIconSize(canvas, key, keyWidth / 2, keyHeight / 2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Centres a width-by-height rectangle in the key; a key at x 0 of width 100 with width 40
     * spans 30 to 70.
     */
    private void setIconSize(Canvas canvas, Key key, int width, int height) {
        int startX = key.x + (key.width - width) / 2;
        int startY = key.y + (key.height - height) / 2;
        int endX = key.x + (key.width + width) / 2;
        int endY = key.y + (key.height + height) / 2;

        Rect bounds = new Rect(startX, startY, endX, endY);
        key.icon.setBounds(bounds);
        key.icon.draw(canvas);
        // key.icon is cleared after drawing, so the key holds no icon between passes and the base
        // class draws none for it.
        key.icon = null;
    }

    /**
     * Only stores the flag; the shift icon changes on the next draw.
     */
    public void setCap(boolean isCap) {
        IsCap = isCap;
    }

    public void setCapLock(boolean isCapLock) {
        IsCapLock = isCapLock;
    }

    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
    }

    public void setLowDrawable(Drawable lowDrawable) {
        this.lowDrawable = lowDrawable;
    }

    public void setUpDrawable(Drawable upDrawable) {
        this.upDrawable = upDrawable;
    }

    public void setUpDrawableLock(Drawable upDrawableLock) {
        this.upDrawableLock = upDrawableLock;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 75 px at density 2 gives 37.5
        // + 0.5, which truncates to 38.
        return (int) (pxValue / scale + 0.5f);
    }
}
