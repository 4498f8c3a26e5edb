/*
 * Puts each character on its own line by adding line breaks between characters. Existing line
 * breaks are kept, and no second one is added next to them.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text one character a line.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        StringBuilder vertical = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                // A break goes in only between two characters that are neither of them a line
                // break. For example, "AB\nC" becomes "A\nB\nC", not "A\nB\n\n\nC".
                if (i > 0 && text.charAt(i) != '\n' && text.charAt(i - 1) != '\n') {
                    vertical.append('\n');
                }
                vertical.append(text.charAt(i));
            }
        }
        // null becomes empty text. The type is passed on unchanged.
        super.setText(vertical, type);
    }
}
