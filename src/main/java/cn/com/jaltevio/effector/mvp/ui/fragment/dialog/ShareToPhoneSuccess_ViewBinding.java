/*
 * Connects a ShareToPhoneSuccess dialog's query view to its `onClick` method, and disconnects it
 * again on `unbind`. No view is stored in the dialog's fields; the only state kept is the target
 * and the clicked view.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ShareToPhoneSuccess_ViewBinding implements Unbinder {
  private ShareToPhoneSuccess target;

  /**
   * The view is kept only so `unbind` can detach its listener later.
   */
  private View queryView;

  @UiThread
  public ShareToPhoneSuccess_ViewBinding(final ShareToPhoneSuccess target, View source) {
    this.target = target;

    View view;
    // A missing tv_query id throws here, and the message names `onClick` as the member that needs
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToPhoneSuccess target = this.target;
    // A second call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    queryView.setOnClickListener(null);
    queryView = null;
  }
}
