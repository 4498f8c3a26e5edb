/*
 * ButterKnife binding for AirSwitchReplaceActivity: it looks up four views under a root view and
 * stores them in the activity's fields. It also attaches debouncing click listeners to the back
 * area and the complete button, and both listeners call the activity's onClick. The binding keeps
 * its own references to those two views so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class AirSwitchReplaceActivity_ViewBinding implements Unbinder {
  private AirSwitchReplaceActivity target;

  private View rlLeftsureBlackView;

  private View btnReplaceCompleteView;

  @UiThread
  public AirSwitchReplaceActivity_ViewBinding(AirSwitchReplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirSwitchReplaceActivity_ViewBinding(AirSwitchReplaceActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same View can both fill the field and receive the listener;
    // each step throws if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself,
    // which guards against a double tap starting SmartManagerActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners route to the same onClick, which picks the action from the clicked view's
        // id.
        target.onClick(clicked);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_replace_complete, "field 'btnReplaceComplete' and method 'onClick'");
    target.btnReplaceComplete = Utils.castView(view, R.id.btn_replace_complete, "field 'btnReplaceComplete'", Button.class);
    btnReplaceCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSwitchReplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.btnReplaceComplete = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnReplaceCompleteView.setOnClickListener(null);
    btnReplaceCompleteView = null;
  }
}
