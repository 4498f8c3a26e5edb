/*
 * Hooks the success dialog's tv_query view to its onClick, and on unbind removes that listener; no
 * view fields of the dialog are set. The constructor throws if tv_query is missing from the
 * layout, and unbind throws if it runs a second time.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ShareToPhoneSuccess_ViewBinding implements Unbinder {
    private ShareToPhoneSuccess target;

    /**
     * The only reference to the clicked view, kept so unbind can detach the listener.
     */
    private View viewTvQuery;

    public ShareToPhoneSuccess_ViewBinding(final ShareToPhoneSuccess target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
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
        ShareToPhoneSuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
    }
}
