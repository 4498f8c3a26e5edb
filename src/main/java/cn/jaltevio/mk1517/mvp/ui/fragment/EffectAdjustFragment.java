/*
 * Shows and adjusts two effect levels, each on a turntable control, and sends every change to the
 * device. Turning a control reports an angle that is added to the stored level, which is then
 * clamped to the range 0 to 30 and shown on the control. The level is packed into a six-byte
 * command and passed to the host activity's throttled send. It is then written into the shared
 * effect entity under whichever mode the activity's bottom tab shows. onCreate must have run
 * first, since it supplies the activity that initView and the setters rely on.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

/**
 * @Description 效果调整
 */

public class EffectAdjustFragment extends Fragment {
    /**
     * Upper bound for both levels; the lower bound is zero, so a level always fits in the single
     * signed byte it is sent as.
     */
    private final int MAX_EFFECT = 30;
    private int mMainVolume = 0;
    private int mTubeWirelessVolume = 0;

    @BindView(R.id.cl_adjust_main)
    EffectTurnTableCombinationLayout adjustMain;
    @BindView(R.id.cl_tube_wireless)
    EffectTurnTableCombinationLayout tubeWireless;

    private EffectAdjustEntity effectAdjustEntity;
    private MajorActivity activity;

    /**
     * The two levels are read from the entity's reverberation and echo values before initView
     * runs, so the controls show the new numbers. initView also reads the activity's global entity
     * into effectAdjustEntity, and the assignment after it then replaces that with the passed
     * entity.
     */
    public void setEffectAdjustEntity(EffectAdjustEntity entity) {
        this.mMainVolume = entity.getReverberation();
        this.mTubeWirelessVolume = entity.getEcho();
        initView();
        this.effectAdjustEntity = entity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.mk1517_fragment_effect_adjust, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    /**
     * Runs after onCreateView, so the views bound there exist before initView and initEvent touch
     * them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    /**
     * The host is cast to MajorActivity, so this fragment can only be hosted by that activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
    }

    private void initEvent() {
        // Both the small and the big turntable report into the same handler, so either ring
        // changes the level by the reported angle.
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
     * Returns early before onCreate has set the activity. The values it shows come from the two
     * level fields, not from the entity it reads here.
     */
    private void initView() {
        if (activity == null) return;
        effectAdjustEntity = activity.getGlobalEntity().getEffectAdjustEntity();

        adjustMain.setTurnTableValue(String.valueOf(mMainVolume));
        tubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
        adjustMain.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        tubeWireless.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
    }

    private void initData() {
    }

    /**
     * Treats current as a change, not an absolute value. For example, a level of 28 turned by +5
     * gives 33, which is clamped to 30, and a level of 10 turned by -40 gives -30, which is
     * clamped to 0.
     */
    private void setCurrentMain(int current, boolean isSendAudio) {
        mMainVolume += current;
        if (mMainVolume > MAX_EFFECT) {
            mMainVolume = MAX_EFFECT;
        }
        if (mMainVolume < 0) {
            mMainVolume = 0;
        }
        adjustMain.setTurnTableValue(String.valueOf(mMainVolume));
        // When isSendAudio is false only the display is updated, and the device and the entity are
        // left unchanged.
        if (!isSendAudio) return;
        byte channel = (byte) 0x2A;
        byte[] data = {channel, (byte) 0x88, (byte) mMainVolume, 0x00};
        // The command is two header bytes followed by the four data bytes, giving six in all, with
        // the level third from the start. For a level of 30 it is 09 E7 2A 88 1E 00.
        byte[] send = new byte[2 + data.length];
        send[0] = 0x09;
        send[1] = (byte) 0xE7;
        System.arraycopy(data, 0, send, 2, data.length);
        activity.sendAudioByThrottle(send);

        // Tab values 0, 1 and 2 choose which stored field gets the level; any other value leaves
        // the entity unchanged, even though the command has already been sent.
        int mMode = activity.getGlobalEntity().getMajorEntity().getBottomTagSelect();
        if (mMode == 0) {
            //混响
            effectAdjustEntity.setKtvReverberation(mMainVolume);
        } else if (mMode == 1) {
            effectAdjustEntity.setVideoReverberation(mMainVolume);
        } else if (mMode == 2) {
            effectAdjustEntity.setMetReverberation(mMainVolume);
        }
    }

    /**
     * Uses the same clamp-to-0..30 and six-byte send as setCurrentMain, but for the echo level.
     */
    private void setCurrentTubeWireless(int current, boolean isSendAudio) {
        mTubeWirelessVolume += current;
        if (mTubeWirelessVolume > MAX_EFFECT) {
            mTubeWirelessVolume = MAX_EFFECT;
        }
        if (mTubeWirelessVolume < 0) {
            mTubeWirelessVolume = 0;
        }
        tubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
        if (!isSendAudio) return;
        byte channel = (byte) 0x2A;
        byte[] data = {channel, (byte) 0x88, (byte) mTubeWirelessVolume, 0x00};
        byte[] send = new byte[2 + data.length];
        send[0] = 0x09;
        // This second header byte is the only byte that differs from the reverberation command.
        send[1] = (byte) 0xE8;
        System.arraycopy(data, 0, send, 2, data.length);
        activity.sendAudioByThrottle(send);

        // The echo level is stored under the current tab in the same way, and again only for tab
        // values 0, 1 and 2.
        int mMode = activity.getGlobalEntity().getMajorEntity().getBottomTagSelect();
        if (mMode == 0) {
            effectAdjustEntity.setKtvEcho(mTubeWirelessVolume);
        } else if (mMode == 1) {
            effectAdjustEntity.setVideoEcho(mTubeWirelessVolume);
        } else if (mMode == 2) {
            effectAdjustEntity.setMetEcho(mTubeWirelessVolume);
        }
    }

}
