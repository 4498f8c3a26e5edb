/*
 * Connects eight clickable views of SimpleEqActivity to its onClick method through debounced
 * listeners and keeps each view in a field so unbind can detach it again. Binding goes from
 * construction, which looks up every view and fails if one is missing, to unbind, which may run
 * only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class SimpleEqActivity_ViewBinding implements Unbinder {
  private SimpleEqActivity target;

  private View viewSave;
  private View viewBack;
  private View viewEqModelBtn01;
  private View viewEqModelBtn02;
  private View viewEqModelBtn03;
  private View viewChangeMain;
  private View viewModelCloud;
  private View viewGetShare;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SimpleEqActivity_ViewBinding(SimpleEqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleEqActivity_ViewBinding(final SimpleEqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the description string names the
    // bound method for that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    // The debouncing listener ignores rapid repeat clicks, so a single tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_01, "method 'onClick'");
    viewEqModelBtn01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_02, "method 'onClick'");
    viewEqModelBtn02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_03, "method 'onClick'");
    viewEqModelBtn03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_main, "method 'onClick'");
    viewChangeMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_model_cloud, "method 'onClick'");
    viewModelCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_share, "method 'onClick'");
    viewGetShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the views' references to the activity, and the fields are then
    // nulled.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEqModelBtn01.setOnClickListener(null);
    viewEqModelBtn01 = null;
    viewEqModelBtn02.setOnClickListener(null);
    viewEqModelBtn02 = null;
    viewEqModelBtn03.setOnClickListener(null);
    viewEqModelBtn03 = null;
    viewChangeMain.setOnClickListener(null);
    viewChangeMain = null;
    viewModelCloud.setOnClickListener(null);
    viewModelCloud = null;
    viewGetShare.setOnClickListener(null);
    viewGetShare = null;
  }
}
