/*
 * Binds the share-user screen's back area, title, toolbar, phone field, confirm button and two
 * layouts into the activity's fields. Clicks on the back area and the confirm button go to the
 * activity's onClick. Every lookup is required, so a missing id or a view of the wrong type throws
 * while binding. unbind reverses all of this, clearing the fields and detaching both listeners,
 * and may run only once.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class DeviceShareUserInfoActivity_ViewBinding implements Unbinder {
    private DeviceShareUserInfoActivity target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View rlLeftsureBlackView;
    private View btnDeterMineView;

    public DeviceShareUserInfoActivity_ViewBinding(DeviceShareUserInfoActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceShareUserInfoActivity_ViewBinding(final DeviceShareUserInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        rlLeftsureBlackView = view;
        // The debouncing listener drops rapid repeat clicks; both clickable views call the same
        // target.onClick and pass along the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_deter_mine, "field 'btnDeterMine' and method 'onClick'");
        target.btnDeterMine = Utils.castView(view, R.id.btn_deter_mine, "field 'btnDeterMine'", Button.class);
        btnDeterMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llGetUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_get_user_info, "field 'llGetUserInfo'", LinearLayout.class);
        target.llShareDevice = Utils.findRequiredViewAsType(source, R.id.ll_share_device, "field 'llShareDevice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeviceShareUserInfoActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.etPhone = null;
        target.btnDeterMine = null;
        target.llGetUserInfo = null;
        target.llShareDevice = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;
        btnDeterMineView.setOnClickListener(null);
        btnDeterMineView = null;
    }
}
