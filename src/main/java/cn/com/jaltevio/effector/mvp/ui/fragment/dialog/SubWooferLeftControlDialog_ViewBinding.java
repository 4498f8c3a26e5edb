/*
 * Binds the subwoofer-left dialog's views from a root view into the fields of
 * SubWooferLeftControlDialog. Each clickable view gets a debounced click listener that forwards to
 * target.onClickView(v), so the dialog tells the sources apart by the view's id. The constructor
 * must run before the dialog touches its view fields. unbind nulls those fields and detaches every
 * listener, and it works exactly once. Each clickable view is also kept in a private view field so
 * its listener can be removed later.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class SubWooferLeftControlDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog while the bindings are live. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private SubWooferLeftControlDialog target;

    /**
     * One field per view that received a click listener, twelve in all, including the space view,
     * which has no target field. unbind uses them to set each listener back to null.
     */
    private View viewSubWooferLayout;
    private View viewKeyboardContainer;
    private View viewCvPanel;
    private View viewTrMusicVolume;
    private View viewTrReachesVolumeOfSound;
    private View viewTrDelay;
    private View viewTrPressureLimitProportion;
    private View viewTrStartLevel;
    private View viewTrStartTime;
    private View viewTrReleaseTime;
    private View viewTrMute;
    private View viewSpace;

    /**
     * source is the root of the inflated layout. Every lookup here is required: a missing id, or a
     * view of the wrong class, throws, so the layout must contain all these ids with matching
     * types.
     */
    public SubWooferLeftControlDialog_ViewBinding(final SubWooferLeftControlDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is not found or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.subwoofer_left_layout, "field 'subWooferLayout' and method 'onClickView'");
        target.subWooferLayout = Utils.castView(view, R.id.subwoofer_left_layout, "field 'subWooferLayout'", ConstraintLayout.class);
        viewSubWooferLayout = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled. A quick double tap therefore reaches onClickView once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
        viewKeyboardContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Setting a listener makes the panel clickable. Taps on the panel that miss a row still
        // reach onClickView, carrying the panel's own id.
        view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
        target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
        viewCvPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The pager is bound without a listener. Only the field is set, so its clicks are not
        // routed to onClickView.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
        // Each setting is a pair: a clickable row container with id X, and its value field with id
        // X_value, bound separately just below. onClickView sees the row id, and the dialog reads
        // or writes the paired field.
        view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
        target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
        viewTrMusicVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
        target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
        viewTrReachesVolumeOfSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
        target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
        viewTrDelay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
        // Here the value field is bound before its row. Each lookup searches source on its own, so
        // the order of these two calls has no effect.
        target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
        target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
        viewTrPressureLimitProportion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
        target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
        viewTrStartLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
        target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
        viewTrStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
        target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
        viewTrReleaseTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Unlike the other value fields, the mute value is a TextView rather than an EditText, so
        // it shows a state the user cannot type into.
        target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
        target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
        viewTrMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The space view gets only a listener and no target field. Keeping it in viewSpace is what
        // lets unbind detach that listener.
        view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
        viewSpace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after
        // this.target is nulled.
        SubWooferLeftControlDialog target = this.target;
        // Calling unbind a second time fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields stops it from keeping the view tree reachable after the
        // bindings end.
        target.subWooferLayout = null;
        target.keyboardContainer = null;
        target.cvPanel = null;
        target.mViewPager = null;
        target.trMusicVolume = null;
        target.tvMusicVolume = null;
        target.trReachesVolumeOfSound = null;
        target.tvReachesVolumeOfSound = null;
        target.trDelay = null;
        target.tvDelay = null;
        target.tvPressureLimitProportion = null;
        target.trPressureLimitProportion = null;
        target.tvStartLevel = null;
        target.trStartLevel = null;
        target.tvStartTime = null;
        target.trStartTime = null;
        target.tvReleaseTime = null;
        target.trReleaseTime = null;
        target.tvMute = null;
        target.trMute = null;

        // Each anonymous listener captures target. Removing the listeners breaks the path from the
        // views back to the dialog.
        viewSubWooferLayout.setOnClickListener(null);
        viewSubWooferLayout = null;
        viewKeyboardContainer.setOnClickListener(null);
        viewKeyboardContainer = null;
        viewCvPanel.setOnClickListener(null);
        viewCvPanel = null;
        viewTrMusicVolume.setOnClickListener(null);
        viewTrMusicVolume = null;
        viewTrReachesVolumeOfSound.setOnClickListener(null);
        viewTrReachesVolumeOfSound = null;
        viewTrDelay.setOnClickListener(null);
        viewTrDelay = null;
        viewTrPressureLimitProportion.setOnClickListener(null);
        viewTrPressureLimitProportion = null;
        viewTrStartLevel.setOnClickListener(null);
        viewTrStartLevel = null;
        viewTrStartTime.setOnClickListener(null);
        viewTrStartTime = null;
        viewTrReleaseTime.setOnClickListener(null);
        viewTrReleaseTime = null;
        viewTrMute.setOnClickListener(null);
        viewTrMute = null;
        viewSpace.setOnClickListener(null);
        viewSpace = null;
    }
}
