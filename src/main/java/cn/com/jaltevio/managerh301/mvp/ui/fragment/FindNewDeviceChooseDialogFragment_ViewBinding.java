/*
 * Wires the dialog's views to the fragment's field and click handler, and undoes that on unbind.
 * The constructor looks up each required id in the given view tree, stores the text view in the
 * fragment, and gives each of the three views a debouncing listener that forwards to onClickViews.
 * The View references are kept so unbind can detach those listeners.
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

public class FindNewDeviceChooseDialogFragment_ViewBinding implements Unbinder {
  private FindNewDeviceChooseDialogFragment target;

  private View tvDeviceUbView;

  private View llContentView;

  private View ivBackgroundView;

  @UiThread
  public FindNewDeviceChooseDialogFragment_ViewBinding(final FindNewDeviceChooseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_device_usb, "field 'tvDeviceUb' and method 'onClickViews'");
    target.tvDeviceUb = Utils.castView(view, R.id.tv_device_usb, "field 'tvDeviceUb'", TextView.class);
    tvDeviceUbView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // quick double tap starts only one activity.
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
    FindNewDeviceChooseDialogFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listeners stops the fragment and its old views from holding on to
    // each other after the view is destroyed.
    target.tvDeviceUb = null;

    tvDeviceUbView.setOnClickListener(null);
    tvDeviceUbView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
  }
}
