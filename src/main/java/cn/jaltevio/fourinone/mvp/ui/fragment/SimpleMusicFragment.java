/*
 * Shows a simple music equalizer page where three turntables adjust low, mid and high gain in dB
 * and six text options pick a preset. Turntable callbacks pass an angle change to setCurrentLow,
 * setCurrentMid or setCurrentHigh, which clamp and round the shared gain field, relabel the
 * control and post the value on EventBus under a fixed tag. A preset click instead loads fixed
 * gains into the same fields, marks its option and posts only its index. Views exist only between
 * onCreateView and onDestroyView, and turntable listeners are installed only when a MusicEntity
 * argument is present.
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
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMusicFragment extends Fragment {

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
     * Set by ButterKnife.bind in onCreateView and nulled after unbinding, so a later onDestroyView
     * skips unbinding instead of triggering the binding's already-cleared exception.
     */
    private Unbinder unbinder;

    //参数
    private static final String ARG_PARAM1 = "param1";

    //参数
    private MusicEntity mEntity;

    //最小的增益参数
    private static final int MIN_GAIN = -24;
    //最大的增益参数
    private static final int MAX_GAIN = 12;

    //最大点
    private int maxPointNum = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length;

    //低中高音增益
    private float mLowGain;
    /**
     * mLowGain, mMidGain and mHighGain hold the values shown on the three turntables. They start
     * at 0, and after any turntable change they lie within MIN_GAIN to MAX_GAIN.
     */
    private float mMidGain;
    private float mHighGain;

    public SimpleMusicFragment() {

    }

    /**
     * The entity is stored as a Serializable argument, so a fragment that the system recreates
     * gets it back in onCreate without calling this factory again.
     */
    public static SimpleMusicFragment newInstance(MusicEntity musicEntity) {
        SimpleMusicFragment fragment = new SimpleMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM1, musicEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or a null entity, mEntity stays null and onActivityCreated skips
        // setup. Otherwise maxPointNum becomes the size of the entity's equalizer list.
        if (getArguments() != null) {
            mEntity = (MusicEntity) getArguments().getSerializable(ARG_PARAM1);
            if (mEntity != null) {
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_simple_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no entity, no turntable listeners are installed, but preset clicks still work
        // because binding wired them in onCreateView.
        if (mEntity == null) {
            return;
        }
        initView();
        initTouchEvent();
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and click listeners. The null check covers
        // a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    /**
     * 页面初始化
     */
    private void initView() {

        List<EqPoints> eqList = mEntity.getEqUiList();
        if (eqList != null && eqList.size() < maxPointNum) {
            return;
        }
    }

    /**
     * 转盘触摸监听
     */
    private void initTouchEvent() {
        // Each control reports a big and a small dial, and each angle is treated as a change
        // rather than an absolute value. The big dial's angle is divided by 5 for fine steps, so
        // an angle of 3 adds 0.6 dB, while the small dial's angle is added as whole dB.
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
        // Each branch clears all six options so only one stays selected, posts the preset index
        // through setEqType, and loads that preset's fixed gains. Options 00 and 01 both load 0
        // for all three bands.
        int id = view.getId();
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
        // The three labels are refreshed after the branches so they show the loaded preset, as
        // text such as 0.8 dB or -1.0 dB. The gains themselves are not posted here.
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
    }

    /**
     * 取消eq效果选中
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
     * 调整低频增益
     *
     * @param lowGain 低频增益变化量
     * @param callback 回调
     */
    private void setCurrentLow(final float lowGain, boolean callback) {
        // Exact float equality with the bounds works because the clamping below stores exactly
        // MAX_GAIN or MIN_GAIN. A further push past a bound returns before any selection change or
        // event.
        if (mLowGain == MAX_GAIN && lowGain > 0) {
            return;
        }
        if (mLowGain == MIN_GAIN && lowGain < 0) {
            return;
        }

        // Any manual change moves the selection to tvEq00, whichever preset was active, and keeps
        // that preset's gain as the starting point.
        noSelectedEqView();
        tvEq00.setSelected(true);

        mLowGain = mLowGain + lowGain;
        // Example: at 11.5 dB, a big-dial angle of 4 adds 0.8, giving 12.3, which is clamped to
        // 12.
        if (mLowGain > MAX_GAIN) {
            mLowGain = MAX_GAIN;
        }
        if (mLowGain < MIN_GAIN) {
            mLowGain = MIN_GAIN;
        }

        //四舍五入 保留小数点后一位
        BigDecimal bg = new BigDecimal(mLowGain);
        // new BigDecimal(float) takes the exact binary value, so 0.8f is
        // 0.800000011920928955078125 before rounding to 0.8. This keeps repeated float sums from
        // showing long decimals on the label.
        mLowGain = bg.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if (!callback) {
            return;
        }
        String tag = "cn.com.jaltevio.effector.".concat("major.audio").concat(".tag");
        // Posts the key simple_control_music_gain with the rounded gain and code 3. The mid and
        // high methods use the same key with codes 5 and 6.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mLowGain, 3), tag);
    }

    /**
     * 调整中频增益
     *
     * @param midGain 中频增益变化量
     * @param callback 回调
     */
    private void setCurrentMid(final float midGain, boolean callback) {
        // Same steps as setCurrentLow, applied to mMidGain and clMid.
        if (mMidGain == MAX_GAIN && midGain > 0) {
            return;
        }
        if (mMidGain == MIN_GAIN && midGain < 0) {
            return;
        }

        noSelectedEqView();
        tvEq00.setSelected(true);

        mMidGain = mMidGain + midGain;
        if (mMidGain > MAX_GAIN) {
            mMidGain = MAX_GAIN;
        }
        if (mMidGain < MIN_GAIN) {
            mMidGain = MIN_GAIN;
        }

        //四舍五入 保留小数点后一位
        BigDecimal bg = new BigDecimal(mMidGain);
        mMidGain = bg.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if (!callback) {
            return;
        }

        String tag = "cn.com.jaltevio.effector.".concat("major.audio").concat(".tag");
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mMidGain, 5), tag);
    }

    /**
     * 调整高频增益
     *
     * @param highGain 高频增益变化量
     * @param callback 回调
     */
    private void setCurrentHigh(final float highGain, boolean callback) {
        // Same steps as setCurrentLow, applied to mHighGain and clHigh.
        if (mHighGain == MAX_GAIN && highGain > 0) {
            return;
        }
        if (mHighGain == MIN_GAIN && highGain < 0) {
            return;
        }

        noSelectedEqView();
        tvEq00.setSelected(true);

        mHighGain = mHighGain + highGain;
        if (mHighGain > MAX_GAIN) {
            mHighGain = MAX_GAIN;
        }
        if (mHighGain < MIN_GAIN) {
            mHighGain = MIN_GAIN;
        }

        //四舍五入 保留小数点后一位
        BigDecimal bg = new BigDecimal(mHighGain);
        mHighGain = bg.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if (!callback) {
            return;
        }

        String tag = "cn.com.jaltevio.effector.".concat("major.audio").concat(".tag");
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mHighGain, 6), tag);
    }


    /**
     * 音乐简易页面eq变化通知
     */
    private void setEqType(int eqType) {
        // Posts the preset index, 0 to 5, with the key simple_control_music_eq_type under the same
        // tag as the gain events.
        String tag = "cn.com.jaltevio.effector.".concat("major.audio").concat(".tag");
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_eq_type", eqType, true), tag);
    }

}
