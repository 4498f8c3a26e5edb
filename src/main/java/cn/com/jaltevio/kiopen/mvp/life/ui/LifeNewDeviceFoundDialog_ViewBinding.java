/*
 * Binds the new-device dialog's name and background views and its three choice buttons into the
 * dialog's fields. Clicks on those buttons, the blank area, the content card and the close icon
 * all go to onClickDialogView, which picks its branch by view id. The dialog creates this binding
 * through ButterKnife.bind in onViewCreated and calls unbind from onDestroyView. A required id
 * that is missing or of the wrong type throws during binding.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeNewDeviceFoundDialog_ViewBinding implements Unbinder {
    private LifeNewDeviceFoundDialog target;

    /**
     * Six clickable views are kept for unbinding; three of them, the blank area, the content card
     * and the close icon, have no field on the dialog.
     */
    private View tvWifiConfigView;
    private View tvBtConfigView;
    private View tvNextView;
    private View flBlankView;
    private View cvContentView;
    private View ivCloseView;

    public LifeNewDeviceFoundDialog_ViewBinding(final LifeNewDeviceFoundDialog target, View source) {
        this.target = target;

        View view;
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.ivDeviceBg = Utils.findRequiredViewAsType(source, R.id.iv_device_bg, "field 'ivDeviceBg'", ImageView.class);
        // One lookup serves both the field and the listener; the description string names both
        // uses so a failure message shows which one needed the view.
        view = Utils.findRequiredView(source, R.id.tv_wifi_config, "field 'tvWifiConfig' and method 'onClickDialogView'");
        target.tvWifiConfig = Utils.castView(view, R.id.tv_wifi_config, "field 'tvWifiConfig'", TextView.class);
        tvWifiConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bt_config, "field 'tvBtConfig' and method 'onClickDialogView'");
        target.tvBtConfig = Utils.castView(view, R.id.tv_bt_config, "field 'tvBtConfig'", TextView.class);
        tvBtConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClickDialogView'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_blank, "method 'onClickDialogView'");
        flBlankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        // The content card also gets a listener, so taps on it reach the dialog's do-nothing
        // branch.
        view = Utils.findRequiredView(source, R.id.cv_content, "method 'onClickDialogView'");
        cvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickDialogView'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LifeNewDeviceFoundDialog target = this.target;
        // A second call throws, which is why the dialog sets its Unbinder to null after unbinding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // When this runs from the dialog's onDestroyView, tvDeviceName and ivDeviceBg are already
        // null, and clearing them again changes nothing.
        target.tvDeviceName = null;
        target.ivDeviceBg = null;
        target.tvWifiConfig = null;
        target.tvBtConfig = null;
        target.tvNext = null;

        // Removing each listener drops that anonymous class's reference to the dialog.
        tvWifiConfigView.setOnClickListener(null);
        tvWifiConfigView = null;
        tvBtConfigView.setOnClickListener(null);
        tvBtConfigView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        flBlankView.setOnClickListener(null);
        flBlankView = null;
        cvContentView.setOnClickListener(null);
        cvContentView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
