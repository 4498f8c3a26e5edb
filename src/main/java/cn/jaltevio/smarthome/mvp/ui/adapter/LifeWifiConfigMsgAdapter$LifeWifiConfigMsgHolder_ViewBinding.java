/*
 * Finds the holder's two views by id in the item view and assigns them to its fields, then sets
 * those fields back to null on unbind.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class LifeWifiConfigMsgAdapter$LifeWifiConfigMsgHolder_ViewBinding implements Unbinder {
  private LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target;

  public LifeWifiConfigMsgAdapter$LifeWifiConfigMsgHolder_ViewBinding(LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.mMsgState = Utils.findRequiredViewAsType(source, R.id.iv_msg_state, "field 'mMsgState'", ImageView.class);
    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeWifiConfigMsgAdapter.LifeWifiConfigMsgHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgState = null;
    target.mMsgContent = null;
  }
}
