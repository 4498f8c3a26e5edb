/*
 * Shows short or long toasts through one shared static Toast, so a new message replaces the text
 * of the toast already on screen instead of queuing another. Each call first returns without
 * showing anything when CommonUtils.isFastDoubleClickSecond() reports true, then adjusts screen
 * density with AutoSizeCompat, sets the text and duration, and resizes the message text before
 * showing.
 */
package cn.com.jaltevio.effector.app.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;

import me.jessyan.autosize.AutoSizeCompat;

public class ToastUtil {
    private static Toast mToast;

    public static void showBy36Sp(Context context, String value) {
        if (CommonUtils.isFastDoubleClickSecond()) return;
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        // Adapts density against a design size of 1080, based on width, before the Toast view is
        // inflated or reused.
        AutoSizeCompat.autoConvertDensity(context.getResources(), 1080, true);
        if (mToast == null) {
            // The duration is set on every call, so each method shows the shared Toast for its
            // own length.
            mToast = Toast.makeText(context, value, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(value);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Looks up the platform's standard message TextView inside the default Toast layout to
        // override its size.
        TextView message = mToast.getView().findViewById(android.R.id.message);
        // Size is given in raw pixels, 38 px, so the user's font-scale setting does not change it.
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);

        mToast.show();
    }
    public static void showByCross36Sp(Context context, String value) {
        if (CommonUtils.isFastDoubleClickSecond()) return;
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        // Same as showBy36Sp except the density is adapted against a design size of 1920.
        AutoSizeCompat.autoConvertDensity(context.getResources(), 1920, true);
        if (mToast == null) {
            mToast = Toast.makeText(context, value, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(value);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        TextView message = mToast.getView().findViewById(android.R.id.message);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);

        mToast.show();
    }
    public static void showBy36SpLong(Context context, String value) {
        if (CommonUtils.isFastDoubleClickSecond()) return;
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        AutoSizeCompat.autoConvertDensity(context.getResources(), 1080, true);
        if (mToast == null) {
            // Like showBy36Sp, but with LENGTH_LONG.
            mToast = Toast.makeText(context, value, Toast.LENGTH_LONG);
        } else {
            mToast.setText(value);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        TextView message = mToast.getView().findViewById(android.R.id.message);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        mToast.show();
    }
}
