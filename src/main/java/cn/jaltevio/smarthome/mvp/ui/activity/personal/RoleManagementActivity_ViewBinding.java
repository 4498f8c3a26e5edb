/*
 * Binds RoleManagementActivity's toolbar views and its role RecyclerView from a layout tree. It
 * sends taps on the confirm text and on the left toolbar container to onViewClicked(View), which
 * tells them apart by view id. Both clickable views are held in private fields so unbind can
 * remove their listeners after clearing the activity's fields. A second unbind throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class RoleManagementActivity_ViewBinding implements Unbinder {
  private RoleManagementActivity target;

  private View toolbarSureBlackView;

  private View rlLeftsureBlackView;

  public RoleManagementActivity_ViewBinding(RoleManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleManagementActivity_ViewBinding(final RoleManagementActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // Stored in toolbarSureBlack and wired to onViewClicked, which starts the role save when this
    // id is clicked.
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'toolbarSureBlack' and method 'onViewClicked'");
    target.toolbarSureBlack = Utils.castView(view, R.id.toobal_sure_black, "field 'toolbarSureBlack'", TextView.class);
    toolbarSureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain required lookup with a type check; no click handler is attached to the list itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_role_management_list, "field 'recyclerView'", RecyclerView.class);
    // No activity field exists for this container. It serves only as a click target, which
    // onViewClicked maps to finish().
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
    RoleManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbarSureBlack = null;
    target.recyclerView = null;

    // After the target's fields are nulled, the listeners are detached through the private
    // references kept by the constructor.
    toolbarSureBlackView.setOnClickListener(null);
    toolbarSureBlackView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
