/*
 * Connects a SimpleOperationDialogFragment to its layout. It fills the pager, the three function
 * buttons and the restore layout into the fragment's fields, and attaches one click listener per
 * clickable view that forwards to `onClickViewForAction`, which branches on the view id. `unbind`
 * clears those fields and then detaches every listener, and may run only once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class SimpleOperationDialogFragment_ViewBinding implements Unbinder {
  private SimpleOperationDialogFragment target;

  /**
   * Each of these seven views has a listener, and they are kept so `unbind` can detach them.
   */
  private View functionBtn01View;
  private View functionBtn02View;
  private View functionBtn03View;
  private View llReductionView;
  private View changeMainView;
  private View reductionView;
  private View backView;

  @UiThread
  public SimpleOperationDialogFragment_ViewBinding(final SimpleOperationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The pager is the only bound view that gets no click listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // Each required lookup throws if its id is missing from the layout, and the message names the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    functionBtn01View = view;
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
    // The restore layout is stored in a fragment field, so the fragment can hide it in offline
    // mode, and it is also clickable.
    view = Utils.findRequiredView(source, R.id.ll_reduction, "field 'llReduction' and method 'onClickViewForAction'");
    target.llReduction = Utils.castView(view, R.id.ll_reduction, "field 'llReduction'", ViewGroup.class);
    llReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // The change-main, restore-label and back views get listeners only. Since they are not stored
    // in fragment fields, `unbind` only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tv_change_main, "method 'onClickViewForAction'");
    changeMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduction, "method 'onClickViewForAction'");
    reductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewForAction'");
    backView = view;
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
    // The target is cleared right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared before the listeners are removed. Either order works,
    // because both steps only null references.
    target.mViewPager = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.llReduction = null;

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
    reductionView.setOnClickListener(null);
    reductionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
