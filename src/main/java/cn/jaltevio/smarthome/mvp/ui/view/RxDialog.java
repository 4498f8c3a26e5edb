/*
 * Each constructor passes its arguments unchanged to the commonres RxDialog constructor of the
 * same shape. The class adds no behaviour of its own, so smarthome dialogs can extend it under
 * this package.
 */
package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;

/**
 * The dialog base of smarthome's dialogs: commonres' RxDialog.
 */
public class RxDialog extends cn.com.jaltevio.commonres.dialog.RxDialog {

    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RxDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
    }
}
