/*
 * Sets up every dialog the same way as it is built: title bar dropped, window background
 * transparent, window centered; the four-argument constructor then applies its own alpha and
 * gravity, and setFullScreen later stretches the window across the width.
 */
package cn.com.jaltevio.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The base of the app's plain dialogs: no title, transparent window, laid out by
 * {@link #setFullScreen()} over the whole width.
 */
public class RxDialog extends Dialog {

    /**
     * The window's own attributes object, kept so that any later change takes effect with a single
     * setAttributes call.
     */
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context) {
        super(context);
        initView();
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initView();
        mLayoutParams.alpha = alpha;
        mLayoutParams.gravity = gravity;
        getWindow().setAttributes(mLayoutParams);
    }

    /**
     * Runs inside each constructor, before a subclass can set its content, because a window
     * feature can only be requested before content is added.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
    }

    public void setFullScreen() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(mLayoutParams);
    }
}
