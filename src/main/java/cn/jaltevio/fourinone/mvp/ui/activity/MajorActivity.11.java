package cn.jaltevio.fourinone.mvp.ui.activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen. It loads device data through the F6-FB read chain, drives OTA packet transfer, and
 * packs the current configuration for upload to OSS.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
	//服务器分离线和在线两种模式
	private boolean isOffLine = false;
	public PrepareDataBeforeSending beforeSending;
	private SendProtocolStateMachine stateMachine;
	private GlobalEntity mGlobalEntity;
	private ScheduledExecutorService timingTaskThreadPool;
	@BindView(R2.id.maskAttention)
	ViewGroup maskAttention;
	@BindView(R2.id.maskStr)
	TextView maskStr;
	@BindView(R2.id.mask_connecting)
	View maskConnecting;
	@BindView(R2.id.ivRemoteControl)
	ImageView ivRemoteControl;
	/**
	 * volatile because a pool thread sets it (see restoringData) while other threads read it.
	 */
	private volatile int usbConnectStatus = 0;
	private int mBottomTagSelect = 0;
	private Handler handler = new MessengerHandler(this);
	/**
	 * Each runnable sends one read frame to the state machine under message 3007. Exceptions are
	 * logged so the pool thread carries on.
	 */
	private class Request4In1FB implements Runnable{
		@Override
		public void run() {
			try {
				stateMachine.sendMessage(3007,
						beforeSending.getData4in1ReadFB(null));
			} catch (Exception e) {
				Timber.tag(TAG).e(e.toString());
			}
		}
	}

	private class Request4In1FA implements Runnable{
		@Override
		public void run() {
			try {
				stateMachine.sendMessage(3007,
						beforeSending.getData4in1ReadFA(null));
			} catch (Exception e) {
				Timber.tag(TAG).e(e.toString());
			}
		}
	}

	private class Request4In1F9 implements Runnable{
		@Override
		public void run() {
			try {
				stateMachine.sendMessage(3007,
						beforeSending.getData4in1ReadF9(null));
			} catch (Exception e) {
				Timber.tag(TAG).e(e.toString());
			}
		}
	}

	private class Request4In1F8 implements Runnable{
		@Override
		public void run() {
			try {
				stateMachine.sendMessage(3007,
						beforeSending.getData4in1ReadF8(null));
			} catch (Exception e) {
				Timber.tag(TAG).e(e.toString());
			}
		}
	}

	private class Request4In1F7 implements Runnable{
		@Override
		public void run() {
			try {
				stateMachine.sendMessage(3007,
						beforeSending.getData4in1ReadF7(null));
			} catch (Exception e) {
				Timber.tag(TAG).e(e.toString());
			}
		}
	}
	@Override
	public void review4InOneF6Response(byte[] bytes) {
		maskStr.setText("数据加载中：36%");
		timingTaskThreadPool.execute(new Request4In1F7());
		Timber.tag(TAG).e("reviewerBytesByService,F6:" + HexConversionUtils.bytesToHex(bytes));
		// Drops the first two bytes before parsing. A response shorter than 2 bytes makes
		// copyOfRange throw, and exactly 2 bytes gives an empty array.
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F6截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF6(bytes);
	}
	@Override
	public void review4InOneF7Response(byte[] bytes) {
		maskStr.setText("数据加载中：48%");
		timingTaskThreadPool.execute(new Request4In1F8());
		Timber.tag(TAG).e("reviewerBytesByService,F7:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F7截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF7(bytes);
	}

	@Override
	public void review4InOneF8Response(byte[] bytes) {
		maskStr.setText("数据加载中：60%");
		timingTaskThreadPool.execute(new Request4In1F9());
		Timber.tag(TAG).e("reviewerBytesByService,F8:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F8截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF8(bytes);
	}

	@Override
	public void review4InOneF9Response(byte[] bytes) {
		maskStr.setText("数据加载中：72%");
		timingTaskThreadPool.execute(new Request4In1FA());
		Timber.tag(TAG).e("reviewerBytesByService,F9:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F9截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF9(bytes);
	}

	@Override
	public void review4InOneFAResponse(byte[] bytes) {
		maskStr.setText("数据加载中：84%");
		timingTaskThreadPool.execute(new Request4In1FB());
		Timber.tag(TAG).e("reviewerBytesByService,FA:"+HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,FA截取后:"+HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromFA(bytes);
	}

	@Override
	public void review4InOneFBResponse(byte[] bytes) {
		maskStr.setText("数据加载完成!");
		stateMachine.sendMessage(3008);
		Timber.tag(TAG).e("reviewerBytesByService,FB:"+HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,FB截取后:"+HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromFB(bytes);
		// Re-applies the bottom tab selection without sending, now that all F6-FB data is parsed.
		clickSetBottomFun6AndSend(mBottomTagSelect,false);
		if (maskConnecting == null) return;
		maskConnecting.postDelayed(() -> {
			// Checked again inside the callback because the view can be cleared during the
			// one-second delay.
			if (maskConnecting == null) return;
			maskConnecting.setVisibility(View.GONE);
			ivRemoteControl.setVisibility(View.VISIBLE);
		},1000);
	}

	/**
	 * Offline mode cannot restore. Otherwise the loading mask is shown and the saved GlobalEntity
	 * is reloaded if one exists; if none is read, the current one is kept.
	 */
	public void restoringData(){
		if (isOffLine){
			ToastUtil.showByCross36Sp(this,"离线模式，无法还原数据");
			return;
		}
		if (maskStr != null)maskStr.setText(getString(R.string.fourinone_main_activity_start_restore_data));
		if (maskConnecting != null)maskConnecting.setVisibility(View.VISIBLE);
		if (maskAttention != null)maskAttention.setVisibility(View.GONE);
		GlobalEntity globalEntity = mGlobalEntity.readSerializable(this);
		if (globalEntity != null) mGlobalEntity = GlobalEntity.getInstance(globalEntity);
		dataUploadTask();
		// After 3 s, usbConnectStatus is set to 1 from the pool thread.
		if (timingTaskThreadPool == null)return;
		timingTaskThreadPool.schedule(() -> usbConnectStatus = 1,
				3000,TimeUnit.MILLISECONDS);
	}

	private byte[] deviceProgram;
	/**
	 * Starts the OTA exchange with the prepare frame. Packets are later sent one index at a time
	 * through otaTransConversionBytes.
	 */
	public void startOtaTransProtocol(){
		byte[] bytesByService = beforeSending.getOtaPrepareBeforeStartUpgrade(null);
		sendProtocolToStateMachine(bytesByService);
	}

	private void otaTransConversionBytes(int count){
		// Nothing is sent while no image is loaded or it is empty.
		if (deviceProgram == null || deviceProgram.length == 0)return;
		// Splits the image into 1024-byte packets. For a 2500-byte image: multipleOfNT = 2 and
		// offsetNT = 452, so indexes 0 and 1 get full packets, index 2 gets the 452-byte tail and
		// index 3 is out of range.
		int multipleOfNT = deviceProgram.length / 1024; // 完整1024字节包的个数
		int offsetNT = deviceProgram.length % 1024; // 不足1024字节的剩余单独发送的字节数
		// 如果请求的index大于完整整除时，那么则是最后的不足1024字节长度的一部分
		boolean moreThan = multipleOfNT == count && offsetNT > 0 || multipleOfNT == count - 1 && offsetNT == 0;
		// 请求的index超出程序范围时不发送
		boolean outOfRange = multipleOfNT < count && offsetNT > 0 || multipleOfNT < count -1 && offsetNT == 0;
		// An index past the image is ignored, with nothing sent.
		if (outOfRange) return;
		byte[] content;
		if (moreThan) {
			// Tail packet: everything from count * 1024 to the end, e.g. 2500 - 2048 = 452 bytes
			// for index 2.
			content = new byte[deviceProgram.length - (count * 1024)];
			System.arraycopy(deviceProgram, count * 1024, content, 0, content.length);
		} else {
			// index请求在正常包索引内
			content = new byte[1024];
			System.arraycopy(deviceProgram, count * 1024, content, 0, content.length);
		}
		// 7-byte command header: three fixed bytes, the packet index at 3-4 and the length field
		// at 5-6.
		byte[] bytes = new byte[7];
		bytes[0] = (byte) 0x0A;
		bytes[1] = (byte) 0xFD;
		bytes[2] = (byte) 0x04;
		// The index is cast to short, so only counts within the short range are encoded as-is.
		byte[] dataFromShort = HexConversionUtils.getDataFromShort((short)count);
		byte[] indexDoubleBytes = dataFromShort;
		// The length field is content length plus 2, e.g. 1026 for a full packet and 454 for a
		// 452-byte tail.
		byte[] legthDoubleBytes = HexConversionUtils.getDataFromShort((short) (content.length + 2));
		System.arraycopy(indexDoubleBytes,0,bytes,3,indexDoubleBytes.length);
		System.arraycopy(legthDoubleBytes,0,bytes,5,legthDoubleBytes.length);
		// The command frame (3012) is queued before the content frame (3013) for the same index.
		sendOtaProtocolCommandToStateMachine(bytes);
		sendOtaProtocolContentToStateMachine(Protocol.protocolCheckCombinationNewBytes(content));
	}
	public void sendOtaProtocolCommandToStateMachine(byte[] bytes){
		// Null or empty frames are dropped before reaching the state machine.
		if (bytes == null || bytes.length == 0)return;
		stateMachine.sendMessage(3012,bytes);
	}
	public void sendOtaProtocolContentToStateMachine(byte[] bytes){
		if (bytes == null || bytes.length == 0)return;
		stateMachine.sendMessage(3013,bytes);
	}

	/****
	 * 将各Entity的配置数据经由beforeSending组帧后拼接为一个字节数组，保存为临时文件，
	 * 再通过handler把文件路径发出去。
	 */
	private void getDeviceConfigInfo(){
		if (mGlobalEntity == null) return;
		// Sections sit at 256-byte steps (0, 256 ... 3840). The buffer runs 387 bytes past 3840,
		// so the FB frame may be longer than 256 bytes.
		byte[] config = new byte[4227];
		//------------------------- music 音乐信号量 ------------------------------
		byte[] music_00 = new byte[168];
		music_00[0] = (byte) 0xAB;
		music_00[1] = (byte) 0x0C;
		music_00[2] = (byte) 0xA8;
		music_00[3] = (byte) 0x4A;
		// Each entity fills the array returned by the previous one, so the 0C frame is built up in
		// this chain.
		byte[] music = mGlobalEntity.getMusicEntity().CombiningDataTo0C(music_00);
		byte[] mic = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(music);
		byte[] effect = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(mic);
		byte[] main = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(effect);
		byte[] subwoofer = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(main);
		// Written after the whole chain, so these two bytes override whatever the entities put at
		// 56 and 58.
		subwoofer[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
		subwoofer[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);
		// Copies all but the last byte of the frame.
		System.arraycopy(subwoofer, 0, config, 0 ,subwoofer.length - 1);
		//------------------------- music 音乐数值 ------------------------------
		byte[] music_01 = new byte[176];
		music_01[0] = (byte) 0xB3;
		music_01[1] = (byte) 0x0D;
		music_01[2] = (byte) 0x20;
		music_01[3] = (byte) 0xFF;
		music = mGlobalEntity.getMusicEntity().CombiningDataTo0D(music_01);
		byte[] center = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(music);
		byte[] rear = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(center);
		byte[] system = mGlobalEntity.getSystemEntity().combiningDataTo0D(rear);
		// Same as the 0C frame: the last byte is left out.
		System.arraycopy(system, 0, config, 256 ,system.length - 1);
		//------------------------- 音乐基础计算包 ------------------------------
		byte[] eqMusic_02 = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
		byte[] dataToDevice = beforeSending.getDataMusicUploadModelToDevice(eqMusic_02);
		System.arraycopy(dataToDevice, 0, config, 512 ,dataToDevice.length);
		//------------------------- 麦身基础计算包 ------------------------------
		byte[] eqMic_03 = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
		dataToDevice = beforeSending.getDataMicrophoneUploadModelToDevice(eqMic_03);
		System.arraycopy(dataToDevice, 0, config, 768 ,dataToDevice.length);
		//------------------------- 效果器基础计算包 ------------------------------
		byte[] eq5C = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
		dataToDevice = beforeSending.getDataEffectorUploadModelToDevice(eq5C);
		System.arraycopy(dataToDevice, 0, config, 1024 ,dataToDevice.length);
		//------------------------- 主输出基础计算包 ------------------------------
		byte[] eq7C = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
		dataToDevice = beforeSending.getDataMusicUploadModelToDevice(eq7C);
		System.arraycopy(dataToDevice, 0, config, 1280 ,dataToDevice.length);
		//------------------------- 中置输出基础计算包 ------------------------------
		byte[] eq9C = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
		dataToDevice = beforeSending.getDataMainOutputUploadModelToDevice(eq9C);
		System.arraycopy(dataToDevice, 0, config, 1536 ,dataToDevice.length);
		//------------------------- 低音基础计算包 ------------------------------
		byte[] eqBC = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
		dataToDevice = beforeSending.getDataSubwooferUploadModelToDevice(eqBC);
		System.arraycopy(dataToDevice, 0, config, 1792 ,dataToDevice.length);
		//------------------------- 环绕输出基础计算包 ------------------------------
		byte[] eqDC = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
		dataToDevice = beforeSending.getDataRearOutputUploadModelToDevice(eqDC);
		System.arraycopy(dataToDevice, 0, config, 2048 ,dataToDevice.length);
		//------------------------- 其它功能基础计算包 ------------------------------
		byte[] eqF0 = new byte[50];
		eqF0[0] = (byte) 0x35;
		eqF0[1] = (byte) 0xD4;
		eqF0[2] = (byte) 0x06;
		eqF0[3] = (byte) 0x0;
		eqF0 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getMajorEntity().CombiningDataToF0(eqF0);
		System.arraycopy(eqF0, 0, config, 2304 ,eqF0.length);
		//------------------------- 其它功能数据包F6 ------------------------------
		byte[] eqF6 = mGlobalEntity.getMajorEntity().CombiningDataToF6();
		eqF6 = beforeSending.getData4in1ReadF6(eqF6);
		System.arraycopy(eqF6, 0, config, 2560 ,eqF6.length);
		//------------------------- 其它功能数据包F7 ------------------------------
		byte[] eqF7 = mGlobalEntity.getMajorEntity().CombiningDataToF7();
		eqF7 = beforeSending.getData4in1ReadF7(eqF7);
		System.arraycopy(eqF7, 0, config, 2816 ,eqF7.length);
		//------------------------- 其它功能数据包F8 ------------------------------
		byte[] eqF8 = mGlobalEntity.getMajorEntity().CombiningDataToF8();
		eqF8 = beforeSending.getData4in1ReadF8(eqF8);
		System.arraycopy(eqF8, 0, config, 3072 ,eqF8.length);
		//------------------------- 其它功能数据包F9 ------------------------------
		byte[] eqF9 = mGlobalEntity.getMajorEntity().CombiningDataToF9();
		eqF9 = beforeSending.getData4in1ReadF9(eqF9);
		System.arraycopy(eqF9, 0, config, 3328 ,eqF9.length);
		//------------------------- 其它功能数据包FA ------------------------------
		byte[] eqFA = mGlobalEntity.getMajorEntity().CombiningDataToFA();
		eqFA = beforeSending.getData4in1ReadFA(eqFA);
		System.arraycopy(eqFA, 0, config, 3584 ,eqFA.length);
		//------------------------- 其它功能数据包FB ------------------------------
		byte[] eqFB = mGlobalEntity.getMajorEntity().CombiningDataToFB();
		eqFB = beforeSending.getData4in1ReadFB(eqFB);
		System.arraycopy(eqFB, 0, config, 3840 ,eqFB.length);
		//在线程池中把配置写入临时文件，再把文件路径通过handler发出去
		timingTaskThreadPool.execute(() -> {
			Timber.tag("OSS").e("2");
			String saveFileName = null;
			try {
				saveFileName = WriteOrReadJsonUtils.writeBytesInputToExternalFile(this, config,
						"oss_config",  "SaveCurrentConfigForFileName");
				Timber.tag("OSS").e(saveFileName);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (saveFileName == null)return;
			Message message = handler.obtainMessage();
			message.what = 3;
			message.obj = saveFileName;
			handler.sendMessage(message);
		});

	}

	private void checkOssTokenEffectiveness() {
		// Refreshes the token when there is none or when fewer than 5 minutes (300 s) remain. The
		// expiration is compared in seconds, since the skewed millis are divided by 1000.
		if (mToken == null || (DateUtil.getFixedSkewedTimeMillis() / 1000L > (mToken.getExpiration() - 5 * 60))) {
			if (mToken != null) {
				OSSLog.logDebug("token expired! current time: " + DateUtil.getFixedSkewedTimeMillis() / 1000L + " token expired: " + mToken.getExpiration());
			}
			// No upload happens here. The presenter fetches new credentials first.
			if (mPresenter != null)mPresenter.getOssConfigInfo();
		} else {
			uploadFileToOss(mOssAliStsEntity);
		}
	}

	private OssAliStsEntity mOssAliStsEntity;
	private OSSFederationToken mToken;

	private String mOssUploadPathName;
	private String mShareFileName;
	private void uploadFileToOss(OssAliStsEntity entity){
		// Returns quietly when the path is empty, the file is gone or the STS entity is empty, so
		// nothing is uploaded.
		if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
			return;
		}

		if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
			return;
		}
		if (ArmsUtils.isEmpty(entity)) {
			return;
		}
		// The provider fetches its STS credentials from this server URL; the entity passed in only
		// supplies the bucket.
		OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl()+
				"yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
		final ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
		conf.setSocketTimeout(15 * 1000); // socket超时15秒
		conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
		conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
		// The object key is the file's MD5, so identical config files map to the same key.
		// mShareFileName takes this key before the upload completes.
		final String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
		mShareFileName = objectKey;
		// Builds the client and starts the upload off the UI thread.
		timingTaskThreadPool.execute(() -> {
			OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
			PutObjectRequest put = new PutObjectRequest(entity.getBucket(), objectKey, mOssUploadPathName);
			put.setProgressCallback((request, currentSize, totalSize) -> Timber.tag("OSS").e(String.valueOf(currentSize) + "/" + String.valueOf(totalSize)));
			OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					Timber.e("UploadSuccess");
					Timber.e(result.getETag());
					Timber.e(result.getRequestId());
					if (mPresenter != null){
						// Only on success is the uploaded key passed to the presenter.
						mPresenter.uploadConfigInfo(request.getObjectKey());
					}
					Timber.tag("OSS").e("6");
					Timber.tag("OSS").e(request.getObjectKey());
				}

				@Override
				public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// 请求异常。
					if (clientExcepion != null) {
						Timber.e("OSSClientException");
						// 本地异常如网络异常等。
						clientExcepion.printStackTrace();
					}
					if (serviceException != null) {
						// 服务异常。
						Timber.e("ErrorCode%s", serviceException.getErrorCode());
						Timber.e("RequestId%s", serviceException.getRequestId());
						Timber.e("HostId%s", serviceException.getHostId());
						Timber.e("RawMessage%s", serviceException.getRawMessage());
					}
				}
			});
			// The put is asynchronous, so this usually logs false; the result arrives in the
			// callback above.
			Timber.i("OSSAsync事件完成,%s", task.isCompleted());
		});
	}

}
