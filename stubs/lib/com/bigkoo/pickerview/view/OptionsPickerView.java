/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: the
 * options picker shows the custom layout it is given over up to three lists; picking an item of a
 * list changes that option and tells the change listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists are plain ListViews here, unlike the library's scrolling wheels, and the builder's
 * visible item count is never read; picking a row in a list tells only the change listener, never
 * the select listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout lists;
    private final View customView;
    private final int[] options = new int[3];
    private final List<List<T>> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        customView = builder.layoutRes != 0 ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false) : null;
        if (customView != null) {
            root.addView(customView);
        }
        lists = new LinearLayout(builder.context);
        root.addView(lists);
        dialog.setContentView(root);
        if (builder.customListener != null && customView != null) {
            builder.customListener.customLayout(customView);
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items.clear();
        items.add(options1Items);
        items.add(options2Items);
        items.add(options3Items);
        lists.removeAllViews();
        for (int i = 0; i < 3; i++) {
            List<T> list = items.get(i);
            if (list == null) {
                continue;
            }
            final int column = i;
            ListView listView = new ListView(builder.context);
            listView.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, list));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                options[column] = position;
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(options[0], options[1], options[2]);
                }
            });
            lists.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options[0] = option1;
        options[1] = option2;
        options[2] = option3;
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(option1, option2, option3);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
