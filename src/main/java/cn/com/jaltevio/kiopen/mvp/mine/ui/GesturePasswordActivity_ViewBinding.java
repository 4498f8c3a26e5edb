/*
 * Binds the views of GesturePasswordActivity's layout to the activity's fields and connects three
 * rows to its onClick. The constructors look up each view by id under a root view and store it on
 * the target. For the clickable rows they also keep the view here so unbind can detach the
 * listener later. unbind may run only once: it clears the target's fields and the listeners, then
 * drops its own references.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

public class GesturePasswordActivity_ViewBinding implements Unbinder {
  private GesturePasswordActivity target;

  /**
   * Clickable views are held here as well as on the target because unbind nulls the target's
   * fields before it removes the listeners from these.
   */
  private View rlLeftsureBlackView;

  private View rlModifyGesturePasswordView;

  private View rlGesturePasswordView;

  public GesturePasswordActivity_ViewBinding(GesturePasswordActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GesturePasswordActivity_ViewBinding(final GesturePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener drops rapid repeated clicks, then forwards to the activity's single
    // onClick, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_gesture_password, "field 'rlModifyGesturePassword' and method 'onClick'");
    target.rlModifyGesturePassword = Utils.castView(view, R.id.rl_modify_gesture_password, "field 'rlModifyGesturePassword'", RelativeLayout.class);
    rlModifyGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gesture_password, "field 'rlGesturePassword' and method 'onClick'");
    target.rlGesturePassword = Utils.castView(view, R.id.rl_gesture_password, "field 'rlGesturePassword'", RelativeLayout.class);
    rlGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GesturePasswordActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.sbCheck = null;
    target.rlModifyGesturePassword = null;
    target.rlGesturePassword = null;

    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlModifyGesturePasswordView.setOnClickListener(null);
    rlModifyGesturePasswordView = null;
    rlGesturePasswordView.setOnClickListener(null);
    rlGesturePasswordView = null;
  }
}
