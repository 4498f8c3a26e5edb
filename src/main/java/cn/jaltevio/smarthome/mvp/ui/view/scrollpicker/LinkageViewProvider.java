package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker;

/**
 * Makes the item views of a ScrollPickerView.
 */
public class LinkageViewProvider {
}
