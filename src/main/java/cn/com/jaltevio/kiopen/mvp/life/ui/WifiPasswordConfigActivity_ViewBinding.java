/*
 * Binds the Wi-Fi password screen's views to fields of the given activity and routes clicks on
 * eight of them to its onClickViews method. The constructor looks up each view by id in the source
 * view and assigns it to the activity. Views that take clicks are also kept in fields here, so
 * that unbind can detach their listeners. unbind can run only once: it clears the stored target
 * first, so a second call finds null and throws.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class WifiPasswordConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private WifiPasswordConfigActivity target;

  /**
   * Each of these eight fields keeps a clicked view only so unbind can remove its listener,
   * including the three views that have no matching field on the activity.
   */
  private View tvWifiClearPwView;

  private View tvWifiPwShowView;

  private View ivWifiRecordPwView;

  private View tvConfigView;

  private View tv5gDifferentView;

  private View rlLeftSureBlackView;

  private View rlRightSureBlackView;

  private View tvChangeWifiView;

  @UiThread
  public WifiPasswordConfigActivity_ViewBinding(WifiPasswordConfigActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPasswordConfigActivity_ViewBinding(final WifiPasswordConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // The field tvTitleHelp is filled from the id toobal_sure_black, so the field name and the
    // layout id do not match.
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'tvTitleHelp'", TextView.class);
    target.tvWifiInputName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_input_name, "field 'tvWifiInputName'", TextView.class);
    target.edWifiInputPw = Utils.findRequiredViewAsType(source, R.id.et_wifi_input_pw, "field 'edWifiInputPw'", EditText.class);
    // ButterKnife's findRequiredView throws IllegalStateException, quoting this description, if
    // the id is absent; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_wifi_clear_pw, "field 'tvWifiClearPw' and method 'onClickViews'");
    target.tvWifiClearPw = Utils.castView(view, R.id.tv_wifi_clear_pw, "field 'tvWifiClearPw'", ImageView.class);
    tvWifiClearPwView = view;
    // All eight listeners call the same onClickViews, so that method must tell the views apart by
    // the id of the view it is passed; the debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_pw_show, "field 'tvWifiPwShow' and method 'onClickViews'");
    target.tvWifiPwShow = Utils.castView(view, R.id.tv_wifi_pw_show, "field 'tvWifiPwShow'", ImageView.class);
    tvWifiPwShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wifi_record_pw, "field 'ivWifiRecordPw' and method 'onClickViews'");
    target.ivWifiRecordPw = Utils.castView(view, R.id.iv_wifi_record_pw, "field 'ivWifiRecordPw'", ImageView.class);
    ivWifiRecordPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_config, "field 'tvConfig' and method 'onClickViews'");
    target.tvConfig = Utils.castView(view, R.id.tv_config, "field 'tvConfig'", TextView.class);
    tvConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_different, "field 'tv5gDifferent' and method 'onClickViews'");
    target.tv5gDifferent = Utils.castView(view, R.id.tv_wifi_different, "field 'tv5gDifferent'", TextView.class);
    tv5gDifferentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // The left, right and change-Wi-Fi views only take clicks and are never assigned to an
    // activity field.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftSureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClickViews'");
    rlRightSureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_wifi, "method 'onClickViews'");
    tvChangeWifiView = view;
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
    WifiPasswordConfigActivity target = this.target;
    // Reading and nulling target before any other cleanup makes a second unbind throw instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHelp = null;
    target.tvWifiInputName = null;
    target.edWifiInputPw = null;
    target.tvWifiClearPw = null;
    target.tvWifiPwShow = null;
    target.ivWifiRecordPw = null;
    target.tvConfig = null;
    target.tv5gDifferent = null;

    // The listener is removed before the field is dropped, so the view no longer holds the
    // anonymous listener, which refers to the activity.
    tvWifiClearPwView.setOnClickListener(null);
    tvWifiClearPwView = null;
    tvWifiPwShowView.setOnClickListener(null);
    tvWifiPwShowView = null;
    ivWifiRecordPwView.setOnClickListener(null);
    ivWifiRecordPwView = null;
    tvConfigView.setOnClickListener(null);
    tvConfigView = null;
    tv5gDifferentView.setOnClickListener(null);
    tv5gDifferentView = null;
    rlLeftSureBlackView.setOnClickListener(null);
    rlLeftSureBlackView = null;
    rlRightSureBlackView.setOnClickListener(null);
    rlRightSureBlackView = null;
    tvChangeWifiView.setOnClickListener(null);
    tvChangeWifiView = null;
  }
}
