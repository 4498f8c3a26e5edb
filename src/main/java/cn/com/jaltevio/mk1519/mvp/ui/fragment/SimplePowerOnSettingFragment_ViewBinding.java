/*
 * Connects a SimplePowerOnSettingFragment to its inflated view and later disconnects it. The
 * constructor, reached through ButterKnife.bind, looks up each view by id and assigns it to the
 * fragment's matching field. unbind sets each of those fields back to null and drops the fragment
 * reference. The fragment keeps this instance as its Unbinder, and it can be unbound only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

/**
 * Implements Unbinder so the fragment can release its view references without knowing the list of
 * fields.
 */
public class SimplePowerOnSettingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind clears it, so a second unbind call can be detected.
     */
    private SimplePowerOnSettingFragment target;
    
    /**
     * Must run on the main thread. The lookups follow the order in which the fields are declared
     * in the fragment.
     */
    @UiThread
    public SimplePowerOnSettingFragment_ViewBinding(SimplePowerOnSettingFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // requested class, and the quoted field name goes into that error message. These are R.id
        // values that match the R2.id ids on the fragment's @BindView fields.
        target.tvMasterVolume = Utils.findRequiredViewAsType(source, R.id.tv_master_volume, "field 'tvMasterVolume'", TextView.class);
        target.sbMasterVolume = Utils.findRequiredViewAsType(source, R.id.sb_master_volume, "field 'sbMasterVolume'", SeekBar.class);
        target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume, "field 'tvMusicVolume'", TextView.class);
        target.sbMusicVolume = Utils.findRequiredViewAsType(source, R.id.sb_music_volume, "field 'sbMusicVolume'", SeekBar.class);
        target.tvLeftFrontVolume = Utils.findRequiredViewAsType(source, R.id.tv_left_front_volume, "field 'tvLeftFrontVolume'", TextView.class);
        target.sbLeftFrontVolume = Utils.findRequiredViewAsType(source, R.id.sb_left_front_volume, "field 'sbLeftFrontVolume'", SeekBar.class);
        target.tvRightFrontVolume = Utils.findRequiredViewAsType(source, R.id.tv_right_front_volume, "field 'tvRightFrontVolume'", TextView.class);
        target.sbRightFrontVolume = Utils.findRequiredViewAsType(source, R.id.sb_right_front_volume, "field 'sbRightFrontVolume'", SeekBar.class);
        target.tvLeftPostPositionVolume = Utils.findRequiredViewAsType(source, R.id.tv_left_post_position_volume, "field 'tvLeftPostPositionVolume'", TextView.class);
        target.sbLeftPostPositionVolume = Utils.findRequiredViewAsType(source, R.id.sb_left_post_position_volume, "field 'sbLeftPostPositionVolume'", SeekBar.class);
        target.tvRightPostPositionVolume = Utils.findRequiredViewAsType(source, R.id.tv_right_post_position_volume, "field 'tvRightPostPositionVolume'", TextView.class);
        target.sbRightPostPositionVolume = Utils.findRequiredViewAsType(source, R.id.sb_right_post_position_volume, "field 'sbRightPostPositionVolume'", SeekBar.class);
        target.tvLiveVolume = Utils.findRequiredViewAsType(source, R.id.tv_live_volume, "field 'tvLiveVolume'", TextView.class);
        target.sbLiveVolume = Utils.findRequiredViewAsType(source, R.id.sb_live_volume, "field 'sbLiveVolume'", SeekBar.class);
        target.tvMicrophoneVolume = Utils.findRequiredViewAsType(source, R.id.tv_microphone_master_volume, "field 'tvMicrophoneVolume'", TextView.class);
        target.sbMicrophoneVolume = Utils.findRequiredViewAsType(source, R.id.sb_microphone_master_volume, "field 'sbMicrophoneVolume'", SeekBar.class);
        target.tvMicrophoneWirelessVolume = Utils.findRequiredViewAsType(source, R.id.tv_microphone_wireless_volume, "field 'tvMicrophoneWirelessVolume'", TextView.class);
        target.sbMicrophoneWirelessVolume = Utils.findRequiredViewAsType(source, R.id.sb_microphone_wireless_volume, "field 'sbMicrophoneWirelessVolume'", SeekBar.class);
        target.tvMicrophoneWirelessReverberation = Utils.findRequiredViewAsType(source, R.id.tv_wireless_microphone_reverberation, "field 'tvMicrophoneWirelessReverberation'", TextView.class);
        target.sbMicrophoneWirelessReverberation = Utils.findRequiredViewAsType(source, R.id.sb_wireless_microphone_reverberation, "field 'sbMicrophoneWirelessReverberation'", SeekBar.class);
        target.tvMicrophoneWirelessEcho = Utils.findRequiredViewAsType(source, R.id.tv_wireless_microphone_echo, "field 'tvMicrophoneWirelessEcho'", TextView.class);
        target.sbMicrophoneWirelessEcho = Utils.findRequiredViewAsType(source, R.id.sb_wireless_microphone_echo, "field 'sbMicrophoneWirelessEcho'", SeekBar.class);
        target.tvMicrophoneWiredVolume = Utils.findRequiredViewAsType(source, R.id.tv_wired_microphone_volume, "field 'tvMicrophoneWiredVolume'", TextView.class);
        target.sbMicrophoneWiredVolume = Utils.findRequiredViewAsType(source, R.id.sb_wired_microphone_volume, "field 'sbMicrophoneWiredVolume'", SeekBar.class);
        target.tvMicrophoneWiredReverberation = Utils.findRequiredViewAsType(source, R.id.tv_wired_microphone_reverberation, "field 'tvMicrophoneWiredReverberation'", TextView.class);
        target.sbMicrophoneWiredReverberation = Utils.findRequiredViewAsType(source, R.id.sb_wired_microphone_reverberation, "field 'sbMicrophoneWiredReverberation'", SeekBar.class);
        target.tvMicrophoneWiredEcho = Utils.findRequiredViewAsType(source, R.id.tv_wired_microphone_echo, "field 'tvMicrophoneWiredEcho'", TextView.class);
        target.sbMicrophoneWiredEcho = Utils.findRequiredViewAsType(source, R.id.sb_wired_microphone_echo, "field 'sbMicrophoneWiredEcho'", SeekBar.class);
        // The four switches are bound as Switch, so the layout must use that widget type for these
        // ids.
        target.swLeftChannel = Utils.findRequiredViewAsType(source, R.id.sw_left_channel_switch, "field 'swLeftChannel'", Switch.class);
        target.swRightChannel = Utils.findRequiredViewAsType(source, R.id.sw_right_channel_switch, "field 'swRightChannel'", Switch.class);
        target.swRearLeft = Utils.findRequiredViewAsType(source, R.id.sw_rear_switch_left, "field 'swRearLeft'", Switch.class);
        target.swRearRight = Utils.findRequiredViewAsType(source, R.id.sw_rear_switch_right, "field 'swRearRight'", Switch.class);
    }
    
    /**
     * Subclasses that override unbind must call through to this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        SimplePowerOnSettingFragment target = this.target;
        // A second call fails fast because the first call nulled target. Binding once and then
        // calling unbind twice throws on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so from here on the binding no longer refers to
        // the fragment.
        this.target = null;
        
        // Releases each view reference. After this, the fragment's own null checks, such as the
        // one in setTextProgress, skip any callbacks that arrive late.
        target.tvMasterVolume = null;
        target.sbMasterVolume = null;
        target.tvMusicVolume = null;
        target.sbMusicVolume = null;
        target.tvLeftFrontVolume = null;
        target.sbLeftFrontVolume = null;
        target.tvRightFrontVolume = null;
        target.sbRightFrontVolume = null;
        target.tvLeftPostPositionVolume = null;
        target.sbLeftPostPositionVolume = null;
        target.tvRightPostPositionVolume = null;
        target.sbRightPostPositionVolume = null;
        target.tvLiveVolume = null;
        target.sbLiveVolume = null;
        target.tvMicrophoneVolume = null;
        target.sbMicrophoneVolume = null;
        target.tvMicrophoneWirelessVolume = null;
        target.sbMicrophoneWirelessVolume = null;
        target.tvMicrophoneWirelessReverberation = null;
        target.sbMicrophoneWirelessReverberation = null;
        target.tvMicrophoneWirelessEcho = null;
        target.sbMicrophoneWirelessEcho = null;
        target.tvMicrophoneWiredVolume = null;
        target.sbMicrophoneWiredVolume = null;
        target.tvMicrophoneWiredReverberation = null;
        target.sbMicrophoneWiredReverberation = null;
        target.tvMicrophoneWiredEcho = null;
        target.sbMicrophoneWiredEcho = null;
        target.swLeftChannel = null;
        target.swRightChannel = null;
        target.swRearLeft = null;
        target.swRearRight = null;
    }
}
