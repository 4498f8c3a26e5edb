/*
 * Shows two rotary controls, one for the main value and one for the tube wireless value, and turns
 * their rotation into commands. The fragment caches its MajorActivity in onCreate and binds views
 * in onCreateView. In onActivityCreated it shows the current values and attaches touch listeners;
 * this order matters because initView needs both the activity and the bound views. Each rotation
 * callback adds its angle to a running value clamped to 0 through 30 and shows the result. It then
 * sends a six-byte frame through the activity's throttled audio sender and records the value in
 * the effect entity as reverberation or echo.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

/**
 * ================================================
 * <p>
 * 调音 效果调节
 * <p>
 * ================================================
 */
public class EffectAdjustFragment extends Fragment {

    @BindView(R2.id.cl_adjust_main)
    EffectTurnTableCombinationLayout adjustMain;
    @BindView(R2.id.cl_tube_wireless)
    EffectTurnTableCombinationLayout tubeWireless;

    /**
     * Set in onCreate; initView treats null as not yet attached and does nothing.
     */
    private MajorActivity activity;
    private EffectAdjustEntity effectAdjustEntity;

    /**
     * Upper bound for both values; together with the lower bound of 0 it keeps each value within
     * one byte when written into a frame.
     */
    private final int MAX_EFFECT = 30;

    /**
     * Running values, changed only by the setCurrent methods and by setEffectAdjustEntity.
     */
    private int mMainVolume = 0;
    private int mTubeWirelessVolume = 0;



    /**
     * Loads reverberation into the main value and echo into the tube wireless value, refreshes the
     * dials, then stores the given entity; the assignment comes after initView because initView
     * replaces effectAdjustEntity with the activity's global one, so this order makes the passed
     * entity the one that later turns write to.
     */
    public void setEffectAdjustEntity(EffectAdjustEntity entity) {
        mMainVolume = entity.getReverberation();
        mTubeWirelessVolume = entity.getEcho();
        initView();
        effectAdjustEntity = entity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_effect_adjust, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();

    }

    private void initData() {

    }

    /**
     * The small and the big dial of a control both call the same setter with sendCmd true, so
     * every turn is sent through the activity.
     */
    private void initEvent() {
        adjustMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMain(angle, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMain(angle, true);
            }
        });
        tubeWireless.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWireless(angle, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWireless(angle, true);
            }
        });
    }

    /**
     * Runs from onActivityCreated and from setEffectAdjustEntity; it only updates the dial text
     * and images and sends nothing.
     */
    private void initView() {
        if(activity == null)
            return;
        effectAdjustEntity = activity.getGlobalEntity().getEffectAdjustEntity();
        adjustMain.setTurnTableValue(String.valueOf(mMainVolume));
        tubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
        adjustMain.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        tubeWireless.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
    }

    /**
     * Treats angle as a delta: from 28 an angle of 5 gives 33, which is clamped to 30; from 10 an
     * angle of -40 gives 0. With sendCmd false only the dial text changes.
     */
    private void setCurrentMain(int angle, boolean sendCmd) {
        mMainVolume += angle;
        if(mMainVolume > MAX_EFFECT) {
            mMainVolume = MAX_EFFECT;
        }
        if(mMainVolume < 0)
            mMainVolume = 0;
        adjustMain.setTurnTableValue(String.valueOf(mMainVolume));
        if(!sendCmd)
            return;
        // The frame is 0x09, 0xe7, then these four bytes, so a value of 30 goes out as 09 E7 2A 88
        // 1E 00.
        byte[] rev = {0x2a, (byte) 0x88, (byte)mMainVolume, 0x00};
        byte[] b = new byte[6];
        b[0] = 0x09;
        b[1] = (byte) 0xe7;
        System.arraycopy(rev, 0, b, 2, 4);

        // The entity is updated only after the frame has been handed to the sender, and only when
        // sendCmd is true.
        activity.sendAudioByThrottle(b);
        effectAdjustEntity.setReverberation(mMainVolume);

    }

    /**
     * Same clamping and framing as setCurrentMain, except that the second byte is 0xe8 and the
     * value is stored as echo.
     */
    private void setCurrentTubeWireless(int angle, boolean sendCmd) {
        mTubeWirelessVolume += angle;
        if(mTubeWirelessVolume > MAX_EFFECT) {
            mTubeWirelessVolume = MAX_EFFECT;
        }
        if(mTubeWirelessVolume < 0)
            mTubeWirelessVolume = 0;
        tubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
        if(!sendCmd)
            return;
        byte[] rev = {0x2a, (byte) 0x88, (byte)mTubeWirelessVolume, 0x00};
        byte[] b = new byte[6];
        b[0] = 0x09;
        b[1] = (byte) 0xe8;
        System.arraycopy(rev, 0, b, 2, 4);

        activity.sendAudioByThrottle(b);
        effectAdjustEntity.setEcho(mTubeWirelessVolume);

    }

}
