/*
 * Offers a simple microphone equalizer with high, mid and low gain dials and five preset buttons.
 * onCreate reads a microphone entity from the arguments, onCreateView inflates and binds the
 * views, and onActivityCreated attaches the dial listeners only when an entity is present. Turning
 * a dial adds the step to that band's gain, clamps it to -24 to +12 dB, rounds it to one decimal,
 * selects the first button and posts the gain on the event bus. Pressing a preset selects its
 * button, posts the preset index and shows that preset's fixed gains without posting them.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMicroFragment extends Fragment {

    /**
     * Key under which newInstance stores the entity.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * 最小增益值：－24DB
     */
    private static final int MIN_GAIN = -24;
    /**
     * 最大增益值：12DB
     */
    private static final int MAX_GAIN = 12;

    @BindView(R2.id.cl_high)
    EffectTurnTableCombinationLayout clHigh;
    @BindView(R2.id.cl_mid)
    EffectTurnTableCombinationLayout clMid;
    @BindView(R2.id.cl_low)
    EffectTurnTableCombinationLayout clLow;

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

    private MicrophoneEntity mEntity;

    /**
     * Gains start at 0 dB and change through the dials or the presets. The dial path keeps them
     * between MIN_GAIN and MAX_GAIN with one decimal.
     */
    private float mHighGain;    //H、Mid、Low(-24dB, +12dB)
    private float mMidGain;
    private float mLowGain;

    /**
     * Starts as the length of the default frequency table. onCreate replaces it with the size of
     * the entity's EQ list.
     */
    private int maxPointNum = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length; //Eq段数

    private Unbinder unbinder;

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
            if (mEntity != null) {
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fourinone_fragment_simple_micro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity, neither initView nor the listener setup runs, since both use the
        // entity or its dials.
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
        List<EqPoints> eqPointsList = mEntity.getEqUiList();
        if (eqPointsList != null && eqPointsList.size() < maxPointNum) {
            return;
        }
    }


    private void initTouchEvent() {
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big dial moves the gain by a fifth of the angle, so an angle of 3 gives a
                // 0.6 dB step. The small dial moves it by the full angle in dB.
                setCurrentLow(angle / 5.0f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLow(angle, true);
            }
        });

        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid(angle / 5.0f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid(angle, true);
            }
        });

        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh(angle / 5.0f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh(angle, true);
            }
        });
    }

    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03, R2.id.tv_eq_04})
    public void onClickView(View v) {
        int id = v.getId();
        // Buttons 0 and 4 both reset every gain to 0 but post different preset indexes, 0 and 4.
        if (R.id.tv_eq_00 == id) {
            //自定义
            noSelectedEqView();
            tvEq00.setSelected(true);
            // Only the preset index is posted. The gains assigned below are shown on the dials,
            // but no gain messages are sent for them.
            setEqType(0);
            mHighGain = 0;
            mMidGain = 0;
            mLowGain = 0;
        } else if (R.id.tv_eq_01 == id) {
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);
            mHighGain = 1.0f;
            mMidGain = 0.8f;
            mLowGain = 0.6f;
        } else if (R.id.tv_eq_02 == id) {
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);
            mHighGain = 1.6f;
            mMidGain = 1.4f;
            mLowGain = -1.0f;
        } else if (R.id.tv_eq_03 == id) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);
            mHighGain = 1.4f;
            mMidGain = 2.0f;
            mLowGain = -2.0f;
        } else if (R.id.tv_eq_04 == id) {
            //平直
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);
            mHighGain = 0;
            mMidGain = 0;
            mLowGain = 0;
        }
        // This runs for any clicked id, so the dials are refreshed even when no branch matched.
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

    private void setCurrentLow(float angle, boolean sendOrder) {
        // A further turn past a limit returns before anything changes. The equality holds because
        // clamping assigns the exact limit: 11.5 plus a step of 1 gives 12.5, which is clamped to
        // 12.0, and a later positive step stops here.
        if (mLowGain == MAX_GAIN && angle > 0) return;
        if (mLowGain == MIN_GAIN && angle < 0) return;
        // Any manual dial change marks button 0 as selected, moving the selection off whichever
        // preset was active.
        noSelectedEqView();
        tvEq00.setSelected(true);
        mLowGain += angle;
        if (mLowGain > MAX_GAIN) mLowGain = MAX_GAIN;
        if (mLowGain < MIN_GAIN) mLowGain = MIN_GAIN;
        // new BigDecimal takes the float's exact binary value. For example, 0.6f plus 0.6f is
        // about 1.20000005, and scale 1 with half-up rounding gives 1.2, so the label reads 1.2 dB
        // instead of a long float.
        mLowGain = new BigDecimal(mLowGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if (!sendOrder) return;
        // The second value is 6 here, 10 for the mid band and 13 for the high band.
        sendGain(mLowGain, 6);
    }

    private void setCurrentMid(float angle, boolean sendOrder) {
        // Same guards, selection, clamping and rounding as setCurrentLow, applied to the mid band.
        if (mMidGain == MAX_GAIN && angle > 0) return;
        if (mMidGain == MIN_GAIN && angle < 0) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mMidGain += angle;
        if (mMidGain > MAX_GAIN) mMidGain = MAX_GAIN;
        if (mMidGain < MIN_GAIN) mMidGain = MIN_GAIN;
        mMidGain = new BigDecimal(mMidGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (!sendOrder) return;
        sendGain(mMidGain, 10);
    }

    private void setCurrentHigh(float angle, boolean sendOrder) {
        // Same guards, selection, clamping and rounding as setCurrentLow, applied to the high
        // band.
        if (mHighGain == MAX_GAIN && angle > 0) return;
        if (mHighGain == MIN_GAIN && angle < 0) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mHighGain += angle;
        if (mHighGain > MAX_GAIN) mHighGain = MAX_GAIN;
        if (mHighGain < MIN_GAIN) mHighGain = MIN_GAIN;
        mHighGain = new BigDecimal(mHighGain).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if (!sendOrder) return;
        sendGain(mHighGain, 13);
    }

    /**
     * 发送Gain
     */
    private void sendGain(float data, int freq) {
        // EventBus发送数据
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain", data, freq), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 设置Eq类型
     *
     * @param freq Eq类型
     */
    private void setEqType(int freq) {
        // EventBus发送数据
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_eq_type", freq, true), "cn.com.jaltevio.effector.major.audio.tag");
    }


}
