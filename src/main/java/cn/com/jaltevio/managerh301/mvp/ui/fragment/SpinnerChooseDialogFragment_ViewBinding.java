/*
 * Connects the fragment's title and list fields to views in the given root view and routes taps on
 * four views to onClickViews through debouncing listeners. Each clickable view is kept in a field
 * so that unbind can detach its listener. unbind also clears the fragment's view fields, and it
 * may run only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SpinnerChooseDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SpinnerChooseDialogFragment target;

    private View view6003;
    private View view6029;
    private View view5259;
    private View view5088;

    public SpinnerChooseDialogFragment_ViewBinding(final SpinnerChooseDialogFragment target,
                                                   View source) {
        this.target = target;

        View view;
        // Throws at bind time, naming the field, if the layout lacks the view or it has another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.rvSpinner = Utils.findRequiredViewAsType(source, R.id.rv_spinner, "field " +
                        "'rvSpinner'",
                RecyclerView.class);
        // All four listeners call the same onClickViews method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickViews'");
        view6003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickViews(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickViews'");
        view6029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickViews(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickViews'");
        view5259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickViews(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_background, "method 'onClickViews'");
        view5088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickViews(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SpinnerChooseDialogFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvSpinner = null;

        // Detaching the listeners drops their references to the fragment after its view is gone.
        view6003.setOnClickListener(null);
        view6003 = null;
        view6029.setOnClickListener(null);
        view6029 = null;
        view5259.setOnClickListener(null);
        view5259 = null;
        view5088.setOnClickListener(null);
        view5088 = null;
    }
}
