/*
 * Connects the read-exception dialog's views to its fragment. The constructor stores three
 * required text views in the fragment's fields and attaches debouncing click listeners that
 * forward the content and background views to onClickViews. unbind reverses both steps once and
 * throws if called again.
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

public class ReadExceptionDialogFragment_ViewBinding implements Unbinder {
  private ReadExceptionDialogFragment target;

  private View llContentView;

  private View ivBackgroundView;

  @UiThread
  public ReadExceptionDialogFragment_ViewBinding(final ReadExceptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    // Only ll_content and iv_background get listeners; the three text views are display-only.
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
    ReadExceptionDialogFragment target = this.target;
    // Single use: a second unbind throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the destroyed views from the fragment and from
    // this binding.
    target.tvTitle = null;
    target.tvOriginal = null;
    target.tvRead = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
  }
}
