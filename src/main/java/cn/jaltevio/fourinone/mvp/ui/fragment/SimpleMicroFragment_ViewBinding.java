/*
 * Connects a SimpleMicroFragment to its inflated layout as a ButterKnife Unbinder. The constructor
 * looks up three EffectTurnTableCombinationLayout turntables and five TextView options, stores
 * them in the fragment's fields, and sends clicks on each option to the fragment's onClickView.
 * unbind undoes all of this and may succeed only once per instance, because target is the only
 * state that records whether the bindings are still live.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMicroFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private SimpleMicroFragment target;

  /**
   * The viewTvEq fields keep each clickable view apart from the fragment's field, so unbind can
   * still remove its listener after the fragment's references are nulled.
   */
  private View viewTvEq00;

  private View viewTvEq01;

  private View viewTvEq02;

  private View viewTvEq03;

  private View viewTvEq04;

  public SimpleMicroFragment_ViewBinding(final SimpleMicroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with the id or the view has another
    // type, so a layout missing any of these ids fails here instead of later with a null field.
    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    viewTvEq00 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap reaches onClickView
    // once. All five options share one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    viewTvEq01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_02, "field 'tvEq02' and method 'onClickView'");
    target.tvEq02 = Utils.castView(view, R.id.tv_eq_02, "field 'tvEq02'", TextView.class);
    viewTvEq02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_03, "field 'tvEq03' and method 'onClickView'");
    target.tvEq03 = Utils.castView(view, R.id.tv_eq_03, "field 'tvEq03'", TextView.class);
    viewTvEq03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_04, "field 'tvEq04' and method 'onClickView'");
    target.tvEq04 = Utils.castView(view, R.id.tv_eq_04, "field 'tvEq04'", TextView.class);
    viewTvEq04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleMicroFragment target = this.target;
    // Reading and clearing target before anything else makes a second call fail fast with
    // IllegalStateException instead of running the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLow = null;
    target.clMid = null;
    target.clHigh = null;
    target.tvEq00 = null;
    target.tvEq01 = null;
    target.tvEq02 = null;
    target.tvEq03 = null;
    target.tvEq04 = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so views that
    // outlive the binding no longer keep the fragment reachable.
    viewTvEq00.setOnClickListener(null);
    viewTvEq00 = null;
    viewTvEq01.setOnClickListener(null);
    viewTvEq01 = null;
    viewTvEq02.setOnClickListener(null);
    viewTvEq02 = null;
    viewTvEq03.setOnClickListener(null);
    viewTvEq03 = null;
    viewTvEq04.setOnClickListener(null);
    viewTvEq04 = null;
  }
}
