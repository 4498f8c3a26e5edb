/*
 * Shows three dials for the master, music and live volume levels, each kept between 0 and 30.
 * setVolumeAdjustEntity seeds the counters and redraws them. Each dial turn adds its angle,
 * clamps, redraws, sends a six-byte frame through MajorActivity and writes the level back to the
 * entity. Unlike the microphone screen, no level here depends on the activity's music bottom tag.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class VolumeAdjustFragment extends Fragment {
    @BindView(R2.id.cl_adjust_main)
    EffectTurnTableCombinationLayout clAdjustMain;
    @BindView(R2.id.cl_music_volume)
    EffectTurnTableCombinationLayout clMusicVolume;
    @BindView(R2.id.cl_live_volume)
    EffectTurnTableCombinationLayout clLiveVolume;

    /**
     * Cap shared by all three counters; clamping before framing keeps the sent byte in 0..30.
     */
    private final int MAX_VOLUME = 30;
    /**
     * Counters hold the shown values; seeded values are not clamped until the next turn of their
     * dial.
     */
    private int mAdjustMainVolume = 0;
    private int mMusicVolume = 0;
    private int mLiveVolume = 0;

    /**
     * Set in onCreate; until then initView returns early and the setters cannot send.
     */
    private MajorActivity activity;
    private VolumeAdjustEntity volumeAdjustEntity;

    /**
     * Copies the master, music and live levels from the given entity, then redraws; the field is
     * assigned after initView so that the caller's entity, not the global one initView loads,
     * receives later changes.
     */
    public void setVolumeAdjustEntity(VolumeAdjustEntity volumeAdjustEntity) {
        mAdjustMainVolume = volumeAdjustEntity.getMasterVolume();
        mMusicVolume = volumeAdjustEntity.getMusicVolume();
        mLiveVolume = volumeAdjustEntity.getLiveVolume();
        initView();
        this.volumeAdjustEntity = volumeAdjustEntity;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_volome_adjust, container, false);
        // Binds the three dial fields that initView and initEvent use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Redraws with the counters seeded so far before attaching the listeners.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a MajorActivity.
        activity = (MajorActivity) this.getActivity();
    }

    private void initEvent() {
        // Both callbacks of a dial route to one setter with isOpt true, so each accepted turn is
        // sent and stored.
        clAdjustMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMain(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMain(angle,true);
            }
        });
        clMusicVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMusic(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMusic(angle,true);
            }
        });
        clLiveVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentLive(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLive(angle,true);
            }
        });
    }

    private void initData() {

    }

    /**
     * Replaces the entity field with the activity's global one and renders each counter as text; a
     * no-op without an activity.
     */
    private void initView() {
        if (activity == null) return;
        volumeAdjustEntity = activity.getGlobalEntity().getVolumeAdjustEntity();
        clAdjustMain.setTurnTableValue(mAdjustMainVolume + "");
        clMusicVolume.setTurnTableValue(mMusicVolume + "");
        clLiveVolume.setTurnTableValue(mLiveVolume + "");
    }

    /**
     * Adds degree to the master counter. Example: at 28, a turn of 4 gives 32, which is stored as
     * 30 and the method returns without redrawing or sending; from 2, a turn of -5 gives 0, which
     * is drawn, sent and stored.
     */
    private void setCurrentMain(int degree,boolean isOpt) {
        mAdjustMainVolume += degree;
        if (mAdjustMainVolume > MAX_VOLUME) {
            mAdjustMainVolume = MAX_VOLUME;
            return;
        }
        if (mAdjustMainVolume < 0) {
            mAdjustMainVolume = 0;
        }
        clAdjustMain.setTurnTableValue(mAdjustMainVolume + "");
        // Only the dial is updated when isOpt is false.
        if (!isOpt) return;
        // Six-byte frame: two header bytes, then 0x2A, 0x88, the level and a zero byte; 0xEB marks
        // the master level here.
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mAdjustMainVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xEB;
        System.arraycopy(bytes, 0, ds, 2, 4);
        activity.sendAudioByThrottle(ds);
        volumeAdjustEntity.setMasterVolume(mAdjustMainVolume);
    }

    /**
     * Same steps as the master setter, with 0xEE as the second header byte and setMusicVolume as
     * the write-back.
     */
    private void setCurrentMusic(int degree,boolean isOpt) {
        mMusicVolume += degree;
        if (mMusicVolume > MAX_VOLUME) {
            mMusicVolume = MAX_VOLUME;
            return;
        }
        if (mMusicVolume < 0) {
            mMusicVolume = 0;
        }
        clMusicVolume.setTurnTableValue(mMusicVolume + "");
        if (!isOpt) return;
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mMusicVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xEE;
        System.arraycopy(bytes, 0, ds, 2, 4);
        activity.sendAudioByThrottle(ds);
        volumeAdjustEntity.setMusicVolume(mMusicVolume);
    }

    /**
     * Same steps for the live level, with 0xEF as the second header byte.
     */
    private void setCurrentLive(int degree,boolean isOpt) {
        mLiveVolume += degree;
        if (mLiveVolume > MAX_VOLUME) {
            mLiveVolume = MAX_VOLUME;
            return;
        }
        if (mLiveVolume < 0) {
            mLiveVolume = 0;
        }
        clLiveVolume.setTurnTableValue(mLiveVolume + "");
        if (!isOpt) return;
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mLiveVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xEF;
        System.arraycopy(bytes, 0, ds, 2, 4);
        // Sent first, then saved with setLiveVolume using the same clamped value.
        activity.sendAudioByThrottle(ds);
        volumeAdjustEntity.setLiveVolume(mLiveVolume);
    }

}
