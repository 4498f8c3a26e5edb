/*
 * Shows three knobs for music, microphone and effect volume. Each volume is an integer kept
 * between 0 and that channel's maximum taken from a SystemEntity. The entity and starting volumes
 * arrive as fragment arguments and are read in onCreate. Once the views are bound,
 * onActivityCreated gives the knobs their start labels and listeners. Every knob turn changes one
 * volume by the turn angle, updates that knob's label and posts the new value on the default
 * EventBus under one shared tag, with a per-channel key.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.mvp.model.entity.SystemEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleMainFragment extends Fragment {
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
     * Supplies the per-channel maximums; the setCurrent methods dereference it, so they must not
     * run while it is null.
     */
    private SystemEntity mEntity;
    /**
     * Current volumes, kept within 0 to max by the setCurrent methods and read by the send
     * methods.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;
    private Unbinder unbinder;

    public SimpleMainFragment() {
    }

    /**
     * Puts the entity and the three starting volumes into the arguments bundle. Android hands that
     * bundle back when the fragment is recreated, so onCreate can read the values again.
     */
    public static SimpleMainFragment newInstance(SystemEntity systemEntity, int musicVolume, int microphoneVolume, int effectVolume) {
        SimpleMainFragment fragment = new SimpleMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, systemEntity);
        args.putInt(ARG_PARAM2, musicVolume);
        args.putInt(ARG_PARAM3, microphoneVolume);
        args.putInt(ARG_PARAM4, effectVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mEntity stays null and onActivityCreated skips all setup.
        if (getArguments() == null) return;
        mEntity = (SystemEntity) getArguments().getSerializable(ARG_PARAM1);
        mMusicVolume = getArguments().getInt(ARG_PARAM2, 0);
        mMicrophoneVolume = getArguments().getInt(ARG_PARAM3, 0);
        mEffectVolume = getArguments().getInt(ARG_PARAM4, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1517_fragment_simple_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The setCurrent methods read maximums from mEntity, so without an entity the knobs get no
        // labels and no listeners.
        if (null == mEntity) return;
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a repeat call away from unbind, which throws when called
        // twice.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        // A zero turn with isSend false passes both early returns and only clamps and shows the
        // starting volume. For example, a start of 120 with a maximum of 100 shows 100 and posts
        // nothing.
        setCurrentMusic(0, false);
        setCurrentMicro(0, false);
        setCurrentEffect(0, false);
    }

    private void initTouchEvent() {
        // 音乐
        clMusic.setBigTurnTableMultiple(90);
        // 麦克风
        clMicro.setBigTurnTableMultiple(90);
        // 音效
        clEffect.setBigTurnTableMultiple(90);

        // 音乐
        clMusic.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMusic(currentRotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMusic(currentRotationAngle, true);
            }
        });
        // 麦克风
        clMicro.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMicro(currentRotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMicro(currentRotationAngle, true);
            }
        });

        // 音效
        clEffect.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentEffect(currentRotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentEffect(currentRotationAngle, true);
            }
        });
    }

    private void setCurrentMusic(int rotationAngle, boolean isSend) {
        // At a limit, a turn further out returns before anything is shown or posted, so holding a
        // knob at its end sends no repeated events.
        if (mMusicVolume == mEntity.getMusicMaxVolume() && rotationAngle > 0) return;
        if (mMusicVolume == 0 && rotationAngle < 0) return;
        // With a maximum of 100, a volume of 95 turned by +10 becomes 105, is clamped to 100,
        // shows "100" and is posted. The next positive turn then stops at the first check.
        mMusicVolume += rotationAngle;
        if (mMusicVolume > mEntity.getMusicMaxVolume()) mMusicVolume = mEntity.getMusicMaxVolume();
        if (mMusicVolume < 0) mMusicVolume = 0;
        clMusic.setTurnTableValue(String.valueOf(mMusicVolume));
        // isSend is false only for the initial display from initView.
        if (!isSend) return;
        sendMusic();
    }

    private void setCurrentMicro(int rotationAngle, boolean isSend) {
        if (mMicrophoneVolume == mEntity.getMicrophoneMaxVolume() && rotationAngle > 0) return;
        if (mMicrophoneVolume == 0 && rotationAngle < 0) return;
        mMicrophoneVolume += rotationAngle;
        if (mMicrophoneVolume > mEntity.getMicrophoneMaxVolume()) mMicrophoneVolume = mEntity.getMicrophoneMaxVolume();
        if (mMicrophoneVolume < 0) mMicrophoneVolume = 0;
        clMicro.setTurnTableValue(String.valueOf(mMicrophoneVolume));
        if (!isSend) return;
        sendMicro();
    }

    private void setCurrentEffect(int rotationAngle, boolean isSend) {
        if (mEffectVolume == mEntity.getEffectMaxVolume() && rotationAngle > 0) return;
        if (mEffectVolume == 0 && rotationAngle < 0) return;
        mEffectVolume += rotationAngle;
        if (mEffectVolume > mEntity.getEffectMaxVolume()) mEffectVolume = mEntity.getEffectMaxVolume();
        if (mEffectVolume < 0) mEffectVolume = 0;
        clEffect.setTurnTableValue(String.valueOf(mEffectVolume));
        if (!isSend) return;
        sendEffect();
    }

    private void sendMusic() {
        // The three send methods share this tag and differ only in the key string and the field
        // they send.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_volume",
            mMusicVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void sendMicro() {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_volume",
            mMicrophoneVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void sendEffect() {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_effect_volume",
            mEffectVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }
}
