/*
 * Shows a music equalizer screen with three dials for low, mid and high gain and six preset
 * buttons, and posts the user's changes over EventBus on one fixed tag. The MusicEntity passed to
 * newInstance supplies the starting gains from its EQ point list. Once the views are bound,
 * initView shows those gains and initTouchEvent hooks up the dials. Dial turns go through
 * setCurrentLow, setCurrentMid or setCurrentHigh. Each of these adds to a shared gain field,
 * clamps it to MIN_GAIN..MAX_GAIN, rounds it to one decimal, updates the dial text and posts the
 * gain with point index 3, 5 or 6. Preset clicks post only the preset number and overwrite the
 * three gains with fixed values for display.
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
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleMusicFragment extends Fragment {

    /**
     * ButterKnife.bind sets this in onCreateView and onDestroyView clears it. The bound view
     * fields are usable only between those two calls.
     */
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

    private static final String ARG_PARAM1 = "param1";

    /**
     * Null when no arguments were given. In that case onActivityCreated skips all setup.
     */
    private MusicEntity mEntity;
    /**
     * Current gains in dB shown on the three dials. The preset handler and the dial callbacks both
     * read and overwrite them.
     */
    private float mLowGain;
    private float mMidGain;
    private float mHighGain;
    /**
     * Minimum point count that initView requires. It starts at the length of the default frequency
     * table, and onCreate replaces it with the entity's list size.
     */
    private int maxPointNum = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length;


    public SimpleMusicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param info Parameter 1.
     * @return A new instance of fragment SimpleMusicFragment.
     */
    public static SimpleMusicFragment newInstance(MusicEntity info) {
        SimpleMusicFragment fragment = new SimpleMusicFragment();
        Bundle args = new Bundle();
        // The entity travels in the arguments Bundle, so it must be Serializable. The framework
        // keeps the arguments across fragment recreation, so onCreate can read the entity again.
        args.putSerializable(ARG_PARAM1, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MusicEntity) getArguments().getSerializable(ARG_PARAM1);
            if(null != mEntity){
                // Because this equals the list's own size, the size check in initView passes for
                // that same list whenever it is non-null.
                maxPointNum = mEntity.getEqUiList().size();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mk1519_fragment_simple_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an entity, the dials keep their layout defaults and get no touch listeners.
        if(null == mEntity){
            return;
        }
        initView();
        initTouchEvent();
    }

    @Override
    public void onDestroyView() {
        // unbind throws if it is called twice, so the reference is checked first and nulled
        // afterwards.
        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }


    private void initView() {
        List<EqPoints> eqUiList = mEntity.getEqUiList();
        // Entries 3, 5 and 6 are read below. These are the same indices posted with each dial's
        // gain.
        if(null == eqUiList || eqUiList.size() < maxPointNum) return;
        mLowGain = (float) eqUiList.get(3).getGain();
        mMidGain = (float) eqUiList.get(5).getGain();
        mHighGain = (float) eqUiList.get(6).getGain();
        // A step of zero leaves each gain unchanged but rounds it to one decimal and writes its
        // text to the dial. Passing false keeps these start-up calls from posting events.
        setCurrentLow(0, false);
        setCurrentMid(0, false);
        setCurrentHigh(0, false);
        // Each setCurrent call above already selects the first preset, so the screen starts with
        // tvEq00 selected.
        noSelectedEqView();
        tvEq00.setSelected(true);
    }

    private void initTouchEvent() {
        clLow.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big dial moves by a fifth of its angle and the small dial by the whole
                // angle. For example, an angle of 3 adds 0.6 dB on the big dial and 3 dB on the
                // small one. Every callback passes true, so each step posts a gain event.
                setCurrentLow((float)angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLow(angle, true);
            }
        });
        clMid.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid((float)angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMid(angle, true);
            }
        });
        clHigh.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh((float)angle / 5f, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentHigh(angle, true);
            }
        });
    }

    @OnClick({R2.id.tv_eq_00, R2.id.tv_eq_01, R2.id.tv_eq_02,
            R2.id.tv_eq_03, R2.id.tv_eq_04, R2.id.tv_eq_05})
    public void onClickView(View view) {
        // Each branch clears the selection, marks the tapped preset, posts its number through
        // setEqType and sets fixed gains. For example, tv_eq_04 gives -0.6, 2 and 1.6. These gains
        // skip clamping and rounding and are not posted.
        int i = view.getId();
        if(R.id.tv_eq_00 == i){
            noSelectedEqView();
            tvEq00.setSelected(true);
            setEqType(0);
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        }else if(R.id.tv_eq_01 == i){
            noSelectedEqView();
            tvEq01.setSelected(true);
            setEqType(1);
            mLowGain = 0;
            mMidGain = 0;
            mHighGain = 0;
        }else if(R.id.tv_eq_02 == i){
            noSelectedEqView();
            tvEq02.setSelected(true);
            setEqType(2);
            mLowGain = -1;
            mMidGain = 1;
            mHighGain = 1;
        }else if(R.id.tv_eq_03 == i){
            noSelectedEqView();
            tvEq03.setSelected(true);
            setEqType(3);
            mLowGain = 0.8f;
            mMidGain = 1.2f;
            mHighGain = 0.8f;
        }else if(R.id.tv_eq_04 == i){
            noSelectedEqView();
            tvEq04.setSelected(true);
            setEqType(4);
            mLowGain = -0.6f;
            mMidGain = 2;
            mHighGain = 1.6f;
        }else if(R.id.tv_eq_05 == i){
            noSelectedEqView();
            tvEq05.setSelected(true);
            setEqType(5);
            mLowGain = 0.4f;
            mMidGain = 1.4f;
            mHighGain = 1.8f;
        }
        // Runs for any id, so an id that matches no branch just reprints the current gains.
        // String.valueOf turns a gain of 2 into "2.0 dB".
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
        tvEq05.setSelected(false);
    }

    /**
     * Range in dB into which the dial setters clamp every gain.
     */
    private static final int MIN_GAIN = -24;
    private static final int MAX_GAIN = 12;

    private void setCurrentLow(float value, boolean isStop){
        // When the gain already sits at a bound and the step pushes past it, the method returns
        // before the selection changes or an event is posted. The exact float comparison works
        // because clamping assigns the bound value itself.
        if(mLowGain == MAX_GAIN && value > 0){
            return;
        }
        if(mLowGain == MIN_GAIN && value < 0){
            return;
        }
        // Any manual turn moves the selection back to the first preset button.
        noSelectedEqView();
        tvEq00.setSelected(true);
        mLowGain += value;
        if(mLowGain > MAX_GAIN) {
            mLowGain = MAX_GAIN;
        }
        if(mLowGain < MIN_GAIN){
            mLowGain = MIN_GAIN;
        }
        // new BigDecimal(float) holds the float's exact binary value. Rounding it half-up to one
        // decimal removes drift from repeated adds, so a sum such as 0.4 + 0.2 that lands just off
        // 0.6 is stored as 0.6.
        BigDecimal decimal = new BigDecimal(mLowGain);
        decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        mLowGain = decimal.floatValue();
        clLow.setTurnTableValue(String.valueOf(mLowGain).concat(" dB"));
        if(!isStop){
            return;
        }
        // Carries the low gain with point index 3. The mid and high setters post the same message
        // name with indices 5 and 6.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mLowGain, 3, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Same steps as setCurrentLow, applied to the mid gain and the mid dial, posted with index 5.
     */
    private void setCurrentMid(float value, boolean isStop){
        if(mMidGain == MAX_GAIN && value > 0){
            return;
        }
        if(mMidGain == MIN_GAIN && value < 0){
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);
        mMidGain += value;
        if(mMidGain > MAX_GAIN) {
            mMidGain = MAX_GAIN;
        }
        if(mMidGain < MIN_GAIN){
            mMidGain = MIN_GAIN;
        }
        BigDecimal decimal = new BigDecimal(mMidGain);
        decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        mMidGain = decimal.floatValue();
        clMid.setTurnTableValue(String.valueOf(mMidGain).concat(" dB"));
        if(!isStop){
            return;
        }
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mMidGain, 5, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Same steps as setCurrentLow, applied to the high gain and the high dial, posted with index
     * 6.
     */
    private void setCurrentHigh(float value, boolean isStop){
        if(mHighGain == MAX_GAIN && value > 0){
            return;
        }
        if(mHighGain == MIN_GAIN && value < 0){
            return;
        }
        noSelectedEqView();
        tvEq00.setSelected(true);
        mHighGain += value;
        if(mHighGain > MAX_GAIN) {
            mHighGain = MAX_GAIN;
        }
        if(mHighGain < MIN_GAIN){
            mHighGain = MIN_GAIN;
        }
        BigDecimal decimal = new BigDecimal(mHighGain);
        decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        mHighGain = decimal.floatValue();
        clHigh.setTurnTableValue(String.valueOf(mHighGain).concat(" dB"));
        if(!isStop){
            return;
        }
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain", mHighGain, 6, null), "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void setEqType(int value){
        // Posts the preset number, 0 to 5 from onClickView, under the same tag as the gain
        // messages.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_eq_type", value, true), "cn.com.jaltevio.effector.major.audio.tag");
    }

}
