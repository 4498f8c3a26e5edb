package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.adapter;

/**
 * Adapter of a ScrollPickerView.
 */
public class ScrollPickerAdapter<T> extends androidx.recyclerview.widget.RecyclerView.Adapter {
}
