/*
 * Stand-in for the happy-bubble library (com.xujiaji:happy-bubble, not served here): a dialog that
 * shows a content view next to the view that was clicked, on the side given by setPosition.
 */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View clickedView;
    private Position position = Position.TOP;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleContentView(View view) {
        setContentView(view);
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** The stand-in keeps the side given by setPosition. */
    public BubbleDialog autoPosition(Auto auto) {
        return this;
    }

    /**
     * @param isThroughEvent touches outside the bubble reach the views under it
     * @param cancelable     a touch outside the bubble closes it
     */
    public BubbleDialog setThroughEvent(boolean isThroughEvent, boolean cancelable) {
        Window window = getWindow();
        if (window != null && isThroughEvent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && clickedView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = position == Position.BOTTOM ? location[1] + clickedView.getHeight() : Math.max(0, location[1] - clickedView.getHeight());
            window.setAttributes(params);
        }
        super.show();
    }
}
