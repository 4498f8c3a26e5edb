package cn.jaltevio.smarthome.mvp.ui.view.seekbar;

/**
 * A bar of colours to pick one from.
 */
public class SeekBarColorPicker extends android.view.View {
}
