/*
 * Binds the views of a layout into a SimpleMicroFragment with ButterKnife. The constructor looks
 * up three dial layouts and five preset TextViews in the source view and stores them in the
 * fragment's fields. It also routes clicks on the five TextViews to the fragment's onClickView.
 * The clicked views are kept here so that unbind can detach their listeners later. unbind clears
 * both the fragment's fields and this object's references, and it may run only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMicroFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, and a second unbind call finds it null.
   */
  private SimpleMicroFragment target;

  /**
   * Each eqNNClickView holds the view that got a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View eq00ClickView;

  private View eq01ClickView;

  private View eq02ClickView;

  private View eq03ClickView;

  private View eq04ClickView;

  public SimpleMicroFragment_ViewBinding(final SimpleMicroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view or the view is of
    // another class. The quoted text names the field in that error.
    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    eq00ClickView = view;
    // The listener passes the clicked view itself to onClickView, which can tell the buttons apart
    // by the view's id.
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
  }

  @Override
  public void unbind() {
    SimpleMicroFragment target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-null fields.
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

    // Removing the listener drops the anonymous object's reference to the fragment, so the view no
    // longer reaches it.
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
  }
}
