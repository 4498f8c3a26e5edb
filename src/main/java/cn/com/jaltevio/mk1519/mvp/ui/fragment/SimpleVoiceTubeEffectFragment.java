/*
 * Shows four rotary dials for the wired and wireless reverberation and echo levels. Each level is
 * kept in a field clamped to 0..100, and every change is broadcast on the EventBus under one
 * shared tag. Starting levels and on/off states come from the argument bundle built by newInstance
 * and read in onCreate, or later from setEntity. onCreateView binds the dials, and
 * onActivityCreated draws the stored levels and attaches touch listeners. Each listener adds a
 * rotation value to its level, redraws that dial and posts an event with the level and the
 * matching switch state as 1 or 0.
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
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import org.simple.eventbus.EventBus;

public class SimpleVoiceTubeEffectFragment extends Fragment {

    /**
     * Dial for wired reverberation; it is bound in onCreateView and set back to null in
     * onDestroyView, so it is only usable between those two calls.
     */
    @BindView(R2.id.cl_tube_effect_wired_reverberation)
    EffectTurnTableCombinationLayout clWiredReverberation;

    /**
     * Dial for wired echo, with the same bound lifetime as clWiredReverberation.
     */
    @BindView(R2.id.cl_tube_effect_wired_echo)
    EffectTurnTableCombinationLayout clWiredEcho;

    /**
     * Dial for wireless reverberation, with the same bound lifetime.
     */
    @BindView(R2.id.cl_tube_effect_wireless_reverberation)
    EffectTurnTableCombinationLayout clWirelessReverberation;

    /**
     * Dial for wireless echo, with the same bound lifetime.
     */
    @BindView(R2.id.cl_tube_effect_wireless_echo)
    EffectTurnTableCombinationLayout clWirelessEcho;

    /**
     * 有线混响值
     */
    private int mTubeVoiceWiredReverberation;

    /**
     * 有线回声值
     */
    private int mTubeVoiceWiredEcho;

    /**
     * 无线混响值
     */
    private int mTubeVoiceWirelessReverberation;

    /**
     * 无线回声值
     */
    private int mTubeVoiceWirelessEcho;

    /***
     * 有线混响开关状态
     */
    private boolean mTubeVoiceWiredReverberationSymbol;

    /***
     * 有线回声开关状态
     */
    private boolean mTubeVoiceWiredEchoSymbol;

    /**
     * 无线混响开关状态
     */
    private boolean mTubeVoiceWirelessReverberationSymbol;

    /**
     *  无线回声开关状态
     */
    private boolean mTubeVoiceWirelessEchoSymbol;

    /**
     * 有线混响值
     */
    private static final String PARAMS1 = "PARAMS1";

    /**
     * 有线回声值
     */
    private static final String PARAMS2 = "PARAMS2";

    /**
     * 无线混响值
     */
    private static final String PARAMS3 = "PARAMS3";

    /**
     * 无线回声值
     */
    private static final String PARAMS4 = "PARAMS4";

    /***
     * 有线混响开关状态
     */
    private static final String PARAMS5 = "PARAMS5";

    /***
     * 有线回声开关状态
     */
    private static final String PARAMS6 = "PARAMS6";

    /**
     * 无线混响开关状态
     */
    private static final String PARAMS7 = "PARAMS7";

    /**
     *  无线回声开关状态
     */
    private static final String PARAMS8 = "PARAMS8";

    /**
     * Handle returned by ButterKnife.bind; onDestroyView uses it to clear the four dial fields and
     * then drops it.
     */
    private Unbinder unbinder;

    /**
     * Packs the four levels under PARAMS1..PARAMS4 and the four switch states under
     * PARAMS5..PARAMS8; onCreate reads them back with the same keys, so the pairing of key and
     * value must match there. Levels are stored as given, with no clamping to 0..100.
     */
    public static SimpleVoiceTubeEffectFragment newInstance(int wiredReverberation, int wiredEcho, int wirelessReverberation, int wirelessEcho,
                                                            boolean wiredReverberationSymbol, boolean wiredEchoSymbol,
                                                            boolean wirelessReverberationSymbol, boolean wirelessEchoSymbol) {
        SimpleVoiceTubeEffectFragment fragment = new SimpleVoiceTubeEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS1, wiredReverberation);
        bundle.putInt(PARAMS2, wiredEcho);
        bundle.putInt(PARAMS3, wirelessReverberation);
        bundle.putInt(PARAMS4, wirelessEcho);
        bundle.putBoolean(PARAMS5, wiredReverberationSymbol);
        bundle.putBoolean(PARAMS6, wiredEchoSymbol);
        bundle.putBoolean(PARAMS7, wirelessReverberationSymbol);
        bundle.putBoolean(PARAMS8, wirelessEchoSymbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces all eight stored values and redraws the four dial numbers. Because initView writes
     * to the dials, this needs the views bound, between onCreateView and onDestroyView. Nothing is
     * posted here, so subscribers see the new levels only after the next turn of a dial.
     */
    public void setEntity(int wiredReverberation, int wiredEcho, int wirelessReverberation, int wirelessEcho,
                          boolean wiredReverberationSymbol, boolean wiredEchoSymbol,
                          boolean wirelessReverberationSymbol, boolean wirelessEchoSymbol) {
        initData(wiredReverberation,  wiredEcho,  wirelessReverberation,  wirelessEcho, wiredReverberationSymbol,
                wiredEchoSymbol, wirelessReverberationSymbol, wirelessEchoSymbol);

        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all levels stay 0 and all switch states false.
        if (getArguments() != null) {

            // getInt returns 0 and getBoolean returns false for a missing key, so a partly filled
            // bundle still gives defined values.
            int wiredReverberation =  getArguments().getInt(PARAMS1);
            int wiredEcho =  getArguments().getInt(PARAMS2);
            int wirelessReverberation =  getArguments().getInt(PARAMS3);
            int wirelessEcho =  getArguments().getInt(PARAMS4);

            boolean wiredReverberationSymbol = getArguments().getBoolean(PARAMS5);
            boolean wiredEchoSymbol = getArguments().getBoolean(PARAMS6);
            boolean wirelessReverberationSymbol = getArguments().getBoolean(PARAMS7);
            boolean wirelessEchoSymbol = getArguments().getBoolean(PARAMS8);

            initData(wiredReverberation,  wiredEcho,  wirelessReverberation,  wirelessEcho, wiredReverberationSymbol,
                    wiredEchoSymbol, wirelessReverberationSymbol, wirelessEchoSymbol);
        }

    }

    /**
     * The one place that stores the eight values, used by both onCreate and setEntity. Values are
     * copied unchecked, so a level outside 0..100 is shown as is until a dial is turned and the
     * setter clamps it.
     */
    private void initData(int wiredReverberation, int wiredEcho, int wirelessReverberation, int wirelessEcho,
                          boolean wiredReverberationSymbol, boolean wiredEchoSymbol,
                          boolean wirelessReverberationSymbol, boolean wirelessEchoSymbol) {
        mTubeVoiceWiredReverberation = wiredReverberation;
        mTubeVoiceWiredEcho = wiredEcho;
        mTubeVoiceWirelessReverberation = wirelessReverberation;
        mTubeVoiceWirelessEcho = wirelessEcho;
        mTubeVoiceWiredReverberationSymbol = wiredReverberationSymbol;
        mTubeVoiceWiredEchoSymbol = wiredEchoSymbol;
        mTubeVoiceWirelessReverberationSymbol = wirelessReverberationSymbol;
        mTubeVoiceWirelessEchoSymbol = wirelessEchoSymbol;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_voice_tube_effect, container, false);
        // Binding fills the four dial fields from the inflated layout; everything that touches the
        // dials must run after this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the dials exist and onCreate has already loaded the
        // arguments; listeners are attached only after this first draw.
        initView();

        initTouchEvent();
    }

    /**
     * Links each dial's big and small turntable to the setter for that dial's own level. The big
     * turntable passes its rotation value straight through, while the small one doubles it: a
     * value of 3 adds 3 from the big turntable and 6 from the small one.
     */
    private void initTouchEvent() {
        clWiredReverberation.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredReverberationVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredReverberationVolume(rotationAngle * 2);
            }
        });

        clWiredEcho.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredEchoVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWiredEchoVolume(rotationAngle * 2);
            }
        });

        clWirelessReverberation.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessReverberationVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessReverberationVolume(rotationAngle * 2);
            }
        });

        clWirelessEcho.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessEchoVolume(rotationAngle);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentWirelessEchoVolume(rotationAngle * 2);
            }
        });
    }


    /***
     * 设置有线混响值（0~100）
     */
    private void setCurrentWiredReverberationVolume(int angle) {
        // The rotation value is added to the current level and the sum is clamped. At 95, a
        // rotation of 10 gives 105, which is cut to 100; at 4, a rotation of -9 gives -5, which is
        // raised to 0.
        mTubeVoiceWiredReverberation += angle;
        if (mTubeVoiceWiredReverberation > 100) {
            mTubeVoiceWiredReverberation = 100;
        }

        if (mTubeVoiceWiredReverberation < 0) {
            mTubeVoiceWiredReverberation = 0;
        }

        // The dial shows the clamped level, not the raw sum.
        clWiredReverberation.setTurnTableValue(String.valueOf(mTubeVoiceWiredReverberation));

        // The switch state goes out as 1 or 0. It is assigned only in initData, so turning a dial
        // never changes it.
        int symbol = mTubeVoiceWiredReverberationSymbol ? 1 : 0;
        EventBusMessageEventInfo infoEffect = new EventBusMessageEventInfo("wired_effect_reverberation", mTubeVoiceWiredReverberation, symbol);
        // Posting with this tag reaches only subscribers declared for the same tag string; all
        // four setters use it.
        EventBus.getDefault().post(infoEffect, "cn.com.jaltevio.effector.major.audio.tag");
    }


    /***
     * 设置有线回声值（0~100）
     */
    private void setCurrentWiredEchoVolume(int angle) {
        // Same add-then-clamp to 0..100, applied to the wired echo level.
        mTubeVoiceWiredEcho += angle;
        if (mTubeVoiceWiredEcho > 100) {
            mTubeVoiceWiredEcho = 100;
        }

        if (mTubeVoiceWiredEcho < 0) {
            mTubeVoiceWiredEcho = 0;
        }

        clWiredEcho.setTurnTableValue(String.valueOf(mTubeVoiceWiredEcho));

        int symbol = mTubeVoiceWiredEchoSymbol ? 1 : 0;
        // Differs from the other setters only in the event name, which says which of the four
        // levels changed.
        EventBusMessageEventInfo infoEffect = new EventBusMessageEventInfo("wired_effect_echo", mTubeVoiceWiredEcho, symbol);
        EventBus.getDefault().post(infoEffect, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /***
     * 设置无线混响值（0~100）
     */
    private void setCurrentWirelessReverberationVolume(int angle) {
        // Same add-then-clamp to 0..100, applied to the wireless reverberation level.
        mTubeVoiceWirelessReverberation += angle;
        if (mTubeVoiceWirelessReverberation > 100) {
            mTubeVoiceWirelessReverberation = 100;
        }

        if (mTubeVoiceWirelessReverberation < 0) {
            mTubeVoiceWirelessReverberation = 0;
        }

        clWirelessReverberation.setTurnTableValue(String.valueOf(mTubeVoiceWirelessReverberation));

        int symbol = mTubeVoiceWirelessReverberationSymbol ? 1 : 0;
        EventBusMessageEventInfo infoEffect = new EventBusMessageEventInfo("wireless_effect_reverberation", mTubeVoiceWirelessReverberation, symbol);
        EventBus.getDefault().post(infoEffect, "cn.com.jaltevio.effector.major.audio.tag");
    }


    /***
     * 设置无线回声值（0~100）
     */
    private void setCurrentWirelessEchoVolume(int angle) {
        // Same add-then-clamp to 0..100, applied to the wireless echo level.
        mTubeVoiceWirelessEcho += angle;
        if (mTubeVoiceWirelessEcho > 100) {
            mTubeVoiceWirelessEcho = 100;
        }

        if (mTubeVoiceWirelessEcho < 0) {
            mTubeVoiceWirelessEcho = 0;
        }

        clWirelessEcho.setTurnTableValue(String.valueOf(mTubeVoiceWirelessEcho));


        int symbol = mTubeVoiceWirelessEchoSymbol ? 1 : 0;
        EventBusMessageEventInfo infoEffect = new EventBusMessageEventInfo("wireless_effect_echo", mTubeVoiceWirelessEcho, symbol);
        EventBus.getDefault().post(infoEffect, "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Reads only the stored fields, so calling it again from setEntity refreshes the four numbers
     * and sets the same backgrounds again.
     */
    private void initView() {
        //转盘数值
        clWiredReverberation.setTurnTableValue(String.valueOf(mTubeVoiceWiredReverberation));

        clWiredEcho.setTurnTableValue(String.valueOf(mTubeVoiceWiredEcho));

        clWirelessReverberation.setTurnTableValue(String.valueOf(mTubeVoiceWirelessReverberation));

        clWirelessEcho.setTurnTableValue(String.valueOf(mTubeVoiceWirelessEcho));

        // The three images go to every dial in the same order: shine, big circle, little circle.
        int shine = R.drawable.effect_shine_circle;
        int big = R.drawable.effect_big_circle;
        int little = R.drawable.effect_little_circle;
        //转盘背景样式
        clWiredReverberation.setTurnBackgroundResource(shine, big, little);
        clWiredEcho.setTurnBackgroundResource(shine, big, little);
        clWirelessReverberation.setTurnBackgroundResource(shine, big, little);
        clWirelessEcho.setTurnBackgroundResource(shine, big, little);
    }

    @Override
    public void onDestroyView() {
        // Unbinding once and dropping the handle avoids a second unbind, which the binding object
        // would reject with an exception.
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
