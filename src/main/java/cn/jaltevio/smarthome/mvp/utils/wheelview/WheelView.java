package cn.jaltevio.smarthome.mvp.utils.wheelview;

/**
 * A wheel of items.
 */
public class WheelView extends android.view.View {
}
