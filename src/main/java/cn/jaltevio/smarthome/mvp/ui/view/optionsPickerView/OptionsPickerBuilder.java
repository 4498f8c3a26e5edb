/*
 * Collects the listeners for an OptionsPickerView and creates it with build. The fields are
 * package-private so that the view can read them.
 */
package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

import android.content.Context;
import android.view.View;

/**
 * Builds an OptionsPickerView.
 */
public class OptionsPickerBuilder {
    final Context context;
    /**
     * The select listener is fixed at construction; the other settings are optional and stay null
     * or 0 if not set.
     */
    final OnOptionsSelectListener selectListener;
    OnOptionsSelectChangeListener changeListener;
    View.OnClickListener cancelListener;
    int itemsVisibleCount;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Each call creates a new view and dialog. That view reads the listeners from this builder
     * when a click happens, so setters called after build still take effect.
     */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
