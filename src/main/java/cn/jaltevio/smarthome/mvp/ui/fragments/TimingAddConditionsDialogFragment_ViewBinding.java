/*
 * Binds a TimingAddConditionsDialogFragment to its layout. The two RecyclerViews are stored into
 * the target's fields. The reset, save, blank-area and room views all send clicks to the target's
 * single onViewClicks, which tells them apart by id. Each clickable view is also kept here so
 * unbind can detach its listener. unbind nulls the target's fields and the listeners, and it
 * throws if called a second time.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * <pre>
 *     desc  : 定时属性添加条件框  选择房间列表dialog
 * </pre>
 */
public class TimingAddConditionsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null marks the bindings as cleared.
   */
  private TimingAddConditionsDialogFragment target;

  /**
   * This field and the next three keep btn_reset, btn_save, fl_blank and fl_room in that order,
   * only so that unbind can remove their listeners.
   */
  private View view2131362407;

  private View view2131362408;

  private View view2131362655;

  private View view2131362900;

  public TimingAddConditionsDialogFragment_ViewBinding(
      final TimingAddConditionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvFloorChoose = Utils.findRequiredViewAsType(source, R.id.rv_floor_choose,
        "field 'rvFloorChoose'", RecyclerView.class);
    target.rvRoomChoose = Utils.findRequiredViewAsType(source, R.id.rv_room_choose,
        "field 'rvRoomChoose'", RecyclerView.class);
    view =
        Utils.findRequiredView(
            source, R.id.btn_reset, "method 'onViewClicks'");
    view2131362407 = view;
    // Debouncing lets only the first of rapid repeated taps through, so a fast double tap on save
    // reaches onViewClicks once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicks(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.btn_save, "method 'onViewClicks'");
    view2131362408 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicks(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.fl_blank, "method 'onViewClicks'");
    view2131362655 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicks(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.fl_room, "method 'onViewClicks'");
    view2131362900 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicks(p0);
          }
        });
  }

  @Override
  public void unbind() {
    TimingAddConditionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFloorChoose = null;
    target.rvRoomChoose = null;

    // Clearing the listeners removes their references to the target.
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
    view2131362655.setOnClickListener(null);
    view2131362655 = null;
    view2131362900.setOnClickListener(null);
    view2131362900 = null;
  }
}
