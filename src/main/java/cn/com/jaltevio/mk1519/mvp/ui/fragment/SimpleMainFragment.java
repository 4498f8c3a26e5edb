/*
 * Shows three knobs for music, microphone and effect volume and three mode buttons, and turns knob
 * movement into volume levels posted on the EventBus under a shared audio tag. newInstance packs
 * the device entity and the three starting volumes into arguments, and onCreate unpacks them.
 * onCreateView binds the views, and onActivityCreated then draws the starting values and attaches
 * the knob listeners. Each knob callback adds its step to the matching volume, which is clamped
 * between zero and the entity's maximum, then shown and posted. A click on a mode button leaves
 * only that button selected and posts its number.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleMainFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and onCreate, in order: entity, music volume, microphone
     * volume, effect volume.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private Unbinder unbinder;

    /**
     * Supplies the per-device maximum volumes; every volume setter reads it, so none may run while
     * it is null.
     */
    private SystemEntity mEntity;

    /**
     * Current levels. initView's zero-step calls pull an out-of-range starting value into range,
     * so 40 with a maximum of 30 becomes 30.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;

    @BindView(R2.id.cl_music)
    EffectTurnTableCombinationLayout clMusic;
    @BindView(R2.id.cl_micro)
    EffectTurnTableCombinationLayout clMicro;
    @BindView(R2.id.cl_effect)
    EffectTurnTableCombinationLayout clEffect;

    @BindView(R2.id.tv_eq_01)
    TextView tvEq01;
    @BindView(R2.id.tv_eq_02)
    TextView tvEq02;
    @BindView(R2.id.tv_eq_03)
    TextView tvEq03;

    public SimpleMainFragment() {
    }

    /**
     * Values go into the argument Bundle rather than constructor fields so they come back when the
     * system recreates the fragment.
     */
    public static SimpleMainFragment newInstance(SystemEntity entity,
                                                 int musicVolume,
                                                 int microphoneVolume,
                                                 int effectVolume) {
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
        // Missing volume keys fall back to 0. A missing entity leaves mEntity null, and
        // onActivityCreated checks for that.
        if (getArguments() != null) {
            mEntity = (SystemEntity) getArguments().getSerializable(ARG_PARAM1);
            mMusicVolume = getArguments().getInt(ARG_PARAM2, 0);
            mMicrophoneVolume = getArguments().getInt(ARG_PARAM3, 0);
            mEffectVolume = getArguments().getInt(ARG_PARAM4, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_simple_main, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity the setters would throw when they read the maximums, so the knobs get
        // no values or listeners.
        if (mEntity == null) return;
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // A second unbind throws, so the field is cleared after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * A step of 0 with sending off only clamps and displays each starting volume, so opening the
     * screen posts nothing.
     */
    private void initView() {
        setCurrentMusic(0, false);
        setCurrentMicro(0, false);
        setCurrentEffect(0, false);
    }

    private void initTouchEvent() {
        clMusic.setBigTurnTableMultiple(90);
        clMicro.setBigTurnTableMultiple(90);
        clEffect.setBigTurnTableMultiple(90);

        // Both the large and the small dial pass their signed step straight to the music setter,
        // and each accepted change is posted.
        clMusic.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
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
                setCurrentEffect(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentEffect(angle, true);
            }
        });

    }

    /**
     * Adds pos to the music volume, clamps the result to 0..max, shows it, and posts it when
     * ifSend is set. With a maximum of 30: at 28, a pos of 5 gives 33, which is clamped to 30 and
     * posted. At 30, a further positive step returns here with no redraw and no post.
     */
    private void setCurrentMusic(int pos, boolean ifSend) {
        if ((mMusicVolume == mEntity.getMusicMaxVolume()) && (pos > 0)) return;
        // The mirror guard at zero: a negative step at 0 changes nothing and posts nothing.
        if ((mMusicVolume == 0) && (pos < 0)) return;
        mMusicVolume += pos;
        if (mMusicVolume > mEntity.getMusicMaxVolume()) {
            mMusicVolume = mEntity.getMusicMaxVolume();
        }
        if (mMusicVolume < 0) {
            mMusicVolume = 0;
        }
        clMusic.setTurnTableValue(String.valueOf(mMusicVolume));
        if (!ifSend) return;
        sendMusic();
    }

    private void setCurrentMicro(int pos, boolean ifSend) {
        if ((mMicrophoneVolume == mEntity.getMicrophoneMaxVolume()) && (pos > 0)) return;
        if ((mMicrophoneVolume == 0) && (pos < 0)) return;
        mMicrophoneVolume += pos;
        if (mMicrophoneVolume > mEntity.getMicrophoneMaxVolume()) {
            mMicrophoneVolume = mEntity.getMicrophoneMaxVolume();
        }
        if (mMicrophoneVolume < 0) {
            mMicrophoneVolume = 0;
        }
        clMicro.setTurnTableValue(String.valueOf(mMicrophoneVolume));
        if (!ifSend) return;
        sendMicro();
    }

    private void setCurrentEffect(int pos, boolean ifSend) {
        if ((mEffectVolume == mEntity.getEffectMaxVolume()) && (pos > 0)) return;
        if ((mEffectVolume == 0) && (pos < 0)) return;
        mEffectVolume += pos;
        if (mEffectVolume > mEntity.getEffectMaxVolume()) {
            mEffectVolume = mEntity.getEffectMaxVolume();
        }
        if (mEffectVolume < 0) {
            mEffectVolume = 0;
        }
        clEffect.setTurnTableValue(String.valueOf(mEffectVolume));
        if (!ifSend) return;
        sendEffect();
    }

    // 调节音乐
    private void sendMusic() {
        // Carries the clamped level under the event name that identifies the music channel, using
        // the same tag as the other controls.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_volume",
                mMusicVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    // 调节话筒
    private void sendMicro() {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_volume",
                mMicrophoneVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    // 调节效果
    private void sendEffect() {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_effect_volume",
                mEffectVolume), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Clears all three selections, selects the clicked button and posts its mode number, 1 to 3.
     * Any other id does nothing.
     */
    @OnClick({R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03})
    public void onClickView(View view) {
        int id = view.getId();
        if (R.id.tv_eq_01 == id) {
            noSelectedModelView();
            tvEq01.setSelected(true);
            setModelType(1);
        } else if (R.id.tv_eq_02 == id) {
            noSelectedModelView();
            tvEq02.setSelected(true);
            setModelType(2);
        } else if (R.id.tv_eq_03 == id) {
            noSelectedModelView();
            tvEq03.setSelected(true);
            setModelType(3);
        }
    }

    private void noSelectedModelView() {
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
    }

    /**
     * Mode events carry an extra true argument, unlike the volume events, which carry only the
     * level.
     */
    private void setModelType(int type) {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_model_type",
                type, true), "cn.com.jaltevio.effector.major.audio.tag");
    }

}
