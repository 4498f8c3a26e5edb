/*
 * Connects WifiDeviceConfigActivity to its layout. The constructor stores nine required views in
 * the activity's fields and gives the rl_leftsure_black and rl_rightsure_black views debouncing
 * click listeners that forward to onClickViews. unbind nulls the fields and detaches both
 * listeners, and it throws if the binding was already cleared. A missing id or a wrong view type
 * makes construction throw.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class WifiDeviceConfigActivity_ViewBinding implements Unbinder {
  private WifiDeviceConfigActivity target;

  private View rlLeftSureBlackClick;

  private View rlRightSureBlackClick;

  @UiThread
  public WifiDeviceConfigActivity_ViewBinding(WifiDeviceConfigActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDeviceConfigActivity_ViewBinding(final WifiDeviceConfigActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // rlTitleBlack is only stored here; unlike the other two binding classes, this one attaches no
    // click listener to it.
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'tvTitleHelp'", TextView.class);
    target.tvWifiTitle = Utils.findRequiredViewAsType(source, R.id.tv_wifi_title, "field 'tvWifiTitle'", TextView.class);
    target.tvWifiHint = Utils.findRequiredViewAsType(source, R.id.tv_wifi_hint, "field 'tvWifiHint'", TextView.class);
    target.sbConnectProgress = Utils.findRequiredViewAsType(source, R.id.sb_connect_progress, "field 'sbConnectProgress'", ProgressBar.class);
    target.rvConfigMsg = Utils.findRequiredViewAsType(source, R.id.rv_config_msg, "field 'rvConfigMsg'", RecyclerView.class);
    target.imgWifiIcon = Utils.findRequiredViewAsType(source, R.id.img_wifi_icon, "field 'imgWifiIcon'", ImageView.class);
    // These two views are not stored on the activity; the private fields keep them only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftSureBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClickViews'");
    rlRightSureBlackClick = view;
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
    WifiDeviceConfigActivity target = this.target;
    // Nulling target first turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.tvTitleHelp = null;
    target.tvWifiTitle = null;
    target.tvWifiHint = null;
    target.sbConnectProgress = null;
    target.rvConfigMsg = null;
    target.imgWifiIcon = null;

    // Listeners are removed because each one captures the activity and would keep it reachable
    // from these views.
    rlLeftSureBlackClick.setOnClickListener(null);
    rlLeftSureBlackClick = null;
    rlRightSureBlackClick.setOnClickListener(null);
    rlRightSureBlackClick = null;
  }
}
