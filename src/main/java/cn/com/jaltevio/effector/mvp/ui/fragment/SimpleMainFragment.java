/*
 * Shows three rotary controls for music, microphone and effect volume plus three preset buttons,
 * and turns user input into messages posted on the default EventBus under one tag. The factory
 * packs a SystemEntity and three starting volumes into the arguments, and onCreate reads them
 * back. onCreateView inflates and binds the views, and onActivityCreated, only when the entity is
 * present, paints the start values and attaches the turntable listeners. Each turn adds its angle
 * to the matching volume field, clamps it between zero and the entity's maximum, shows it and
 * posts it, while preset taps mark one button selected and post its number.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleMainFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and onCreate; changing one side alone loses that value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Supplies the per-channel maximum volumes read by the setCurrent methods; if it is null, the
     * controls are never set up because onActivityCreated returns early.
     */
    private SystemEntity mEntity;
    /**
     * Current volumes, seeded from the arguments and afterwards written only by the setCurrent
     * methods, which clamp each one into 0 and its maximum.
     */
    private int mMusicVolume;
    private int mMicrophoneVolume;
    private int mEffectVolume;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only usable between those two calls.
     */
    private Unbinder unbinder;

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
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param systemEntity   系统配置实体
     * @param musicVolume    音乐音量
     * @param microVolume    话筒音量
     * @param effectVolume   音效音量
     * @return A new instance of fragment SimpleMainFragment.
     */
    public static SimpleMainFragment newInstance(SystemEntity systemEntity,
                                                 int musicVolume,
                                                 int microVolume,
                                                 int effectVolume) {
        SimpleMainFragment fragment = new SimpleMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, systemEntity);
        args.putInt(ARG_PARAM2, musicVolume);
        args.putInt(ARG_PARAM3, microVolume);
        args.putInt(ARG_PARAM4, effectVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the entity stays null and the volumes stay 0, which later skips all
        // view setup.
        if (getArguments() != null) {
            mEntity = (SystemEntity) getArguments().getSerializable(ARG_PARAM1);
            // A missing key falls back to 0.
            mMusicVolume = getArguments().getInt(ARG_PARAM2, 0);
            mMicrophoneVolume = getArguments().getInt(ARG_PARAM3, 0);
            mEffectVolume = getArguments().getInt(ARG_PARAM4, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.effect_fragment_simple_main, container, false);
        // Fills the @BindView fields and registers onClickView for the three preset buttons; this
        // must run before any code touches those fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and the listeners read mEntity's maximums, so without an entity the controls
        // keep their layout defaults and no turntable listener is attached.
        if (mEntity == null) {
            return;
        }
        // 初始化各类参数
        initView();
        // 初始化触摸事件
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // Nulling unbinder after use keeps a repeated call from reaching unbind a second time,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 初始化各类参数
     */
    private void initView() {
        // A zero angle passes both early-return guards, so each call only clamps the stored volume
        // into range and shows it, without posting anything.
        setCurrentMusic(0, false);
        setCurrentMicro(0, false);
        setCurrentEffect(0, false);
    }

    /**
     * 初始化触摸事件
     */
    private void initTouchEvent() {
        // Applied to all three controls before their listeners are attached.
        clMusic.setBigTurnTableMultiple(90);
        clMicro.setBigTurnTableMultiple(90);
        clEffect.setBigTurnTableMultiple(90);

        // Big and small turntable angles are treated alike here: both add the raw angle to the
        // music volume and post the result.
        clMusic.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMusic(rotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMusic(rotationAngle, true);
            }
        });

        clMicro.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMicro(rotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMicro(rotationAngle, true);
            }
        });

        clEffect.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentEffect(rotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentEffect(rotationAngle, true);
            }
        });
    }

    /**
     * 配置音乐音量
     */
    private void setCurrentMusic(int rotationAngle, boolean executeCommand) {
        // At the maximum, a further increase returns early, and at zero a further decrease does
        // the same. Either way the display is not updated and nothing is posted, so dragging past
        // a limit sends no repeated messages.
        if (mMusicVolume == mEntity.getMusicMaxVolume() && rotationAngle > 0) {
            return;
        }
        if (mMusicVolume == 0 && rotationAngle < 0) {
            return;
        }

        // Example with a maximum of 60: volume 58 plus angle 5 gives 63, which is clamped to 60;
        // volume 3 plus angle -5 gives -2, which is clamped to 0.
        mMusicVolume += rotationAngle;

        if (mMusicVolume > mEntity.getMusicMaxVolume()) {
            mMusicVolume = mEntity.getMusicMaxVolume();
        }

        if (mMusicVolume < 0) {
            mMusicVolume = 0;
        }

        clMusic.setTurnTableValue(String.valueOf(mMusicVolume));

        // initView passes false so the start value is shown without being sent back out as a
        // command.
        if (!executeCommand) {
            return;
        }

        // Reached only from the touch callbacks, so each callback that passes the guards posts the
        // new volume once.
        sendMusic();
    }

    /**
     * 配置话筒音量
     */
    private void setCurrentMicro(int rotationAngle, boolean executeCommand) {
        if (mMicrophoneVolume == mEntity.getMicrophoneMaxVolume() && rotationAngle > 0) {
            return;
        }
        if (mMicrophoneVolume == 0 && rotationAngle < 0) {
            return;
        }

        mMicrophoneVolume += rotationAngle;

        if (mMicrophoneVolume > mEntity.getMicrophoneMaxVolume()) {
            mMicrophoneVolume = mEntity.getMicrophoneMaxVolume();
        }

        if (mMicrophoneVolume < 0) {
            mMicrophoneVolume = 0;
        }

        clMicro.setTurnTableValue(String.valueOf(mMicrophoneVolume));

        if (!executeCommand) {
            return;
        }

        sendMicro();
    }

    /**
     * 配置音效音量
     */
    private void setCurrentEffect(int rotationAngle, boolean executeCommand) {
        if (mEffectVolume == mEntity.getEffectMaxVolume() && rotationAngle > 0) {
            return;
        }
        if (mEffectVolume == 0 && rotationAngle < 0) {
            return;
        }

        mEffectVolume += rotationAngle;

        if (mEffectVolume > mEntity.getEffectMaxVolume()) {
            mEffectVolume = mEntity.getEffectMaxVolume();
        }

        if (mEffectVolume < 0) {
            mEffectVolume = 0;
        }

        clEffect.setTurnTableValue(String.valueOf(mEffectVolume));

        if (!executeCommand) {
            return;
        }

        sendEffect();
    }

    /**
     * 配置音乐音量
     */
    private void sendMusic() {
        // Posts the clamped volume with its key string; only subscribers registered for this tag
        // receive it.
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_music_volume",
                        mMusicVolume),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 配置话筒音量
     */
    private void sendMicro() {
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_micro_volume",
                        mMicrophoneVolume),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 配置音效音量
     */
    private void sendEffect() {
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_effect_volume",
                        mEffectVolume),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    @OnClick({R2.id.tv_eq_01,R2.id.tv_eq_02,R2.id.tv_eq_03})
    public void onClickView(View v) {
        // All three selections are cleared before one is set, so exactly one preset button shows
        // as selected after a tap.
        int id = v.getId();

        if (R.id.tv_eq_01 == id) {
            noSelectedModelView();
            tvEq01.setSelected(true);
            // Presets are numbered 1 to 3 in button order; the volumes themselves are not touched
            // here.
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

    /**
     * 选中取消
     */
    private void noSelectedModelView() {
        // Called before each new selection so the three buttons behave as a single-choice group.
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
    }

    /**
     * 配置预设
     */
    private void setModelType(int modelType) {
        // 发送数据
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_model_type",
                        modelType, true),
                "cn.com.jaltevio.effector.major.audio.tag");
    }
}
