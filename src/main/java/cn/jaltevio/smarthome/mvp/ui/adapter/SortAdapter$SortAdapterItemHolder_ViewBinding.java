/*
 * Connects a select-device row holder to the seven views inside its inflated item layout, and
 * later releases them. The constructor finds each view by id in source and stores it in the
 * holder's matching field. When a view is missing or of another class, it fails with an exception
 * that names the field. unbind clears the stored target and nulls every field, so the holder's
 * views cannot be used after it.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SortAdapter$SortAdapterItemHolder_ViewBinding implements Unbinder {
  private SortAdapter.SortAdapterItemHolder target;

  @UiThread
  public SortAdapter$SortAdapterItemHolder_ViewBinding(SortAdapter.SortAdapterItemHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.letterLayout = Utils.findRequiredViewAsType(source, R.id.letter_layout, "field 'letterLayout'", RelativeLayout.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.letter_value, "field 'catalog'", TextView.class);
    target.isSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'isSelect'", ImageView.class);
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'deviceIcon'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.item_list_selected_device_name, "field 'deviceName'", TextView.class);
    target.deviceRoom = Utils.findRequiredViewAsType(source, R.id.item_list_selected_room_name, "field 'deviceRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.SortAdapterItemHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.letterLayout = null;
    target.catalog = null;
    target.isSelect = null;
    target.deviceIcon = null;
    target.deviceName = null;
    target.deviceRoom = null;
  }
}
