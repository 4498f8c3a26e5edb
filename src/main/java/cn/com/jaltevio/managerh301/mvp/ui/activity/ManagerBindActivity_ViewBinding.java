/*
 * Wires ManagerBindActivity to its two input fields and its two clickable views. The constructor
 * stores the fields in the activity and sends clicks on the scan icon and the login button to
 * onClickViews. unbind nulls the fields, detaches both listeners and drops the held views.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class ManagerBindActivity_ViewBinding implements Unbinder {
  private ManagerBindActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View ivScanDeviceView;

  private View tvLoginView;

  public ManagerBindActivity_ViewBinding(ManagerBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerBindActivity_ViewBinding(final ManagerBindActivity target, View source) {
    this.target = target;

    View view;
    target.edHouseCode = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_code, "field 'edHouseCode'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "method 'onClickViews'");
    ivScanDeviceView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished on the main thread, so a quick double tap calls onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickViews'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edHouseCode = null;
    target.edPassword = null;

    // Removes the listeners before dropping the views, so those views stop referring to the
    // activity.
    ivScanDeviceView.setOnClickListener(null);
    ivScanDeviceView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
