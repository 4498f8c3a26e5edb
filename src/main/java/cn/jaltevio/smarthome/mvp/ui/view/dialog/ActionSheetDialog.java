/*
 * Builds a dialog pinned to the bottom of the window with a vertical list of text rows. builder()
 * must be called first, because it creates the dialog and the row container that every other
 * method uses. Items are appended in call order, a title always goes on top, and show() adds the
 * closing cancel row before displaying. show is meant to be called once, since each call appends
 * another cancel row.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of actions at the bottom of the screen: a title, one row per action and a cancel row.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        /**
         * Hex colour string, parsed into a colour int each time an item uses it.
         */
        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Count of items added; it gives each item its number.
     */
    private int items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    public ActionSheetDialog setTitle(int title) {
        TextView view = row(context.getString(title), Color.GRAY);
        // Inserting at index 0 keeps the title above the items even when setTitle is called after
        // addSheetItem.
        content.addView(view, 0);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Items are numbered from 1 in the order they are added. The title and cancel rows do not
        // count, so the second item reports 2.
        final int which = ++items;
        TextView view = row(text, Color.parseColor(color.color));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            // The sheet closes after a tap on an item even when no listener was given.
            dialog.dismiss();
        });
        content.addView(view);
        return this;
    }

    public void show() {
        // The cancel label is the platform's localised string. The row only dismisses and reports
        // no number.
        TextView cancel = row(context.getString(android.R.string.cancel), Color.BLACK);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, so row height varies with screen density.
        view.setPadding(0, 36, 0, 36);
        return view;
    }
}
