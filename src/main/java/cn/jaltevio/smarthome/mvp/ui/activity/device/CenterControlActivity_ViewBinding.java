/*
 * Binds CenterControlActivity's views by resource id and wires its click handler, then clears both
 * on unbind. The constructor looks up every view under a source view and assigns it to the
 * matching activity field. For four clickable views it also keeps the view in a field of its own
 * and installs a debouncing listener that forwards to onClick. unbind nulls the target and all
 * bound fields and detaches the four listeners; it may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class CenterControlActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null target marks the bindings as already
     * cleared.
     */
    private CenterControlActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View viewRlLeftsureBlack;

    private View viewRlRightsureBlack;

    private View viewBtnUpdate;

    private View viewBtnUpdateConfirm;

    /**
     * Uses the window's decor view as the search root, so every bound id must be present in the
     * activity's content.
     */
    public CenterControlActivity_ViewBinding(CenterControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CenterControlActivity_ViewBinding(final CenterControlActivity target, View source) {
        this.target = target;

        View view;
        target.tvLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.tv_leftsure_black, "field 'tvLeftsureBlack'", TextView.class);
        // findRequiredView throws if the id is absent and castView throws if the view has another
        // type. The description strings name the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        viewRlLeftsureBlack = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, across all such listeners. It then calls doClick, which passes the view to
        // onClick, where its id chooses the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        viewBtnUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llUpdateBefore = Utils.findRequiredViewAsType(source, R.id.ll_update_before, "field 'llUpdateBefore'", LinearLayout.class);
        target.tvUpdatePerson = Utils.findRequiredViewAsType(source, R.id.tv_update_person, "field 'tvUpdatePerson'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.tvUpdateTips = Utils.findRequiredViewAsType(source, R.id.tv_update_tips, "field 'tvUpdateTips'", TextView.class);
        target.llUpdateIng = Utils.findRequiredViewAsType(source, R.id.ll_update_ing, "field 'llUpdateIng'", LinearLayout.class);
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_update_confirm, "field 'btnUpdateConfirm' and method 'onClick'");
        target.btnUpdateConfirm = Utils.castView(view, R.id.btn_update_confirm, "field 'btnUpdateConfirm'", Button.class);
        viewBtnUpdateConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
        target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
        viewRlRightsureBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvOverTime = Utils.findRequiredViewAsType(source, R.id.rv_over_time, "field 'rvOverTime'", RecyclerView.class);
        target.llOverTimeSet = Utils.findRequiredViewAsType(source, R.id.ll_over_time_set, "field 'llOverTimeSet'", LinearLayout.class);
        target.tvOverTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_over_time_hint, "field 'tvOverTimeHint'", TextView.class);
    }

    @Override
    public void unbind() {
        CenterControlActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeftsureBlack = null;
        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.toolbar = null;
        target.tvCurrentVersion = null;
        target.btnUpdate = null;
        target.llUpdateBefore = null;
        target.tvUpdatePerson = null;
        target.seekBar = null;
        target.tvUpdateTips = null;
        target.llUpdateIng = null;
        target.tvUpdateContent = null;
        target.btnUpdateConfirm = null;
        target.toobalSureBlack = null;
        target.rlRightsureBlack = null;
        target.rvOverTime = null;
        target.llOverTimeSet = null;
        target.tvOverTimeHint = null;

        // Detaching the listeners stops these views from holding the activity through the
        // callbacks that forward to target.onClick.
        viewRlLeftsureBlack.setOnClickListener(null);
        viewRlLeftsureBlack = null;
        viewBtnUpdate.setOnClickListener(null);
        viewBtnUpdate = null;
        viewBtnUpdateConfirm.setOnClickListener(null);
        viewBtnUpdateConfirm = null;
        viewRlRightsureBlack.setOnClickListener(null);
        viewRlRightsureBlack = null;
    }
}
