/*
 * Shows three dials for the bass, mid and treble gains of a wireless microphone's EQ and posts
 * every change on EventBus. Gains come from the serialized entity and the tag in the arguments
 * during onCreate, taken from points 6, 10 and 13 of the EQ list chosen by that tag.
 * onActivityCreated writes them into the dial labels and then attaches touch listeners. A dial
 * turn adds its angle to the stored gain, clamps the result to -24..12, refreshes the label and
 * posts the value with its point index. setEntity reloads the gains after the view exists.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessMicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 多段EQ调节3级调整 (无线话筒)
 */
public class SimpleEqWirelessVoiceTubeFragment extends Fragment {


    /**
     * param1 carries the serialized WirelessMicrophoneEntity and param2 the bottom tag;
     * newInstance writes these keys and onCreate reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // 当前话筒对象
    private WirelessMicrophoneEntity mEntity;
    // 当前底部TAG选中值
    private int mBottomTagSelect;
    /**
     * Valid only from ButterKnife.bind in onCreateView until unbinding in onDestroyView, which
     * nulls them.
     */
    @BindView(R2.id.cl_high_pitch)
    EffectTurnTableCombinationLayout clHighPitch;
    @BindView(R2.id.cl_alto_voice)
    EffectTurnTableCombinationLayout clAltoVoice;
    @BindView(R2.id.cl_bass)
    EffectTurnTableCombinationLayout clBass;
    // 高音
    private float mHighGain;
    // 中音
    private float mMidGain;
    // 低音
    private float mLowGain;

    private Unbinder unbinder;

    /**
     * Loaded in initView and used by every setCurrent*Gain call, which is why listeners are
     * attached only after initView.
     */
    private String mDbString;

    /**
     * Recreation by the system uses this empty constructor and restores state only from the
     * arguments bundle.
     */
    public SimpleEqWirelessVoiceTubeFragment() {

    }


    /**
     * Arguments keep the entity and tag across fragment recreation, unlike plain fields.
     */
    public static SimpleEqWirelessVoiceTubeFragment newInstance(WirelessMicrophoneEntity entity, int bottomTagSelect) {
        SimpleEqWirelessVoiceTubeFragment fragment = new SimpleEqWirelessVoiceTubeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putInt(ARG_PARAM2, bottomTagSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a null entity skip initData, so the dials start at 0.
        if (arguments != null) {
            mEntity = (WirelessMicrophoneEntity) arguments.getSerializable(ARG_PARAM1);
            mBottomTagSelect = arguments.getInt(ARG_PARAM2);
            if (mEntity == null) return;
            initData(mEntity,mBottomTagSelect);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.mk1519_fragment_simple_eq_wireless_voice_tube, container, false);
        // The Unbinder is held until onDestroyView releases the dial fields.
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: mDbString must exist before a dial callback formats a label.
        initView();
        initTouchEvent();
    }


    /**
     * Requires bound views, since initView writes to the dials directly. A null entity changes
     * nothing.
     */
    public void setEntity(WirelessMicrophoneEntity entity,int bottomTagSelect){
        if(entity == null) return;
        initData(entity,bottomTagSelect);
        initView();
    }

    // 初始化
    private void initView(){
        mDbString = getResources().getString(R.string.mk1519_simple_eq_value_db);
        clBass.setTurnTableValue(String.format(mDbString,mLowGain));
        clAltoVoice.setTurnTableValue(String.format(mDbString,mMidGain));
        clHighPitch.setTurnTableValue(String.format(mDbString,mHighGain));
    }

    // 数据初始化
    private void initData(WirelessMicrophoneEntity entity,int bottomTag){
        if(entity == null) return;
        List<EqPoints> eqPointsList = entity.byBottomTagToEqPointsList(bottomTag);
        // A null or empty list leaves the gains as they were. Any non-empty list needs at least 14
        // entries, since index 13 is read.
        if(eqPointsList == null || eqPointsList.size() <= 0) return;
        // 低音
        mLowGain = (float) eqPointsList.get(6).getGain();
        // 中音
        mMidGain = (float) eqPointsList.get(10).getGain();
        // 高音
        mHighGain = (float) eqPointsList.get(13).getGain();
    }

    // 轮盘触摸事件
    private void initTouchEvent(){
        // 低音
        clBass.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            // Big dial angle becomes the gain step as is.
            @Override
            public void bigTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentLowGain(newAngle,"低音");
            }

            // Small dial angle is doubled, so an angle of -2 becomes a step of -4.
            @Override
            public void smallTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentLowGain(newAngle*2, "低音");
            }
        });
        // 中音
        clAltoVoice.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentMidGain(newAngle,"中音");
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentMidGain(newAngle*2, "中音");
            }
        });
        // 高音
        clHighPitch.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentHighGain(newAngle,"高音");
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int newAngle) {
                setCurrentHighGain(newAngle*2, "高音");
            }
        });
    }



    // 设置当前低音增益
    private void setCurrentLowGain(float newGain,String name){
        // Example: mLowGain -20 plus a step of -6 gives -26, which is clamped to -24; 8 plus a
        // step of 6 gives 14, which becomes 12.
        mLowGain += newGain;
        if(mLowGain > 12){
            mLowGain = 12;
        }
        if(mLowGain < -24){
            mLowGain = -24;
        }
        clBass.setTurnTableValue(String.format(mDbString,mLowGain));
        // Posts the wireless event type with the clamped gain and point index 6, which matches the
        // bass index in initData, under the fixed tag.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_wireless_micro_gain",mLowGain, 6, name),"cn.com.jaltevio.effector.major.audio.tag");
    }

    // 设置当前中音增益
    private void setCurrentMidGain(float newGain,String name){
        // Mid gain follows the same add-then-clamp rule.
        mMidGain += newGain;
        if(mMidGain > 12){
            mMidGain = 12;
        }
        if(mMidGain < -24){
            mMidGain = -24;
        }
        clAltoVoice.setTurnTableValue(String.format(mDbString,mMidGain));
        // Index 10 matches the mid point read in initData.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_wireless_micro_gain",mMidGain, 10, name),"cn.com.jaltevio.effector.major.audio.tag");
    }


    // 设置当前高音增益
    private void setCurrentHighGain(float newGain,String name){
        // Treble gain follows the same add-then-clamp rule.
        mHighGain += newGain;
        if(mHighGain > 12){
            mHighGain = 12;
        }
        if(mHighGain < -24){
            mHighGain = -24;
        }
        clHighPitch.setTurnTableValue(String.format(mDbString,mHighGain));
        // Index 13 matches the treble point read in initData.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_wireless_micro_gain",mHighGain, 13, name),"cn.com.jaltevio.effector.major.audio.tag");
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field prevents a repeated onDestroyView from unbinding twice and
            // throwing.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
