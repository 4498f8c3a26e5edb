/*
 * Fills the state icon and message text fields of the Wi-Fi configuration message holder from the
 * row view, and nulls them on unbind.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeWifiConfigMsgAdapter$LifeWifiConfigMsgHolder_ViewBinding implements Unbinder {
  private LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target;

  public LifeWifiConfigMsgAdapter$LifeWifiConfigMsgHolder_ViewBinding(
      LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target, View source) {
    this.target = target;

    target.mMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'mMsgState'", ImageView.class);
    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgState = null;
    target.mMsgContent = null;
  }
}
