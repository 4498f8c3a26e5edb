/*
 * Looks up the four annotated views of LifeShareDeviceManageActivity under a source view and
 * attaches a debouncing click listener to the back view that calls onClickViews. unbind reverses
 * both steps. Every lookup is required, so a layout without one of the ids fails at bind time
 * rather than later. Only the back view is kept in a field, because its listener is the one that
 * unbind must clear.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeShareDeviceManageActivity_ViewBinding implements Unbinder {
  private LifeShareDeviceManageActivity target;

  private View backLifeView;

  @UiThread
  public LifeShareDeviceManageActivity_ViewBinding(LifeShareDeviceManageActivity target) {
    // The decor view as root covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeShareDeviceManageActivity_ViewBinding(final LifeShareDeviceManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.inputBox = Utils.findRequiredViewAsType(source, R.id.fl_input_box, "field 'inputBox'", FrameLayout.class);
    // Bound as a field only, with no listener, which matches the activity hiding this view.
    target.scanDevice = Utils.findRequiredViewAsType(source, R.id.iv_scan_device, "field 'scanDevice'", ImageView.class);
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rvDeviceList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_life, "method 'onClickViews'");
    backLifeView = view;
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
    LifeShareDeviceManageActivity target = this.target;
    // Once target is cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.inputBox = null;
    target.scanDevice = null;
    target.rvDeviceList = null;

    // Removing the listener releases its reference to the activity.
    backLifeView.setOnClickListener(null);
    backLifeView = null;
  }
}
