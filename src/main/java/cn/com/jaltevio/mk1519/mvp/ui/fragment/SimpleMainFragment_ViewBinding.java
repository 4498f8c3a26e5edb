/*
 * Connects a SimpleMainFragment to its inflated view. The constructor finds each required view by
 * id, stores it in the fragment's fields and routes the three mode buttons to onClickView. unbind
 * reverses all of this, and it may be called only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMainFragment_ViewBinding implements Unbinder {
  private SimpleMainFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's fields are nulled.
   */
  private View tvEq01View;
  private View tvEq02View;
  private View tvEq03View;

  public SimpleMainFragment_ViewBinding(final SimpleMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so the layout must contain all six ids.
    target.clMusic = Utils.findRequiredViewAsType(source, R.id.cl_music, "field 'clMusic'", EffectTurnTableCombinationLayout.class);
    target.clMicro = Utils.findRequiredViewAsType(source, R.id.cl_micro, "field 'clMicro'", EffectTurnTableCombinationLayout.class);
    target.clEffect = Utils.findRequiredViewAsType(source, R.id.cl_effect, "field 'clEffect'", EffectTurnTableCombinationLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    tvEq01View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_02, "field 'tvEq02' and method 'onClickView'");
    target.tvEq02 = Utils.castView(view, R.id.tv_eq_02, "field 'tvEq02'", TextView.class);
    tvEq02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_03, "field 'tvEq03' and method 'onClickView'");
    target.tvEq03 = Utils.castView(view, R.id.tv_eq_03, "field 'tvEq03'", TextView.class);
    tvEq03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleMainFragment target = this.target;
    // A second call throws here, which is why the fragment nulls its Unbinder after using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMusic = null;
    target.clMicro = null;
    target.clEffect = null;
    target.tvEq01 = null;
    target.tvEq02 = null;
    target.tvEq03 = null;

    // Removing the listeners stops the views calling onClickView on a fragment whose bound fields
    // are now null.
    tvEq01View.setOnClickListener(null);
    tvEq01View = null;
    tvEq02View.setOnClickListener(null);
    tvEq02View = null;
    tvEq03View.setOnClickListener(null);
    tvEq03View = null;
  }
}
