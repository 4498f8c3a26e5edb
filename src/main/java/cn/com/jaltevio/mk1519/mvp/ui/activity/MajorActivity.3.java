package cn.com.jaltevio.mk1519.mvp.ui.activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessMicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MusicFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessMicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.MoveImageView;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import com.jess.arms.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Hosts the main control pager and the simple-mode dialog, and turns EventBus messages from those
 * screens into protocol frames sent to the device. All changes go through mGlobalEntity so the
 * fragments and the outgoing data stay in step.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout
		.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

	@BindView(R2.id.ivFunctionDialog)
	ImageView ivFunctionDialog;
	@BindView(R2.id.mViewPager)
	NoSlipViewPager mViewPager;

	/**
	 * Every payload goes through this before sending; the raw byte arrays built here are only
	 * device-ready after its getData... wrapper, except the simple-protocol frame below.
	 */
	public PrepareDataBeforeSending beforeSending;

	private MoveImageView ivMousePointer;

	private MicrophoneFragment microphoneFragment;
	private MusicFragment musicFragment;
	private WirelessMicrophoneFragment wirelessMicrophoneFragment;
	private SimpleOperationDialogFragment simpleFragment;

	private boolean isCurrentMain;

	/**
	 * 当前显示的页面 1 : 主面板
	 */
	private int mNowShowPage;

	/**
	 * 底部标签文本内容
	 */
	@BindView(R2.id.textView01)
	TextView textView01;
	@BindView(R2.id.textView02)
	TextView textView02;
	@BindView(R2.id.textView03)
	TextView textView03;
	@BindView(R2.id.textView04)
	TextView textView04;
	@BindView(R2.id.textView05)
	TextView textView05;
	@BindView(R2.id.textView06)
	TextView textView06;
	@BindView(R2.id.textView07)
	TextView textView07;

	private GlobalEntity mGlobalEntity;
	/**
	 * Taken from the event when the main panel's simple EQ button is used; it is not read in this
	 * handler.
	 */
	private String mSimpleEqTag;

	/**
	 * Shows a pointer overlay that follows the finger. The event is always passed on to super, so
	 * normal touch handling is unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				ivMousePointer.setVisibility(View.VISIBLE);
				ivMousePointer.setMovePointer(ev.getX(), ev.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				ivMousePointer.setMovePointer(ev.getX(), ev.getY());
				break;
			case MotionEvent.ACTION_UP:
				ivMousePointer.setVisibility(View.GONE);
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Runs on the main thread because every case touches views or fragments. Cases that return
	 * instead of break skip the navigation bar reset at the end.
	 */
	@Subscriber(tag = "cn.com.jaltevio.effector.major.audio.tag", mode = ThreadMode.MAIN)
	public void onEventMainThread(EventBusMessageEventInfo event) {
		if (event == null) {
			return;
		}
		Timber.e("EventBusSubscriber,%s", event.toString());
		MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
		MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
		MicrophoneFragment microphoneFragment;
		MusicFragment musicFragment;
		List<EqPoints> eqPointsList;
		List<byte[]> byteList;
		switch (event.getEventState()) {
			//侧滑面板打开该面板被关闭,允许再次打开
			case "close_left_dialog":
				ivFunctionDialog.setVisibility(View.VISIBLE);
				break;
			case "close_point_dialog":
				Timber.e("POINT_DIALOG关闭");
				break;
			case "simple_control_music_volume"://简易模式控制音频音量
				// The cast keeps only the low 8 bits of the volume; the second byte is always 0.
				sendAudioByThrottle(beforeSending.getDataMusicWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			case "simple_control_micro_volume":
				sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			case "simple_control_effect_volume":
				sendAudioByThrottle(beforeSending.getDataEffectorWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			case "simple_control_music_gain":
				float musicGain = event.getEqGain();
				int musicEqPoint = event.getPosition();
				String musicEqPointType = event.getVolumeType();
				EqPoints musicDirectlyPoints;
				// Order matters: the gain is written into the entity's list first, the entity is
				// pushed to the fragment, and only then is the fragment's copy of the point
				// adjusted and sent. The position must be a valid index into that list, or get
				// throws.
				int musicBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				eqPointsList = musicEntity.byBottomTagToEqPointsList(musicBottomTagSelect);
				musicDirectlyPoints = eqPointsList.get(musicEqPoint);
				musicDirectlyPoints.setGain(musicGain);
				musicFragment = this.musicFragment;
				musicFragment.setMusicEntity(musicEntity, musicBottomTagSelect);
				EqPoints musicPoints = musicFragment.byBottomTagToEqPoints(musicEqPoint);
				// Band labels other than these three leave the point's frequency as it was.
				if ("低音".equals(musicEqPointType)) {
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(musicEqPointType)) {
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(musicEqPointType)) {
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				// Simple mode always sends Q 1 and EQ type 0, whatever the point held before.
				musicPoints.setqValue((double) 1);
				musicPoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataMusicEq(musicEntity.genSetEq(musicPoints)));
				break;
			case "simple_control_micro_gain":
				float microphoneGain = event.getEqGain();
				int microphoneEqPoint = event.getPosition();
				int microphoneBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				String microphoneEqType = event.getVolumeType();
				EqPoints microphoneDirectlyPoints;
				eqPointsList = microphoneEntity.byBottomTagToEqPointsList(microphoneBottomTagSelect);
				microphoneDirectlyPoints = eqPointsList.get(microphoneEqPoint);
				microphoneDirectlyPoints.setGain(microphoneGain);
				microphoneFragment = this.microphoneFragment;
				microphoneFragment.setEntity(microphoneEntity, microphoneBottomTagSelect);
				EqPoints microPoints = microphoneFragment.byBottomTagToEqPoints(microphoneEqPoint);
				if ("低音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				microPoints.setqValue((double) 1);
				microPoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(microPoints)));
				break;
			case "simple_control_wireless_micro_gain":
				float wirelessMicrophoneGain = event.getEqGain();
				int wirelessMicrophoneEqPoint = event.getPosition();
				String wirelessMicrophoneEqType = event.getVolumeType();
				WirelessMicrophoneEntity wirelessMicrophoneEntity;
				EqPoints wirelessMicrophoneDirectlyPoints;
				int wirelessMicrophoneBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				wirelessMicrophoneEntity = mGlobalEntity.getWirelessMicrophoneEntity();
				eqPointsList = wirelessMicrophoneEntity.byBottomTagToEqPointsList(wirelessMicrophoneBottomTagSelect);
				wirelessMicrophoneDirectlyPoints = eqPointsList.get(wirelessMicrophoneEqPoint);
				wirelessMicrophoneDirectlyPoints.setGain(wirelessMicrophoneGain);
				wirelessMicrophoneFragment.setEntity(wirelessMicrophoneEntity, wirelessMicrophoneBottomTagSelect);
				EqPoints wirelessMicrophonePoints = wirelessMicrophoneFragment.byBottomTagToEqPoints(wirelessMicrophoneEqPoint);
				if ("低音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				wirelessMicrophonePoints.setqValue((double) 1);
				wirelessMicrophonePoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataWirelessMicrophoneEq(wirelessMicrophoneEntity.sendSetEq(wirelessMicrophonePoints)));
				break;
			//设定音源eq点的选择
			case "simple_control_music_eq_type":
				int musicEqType = event.getEqType();
				List<EqPoints> eqUiList = musicEntity.getEqUiList();
				// A missing or short list means the EQ points are not loaded yet; the whole
				// message is dropped, including the nav bar reset.
				if (eqUiList == null || eqUiList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
					return;
				}

				// Type 0 zeroes the three preset points without moving their frequencies. Every
				// other type first resets the entity's list and refreshes the fragment, then moves
				// points 3, 5 and 6 to fixed frequencies.
				if (musicEqType == 0) {
					eqUiList.get(3).setGain((double) 0);
					eqUiList.get(5).setGain((double) 0);
					eqUiList.get(6).setGain((double) 0);
				} else {
					// eqUiList still holds the list read above, so the edits below go to that
					// list, not to whatever the entity holds after this reset.
					musicEntity.setEqUiList(null);
					this.musicFragment.setMusicEntity(musicEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
					eqUiList.get(3).setFrequency((double) 191);
					eqUiList.get(5).setFrequency((double) 1260);
					eqUiList.get(6).setFrequency((double) 3780);
				}

				// Types 1 to 5 are gain presets; type 1 is flat. Any other value keeps the moved
				// frequencies with the gains unchanged.
				if (musicEqType == 1) {
					eqUiList.get(3).setGain((double) 0);
					eqUiList.get(5).setGain((double) 0);
					eqUiList.get(6).setGain((double) 0);
				} else if (musicEqType == 2) {
					eqUiList.get(3).setGain((double) -1);
					eqUiList.get(5).setGain((double) 1);
					eqUiList.get(6).setGain((double) 1);
				} else if (musicEqType == 3) {
					eqUiList.get(3).setGain((double) 0.8);
					eqUiList.get(5).setGain((double) 1.2);
					eqUiList.get(6).setGain((double) 0.8);
				} else if (musicEqType == 4) {
					eqUiList.get(3).setGain((double) -0.6);
					eqUiList.get(5).setGain((double) 2);
					eqUiList.get(6).setGain((double) 1.6);
				} else if (musicEqType == 5) {
					eqUiList.get(3).setGain((double) 0.4);
					eqUiList.get(5).setGain((double) 1.4);
					eqUiList.get(6).setGain((double) 1.8);

				}
				byteList = new ArrayList<>();
				// Every point is sent, not only the three that changed, as one asynchronous batch.
				for (EqPoints eqPoints : eqUiList) {
					byteList.add(beforeSending.getDataMusicEq(eqPoints.toByteArray()));
				}
				this.musicFragment.setMusicEntity(musicEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
				sendAudioByAsynchronous(byteList);

				break;
			//设置麦克风eq点的选择
			case "simple_control_micro_eq_type":
				int mircroEqType = event.getEqType();
				List<EqPoints> equiList = microphoneEntity.getEqUiList();
				if (equiList == null || equiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
					return;
				}

				// Same scheme as the music EQ, on points 6, 10 and 13, but here type 4 is the flat
				// preset and types 1 to 3 carry the gains.
				if (mircroEqType == 0) {
					equiList.get(6).setGain((double) 0);
					equiList.get(10).setGain((double) 0);
					equiList.get(13).setGain((double) 0);
				} else {
					microphoneEntity.setEqUiList(null);
					this.microphoneFragment.setEntity(microphoneEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
					equiList.get(6).setFrequency((double) 198);
					equiList.get(10).setFrequency((double) 1240);
					equiList.get(13).setFrequency((double) 4940);
				}

				if (mircroEqType == 4) {
					equiList.get(6).setGain((double) 0);
					equiList.get(10).setGain((double) 0);
					equiList.get(13).setGain((double) 0);
				} else if (mircroEqType == 1) {
					equiList.get(6).setGain((double) 0.6);
					equiList.get(10).setGain((double) 0.8);
					equiList.get(13).setGain((double) 1);
				} else if (mircroEqType == 2) {
					equiList.get(6).setGain((double) -1);
					equiList.get(10).setGain((double) 1.4);
					equiList.get(13).setGain((double) 1.6);
				} else if (mircroEqType == 3) {
					equiList.get(6).setGain((double) -2);
					equiList.get(10).setGain((double) 2);
					equiList.get(13).setGain((double) 1.4);
				}
				byteList = new ArrayList<>();
				for (EqPoints eqPoints : equiList) {
					byteList.add(beforeSending.getDataMicrophoneEq(eqPoints.toByteArray()));
				}
				this.microphoneFragment.setEntity(microphoneEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
				sendAudioByAsynchronous(byteList);


				break;
			case "simple_change_main"://切换至主面板
				Timber.d("wjhh MESSAGE_SIMPLE_CHANGE_MAIN ->>>>>>>>>  simpleFragment:" + simpleFragment);

				// The pager is restored to whichever bottom tab is selected, checking 01 to 07 in
				// order; the tab is marked selected again after cancelFunctionBtnSelected. With no
				// tab selected the pager stays where it is.
				isCurrentMain = true;
				if (textView01.isSelected()) {
					mViewPager.setCurrentItem(0);
					cancelFunctionBtnSelected();
					textView01.setSelected(true);
				} else if (textView02.isSelected()) {
					mViewPager.setCurrentItem(1);
					cancelFunctionBtnSelected();
					textView02.setSelected(true);
				} else if (textView03.isSelected()) {
					mViewPager.setCurrentItem(2);
					cancelFunctionBtnSelected();
					textView03.setSelected(true);
				} else if (textView04.isSelected()) {
					mViewPager.setCurrentItem(3);
					cancelFunctionBtnSelected();
					textView04.setSelected(true);
				} else if (textView05.isSelected()) {
					mViewPager.setCurrentItem(4);
					cancelFunctionBtnSelected();
					textView05.setSelected(true);
				} else if (textView06.isSelected()) {
					mViewPager.setCurrentItem(5);
					cancelFunctionBtnSelected();
					textView06.setSelected(true);
				} else if (textView07.isSelected()) {
					mViewPager.setCurrentItem(6);
					cancelFunctionBtnSelected();
					textView07.setSelected(true);
				}

				// Page 1 is the main panel.
				mNowShowPage = 1;

				if (simpleFragment != null) {
					simpleFragment.dismiss();
				}
				break;
			case "message_simple_eq_change_simple"://切换 主面板简易EQ按钮
				Timber.d("wjhh MESSAGE_SIMPLE_EQ_CHANGE_SIMPLE ->>>>>>>>>  simpleFragment:" + simpleFragment);


				mSimpleEqTag = event.getSimpleEqTag();
				// Page 2 marks the switch came from the simple EQ button.
				mNowShowPage = 2;
				isCurrentMain = true;

				if (simpleFragment != null) {
					simpleFragment.dismiss();
				}
				break;
			case "main_change_simple":
				break;
			case "model_cloud_used_callback":
				GlobalEntity globalEntity = event.getGlobalEntity();
				// A null entity leaves the current state untouched.
				if (globalEntity == null) {
					ToastUtil.showByCross36Sp(this, "数据获取失败！");
					return;
				}
				// The new entity must be in place before the upload and the page refresh, since
				// both read mGlobalEntity.
				mGlobalEntity = globalEntity;
				dataUploadTask();
				refreshAllPage();
				return;
			case "simple_control_model_type":
				int simpleEqDeviceModel = event.getEqType();
				// Values 1, 2 and 3 map to device models 18, 19 and 20; any other value sends
				// nothing and leaves the dialog open.
				if (simpleEqDeviceModel == 1) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(18)));
				} else if (simpleEqDeviceModel == 2) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(19)));
				} else if (simpleEqDeviceModel == 3) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(20)));
				}
				break;
			case "message_send_simple_protocol":
				int sendCmd = event.getSendCmd();
				SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
				// These three commands change values shown on the right-hand view, so it is
				// refreshed before sending.
				switch (sendCmd) {
					case 235:
					case 238:
					case 243:
						setRightViewData(simpleEntity);
						break;
				}

				byte[] sendData = event.getSendData();
				// Frame layout is length byte, command byte, then the payload. The length byte is
				// payload length + 5: for 3 payload bytes the array is 5 long and the first byte
				// is 5 - 1 + 4 = 8. Only the low 8 bits are kept, so payloads over 250 bytes wrap.
				// sendData must not be null.
				byte[] totalByteData = new byte[sendData.length + 2];
				totalByteData[0] = (byte) (totalByteData.length - 1 + 4);
				totalByteData[1] = (byte) sendCmd;
				System.arraycopy(sendData, 0, totalByteData, 2, sendData.length);
				Timber.d("wjhh 发送简易模式相关:" + HexConversionUtils.bytesToHex(totalByteData));
				sendAudioByThrottle(totalByteData);
				break;
			case "message_remote_control_tag":
				final byte remoteControlPosition = event.getRemoteControlPosition();

				// -2 marks an invalid key position
				if (-2 == remoteControlPosition) {
					break;
				}

				// Any non-zero touch count is sent as 1.
				int touchDownNum = event.getTouchDownNum();
				remoteControlClick(remoteControlPosition, touchDownNum == 0 ? 0 : 1);
				break;
			case "message_all_bottom_tag_select":
				int oldPosition = event.getPosition();
				// The event's position is passed with true to select that bottom tag.
				selectBottomModelBtn(oldPosition, true);
				break;
			case "message_all_save":
				sendSaveData();
				break;
			case "wired_effect_reverberation":
				int wiredReverberationVolume = event.getVolume();
				boolean wiredReverberationSymbol = event.isPlusNoMinus();
				EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
				// Volume and sign are stored in the entity before it is serialised, so the sent
				// bytes match the entity.
				effectorEntity.setReverberationEffectVolume(wiredReverberationVolume);
				effectorEntity.setReverberationEffectVolumeSymbol(wiredReverberationSymbol);
				byte[] mainControlInformation = effectorEntity.sendReverberationEffectVolume();
				byte[] totalBytes = beforeSending.getDataEffectorReverberationVolume(mainControlInformation);
				Timber.d("wjhh 有线效果 混响效果音量&符号:" + HexConversionUtils.bytesToHex(totalBytes));
				sendAudioByThrottle(totalBytes);
				break;
			case "wired_effect_echo":
				int wiredEchoVolume = event.getVolume();
				boolean wiredEchoSymbol = event.isPlusNoMinus();
				EffectorEntity wiredEchoEffectorEntity = mGlobalEntity.getEffectorEntity();
				wiredEchoEffectorEntity.setEchoEffectVolume(wiredEchoVolume);
				wiredEchoEffectorEntity.setEchoEffectVolumeSymbol(wiredEchoSymbol);
				byte[] wiredEchoToByte = wiredEchoEffectorEntity.sendEchoEffectVolume();
				byte[] wiredEchoTotalBytes = beforeSending.getDataEffectorVolumeOfEcho(wiredEchoToByte);
				Timber.d("wjhh 有线效果 回声效果音量&符号:" + HexConversionUtils.bytesToHex(wiredEchoTotalBytes));
				sendAudioByThrottle(wiredEchoTotalBytes);
				break;
			case "wireless_effect_reverberation":
				int wirelessReverberationVolume = event.getVolume();
				boolean wirelessReverberationSymbol = event.isPlusNoMinus();
				WirelessEffectEntity wirelessEffectEntity = mGlobalEntity.getWirelessEffectEntity();
				wirelessEffectEntity.setReverberationEffectVolume(wirelessReverberationVolume);
				wirelessEffectEntity.setReverberationEffectVolumeSymbol(wirelessReverberationSymbol);
				byte[] wirelessMainControlInformation = wirelessEffectEntity.sendReverberationEffectVolume();

				byte[] wirelessTotalBytes = beforeSending.getDataWirelessEffectorReverberationVolume(wirelessMainControlInformation);
				Timber.d("wjhh 无线效果 混响效果音量&符号:" + HexConversionUtils.bytesToHex(wirelessTotalBytes));
				sendAudioByThrottle(wirelessTotalBytes);
				break;
			case "wireless_effect_echo":
				int wirelessEchoVolume = event.getVolume();
				boolean wirelessEchoSymbol = event.isPlusNoMinus();
				WirelessEffectEntity wirelessEchoEffectorEntity = mGlobalEntity.getWirelessEffectEntity();
				wirelessEchoEffectorEntity.setEchoEffectVolume(wirelessEchoVolume);
				wirelessEchoEffectorEntity.setEchoEffectVolumeSymbol(wirelessEchoSymbol);
				byte[] wirelessEchoToByte = wirelessEchoEffectorEntity.sendEchoEffectVolume();
				byte[] wirelessEchoTotalBytes = beforeSending.getDataWirelessEffectorVolumeOfEcho(wirelessEchoToByte);
				Timber.d("wjhh 无线效果 回声效果音量&符号:" + HexConversionUtils.bytesToHex(wirelessEchoTotalBytes));
				sendAudioByThrottle(wirelessEchoTotalBytes);
				break;

			default: {
				break;
			}
		}
		// Re-applies the navigation and status bar setup after each message that ends with break.
		AppPageFunctionUtil.navigationBarStatusBar(getWindow());
	}

	/**
	 * Negative key positions, including the -2 marker checked by the caller, are never sent; show
	 * is 0 or 1.
	 */
	private void remoteControlClick(byte data, int show) {

		if (0 > data) {
			return;
		}

		sendRemoteControlKey((byte) 0xFC, data, show);
	}
}
