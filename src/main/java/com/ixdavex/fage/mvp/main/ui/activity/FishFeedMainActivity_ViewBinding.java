/*
 * Finds fourteen views under a root view and assigns them to the main activity's fields. It
 * attaches a debouncing listener to six of them, and all six call the same onViewClicked, so that
 * method must tell the clicks apart by view id. Each clickable view is also kept in a private
 * field here, because unbind nulls the activity's fields before it detaches the listeners from
 * these copies. Binding runs once in the constructor, and unbind clears everything and throws if
 * called again.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;
import com.google.android.material.tabs.TabLayout;

public class FishFeedMainActivity_ViewBinding implements Unbinder {
    private FishFeedMainActivity target;

    /**
     * One field per clickable view. Each is set in the constructor and nulled in unbind after its
     * listener is removed.
     */
    private View rlLeftsureBlackView;
    private View rlRightsureBlackView;
    private View tvFeedReduceView;
    private View tvFeedAddView;
    private View llStartFeedView;
    private View llStopFeedView;
    public FishFeedMainActivity_ViewBinding(FishFeedMainActivity target) {
        // The decor view is the search root, so the content view must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public FishFeedMainActivity_ViewBinding(final FishFeedMainActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The raw view is found, cast to its field type, saved,
        // and only then given its listener, so a missing id or a wrong type fails before that view
        // gets a listener.
        View view;
        // Finds and casts in one call, and throws with the field description if the view is absent
        // or of another type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        rlLeftsureBlackView = view;
        // Suppresses rapid repeat clicks. The clicked view itself is forwarded, so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
        target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
        rlRightsureBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feed_reduce, "field 'tvFeedReduce' and method 'onViewClicked'");
        target.tvFeedReduce = Utils.castView(view, R.id.tv_feed_reduce, "field 'tvFeedReduce'", TextView.class);
        tvFeedReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are bound with a single find-and-cast call.
        target.etFeedNum = Utils.findRequiredViewAsType(source, R.id.et_feed_num, "field 'etFeedNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_feed_add, "field 'tvFeedAdd' and method 'onViewClicked'");
        target.tvFeedAdd = Utils.castView(view, R.id.tv_feed_add, "field 'tvFeedAdd'", TextView.class);
        tvFeedAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_feed, "field 'llStartFeed' and method 'onViewClicked'");
        target.llStartFeed = Utils.castView(view, R.id.ll_start_feed, "field 'llStartFeed'", LinearLayout.class);
        llStartFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stop_feed, "field 'llStopFeed' and method 'onViewClicked'");
        target.llStopFeed = Utils.castView(view, R.id.ll_stop_feed, "field 'llStopFeed'", LinearLayout.class);
        llStopFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
    }

    @Override
    public void unbind() {
        FishFeedMainActivity target = this.target;
        // A second unbind stops here, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references so that it no longer holds the view tree after unbind.
        target.tab = null;
        target.viewPager = null;
        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.imgRightBlack = null;
        target.rlRightsureBlack = null;
        target.tvFeedReduce = null;
        target.etFeedNum = null;
        target.tvFeedAdd = null;
        target.llStartFeed = null;
        target.llStopFeed = null;
        target.tvRoom = null;
        target.imgWifi = null;

        // Listeners are removed through the saved copies because the matching activity fields are
        // already null at this point. Without this step, each anonymous listener, which holds the
        // activity, would stay attached to its view.
        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;
        rlRightsureBlackView.setOnClickListener(null);
        rlRightsureBlackView = null;
        tvFeedReduceView.setOnClickListener(null);
        tvFeedReduceView = null;
        tvFeedAddView.setOnClickListener(null);
        tvFeedAddView = null;
        llStartFeedView.setOnClickListener(null);
        llStartFeedView = null;
        llStopFeedView.setOnClickListener(null);
        llStopFeedView = null;

    }
}
