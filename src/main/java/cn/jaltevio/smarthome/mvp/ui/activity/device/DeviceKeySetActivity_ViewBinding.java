/*
 * Connects DeviceKeySetActivity's annotated fields to views found under a root view and routes
 * clicks on the back area to onViewClicked. unbind reverses this by clearing the fields and the
 * listener.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

@SuppressWarnings("all")
public class DeviceKeySetActivity_ViewBinding implements Unbinder {
  private DeviceKeySetActivity target;

  private View rlLeftsureBlackView;

  @UiThread
  public DeviceKeySetActivity_ViewBinding(DeviceKeySetActivity target) {
    // This uses the window's decor view as the root, so it must run after the content view is set,
    // or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceKeySetActivity_ViewBinding(final DeviceKeySetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvKeySet = Utils.findRequiredViewAsType(source, R.id.rv_key_set, "field 'rvKeySet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceKeySetActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rvKeySet = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
