/*
 * Wires a CommonHintDialog to its inflated layout by finding the title, description, affirm and
 * cancel views in a source view and storing them in the dialog's fields. Clicks on the affirm and
 * cancel views both go to the dialog's onClickListener. The constructor performs the binding and
 * unbind undoes it, in that order and only once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class CommonHintDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; a null here marks the binding as already cleared.
     */
    private CommonHintDialog target;

    private View affirmView;
    private View cancelView;

    public CommonHintDialog_ViewBinding(CommonHintDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // Looked up as a plain View and then cast, so the same instance is stored in the dialog
        // field and also receives the click listener kept for unbind.
        affirmView = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onClickListener'");
        target.tvAffirm = Utils.castView(affirmView, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        affirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickListener(clickedView);
            }
        });
        // The cancel view gets only a listener and no dialog field, so this class keeps the sole
        // reference needed to detach it later.
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickListener'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickListener(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommonHintDialog target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDes = null;
        target.tvAffirm = null;

        affirmView.setOnClickListener(null);
        affirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
