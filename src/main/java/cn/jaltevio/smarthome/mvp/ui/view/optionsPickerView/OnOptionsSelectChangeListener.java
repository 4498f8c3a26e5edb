package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

/**
 * Told the options while they change.
 */
public interface OnOptionsSelectChangeListener {
}
