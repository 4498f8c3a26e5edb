/*
 * Butter Knife binding for DoorAuthorOpenActivity. It finds the toolbar parts, the list and the
 * two buttons under a root view, writes them into the activity's fields, and sends clicks on the
 * back area and both buttons to the activity's onClick. unbind clears the fields and the
 * listeners, and can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * The three saved View fields exist only so unbind can remove the click listeners it set.
 */
public class DoorAuthorOpenActivity_ViewBinding implements Unbinder {
  private DoorAuthorOpenActivity target;

  private View rlLeftsureBlackView;

  private View btnCheckPasswordView;

  private View btnCreatePasswordView;

  public DoorAuthorOpenActivity_ViewBinding(DoorAuthorOpenActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public DoorAuthorOpenActivity_ViewBinding(final DoorAuthorOpenActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method in the error raised when the id is missing
    // from the layout.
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
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_password, "field 'btnCheckPassword' and method 'onClick'");
    target.btnCheckPassword = Utils.castView(view, R.id.btn_check_password, "field 'btnCheckPassword'", Button.class);
    btnCheckPasswordView = view;
    // Both buttons and the back area share one listener target; onClick tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_password, "field 'btnCreatePassword' and method 'onClick'");
    target.btnCreatePassword = Utils.castView(view, R.id.btn_create_password, "field 'btnCreatePassword'", Button.class);
    btnCreatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoorAuthorOpenActivity target = this.target;
    // Guard against a second unbind: the target is nulled right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycleview = null;
    target.btnCheckPassword = null;
    target.btnCreatePassword = null;

    // Clearing the listeners removes the views' references to the activity, so a bound view kept
    // elsewhere does not hold on to it.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnCheckPasswordView.setOnClickListener(null);
    btnCheckPasswordView = null;
    btnCreatePasswordView.setOnClickListener(null);
    btnCreatePasswordView = null;
  }
}
