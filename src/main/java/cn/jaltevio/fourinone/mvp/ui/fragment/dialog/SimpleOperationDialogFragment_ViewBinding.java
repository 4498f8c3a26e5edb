/*
 * Connects SimpleOperationDialogFragment to its layout. The constructor looks up the pager, the
 * three tab buttons and the reduction row, stores them in the fragment's fields, and routes clicks
 * from six views to onClickViewForAction. unbind reverses this exactly once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class SimpleOperationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private SimpleOperationDialogFragment target;

  /**
   * Click views are held here only so unbind can detach their listeners.
   */
  private View functionBtn01View;

  private View functionBtn02View;

  private View functionBtn03View;

  private View llReductionView;

  private View changeMainView;

  private View tvReductionView;

  @UiThread
  public SimpleOperationDialogFragment_ViewBinding(SimpleOperationDialogFragment target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    functionBtn01View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    functionBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    functionBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reduction, "field 'llReduction' and method 'onClickViewForAction'");
    target.llReduction = Utils.castView(view, R.id.ll_reduction, "field 'llReduction'", ViewGroup.class);
    llReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // tv_change_main and tv_reduction get only a click listener, since the fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_change_main, "method 'onClickViewForAction'");
    changeMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduction, "method 'onClickViewForAction'");
    tvReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleOperationDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing, so the fragment clears its Unbinder
    // after one use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the destroyed views alive.
    target.mViewPager = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.llReduction = null;

    // Removing the listeners drops the views' references back to the fragment.
    functionBtn01View.setOnClickListener(null);
    functionBtn01View = null;
    functionBtn02View.setOnClickListener(null);
    functionBtn02View = null;
    functionBtn03View.setOnClickListener(null);
    functionBtn03View = null;
    llReductionView.setOnClickListener(null);
    llReductionView = null;
    changeMainView.setOnClickListener(null);
    changeMainView = null;
    tvReductionView.setOnClickListener(null);
    tvReductionView = null;
  }
}
