/*
 * Wires a SimpleMusicFragment to its inflated layout. The constructor finds three turntable
 * layouts and six equaliser text views in the source view, stores them in the fragment's fields,
 * and sends clicks on all six text views to the fragment's onClickView. It keeps its own
 * references to the clickable views so unbind can remove their listeners. The fragment builds this
 * binding in onCreateView through ButterKnife.bind and calls unbind from onDestroyView, after
 * which its view fields are null and its Unbinder reference is dropped.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMusicFragment_ViewBinding implements Unbinder {
  private SimpleMusicFragment target;

  /**
   * Click sources kept here because unbind nulls the fragment's fields before it removes the
   * listeners.
   */
  private View eq00View;
  private View eq01View;
  private View eq02View;
  private View eq03View;
  private View eq04View;
  private View eq05View;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so the music
   * layout must contain all nine ids, including tv_eq_05.
   */
  public SimpleMusicFragment_ViewBinding(final SimpleMusicFragment target, View source) {
    this.target = target;

    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    View view;
    // The view is fetched once and then cast, because it serves as both the tvEq field and a click
    // source; the steps repeat for each of the six buttons.
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    eq00View = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // fast double tap reaches onClickView, and posts its preset, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    eq01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_02, "field 'tvEq02' and method 'onClickView'");
    target.tvEq02 = Utils.castView(view, R.id.tv_eq_02, "field 'tvEq02'", TextView.class);
    eq02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_03, "field 'tvEq03' and method 'onClickView'");
    target.tvEq03 = Utils.castView(view, R.id.tv_eq_03, "field 'tvEq03'", TextView.class);
    eq03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_04, "field 'tvEq04' and method 'onClickView'");
    target.tvEq04 = Utils.castView(view, R.id.tv_eq_04, "field 'tvEq04'", TextView.class);
    eq04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_05, "field 'tvEq05' and method 'onClickView'");
    target.tvEq05 = Utils.castView(view, R.id.tv_eq_05, "field 'tvEq05'", TextView.class);
    eq05View = view;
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
    // A second call finds target already null and throws; the fragment avoids this by nulling its
    // Unbinder after the first call.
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

    // Removing the listeners releases the anonymous listeners that hold the fragment, so the
    // detached buttons no longer reach it.
    eq00View.setOnClickListener(null);
    eq00View = null;
    eq01View.setOnClickListener(null);
    eq01View = null;
    eq02View.setOnClickListener(null);
    eq02View = null;
    eq03View.setOnClickListener(null);
    eq03View = null;
    eq04View.setOnClickListener(null);
    eq04View = null;
    eq05View.setOnClickListener(null);
    eq05View = null;
  }
}
