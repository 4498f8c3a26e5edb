package cn.jaltevio.smarthome.mvp.utils;

/**
 * A count down shown as text.
 */
public class CountDownView extends androidx.appcompat.widget.AppCompatTextView {
}
