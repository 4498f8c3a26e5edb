/*
 * Binds and releases the text view of one message row for MessageAdapter.MessageHolder.
 */
package cn.com.jaltevio.smartprotocol.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.smartprotocol.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  @UiThread
  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target, View source) {
    this.target = target;

    // The row layout must contain tv_data, since this lookup is required.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
