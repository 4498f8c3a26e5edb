/*
 * Looks up each firmware-upgrade screen view by its ID under a source view and stores it in the
 * matching field of a FirmwareUpgradeActivity, then clears those fields again in unbind. The
 * one-argument constructor searches the window's decor view, so it can only run after the
 * activity's layout has been set. Each lookup throws if the view is missing or has the wrong
 * class, and the message names the field. unbind drops its reference to the activity before
 * clearing the fields, so a second call fails instead of running twice.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.managerh301.R;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

public class FirmwareUpgradeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind; a null value marks bindings that are already cleared.
     */
    private FirmwareUpgradeActivity target;

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target) {
        // The decor view is the root of the whole window, so every ID in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target, View source) {
        this.target = target;

        // The toolbar is only checked to be a ViewGroup, so any layout container with this ID
        // passes the lookup.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvVersion'", TextView.class);
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvUpdatePerson = Utils.findRequiredViewAsType(source, R.id.tv_update_person, "field 'tvUpdatePerson'", TextView.class);
        target.sbUpdate = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'sbUpdate'", SeekBar.class);
        target.tvUpdateDes = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tvUpdateDes'", TextView.class);
        target.tvUpdateTips = Utils.findRequiredViewAsType(source, R.id.tv_update_tips, "field 'tvUpdateTips'", TextView.class);
        // These two use findRequiredView with no class check, so whatever view sits at the ID is
        // accepted as a plain View.
        target.viewBgAuto = Utils.findRequiredView(source, R.id.view_bg_auto, "field 'viewBgAuto'");
        target.viewBgAutoIn = Utils.findRequiredView(source, R.id.view_bg_auto_in, "field 'viewBgAutoIn'");
        target.tvAutoTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_title, "field 'tvAutoTitle'", TextView.class);
        target.tvAutoDes = Utils.findRequiredViewAsType(source, R.id.tv_auto_des, "field 'tvAutoDes'", TextView.class);
        // Custom widget types are also checked: a view of another class at this ID throws.
        target.switchAuto = Utils.findRequiredViewAsType(source, R.id.ki_switch_auto, "field 'switchAuto'", KiCustomGroupView.class);
        target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        target.dpStarTime = Utils.findRequiredViewAsType(source, R.id.dp_start, "field 'dpStarTime'", DatePickView.class);
        target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        target.dpEndTime = Utils.findRequiredViewAsType(source, R.id.dp_end, "field 'dpEndTime'", DatePickView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmwareUpgradeActivity target = this.target;
        // Fails fast on a repeated unbind instead of silently clearing fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field lets the views be collected with the window; activity code that
        // touches these fields after unbind gets null.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvVersion = null;
        target.tvUpdateContent = null;
        target.btnUpdate = null;
        target.ivIcon = null;
        target.tvUpdatePerson = null;
        target.sbUpdate = null;
        target.tvUpdateDes = null;
        target.tvUpdateTips = null;
        target.viewBgAuto = null;
        target.viewBgAutoIn = null;
        target.tvAutoTitle = null;
        target.tvAutoDes = null;
        target.switchAuto = null;
        target.tvStartTimeTitle = null;
        target.dpStarTime = null;
        target.tvEndTimeTitle = null;
        target.dpEndTime = null;
    }
}
