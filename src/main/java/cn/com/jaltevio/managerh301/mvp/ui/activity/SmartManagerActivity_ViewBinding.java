/*
 * ButterKnife binding for SmartManagerActivity: the constructor finds the back area, title,
 * toolbar and confirm button in the source view and assigns them to the activity's fields. It
 * sends clicks on the back area and the button to onClick through DebouncingOnClickListener.
 * unbind nulls those fields, detaches both listeners and can run only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SmartManagerActivity_ViewBinding implements Unbinder {
  private SmartManagerActivity target;

  private View rlLeftsureBlackView;

  private View btnReplaceSureView;

  public SmartManagerActivity_ViewBinding(SmartManagerActivity target) {
    // Looks in the window's decor view, so the content view must already be set, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SmartManagerActivity_ViewBinding(final SmartManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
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
    view = Utils.findRequiredView(source, R.id.btn_replace_sure, "field 'btnReplaceSure' and method 'onClick'");
    target.btnReplaceSure = Utils.castView(view, R.id.btn_replace_sure, "field 'btnReplaceSure'", Button.class);
    btnReplaceSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartManagerActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.btnReplaceSure = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnReplaceSureView.setOnClickListener(null);
    btnReplaceSureView = null;
  }
}
