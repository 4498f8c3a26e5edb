/*
 * Shows a toast with 38 px message text, reusing one shared Toast so that a new message replaces
 * the text of the one on screen instead of queueing another. Each method first returns without
 * showing anything when CommonUtils.isFastDoubleClickSecond() is true. It then adjusts density
 * through AutoSizeCompat against 1080, or 1920 in showByCross36Sp, before showing.
 */
package cn.com.jaltevio.mk1519.app.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;

import me.jessyan.autosize.AutoSizeCompat;

import timber.log.Timber;

public class ToastUtil {
    /**
     * Created by whichever method runs first, with that method's duration. Later calls only change
     * its text, so showBy36SpLong after an earlier short toast still shows for the short time.
     */
    private static Toast mToast;

    public static void showBy36Sp(Context activity, String content) {
        if (CommonUtils.isFastDoubleClickSecond()){
            return;
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensity(activity.getResources(), 1080, true);
        if (mToast == null) {
            // The application context keeps the shared toast from holding on to the calling
            // activity.
            mToast = Toast.makeText(activity.getApplicationContext(), content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
        }
        TextView msgTextView = mToast.getView().findViewById(android.R.id.message);
        msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        mToast.show();
    }

    public static void showByCross36Sp(Context activity, String content) {
        Timber.d("wjhh ->>>>>>" + content);
        if (CommonUtils.isFastDoubleClickSecond()){
            return;
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensity(activity.getResources(), 1920, true);
        if (mToast == null) {
            mToast = Toast.makeText(activity.getApplicationContext(), content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
        }
        TextView msgTextView = mToast.getView().findViewById(android.R.id.message);
        msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        mToast.show();
    }

    public static void showBy36SpLong(Context activity, String content) {
        if (CommonUtils.isFastDoubleClickSecond()){
            return;
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensity(activity.getResources(), 1080, true);
        if (mToast == null) {
            mToast = Toast.makeText(activity.getApplicationContext(), content, Toast.LENGTH_LONG);
        } else {
            mToast.setText(content);
        }
        TextView msgTextView = mToast.getView().findViewById(android.R.id.message);
        msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        mToast.show();
    }
}
