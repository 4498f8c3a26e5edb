/*
 * Shows low, mid and high microphone EQ knobs plus five preset buttons, and posts gain changes on
 * the EventBus under the shared audio tag. newInstance stores the microphone entity as an
 * argument. onCreate restores it and takes the EQ point count from its list, and onActivityCreated
 * loads the three starting gains from list positions 6, 10 and 13 before attaching the knob
 * listeners. A knob move adds a step to one gain, then clamps it, rounds it to one decimal, shows
 * it in dB and posts it with that same position. Preset buttons post an EQ type and show fixed
 * gains.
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
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMicroFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Limits in dB. A gain sitting exactly on a limit ignores steps that push further past it.
     */
    private static final int MAX_GAIN = 12;
    private static final int MIN_GAIN = -24;

    private Unbinder unbinder;

    private MicrophoneEntity mEntity;

    /**
     * Expected number of EQ points: the default frequency table's length, replaced in onCreate by
     * the entity list's size when the entity has a list.
     */
    private int maxPointNum = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length;
    /**
     * Gains in dB for the three bands, held to one decimal by the setters.
     */
    private float mLowGain;
    private float mMidGain;
    private float mHighGain;

    @BindView(R2.id.cl_low)
    EffectTurnTableCombinationLayout clLow;
    @BindView(R2.id.cl_mid)
    EffectTurnTableCombinationLayout clMid;
    @BindView(R2.id.cl_high)
    EffectTurnTableCombinationLayout clHigh;

    @BindView(R2.id.tv_eq_00)
    TextView tvEq00;
    @BindView(R2.id.tv_eq_01)
    TextView tvEq01;
    @BindView(R2.id.tv_eq_02)
    TextView tvEq02;
    @BindView(R2.id.tv_eq_03)
    TextView tvEq03;
    @BindView(R2.id.tv_eq_04)
    TextView tvEq04;

    public SimpleMicroFragment() {
    }

    public static SimpleMicroFragment newInstance(MicrophoneEntity entity) {
        SimpleMicroFragment fragment = new SimpleMicroFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MicrophoneEntity) getArguments().getSerializable(ARG_PARAM1);
            // An entity without an EQ list keeps the default count, and initView then returns
            // early because the list is null.
            if (mEntity != null && mEntity.getEqUiList() != null) {
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_simple_micro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and the setters read mEntity, so without it the knobs get no values or
        // listeners.
        if (mEntity == null) return;
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        List<EqPoints> list = mEntity.getEqUiList();
        // Position 13 is read, so a list of 13 or fewer points leaves every gain at 0 with nothing
        // displayed or selected.
        if (list == null || list.size() < maxPointNum || list.size() <= 13) return;

        // Positions 6, 10 and 13 hold the low, mid and high bands, and the setters post back with
        // these same numbers.
        mLowGain = (float) list.get(6).getGain();
        mMidGain = (float) list.get(10).getGain();
        mHighGain = (float) list.get(13).getGain();

        // Zero steps with sending off clamp, round and display the loaded gains without posting
        // them.
        setCurrentLow(0, false);
        setCurrentMid(0, false);
        setCurrentHigh(0, false);
        // Starts with the first preset marked, the same state that every knob move leaves behind.
        noSelectedEqView();
        tvEq00.setSelected(true);
    }

    private void initTouchEvent() {

        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The large dial moves in fifths of its step, so an angle of 3 adds 0.6 dB. The
                // small dial adds its whole step in dB.
                setCurrentLow(angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLow(angle, true);
            }
        });

        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid(angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid(angle, true);
            }
        });

        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh(angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh(angle, true);
            }
        });

    }

    /**
     * Each preset clears the selection, marks its button, posts its type from 0 to 4 and sets the
     * three gains to fixed values. Those gains are shown here but not posted, and presets 0 and 4
     * both show 0.0 dB on every knob.
     */
    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03, R2.id.tv_eq_04})
    public void onClickView(View view) {
        int id = view.getId();

        if (R.id.tv_eq_00 == id) {
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);
            mLowGain = 0f;
            mMidGain = 0f;
            mHighGain = 0f;
        } else if (R.id.tv_eq_01 == id) {
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);
            mLowGain = 0.6f;
            mMidGain = 0.8f;
            mHighGain = 1.0f;
        } else if (R.id.tv_eq_02 == id) {
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);
            mLowGain = -1.0f;
            mMidGain = 1.4f;
            mHighGain = 1.6f;
        } else if (R.id.tv_eq_03 == id) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);
            mLowGain = -2.0f;
            mMidGain = 2.0f;
            mHighGain = 1.4f;
        } else if (R.id.tv_eq_04 == id) {
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);
            mLowGain = 0f;
            mMidGain = 0f;
            mHighGain = 0f;
        }

        // String.valueOf on a float always shows at least one decimal, so 0f reads as "0.0 dB".
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    private void noSelectedEqView() {
        tvEq00.setSelected(false);
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
        tvEq04.setSelected(false);
    }

    /**
     * 设置低音
     *
     * @param gain  增益增量，结果限制在-24dB到12dB
     * @param ifSend 是否下发
     */
    private void setCurrentLow(float gain, boolean ifSend) {
        // A gain at a limit returns here before the selection or the display changes. Otherwise
        // any step, even 0, moves the selection back to the first preset, and the gain is clamped
        // and rounded half up to one decimal. For example, -23.8 plus -0.6 gives -24.4, which is
        // clamped to -24.0.
        if ((mLowGain == MAX_GAIN) && (gain > 0)) return;
        if ((mLowGain == MIN_GAIN) && (gain < 0)) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mLowGain += gain;
        if (mLowGain > MAX_GAIN) mLowGain = MAX_GAIN;
        if (mLowGain < MIN_GAIN) mLowGain = MIN_GAIN;
        // BigDecimal rounding removes the float error that repeated fifths build up, so a sum like
        // 0.6 plus 0.2 is stored and shown as 0.8 rather than a long fraction.
        mLowGain = new BigDecimal(mLowGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if (!ifSend) return;
        // Posts the rounded gain with 6, the list position initView reads the low band from, plus
        // a null final argument.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
                mLowGain, 6, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 设置中音
     *
     * @param gain  增益增量，结果限制在-24dB到12dB
     * @param ifSend 是否下发
     */
    private void setCurrentMid(float gain, boolean ifSend) {
        // Follows the same guard, clamp, rounding and selection rules as setCurrentLow, for the
        // mid band.
        if ((mMidGain == MAX_GAIN) && (gain > 0)) return;
        if ((mMidGain == MIN_GAIN) && (gain < 0)) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mMidGain += gain;
        if (mMidGain > MAX_GAIN) mMidGain = MAX_GAIN;
        if (mMidGain < MIN_GAIN) mMidGain = MIN_GAIN;
        mMidGain = new BigDecimal(mMidGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (!ifSend) return;
        // Mid-band changes are posted with position 10, matching the list entry initView loads.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
                mMidGain, 10, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 设置高音
     *
     * @param gain  增益增量，结果限制在-24dB到12dB
     * @param ifSend 是否下发
     */
    private void setCurrentHigh(float gain, boolean ifSend) {
        // Follows the same rules as setCurrentLow, for the high band.
        if ((mHighGain == MAX_GAIN) && (gain > 0)) return;
        if ((mHighGain == MIN_GAIN) && (gain < 0)) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mHighGain += gain;
        if (mHighGain > MAX_GAIN) mHighGain = MAX_GAIN;
        if (mHighGain < MIN_GAIN) mHighGain = MIN_GAIN;
        mHighGain = new BigDecimal(mHighGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if (!ifSend) return;
        // High-band changes are posted with position 13, matching the list entry initView loads.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
                mHighGain, 13, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Posts the preset number with a true flag under the shared tag. The gains shown for a preset
     * are not part of this event.
     */
    private void setEqType(int type) {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_eq_type",
                type, true), "cn.com.jaltevio.effector.major.audio.tag");
    }

}
