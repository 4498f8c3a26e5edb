/*
 * Wires TimingConditionsDialogFragment's annotated fields and click handler to the inflated
 * layout. The constructor looks up both RecyclerViews and the four clickable views, and routes
 * each view's clicks through a debouncing listener to onViewClicks. It keeps the click views so
 * unbind can detach their listeners and clear every reference it set.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * Holds the target and the clicked views between construction and unbind, and shares no other
 * state.
 */
public class TimingConditionsDialogFragment_ViewBinding implements Unbinder {
  private TimingConditionsDialogFragment target;

  private View btnResetView;

  private View btnSaveView;

  private View flBlankView;

  private View flRoomView;

  @UiThread
  public TimingConditionsDialogFragment_ViewBinding(TimingConditionsDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RecyclerView.
    target.rvFloorChoose = Utils.findRequiredViewAsType(source, R.id.rv_floor_choose, "field 'rvFloorChoose'", RecyclerView.class);
    target.rvRoomChoose = Utils.findRequiredViewAsType(source, R.id.rv_room_choose, "field 'rvRoomChoose'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicks'");
    btnResetView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on save or reset triggers
    // onViewClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicks'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_blank, "method 'onViewClicks'");
    flBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_room, "method 'onViewClicks'");
    flRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingConditionsDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFloorChoose = null;
    target.rvRoomChoose = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    flBlankView.setOnClickListener(null);
    flBlankView = null;
    flRoomView.setOnClickListener(null);
    flRoomView = null;
  }
}
