/*
 * Connects a ShareToPhoneDialog to its layout. The constructor looks up the title, text input,
 * cancel and query views inside the given root and stores them in the dialog's fields, then sends
 * clicks on cancel and query to the dialog's onClick. unbind reverses this by clearing those
 * fields and listeners, and it may run only once per binding.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ShareToPhoneDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the binding as already cleared.
     */
    private ShareToPhoneDialog target;

    /**
     * Kept so unbind can detach the click listeners after the dialog's own fields have been
     * nulled.
     */
    private View viewTvCancel;
    private View viewTvQuery;

    public ShareToPhoneDialog_ViewBinding(final ShareToPhoneDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
        // findRequiredView throws if the id is absent from source, so a layout lacking tv_cancel
        // fails at bind time rather than on a later click.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        // Both clickable views share one handler, and the dialog tells them apart by view id. The
        // debouncing listener drops repeat clicks that land within the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
        target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        viewTvQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareToPhoneDialog target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.editText = null;
        target.tvCancel = null;
        target.tvQuery = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
    }
}
