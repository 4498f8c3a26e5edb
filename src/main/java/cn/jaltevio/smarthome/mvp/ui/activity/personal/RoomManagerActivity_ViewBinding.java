/*
 * Binds the activity's view fields to views found by id under a root view. Clicks on the back
 * area, the add-room text and the confirm area all go to onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners, and it may run only once for each binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class RoomManagerActivity_ViewBinding implements Unbinder {
  private RoomManagerActivity target;

  private View rlLeftsureBlackView;

  private View tvAddroomView;

  private View rlRightsureBlackView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window and
   * the layout must already be set.
   */
  public RoomManagerActivity_ViewBinding(RoomManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomManagerActivity_ViewBinding(final RoomManagerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field when a view is missing or has another type, so
    // the layout must contain every bound id. The description strings exist only for that error
    // message.
    target.floorRecycleview = Utils.findRequiredViewAsType(source, R.id.floor_recycleview, "field 'floorRecycleview'", RecyclerView.class);
    target.roomRecycleview = Utils.findRequiredViewAsType(source, R.id.room_recycleview, "field 'roomRecycleview'", RecyclerView.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener later.
    rlLeftsureBlackView = view;
    // The debouncing listener drops clicks that arrive too soon after the last one, which stops
    // double taps from, for example, submitting the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addroom, "field 'tvAddroom' and method 'onViewClicked'");
    target.tvAddroom = Utils.castView(view, R.id.tv_addroom, "field 'tvAddroom'", TextView.class);
    tvAddroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomManagerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floorRecycleview = null;
    target.roomRecycleview = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.tvAddroom = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;

    // Removing the listeners stops the views from holding click callbacks that point back to the
    // activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    tvAddroomView.setOnClickListener(null);
    tvAddroomView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
