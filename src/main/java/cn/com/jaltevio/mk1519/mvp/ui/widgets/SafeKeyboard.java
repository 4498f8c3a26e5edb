package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The number keyboard of the control dialogs. It shows in its container while one of its fields
 * has focus, in place of the system keyboard; keys type into the focused field, "OK" or a tap on
 * the blank area around the panel closes it, and closing clears the field's focus so the dialog
 * takes the typed value.
 */
public class SafeKeyboard {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "-", "0", ".", "DEL", "OK"};

    private final ViewGroup keyboardContainer;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditText focused;

    public SafeKeyboard(Context context, ViewGroup keyboardContainer, int keyboardLayoutId, int keyboardViewId,
                        View blankView, View panelView) {
        this.keyboardContainer = keyboardContainer;
        View layout = LayoutInflater.from(context).inflate(keyboardLayoutId, keyboardContainer, true);
        ViewGroup keys = layout.findViewById(keyboardViewId);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(context);
                keys.addView(row);
            }
            Button key = new Button(context);
            key.setText(KEYS[i]);
            key.setOnClickListener(v -> onKey(((Button) v).getText().toString()));
            row.addView(key);
        }
        keyboardContainer.setVisibility(View.GONE);
        blankView.setOnClickListener(v -> hideKeyboard());
        // Focus is watched for the whole window, so the fields keep their own focus listeners.
        keyboardContainer.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (editTexts.contains(newFocus)) {
                focused = (EditText) newFocus;
                keyboardContainer.setVisibility(View.VISIBLE);
            } else if (focused != null) {
                focused = null;
                keyboardContainer.setVisibility(View.GONE);
            }
        });
    }

    private void onKey(String key) {
        if (focused == null) {
            return;
        }
        if ("OK".equals(key)) {
            hideKeyboard();
        } else if ("DEL".equals(key)) {
            int end = focused.getSelectionEnd();
            int start = focused.getSelectionStart();
            if (start != end) {
                focused.getText().delete(start, end);
            } else if (start > 0) {
                focused.getText().delete(start - 1, start);
            }
        } else {
            focused.getText().replace(focused.getSelectionStart(), focused.getSelectionEnd(), key);
        }
    }

    public void putEditText(EditText editText) {
        if (editTexts.contains(editText)) {
            return;
        }
        editTexts.add(editText);
        editText.setShowSoftInputOnFocus(false);
    }

    public boolean isShow() {
        return keyboardContainer.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        keyboardContainer.setVisibility(View.GONE);
        if (focused != null) {
            focused.clearFocus();
            focused = null;
        }
    }

    /**
     * True while the keyboard is still open and so must be closed before anything else; the flag
     * lets a caller skip that.
     */
    public boolean stillNeedOptManually(boolean skip) {
        return !skip && isShow();
    }

    public void release() {
        editTexts.clear();
        focused = null;
    }
}
