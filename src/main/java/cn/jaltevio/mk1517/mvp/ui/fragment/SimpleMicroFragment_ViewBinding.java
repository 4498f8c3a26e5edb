/*
 * Wires a SimpleMicroFragment to its inflated layout. The constructor looks up three turntable
 * layouts and five EQ text views (tv_eq_00 to tv_eq_04) in the source view and stores them in the
 * fragment's fields. Clicks on each text view are routed to the fragment's onClickView. The text
 * views are also kept in this object's own fields so unbind can detach their listeners.
 * Construction must happen on the UI thread after inflation, and unbind may run only once,
 * clearing both the fragment's fields and the local references.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMicroFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected and rejected.
   */
  private SimpleMicroFragment target;

  /**
   * Kept only so unbind can remove the click listener again; the four fields below follow the same
   * pattern for the other buttons.
   */
  private View tvEq00View;

  private View tvEq01View;

  private View tvEq02View;

  private View tvEq03View;

  private View tvEq04View;

  @UiThread
  public SimpleMicroFragment_ViewBinding(final SimpleMicroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.clLow = Utils.findRequiredViewAsType(source, R.id.cl_low, "field 'clLow'", EffectTurnTableCombinationLayout.class);
    target.clMid = Utils.findRequiredViewAsType(source, R.id.cl_mid, "field 'clMid'", EffectTurnTableCombinationLayout.class);
    target.clHigh = Utils.findRequiredViewAsType(source, R.id.cl_high, "field 'clHigh'", EffectTurnTableCombinationLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_eq_00, "field 'tvEq00' and method 'onClickView'");
    target.tvEq00 = Utils.castView(view, R.id.tv_eq_00, "field 'tvEq00'", TextView.class);
    tvEq00View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onClickView once; the clicked view is passed on so onClickView can tell the buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    tvEq01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_02, "field 'tvEq02' and method 'onClickView'");
    target.tvEq02 = Utils.castView(view, R.id.tv_eq_02, "field 'tvEq02'", TextView.class);
    tvEq02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_03, "field 'tvEq03' and method 'onClickView'");
    target.tvEq03 = Utils.castView(view, R.id.tv_eq_03, "field 'tvEq03'", TextView.class);
    tvEq03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_04, "field 'tvEq04' and method 'onClickView'");
    target.tvEq04 = Utils.castView(view, R.id.tv_eq_04, "field 'tvEq04'", TextView.class);
    tvEq04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fragment's fields are nulled
    // through the local.
    SimpleMicroFragment target = this.target;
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

    // Removing each listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep alive.
    tvEq00View.setOnClickListener(null);
    tvEq00View = null;
    tvEq01View.setOnClickListener(null);
    tvEq01View = null;
    tvEq02View.setOnClickListener(null);
    tvEq02View = null;
    tvEq03View.setOnClickListener(null);
    tvEq03View = null;
    tvEq04View.setOnClickListener(null);
    tvEq04View = null;
  }
}
