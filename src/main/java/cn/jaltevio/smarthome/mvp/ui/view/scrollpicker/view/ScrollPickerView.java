package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.view;

/**
 * A vertical list that picks the item in its middle.
 */
public class ScrollPickerView extends androidx.recyclerview.widget.RecyclerView {
}
