/*
 * Connects the five row views of a received-share item holder to their layout ids, and later
 * releases them. The constructor resolves each id inside the row's root view and stores the cast
 * view on the holder. unbind reverses this so that the holder no longer keeps the views.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class ReceivedShareUserAdapter$ReceivedShareUserItemHolder_ViewBinding implements Unbinder {
  private ReceivedShareUserAdapter.ReceivedShareUserItemHolder target;

  /**
   * The description string passed with each lookup names the field in the error that
   * findRequiredViewAsType raises when the id is absent from source or the view has another class.
   */
  public ReceivedShareUserAdapter$ReceivedShareUserItemHolder_ViewBinding(
      ReceivedShareUserAdapter.ReceivedShareUserItemHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.share_device_layout, "field 'layout'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.share_device_img, "field 'img'", CircleImageView.class);
    target.receivedUser = Utils.findRequiredViewAsType(source, R.id.share_device_info_one, "field 'receivedUser'", TextView.class);
    target.receivedTime = Utils.findRequiredViewAsType(source, R.id.share_device_info_two, "field 'receivedTime'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.share_device_del, "field 'del'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivedShareUserAdapter.ReceivedShareUserItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call fails at the null check
    // above rather than running twice.
    this.target = null;

    target.layout = null;
    target.img = null;
    target.receivedUser = null;
    target.receivedTime = null;
    target.del = null;
  }
}
