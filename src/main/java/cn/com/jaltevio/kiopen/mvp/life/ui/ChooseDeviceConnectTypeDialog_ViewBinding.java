/*
 * Connects the dialog's fields to views found by id in its layout. It routes clicks from the
 * Bluetooth icon, Wi-Fi icon, blank area and content card to onClickDialogView through debouncing
 * listeners. The constructor does all the binding at once. unbind reverses it by nulling the
 * fields and detaching each listener, and it can succeed only once.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class ChooseDeviceConnectTypeDialog_ViewBinding implements Unbinder {
    private ChooseDeviceConnectTypeDialog target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners; the progress
     * bar gets no listener and is not kept.
     */
    private View view7f0a0364;
    private View view7f0a03eb;
    private View view7f0a0216;
    private View view7f0a015c;

    public ChooseDeviceConnectTypeDialog_ViewBinding(ChooseDeviceConnectTypeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is missing from the
        // layout, so a mismatched layout fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_bt, "field 'ivBt' and method 'onClickDialogView'");
        target.ivBt = Utils.castView(view, R.id.iv_bt, "field 'ivBt'", ImageView.class);
        view7f0a0364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wifi, "field 'ivWifi' and method 'onClickDialogView'");
        target.ivWifi = Utils.castView(view, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
        view7f0a03eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        // Bound as a field only; the progress bar takes no clicks.
        target.pbWifi = Utils.findRequiredViewAsType(source, R.id.pb_wifi, "field 'pbWifi'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.fl_blank, "method 'onClickDialogView'");
        view7f0a0216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_content, "method 'onClickDialogView'");
        view7f0a015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseDeviceConnectTypeDialog target = this.target;
        // target is cleared first, so a second unbind throws instead of touching the already
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBt = null;
        target.ivWifi = null;
        target.pbWifi = null;

        // Each listener holds the dialog through target, so detaching them releases it from the
        // views.
        view7f0a0364.setOnClickListener(null);
        view7f0a0364 = null;
        view7f0a03eb.setOnClickListener(null);
        view7f0a03eb = null;
        view7f0a0216.setOnClickListener(null);
        view7f0a0216 = null;
        view7f0a015c.setOnClickListener(null);
        view7f0a015c = null;
    }
}
