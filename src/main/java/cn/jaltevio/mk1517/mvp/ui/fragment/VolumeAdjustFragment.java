/*
 * Shows three turntable dials for the master, music and live levels, each kept as an int from 0 to
 * MAX_VOLUME. setVolumeAdjustEntity loads the levels and initView draws them. Each dial turn goes
 * through a setCurrent method that clamps, redraws, sends a six-byte command via the hosting
 * MajorActivity and saves the level into volumeAdjustEntity. Both the activity set in onCreate and
 * the views bound in onCreateView are needed before a dial turn or initView does work.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

/**
 * 音量调节fragment
 */

public class VolumeAdjustFragment extends Fragment {


	@BindView(R2.id.cl_adjust_main)
	EffectTurnTableCombinationLayout clAdjustMain;
	@BindView(R2.id.cl_music_volume)
	EffectTurnTableCombinationLayout clMusicVolume;
	@BindView(R2.id.cl_live_volume)
	EffectTurnTableCombinationLayout clLiveVolume;

	/**
	 * Shared upper clamp; levels from 0 to 30 fit a byte unchanged in the command.
	 */
	private final int MAX_VOLUME = 30;

	private VolumeAdjustEntity volumeAdjustEntity;

	private int mAdjustMainVolume = 0;
	private int mMusicVolume = 0;
	private int mLiveVolume = 0;

    private MajorActivity activity;

	/**
	 * Reads all three levels with no mode check, redraws, then keeps entity. The assignment comes
	 * after initView because initView overwrites volumeAdjustEntity with the activity's global
	 * entity.
	 */
	public void setVolumeAdjustEntity(VolumeAdjustEntity entity){
	    mAdjustMainVolume = entity.getMasterVolume();
	    mMusicVolume = entity.getMusicVolume();
	    mLiveVolume = entity.getLiveVolume();
	    initView();
		volumeAdjustEntity = entity;
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mk1517_fragment_volome_adjust, container, false);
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
        // Throws ClassCastException unless the host activity is a MajorActivity.
        activity = (MajorActivity) getActivity();

    }

	private void initEvent(){
		// The big and small dial both pass their angle as a delta to the same setter, with sending
		// always on.
		clAdjustMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentMain(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentMain(angle, true);
			}
		});
		clMusicVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentMusic(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentMusic(angle, true);
			}
		});
		clLiveVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentLive(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentLive(angle, true);
			}
		});
	}

	private void initView(){
		// Without an activity nothing is read or drawn.
		if (activity == null) return;
		volumeAdjustEntity = activity.getGlobalEntity().getVolumeAdjustEntity();

		clAdjustMain.setTurnTableValue(String.valueOf(mAdjustMainVolume));
		clMusicVolume.setTurnTableValue(String.valueOf(mMusicVolume));
		clLiveVolume.setTurnTableValue(String.valueOf(mLiveVolume));
	}


	/**
	 * Adds angle to the level and clamps. Example: level 29 with angle 4 gives 33, which stores 30
	 * and returns without redraw, send or save. Level 2 with angle -6 gives -4, which stores 0 and
	 * goes on to show, send and save 0.
	 */
	private void setCurrentMain(int angle, boolean send){
		mAdjustMainVolume = mAdjustMainVolume + angle;
		if (mAdjustMainVolume > MAX_VOLUME) {
			mAdjustMainVolume = MAX_VOLUME;
			return;
		}else if (mAdjustMainVolume < 0) {
			mAdjustMainVolume = 0;
		}
		clAdjustMain.setTurnTableValue(String.valueOf(mAdjustMainVolume));
		if (!send) return;
        // The packet is 0x09, channel byte, 0x2A, 0x88, level, 0x00. The channel byte is 0xEB
        // here, 0xEE for music and 0xEF for live.
        byte[] content = {0x2A, (byte) 0x88, (byte) mAdjustMainVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xEB;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
		volumeAdjustEntity.setMasterVolume(mAdjustMainVolume);
	}

	private void setCurrentMusic(int angle, boolean send){
		mMusicVolume = mMusicVolume + angle;
		if (mMusicVolume > MAX_VOLUME) {
			mMusicVolume = MAX_VOLUME;
			return;
		}else if (mMusicVolume < 0) {
			mMusicVolume = 0;
		}
		clMusicVolume.setTurnTableValue(String.valueOf(mMusicVolume));
		if (!send) return;
        byte[] content = {0x2A, (byte) 0x88, (byte) mMusicVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xEE;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
		volumeAdjustEntity.setMusicVolume(mMusicVolume);
	}

	private void setCurrentLive(int angle, boolean send){
		mLiveVolume = mLiveVolume + angle;
		if (mLiveVolume > MAX_VOLUME) {
			mLiveVolume = MAX_VOLUME;
			return;
		}else if (mLiveVolume < 0) {
			mLiveVolume = 0;
		}
		clLiveVolume.setTurnTableValue(String.valueOf(mLiveVolume));
		if (!send) return;
		byte[] content = {0x2A, (byte) 0x88, (byte) mLiveVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xEF;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
        // Saved only after the command is handed to the activity.
        volumeAdjustEntity.setLiveVolume(mLiveVolume);
	}

	private void initData(){

	}
}
