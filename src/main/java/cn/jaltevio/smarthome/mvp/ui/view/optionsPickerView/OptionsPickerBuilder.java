package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

/**
 * Builds an OptionsPickerView.
 */
public class OptionsPickerBuilder {
}
