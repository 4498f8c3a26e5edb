/*
 * Finds five views under a root view for the repeat-selection screen and assigns them to its
 * fields. The back layout and the save layout both call its onViewClicked through debouncing
 * listeners. Both clickable views are also held here, so unbind can detach their listeners after
 * clearing the activity's fields; a second unbind throws.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

public class FishFeedSelectTaskActivity_ViewBinding implements Unbinder {
    private FishFeedSelectTaskActivity target;

    /**
     * Copies of the two clickable views. unbind needs them after it has nulled the activity's
     * matching fields.
     */
    private View rlLeftsureBlackView;
    private View rlUpdateTimingView;
    public FishFeedSelectTaskActivity_ViewBinding(FishFeedSelectTaskActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public FishFeedSelectTaskActivity_ViewBinding(final FishFeedSelectTaskActivity target, View source) {
        this.target = target;

        View view;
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
        // The list view is only looked up here; the activity sets its item click handling itself.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.rl_update_timing, "field 'rlUpdateTiming' and method 'onViewClicked'");
        target.rlUpdateTiming = Utils.castView(view, R.id.rl_update_timing, "field 'rlUpdateTiming'", RelativeLayout.class);
        rlUpdateTimingView = view;
        // Uses the same handler as the back layout. onViewClicked tells the two apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FishFeedSelectTaskActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.recycleview = null;
        target.rlUpdateTiming = null;

        // Detaching through the saved copies drops the listeners, which hold the activity, from
        // the views.
        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;
        rlUpdateTimingView.setOnClickListener(null);
        rlUpdateTimingView = null;

    }
}
