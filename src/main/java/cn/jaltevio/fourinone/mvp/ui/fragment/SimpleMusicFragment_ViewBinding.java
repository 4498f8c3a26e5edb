/*
 * Connects a SimpleMusicFragment to its inflated layout as a ButterKnife Unbinder. The constructor
 * finds the three turntable layouts and the six TextView preset options, fills the fragment's
 * fields, and sends clicks on every option to the fragment's single onClickView. unbind nulls
 * those fields and removes the six listeners. It can run only once, after which target stays null
 * and any further call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMusicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SimpleMusicFragment target;

  /**
   * The six viewTvEq fields keep the clickable views so their listeners can be removed even after
   * the fragment's own fields are nulled.
   */
  private View viewTvEq00;

  private View viewTvEq01;

  private View viewTvEq02;

  private View viewTvEq03;

  private View viewTvEq04;

  private View viewTvEq05;

  public SimpleMusicFragment_ViewBinding(final SimpleMusicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the id or the view has a different type, so a
    // mismatched layout fails during onCreateView.
    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    viewTvEq00 = view;
    // The same debounced handler goes on all six options. onClickView tells them apart with
    // view.getId(), and rapid repeat taps on an option are collapsed into one call.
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
    view = Utils.findRequiredView(source, R.id.tv_eq_05, "field 'tvEq05' and method 'onClickView'");
    target.tvEq05 = Utils.castView(view, R.id.tv_eq_05, "field 'tvEq05'", TextView.class);
    viewTvEq05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleMusicFragment target = this.target;
    // Checking and clearing target first makes a repeated unbind throw IllegalStateException
    // before it reaches the view fields, which are already null by then.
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
    target.tvEq05 = null;

    // Removing each listener releases the anonymous handler holding target, so a view kept
    // elsewhere does not keep the fragment alive.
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
    viewTvEq05.setOnClickListener(null);
    viewTvEq05 = null;
  }
}
