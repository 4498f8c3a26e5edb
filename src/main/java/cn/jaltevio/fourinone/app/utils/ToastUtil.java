/*
 * Shows short or long Toast messages with the message text set to 38 pixels. The two short
 * variants first recompute screen density through AutoSizeCompat against a 1080 or 1920 design
 * width, while the long variant keeps the current density.
 */
package cn.jaltevio.fourinone.app.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import me.jessyan.autosize.AutoSizeCompat;

public class ToastUtil {
    private static Toast mToast;

    /**
     * 按1080的设计宽度换算密度后，以38px字号显示短提示
     */
    public static void showBy36Sp(Context context, String string) {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        AutoSizeCompat.autoConvertDensity(context.getResources(),1080,true);
        Toast toast= Toast.makeText(context,string,Toast.LENGTH_SHORT);
        // getView can return null, and in that case the toast is shown with its default text size.
        TextView v = toast.getView() == null ? null : (TextView)toast.getView().findViewById(android.R.id.message);
        // COMPLEX_UNIT_PX sets raw pixels, so the 38 is not scaled by the density converted above.
        if (v != null) v.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        toast.show();
    }

    /**
     * 按1920的设计宽度换算密度后，以38px字号显示短提示
     */
    public static void showByCross36Sp(Context context, String string) {
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        AutoSizeCompat.autoConvertDensity(context.getResources(),1920,true);
        Toast toast= Toast.makeText(context,string,Toast.LENGTH_SHORT);
        TextView v = toast.getView() == null ? null : (TextView)toast.getView().findViewById(android.R.id.message);
        if (v != null) v.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        toast.show();
    }

    /**
     * This variant does no density conversion, and the toast stays on screen for LENGTH_LONG.
     */
    public static void showBy36SpLong(Context context, String string) {
        Toast toast= Toast.makeText(context,string,Toast.LENGTH_LONG);
        TextView v = toast.getView() == null ? null : (TextView)toast.getView().findViewById(android.R.id.message);
        if (v != null) v.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        toast.show();
    }
}
