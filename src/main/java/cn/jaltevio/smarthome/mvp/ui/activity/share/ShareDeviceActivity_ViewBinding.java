/*
 * Binds ShareDeviceActivity's toolbar field and routes clicks on iv_leftback_black to
 * onViewClicked. It keeps that clicked view so unbind can detach its listener. unbind releases the
 * field and the listener once and throws on a repeat call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ShareDeviceActivity_ViewBinding implements Unbinder {
  private ShareDeviceActivity target;

  /**
   * Holds the back icon, so unbind can remove its click listener.
   */
  private View view2131296847;

  public ShareDeviceActivity_ViewBinding(ShareDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDeviceActivity_ViewBinding(final ShareDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The view at R.id.toolbar must be an android.widget.Toolbar, matching the activity's field,
    // or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the click handler is bound for this id and no field is set, so the view is kept here
    // instead.
    view = Utils.findRequiredView(source, R.id.iv_leftback_black, "method 'onViewClicked'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDeviceActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching the listener releases the callback that references the activity.
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
