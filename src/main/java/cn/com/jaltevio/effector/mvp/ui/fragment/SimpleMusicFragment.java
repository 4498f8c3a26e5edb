/*
 * Shows a simple three-band music equaliser with three turntable controls for low, mid and high
 * gain and six preset buttons for an equaliser type. The MusicEntity given to newInstance supplies
 * the starting gains from entries 3, 5 and 6 of its EQ list. Turning a control changes the
 * matching gain, clamps it to -24..12 dB, rounds it to one decimal, shows it and posts it on the
 * EventBus with that entry index. Picking a preset posts the preset number and only replaces the
 * gains shown on screen. Views are bound in onCreateView, set up in onActivityCreated and unbound
 * in onDestroyView.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 音乐简单模式
 */
public class SimpleMusicFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate for the serialised MusicEntity.
     */
    private static final String ARG_PARAM1 = "param1";

    private Unbinder unbinder;

    @BindView(R2.id.cl_low)
    EffectTurnTableCombinationLayout clLow;
    @BindView(R2.id.cl_mid)
    EffectTurnTableCombinationLayout clMid;
    @BindView(R2.id.cl_high)
    EffectTurnTableCombinationLayout clHigh;

    //均衡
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
    @BindView(R2.id.tv_eq_05)
    TextView tvEq05;

    /**
     * Minimum EQ list size that initView requires. It starts at the default frequency table length
     * and is replaced by the entity's own list size in onCreate.
     */
    private int maxPointNum = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length;
    /**
     * Gain limits in dB enforced by the three setCurrent methods. The exact equality checks there
     * work because the clamp stores these exact values.
     */
    private static final int MAX_GAIN = 12;
    private static final int MIN_GAIN = -24;


    /**
     * The entity read from the arguments. When it is null, the turntables never get touch
     * listeners.
     */
    private MusicEntity mEntity;
    /**
     * Current gains shown on clLow, clMid and clHigh, tied to EQ entries 3, 5 and 6.
     */
    private float mLowGain;
    private float mMidGain;
    private float mHighGain;

    public SimpleMusicFragment() {
    }

    /**
     * Use this factory instead of the constructor so the entity travels in the arguments bundle,
     * which the framework restores when it re-creates the fragment.
     */
    public static SimpleMusicFragment newInstance(MusicEntity data) {
        SimpleMusicFragment fragment = new SimpleMusicFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MusicEntity) getArguments().getSerializable(ARG_PARAM1);
            if (mEntity != null) {
                // size() is called directly on the result, so getEqUiList must not return null
                // here.
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.effect_fragment_simple_music, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity the gains stay at 0 and the turntables do not respond. The preset
        // buttons still work, because their clicks were bound in onCreateView.
        if (mEntity == null) {
            return;
        }
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // Nulling unbinder afterwards stops a repeated call from hitting the Unbinder's
        // already-cleared exception.
        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Reads the starting gains from list indices 3, 5 and 6, so the list needs at least seven
     * entries. Each setCurrent call with a step of 0 and isTurn false only rounds and shows its
     * gain, so loading never posts values back.
     */
    private void initView() {
        List<EqPoints> list = mEntity.getEqUiList();
        if (list != null && list.size() >= maxPointNum) {
            mLowGain = (float) list.get(3).getGain();
            mMidGain = (float) list.get(5).getGain();
            mHighGain = (float) list.get(6).getGain();

            setCurrentLow(0,false);
            setCurrentMid(0,false);
            setCurrentHigh(0,false);

            // Marks preset 0 as selected again; the setCurrent calls above have already done this.
            noSelectedEqView();
            tvEq00.setSelected(true);
        }
    }

    private void initTouchEvent() {
        // A big-wheel step is divided by 5 for fine control, while a small-wheel step adds whole
        // dB. A big distance of 3 moves the gain by 0.6 dB, and a small distance of 3 moves it by
        // 3 dB. The same mapping is repeated for the mid and high controls.
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int distance) {
                setCurrentLow((float) distance / 5,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int distance) {
                setCurrentLow(distance,true);
            }
        });

        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int distance) {
                setCurrentMid((float) distance / 5,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int distance) {
                setCurrentMid(distance,true);
            }
        });

        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int distance) {
                setCurrentHigh((float) distance / 5,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int distance) {
                setCurrentHigh(distance,true);
            }
        });
    }

    /**
     * Each branch highlights only its own button, posts its preset number through setEqType, and
     * loads fixed gains. These gains are only shown and are not posted as gain events.
     */
    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03, R2.id.tv_eq_04, R2.id.tv_eq_05})
    public void onClickView(View view) {
        int viewId = view.getId();
        if (R.id.tv_eq_00 == viewId) {
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);

            mLowGain = 0.0f;
            mMidGain = 0.0f;
            mHighGain = 0.0f;
        }

        else if (R.id.tv_eq_01 == viewId) {
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);

            mLowGain = 0.0f;
            mMidGain = 0.0f;
            mHighGain = 0.0f;
        }

        else if (R.id.tv_eq_02 == viewId) {
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);

            // Preset 2 shows "-1.0 dB", "1.0 dB" and "1.0 dB", because String.valueOf prints a
            // whole float with one decimal.
            mLowGain = -1.0f;
            mMidGain = 1.0f;
            mHighGain = 1.0f;
        }

        else if (R.id.tv_eq_03 == viewId) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);

            mLowGain = 0.8f;
            mMidGain = 1.2f;
            mHighGain = 0.8f;
        }

        else if (R.id.tv_eq_04 == viewId) {
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);

            mLowGain = -0.6f;
            mMidGain = 2.0f;
            mHighGain = 1.6f;
        }

        else if (R.id.tv_eq_05 == viewId) {
            noSelectedEqView();
            tvEq05.setSelected(true);
            setEqType(5);

            mLowGain = 0.4f;
            mMidGain = 1.4f;
            mHighGain = 1.8f;
        }

        // Preset gains skip the clamping and rounding in the setCurrent methods, so the float is
        // shown as String.valueOf prints it; for example, 1.2f gives "1.2 dB".
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    /**
     * Clears the selected state on all six preset buttons so the caller can then mark exactly one.
     */
    private void noSelectedEqView() {
        tvEq00.setSelected(false);
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
        tvEq04.setSelected(false);
        tvEq05.setSelected(false);
    }

    /**
     * If the gain already sits at a limit and the step pushes further out, the method returns
     * before anything changes, so no redraw or event happens. Any other step, even zero, marks
     * preset 0 as selected before the gain is changed.
     */
    private void setCurrentLow(float angle,boolean isTurn) {
        if (mLowGain == MAX_GAIN && angle > 0) {
            return;
        }else if (mLowGain == MIN_GAIN && angle < 0) {
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);

        mLowGain += angle;

        if (mLowGain > MAX_GAIN) {
            mLowGain = MAX_GAIN;
        }

        if (mLowGain < MIN_GAIN) {
            mLowGain = MIN_GAIN;
        }
        // new BigDecimal(float) holds the float's exact binary value, and rounding half up to one
        // decimal snaps the gain to tenths. For example, 1.25 becomes 1.3. A gain of 11.6 plus a
        // step of 1 is first clamped to 12.0, and the next positive step then returns early.
        BigDecimal db = new BigDecimal(mLowGain);
        mLowGain = db.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        // The initial display calls pass false and post nothing. A user turn posts the new low
        // gain with entry index 3.
        if (!isTurn) return;
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",
                                        mLowGain,
                                        3),"cn.com.jaltevio.effector.major.audio.tag");
    }
    /**
     * Works like setCurrentLow for the mid gain, and posts with entry index 5.
     */
    private void setCurrentMid(float angle,boolean isTurn) {
        if (mMidGain == MAX_GAIN && angle > 0) {
            return;
        }else if (mMidGain == MIN_GAIN && angle < 0) {
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);

        mMidGain += angle;

        if (mMidGain > MAX_GAIN) {
            mMidGain = MAX_GAIN;
        }

        if (mMidGain < MIN_GAIN) {
            mMidGain = MIN_GAIN;
        }
        BigDecimal db = new BigDecimal(mMidGain);
        mMidGain = db.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (!isTurn) return;
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",
                                        mMidGain,
                                        5),"cn.com.jaltevio.effector.major.audio.tag");
    }
    /**
     * Works like setCurrentLow for the high gain, and posts with entry index 6.
     */
    private void setCurrentHigh(float angle,boolean isTurn) {
        if (mHighGain == MAX_GAIN && angle > 0) {
            return;
        }else if (mHighGain == MIN_GAIN && angle < 0) {
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);

        mHighGain += angle;

        if (mHighGain > MAX_GAIN) {
            mHighGain = MAX_GAIN;
        }

        if (mHighGain < MIN_GAIN) {
            mHighGain = MIN_GAIN;
        }
        BigDecimal db = new BigDecimal(mHighGain);
        mHighGain = db.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if (!isTurn) return;
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",
                                        mHighGain,
                                        6),"cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Posts the preset number under "simple_control_music_eq_type" on the same tag as the gain
     * events. The true flag is passed along unchanged.
     */
    private void setEqType(int type) {
        EventBus.getDefault().post(
                new EventBusMessageEventInfo("simple_control_music_eq_type", type, true),
                "cn.com.jaltevio.effector.major.audio.tag");
    }

}
