/*
 * Connects FishFeedDeviceSetActivity's fourteen annotated fields to the views of its layout and
 * sends clicks on seven rows to its onViewClicked. The constructor looks up each id in the source
 * view, checks the widget type, and keeps a private reference to every clickable row. unbind later
 * nulls the activity's fields and removes the seven listeners through those private references. It
 * can be called only once.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

public class FishFeedDeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been cleared.
   */
  private FishFeedDeviceSetActivity target;

  /**
   * Private copies of the clickable rows, so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View viewLeftsureBlack;

  private View viewDevice;

  private View viewRoom;

  private View viewTiming;

  private View viewFeedRecord;

  private View viewDeviceUpdate;

  private View viewWifiSet;

  public FishFeedDeviceSetActivity_ViewBinding(FishFeedDeviceSetActivity target) {
    // Searches the whole window from the decor view, which finds nothing unless the activity's
    // layout is already in place.
    this(target, target.getWindow().getDecorView());
  }

  public FishFeedDeviceSetActivity_ViewBinding(final FishFeedDeviceSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with this description when the id is
    // missing from the layout, so a removed row fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    // castView throws if the view found is not a RelativeLayout, for example when the row's layout
    // type is changed in the XML.
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewLeftsureBlack = view;
    // The debouncing listener drops taps that come before it re-enables, so a quick double tap on
    // a row runs onViewClicked once and does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // Views without click handling are fetched and cast in one step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onViewClicked'");
    target.rlDevice = Utils.castView(view, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    viewDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room, "field 'rlRoom' and method 'onViewClicked'");
    target.rlRoom = Utils.castView(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    viewRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRoomname and tvTiming are the views the activity rewrites from preferences each time it
    // resumes.
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timing, "field 'rlTiming' and method 'onViewClicked'");
    target.rlTiming = Utils.castView(view, R.id.rl_timing, "field 'rlTiming'", RelativeLayout.class);
    viewTiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_record, "field 'rlFeedRecord' and method 'onViewClicked'");
    target.rlFeedRecord = Utils.castView(view, R.id.rl_feed_record, "field 'rlFeedRecord'", RelativeLayout.class);
    viewFeedRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
    target.tvControlId = Utils.findRequiredViewAsType(source, R.id.tv_control_id, "field 'tvControlId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_update, "field 'rlDeviceUpdate' and method 'onViewClicked'");
    target.rlDeviceUpdate = Utils.castView(view, R.id.rl_device_update, "field 'rlDeviceUpdate'", RelativeLayout.class);
    viewDeviceUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_set, "field 'rlWifiSet' and method 'onViewClicked'");
    target.rlWifiSet = Utils.castView(view, R.id.rl_wifi_set, "field 'rlWifiSet'", RelativeLayout.class);
    viewWifiSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FishFeedDeviceSetActivity target = this.target;
    // A second unbind stops here instead of failing on the view references that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the layout's views after teardown.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvDevicename = null;
    target.rlDevice = null;
    target.rlRoom = null;
    target.tvRoomname = null;
    target.tvTiming = null;
    target.rlTiming = null;
    target.rlFeedRecord = null;
    target.tvControl = null;
    target.tvControlId = null;
    target.rlDeviceUpdate = null;
    target.rlWifiSet = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    viewLeftsureBlack.setOnClickListener(null);
    viewLeftsureBlack = null;
    viewDevice.setOnClickListener(null);
    viewDevice = null;
    viewRoom.setOnClickListener(null);
    viewRoom = null;
    viewTiming.setOnClickListener(null);
    viewTiming = null;
    viewFeedRecord.setOnClickListener(null);
    viewFeedRecord = null;
    viewDeviceUpdate.setOnClickListener(null);
    viewDeviceUpdate = null;
    viewWifiSet.setOnClickListener(null);
    viewWifiSet = null;
  }
}
