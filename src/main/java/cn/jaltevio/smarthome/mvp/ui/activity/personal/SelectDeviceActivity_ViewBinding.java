/*
 * Connects SelectDeviceActivity's layout to its fields and click handler. The constructor finds
 * each required view by id in the source view, casts it into the activity's fields, and routes
 * clicks on the confirm button, the room/floor row and the back area to onViewClicked through
 * debouncing listeners. The three clickable views are kept in fields so that unbind can detach
 * their listeners. unbind clears every field and can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.SideBar;

public class SelectDeviceActivity_ViewBinding implements Unbinder {
  private SelectDeviceActivity target;

  /**
   * Confirm button, kept so unbind can remove its listener.
   */
  private View view7f0a01e5;

  private View view7f0a0207;

  private View view7f0a0155;

  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceActivity_ViewBinding(final SelectDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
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
    view = Utils.findRequiredView(source, R.id.selected_room_or_floor, "field 'selectRoomOrFloor' and method 'onViewClicked'");
    target.selectRoomOrFloor = Utils.castView(view, R.id.selected_room_or_floor, "field 'selectRoomOrFloor'", RelativeLayout.class);
    this.view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_device_recycle, "field 'recyclerView'", RecyclerView.class);
    // The back area is bound only for clicks and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    this.view7f0a0155 = view;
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
    SelectDeviceActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.title = null;
    target.toolbar = null;
    target.selectRoomOrFloor = null;
    target.sideBar = null;
    target.recyclerView = null;

    this.view7f0a01e5.setOnClickListener(null);
    this.view7f0a01e5 = null;
    this.view7f0a0207.setOnClickListener(null);
    this.view7f0a0207 = null;
    this.view7f0a0155.setOnClickListener(null);
    this.view7f0a0155 = null;
  }
}
