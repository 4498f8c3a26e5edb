/*
 * Connects a share-device row holder to the views inside its inflated item layout, then lets the
 * caller release them. The constructor looks up five views by id in source and stores each in the
 * holder's matching field. A missing view, or one of a different class, makes the lookup fail with
 * an exception that names the field. unbind must run at most once; after it, all of the holder's
 * view fields are null.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class ShareDeviceAdapter$ShareDeviceItemHolder_ViewBinding implements Unbinder {
  private ShareDeviceAdapter.ShareDeviceItemHolder target;

  @UiThread
  public ShareDeviceAdapter$ShareDeviceItemHolder_ViewBinding(
      ShareDeviceAdapter.ShareDeviceItemHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.share_device_layout, "field 'layout'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.share_device_img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_device_info_one, "field 'name'", TextView.class);
    target.shareTo = Utils.findRequiredViewAsType(source, R.id.share_device_info_two, "field 'shareTo'", TextView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.share_device_arrow_right, "field 'arrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDeviceAdapter.ShareDeviceItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img = null;
    target.name = null;
    target.shareTo = null;
    target.arrowRight = null;
  }
}
