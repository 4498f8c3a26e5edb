/*
 * Shows three rotary dials for the master, wired microphone and wireless microphone volumes,
 * seeded from a SimpleEntity passed in the argument bundle. Turning a dial adds its rotation to
 * the level, clamps it to the entity's minimum and maximum, and writes it back into the entity. It
 * then posts a send-protocol event with a command code for that dial and a payload built by the
 * entity. The master dial follows the entity's bottom tag: when it is 1, the video master volume
 * is read and updated; otherwise the microphone master volume is.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleVoiceTubeVolumeFragment extends Fragment {
    /**
     * Master volume dial; like the other two, it is bound only between onCreateView and
     * onDestroyView.
     */
    @BindView(R2.id.cl_tube_voice_main)
    EffectTurnTableCombinationLayout clTubeVoiceMain;

    @BindView(R2.id.cl_tube_voice_wired)
    EffectTurnTableCombinationLayout clTubeVoiceWired;

    @BindView(R2.id.cl_tube_voice_wireless)
    EffectTurnTableCombinationLayout clTubeVoiceWireless;

    /**
     * 主音量
     */
    private int mTubeVoiceMasterVolume;

    /**
     * 有线麦克风音量
     */
    private int mTubeVoiceWiredVolume;

    /***
     * 无线麦克风音量
     */
    private int mTubeVoiceWirelessVolume;

    private static final String PARAMS1 = "PARAMS1";

    private Unbinder unbinder;

    /**
     * Entity read from the arguments in onCreate. The three setters read its limits and store each
     * new volume into it, so they need it to be non-null; setEntity does not replace it.
     */
    private SimpleEntity mSimpleEntity;


    /**
     * The entity is stored with putSerializable under PARAMS1 and read back under the same key in
     * onCreate.
     */
    public static SimpleVoiceTubeVolumeFragment newInstance(SimpleEntity data) {
        SimpleVoiceTubeVolumeFragment fragment = new SimpleVoiceTubeVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS1, data);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A null entity is ignored. Otherwise its volumes are copied into the three level fields and
     * drawn, so the dials must be bound. mSimpleEntity, which supplies the limits and receives the
     * new volumes, stays as read in onCreate.
     */
    public void setEntity(SimpleEntity data) {
        if(data == null) return;

        initData(data);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives null, and the early return leaves all three levels at 0.
            mSimpleEntity = (SimpleEntity)getArguments().getSerializable(PARAMS1);
            if(mSimpleEntity == null) return;
            initData(mSimpleEntity);
        }
    }

    /**
     * Picks the master volume by the bottom tag: 1 takes the video master volume, and any other
     * value, 0 included, takes the microphone master volume. The wired and wireless levels are
     * copied without clamping.
     */
    private void initData(SimpleEntity data){
        if(data == null) return;
        //判断 视频选择状态 为视频或为音频
        if(1 == data.getBottomTagSelect()) {
            //视频
            mTubeVoiceMasterVolume = data.getVideoMasterVolume();
        }else{//音频
            mTubeVoiceMasterVolume = data.getMicrophoneMasterVolume();
        }

        mTubeVoiceWiredVolume = data.getWiredMicrophoneVolume();

        mTubeVoiceWirelessVolume = data.getWirelessMicrophoneVolume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_voice_tube_volume, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the levels filled by onCreate, then attaches listeners, so a touch starts from
        // what is on screen.
        initView();

        initTouchEvent();
    }

    /**
     * Big turntables pass their rotation value through and small ones double it: a small-turntable
     * value of 4 adds 8.
     */
    private void initTouchEvent() {
        clTubeVoiceMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMasterVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMasterVolume(rotationAngle * 2);
            }
        });

        clTubeVoiceWired.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredVolume(rotationAngle * 2);
            }
        });

        clTubeVoiceWireless.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessVolume(rotationAngle * 2);
            }
        });
    }


    /***
     * 设置主音量
     */
    private void setCurrentMasterVolume(int angle) {
        // Adds the rotation, then clamps to the entity's limits, which are read again on every
        // turn. For example, with limits 0 and 60, a level of 58 turned by 5 reaches 63 and is cut
        // to 60.
        mTubeVoiceMasterVolume += angle;

        int maxValue = mSimpleEntity.getMaxValue();
         if (mTubeVoiceMasterVolume > maxValue) {
             mTubeVoiceMasterVolume = maxValue;
        }

        int minValue = mSimpleEntity.getMinValue();
        if (mTubeVoiceMasterVolume < minValue) {
            mTubeVoiceMasterVolume = minValue;
        }

        clTubeVoiceMain.setTurnTableValue(String.valueOf(mTubeVoiceMasterVolume));
        // The same bottom-tag test as initData picks which master field gets the clamped level, so
        // the entity matches the dial.
        if(1 == mSimpleEntity.getBottomTagSelect()) {
            mSimpleEntity.setVideoMasterVolume(mTubeVoiceMasterVolume);
        }else{
            mSimpleEntity.setMicrophoneMasterVolume(mTubeVoiceMasterVolume);
        }

        // The event asks for a protocol send. Each dial's setter sets its own command code, and
        // the entity builds the payload from the clamped level.
        EventBusMessageEventInfo SimpleEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        SimpleEventInfo.setSendCmd(243);
        SimpleEventInfo.setSendData(mSimpleEntity.sendVolumeData(mTubeVoiceMasterVolume));
        EventBus.getDefault().post(SimpleEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }


    /***
     * 设置有线麦克风音量
     */
    private void setCurrentWiredVolume(int angle) {
        // Same clamp against the entity's limits; the result goes into the wired microphone volume
        // and is sent with this dial's command code.
        mTubeVoiceWiredVolume += angle;
        int maxValue = mSimpleEntity.getMaxValue();
        if (mTubeVoiceWiredVolume > maxValue) {
            mTubeVoiceWiredVolume = maxValue;
        }

        int minValue = mSimpleEntity.getMinValue();
        if (mTubeVoiceWiredVolume < minValue) {
            mTubeVoiceWiredVolume = minValue;
        }

        clTubeVoiceWired.setTurnTableValue(String.valueOf(mTubeVoiceWiredVolume));
        mSimpleEntity.setWiredMicrophoneVolume(mTubeVoiceWiredVolume);
        EventBusMessageEventInfo SimpleEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        SimpleEventInfo.setSendCmd(236);
        SimpleEventInfo.setSendData(mSimpleEntity.sendVolumeData(mTubeVoiceWiredVolume));
        EventBus.getDefault().post(SimpleEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }


    /***
     * 设置无线麦克风音量
     */
    private void setCurrentWirelessVolume(int angle) {
        // Same clamp; the result goes into the wireless microphone volume and is sent with this
        // dial's command code.
        mTubeVoiceWirelessVolume += angle;
        int maxValue =mSimpleEntity.getMaxValue();
        if (mTubeVoiceWirelessVolume > maxValue) {
            mTubeVoiceWirelessVolume = maxValue;
        }

        int minValue = mSimpleEntity.getMinValue();
        if (mTubeVoiceWirelessVolume < minValue) {
            mTubeVoiceWirelessVolume = minValue;
        }

        clTubeVoiceWireless.setTurnTableValue(String.valueOf(mTubeVoiceWirelessVolume));

        mSimpleEntity.setWirelessMicrophoneVolume(mTubeVoiceWirelessVolume);
        EventBusMessageEventInfo SimpleEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        SimpleEventInfo.setSendCmd(237);
        SimpleEventInfo.setSendData(mSimpleEntity.sendVolumeData(mTubeVoiceWirelessVolume));
        EventBus.getDefault().post(SimpleEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }


    /**
     * Sets only the three numbers shown; it changes no background and posts nothing.
     */
    private void initView() {
        clTubeVoiceMain.setTurnTableValue(String.valueOf(mTubeVoiceMasterVolume));
        clTubeVoiceWired.setTurnTableValue(String.valueOf(mTubeVoiceWiredVolume));
        clTubeVoiceWireless.setTurnTableValue(String.valueOf(mTubeVoiceWirelessVolume));
    }
    @Override
    public void onDestroyView() {
        // Unbinding once and dropping the handle avoids a second unbind, which would throw.
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
