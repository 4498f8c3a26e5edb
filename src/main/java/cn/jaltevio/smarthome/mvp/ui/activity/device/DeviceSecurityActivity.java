/*
 * Shows and controls one window or door controller device. initData takes the device bean from the
 * intent. When no bean is passed, it asks the presenter to load the device by id and waits for
 * getDeviceById. Either path ends in initDataSwitch, which picks the button row from the dominate
 * code, fills the labels and reflects the stored percent. A WebSocket listener, registered under
 * the class's canonical name and removed in onDestroy, updates the icons and merges reported
 * fields back into the bean's JSON setting. Clicks send a desired state over the socket and record
 * the device through addUserCommon, and EventBus events update the name and room.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceSecurityEvent;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.RotateImageView;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DeviceSecurityActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {

	@BindView(R.id.iv_leftback_black)
	ImageView ivLeftbackBlack;
	@BindView(R.id.toolbar_title_black)
	TextView toolbarTitleBlack;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_room)
	TextView tvRoom;
	@BindView(R.id.img_setting)
	ImageView imgSetting;
	@BindView(R.id.ll_img_setting)
	LinearLayout llImgSetting;

	//门窗
	@BindView(R.id.img_window_open)
	ImageView imhWindowOpen;       //开
	@BindView(R.id.img_window_stop)
	ImageView imgWindowStop;       //停
	@BindView(R.id.img_window_close)
	ImageView imgWindowClose;       //关
	@BindView(R.id.img_window_half)
	ImageView imgWindowHalf;         //半开半闭
	@BindView(R.id.img_window_open_no_half)
	ImageView imhWindowOpenNoHalf;   //只有开关两个按钮的 开
	@BindView(R.id.img_window_stop_no_half)
	ImageView imgWindowStopNoHalf; //只有开关两个按钮的 停
	@BindView(R.id.img_window_close_no_half)
	ImageView imgWindowCloseNoHalf; //只有开关两个按钮的 关
	@BindView(R.id.ll_window_no_half)
	LinearLayout llWindowNoHalf;
	@BindView(R.id.ll_window)
	LinearLayout llWindow;
	@BindView(R.id.img_window_close_gray)
	ImageView imgWindowCloseGray; //关灰色背景图
	@BindView(R.id.img_window_open_gray)
	ImageView imgWindowOpenGray; //开灰色背景图
	@BindView(R.id.img_window_half_gray)
	ImageView imgWindowHalfGray; //半开半关 灰色 背景图
	@BindView(R.id.img_countDown)
	ImageView imgCountDown;
	@BindView(R.id.img_half_operation)
	RotateImageView imgWindowHalfOperation; //半开半关按钮 操作中
	@BindView(R.id.rl_leftsure_black)
	RelativeLayout rlLeftsureBlack;
	@BindView(R.id.btn_windowOpen)
	Button btnWindowOpen;
	@BindView(R.id.btn_windowStop)
	Button btnWindowStop;
	@BindView(R.id.btn_windowClose)
	Button btnWindowClose;
	@BindView(R.id.btn_windowOpenHalf)
	Button btnWindowOpenHalf;
	@BindView(R.id.tv_device_name)
	TextView tvDeviceName;
	/**
	 * Device record for this screen; its setting is a JSON string parsed into TbDevice for the
	 * status and rewritten on every matching socket message, and the whole bean is passed on to
	 * DeviceSetActivity.
	 */
	private DeviceBySceneBean deviceBySceneBean;
	private String deviceId;
	private String deviceClassCode;
	private String deviceName;
	private String dominateCode;
	private String roomName;
	private String deviceCode;
	/**
	 * Only its emptiness matters here: non-empty shows the countdown icon.
	 */
	private String delay;
	/**
	 * Gates every click in onViewClicked; it is refreshed from socket messages that carry an
	 * online flag.
	 */
	private boolean isonLine;
	/**
	 * Set true inside sendWs just before it is tested, so that test reduces to the presenter being
	 * non-null.
	 */
	private boolean isOperator;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerDeviceTypeComponet
				.builder()
				.appComponent(appComponent)
				.deviceTypeModule(new DeviceTypeModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.smarthome_activity_device_security;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		imgWindowHalfOperation.setSpeed(80);
		// Callers pass either the whole bean under "data" or only "deviceId". When the bean is
		// missing and the id is empty, nothing is loaded and the views keep their layout defaults.
		deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
		deviceId = getIntent().getStringExtra("deviceId");
		if (Utils.isNullOrEmpty(deviceBySceneBean)) {
			if (mPresenter != null && !TextUtils.isEmpty(deviceId)) {
				mPresenter.getDeviceById(deviceId, this);
			}
		} else {
			initDataSwitch(deviceBySceneBean);
		}
		// Both of these run on either path, so socket messages can arrive before the presenter's
		// getDeviceById result has set the bean.
		InitImmersionbar();
		setMessageManager();
	}

	private void initDataSwitch(DeviceBySceneBean deviceBySceneBean) {
		if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
			Timber.d("deviceBySceneBean---%s", deviceBySceneBean);
			deviceName = deviceBySceneBean.getDeviceName();
			dominateCode = deviceBySceneBean.getDominateCode();
			if (!TextUtils.isEmpty(dominateCode)) {
				// "windowController" shows the full row and the half-open icon, and
				// "windowControllerHalf" shows the no-half row; any other code leaves visibility
				// as the layout defines it.
				if (dominateCode.equals("windowController")) { //门窗
					imgWindowHalfGray.setVisibility(View.VISIBLE);
					llWindow.setVisibility(View.VISIBLE);
					llWindowNoHalf.setVisibility(View.GONE);
				} else if (dominateCode.equals("windowControllerHalf")) { //门窗半开
					imgWindowHalfGray.setVisibility(View.GONE);
					llWindow.setVisibility(View.GONE);
					llWindowNoHalf.setVisibility(View.VISIBLE);
				}
			}
			deviceCode = deviceBySceneBean.getDeviceCode();
			deviceId = deviceBySceneBean.getDeviceId();
			isonLine = deviceBySceneBean.isOnLine();
			roomName = deviceBySceneBean.getRoomName();
			if (TextUtils.isEmpty(roomName)) {
				roomName = "未设置房间";
			}
			tvRoom.setText(roomName);
			deviceClassCode = deviceBySceneBean.getDeviceClassCode();
			// Without a stored name, the title falls back to the control-name map entry for the
			// dominate code.
			if (TextUtils.isEmpty(deviceName)) {
				deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
			}
			toolbarTitleBlack.setText(deviceName);
			tvDeviceName.setText(deviceName);
			delay = deviceBySceneBean.getDelay();//设备延迟时间
			if (!TextUtils.isEmpty(delay)) {
				imgCountDown.setVisibility(View.VISIBLE);
			} else {
				imgCountDown.setVisibility(View.GONE);
			}
			String setting = deviceBySceneBean.getSetting();
			// Only the percent of the stored setting is used here, to colour the open, close and
			// half icons.
			TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
			String deviceCurrentStatus = tbDevice.getPercent();
			deviceSurrentStatus(deviceCurrentStatus);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void setMessageManager() {
		// The registration key must match the one removed in onDestroy, or the callback keeps
		// running after the screen is gone.
		WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceSecurityActivity.class.getCanonicalName(),
				new WsMessageManager.StateMachineCallBack() {
					@Override
					public <T> void onMessage(T message) {
						// All view changes in the callback are posted to the UI thread.
						runOnUiThread(() -> {
							if (message instanceof WsCommonMsg) {
								WsCommonMsg msg = (WsCommonMsg) message;
								Timber.d("onMessage DeviceDetailActivity ws---" + msg);
								// Messages for any other device code are only logged; deviceCode
								// is unset until the bean has been loaded.
								if (msg.getDeviceCode().equals(String.valueOf(deviceCode))) {
									if (msg.getReported() == null) {
										Timber.e("Reported null");
									} else {
										TbDevice device = (TbDevice) msg.getReported();
										Timber.d("SocketListener---" + device);
										String percent = device.getPercent();
										if (!TextUtils.isEmpty(percent)) {
											deviceSurrentStatus(percent);
										}
										if (!TextUtils.isEmpty(device.getOperation())) {
											// A non-empty operation flag starts or stops the
											// half-open icon's rotation and swaps it between the
											// active and gray drawable.
											imgWindowHalfOperation.setRotate(device.isOperation());
											if (device.isOperation()) {
												imgWindowHalfOperation.setImageResource(R.drawable.device_windows_operation);
											} else {
												imgWindowHalfOperation.setImageResource(R.drawable.device_windows_operation_gray);
											}

										}
										if (!TextUtils.isEmpty(device.getIsOnline())) {
											isonLine = device.isOnLine();
										}
										Timber.d("onMessage deviceDetail td---%s", device);
										TbDevice.DelayBean delayBean = device.getDelay();
										if (!Utils.isNullOrEmpty(delayBean)) {
											String cron = delayBean.getCron();
											Timber.d("onMessage deviceDetail delayBean---" + delayBean + "---" + cron);
											// Only the literal strings "true" and "false" change
											// the countdown icon; any other cron value leaves it
											// as it was.
											if (!TextUtils.isEmpty(cron)) {
												if ("false".equals(cron)) {
													imgCountDown.setVisibility(View.GONE);
												} else if ("true".equals(cron)) {
													imgCountDown.setVisibility(View.VISIBLE);
												}
											}
										}
										// Merges the report into the stored setting. The stored
										// JSON is parsed, each non-empty reported field overwrites
										// its counterpart, and the result is serialized back into
										// the bean. This is what keeps later screens showing the
										// latest state.
										String setting = deviceBySceneBean.getSetting();
										TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
										String checkX = device.getCheckX();
										String overTime = device.getOverTime();
										String electric = device.getElectric();
										String rotationTime = device.getRotationTime();
										String percent1 = device.getPercent();

										// When checkX is reported and is not "ON", the stored
										// checkX takes the reported check and the stored check
										// takes the reported checkX.
										if (!TextUtils.isEmpty(checkX) && !checkX.equals("ON")) {
											tbDevice.setCheckX(device.getCheck());
											tbDevice.setCheck(device.getCheckX());
										}
										if (!TextUtils.isEmpty(overTime)) {
											tbDevice.setOverTime(overTime);
										}
										if (!TextUtils.isEmpty(electric)) {
											tbDevice.setElectric(electric);
										}
										if (!TextUtils.isEmpty(rotationTime)) {
											tbDevice.setRotationTime(rotationTime);
										}
										if (!TextUtils.isEmpty(percent1)) {
											tbDevice.setPercent(percent1);
										}
										String gsonValue = MyJson.gson.toJson(tbDevice);
										deviceBySceneBean.setSetting(gsonValue);
									}
								} else {
									Timber.e("Device id not match: %s%s%s", msg.getDeviceCode(), " ", deviceCode);
								}
							}
						});
					}
				});
	}

	/**
	 * Maps a percent string to the three background icons. "0" highlights close, "100" highlights
	 * open, and any other non-empty value, such as the "50" sent by the half button, highlights
	 * half. An empty value leaves the icons unchanged.
	 */
	private void deviceSurrentStatus(String deviceCurrentStatus) {
		Timber.d("percent---%s", deviceCurrentStatus);
		if (!TextUtils.isEmpty(deviceCurrentStatus)) {
			if (deviceCurrentStatus.equals("0")) {
				imgWindowOpenGray.setImageResource(R.drawable.devic_windows_open_gray);
				imgWindowCloseGray.setImageResource(R.drawable.device_windows_close);
				imgWindowHalfGray.setImageResource(R.drawable.device_windows_half_gray);
			} else if (deviceCurrentStatus.equals("100")) {
				imgWindowOpenGray.setImageResource(R.drawable.devic_windows_open);
				imgWindowCloseGray.setImageResource(R.drawable.device_windows_close_gray);
				imgWindowHalfGray.setImageResource(R.drawable.device_windows_half_gray);
			} else {
				imgWindowOpenGray.setImageResource(R.drawable.devic_windows_open_gray);
				imgWindowCloseGray.setImageResource(R.drawable.device_windows_close_gray);
				imgWindowHalfGray.setImageResource(R.drawable.device_window_half);
			}
		}
	}


	private void InitImmersionbar() {
		ImmersionBar.with(this)
				.titleBar(toolbar)
				.navigationBarColorInt(Color.WHITE)
				.init();

		// On devices with a navigation bar, the white colour set just above is replaced by black.
		if (ImmersionBar.hasNavigationBar(this)) {
			ImmersionBar.with(this).navigationBarColor(R.color.black).init();
		}
	}


	@OnClick({R.id.rl_leftsure_black, R.id.ll_img_setting, R.id.img_window_open, R.id.img_window_stop,
			R.id.img_window_close, R.id.img_window_half, R.id.img_window_open_no_half, R.id.img_window_close_no_half,
			R.id.img_window_stop_no_half})
	public void onViewClicked(View view) {
		// WsCommonEvent.isOnline is given the state first. While the device is offline every click
		// returns here, including back and settings.
		WsCommonEvent.isOnline(isonLine, this);
		if (!isonLine) {//设备不在线
			return;
		}
		switch (view.getId()) {
			case R.id.img_window_open: //门窗开
			case R.id.img_window_open_no_half: //门窗只有开 关的 开
				sendWs(true, null);
				break;
			case R.id.img_window_close_no_half://门窗只有开 关的 关
			case R.id.img_window_close: //门窗 关
				sendWs(false, null);
				break;
			case R.id.img_window_stop_no_half://门窗只有开 关的 停
			case R.id.img_window_stop: //门窗 停
				// Stop passes open=true only to fill the parameter; sendWs ignores the flag
				// whenever a status is given.
				sendWs(true, "stop");
				break;
			case R.id.img_window_half: //门窗 半开半关
				// The trailing space in "percent " must match the comparison in sendWs exactly, or
				// the half command sends an empty device.
				sendWs(true, "percent ");
				break;
			case R.id.rl_leftsure_black:
				finish();
				break;
			case R.id.ll_img_setting:
				startActivity(new Intent(this, DeviceSetActivity.class)
						.putExtra("data", deviceBySceneBean)
						.putExtra("deviceClassCode", deviceClassCode));
				break;
			default:
				break;
		}
	}

	/**
	 * Builds the desired state. With no status it sends the open flag, with "stop" it sends stop
	 * "ON", and with "percent " it sends percent "50". The state is sent over the socket with the
	 * device code and id. When a presenter exists, the same device is also reported through
	 * addUserCommon with the house and user ids read from SpUtils, which default to empty strings.
	 */
	private void sendWs(boolean open, String status) {
		WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
		TbDevice device = new TbDevice();
		if (TextUtils.isEmpty(status)) {
			device.setOpen(open);
		} else if ("stop".equals(status)){
			device.setStop("ON");
		}else if("percent ".equals(status)){
			device.setPercent("50");
		}
		msg.setDesired(device);
		isOperator = true;
		WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
		if (mPresenter != null && isOperator) {
			Map<String, Object> params = new HashMap<>(5);
			params.put("houseId", SpUtils.getString("houseId", ""));
			params.put("userId", SpUtils.getString("userId", ""));
			params.put("type", "device");
			params.put("typeId", deviceId);
			params.put("typeNo", deviceCode);
			mPresenter.addUserCommon(params, this);
		}
	}

	@Override
	protected void onDestroy() {
		// The socket callback is removed before the base class tears the activity down, so no
		// further messages touch its views.
		WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceSecurityActivity.class.getCanonicalName());
		super.onDestroy();

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceSecurityEvent deviceSecurityEvent) {
		String message = deviceSecurityEvent.getDeviceName();
		int type = deviceSecurityEvent.getType();
		if (type == 1) {
			if (!TextUtils.isEmpty(message)) {
				tvDeviceName.setText(message);
				deviceBySceneBean.setDeviceName(message);
				toolbarTitleBlack.setText(message);
				deviceName = message;
				EventBus.getDefault().post(new ManualEvent("addDevice"));
				EventBus.getDefault().post(new DeviceRushEvent(message, 0));
			}
		} else if (type == 2) {
			tvRoom.setText(message);
			deviceBySceneBean.setRoomName(message);
			deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));
			EventBus.getDefault().post(new DeviceRushEvent(message, 0));
		}
	}

	/**
	 * Of the view callbacks below, only getDeviceById does anything; all the others are empty.
	 */
	@Override
	public void showMessage(String message) {

	}

	@Override
	public void setCollectDeviceSuccess(int message, String collectBeanId, boolean isCollect) {

	}

	@Override
	public void getCenterContent(FirmWareBean firmWareBean) {

	}

	@Override
	public void getDeviceByClassCode(List<DeviceBySceneBean> bean) {

	}

	@Override
	public void getDeviceLsitByDomain(List<DeviceBySceneBean> bean) {

	}

	@Override
	public void deviceReset(String message) {

	}

	@Override
	public void calculationSize(CalculationBean calculationBean) {

	}

	@Override
	public void timingListByType(List<TimingBean> list) {

	}

	@Override
	public void getDeviceById(DeviceBySceneBean bean) {
		deviceBySceneBean = bean;
		initDataSwitch(bean);
	}

	@Override
	public void queryProbeVo(LineDataVO dataByXy) {

	}

	@Override
	public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

	}

	@Override
	public void getLinkByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

	}

	@Override
	public void queryProbe(QueryPeodeDataBean bean) {

	}

	@Override
	public void post(Runnable runnable) {

	}

	@Override
	public void usableIrcode(List<String> bean) {

	}

}
