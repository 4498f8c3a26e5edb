/*
 * Binds the views of the simple music layout into a SimpleMusicFragment with ButterKnife. Three
 * dial layouts and six preset TextViews are looked up in the source view and assigned to the
 * fragment's fields. Clicks on the six TextViews are routed to the fragment's onClickView.
 * SimpleMusicFragment gets this object from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView. unbind clears the fields and detaches the listeners, and a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMusicFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null. A null value here means the bindings were already cleared.
   */
  private SimpleMusicFragment target;

  /**
   * The six eqNNClickView fields hold the views that got click listeners, so unbind can detach
   * those listeners.
   */
  private View eq00ClickView;

  private View eq01ClickView;

  private View eq02ClickView;

  private View eq03ClickView;

  private View eq04ClickView;

  private View eq05ClickView;

  public SimpleMusicFragment_ViewBinding(final SimpleMusicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // class. The error names the field given in the description text.
    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    // The same view fills the tvEq00 field and takes the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    eq00ClickView = view;
    // The listener's doClick hands the clicked view to onClickView, which picks the preset by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    eq01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_02, "field 'tvEq02' and method 'onClickView'");
    target.tvEq02 = Utils.castView(view, R.id.tv_eq_02, "field 'tvEq02'", TextView.class);
    eq02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_03, "field 'tvEq03' and method 'onClickView'");
    target.tvEq03 = Utils.castView(view, R.id.tv_eq_03, "field 'tvEq03'", TextView.class);
    eq03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_04, "field 'tvEq04' and method 'onClickView'");
    target.tvEq04 = Utils.castView(view, R.id.tv_eq_04, "field 'tvEq04'", TextView.class);
    eq04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The sixth preset, tv_eq_05, follows the same pattern. The fragment's OnClick annotation
    // lists all six ids.
    view = Utils.findRequiredView(source, R.id.tv_eq_05, "field 'tvEq05' and method 'onClickView'");
    target.tvEq05 = Utils.castView(view, R.id.tv_eq_05, "field 'tvEq05'", TextView.class);
    eq05ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleMusicFragment target = this.target;
    // Guards against a second unbind. The fragment also nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references to the views of its destroyed
    // layout.
    target.clLow = null;
    target.clMid = null;
    target.clHigh = null;
    target.tvEq00 = null;
    target.tvEq01 = null;
    target.tvEq02 = null;
    target.tvEq03 = null;
    target.tvEq04 = null;
    target.tvEq05 = null;

    // Removing each listener drops its anonymous object's reference to the fragment.
    eq00ClickView.setOnClickListener(null);
    eq00ClickView = null;
    eq01ClickView.setOnClickListener(null);
    eq01ClickView = null;
    eq02ClickView.setOnClickListener(null);
    eq02ClickView = null;
    eq03ClickView.setOnClickListener(null);
    eq03ClickView = null;
    eq04ClickView.setOnClickListener(null);
    eq04ClickView = null;
    eq05ClickView.setOnClickListener(null);
    eq05ClickView = null;
  }
}
