/*
 * Connects MemberManagerUserActivity's view fields to views in a layout tree and sends taps on six
 * views to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by resource id, checks it against the field's type and assigns it. It also keeps a private
 * reference to every clickable view so unbind can later detach its listener. The lookups are
 * required and throw when an id is absent, so the layout must contain all of these ids. unbind
 * clears the activity's fields and listeners and may run only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class MemberManagerUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MemberManagerUserActivity target;

  /**
   * Clickable views are kept here instead of being read back from the target. rl_leftsure_black
   * has no field on the activity, and unbind clears the target's fields before it detaches the
   * listeners.
   */
  private View tvRoleManagementView;

  private View tvRoleManagementTextView;

  private View tvEquipmentPerView;

  private View tvEquipmentPerTextView;

  private View tvDelUserView;

  private View rlLeftsureBlackView;

  public MemberManagerUserActivity_ViewBinding(MemberManagerUserActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberManagerUserActivity_ViewBinding(final MemberManagerUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'tvUserPosition'", TextView.class);
    // findRequiredView throws with this description in its message if the id is missing. castView
    // then checks the view's class separately against TextView.
    view = Utils.findRequiredView(source, R.id.tv_role_management, "field 'tvRoleManagement' and method 'onViewClicked'");
    target.tvRoleManagement = Utils.castView(view, R.id.tv_role_management, "field 'tvRoleManagement'", TextView.class);
    tvRoleManagementView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_management_text, "field 'tvRoleManagementText' and method 'onViewClicked'");
    target.tvRoleManagementText = Utils.castView(view, R.id.tv_role_management_text, "field 'tvRoleManagementText'", TextView.class);
    tvRoleManagementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_permissions, "field 'tvEquipmentPer' and method 'onViewClicked'");
    target.tvEquipmentPer = Utils.castView(view, R.id.tv_equipment_permissions, "field 'tvEquipmentPer'", TextView.class);
    tvEquipmentPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_permissions_text, "field 'tvEquipmentPerText' and method 'onViewClicked'");
    target.tvEquipmentPerText = Utils.castView(view, R.id.tv_equipment_permissions_text, "field 'tvEquipmentPerText'", TextView.class);
    tvEquipmentPerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_user, "field 'tvDelUser' and method 'onViewClicked'");
    target.tvDelUser = Utils.castView(view, R.id.tv_del_user, "field 'tvDelUser'", TextView.class);
    tvDelUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click handler; the activity has no field for this container, so
    // a missing id still throws here.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberManagerUserActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.ivHeadPortrait = null;
    target.tvUserName = null;
    target.tvUserPosition = null;
    target.tvRoleManagement = null;
    target.tvRoleManagementText = null;
    target.tvEquipmentPer = null;
    target.tvEquipmentPerText = null;
    target.tvDelUser = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity after unbinding.
    tvRoleManagementView.setOnClickListener(null);
    tvRoleManagementView = null;
    tvRoleManagementTextView.setOnClickListener(null);
    tvRoleManagementTextView = null;
    tvEquipmentPerView.setOnClickListener(null);
    tvEquipmentPerView = null;
    tvEquipmentPerTextView.setOnClickListener(null);
    tvEquipmentPerTextView = null;
    tvDelUserView.setOnClickListener(null);
    tvDelUserView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
