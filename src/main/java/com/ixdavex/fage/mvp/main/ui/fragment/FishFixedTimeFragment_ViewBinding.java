/*
 * Connects a FishFixedTimeFragment to its inflated layout. The constructor looks up each required
 * view in source, casts it and stores it in the fragment's fields. It routes clicks on the reduce,
 * add and update-timing views to the fragment's onViewClicked through DebouncingOnClickListener.
 * Those three views are kept here so unbind can detach their listeners. unbind clears the target,
 * nulls every bound field and listener, and throws IllegalStateException if called again.
 */
package com.ixdavex.fage.mvp.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.utils.AlarmClockView;
import com.ixdavex.fage.mvp.utils.SwitchButton;
import com.ixdavex.fage.mvp.utils.WheelView;

public class FishFixedTimeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private FishFixedTimeFragment target;

    /**
     * These three are held only so unbind can remove their click listeners.
     */
    private View viewFeedReduce;
    private View viewUpdateTiming;
    private View viewFeedAdd;

    public FishFixedTimeFragment_ViewBinding(final FishFixedTimeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the click method bound to this id, for use in
        // the lookup's error message.
        view = Utils.findRequiredView(source, R.id.tv_feed_reduce, "field 'tvFeedReduce' and method 'onViewClicked'");
        target.tvFeedReduce = Utils.castView(view, R.id.tv_feed_reduce, "field 'tvFeedReduce'", TextView.class);
        viewFeedReduce = view;
        // The debouncing listener drops repeated taps that arrive too close together, then
        // forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etFeedNum = Utils.findRequiredViewAsType(source, R.id.et_feed_num, "field 'etFeedNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_feed_add, "field 'tvFeedAdd' and method 'onViewClicked'");
        target.tvFeedAdd = Utils.castView(view, R.id.tv_feed_add, "field 'tvFeedAdd'", TextView.class);
        viewFeedAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.alarmClockView = Utils.findRequiredViewAsType(source, R.id.alarmClockView, "field 'alarmClockView'", AlarmClockView.class);
        target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.rl_update_timing, "field 'RlUpdateTiming' and method 'onViewClicked'");
        target.RlUpdateTiming = Utils.castView(view, R.id.rl_update_timing, "field 'RlUpdateTiming'", RelativeLayout.class);
        viewUpdateTiming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", WheelView.class);
        target.wheelMinuter = Utils.findRequiredViewAsType(source, R.id.wheel_minuter, "field 'wheelMinuter'", WheelView.class);
    }

    @Override
    public void unbind() {
        // A local reference keeps the fragment reachable while the field is cleared first.
        FishFixedTimeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvFeedReduce = null;
        target.etFeedNum = null;
        target.tvFeedAdd = null;
        target.alarmClockView = null;
        target.sbCheck = null;
        target.RlUpdateTiming = null;
        target.wheelHour = null;
        target.wheelMinuter = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listener objects.
        viewFeedReduce.setOnClickListener(null);
        viewFeedReduce = null;
        viewFeedAdd.setOnClickListener(null);
        viewFeedAdd = null;
        viewUpdateTiming.setOnClickListener(null);
        viewUpdateTiming = null;
    }
}
