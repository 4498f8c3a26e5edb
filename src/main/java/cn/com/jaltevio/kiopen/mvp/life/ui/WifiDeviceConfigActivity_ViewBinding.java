/*
 * Binds the help text, WiFi title and hint, progress bar and message list of
 * WifiDeviceConfigActivity by id, and sends clicks on the left and right toolbar areas to
 * onClickViews. unbind clears the five fields and both listeners, and it can run only once.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class WifiDeviceConfigActivity_ViewBinding implements Unbinder {
  private WifiDeviceConfigActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  public WifiDeviceConfigActivity_ViewBinding(WifiDeviceConfigActivity target) {
    // The search starts from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WifiDeviceConfigActivity_ViewBinding(final WifiDeviceConfigActivity target, View source) {
    this.target = target;

    View view;
    // tvTitleHelp is looked up by the toobal_sure_black id. Renaming that id in the layout breaks
    // this field.
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'tvTitleHelp'", TextView.class);
    target.tvWifiTitle = Utils.findRequiredViewAsType(source, R.id.tv_wifi_title, "field 'tvWifiTitle'", TextView.class);
    target.tvWifiHint = Utils.findRequiredViewAsType(source, R.id.tv_wifi_hint, "field 'tvWifiHint'", TextView.class);
    // The view is checked as a ProgressBar, so any ProgressBar subclass in the layout also fits.
    target.sbConnectProgress = Utils.findRequiredViewAsType(source, R.id.sb_connect_progress, "field 'sbConnectProgress'", ProgressBar.class);
    target.rvConfigMsg = Utils.findRequiredViewAsType(source, R.id.rv_config_msg, "field 'rvConfigMsg'", RecyclerView.class);
    // Only clicks are bound for these two ids, and the activity keeps no field for them. The views
    // are held here so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClickViews'");
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiDeviceConfigActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHelp = null;
    target.tvWifiTitle = null;
    target.tvWifiHint = null;
    target.sbConnectProgress = null;
    target.rvConfigMsg = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
