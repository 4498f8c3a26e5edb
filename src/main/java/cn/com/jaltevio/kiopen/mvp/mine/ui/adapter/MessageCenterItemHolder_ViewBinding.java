/*
 * Fills the five view fields of a MessageCenterItemHolder from a row view and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or has the wrong
 * type.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class MessageCenterItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private MessageCenterItemHolder target;

    @UiThread
    public MessageCenterItemHolder_ViewBinding(MessageCenterItemHolder target, View source) {
        this.target = target;

        target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", ViewGroup.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mContent'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'mMsgState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterItemHolder target = this.target;
        // A second unbind call ends here, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call fails at the check above.
        this.target = null;

        target.cvContent = null;
        target.mContent = null;
        target.mTitle = null;
        target.mTime = null;
        target.mMsgState = null;
    }
}
