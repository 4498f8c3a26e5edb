/*
 * Shows three rotary controls for low, mid and high microphone EQ gain and five preset buttons,
 * posting changes on the default EventBus under the shared audio tag. The factory stores a
 * MicrophoneEntity, and onCreate reads it and takes the EQ point count from its list.
 * onActivityCreated, only if the entity exists, seeds the three gains from points 6, 10 and 13
 * when the list is long enough, then attaches listeners. A turn adds to a gain, clamps it between
 * -24 and 12, rounds it to one decimal and posts it with its point index. A preset tap selects one
 * button, posts its number and sets the shown gains to fixed values.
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
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMicroFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Gain limits in dB used by all three setCurrent methods; their early returns compare against
     * these values exactly.
     */
    private static final int MAX_GAIN = 12;
    private static final int MIN_GAIN = -24;

    private MicrophoneEntity mEntity;
    /**
     * Starts as the length of the default frequency table and is replaced by the entity's list
     * size when a list exists; initView requires the list to reach this size.
     */
    private int maxPointNum = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length;

    /**
     * Displayed gains. The setCurrent methods keep them within the gain range and rounded to one
     * decimal, while preset taps overwrite them with fixed values.
     */
    private float mLowGain;
    private float mMidGain;
    private float mHighGain;

    private Unbinder unbinder;

    @BindView(R2.id.cl_low)
    EffectTurnTableCombinationLayout clLow;
    @BindView(R2.id.cl_high)
    EffectTurnTableCombinationLayout clHigh;
    @BindView(R2.id.cl_mid)
    EffectTurnTableCombinationLayout clMid;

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

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param entity   话筒配置实体
     * @return A new instance of fragment SimpleMicroFragment.
     */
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
            // Without an EQ list, maxPointNum keeps its default and initView skips seeding.
            if (mEntity != null && mEntity.getEqUiList() != null) {
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.effect_fragment_simple_micro, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No entity means no gains are seeded and no listeners are attached.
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
        // Cleared after use so a repeated call never reaches unbind twice, which would throw.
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
        List<EqPoints> uiList = mEntity.getEqUiList();
        // Indexes 6, 10 and 13 are read, so the list needs more than 13 entries; with fewer, the
        // controls keep their layout values and no preset is marked.
        if (uiList != null && uiList.size() >= maxPointNum && uiList.size() > 13) {
            mLowGain = (float) uiList.get(6).getGain();
            mMidGain = (float) uiList.get(10).getGain();
            mHighGain = (float) uiList.get(13).getGain();
            // Zero angles only round and display the seeded gains, and passing false means nothing
            // is posted.
            setCurrentLow(0, false);
            setCurrentMid(0, false);
            setCurrentHigh(0, false);
            noSelectedEqView();
            tvEq00.setSelected(true);
        }
    }

    /**
     * 初始化触摸事件
     */
    private void initTouchEvent() {
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big turntable moves gain five times slower than the small one: an angle of 3
                // adds 0.6 dB, while the small turntable adds its angle in whole dB.
                setCurrentLow(rotationAngle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentLow(rotationAngle, true);
            }
        });
        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMid(rotationAngle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentMid(rotationAngle, true);
            }
        });
        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentHigh(rotationAngle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                setCurrentHigh(rotationAngle, true);
            }
        });
    }

    @OnClick({R2.id.tv_eq_00,R2.id.tv_eq_01,R2.id.tv_eq_02,R2.id.tv_eq_03,R2.id.tv_eq_04})
    public void onClickView(View v) {
        int id = v.getId();

        // Each branch clears the selection, marks the tapped button, posts the preset number and
        // sets the three local gains; only the preset number is posted, not the gains.
        if (R.id.tv_eq_00 == id) {
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);
            // Presets 0 and 4 both set all three gains to zero.
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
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
            mLowGain = -1f;
            mMidGain = 1.4f;
            mHighGain = 1.6f;
        } else if (R.id.tv_eq_03 == id) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);
            mLowGain = -2;
            mMidGain = 2;
            mHighGain = 1.4f;
        } else if (R.id.tv_eq_04 == id) {
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        }

        // Runs after any branch, so the three controls reflect the gains just set.
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    /**
     * 选中取消
     */
    private void noSelectedEqView() {
        // Clears all five buttons so the next setSelected(true) leaves exactly one marked.
        tvEq00.setSelected(false);
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
        tvEq04.setSelected(false);
    }

    /**
     * 配置话筒低频增益
     */
    private void setCurrentLow(float rotationAngle, boolean executeCommand) {
        // An increase at the top or a decrease at the bottom returns before anything changes, so
        // holding past a limit posts nothing. The exact comparison holds because a stored gain at
        // a limit was either clamped to it or rounded to 12.0 or -24.0.
        if (mLowGain == MAX_GAIN && rotationAngle > 0) {
            return;
        }
        if (mLowGain == MIN_GAIN && rotationAngle < 0) {
            return;
        }

        // Any manual turn, including the zero-angle calls from initView, moves the selection back
        // to the first preset.
        noSelectedEqView();
        tvEq00.setSelected(true);

        mLowGain += rotationAngle;

        if (mLowGain > MAX_GAIN) {
            mLowGain = MAX_GAIN;
        }

        if (mLowGain < MIN_GAIN) {
            mLowGain = MIN_GAIN;
        }
        // Rounds the float's exact binary value half-up to one decimal, so a sum such as 0.6f plus
        // 0.2f is shown and stored as 0.8 rather than with float noise.
        BigDecimal b = new BigDecimal(mLowGain);
        mLowGain = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));

        // With false, as passed from initView, only the display changes.
        if (!executeCommand) {
            return;
        }

        // 发送数据
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_micro_gain",
                        mLowGain, 6),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 配置话筒中频增益
     */
    private void setCurrentMid(float rotationAngle, boolean executeCommand) {
        // Follows the same steps as setCurrentLow; the post carries 10, the index this gain was
        // seeded from.
        if (mMidGain == MAX_GAIN && rotationAngle > 0) {
            return;
        }
        if (mMidGain == MIN_GAIN && rotationAngle < 0) {
            return;
        }

        noSelectedEqView();
        tvEq00.setSelected(true);

        mMidGain += rotationAngle;

        if (mMidGain > MAX_GAIN) {
            mMidGain = MAX_GAIN;
        }

        if (mMidGain < MIN_GAIN) {
            mMidGain = MIN_GAIN;
        }
        BigDecimal b = new BigDecimal(mMidGain);
        mMidGain = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));

        if (!executeCommand) {
            return;
        }

        // 发送数据
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_micro_gain",
                        mMidGain, 10),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 配置话筒高频增益
     */
    private void setCurrentHigh(float rotationAngle, boolean executeCommand) {
        // Follows the same steps for the high band, posting with 13, the index this gain was
        // seeded from.
        if (mHighGain == MAX_GAIN && rotationAngle > 0) {
            return;
        }
        if (mHighGain == MIN_GAIN && rotationAngle < 0) {
            return;
        }

        noSelectedEqView();
        tvEq00.setSelected(true);

        mHighGain += rotationAngle;

        if (mHighGain > MAX_GAIN) {
            mHighGain = MAX_GAIN;
        }

        if (mHighGain < MIN_GAIN) {
            mHighGain = MIN_GAIN;
        }
        BigDecimal b = new BigDecimal(mHighGain);
        mHighGain = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));

        if (!executeCommand) {
            return;
        }

        // 发送数据
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_micro_gain",
                        mHighGain, 13),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * 设置均衡器
     */
    private void setEqType(int eqType) {
        // 发送数据
        EventBus.getDefault().post(
                new EventBusMessageEventInfo(
                        "simple_control_micro_eq_type",
                        eqType, true),
                "cn.com.jaltevio.effector.major.audio.tag");
    }
}
