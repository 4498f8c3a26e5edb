/*
 * Binds the activity's annotated fields to views found by id and routes back-area clicks to
 * onClickViews. The binding is undone by unbind, which may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceBelongSceneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DeviceBelongSceneActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view1195;

  @UiThread
  public DeviceBelongSceneActivity_ViewBinding(DeviceBelongSceneActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBelongSceneActivity_ViewBinding(final DeviceBelongSceneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the view is missing or has the wrong type.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlFragmentLink = Utils.findRequiredViewAsType(source, R.id.rl_fragment_link, "field 'rlFragmentLink'", RelativeLayout.class);
    target.rlFragmentScene = Utils.findRequiredViewAsType(source, R.id.rl_fragment_scene, "field 'rlFragmentScene'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    view1195 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before calling
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBelongSceneActivity target = this.target;
    // A second call fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rlFragmentLink = null;
    target.rlFragmentScene = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    view1195.setOnClickListener(null);
    view1195 = null;
  }
}
