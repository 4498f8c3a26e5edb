/*
 * Shows a dialog placed next to a chosen view. The builder-style setters store the content, the
 * anchor view and the side, and show() turns the view's screen position into window coordinates.
 * If no clicked view is set, the dialog opens where a Dialog normally would.
 */
package cn.jaltevio.smarthome.mvp.utils.buddle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xujiaji.happybubble.Auto;

/**
 * A dialog shown as a bubble next to the view that was clicked: below it (BOTTOM) or on the side
 * the position names.
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View clickedView;
    private Position position = Position.BOTTOM;
    private Auto auto;

    public BubbleDialog(Context context) {
        super(context);
        // The title must be turned off before any content view is set, because Android rejects
        // window features requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleContentView(View view) {
        setContentView(view);
        return this;
    }

    public BubbleDialog addContentView(View view) {
        return setBubbleContentView(view);
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /** Whether touches outside the bubble go through to the screen, and whether they close it. */
    public BubbleDialog setThroughEvent(boolean through, boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        if (through && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && clickedView != null) {
            // A transparent window background means only the content view is visible as the
            // bubble.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP|START gravity, x and y are offsets from the screen's top-left corner, the
            // same frame that getLocationOnScreen uses.
            params.gravity = Gravity.TOP | Gravity.START;
            // The bubble is offset by the clicked view's size, not by the dialog's. For a 100×40
            // view at (300, 500): LEFT gives x 200, RIGHT gives x 400, and TOP and BOTTOM keep x
            // 300.
            params.x = position == Position.LEFT ? Math.max(0, location[0] - clickedView.getWidth())
                    : position == Position.RIGHT ? location[0] + clickedView.getWidth() : location[0];
            // For the same view, BOTTOM gives y 540 and TOP gives y 460. LEFT and RIGHT keep y
            // 500. For LEFT and TOP, max(0, …) keeps the dialog from going above or left of the
            // screen.
            params.y = position == Position.BOTTOM ? location[1] + clickedView.getHeight()
                    : position == Position.TOP ? Math.max(0, location[1] - clickedView.getHeight()) : location[1];
            window.setAttributes(params);
        }
        super.show();
    }
}
