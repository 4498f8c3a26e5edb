/*
 * Looks up the holder's avatar image and name text under source and stores them in the holder's
 * fields. unbind nulls both fields and can run only once per binding.
 */
package cn.com.jaltevio.mk1519.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.com.jaltevio.mk1519.R;

public class UserItemHolder_ViewBinding implements Unbinder {
  private UserItemHolder target;

  @UiThread
  public UserItemHolder_ViewBinding(final UserItemHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source or the view has another type. The description string
    // only feeds that error message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.ic_avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the guard above.
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
  }
}

