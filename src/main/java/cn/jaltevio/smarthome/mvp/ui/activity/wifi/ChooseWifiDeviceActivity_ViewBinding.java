/*
 * Connects ChooseWifiDeviceActivity to its layout. The constructor finds six required views by id
 * and stores them in the activity's fields. It also makes the back area call onClickViews through
 * a debouncing listener that ignores rapid repeat taps. unbind nulls those fields and removes the
 * listener, and it throws if called a second time.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ChooseWifiDeviceActivity_ViewBinding implements Unbinder {
  private ChooseWifiDeviceActivity target;

  private View rlTitleBlackClick;

  @UiThread
  public ChooseWifiDeviceActivity_ViewBinding(ChooseWifiDeviceActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWifiDeviceActivity_ViewBinding(final ChooseWifiDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // Looked up once, cast for the field, and kept in rlTitleBlackClick so unbind can detach the
    // listener, which holds a reference to the activity.
    view = Utils.findRequiredView(source, R.id.rl_title_black, "field 'rlTitleBlack' and method 'onClickViews'");
    target.rlTitleBlack = Utils.castView(view, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    rlTitleBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.fl_search_box, "field 'searchBox'", FrameLayout.class);
    target.searchDevice = Utils.findRequiredViewAsType(source, R.id.iv_search_device, "field 'searchDevice'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWifiDeviceActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call fails here instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.searchBox = null;
    target.searchDevice = null;
    target.recycleView = null;

    // The listener is removed as well as the field, because it captures the activity and would
    // otherwise keep it reachable from this view.
    rlTitleBlackClick.setOnClickListener(null);
    rlTitleBlackClick = null;
  }
}
