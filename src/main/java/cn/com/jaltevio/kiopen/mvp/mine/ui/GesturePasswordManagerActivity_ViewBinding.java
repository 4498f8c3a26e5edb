/*
 * Connects GesturePasswordManagerActivity's layout to its bound fields and click handler. The
 * constructors find each view by id under a root view and assign the typed views to the activity's
 * fields. They also attach debounced listeners that forward to onClick for the back area, the
 * change-account text and the modify-gesture row. The views with listeners are held here too, so
 * unbind can remove those listeners after clearing the activity's fields; unbind may run only
 * once.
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
import cn.com.jaltevio.kiopen.app.gesture.LinkageGroup;
import cn.com.jaltevio.kiopen.app.gesture.Lock9View;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class GesturePasswordManagerActivity_ViewBinding implements Unbinder {
  private GesturePasswordManagerActivity target;

  private View rlLeftsureBlackView;

  /**
   * Held separately because unbind nulls the activity's tvChangeAccount before it detaches this
   * view's listener.
   */
  private View tvChangeAccountView;

  private View rlModifyGesturePasswordView;

  public GesturePasswordManagerActivity_ViewBinding(GesturePasswordManagerActivity target) {
    // Searches from the decor view, so all bound ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public GesturePasswordManagerActivity_ViewBinding(final GesturePasswordManagerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType both finds and casts, and throws with the field name if the view is
    // missing or of another type.
    target.linkageParentView = Utils.findRequiredViewAsType(source, R.id.linkage_parent_view, "field 'linkageParentView'", LinkageGroup.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", CircleImageView.class);
    target.mLock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'mLock9View'", Lock9View.class);
    target.hintDescTv = Utils.findRequiredViewAsType(source, R.id.hint_desc_tv, "field 'hintDescTv'", TextView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_account, "field 'tvChangeAccount' and method 'onClick'");
    target.tvChangeAccount = Utils.castView(view, R.id.tv_change_account, "field 'tvChangeAccount'", TextView.class);
    tvChangeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This row gets only a click listener and no field, yet it is still required: a layout without
    // this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.rl_modify_gesture_password, "method 'onClick'");
    rlModifyGesturePasswordView = view;
    // The listener forwards to onClick, which has no case for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GesturePasswordManagerActivity target = this.target;
    // A second unbind throws instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.linkageParentView = null;
    target.userIconIv = null;
    target.mLock9View = null;
    target.hintDescTv = null;
    target.rlTitleBlack = null;
    target.hintTv = null;
    target.tvChangeAccount = null;

    // Listeners are removed after the fields are cleared, using the views kept in this object.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    tvChangeAccountView.setOnClickListener(null);
    tvChangeAccountView = null;
    rlModifyGesturePasswordView.setOnClickListener(null);
    rlModifyGesturePasswordView = null;
  }
}
