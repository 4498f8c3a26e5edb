/*
 * Stand-in for rhino's dialog (com.rhino.dialog), which no registry here serves: a dialog with a
 * title, one text field and two keys.
 */
package com.rhino.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.rhino.dialog.impl.IOnDialogKeyClickListener;

public class EditDialogFragment extends DialogFragment {
    private String title;
    private String text;
    private int maxLength;
    private String negativeText = "Cancel";
    private String positiveText = "OK";
    private ColorStateList negativeColor;
    private ColorStateList positiveColor;
    private IOnDialogKeyClickListener<EditDialogFragment> negativeListener;
    private IOnDialogKeyClickListener<EditDialogFragment> positiveListener;
    private EditText editText;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return editText != null ? editText.getText().toString() : text;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setNegativeKeyText(String text) {
        negativeText = text;
    }

    public void setPositiveKeyText(String text) {
        positiveText = text;
    }

    public void setNegativeKeyColor(ColorStateList color) {
        negativeColor = color;
    }

    public void setPositiveKeyColor(ColorStateList color) {
        positiveColor = color;
    }

    public void setNegativeKeyClickListener(IOnDialogKeyClickListener<EditDialogFragment> listener) {
        negativeListener = listener;
    }

    public void setPositiveKeyClickListener(IOnDialogKeyClickListener<EditDialogFragment> listener) {
        positiveListener = listener;
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = new EditText(requireContext());
        editText.setText(text);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(requireContext());
            titleView.setText(title);
            layout.addView(titleView);
        }
        layout.addView(editText);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(layout)
                .setNegativeButton(negativeText, null).setPositiveButton(positiveText, null).create();
        dialog.setOnShowListener(d -> {
            TextView negative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
            TextView positive = dialog.getButton(Dialog.BUTTON_POSITIVE);
            if (negativeColor != null) {
                negative.setTextColor(negativeColor);
            }
            if (positiveColor != null) {
                positive.setTextColor(positiveColor);
            }
            negative.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(this);
                } else {
                    dismiss();
                }
            });
            positive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(this);
                } else {
                    dismiss();
                }
            });
        });
        return dialog;
    }
}
