package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

/**
 * The on/off switch of a device row or screen. Its listener is told whether the user or the code
 * turned it, so that only the user's turns send a command; a command that gets no answer in time
 * turns it back (dealTimeout).
 */
public class KiCustomGroupView extends SwitchButton {

    public interface CustomCheckedChangedListener {
        void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean byUser);

        void onDealTimeout();
    }

    private CustomCheckedChangedListener mCustomListener;
    private boolean mByUser;

    public KiCustomGroupView(Context context) {
        super(context);
    }

    public KiCustomGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomCheckedChangedListener(CustomCheckedChangedListener listener) {
        mCustomListener = listener;
    }

    @Override
    public boolean performClick() {
        mByUser = true;
        try {
            return super.performClick();
        } finally {
            mByUser = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && !mNoEvent && mCustomListener != null) {
            mCustomListener.onCustomCheckedChanged(this, checked, mByUser);
        }
    }

    public void setChecked(boolean checked, boolean byUser) {
        mByUser = byUser;
        setChecked(checked);
        mByUser = false;
    }

    @Override
    public void setCheckedImmediately(boolean checked) {
        setChecked(checked, false);
    }

    public void setSwitchEnable(boolean enable) {
        setEnabled(enable);
    }

    /** A command sent by this switch got no answer: the switch goes back and the listener is told. */
    public void dealTimeout() {
        setCheckedNoEvent(!isChecked());
        if (mCustomListener != null) {
            mCustomListener.onDealTimeout();
        }
    }
}
