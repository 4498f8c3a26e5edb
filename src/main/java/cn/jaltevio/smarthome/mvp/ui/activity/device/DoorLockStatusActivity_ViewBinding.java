/*
 * Wires the door-open status screen's views into a DoorLockStatusActivity: the toolbar parts, the
 * spinner, the three result panels and the failure-reason text. Only the back button and the
 * success button get click listeners, and both forward to the activity's onClick. unbind clears
 * every bound field, detaches both listeners and can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.progressbar.AVLoadingIndicatorView;

public class DoorLockStatusActivity_ViewBinding implements Unbinder {
  private DoorLockStatusActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the back button and the success
   * button.
   */
  private View rlLeftsureBlackView;

  private View btnOpenSusView;

  @UiThread
  public DoorLockStatusActivity_ViewBinding(DoorLockStatusActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockStatusActivity_ViewBinding(final DoorLockStatusActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, then cast, so the same instance serves as field value and
    // listener owner.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Every required lookup throws if its id is missing from the layout or the view has a
    // different type.
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llOpenDoorIng = Utils.findRequiredViewAsType(source, R.id.ll_open_door_ing, "field 'llOpenDoorIng'", LinearLayout.class);
    target.llOpenDoorSus = Utils.findRequiredViewAsType(source, R.id.ll_open_door_sus, "field 'llOpenDoorSus'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.llOpenDoorFail = Utils.findRequiredViewAsType(source, R.id.ll_open_door_fail, "field 'llOpenDoorFail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open_sus, "field 'btnOpenSus' and method 'onClick'");
    target.btnOpenSus = Utils.castView(view, R.id.btn_open_sus, "field 'btnOpenSus'", Button.class);
    btnOpenSusView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap on the success button
    // calls onClick once.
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
    DoorLockStatusActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.avi = null;
    target.llOpenDoorIng = null;
    target.llOpenDoorSus = null;
    target.tvFailReason = null;
    target.llOpenDoorFail = null;
    target.btnOpenSus = null;

    // Detaching the listeners drops their references to the activity, whose fields are already
    // cleared above.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnOpenSusView.setOnClickListener(null);
    btnOpenSusView = null;
  }
}
