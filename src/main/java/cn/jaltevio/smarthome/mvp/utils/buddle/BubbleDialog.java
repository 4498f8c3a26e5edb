package cn.jaltevio.smarthome.mvp.utils.buddle;

/**
 * A dialog shown as a bubble next to a view.
 */
public class BubbleDialog extends android.app.Dialog {
}
