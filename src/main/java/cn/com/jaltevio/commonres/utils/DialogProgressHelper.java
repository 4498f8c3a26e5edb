/*
 * Manages one shared loading dialog through a lazily created singleton. Each show method checks
 * that the context is a live Activity, dismisses any current dialog, then builds a LoadingDialog,
 * shows it and keeps it in pd until dismissProgressDialog clears it. The first two variants
 * inflate the regular progress layout and the third inflates the large one. A BadTokenException
 * raised while showing is swallowed, which leaves pd null.
 */
package cn.com.jaltevio.commonres.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.com.jaltevio.commonres.R;

import java.util.Objects;

/**
 * 加载中弹窗
 */
public class DialogProgressHelper {
    /**
     * The dialog now on screen, or null. dismissProgressDialog always resets it to null, which
     * lets the next show call build a fresh dialog.
     */
    private LoadingDialog pd;

    private static DialogProgressHelper instance;

    /**
     * Synchronized so that two threads arriving together can't both see null and each create a
     * helper.
     */
    public static synchronized DialogProgressHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DialogProgressHelper();
        }
        return instance;
    }

    /**
     * The one-argument forms pass a null listener and hold the helper's lock across the whole
     * check, dismiss and create sequence.
     */
    public synchronized void showProgressDialog(Context context) {
        if (isValidContext(context)) {
            showProgressDialog(context, null);
        }
    }

    public synchronized void showProgressDialog1(Context context) {
        if (isValidContext(context)) {
            showProgressDialog1(context, null);
        }
    }
    public synchronized void showProgressDialog2(Context context) {
        if (isValidContext(context)) {
            showProgressDialog2(context, null);
        }
    }

    public void showProgressDialog(Context context, View.OnClickListener onClickListener) {
        if (isValidContext(context)) {
            // Dismissing first makes the null check below pass on the calling thread, so each call
            // replaces the old dialog instead of stacking a second one.
            dismissProgressDialog();
            // show() inside the create method can throw BadTokenException when the activity window
            // is gone; the exception is caught here and pd stays null.
            try {
                if (pd == null) {
                    pd = createProgressDialog(context, onClickListener);
                }
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    public void showProgressDialog1(Context context, View.OnClickListener onClickListener) {
        if (isValidContext(context)) {
            dismissProgressDialog();
            try {
                if (pd == null) {
                    pd = createProgressDialog1(context, onClickListener);
                }
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    public void showProgressDialog2(Context context, View.OnClickListener onClickListener) {
        if (isValidContext(context)) {
            dismissProgressDialog();
            try {
                if (pd == null) {
                    pd = createProgressDialog2(context);
                }
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    /**
     * If the user cancelled the dialog, isShowing is false and dismiss is skipped, but pd is still
     * cleared.
     */
    public synchronized void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
    }

    private LoadingDialog createProgressDialog(Context context, View.OnClickListener onClickListener) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // The dialog is shown before its content is set, and its window content is then replaced
        // with the inflated progress layout.
        loadingDialog.show();
        // This overrides the non-cancelable default from LoadingDialog's constructor, so the back
        // key can close the dialog without going through dismissProgressDialog.
        loadingDialog.setCancelable(true);
        View loadingView = View.inflate(context, R.layout.public_progress_dialog, null);
        loadingDialog.getWindow().setContentView(loadingView);

        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        loadingDialog.getWindow().setAttributes(lp);
        return loadingDialog;
    }


    private LoadingDialog createProgressDialog1(Context context, View.OnClickListener onClickListener) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        loadingDialog.setCancelable(true);
        View loadingView = View.inflate(context, R.layout.public_progress_dialog, null);
        loadingDialog.getWindow().setContentView(loadingView);
        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        loadingDialog.getWindow().setAttributes(lp);
        return loadingDialog;
    }

    private LoadingDialog createProgressDialog2(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        loadingDialog.setCancelable(true);
        View loadingView = View.inflate(context, R.layout.public_progress_big_dialog, null);
        // Throws NullPointerException if the dialog has no window, instead of failing on the next
        // line.
        Objects.requireNonNull(loadingDialog.getWindow()).setContentView(loadingView);
        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        loadingDialog.getWindow().setAttributes(lp);
        return loadingDialog;
    }

    /**
     * The context must be an Activity or null; any other Context makes the cast throw
     * ClassCastException. Null, finishing or destroyed activities return false, so no dialog is
     * attached to a dead window.
     */
    private boolean isValidContext(Context c) {
        Activity a = (Activity) c;
        if (a == null) {
            return false;
        } else if (a.isDestroyed() || a.isFinishing()) {
            Log.i("YXH", "Activity is invalid. isDestoryed-->" + a.isDestroyed() + " isFinishing-->" + a.isFinishing());
            return false;
        } else {
            return true;
        }
    }

    /**
     * A dialog with the shared theme that starts non-cancelable and ignores touches outside it;
     * the create methods then make it cancelable again.
     */
    private class LoadingDialog extends Dialog {
        public LoadingDialog(Context context) {
            this(context, R.style.public_Themes_Dialog);
        }

        public LoadingDialog(Context context, int themeResId) {
            super(context, themeResId);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Keeps the soft keyboard hidden when the window gains focus, and resizes the window
            // if the keyboard does appear.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
