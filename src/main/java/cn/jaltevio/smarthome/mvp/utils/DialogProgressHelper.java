/*
 * Singleton that keeps at most one loading dialog on screen over an Activity. Each show call first
 * checks that the context is a live Activity. It then dismisses and clears any current dialog
 * before creating, showing and storing a new one in pd. dismissProgressDialog is the matching
 * teardown. Both numbered variants build the dialog the same way.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.jaltevio.smarthome.R;

/**
 * @describe ProgressDialog类，主要和业务无关，只是展现效果
 */
public class DialogProgressHelper {

	private LoadingDialog pd;
	/**
	 * One shared instance holds pd, so a dialog shown from one Activity is dismissed by the next
	 * show or dismiss call from anywhere.
	 */
	private static DialogProgressHelper instance = null;

	public synchronized static DialogProgressHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DialogProgressHelper();
		}
		return instance;
	}

	public synchronized void showProgressDialog(Context context) {
		if(isValidContext(context)) {
			showProgressDialog(context, null);
		}
	}

	public synchronized void showProgressDialog1(Context context) {
		if(isValidContext(context)) {
			showProgressDialog1(context, null);
		}
	}


	public void showProgressDialog(Context context, View.OnClickListener llog) {
		if(!isValidContext(context)) {
			return;
		}
		// This leaves pd null, so the check below always creates a new dialog.
		dismissProgressDialog();
		// If show() throws BadTokenException because the window token is gone, the exception is
		// swallowed before assignment, so pd stays null.
		try {
			if (pd == null) {
				pd = this.createProgressDialog(context, llog);
			}
		} catch (WindowManager.BadTokenException e) {
		}

	}

	public void showProgressDialog1(Context context, View.OnClickListener llog) {
		if(!isValidContext(context)) {
			return;
		}
		dismissProgressDialog();
		try {
			if (pd == null) {
				pd = this.createProgressDialog1(context, llog);
			}
		} catch (WindowManager.BadTokenException e) {
		}

	}

	public synchronized void dismissProgressDialog() {
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		// pd is cleared even when the dialog was not showing, so a later show never reuses a stale
		// dialog.
		pd = null;
	}

	private LoadingDialog createProgressDialog(Context context, View.OnClickListener llog) {
		LoadingDialog progressDialog = new LoadingDialog(context);
		progressDialog.show();
		// This overrides the constructor's setCancelable(false), so Back dismisses the dialog
		// while outside touches still do not.
		progressDialog.setCancelable(true);
		View progressDialogLayout = View.inflate(context, R.layout.progress_dialog, null);
		progressDialog.getWindow().setContentView(progressDialogLayout);
		WindowManager.LayoutParams params = progressDialog
				.getWindow().getAttributes();
		progressDialog.getWindow().setAttributes(params);
		return progressDialog;
	}

	private LoadingDialog createProgressDialog1(Context context, View.OnClickListener llog) {
		LoadingDialog progressDialog = new LoadingDialog(context);
		progressDialog.show();
		progressDialog.setCancelable(true);
		View progressDialogLayout = View.inflate(context, R.layout.progress_dialog, null);
		progressDialog.getWindow().setContentView(progressDialogLayout);
		WindowManager.LayoutParams params = progressDialog
				.getWindow().getAttributes();
		progressDialog.getWindow().setAttributes(params);
		return progressDialog;
	}

	/**
	 * Themed dialog, not cancelable by default, whose window keeps the soft keyboard hidden and
	 * resizes for input.
	 */
	private class LoadingDialog extends Dialog{
		public LoadingDialog(Context context) {
			this(context, R.style.Themes_Dialog);
		}

		public LoadingDialog(Context context, int theme) {
			super(context, theme);
			this.setCancelable(false);
			this.setCanceledOnTouchOutside(false); 
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
	}

	private boolean isValidContext(Context ctx) {
		if(ctx == null )
			return false;

		Activity activity;
		// The cast assumes every caller passes an Activity. isDestroyed and isFinishing then
		// reject Activities being torn down, where adding a dialog window would fail.
		activity = (Activity) ctx;
		if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
			Log.i("YXH", "Activity is invalid. isDestoryed-->" + activity.isDestroyed() + " isFinishing-->"+ activity.isFinishing());
			return false;
		}
		return true;
	}
}
