/*
 * Shows four dial controls for master, music, front-left and front-right volume and sends each
 * change to the device as soon as it happens. onCreate reads a SimpleEntity from the arguments and
 * copies its four volumes into int fields. onCreateView binds the dials, and onActivityCreated
 * paints the stored values and then attaches touch listeners. Each dial turn adds a signed delta
 * to its field, clamps it to 0..100, updates the dial text, writes the value back into the shared
 * entity and posts a "message_send_simple_protocol" event. That event carries a per-channel
 * command number and the entity's encoded volume data.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SimpleMusicVolumeFragment extends Fragment {

    /**
     * Bundle key that newInstance uses to store the entity and onCreate uses to read it back.
     */
    private static final String PARAMS1 = "PARAMS1";

    /**
     * 音乐方式后主音量
     */
    @BindView(R2.id.cl_music_volume_main)
    EffectTurnTableCombinationLayout clMusicVolumeMain;
    /**
     * 音乐方式音量
     */
    @BindView(R2.id.cl_music_volume)
    EffectTurnTableCombinationLayout clMusicVolume;
    /**
     * 音乐方式左前声道音量
     */
    @BindView(R2.id.cl_music_front_left_channel_volume)
    EffectTurnTableCombinationLayout clLeftChannelVolume;
    /**
     * 音乐方式右前声道音量
     */
    @BindView(R2.id.cl_music_front_right_channel_volume)
    EffectTurnTableCombinationLayout clRightChannelVolume;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the dial
     * fields are cleared when the view goes away.
     */
    private Unbinder unbinder;
    //主音量
    private int mMasterVolume;
    //音乐方式音量
    private int mMusicVolume;
    //音乐方式左前声道音量
    private int mFrontLeftVolume;
    //音乐方式右前声道音量
    private int mFrontRightVolume;
    /**
     * Entity read from the arguments in onCreate. Every setter writes its clamped value into it
     * and asks it for the data to send, so all four dials share it.
     */
    private SimpleEntity mSimpleEntity;

    /**
     * Packs the entity into the arguments as a Serializable, so it comes back with the fragment
     * when the framework recreates it; onCreate reads it from there.
     */
    public static SimpleMusicVolumeFragment newInstance(SimpleEntity simpleEntity) {
        SimpleMusicVolumeFragment fragment = new SimpleMusicVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS1, simpleEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the four volume fields from the given entity and repaints the dials at once, and a
     * null entity is ignored. Because initView touches the bound dials, this needs the view to
     * exist. mSimpleEntity is not replaced, so later turns still write into the entity from the
     * arguments.
     */
    public void setEntity(SimpleEntity simpleEntity) {
        if (simpleEntity == null) {
            return;
        }
        initData(simpleEntity);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no stored entity, the four fields stay 0 and mSimpleEntity stays
        // null.
        if (getArguments() != null) {
            mSimpleEntity = (SimpleEntity) getArguments().getSerializable(PARAMS1);
            if (mSimpleEntity == null) {
                return;
            }
            initData(mSimpleEntity);
        }
    }

    /**
     * Copies only the volume values and touches no view, so it can run in onCreate before any view
     * exists.
     */
    private void initData(SimpleEntity simpleEntity) {
        if (simpleEntity == null) {
            return;
        }
        //设置主音量
        mMasterVolume = simpleEntity.getMasterVolume();
        //音乐方式音量
        mMusicVolume = simpleEntity.getMusicVolume();
        //音乐方式左前声道音量
        mFrontLeftVolume = simpleEntity.getFrontLeftVolume();
        //音乐方式右前声道音量
        mFrontRightVolume = simpleEntity.getFrontRightVolume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mk1519_fragment_simple_music_volume, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initTouchEvent, so each dial shows its stored value before any turn
        // can change it.
        initView();
        initTouchEvent();
    }

    /**
     * Both turntables of a dial feed the same setter. The big one passes its angle unchanged and
     * the small one doubles it, so a small-table angle of 3 changes the volume by 6 and an angle
     * of -2 changes it by -4.
     */
    private void initTouchEvent() {
        //音乐方式后主音量
        clMusicVolumeMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMasterVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMasterVolume(2 * angle);
            }
        });
        //音乐方式音量
        clMusicVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMusicVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMusicVolume(2 * angle);
            }
        });
        //音乐方式左前声道音量
        clLeftChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentFrontLeftVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentFrontLeftVolume(2 * angle);
            }
        });
        //音乐方式右前声道音量
        clRightChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentFrontRightVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentFrontRightVolume(2 * angle);
            }
        });
    }

    /**
     * Writes each field to its dial as decimal text; for example, 45 is shown as "45".
     */
    private void initView() {
        //设置主音量
        clMusicVolumeMain.setTurnTableValue(String.valueOf(mMasterVolume));
        //音乐方式音量
        clMusicVolume.setTurnTableValue(String.valueOf(mMusicVolume));
        //音乐方式左前声道音量
        clLeftChannelVolume.setTurnTableValue(String.valueOf(mFrontLeftVolume));
        //音乐方式右前声道音量
        clRightChannelVolume.setTurnTableValue(String.valueOf(mFrontRightVolume));
    }

    /**
     * 音乐方式后主音量
     */
    private void setCurrentMasterVolume(int masterVolume) {
        // Adds the signed delta, then clamps to 0..100. At 95 a delta of +10 gives 100, and at 3 a
        // delta of -8 gives 0. The dial, the entity and the sent data all get the clamped value.
        mMasterVolume += masterVolume;
        if (mMasterVolume > 100) {
            mMasterVolume = 100;
        }
        if (mMasterVolume < 0) {
            mMasterVolume = 0;
        }
        clMusicVolumeMain.setTurnTableValue(String.valueOf(mMasterVolume));
        // Keeps the entity in step with the field, so anything that reads the entity later sees
        // the new master volume.
        mSimpleEntity.setMasterVolume(mMasterVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 235 marks this message as the master volume; the music, front-left and
        // front-right setters use 238, 224 and 225.
        messageEventInfo.setSendCmd(235);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mMasterVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 音乐方式音量
     */
    private void setCurrentMusicVolume(int musicVolume) {
        // Uses the same 0..100 clamp as the master volume: 98 plus 6 gives 100.
        mMusicVolume += musicVolume;
        if (mMusicVolume > 100) {
            mMusicVolume = 100;
        }
        if (mMusicVolume < 0) {
            mMusicVolume = 0;
        }
        clMusicVolume.setTurnTableValue(String.valueOf(mMusicVolume));
        mSimpleEntity.setMusicVolume(mMusicVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 238 identifies the music volume in the sent message.
        messageEventInfo.setSendCmd(238);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mMusicVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 音乐方式左前声道
     */
    private void setCurrentFrontLeftVolume(int frontLeftVolume) {
        // Clamped to 0..100 in the same way; 2 plus -6 gives 0.
        mFrontLeftVolume += frontLeftVolume;
        if (mFrontLeftVolume > 100) {
            mFrontLeftVolume = 100;
        }
        if (mFrontLeftVolume < 0) {
            mFrontLeftVolume = 0;
        }
        clLeftChannelVolume.setTurnTableValue(String.valueOf(mFrontLeftVolume));
        mSimpleEntity.setFrontLeftVolume(mFrontLeftVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 224 identifies the front-left channel.
        messageEventInfo.setSendCmd(224);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mFrontLeftVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 音乐方式右前声道
     */
    private void setCurrentFrontRightVolume(int frontRightVolume) {
        // Clamped to 0..100 in the same way as the other three channels.
        mFrontRightVolume += frontRightVolume;
        if (mFrontRightVolume > 100) {
            mFrontRightVolume = 100;
        }
        if (mFrontRightVolume < 0) {
            mFrontRightVolume = 0;
        }
        clRightChannelVolume.setTurnTableValue(String.valueOf(mFrontRightVolume));
        mSimpleEntity.setFrontRightVolume(mFrontRightVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 225 identifies the front-right channel.
        messageEventInfo.setSendCmd(225);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mFrontRightVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    @Override
    public void onDestroyView() {
        // unbind throws if it is called twice, so the null check and reset make a repeated
        // onDestroyView harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
