/*
 * Builds a bottom dialog with a cancel/confirm bar and one list column per non-null option list.
 * options holds the chosen index of each of up to three columns. It is changed by taps and by
 * setSelectOptions, and read by the change listener and by confirm. Only the first two indices are
 * ever passed to a listener. Cancel and confirm run their listener if set and then dismiss.
 */
package cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom dialog that picks options from lists side by side: a tap on an item changes that list's
 * option (and tells the change listener), "确定" hands the options to the select listener,
 * "取消" closes it.
 */
public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout lists;
    /**
     * Starts at 0, 0, 0. It is not reset when setNPicker replaces the lists, so earlier selections
     * carry over.
     */
    private final int[] options = new int[3];

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(v);
            }
            dialog.dismiss();
        });
        // A third column's choice is tracked in options[2] but not passed to the select listener.
        confirm.setOnClickListener(v -> {
            if (builder.selectListener != null) {
                builder.selectListener.onOptionsSelect(options[0], options[1], v);
            }
            dialog.dismiss();
        });
        // Both buttons get weight 1 and a width of 0, so each takes half of the bar.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        lists = new LinearLayout(builder.context);
        root.addView(lists);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        return view;
    }

    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        lists.removeAllViews();
        List<?>[] all = new List<?>[]{options1Items, options2Items, options3Items};
        for (int i = 0; i < all.length; i++) {
            // A null list adds no column, yet the others keep their own slot in options. With (a,
            // null, c), the second visible column writes options[2].
            if (all[i] == null) {
                continue;
            }
            final int column = i;
            ListView listView = new ListView(builder.context);
            listView.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, all[i]));
            // A tap stores the tapped row's position for this column and reports the first two
            // indices, even when the tap was in the third column.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                options[column] = position;
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(options[0], options[1]);
                }
            });
            // Equal weights give every shown column the same width.
            lists.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * The indices are stored as given, with no range check, and are what confirm reports if no row
     * is tapped.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        options[0] = option1;
        options[1] = option2;
        options[2] = option3;
    }

    public void show() {
        dialog.show();
    }
}
