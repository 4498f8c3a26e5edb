/*
 * Finds the 15 views of H101ReplaceActivity by ID under a source view and stores them in its
 * fields. The four clickable ones also get click listeners that forward to the activity's onClick.
 * unbind clears the fields and removes those listeners.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class H101ReplaceActivity_ViewBinding implements Unbinder {
  private H101ReplaceActivity target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View rlLeftsureBlackView;

  private View btnNextStepView;

  private View btnBackupNoView;

  private View btnBackupRepeatView;

  @UiThread
  public H101ReplaceActivity_ViewBinding(H101ReplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H101ReplaceActivity_ViewBinding(final H101ReplaceActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the raw view can be kept and given a listener; the
    // message names both the field and the method for a missing ID.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before it re-enables on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can dispatch on its ID.
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBackupTitle = Utils.findRequiredViewAsType(source, R.id.tv_backup_title, "field 'tvBackupTitle'", TextView.class);
    target.tvTvBackupContent = Utils.findRequiredViewAsType(source, R.id.tv_tv_backup_content, "field 'tvTvBackupContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ImageView.class);
    target.llBackUpIng = Utils.findRequiredViewAsType(source, R.id.ll_back_up_ing, "field 'llBackUpIng'", LinearLayout.class);
    target.llBackupFiled = Utils.findRequiredViewAsType(source, R.id.ll_backup_filed, "field 'llBackupFiled'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_backup_no, "field 'btnBackupNo' and method 'onClick'");
    target.btnBackupNo = Utils.castView(view, R.id.btn_backup_no, "field 'btnBackupNo'", Button.class);
    btnBackupNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backup_repeat, "field 'btnBackupRepeat' and method 'onClick'");
    target.btnBackupRepeat = Utils.castView(view, R.id.btn_backup_repeat, "field 'btnBackupRepeat'", Button.class);
    btnBackupRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBackupSus = Utils.findRequiredViewAsType(source, R.id.tv_backup_sus, "field 'tvBackupSus'", TextView.class);
    target.tvUpdateFiled = Utils.findRequiredViewAsType(source, R.id.tv_update_filed, "field 'tvUpdateFiled'", TextView.class);
    target.llBackupNo = Utils.findRequiredViewAsType(source, R.id.ll_backup_no, "field 'llBackupNo'", LinearLayout.class);
    target.tvUpdateNo = Utils.findRequiredViewAsType(source, R.id.tv_update_no, "field 'tvUpdateNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H101ReplaceActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbar = null;
    target.tvBackupTitle = null;
    target.tvTvBackupContent = null;
    target.btnNextStep = null;
    target.toolbarTitleBlack = null;
    target.mProgressBar = null;
    target.llBackUpIng = null;
    target.llBackupFiled = null;
    target.btnBackupNo = null;
    target.btnBackupRepeat = null;
    target.tvBackupSus = null;
    target.tvUpdateFiled = null;
    target.llBackupNo = null;
    target.tvUpdateNo = null;

    // The listeners capture the activity, so removing them lets the activity be collected once the
    // views are released.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnBackupNoView.setOnClickListener(null);
    btnBackupNoView = null;
    btnBackupRepeatView.setOnClickListener(null);
    btnBackupRepeatView = null;
  }
}
