/*
 * Butter Knife binding for WifiPasswordConfigActivity. The constructor looks up the name text,
 * password field and remember icon, and stores them in the activity's fields. It routes clicks on
 * the back row, the remember icon and the config button to onClickViews. unbind reverses this and
 * may run only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class WifiPasswordConfigActivity_ViewBinding implements Unbinder {
  private WifiPasswordConfigActivity target;

  private View[] clickViews;

  @UiThread
  public WifiPasswordConfigActivity_ViewBinding(WifiPasswordConfigActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPasswordConfigActivity_ViewBinding(final WifiPasswordConfigActivity target, View source) {
    this.target = target;

    target.tvWifiInputName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_input_name, "field 'tvWifiInputName'", TextView.class);
    target.etWifiInputPw = Utils.findRequiredViewAsType(source, R.id.et_wifi_input_pw, "field 'etWifiInputPw'", EditText.class);
    target.ivWifiRecordPw = Utils.findRequiredViewAsType(source, R.id.iv_wifi_record_pw, "field 'ivWifiRecordPw'", ImageView.class);
    // The remember icon is taken from the field just bound rather than looked up a second time.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'"),
        target.ivWifiRecordPw,
        Utils.findRequiredView(source, R.id.tv_config, "method 'onClickViews'")};
    for (View view : clickViews) {
      // Each listener is debounced by Butter Knife, so rapid repeated taps do not all reach
      // onClickViews.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickViews(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiPasswordConfigActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiInputName = null;
    target.etWifiInputPw = null;
    target.ivWifiRecordPw = null;

    // Listeners are removed so the views no longer reference the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
