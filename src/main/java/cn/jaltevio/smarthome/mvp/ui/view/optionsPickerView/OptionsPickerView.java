package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

/**
 * Picks options from up to three linked wheels.
 */
public class OptionsPickerView<T> {
}
