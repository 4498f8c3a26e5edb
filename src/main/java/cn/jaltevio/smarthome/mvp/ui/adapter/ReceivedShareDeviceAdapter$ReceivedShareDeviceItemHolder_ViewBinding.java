/*
 * Connects the seven view fields of a ReceivedShareDeviceItemHolder to views inside its row and
 * later releases them. The constructor fills every field from the source view by id. unbind clears
 * those same fields and drops this object's reference to the holder, so unbind can only succeed
 * once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class ReceivedShareDeviceAdapter$ReceivedShareDeviceItemHolder_ViewBinding implements Unbinder {
  private ReceivedShareDeviceAdapter.ReceivedShareDeviceItemHolder target;

  public ReceivedShareDeviceAdapter$ReceivedShareDeviceItemHolder_ViewBinding(
      ReceivedShareDeviceAdapter.ReceivedShareDeviceItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or its view is not of the
    // given class. The quoted field name is used in that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.share_device_layout, "field 'layout'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.share_device_img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_device_info_one, "field 'name'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.share_device_info_two, "field 'source'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.share_device_agree, "field 'agree'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.share_device_del, "field 'btnRight'", Button.class);
    target.btnReceivedRight = Utils.findRequiredViewAsType(source, R.id.btn_share_device_received, "field 'btnReceivedRight'", Button.class);
  }

  @Override
  public void unbind() {
    ReceivedShareDeviceAdapter.ReceivedShareDeviceItemHolder target = this.target;
    // A second call throws instead of passing quietly, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img = null;
    target.name = null;
    target.source = null;
    target.agree = null;
    target.btnRight = null;
    target.btnReceivedRight = null;
  }
}
