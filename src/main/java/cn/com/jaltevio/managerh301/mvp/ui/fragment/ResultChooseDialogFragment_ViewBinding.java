/*
 * Connects the confirm/cancel dialog's views to its fragment. The constructor stores the required
 * title view and attaches a debouncing listener to each of four views (cancel, confirm, content
 * and background), and each listener forwards to onClickViews, which tells them apart by id. The
 * View references are kept so unbind can detach the listeners, and unbind may run only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class ResultChooseDialogFragment_ViewBinding implements Unbinder {
  private ResultChooseDialogFragment target;

  private View tvCancelView;

  private View tvConfirmView;

  private View llContentView;

  private View ivBackgroundView;

  @UiThread
  public ResultChooseDialogFragment_ViewBinding(final ResultChooseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each required view throws if its id is absent; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickViews'");
    tvCancelView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a double tap on confirm or cancel reaches the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickViews'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickViews'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_background, "method 'onClickViews'");
    ivBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultChooseDialogFragment target = this.target;
    // A second unbind throws, so the owner must call it only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the title field and all four listeners releases the destroyed views from the
    // fragment and from this binding.
    target.tvTitle = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
  }
}
