package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The edit text of smarthome's name and code fields: commonres' KYEditText.
 */
public class KYEditText extends cn.com.jaltevio.commonres.widget.KYEditText {

    public KYEditText(Context context) {
        super(context);
    }

    public KYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
