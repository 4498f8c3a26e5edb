/*
 * Shows and hides one modal loading dialog, shared through a lazily created singleton. Each show
 * call first checks that the context's activity is neither finishing nor destroyed. It then
 * dismisses any current dialog and builds a new one from the progress layout.
 * dismissProgressDialog clears the held reference, so the next show always creates a fresh dialog
 * and at most one is kept in pd.
 */
package com.ixdavex.fage.mvp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.ixdavex.fage.R;

public class DialogProgressHelper {
    /**
     * Created on the first getInstance call; the context passed there is not stored.
     */
    private static DialogProgressHelper instance = null;
    /**
     * The dialog currently owned by this helper, or null when none is held; it is replaced on
     * every show.
     */
    private LoadingDialog pd;
    
	/**
	 * Synchronized so that two threads calling at once cannot each create an instance.
	 */
	public static synchronized DialogProgressHelper getInstance(Context context)
    {
        if (instance == null) {
            instance = new DialogProgressHelper();
        }
        return instance;
    }

    public synchronized void showProgressDialog(Context con)
    {
		if (isValidContext(con)) {
			showProgressDialog(con, null);
		}
    }

	public synchronized void showProgressDialog1(Context con) {
		if (isValidContext(con)) {
			showProgressDialog1(con, null);
		}
	}

    public void showProgressDialog(Context con,
            View.OnClickListener backListener)
    {
		if (isValidContext(con)) {
			// Dismissing first sets pd to null, so the null check below always builds a new dialog
			// instead of keeping an older one.
			dismissProgressDialog();
			// If the window token is invalid when the dialog shows, the exception is swallowed and
			// pd stays null, so nothing appears.
			try {
				if (pd == null) {
					pd = createProgressDialog(con, backListener);
				}
			} catch (WindowManager.BadTokenException e) {
			}
		}
    }

	public void showProgressDialog1(Context con,
			View.OnClickListener backListener) {
		if (isValidContext(con)) {
			dismissProgressDialog();
			try {
				if (pd == null) {
					pd = createProgressDialog1(con, backListener);
				}
			} catch (WindowManager.BadTokenException e) {
			}
		}
	}

    public synchronized void dismissProgressDialog()
    {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Cleared even when the dialog was not showing, so a dialog closed some other way is never
        // reused.
        pd = null;
    }

    private LoadingDialog createProgressDialog(Context con,
            final View.OnClickListener backListener)
    {
        LoadingDialog pd = new LoadingDialog(con);
        // The dialog is shown before its window content is set. setCancelable(true) overrides the
        // false set in LoadingDialog's constructor, so the back key can close it.
        pd.show();
        pd.setCancelable(true);
        View view = View.inflate(con,
                R.layout.fishfeed_progress_dialog, null);
        pd.getWindow().setContentView(view);
        // Reads the window attributes and writes them back unchanged.
        WindowManager.LayoutParams params = pd.getWindow().getAttributes();
        pd.getWindow().setAttributes(params);
        return pd;
    }

	private LoadingDialog createProgressDialog1(Context con,
			final View.OnClickListener backListener) {
		LoadingDialog pd = new LoadingDialog(con);
		pd.show();
		pd.setCancelable(true);
		View view = View.inflate(con, R.layout.fishfeed_progress_dialog, null);
		pd.getWindow().setContentView(view);
		WindowManager.LayoutParams params = pd.getWindow().getAttributes();
		pd.getWindow().setAttributes(params);
		return pd;
	}

	/**
	 * Non-static inner dialog that uses the fishfeed dialog theme by default. It starts
	 * non-cancelable and ignores touches outside its window.
	 */
	private class LoadingDialog extends Dialog {

		public LoadingDialog(Context context) {
			this(context, R.style.fishfeed_Themes_Dialog);
		}

		public LoadingDialog(Context context, int theme) {
			super(context, theme);
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			this.getWindow().setSoftInputMode(19);
		}

	}

	/**
	 * Casts the context to Activity, so callers must pass an Activity. A null context returns
	 * false, and a destroyed or finishing activity is logged and rejected before any window is
	 * attached.
	 */
	private boolean isValidContext(Context context) {
		Activity activity = (Activity) context;
		if (activity == null) {
			return false;
		}
		if (!activity.isDestroyed() && !activity.isFinishing()) {
			return true;
		}
		Log.i("YXH", "Activity is invalid. isDestoryed-->" + activity.isDestroyed() + " isFinishing-->" +activity.isFinishing());
		return false;
	}
}
