package cn.jaltevio.smarthome.mvp.utils;

/**
 * A text view that shows its text one character a line.
 */
public class VerticalTextView extends androidx.appcompat.widget.AppCompatTextView {
}
