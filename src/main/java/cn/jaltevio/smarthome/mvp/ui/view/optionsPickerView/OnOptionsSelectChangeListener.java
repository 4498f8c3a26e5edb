package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

/**
 * Told the options while they change, before the picker is confirmed.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2);
}
