package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

/**
 * Told the picked options.
 */
public interface OnOptionsSelectListener {
}
