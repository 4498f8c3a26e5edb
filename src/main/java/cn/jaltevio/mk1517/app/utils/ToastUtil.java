/*
 * Shows short or long toasts whose message text is set to a fixed 38 pixels; the two short
 * variants first re-apply AutoSize density adaptation, one with 1080 and one with 1920 as the base
 * size.
 */
package cn.jaltevio.mk1517.app.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import me.jessyan.autosize.AutoSizeCompat;

public class ToastUtil {
    private static Toast mToast;

    /**
     * 显示大号字体的吐司
     * @param context 上下文
     * @param msg 信息内容
     */
    public static void showBy36Sp(Context context, String msg) {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        // The true argument selects width as the base axis, and 1080 is the base size passed.
        AutoSizeCompat.autoConvertDensity(context.getResources(), 1080, true);
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        TextView textView = toast.getView().findViewById(android.R.id.message);
        // COMPLEX_UNIT_PX makes 36 + 2 = 38 raw pixels, so the size does not follow the user's
        // font scale as an sp value would.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36 + 2);
        toast.show(); // 最后一定要show出来，漏掉噢！
    }

    /**
     * 显示大号字体的吐司
     * @param context 上下文
     * @param msg 信息内容
     */
    public static void showByCross36Sp(Context context, String msg) {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        AutoSizeCompat.autoConvertDensity(context.getResources(), 1920, true);
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        TextView textView = toast.getView().findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36 + 2);
        toast.show(); // 最后一定要show出来，漏掉噢！
    }

    /**
     * 显示大号字体的长时吐司
     * @param context 上下文
     * @param msg 信息内容
     */
    public static void showBy36SpLong(Context context, String msg) {
        // No density conversion here, so the toast uses whatever density is already set on the
        // context's resources.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        TextView textView = toast.getView().findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36 + 2);
        toast.show(); // 最后一定要show出来，漏掉噢！
    }
}
