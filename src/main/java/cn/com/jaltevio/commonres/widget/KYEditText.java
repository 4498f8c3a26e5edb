package cn.com.jaltevio.commonres.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class KYEditText extends AppCompatEditText {
    public KYEditText(Context context) {
        super(context);
    }

    public KYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KYEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (text == null) {
            return;
        }
        // Put the cursor after the new text, capped at the LengthFilter limit. For example, 12
        // characters with a limit of 10 give selection 10. With no LengthFilter the cursor goes
        // to the end of the text.
        int len = text.length() > length() ? length() : text.length();
        setSelection(len);
    }

    /**
     * 通过反射读取 LengthFilter 中设置的最大长度
     */
    public int getMaxLength() {
        // Stays 0 when there is no LengthFilter, no mMax field, or reflection throws. If there are
        // several LengthFilters, the last one wins.
        int maxLength = 0;
        try {
            InputFilter[] filters = this.getFilters();
            for (InputFilter filter : filters) {

                Class<?> clazz = filter.getClass();
                if (clazz.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] fields = clazz.getDeclaredFields();
                    for (Field field : fields) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLength = (Integer) field.get(filter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxLength;
    }
}
