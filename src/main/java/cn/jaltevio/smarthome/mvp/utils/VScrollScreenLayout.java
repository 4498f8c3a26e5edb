package cn.jaltevio.smarthome.mvp.utils;

/**
 * Pages that scroll vertically.
 */
public class VScrollScreenLayout extends android.widget.LinearLayout {
}
