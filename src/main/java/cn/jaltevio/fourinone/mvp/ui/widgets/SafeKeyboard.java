package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app number pad of the control panels: the system keyboard stays hidden, and touching one
 * of the registered edit texts shows the pad (keyboardLayout inflated into the keyboard container,
 * its keys built into the view keyboardId). Keys type into the focused edit text; "OK" hides the
 * pad and sends the edit text's IME action, as the system keyboard's done key does.
 */
public class SafeKeyboard {

    private static final String[][] KEYS = {{"1", "2", "3", "-"}, {"4", "5", "6", "."}, {"7", "8", "9", "⌫"}, {"0", "OK"}};

    private final ViewGroup keyboardContainer;
    private final View keyboardView;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditText focused;

    public SafeKeyboard(Context context, ViewGroup keyboardContainer, int keyboardLayout, int keyboardId, View rootView, View scrollView) {
        this.keyboardContainer = keyboardContainer;
        this.keyboardView = LayoutInflater.from(context).inflate(keyboardLayout, keyboardContainer, false);
        keyboardContainer.addView(keyboardView);
        keyboardContainer.setVisibility(View.GONE);
        ViewGroup keys = keyboardView.findViewById(keyboardId);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setOnClickListener(v -> press(key));
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            keys.addView(line);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void putEditText(EditText editText) {
        if (editTexts.contains(editText)) {
            return;
        }
        editTexts.add(editText);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener((v, event) -> {
            focused = editText;
            showKeyboard();
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focused = editText;
            }
        });
    }

    private void press(String key) {
        if (focused == null) {
            return;
        }
        Editable text = focused.getText();
        int start = Math.max(0, focused.getSelectionStart());
        int end = Math.max(start, focused.getSelectionEnd());
        if ("⌫".equals(key)) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if ("OK".equals(key)) {
            hideKeyboard();
            focused.onEditorAction(focused.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else {
            text.replace(start, end, key);
        }
    }

    private void showKeyboard() {
        keyboardContainer.setVisibility(View.VISIBLE);
    }

    public boolean isShow() {
        return keyboardContainer.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        keyboardContainer.setVisibility(View.GONE);
    }

    /**
     * Whether a back press or outside touch must first close the pad instead of the panel;
     * isTouchOutside tells whether the touch fell outside the pad.
     */
    public boolean stillNeedOptManually(boolean isTouchOutside) {
        return isShow() && !isTouchOutside;
    }

    public void release() {
        hideKeyboard();
        for (EditText editText : editTexts) {
            editText.setOnTouchListener(null);
            editText.setOnFocusChangeListener(null);
        }
        editTexts.clear();
        focused = null;
    }
}
