/*
 * Connects a SimpleMainFragment to its layout. The constructor fills the three turntable fields
 * and the three preset text views by id, and gives each preset view a debounced listener that
 * calls onClickView. It keeps those views so unbind can later detach the listeners. unbind nulls
 * the fragment's fields and the listeners, and throws if the binding was already cleared.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMainFragment_ViewBinding implements Unbinder {
  private SimpleMainFragment target;

  /**
   * One stored view per preset button, needed because unbind clears the fragment's fields before
   * it removes the listeners.
   */
  private View tvEq01View;

  private View tvEq02View;

  private View tvEq03View;

  public SimpleMainFragment_ViewBinding(final SimpleMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the layout lacks that id or the
    // view has a different type.
    target.clMusic = Utils.findRequiredViewAsType(source, R.id.cl_music, "field 'clMusic'", EffectTurnTableCombinationLayout.class);
    target.clMicro = Utils.findRequiredViewAsType(source, R.id.cl_micro, "field 'clMicro'", EffectTurnTableCombinationLayout.class);
    target.clEffect = Utils.findRequiredViewAsType(source, R.id.cl_effect, "field 'clEffect'", EffectTurnTableCombinationLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_eq_01, "field 'tvEq01' and method 'onClickView'");
    target.tvEq01 = Utils.castView(view, R.id.tv_eq_01, "field 'tvEq01'", TextView.class);
    tvEq01View = view;
    // The debouncing listener ignores clicks that follow too soon after an accepted one, so a fast
    // double tap reaches onClickView once.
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
  }

  @Override
  public void unbind() {
    SimpleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw above rather than run twice.
    this.target = null;

    target.clMusic = null;
    target.clMicro = null;
    target.clEffect = null;
    target.tvEq01 = null;
    target.tvEq02 = null;
    target.tvEq03 = null;

    tvEq01View.setOnClickListener(null);
    tvEq01View = null;
    tvEq02View.setOnClickListener(null);
    tvEq02View = null;
    tvEq03View.setOnClickListener(null);
    tvEq03View = null;
  }
}
