/*
 * Binds RoomFragment's three RecyclerView fields from its layout and nulls them on unbind; no
 * click listeners are attached, so there is nothing else to release.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  public RoomFragment_ViewBinding(RoomFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recyclerDouble = Utils.findRequiredViewAsType(source, R.id.recycler_double, "field 'recyclerDouble'", RecyclerView.class);
    target.rvOldOperation = Utils.findRequiredViewAsType(source, R.id.rv_old_operation, "field 'rvOldOperation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.recyclerDouble = null;
    target.rvOldOperation = null;
  }
}
