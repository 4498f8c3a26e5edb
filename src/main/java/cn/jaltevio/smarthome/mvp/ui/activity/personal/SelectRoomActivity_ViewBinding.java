/*
 * Connects SelectRoomActivity's layout to its fields and click handler. The constructor finds each
 * required view by id, casts it into the activity's fields, and sends clicks on the confirm button
 * and the back icon to onViewClicked through debouncing listeners. Both clickable views are kept
 * so that unbind can detach their listeners, and unbind clears every field exactly once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  /**
   * Confirm button, kept so unbind can remove its listener.
   */
  private View view7f0a01e5;

  private View view7f0a00e4;

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.toobal_sure_black, "field 'save'", TextView.class);
    this.view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.roomOrFloorRecycle = Utils.findRequiredViewAsType(source, R.id.rv_room_or_floor_list, "field 'roomOrFloorRecycle'", RecyclerView.class);
    // The back icon is bound only for clicks and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_leftback_black, "method 'onViewClicked'");
    this.view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.title = null;
    target.toolbar = null;
    target.roomOrFloorRecycle = null;

    this.view7f0a01e5.setOnClickListener(null);
    this.view7f0a01e5 = null;
    this.view7f0a00e4.setOnClickListener(null);
    this.view7f0a00e4 = null;
  }
}
