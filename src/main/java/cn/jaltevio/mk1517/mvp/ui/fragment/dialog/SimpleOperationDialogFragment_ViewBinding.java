/*
 * Wires SimpleOperationDialogFragment to its views. The constructor looks up the pager, three
 * function buttons and the reduction group and stores them in the fragment's fields. It sends
 * clicks on those four views, plus tv_change_main and tv_reduction, to onClickViewForAction.
 * unbind nulls the five fields, removes all six listeners, and can run only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class SimpleOperationDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a later unbind call throws.
     */
    private SimpleOperationDialogFragment target;

    /**
     * Each clickable view is kept here so unbind can remove its listener, including the two views
     * that have no field in the fragment.
     */
    private View viewFunctionBtn01;
    private View viewFunctionBtn02;
    private View viewFunctionBtn03;
    private View viewLlReduction;
    private View viewTvChangeMain;
    private View viewTvReduction;

    public SimpleOperationDialogFragment_ViewBinding(final SimpleOperationDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a NoSlipViewPager,
        // so layout mistakes surface at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
        view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
        target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
        viewFunctionBtn01 = view;
        // All six listeners call the same method, which tells the sources apart by getId. The
        // debouncing base class drops repeat clicks within one frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
        target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
        viewFunctionBtn02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
        target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
        viewFunctionBtn03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reduction, "field 'llReduction' and method 'onClickViewForAction'");
        // Typed as a plain ViewGroup, which is enough for the fragment to hide or show it.
        target.llReduction = Utils.castView(view, R.id.ll_reduction, "field 'llReduction'", ViewGroup.class);
        viewLlReduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
        // Click-only view: the listener is kept but no fragment field is set.
        view = Utils.findRequiredView(source, R.id.tv_change_main, "method 'onClickViewForAction'");
        viewTvChangeMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduction, "method 'onClickViewForAction'");
        viewTvReduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewForAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        SimpleOperationDialogFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these nulls, the fragment's view fields stay unusable until the fragment is bound
        // again.
        target.mViewPager = null;
        target.textView01 = null;
        target.textView02 = null;
        target.textView03 = null;
        target.llReduction = null;

        // Listener removal covers all six views, including the two click-only ones that never had
        // fields.
        viewFunctionBtn01.setOnClickListener(null);
        viewFunctionBtn01 = null;
        viewFunctionBtn02.setOnClickListener(null);
        viewFunctionBtn02 = null;
        viewFunctionBtn03.setOnClickListener(null);
        viewFunctionBtn03 = null;
        viewLlReduction.setOnClickListener(null);
        viewLlReduction = null;
        viewTvChangeMain.setOnClickListener(null);
        viewTvChangeMain = null;
        viewTvReduction.setOnClickListener(null);
        viewTvReduction = null;
    }
}
