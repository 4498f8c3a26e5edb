/*
 * A three-band music EQ screen with low, mid and high gains, driven by turntable controls and
 * preset buttons. The MusicEntity passed to newInstance is read back in onCreate, and views are
 * bound in onCreateView. Turntable listeners are attached in onActivityCreated only when an entity
 * exists. Turning a control goes through setCurrentLow, setCurrentMid or setCurrentHigh, which
 * adjust, clamp and round the band's gain, show it, and post it on the EventBus under one tag. A
 * preset button selects itself, posts only its preset index, and overwrites the three gains
 * locally for display.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMusicFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the MusicEntity and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private Unbinder unbinder;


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
    @BindView(R2.id.tv_eq_05)
    TextView tvEq05;

    /**
     * Gain limits in dB; every turntable change is clamped to the range -24 to 12.
     */
    private static final int MAX_GAIN = 12;
    private static final int MIN_GAIN = -24;

    private float mLowGain;
    private float mMidGain;
    private float mHighGain;
    /**
     * Starts as the length of the default frequency array and is replaced by the entity's EQ list
     * size in onCreate when an entity is present.
     */
    private int maxPointNum = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length;

    private MusicEntity mEntity;

    public SimpleMusicFragment() {

    }

    /**
     * Passing the entity through arguments rather than a field lets it be restored when the
     * fragment is recreated from its saved state.
     */
    public static SimpleMusicFragment newInstance(MusicEntity entity) {
        SimpleMusicFragment fragment = new SimpleMusicFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MusicEntity) getArguments().getSerializable(ARG_PARAM1);
            if (mEntity != null) {
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1517_fragment_simple_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity the turntables get no touch listeners. The preset buttons still work,
        // because their clicks are bound in onCreateView.
        if (mEntity == null) {
            return;
        }
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // Nulling after unbind keeps a repeated onDestroyView from calling unbind again, which
        // would throw because the bindings are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    private void initView() {
        List<EqPoints> eqUiList = mEntity.getEqUiList();
        if (eqUiList != null && eqUiList.size() < maxPointNum) {

        }
    }


    private void initTouchEvent() {
        // A big turntable step moves the gain by a fifth of the angle, so angle 3 gives +0.6 dB. A
        // small turntable step moves it by the whole angle, so angle 1 gives +1 dB. The mid and
        // high listeners below use the same mapping.
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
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

    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02, R2.id.tv_eq_03, R2.id.tv_eq_04, R2.id.tv_eq_05})
    public void onClickView(View view) {
        int id = view.getId();
        // Every branch first clears all six buttons so only the tapped one stays selected. Each
        // posts its index 0 to 5 as the EQ type and sets the three gains locally. Those gains are
        // only displayed here, not posted.
        if (R.id.tv_eq_00 == id) {
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);

            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        } else if (R.id.tv_eq_01 == id) {
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);

            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;

        } else if (R.id.tv_eq_02 == id) {
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);

            mLowGain = -1;
            mMidGain = 1;
            mHighGain = 1;
        } else if (R.id.tv_eq_03 == id) {
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);

            mLowGain = 0.8f;
            mMidGain = 1.2f;
            mHighGain = 0.8f;
        } else if (R.id.tv_eq_04 == id) {
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);

            mLowGain = -0.6f;
            mMidGain = 2.0f;
            mHighGain = 1.6f;

        } else if (R.id.tv_eq_05 == id) {
            noSelectedEqView();
            tvEq05.setSelected(true);
            setEqType(5);

            mLowGain = 0.4f;
            mMidGain = 1.4f;
            mHighGain = 1.8f;
        }
        // Runs even for an unmatched id, redisplaying the current gains; String.valueOf on a float
        // always shows a decimal, so 0 appears as "0.0 dB".
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    /**
     * Clears the selected state of all six preset buttons; callers then select the one that should
     * appear active.
     */
    private void noSelectedEqView() {
        tvEq00.setSelected(false);
        tvEq01.setSelected(false);
        tvEq02.setSelected(false);
        tvEq03.setSelected(false);
        tvEq04.setSelected(false);
        tvEq05.setSelected(false);
    }

    private void setCurrentLow(float addValue, boolean isSend) {
        // Exact float comparison works because clamping below assigns exactly MAX_GAIN or
        // MIN_GAIN. Returning early at a limit leaves the selection alone and posts nothing.
        if (mLowGain == MAX_GAIN && addValue > 0) {
            return;
        }

        if (mLowGain == MIN_GAIN && addValue < 0) {
            return;
        }

        // Any manual change marks preset 0 as the active one, so the display no longer claims a
        // tuned preset.
        noSelectedEqView();
        tvEq00.setSelected(true);

        mLowGain += addValue;

        // Clamp after adding: 11.5 plus 2 gives 13.5, which is stored as 12.
        if (mLowGain > MAX_GAIN) {
            mLowGain = MAX_GAIN;
        }
        if (mLowGain < MIN_GAIN) {
            mLowGain = MIN_GAIN;
        }
        // Float sums such as 0.8 plus 0.6 can land slightly off 1.4. BigDecimal rounds the exact
        // float value half up to one decimal, so the stored, shown and posted value is 1.4.
        BigDecimal bg3 = new BigDecimal(mLowGain);
        mLowGain = bg3.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if (isSend) {
            // All band events share this name and tag; the last argument differs per band, 3 here,
            // 5 for mid and 6 for high, so receivers can tell which gain changed.
            EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mLowGain, 3), "cn.com.jaltevio.effector.major.audio.tag");
        }
    }

    private void setCurrentMid(float addValue, boolean isSend) {
        // Same steps as setCurrentLow, applied to the mid gain and the mid turntable.
        if (mMidGain == MAX_GAIN && addValue > 0) {
            return;
        }
        if (mMidGain == MIN_GAIN && addValue < 0) {
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);

        mMidGain += addValue;
        if (mMidGain > MAX_GAIN) {
            mMidGain = MAX_GAIN;
        }
        if (mMidGain < MIN_GAIN) {
            mMidGain = MIN_GAIN;
        }
        BigDecimal bg5 = new BigDecimal(mMidGain);
        mMidGain = bg5.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (isSend) {
            EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mMidGain, 5), "cn.com.jaltevio.effector.major.audio.tag");
        }
    }

    /**
     * Same steps as setCurrentLow, applied to the high gain and the high turntable.
     */
    private void setCurrentHigh(float addValue, boolean isSend) {
        if (mHighGain == MAX_GAIN && addValue > 0) {
            return;
        }
        if (mHighGain == MIN_GAIN && addValue < 0) {
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);


        mHighGain += addValue;
        if (mHighGain > MAX_GAIN) {
            mHighGain = MAX_GAIN;
        }
        if (mHighGain < MIN_GAIN) {
            mHighGain = MIN_GAIN;
        }
        BigDecimal bg6 = new BigDecimal(mHighGain);
        mHighGain = bg6.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));

        if (isSend) {
            EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mHighGain, 6), "cn.com.jaltevio.effector.major.audio.tag");
        }
    }

    /**
     * 设置eqtype
     */
    private void setEqType(int eqType) {
        // Posted under the same tag as the gain events, but with the EQ type name and a boolean
        // third argument instead of a band number.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_eq_type", eqType, true), "cn.com.jaltevio.effector.major.audio.tag");
    }
}
