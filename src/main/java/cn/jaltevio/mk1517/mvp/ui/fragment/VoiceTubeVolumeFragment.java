/*
 * Shows three turntable dials for the wired, wireless and wired-main microphone levels, each kept
 * as an int from 0 to MAX_VOLUME. setVolumeAdjustEntity loads the levels and initView draws them.
 * A dial turn passes its angle as a delta to the matching setCurrent method, which clamps the
 * level, redraws the dial, sends a six-byte command through the hosting MajorActivity and stores
 * the level in volumeAdjustEntity. The activity from onCreate and the views bound in onCreateView
 * must both exist before initView or a dial turn does any work.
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
 * 话简音量调节frg
 */

public class VoiceTubeVolumeFragment extends Fragment{


	@BindView(R2.id.cl_tube_wired)
	EffectTurnTableCombinationLayout clTubeWired;
	@BindView(R2.id.cl_tube_wireless)
	EffectTurnTableCombinationLayout clTubeWireless;
	@BindView(R2.id.cl_tube_wired_main)
	EffectTurnTableCombinationLayout clTubeWiredMain;
	/**
	 * Upper clamp for all three levels; because levels stay within 0..30, the byte cast in each
	 * command keeps the exact value.
	 */
	private final int MAX_VOLUME = 30;
	private int mTubeWiredVolume = 0;
	private int mTubeWirelessVolume = 0;
	private int mTubeWiredMainVolume = 0;

	/**
	 * Entity that dial changes are saved into; initView replaces it with the activity's global
	 * volume entity.
	 */
	private VolumeAdjustEntity volumeAdjustEntity;

	private MajorActivity activity;

	/**
	 * With wireMaster false the main level follows the activity's music bottom tag: true reads the
	 * cinema wire master volume, false the plain one. With no activity yet, the main level keeps
	 * its old value. The views must already be bound, since initView writes to them.
	 */
	public void setVolumeAdjustEntity(VolumeAdjustEntity entity , boolean wireMaster){
		mTubeWiredVolume = entity.getMicrophoneWired();
		mTubeWirelessVolume = entity.getMicrophoneWireless();
		if (wireMaster) {
			mTubeWiredMainVolume = entity.getWireMasterVolume();
		}else {
			if (activity != null) {
				if (activity.getMusicBottomTag()) {
					mTubeWiredMainVolume = entity.getCinemaWireMasterVolume();
				}else {
					mTubeWiredMainVolume = entity.getWireMasterVolume();
				}
			}
		}
		initView();
		// Must follow initView, which overwrites this field, so that later dial changes go into
		// the entity passed in.
		volumeAdjustEntity = entity;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mk1517_fragment_voice_tube_volume_adjust, container, false);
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
		clTubeWired.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWired(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWired(angle, true);
			}
		});
		clTubeWireless.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWireless(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWireless(angle, true);
			}
		});
		clTubeWiredMain.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWiredMain(angle, true);
			}

			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				setCurrentTubeWiredMain(angle, true);
			}
		});
	}

	private void initView(){
		if (activity == null) return;
		volumeAdjustEntity = activity.getGlobalEntity().getVolumeAdjustEntity();
		clTubeWired.setTurnTableValue(String.valueOf(mTubeWiredVolume));
		clTubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
		clTubeWiredMain.setTurnTableValue(String.valueOf(mTubeWiredMainVolume));
	}


	/**
	 * Adds angle to the level, then clamps. Above MAX_VOLUME it stores 30 and returns before
	 * redrawing, sending or saving, so the dial keeps its last shown value. Below 0 it stores 0
	 * and carries on. Example: level 3 with angle -5 gives -2, which is clamped to 0, and 0 is
	 * sent.
	 */
	private void setCurrentTubeWired(int angle, boolean send){
		mTubeWiredVolume = mTubeWiredVolume + angle;
		if (mTubeWiredVolume > MAX_VOLUME) {
			mTubeWiredVolume = MAX_VOLUME;
			return;
		}else if (mTubeWiredVolume < 0) {
			mTubeWiredVolume = 0;
		}
		clTubeWired.setTurnTableValue(String.valueOf(mTubeWiredVolume));
		if (!send) return;
		// The packet is 0x09, channel byte, 0x2A, 0x88, level, 0x00. Only the channel byte differs
		// between the three levels here: 0xEC, 0xED and 0xF3.
		byte[] content = {0x2A, (byte) 0x88, (byte) mTubeWiredVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xEC;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
		volumeAdjustEntity.setMicrophoneWired(mTubeWiredVolume);
	}

	private void setCurrentTubeWireless(int angle, boolean send){
		mTubeWirelessVolume = mTubeWirelessVolume + angle;
		if (mTubeWirelessVolume > MAX_VOLUME) {
			mTubeWirelessVolume = MAX_VOLUME;
			return;
		}else if (mTubeWirelessVolume < 0) {
			mTubeWirelessVolume = 0;
		}
		clTubeWireless.setTurnTableValue(String.valueOf(mTubeWirelessVolume));
		if (!send) return;
		byte[] content = {0x2A, (byte) 0x88, (byte) mTubeWirelessVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xED;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
		volumeAdjustEntity.setMicrophoneWireless(mTubeWirelessVolume);
	}

	private void setCurrentTubeWiredMain(int angle, boolean send){
		mTubeWiredMainVolume = mTubeWiredMainVolume + angle;
		if (mTubeWiredMainVolume > MAX_VOLUME) {
			mTubeWiredMainVolume = MAX_VOLUME;
			return;
		}else if (mTubeWiredMainVolume < 0) {
			mTubeWiredMainVolume = 0;
		}
		clTubeWiredMain.setTurnTableValue(String.valueOf(mTubeWiredMainVolume));
		if (!send) return;
		byte[] content = {0x2A, (byte) 0x88, (byte) mTubeWiredMainVolume, 0x00};
		byte[] sends = new byte[6];
		sends[0] = 0x09;
		sends[1] = (byte) 0xF3;
		System.arraycopy(content,0,sends,2,4);
		activity.sendAudioByThrottle(sends);
		// With the music bottom tag set, the level is saved as both the cinema and the plain wire
		// master volume; otherwise it is saved only as the plain one.
		if (activity.getMusicBottomTag()) {
			volumeAdjustEntity.setCinemaWireMasterVolume(mTubeWiredMainVolume);
		}
		volumeAdjustEntity.setWireMasterVolume(mTubeWiredMainVolume);
	}

	private void initData(){

	}
}
