package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

import android.view.View;

/**
 * Told the options picked when the picker is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, View v);
}
