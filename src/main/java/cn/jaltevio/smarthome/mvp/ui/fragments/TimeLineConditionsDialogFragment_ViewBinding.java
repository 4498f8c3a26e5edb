/*
 * Wires a TimeLineConditionsDialogFragment to its inflated layout. The constructor looks up each
 * required view in the source and stores it into the target's fields. Clicks on the room label,
 * the type label and the reset and save buttons all go to the target's onViewClicksChoose. Views
 * that received a listener are also kept in this object's own fields so that unbind can detach
 * them. unbind must follow the constructor exactly once: it clears the target's view fields and
 * the listeners, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * <pre>
 *     desc  : 时间轴选择条件
 * </pre>
 */
public class TimeLineConditionsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private TimeLineConditionsDialogFragment target;

  /**
   * Keeps the tv_room view so unbind can remove the click listener set on it; the next three view
   * fields do the same for tv_type_choose, btn_reset and btn_save.
   */
  private View view2131363747;

  private View view2131363748;

  private View view2131362407;

  private View view2131362408;

  public TimeLineConditionsDialogFragment_ViewBinding(
      final TimeLineConditionsDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, so a layout missing this
    // view fails at bind time rather than later on a null field; the string only names the binding
    // in that error.
    view =
        Utils.findRequiredView(
            source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicksChoose'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view2131363747 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicksChoose once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicksChoose(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.tv_type_choose, "field 'tvTypeChoose' and method 'onViewClicksChoose'");
    target.tvTypeChoose =
        Utils.castView(view, R.id.tv_type_choose, "field 'tvTypeChoose'", TextView.class);
    view2131363748 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicksChoose(p0);
          }
        });
    // These views are bound by type only and get no listener, so no field here keeps them for
    // unbind.
    target.flRoom = Utils.findRequiredViewAsType(source, R.id.fl_room, "field 'flRoom'", ViewGroup.class);
    target.rvFloorChoose = Utils.findRequiredViewAsType(source, R.id.rv_floor_choose, "field 'rvFloorChoose'", RecyclerView.class);
    target.rvRoomChoose = Utils.findRequiredViewAsType(source, R.id.rv_room_choose, "field 'rvRoomChoose'", RecyclerView.class);
    target.rvTypeChoose = Utils.findRequiredViewAsType(source, R.id.rv_type_choose, "field 'rvTypeChoose'", RecyclerView.class);
    target.ivConditions = Utils.findRequiredViewAsType(source, R.id.iv_conditions, "field 'ivConditions'", ImageView.class);
    target.ivTimer = Utils.findRequiredViewAsType(source, R.id.iv_timer, "field 'ivTimer'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view =
        Utils.findRequiredView(
            source, R.id.btn_reset, "method 'onViewClicksChoose'");
    view2131362407 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicksChoose(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.btn_save, "method 'onViewClicksChoose'");
    view2131362408 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicksChoose(p0);
          }
        });
  }

  @Override
  public void unbind() {
    TimeLineConditionsDialogFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.tvTypeChoose = null;
    target.flRoom = null;
    target.rvFloorChoose = null;
    target.rvRoomChoose = null;
    target.rvTypeChoose = null;
    target.ivConditions = null;
    target.ivTimer = null;
    target.tvTitleName = null;

    // Removing each listener drops the anonymous class's reference to the target, so a view that
    // outlives the fragment does not keep it reachable.
    view2131363747.setOnClickListener(null);
    view2131363747 = null;
    view2131363748.setOnClickListener(null);
    view2131363748 = null;
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
  }
}
