/*
 * ButterKnife binding for FloorManagerActivity. It finds ten views by id under a root view and
 * stores each in its target field. It routes clicks on the left and right toolbar containers to
 * target.onViewClicked. The two clickable views are also kept here so unbind can remove their
 * listeners after the target's fields are nulled. unbind works once; a second call throws
 * IllegalStateException.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class FloorManagerActivity_ViewBinding implements Unbinder {
    private FloorManagerActivity target;

    /**
     * Kept apart from the activity's field because unbind clears that field before it detaches
     * this view's listener.
     */
    private View rlLeftsureBlackView;

    private View rlRightsureBlackView;

    public FloorManagerActivity_ViewBinding(FloorManagerActivity target) {
        // Uses the window's decor view as the root so any id in the activity's window can be
        // found. The content view must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public FloorManagerActivity_ViewBinding(final FloorManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted description names the field in that error.
        target.floorRecycleview = Utils.findRequiredViewAsType(source, R.id.floor_recycleview, "field 'floorRecycleview'", RecyclerView.class);
        target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view is fetched untyped first so the same instance can be cast into the field and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        rlLeftsureBlackView = view;
        // The debouncing listener ignores further clicks until the main thread has run its reset.
        // A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.llFloordata = Utils.findRequiredViewAsType(source, R.id.ll_floordata, "field 'llFloordata'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
        target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
        rlRightsureBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FloorManagerActivity target = this.target;
        // A null target means unbind already ran, so repeat calls fail instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.floorRecycleview = null;
        target.ivLeftbackBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.rlLeftsureBlack = null;
        target.tvChoose = null;
        target.llFloordata = null;
        target.llEmpty = null;
        target.toobalSureBlack = null;
        target.rlRightsureBlack = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, which the
        // views would otherwise keep alive.
        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;
        rlRightsureBlackView.setOnClickListener(null);
        rlRightsureBlackView = null;
    }
}
