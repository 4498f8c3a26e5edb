/*
 * Looks up MemberManagerActivity's views by id, stores them in its @BindView fields, and sends
 * clicks on the two toolbar containers to onViewClicked. It keeps the target and the two clickable
 * views so unbind can clear the fields and detach both listeners. Binding is one-shot: after
 * unbind clears the target, a second unbind throws IllegalStateException.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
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

public class MemberManagerActivity_ViewBinding implements Unbinder {
  private MemberManagerActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManagerActivity_ViewBinding(final MemberManagerActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent from source or the view has the wrong
    // type. The quoted description names the field in that error.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // Kept so unbind can still reach this view and clear its listener after the target's fields
    // have been nulled.
    rlLeftsureBlackView = view;
    // A debouncing listener drops rapid repeated taps, so a double tap does not start
    // MemberAddActivity twice or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHomemembers = Utils.findRequiredViewAsType(source, R.id.rv_homemembers, "field 'rvHomemembers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.rvHomemembers = null;

    // Removing the listeners drops their references to the old target, so the views do not keep
    // the activity reachable through this binding.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
