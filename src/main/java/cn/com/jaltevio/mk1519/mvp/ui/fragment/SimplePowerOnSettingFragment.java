/*
 * Shows a boot parameter set as labelled seek bars and switches, and writes each user edit back
 * into that same entity object. newInstance puts the entity into the arguments, onCreate reads it
 * back, onCreateView inflates and binds the views, and onActivityCreated first fills the controls
 * (initView) and only then installs listeners (initEvent). That order matters: the setProgress and
 * setChecked calls made while loading find no listener yet, so loading never writes into the
 * entity. Each seek bar stores its progress in the entity and refreshes its label, and each switch
 * maps checked to 1 and unchecked to 0.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.mvp.model.entity.BootParametersEntity;

/**
 * 极简开机设置
 */
public class SimplePowerOnSettingFragment extends Fragment {
    
    /**
     * Bundle key under which newInstance stores the entity and onCreate reads it back, so the two
     * must use the same key.
     */
    private static final String PARAMS1 = "PARAMS1";
    
    /**
     * Each TextView and SeekBar pair below shows one numeric parameter: the TextView holds the
     * formatted value and the SeekBar edits it. These fields are null until ButterKnife binds them
     * in onCreateView and become null again once onDestroyView unbinds.
     */
    @BindView(R2.id.tv_master_volume)
    TextView tvMasterVolume;
    @BindView(R2.id.sb_master_volume)
    SeekBar sbMasterVolume;
    @BindView(R2.id.tv_music_volume)
    TextView tvMusicVolume;
    @BindView(R2.id.sb_music_volume)
    SeekBar sbMusicVolume;
    @BindView(R2.id.tv_left_front_volume)
    TextView tvLeftFrontVolume;
    @BindView(R2.id.sb_left_front_volume)
    SeekBar sbLeftFrontVolume;
    @BindView(R2.id.tv_right_front_volume)
    TextView tvRightFrontVolume;
    @BindView(R2.id.sb_right_front_volume)
    SeekBar sbRightFrontVolume;
    @BindView(R2.id.tv_left_post_position_volume)
    TextView tvLeftPostPositionVolume;
    @BindView(R2.id.sb_left_post_position_volume)
    SeekBar sbLeftPostPositionVolume;
    @BindView(R2.id.tv_right_post_position_volume)
    TextView tvRightPostPositionVolume;
    @BindView(R2.id.sb_right_post_position_volume)
    SeekBar sbRightPostPositionVolume;
    @BindView(R2.id.tv_live_volume)
    TextView tvLiveVolume;
    @BindView(R2.id.sb_live_volume)
    SeekBar sbLiveVolume;
    @BindView(R2.id.tv_microphone_master_volume)
    TextView tvMicrophoneVolume;
    @BindView(R2.id.sb_microphone_master_volume)
    SeekBar sbMicrophoneVolume;
    @BindView(R2.id.tv_microphone_wireless_volume)
    TextView tvMicrophoneWirelessVolume;
    @BindView(R2.id.sb_microphone_wireless_volume)
    SeekBar sbMicrophoneWirelessVolume;
    @BindView(R2.id.tv_wireless_microphone_reverberation)
    TextView tvMicrophoneWirelessReverberation;
    @BindView(R2.id.sb_wireless_microphone_reverberation)
    SeekBar sbMicrophoneWirelessReverberation;
    @BindView(R2.id.tv_wireless_microphone_echo)
    TextView tvMicrophoneWirelessEcho;
    @BindView(R2.id.sb_wireless_microphone_echo)
    SeekBar sbMicrophoneWirelessEcho;
    @BindView(R2.id.tv_wired_microphone_volume)
    TextView tvMicrophoneWiredVolume;
    @BindView(R2.id.sb_wired_microphone_volume)
    SeekBar sbMicrophoneWiredVolume;
    @BindView(R2.id.tv_wired_microphone_reverberation)
    TextView tvMicrophoneWiredReverberation;
    @BindView(R2.id.sb_wired_microphone_reverberation)
    SeekBar sbMicrophoneWiredReverberation;
    @BindView(R2.id.tv_wired_microphone_echo)
    TextView tvMicrophoneWiredEcho;
    @BindView(R2.id.sb_wired_microphone_echo)
    SeekBar sbMicrophoneWiredEcho;
    /**
     * Four switches whose checked state stands for an entity field equal to 1, so any other stored
     * value loads as unchecked.
     */
    @BindView(R2.id.sw_left_channel_switch)
    Switch swLeftChannel;
    @BindView(R2.id.sw_right_channel_switch)
    Switch swRightChannel;
    @BindView(R2.id.sw_rear_switch_left)
    Switch swRearLeft;
    @BindView(R2.id.sw_rear_switch_right)
    Switch swRearRight;
    /**
     * The single parameter object this screen reads from and edits in place. It is null when no
     * arguments were given, and then the controls keep their layout defaults and no listener is
     * installed.
     */
    private BootParametersEntity mBootParametersEntity;
    /**
     * Cached in initView so setTextProgress can look up format strings. It is null until then.
     */
    private Resources mResources;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the view fields. It is
     * set to null after unbinding so the bindings are released only once.
     */
    private Unbinder unbinder;
    
    /**
     * Stores the entity in the arguments bundle as a Serializable, so onCreate can restore it
     * through getArguments, also when the system recreates the fragment.
     */
    public static SimplePowerOnSettingFragment newInstance(BootParametersEntity bootParametersEntity) {
        SimplePowerOnSettingFragment fragment = new SimplePowerOnSettingFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAMS1, bootParametersEntity);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the entity stays null, which turns both setBootParametersData and
        // initEvent into no-ops.
        if (getArguments() != null) {
            mBootParametersEntity = (BootParametersEntity) getArguments().getSerializable(PARAMS1);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mk1519_fragment_power_on_setting, container, false);
        // Fills every @BindView field through SimplePowerOnSettingFragment_ViewBinding and keeps
        // the returned Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views exist when initView and initEvent use them.
        super.onActivityCreated(savedInstanceState);
        // initView must run before initEvent. Loading calls setProgress and setChecked, and
        // listeners that were already installed would fire and write the values back into the
        // entity, including the 100 caps applied in setBootParametersData.
        initView();
        initEvent();
    }
    
    private void initView() {
        // Must come before setBootParametersData because setTextProgress reads mResources.
        mResources = getResources();
        setBootParametersData(mBootParametersEntity);
    }
    
    private void initEvent() {
        // Without an entity there is nowhere to record edits, so no listeners are installed.
        if (mBootParametersEntity == null) {
            return;
        }
        // Each lambda below keeps the entity and its label in step. For example, dragging the
        // master bar to 40 sets masterVolume to 40 and redraws tvMasterVolume with 40. Progress is
        // stored exactly as delivered, with no cap here, so its range is the SeekBar's own range.
        setSbListener(sbMasterVolume, progress -> {
            mBootParametersEntity.setMasterVolume(progress);
            setTextProgress(tvMasterVolume, R.string.mk1519_power_on_setting_master_volume_value, progress);
        });
        setSbListener(sbMusicVolume, progress -> {
            mBootParametersEntity.setMusicVolume(progress);
            setTextProgress(tvMusicVolume, R.string.mk1519_power_on_setting_music_volume_value, progress);
        });
        setSbListener(sbLeftFrontVolume, progress -> {
            mBootParametersEntity.setFrontLeftVolume(progress);
            setTextProgress(tvLeftFrontVolume, R.string.mk1519_power_on_setting_front_left_volume_value, progress);
        });
        setSbListener(sbRightFrontVolume, progress -> {
            mBootParametersEntity.setFrontRightVolume(progress);
            setTextProgress(tvRightFrontVolume, R.string.mk1519_power_on_setting_front_right_volume_value, progress);
        });
        setSbListener(sbLeftPostPositionVolume, progress -> {
            mBootParametersEntity.setRearLeftVolume(progress);
            setTextProgress(tvLeftPostPositionVolume, R.string.mk1519_power_on_setting_rear_left_volume_value, progress);
        });
        setSbListener(sbRightPostPositionVolume, progress -> {
            mBootParametersEntity.setRearRightVolume(progress);
            setTextProgress(tvRightPostPositionVolume, R.string.mk1519_power_on_setting_rear_right_volume_value, progress);
        });
        setSbListener(sbLiveVolume, progress -> {
            mBootParametersEntity.setLiveVolume(progress);
            setTextProgress(tvLiveVolume, R.string.mk1519_power_on_setting_live_volume_value, progress);
        });
        setSbListener(sbMicrophoneVolume, progress -> {
            mBootParametersEntity.setMicrophoneMasterVolume(progress);
            setTextProgress(tvMicrophoneVolume, R.string.mk1519_power_on_setting_microphone_master_volume_value, progress);
        });
        setSbListener(sbMicrophoneWirelessVolume, progress -> {
            mBootParametersEntity.setWirelessMicrophoneVolume(progress);
            setTextProgress(tvMicrophoneWirelessVolume, R.string.mk1519_power_on_setting_microphone_wireless_volume_value, progress);
        });
        setSbListener(sbMicrophoneWirelessReverberation, progress -> {
            mBootParametersEntity.setWirelessMicrophoneReverberation(progress);
            setTextProgress(tvMicrophoneWirelessReverberation, R.string.mk1519_power_on_setting_microphone_wireless_reverberation_value, progress);
        });
        setSbListener(sbMicrophoneWirelessEcho, progress -> {
            mBootParametersEntity.setWirelessMicrophoneEcho(progress);
            setTextProgress(tvMicrophoneWirelessEcho, R.string.mk1519_power_on_setting_microphone_wireless_echo_value, progress);
        });
        setSbListener(sbMicrophoneWiredVolume, progress -> {
            mBootParametersEntity.setWiredMicrophoneVolume(progress);
            setTextProgress(tvMicrophoneWiredVolume, R.string.mk1519_power_on_setting_microphone_wired_volume_value, progress);
        });
        setSbListener(sbMicrophoneWiredReverberation, progress -> {
            mBootParametersEntity.setWiredMicrophoneReverberation(progress);
            setTextProgress(tvMicrophoneWiredReverberation, R.string.mk1519_power_on_setting_microphone_wired_reverberation_value, progress);
        });
        setSbListener(sbMicrophoneWiredEcho, progress -> {
            mBootParametersEntity.setWiredMicrophoneEcho(progress);
            setTextProgress(tvMicrophoneWiredEcho, R.string.mk1519_power_on_setting_microphone_wired_echo_value, progress);
        });
        // Checked is stored as 1 and unchecked as 0, the same encoding setBootParametersData reads
        // back with == 1.
        swLeftChannel.setOnCheckedChangeListener((buttonView, isChecked) -> mBootParametersEntity.setLeftChannelSwitch(isChecked ? 1 : 0));
        swRightChannel.setOnCheckedChangeListener((buttonView, isChecked) -> mBootParametersEntity.setRightChannelSwitch(isChecked ? 1 : 0));
        swRearLeft.setOnCheckedChangeListener((buttonView, isChecked) -> mBootParametersEntity.setLeftPostPositionSwitch(isChecked ? 1 : 0));
        swRearRight.setOnCheckedChangeListener((buttonView, isChecked) -> mBootParametersEntity.setRightPostPositionSwitch(isChecked ? 1 : 0));
    }
    
    private void setBootParametersData(BootParametersEntity bootParametersEntity) {
        // A null entity leaves every control at the value the inflated layout gave it.
        if (bootParametersEntity == null) {
            return;
        }
        
        // Each block reads one value, renders it into its label with that block's format string,
        // then moves the matching bar to the same value.
        int masterVolume = bootParametersEntity.getMasterVolume();
        setTextProgress(tvMasterVolume, R.string.mk1519_power_on_setting_master_volume_value, masterVolume);
        sbMasterVolume.setProgress(masterVolume);
        
        int musicVolume = bootParametersEntity.getMusicVolume();
        setTextProgress(tvMusicVolume, R.string.mk1519_power_on_setting_music_volume_value, musicVolume);
        sbMusicVolume.setProgress(musicVolume);
        
        int frontLeftVolume = bootParametersEntity.getFrontLeftVolume();
        setTextProgress(tvLeftFrontVolume, R.string.mk1519_power_on_setting_front_left_volume_value, frontLeftVolume);
        sbLeftFrontVolume.setProgress(frontLeftVolume);
        
        int frontRightVolume = bootParametersEntity.getFrontRightVolume();
        setTextProgress(tvRightFrontVolume, R.string.mk1519_power_on_setting_front_right_volume_value, frontRightVolume);
        sbRightFrontVolume.setProgress(frontRightVolume);
        
        int rearLeftVolume = bootParametersEntity.getRearLeftVolume();
        setTextProgress(tvLeftPostPositionVolume, R.string.mk1519_power_on_setting_rear_left_volume_value, rearLeftVolume);
        sbLeftPostPositionVolume.setProgress(rearLeftVolume);
        
        int rearRightVolume = bootParametersEntity.getRearRightVolume();
        setTextProgress(tvRightPostPositionVolume, R.string.mk1519_power_on_setting_rear_right_volume_value, rearRightVolume);
        sbRightPostPositionVolume.setProgress(rearRightVolume);
        
        int liveVolume = bootParametersEntity.getLiveVolume();
        setTextProgress(tvLiveVolume, R.string.mk1519_power_on_setting_live_volume_value, liveVolume);
        sbLiveVolume.setProgress(liveVolume);
        
        int MicrophoneMasterVolume = bootParametersEntity.getMicrophoneMasterVolume();
        setTextProgress(tvMicrophoneVolume, R.string.mk1519_power_on_setting_microphone_master_volume_value, MicrophoneMasterVolume);
        sbMicrophoneVolume.setProgress(MicrophoneMasterVolume);
        
        int wirelessMicrophoneVolume = bootParametersEntity.getWirelessMicrophoneVolume();
        setTextProgress(tvMicrophoneWirelessVolume, R.string.mk1519_power_on_setting_microphone_wireless_volume_value, wirelessMicrophoneVolume);
        sbMicrophoneWirelessVolume.setProgress(wirelessMicrophoneVolume);
        
        int wirelessMicrophoneReverberation = bootParametersEntity.getWirelessMicrophoneReverberation();
        // Reverberation and echo values above 100 are capped for display only. A stored 130 shows
        // as 100 on both label and bar, while the entity keeps 130 until the user moves that bar.
        // The volume values get no such cap.
        wirelessMicrophoneReverberation = wirelessMicrophoneReverberation > 100 ? 100 : wirelessMicrophoneReverberation;
        setTextProgress(tvMicrophoneWirelessReverberation, R.string.mk1519_power_on_setting_microphone_wireless_reverberation_value, wirelessMicrophoneReverberation);
        sbMicrophoneWirelessReverberation.setProgress(wirelessMicrophoneReverberation);
        
        int wirelessMicrophoneEcho = bootParametersEntity.getWirelessMicrophoneEcho();
        wirelessMicrophoneEcho = wirelessMicrophoneEcho > 100 ? 100 : wirelessMicrophoneEcho;
        setTextProgress(tvMicrophoneWirelessEcho, R.string.mk1519_power_on_setting_microphone_wireless_echo_value, wirelessMicrophoneEcho);
        sbMicrophoneWirelessEcho.setProgress(wirelessMicrophoneEcho);
        
        int wiredMicrophoneVolume = bootParametersEntity.getWiredMicrophoneVolume();
        setTextProgress(tvMicrophoneWiredVolume, R.string.mk1519_power_on_setting_microphone_wired_volume_value, wiredMicrophoneVolume);
        sbMicrophoneWiredVolume.setProgress(wiredMicrophoneVolume);
        
        int wiredMicrophoneReverberation = bootParametersEntity.getWiredMicrophoneReverberation();
        wiredMicrophoneReverberation = wiredMicrophoneReverberation > 100 ? 100 : wiredMicrophoneReverberation;
        setTextProgress(tvMicrophoneWiredReverberation, R.string.mk1519_power_on_setting_microphone_wired_reverberation_value, wiredMicrophoneReverberation);
        sbMicrophoneWiredReverberation.setProgress(wiredMicrophoneReverberation);
        
        int wiredMicrophoneEcho = bootParametersEntity.getWiredMicrophoneEcho();
        wiredMicrophoneEcho = wiredMicrophoneEcho > 100 ? 100 : wiredMicrophoneEcho;
        setTextProgress(tvMicrophoneWiredEcho, R.string.mk1519_power_on_setting_microphone_wired_echo_value, wiredMicrophoneEcho);
        sbMicrophoneWiredEcho.setProgress(wiredMicrophoneEcho);
        
        // Only a stored 1 checks a switch, so 0 or any other value leaves it unchecked.
        swLeftChannel.setChecked(bootParametersEntity.getLeftChannelSwitch() == 1);
        swRightChannel.setChecked(bootParametersEntity.getRightChannelSwitch() == 1);
        swRearLeft.setChecked(bootParametersEntity.getLeftPostPositionSwitch() == 1);
        swRearRight.setChecked(bootParametersEntity.getRightPostPositionSwitch() == 1);
    }
    
    /**
     * Puts progress into the string resource's format with String.format under the default locale.
     * It does nothing when the label is null, which covers callbacks that arrive after
     * onDestroyView has cleared the bindings.
     */
    private void setTextProgress(TextView textView, int progressFormatStringId, int progress) {
        if (textView != null) {
            textView.setText(String.format(mResources.getString(progressFormatStringId), progress));
        }
    }
    
    /**
     * Adapts a SeekBar to the one-method SeekBarListener and skips null bars. The callback fires
     * on every progress change, whether it comes from the user or from setProgress, because
     * fromUser is not checked; this is why listeners are installed only after loading.
     */
    private void setSbListener(SeekBar seekBar, SeekBarListener seekBarListener) {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (seekBarListener != null) {
                        seekBarListener.onProgressChanged(progress);
                    }
                }
                
                // Touch start and stop need no handling, because each progress change is already
                // stored as it happens.
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                
                }
                
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                
                }
            });
        }
    }
    
    /**
     * Clears the view fields through the Unbinder before the view goes away. The entity and its
     * edits stay with the fragment.
     */
    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
    
    /**
     * Single-method callback, so each bar's handler in initEvent can be written as a lambda that
     * takes only the new progress.
     */
    private interface SeekBarListener {
        void onProgressChanged(int progress);
    }
}
