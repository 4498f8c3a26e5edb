/*
 * Edits a microphone equaliser through three knobs for low, mid and high gain in dB, plus five
 * preset labels. A knob turn moves one gain, clamps it to -24..12 and rounds it to one decimal. It
 * then marks the first preset as selected and posts the gain on the default EventBus. A preset
 * click posts an EQ type and sets the three gains for display only. The entity arrives as a
 * fragment argument, and the knob listeners are installed in onActivityCreated only when that
 * entity is present.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMicroFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Limits in dB for every band. The setters compare against them exactly, which works because
     * clamping stores these exact values.
     */
    private static final int MIN_GAIN = -24;
    private static final int MAX_GAIN = 12;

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

    private MicrophoneEntity mEntity;
    /**
     * Gains start at 0f and change only through knob turns and preset clicks; they are never read
     * from mEntity.
     */
    private float mLowGain;
    private float mMidGain;
    private float mHighGain;
    private Unbinder unbinder;
    // 频段总数
    private int maxPointNum = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length;

    public SimpleMicroFragment() {
    }

    public static SimpleMicroFragment newInstance(MicrophoneEntity microphoneEntity) {
        SimpleMicroFragment fragment = new SimpleMicroFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, microphoneEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        mEntity = (MicrophoneEntity) getArguments().getSerializable(ARG_PARAM1);
        // The point count falls back to the default frequency table's length and takes the
        // entity's list size when both are present.
        if (null != mEntity && null != mEntity.getEqUiList()) {
            maxPointNum = mEntity.getEqUiList().size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1517_fragment_simple_micro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity no listener is attached, so no gain setter is ever called.
        if (null == mEntity) return;
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a second call away from unbind, which throws on a repeat.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        // 获取当前频段
        List<EqPoints> eqUiList = mEntity.getEqUiList();
        if (null != eqUiList) {
            if (eqUiList.size() < maxPointNum) return;
        }
    }

    private void initTouchEvent() {
        // 低音
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                // The big ring moves a gain by a fifth of its angle and the small ring by the
                // whole angle. An angle of 3 is therefore 0.6 dB on the big ring and 3 dB on the
                // small one.
                setCurrentLow(currentRotationAngle/5f, true);
            }
            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentLow(currentRotationAngle, true);
            }
        });
        // 中音
        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMid(currentRotationAngle/5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentMid(currentRotationAngle, true);
            }
        });
        // 高音
        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentHigh(currentRotationAngle/5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int currentRotationAngle) {
                setCurrentHigh(currentRotationAngle, true);
            }
        });
    }

    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03, R2.id.tv_eq_04})
    public void onClickView(View v) {
        // Each preset clears all labels, selects its own and posts its index as the EQ type. It
        // then sets gains that are only displayed, with no gain events sent. Presets 0 and 4 both
        // show 0 dB on every band.
        int i = v.getId();
        if (R.id.tv_eq_00 == i) {
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        }
        else if (R.id.tv_eq_01 == i) {
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);
            mLowGain = 0.6f;
            mMidGain = 0.8f;
            mHighGain = 1f;
        }
        else if (R.id.tv_eq_02 == i) {
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);
            mLowGain = -1f;
            mMidGain = 1.4f;
            mHighGain = 1.6f;
        }
        else if (R.id.tv_eq_03 == i) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);
            mLowGain = -2f;
            mMidGain = 2f;
            mHighGain = 1.4f;
        }
        else if (R.id.tv_eq_04 == i) {
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        }
        // Float text always has a decimal part, so 0f shows as "0.0 dB" and -1f as "-1.0 dB".
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    /**
     * Leaves all five labels unselected; every caller then selects exactly one.
     */
    private void noSelectedEqView() {
        tvEq00.setSelected(false);
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
        tvEq04.setSelected(false);
    }

    private void setCurrentLow(float rotationAngle, boolean isSend) {
        // At a limit, a turn further out returns before the preset selection changes, so pushing
        // past 12 dB posts nothing more.
        if (mLowGain == MAX_GAIN && rotationAngle > 0) return;
        if (mLowGain == MIN_GAIN && rotationAngle < 0) return;
        // Any manual change marks preset 0 as selected but, unlike a preset click, posts no EQ
        // type.
        noSelectedEqView();
        tvEq00.setSelected(true);
        mLowGain += rotationAngle;
        if (mLowGain > MAX_GAIN) mLowGain = MAX_GAIN;
        if (mLowGain < MIN_GAIN) mLowGain = MIN_GAIN;
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, keeping one decimal place. For example,
        // 11.6 plus a big-ring angle of 5 (1.0 dB) gives 12.6, which is clamped to 12 and shows
        // "12.0 dB".
        mLowGain = new BigDecimal(mLowGain).setScale(1, 4).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if (!isSend) return;
        // The low gain is posted with the fixed integer 6; mid and high use 10 and 13 with the
        // same key and tag.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
            mLowGain, 6), "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void setCurrentMid(float rotationAngle, boolean isSend) {
        if (mMidGain == MAX_GAIN && rotationAngle > 0) return;
        if (mMidGain == MIN_GAIN && rotationAngle < 0) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mMidGain += rotationAngle;
        if (mMidGain > MAX_GAIN) mMidGain = MAX_GAIN;
        if (mMidGain < MIN_GAIN) mMidGain = MIN_GAIN;
        mMidGain = new BigDecimal(mMidGain).setScale(1, 4).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (!isSend) return;
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
            mMidGain, 10), "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void setCurrentHigh(float rotationAngle, boolean isSend) {
        if (mHighGain == MAX_GAIN && rotationAngle > 0) return;
        if (mHighGain == MIN_GAIN && rotationAngle < 0) return;
        noSelectedEqView();
        tvEq00.setSelected(true);
        mHighGain += rotationAngle;
        if (mHighGain > MAX_GAIN) mHighGain = MAX_GAIN;
        if (mHighGain < MIN_GAIN) mHighGain = MIN_GAIN;
        mHighGain = new BigDecimal(mHighGain).setScale(1, 4).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if (!isSend) return;
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_gain",
            mHighGain, 13), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Posts the chosen preset index with the flag true under the shared tag; the gains set in
     * onClickView are not included.
     */
    private void setEqType(int type) {
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_micro_eq_type",
            type, true), "cn.com.jaltevio.effector.major.audio.tag");
    }
}
