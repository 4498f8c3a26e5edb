/*
 * Shows three dial controls for rear-left, rear-right and live volume, and sends each change to
 * the device while the user turns a dial. The entity from the arguments supplies the starting
 * values in onCreate. onCreateView binds the dials, and onActivityCreated paints the values and
 * then attaches listeners. Each turn adds a delta, clamps the result to the range given by the
 * entity's getMinValue and getMaxValue, updates the dial, stores the value back into the entity,
 * and posts a "message_send_simple_protocol" event with a per-channel command number.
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

public class SimplePostPositionVolumeFragment extends Fragment {

    /**
     * Bundle key that newInstance uses to store the entity and onCreate uses to read it.
     */
    private static final String PARAMS1 = "PARAMS1";
    /**
     * 前置方式左后声道音量
     */
    @BindView(R2.id.cl_rear_left_channel_volume)
    EffectTurnTableCombinationLayout clRearLeftChannelVolume;
    /**
     * 前置方式右后声道音量
     */
    @BindView(R2.id.cl_rear_right_channel_volume)
    EffectTurnTableCombinationLayout clRearRightChannelVolume;
    /**
     * 音乐方式下Live音量
     */
    @BindView(R2.id.cl_live_volume)
    EffectTurnTableCombinationLayout clLiveVolume;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    //前置方式左后声道音量
    private int mRearLeftVolume;
    //前置方式右后声道音量
    private int mRearRightVolume;
    //Live音量
    private int mLiveVolume;
    /**
     * Shared by all three setters: it supplies the clamp range and the send data, and it receives
     * each new value.
     */
    private SimpleEntity mSimpleEntity;

    /**
     * Stores the entity as a Serializable argument, so it is restored with the fragment when the
     * framework recreates it.
     */
    public static SimplePostPositionVolumeFragment newInstance(SimpleEntity simpleEntity) {
        SimplePostPositionVolumeFragment fragment = new SimplePostPositionVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS1, simpleEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the three fields from the given entity and repaints the dials; a null entity is
     * ignored. This needs the bound views to exist, and mSimpleEntity itself stays unchanged.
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
        // Without arguments or an entity, the fields stay 0 and mSimpleEntity stays null.
        if (getArguments() != null) {
            mSimpleEntity = (SimpleEntity) getArguments().getSerializable(PARAMS1);
            if (mSimpleEntity == null) {
                return;
            }
            initData(mSimpleEntity);
        }
    }

    /**
     * Copies the values only, so it is safe to call before the view is created.
     */
    private void initData(SimpleEntity simpleEntity) {
        if (simpleEntity == null) {
            return;
        }
        //前置方式左后声道音量
        mRearLeftVolume = simpleEntity.getRearLeftVolume();
        //前置方式右后声道音量
        mRearRightVolume = simpleEntity.getRearRightVolume();
        //Live音量
        mLiveVolume = simpleEntity.getLiveVolume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        View view = inflater.inflate(R.layout.mk1519_fragment_post_position, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paints the values before listeners are attached, so the first turn starts from the shown
        // number.
        initView();
        initTouchEvent();
    }

    /**
     * The big turntable passes its angle as is and the small one doubles it, so a small-table
     * angle of 4 changes the volume by 8.
     */
    private void initTouchEvent() {
        //前置方式左后声道音量
        clRearLeftChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentRearLeftChannelVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentRearLeftChannelVolume(2 * angle);
            }
        });
        //前置方式右后声道音量
        clRearRightChannelVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentRearRightChannelVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentRearRightChannelVolume(2 * angle);
            }
        });
        //音乐方式下Live音量
        clLiveVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentLiveVolume(angle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLiveVolume(2 * angle);
            }
        });
    }

    /**
     * 前置方式左后声道音量
     */
    private void setCurrentRearLeftChannelVolume(int rearLeftVolume) {
        // Adds the delta, caps it at the maximum, then raises it to the minimum. With a range of
        // 0..60, 55 plus 10 gives 60. Because the minimum is applied last, it wins if it is above
        // the maximum.
        mRearLeftVolume += rearLeftVolume;
        // The limits are read from the entity on every turn, so a change to its range takes effect
        // on the next step.
        int maxValue = mSimpleEntity.getMaxValue();
        if (mRearLeftVolume > maxValue) {
            mRearLeftVolume = maxValue;
        }
        int minValue = mSimpleEntity.getMinValue();
        if (mRearLeftVolume < minValue) {
            mRearLeftVolume = minValue;
        }
        clRearLeftChannelVolume.setTurnTableValue(String.valueOf(mRearLeftVolume));
        mSimpleEntity.setRearLeftVolume(mRearLeftVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 226 identifies the rear-left channel; rear-right and live use 227 and 239.
        messageEventInfo.setSendCmd(226);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mRearLeftVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 前置方式右后声道音量
     */
    private void setCurrentRearRightChannelVolume(int rearRightVolume) {
        // Same clamp as the rear-left channel, using the entity's current minimum and maximum.
        mRearRightVolume += rearRightVolume;
        int maxValue = mSimpleEntity.getMaxValue();
        if (mRearRightVolume > maxValue) {
            mRearRightVolume = maxValue;
        }
        int minValue = mSimpleEntity.getMinValue();
        if (mRearRightVolume < minValue) {
            mRearRightVolume = minValue;
        }
        clRearRightChannelVolume.setTurnTableValue(String.valueOf(mRearRightVolume));
        mSimpleEntity.setRearRightVolume(mRearRightVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 227 identifies the rear-right channel.
        messageEventInfo.setSendCmd(227);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mRearRightVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 音乐方式下Live音量
     */
    private void setCurrentLiveVolume(int liveVolume) {
        // Same clamp against the entity's range; with a range of 0..60, 5 plus -8 gives 0.
        mLiveVolume += liveVolume;
        int maxValue = mSimpleEntity.getMaxValue();
        if (mLiveVolume > maxValue) {
            mLiveVolume = maxValue;
        }
        int minValue = mSimpleEntity.getMinValue();
        if (mLiveVolume < minValue) {
            mLiveVolume = minValue;
        }
        clLiveVolume.setTurnTableValue(String.valueOf(mLiveVolume));
        mSimpleEntity.setLiveVolume(mLiveVolume);
        //音量控制实时随调随发
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        // Command 239 identifies the live volume.
        messageEventInfo.setSendCmd(239);
        messageEventInfo.setSendData(mSimpleEntity.sendVolumeData(mLiveVolume));
        EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Writes each field to its dial as decimal text.
     */
    private void initView() {
        //前置方式左后声道音量
        clRearLeftChannelVolume.setTurnTableValue(String.valueOf(mRearLeftVolume));
        //前置方式右后声道音量
        clRearRightChannelVolume.setTurnTableValue(String.valueOf(mRearRightVolume));
        //Live音量
        clLiveVolume.setTurnTableValue(String.valueOf(mLiveVolume));
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a repeated onDestroyView from calling unbind twice, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
