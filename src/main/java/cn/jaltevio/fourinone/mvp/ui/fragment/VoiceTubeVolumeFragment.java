/*
 * Shows three dials for microphone volume levels (wired, wireless and a wired main level), each
 * kept between 0 and 30. setVolumeAdjustEntity seeds the three counters from a VolumeAdjustEntity
 * and redraws the dials. Turning a dial adds the reported angle to its counter, clamps it,
 * redraws, sends a six-byte frame through the host MajorActivity and writes the new value back to
 * the entity. The host activity is fetched in onCreate, and most later steps need it.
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

public class VoiceTubeVolumeFragment extends Fragment {

    @BindView(R2.id.cl_tube_wired)
    EffectTurnTableCombinationLayout clTubeWired;
    @BindView(R2.id.cl_tube_wireless)
    EffectTurnTableCombinationLayout clTubeWireless;
    @BindView(R2.id.cl_tube_wired_main)
    EffectTurnTableCombinationLayout clTubeWiredMain;

    /**
     * Upper bound for every counter; because the setters clamp to 0..30 before building a frame,
     * the byte cast in the frame never truncates.
     */
    private final int MAX_VOLUME = 30;
    /**
     * Current dial values in whole volume steps; values seeded by setVolumeAdjustEntity are taken
     * as they come and are only clamped on the next dial turn.
     */
    private int mTubeWiredVolume = 0;
    private int mTubeWirelessVolume = 0;
    private int mTubeWiredMainVolume = 0;

    /**
     * Host activity, cast in onCreate; while it is null, initView does nothing and
     * setVolumeAdjustEntity may leave the main level unchanged.
     */
    private MajorActivity activity;
    /**
     * Entity the setters write back to; initView replaces it with the activity's global entity and
     * setVolumeAdjustEntity replaces it with the caller's.
     */
    private VolumeAdjustEntity volumeAdjustEntity;

    /**
     * Copies the three levels out of the given entity and redraws the dials. When wireMaster is
     * true the main level is the wire-master value; otherwise the activity's music bottom tag
     * chooses between the cinema and plain wire-master values, and with no activity the main level
     * keeps its old value. A call after onCreate but before the views are bound would reach null
     * dials in initView.
     */
    public void setVolumeAdjustEntity(VolumeAdjustEntity volumeAdjustEntity, boolean wireMaster) {
        mTubeWiredVolume = volumeAdjustEntity.getMicrophoneWired();
        mTubeWirelessVolume = volumeAdjustEntity.getMicrophoneWireless();
        if (wireMaster) {
            mTubeWiredMainVolume = volumeAdjustEntity.getWireMasterVolume();
        } else {
            if (activity != null) {
                if (activity.getMusicBottomTag()) {
                    mTubeWiredMainVolume = volumeAdjustEntity.getCinemaWireMasterVolume();
                } else {
                    mTubeWiredMainVolume = volumeAdjustEntity.getWireMasterVolume();
                }
            }
        }
        initView();
        // Assigned after initView because initView loads the activity's global entity into this
        // field; this line makes the caller's entity the one later dial turns write to.
        this.volumeAdjustEntity = volumeAdjustEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_voice_tube_volume_adjust, container, false);
        // Fills the three @BindView fields from the inflated layout; initView and the listeners
        // both rely on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the counters seeded so far (zero unless setVolumeAdjustEntity ran earlier), then
        // hooks each dial to its setter.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException when the fragment is hosted by any other
        // activity.
        activity = (MajorActivity) this.getActivity();
    }

    private void initEvent() {
        // The big and small turntable callbacks feed the same setter, so either one's angle counts
        // as a signed volume step; isOpt is true, so every accepted turn is sent.
        clTubeWired.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWired(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWired(angle,true);
            }
        });
        clTubeWireless.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWireless(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWireless(angle,true);
            }
        });
        clTubeWiredMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWiredMain(angle,true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentTubeWiredMain(angle,true);
            }
        });
    }

    private void initData() {

    }

    /**
     * Loads the activity's global VolumeAdjustEntity into the field and shows each counter as
     * text.
     */
    private void initView() {
        if (activity == null) return;
        volumeAdjustEntity = activity.getGlobalEntity().getVolumeAdjustEntity();
        clTubeWired.setTurnTableValue(mTubeWiredVolume + "");
        clTubeWireless.setTurnTableValue(mTubeWirelessVolume + "");
        clTubeWiredMain.setTurnTableValue(mTubeWiredMainVolume + "");
    }

    /**
     * Adds degree to the wired counter and clamps it to 0..30. Example: at 12, a turn of 5 gives
     * 17, the dial shows 17 and a frame with 17 as its fifth byte is sent. Going over 30 stores 30
     * and returns at once, with no redraw, frame or entity update; going below 0 stores 0 and
     * continues as a normal step.
     */
    private void setCurrentTubeWired(int degree,boolean isOpt) {
        mTubeWiredVolume += degree;
        if (mTubeWiredVolume > MAX_VOLUME) {
            mTubeWiredVolume = MAX_VOLUME;
            return;
        }
        if (mTubeWiredVolume < 0) {
            mTubeWiredVolume = 0;
        }
        clTubeWired.setTurnTableValue(mTubeWiredVolume + "");
        // With isOpt false only the dial is refreshed.
        if (!isOpt) return;
        // Four payload bytes are copied behind a two-byte header to make a six-byte frame; the
        // volume is the third payload byte and the second header byte differs per channel.
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mTubeWiredVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xEC;
        System.arraycopy(bytes, 0, ds, 2, 4);
        // The frame goes out before the entity is updated with the same clamped value.
        activity.sendAudioByThrottle(ds);
        volumeAdjustEntity.setMicrophoneWired(mTubeWiredVolume);
    }

    /**
     * Same steps as the wired setter, for the wireless counter, with 0xED as the second header
     * byte and setMicrophoneWireless as the write-back.
     */
    private void setCurrentTubeWireless(int degree,boolean isOpt) {
        mTubeWirelessVolume += degree;
        if (mTubeWirelessVolume > MAX_VOLUME) {
            mTubeWirelessVolume = MAX_VOLUME;
            return;
        }
        if (mTubeWirelessVolume < 0) {
            mTubeWirelessVolume = 0;
        }
        clTubeWireless.setTurnTableValue(mTubeWirelessVolume + "");
        if (!isOpt) return;
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mTubeWirelessVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xED;
        System.arraycopy(bytes, 0, ds, 2, 4);
        activity.sendAudioByThrottle(ds);
        volumeAdjustEntity.setMicrophoneWireless(mTubeWirelessVolume);
    }

    /**
     * Same steps for the main level, with 0xF3 as the second header byte.
     */
    private void setCurrentTubeWiredMain(int degree,boolean isOpt) {
        mTubeWiredMainVolume += degree;
        if (mTubeWiredMainVolume > MAX_VOLUME) {
            mTubeWiredMainVolume = MAX_VOLUME;
            return;
        }
        if (mTubeWiredMainVolume < 0) {
            mTubeWiredMainVolume = 0;
        }
        clTubeWiredMain.setTurnTableValue(mTubeWiredMainVolume + "");
        if (!isOpt) return;
        byte[] bytes = new byte[]{(byte)0x2A, (byte) 0x88, (byte) mTubeWiredMainVolume, 0};
        byte[] ds = new byte[6];
        ds[0] = (byte)0x09;
        ds[1] = (byte)0xF3;
        System.arraycopy(bytes, 0, ds, 2, 4);
        activity.sendAudioByThrottle(ds);
        // In the music-bottom state the level is also saved as the cinema wire-master value; the
        // plain wire-master value is written in either state, mirroring how setVolumeAdjustEntity
        // chooses its source.
        if (activity.getMusicBottomTag()) {
            volumeAdjustEntity.setCinemaWireMasterVolume(mTubeWiredMainVolume);
        }
        volumeAdjustEntity.setWireMasterVolume(mTubeWiredMainVolume);
    }

}
