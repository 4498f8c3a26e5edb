/*
 * Binds the views of a center-output control layout to fields of CenterOutputLeftControlDialog and
 * sends their clicks to its onClickView. For each of ten parameter rows it binds a clickable row
 * as a ViewGroup and a separate value view. Each value is an EditText, except mute, which is a
 * TextView. The outer layout, the keyboard holder, the panel and a space view forward clicks as
 * well, while the view pager is only stored. After construction, unbind runs once, clears all 24
 * target fields and detaches all 14 listeners.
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

public class CenterOutputLeftControlDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call and
     * throw.
     */
    private CenterOutputLeftControlDialog target;

    /**
     * One field per view that gets a listener. unbind needs these because the value views and
     * mViewPager get no listener, and the space view gets no target field.
     */
    private View viewCenterLayout;
    private View viewKeyboardContainer;
    private View viewPanel;
    private View viewMusicVolume;
    private View viewReachesVolumeOfSound;
    private View viewEchoEffectVolume;
    private View viewReverberationEffectVolume;
    private View viewPressureLimitProportion;
    private View viewDelay;
    private View viewStartLevel;
    private View viewStartTime;
    private View viewReleaseTime;
    private View viewMute;
    private View viewSpace;

    /**
     * Lookups run in order and each is required, so a missing id or a view of the wrong type makes
     * ButterKnife throw IllegalStateException naming the field, leaving any fields bound before it
     * set on target.
     */
    public CenterOutputLeftControlDialog_ViewBinding(final CenterOutputLeftControlDialog target, View source) {
        this.target = target;

        View view;
        // centerLayout, keyboardContainer and cvPanel are stored on target and also made
        // clickable, so taps on these containers themselves reach onClickView and must be told
        // apart from row taps by id.
        view = Utils.findRequiredView(source, R.id.center_left_layout, "field 'centerLayout' and method 'onClickView'");
        target.centerLayout = Utils.castView(view, R.id.center_left_layout, "field 'centerLayout'", ConstraintLayout.class);
        viewCenterLayout = view;
        // All 14 listeners here call the one onClickView with the clicked view.
        // DebouncingOnClickListener shares one enabled flag across instances, so a second click on
        // any bound view is dropped until the first click has been handled.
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
        view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
        target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
        viewPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The pager is stored without a listener, so unbind only nulls its field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
        // Each row id is cast to ViewGroup, so the layout must hold a container at that id; a
        // plain TextView there would make castView throw. The row, not its value field, carries
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
        target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
        viewMusicVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The value EditText is bound without a listener; only the tr row with the matching name
        // forwards clicks to onClickView.
        target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
        target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
        viewReachesVolumeOfSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
        target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
        viewEchoEffectVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
        // From here on each value field is looked up before its row. Because the lookups are
        // independent, the order changes nothing in the result, only which missing id is reported
        // first.
        target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
        target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
        viewReverberationEffectVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
        target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
        viewPressureLimitProportion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
        target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
        viewDelay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
        target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
        viewStartLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
        target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
        target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
        viewReleaseTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Mute's value is bound as a TextView rather than an EditText, so the view at this id must
        // be a TextView or a subclass of it.
        target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
        target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
        viewMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The space view has no target field, so viewSpace is its only reference for unbind.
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
        // Nulling this.target before clearing makes a second unbind throw at the null check rather
        // than dereference listener views already set to null.
        CenterOutputLeftControlDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every target field, including the value views and mViewPager that had no
        // listener, so the dialog keeps no reference into the released layout.
        target.centerLayout = null;
        target.keyboardContainer = null;
        target.cvPanel = null;
        target.mViewPager = null;
        target.trMusicVolume = null;
        target.tvMusicVolume = null;
        target.trReachesVolumeOfSound = null;
        target.tvReachesVolumeOfSound = null;
        target.trEchoEffectVolume = null;
        target.tvEchoEffectVolume = null;
        target.tvReverberationEffectVolume = null;
        target.trReverberationEffectVolume = null;
        target.tvPressureLimitProportion = null;
        target.trPressureLimitProportion = null;
        target.tvDelay = null;
        target.trDelay = null;
        target.tvStartLevel = null;
        target.trStartLevel = null;
        target.tvStartTime = null;
        target.trStartTime = null;
        target.tvReleaseTime = null;
        target.trReleaseTime = null;
        target.tvMute = null;
        target.trMute = null;

        // Each listener is detached before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the dialog reachable from its views.
        viewCenterLayout.setOnClickListener(null);
        viewCenterLayout = null;
        viewKeyboardContainer.setOnClickListener(null);
        viewKeyboardContainer = null;
        viewPanel.setOnClickListener(null);
        viewPanel = null;
        viewMusicVolume.setOnClickListener(null);
        viewMusicVolume = null;
        viewReachesVolumeOfSound.setOnClickListener(null);
        viewReachesVolumeOfSound = null;
        viewEchoEffectVolume.setOnClickListener(null);
        viewEchoEffectVolume = null;
        viewReverberationEffectVolume.setOnClickListener(null);
        viewReverberationEffectVolume = null;
        viewPressureLimitProportion.setOnClickListener(null);
        viewPressureLimitProportion = null;
        viewDelay.setOnClickListener(null);
        viewDelay = null;
        viewStartLevel.setOnClickListener(null);
        viewStartLevel = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewReleaseTime.setOnClickListener(null);
        viewReleaseTime = null;
        viewMute.setOnClickListener(null);
        viewMute = null;
        viewSpace.setOnClickListener(null);
        viewSpace = null;
    }
}
