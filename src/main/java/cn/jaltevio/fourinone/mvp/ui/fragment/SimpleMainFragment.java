/*
 * Shows three dials for music, microphone and effect volume, starting from volumes passed in
 * through the fragment arguments. onCreate reads the arguments, onCreateView inflates and binds
 * the views, and onActivityCreated shows the starting values and attaches dial listeners, but only
 * when an entity was supplied. Each dial turn moves its volume by the reported angle, clamps it
 * between zero and the entity's maximum, updates the dial label and posts the new value on the
 * event bus under one shared tag. onDestroyView releases the bindings.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleMainFragment extends Fragment {

    /**
     * Bundle keys: param1 holds the entity, and param2 to param4 hold the music, microphone and
     * effect starting volumes.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R2.id.cl_music)
    EffectTurnTableCombinationLayout clMusic;
    @BindView(R2.id.cl_micro)
    EffectTurnTableCombinationLayout clMicro;
    @BindView(R2.id.cl_effect)
    EffectTurnTableCombinationLayout clEffect;

    /**
     * Supplies the maximum volume for each channel. Every setter dereferences it, so none may run
     * while it is null.
     */
    private SystemEntity mEntity;
    /**
     * Once a setter has run, each volume lies between zero and its channel's maximum.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;

    private Unbinder unbinder;

    public SimpleMainFragment() {
    }

    /**
     * The values go into the arguments bundle rather than straight into fields, so onCreate reads
     * them back, including when the system recreates the fragment.
     */
    public static SimpleMainFragment newInstance(SystemEntity entity, int musicVolume, int microphoneVolume, int effectVolume) {
        SimpleMainFragment fragment = new SimpleMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putInt(ARG_PARAM2, musicVolume);
        args.putInt(ARG_PARAM3, microphoneVolume);
        args.putInt(ARG_PARAM4, effectVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (SystemEntity) getArguments().getSerializable(ARG_PARAM1);
            // A missing key reads as volume 0.
            mMusicVolume = getArguments().getInt(ARG_PARAM2, 0);
            mMicrophoneVolume = getArguments().getInt(ARG_PARAM3, 0);
            mEffectVolume = getArguments().getInt(ARG_PARAM4, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fourinone_fragment_simple_main, container, false);
        // Stored so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity the dials get no starting value and no listeners, so the setters never
        // dereference a null entity.
        if (mEntity == null) return;
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // unbind throws if it is called twice, so the handle is nulled after use.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        // An angle of 0 passes both early returns, so this only clamps and displays the starting
        // value without posting it. For example, a start of 120 with a maximum of 100 is shown as
        // 100.
        setCurrentMusic(0, false);
        setCurrentMicro(0, false);
        setCurrentEffect(0, false);
    }


    private void initTouchEvent() {
        // All three layouts get the same value before their listeners are attached.
        clMusic.setBigTurnTableMultiple(90);
        clMicro.setBigTurnTableMultiple(90);
        clEffect.setBigTurnTableMultiple(90);

        // The big and small dial callbacks both pass the raw angle unchanged, so either dial
        // changes the volume by the same amount.
        clMusic.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                //音乐
                setCurrentMusic(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMusic(angle, true);
            }
        });

        clMicro.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                //话筒
                setCurrentMicro(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMicro(angle, true);
            }
        });

        clEffect.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                //效果
                setCurrentEffect(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentEffect(angle, true);
            }
        });
    }

    private void setCurrentMusic(int angle, boolean sendOrder) {
        // A turn further past a limit returns early, with no label refresh and no repeated
        // message. Example with maximum 100: volume 95 plus angle 10 gives 105, which is clamped
        // to 100 and posted. A following angle of 4 then returns here.
        if (mMusicVolume == mEntity.getMusicMaxVolume() && angle > 0) return;
        if (mMusicVolume == 0 && angle < 0) return;
        mMusicVolume += angle;
        if (mMusicVolume > mEntity.getMusicMaxVolume()) mMusicVolume = mEntity.getMusicMaxVolume();
        if (mMusicVolume < 0) mMusicVolume = 0;
        clMusic.setTurnTableValue(String.valueOf(mMusicVolume));
        // Only dial turns pass true, so the initial display from initView posts nothing.
        if (!sendOrder) return;
        sendMusic();
    }

    private void setCurrentMicro(int angle, boolean sendOrder) {
        // Same limits and clamping as setCurrentMusic, checked against the microphone maximum.
        if (mMicrophoneVolume == mEntity.getMicrophoneMaxVolume() && angle > 0) return;
        if (mMicrophoneVolume == 0 && angle < 0) return;
        mMicrophoneVolume += angle;
        if (mMicrophoneVolume > mEntity.getMicrophoneMaxVolume())
            mMicrophoneVolume = mEntity.getMicrophoneMaxVolume();
        if (mMicrophoneVolume < 0) mMicrophoneVolume = 0;
        clMicro.setTurnTableValue(String.valueOf(mMicrophoneVolume));
        if (!sendOrder) return;
        sendMicro();
    }

    private void setCurrentEffect(int angle, boolean sendOrder) {
        // Same limits and clamping as setCurrentMusic, checked against the effect maximum.
        if (mEffectVolume == mEntity.getEffectMaxVolume() && angle > 0) return;
        if (mEffectVolume == 0 && angle < 0) return;
        mEffectVolume += angle;
        if (mEffectVolume > mEntity.getEffectMaxVolume())
            mEffectVolume = mEntity.getEffectMaxVolume();
        if (mEffectVolume < 0) mEffectVolume = 0;
        clEffect.setTurnTableValue(String.valueOf(mEffectVolume));
        if (!sendOrder) return;
        sendEffect();
    }


    /**
     * EventBus发送音乐数据
     */
    private void sendMusic() {
        // EventBus发送数据
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_volume", mMusicVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * EventBus发送话筒数据
     */
    private void sendMicro() {
        // EventBus发送数据
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_volume", mMicrophoneVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * EventBus发送效果数据
     */
    private void sendEffect() {
        // EventBus发送数据
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_effect_volume", mEffectVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

}
