/*
 * Shows short or long toast messages and skips null or whitespace-only text. The int overloads
 * turn a string resource into text through showToast(Context, int, int). That method, like the
 * String showToast and showToastWithGravity, returns early for a null context or a finishing
 * Activity and then delegates. Every helper except show builds its Toast around the view of a
 * throwaway makeText toast, so setText has a standard layout to write into.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Description: Toast工具类
 */
public class ToastUtil {

	public static void shortToast(Context context, int msg) {
		showToast(context,msg, Toast.LENGTH_SHORT);
	}

	public static void shortToast(Context context, String msg) {
		// The Toast is built even for a blank message but is shown only when msg has
		// non-whitespace text. No null-context or finishing-Activity check is made here.
		View _view = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
		Toast toast = new Toast(context);
		toast.setView(_view);
		if(!TextUtils.isEmpty(msg) && !"".equals(msg.trim())){
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	public static void shortToastWithGravity(Context context, String msg) {
		if(!TextUtils.isEmpty(msg) && !"".equals(msg.trim())){
			showToastWithGravity(context, msg, Toast.LENGTH_SHORT);
		}
	}

	public static void longToast(Context context, int msg) {
		showToast(context,msg, Toast.LENGTH_LONG);
	}

	public static void longToast(Context context, String msg) {
		View _view = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
		Toast toast = new Toast(context);
		toast.setView(_view);
		if(!TextUtils.isEmpty(msg) && !"".equals(msg.trim())){
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.show();
		}
	}

	public static void showToast(Context context, int resId, int duration) {
		if(context == null){
			return;
		}
		// A toast is skipped while its Activity is finishing.
		if(context != null && context instanceof Activity){
			Activity act = (Activity) context;
			if(act != null && act.isFinishing()){
				return;
			}
		}
		
		// An unknown resId makes getString throw instead of returning empty text.
		showToast(context, context.getString(resId), duration);
	}
	
	public static void showToast(Context context,String toastContent, int duration){
		if(context == null){
			return;
		}
		if(context != null && context instanceof Activity){
			Activity act = (Activity) context;
			if(act != null && act.isFinishing()){
				return;
			}
		}
		// A message such as "   " trims to empty and is dropped without any feedback.
		if(!TextUtils.isEmpty(toastContent) && !"".equals(toastContent.trim())){
			View _view = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
			Toast toast = new Toast(context);
			toast.setView(_view);
			toast.setText(toastContent);
			toast.setDuration(duration);
			toast.show();
		}
	}

	public static void showToastWithGravity(Context context,String toastContent, int duration){
		if(context == null){
			return;
		}
		if(context != null && context instanceof Activity){
			Activity act = (Activity) context;
			if(act != null && act.isFinishing()){
				return;
			}
		}
		if(!TextUtils.isEmpty(toastContent) && !"".equals(toastContent.trim())){
			View _view = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
			Toast toast = new Toast(context);
			toast.setView(_view);
			toast.setText(toastContent);
			toast.setDuration(Toast.LENGTH_SHORT);
			// Shown centered, with x and y offsets of zero.
			toast.setGravity(Gravity.CENTER,0,0);
			toast.show();
		}
	}
	/**
	 * 弹出Toast消息
	 *
	 * @param context
	 *            上下文
	 * @param msg
	 *            消息
	 */
	public static void show(Context context, String msg) {
		// Unlike the other helpers, this passes msg straight to makeText with no null, blank or
		// Activity-state checks.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
}
