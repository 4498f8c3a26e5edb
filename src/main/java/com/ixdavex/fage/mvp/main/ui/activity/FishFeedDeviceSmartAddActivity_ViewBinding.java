/*
 * Looks up five required views under a root view, stores each in a field of the target activity,
 * and sends clicks on the left toolbar layout to the activity's onViewClicked. The constructor
 * must run before the activity reads those fields. unbind then clears the fields and the listener,
 * and it may be called only once, because a second call throws.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

public class FishFeedDeviceSmartAddActivity_ViewBinding implements Unbinder {
    private FishFeedDeviceSmartAddActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still detach the listener after it
     * has nulled that field.
     */
    private View rlLeftsureBlackView;
    public FishFeedDeviceSmartAddActivity_ViewBinding(FishFeedDeviceSmartAddActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FishFeedDeviceSmartAddActivity_ViewBinding(final FishFeedDeviceSmartAddActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source. The description string only names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        rlLeftsureBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvWifiInputName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_input_name, "field 'tvWifiInputName'", TextView.class);
        target.cvWifiContent = Utils.findRequiredViewAsType(source, R.id.cv_wifi_content, "field 'cvWifiContent'", CardView.class);
    }

    @Override
    public void unbind() {
        FishFeedDeviceSmartAddActivity target = this.target;
        // Nulling target first makes any second unbind fail here instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.tvWifiInputName = null;
        target.cvWifiContent = null;

        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;

    }
}
