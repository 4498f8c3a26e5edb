/*
 * A Switch that keeps its own reference to the change listener, so code can set the checked state
 * from data without the listener hearing about it.
 */
package com.ixdavex.fage.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch whose state can be set from data without telling its listener.
 */
public class SwitchButton extends Switch {

    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        // Detaching the listener around setChecked keeps this change from reaching it; mListener
        // then restores whatever was last registered, or null if none was.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }
}
