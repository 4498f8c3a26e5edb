package cn.jaltevio.mk1517.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.service.SppConnectService;
import cn.jaltevio.mk1517.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.mk1517.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import me.jessyan.autosize.internal.CustomAdapt;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    @BindView(R.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;

    @Inject
    RxPermissions mRxPermissions;

    private SimpleOperationDialogFragment simpleFragment;

    private boolean isCurrentMain = false;

    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;

    private PasswordVerifyDialog passwordVerifyDialog;
    private boolean isClipboardState;

    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private FunctionSelectFragment functionSelectFragment;
    private MicrophoneFragment2 microphoneFragment;
    private MusicFragment2 musicFragment;
    public PrepareDataBeforeSending beforeSending;
    private String mShareContent;
    private String mDownloadName;
    private TextView tvDownloadTitle;
    private TextView tvDownloadContent;
    private FrameLayout flShareDownload;
    private OssAliStsEntity mOssAliStsEntity;
    private OSSFederationToken mToken;

    private GlobalEntity mGlobalEntity;

    private Handler handler = new MessengerHandler(this);
    private ScheduledExecutorService timingTaskThreadPool;
    private SystemCommonDialog systemDialog;

    /**
     * Sends a 4-in-1 read request to the state machine as message 3007. Exceptions are caught and
     * logged so a failed send does not escape the executor thread.
     */
    private class Request4and1 implements Runnable {
        @Override
        public void run() {
            try {
                // 发送读取数据
                stateMachine.sendMessage(3007, beforeSending.getData4in1Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * This runs on the main thread, so views and fragments are updated directly. Only events
     * posted with this tag arrive here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cn.com.jaltevio.effector.major.audio.tag")
    public void onEventMainThread(EventBusMessageEventInfo messageEvent) {
        if (messageEvent == null) {
            return;
        }
        Timber.e("EventBusSubscriber,%s", messageEvent.toString());
        String state = messageEvent.getEventState();
        // Both entities are read before the switch, so mGlobalEntity must be non-null for every
        // event, including events that never use them.
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        switch (state) {
            case "close_left_dialog":
                ivFunctionDialog.setVisibility(View.VISIBLE);
                break;
            case "close_system_dialog":
                if (systemDialog != null) {
                    systemDialog.dismiss();
                    systemDialog = null;
                }

                break;
            case "close_point_dialog":
                Timber.e("POINT_DIALOG关闭");
                break;
            case "simple_control_music_volume":
                int musicVolumeProgress = messageEvent.getVolume();
                sbMusic.setProgress(musicVolumeProgress);
                // The volume goes in the first byte of a two-byte payload, and the second byte
                // stays 0. The cast keeps the low 8 bits, so a progress of 200 is stored as 0xC8,
                // which reads back as -56.
                byte[] musicData = new byte[2];
                musicData[0] = (byte) musicVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataMusicWrite(musicData));
                break;
            case "simple_control_micro_volume":
                int microVolumeProgress = messageEvent.getVolume();
                sbMicrophone.setProgress(microVolumeProgress);
                byte[] microVolumeData = new byte[2];
                microVolumeData[0] = (byte) microVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(microVolumeData));
                break;
            case "simple_control_effect_volume":
                int effectVolumeProgress = messageEvent.getVolume();
                sbEffector.setProgress(effectVolumeProgress);
                byte[] effectVolumeData = new byte[2];
                effectVolumeData[0] = (byte) effectVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(effectVolumeData));
                break;

            case "simple_control_music_gain":
                float adjustMusicGain = messageEvent.getEqGain();
                int musicMode = messageEvent.getPosition();
                musicEntity.getEqUiList().get(musicMode).setGain(adjustMusicGain);
                // Only band positions 0 to 2 get a fixed centre frequency. Any other position only
                // has its gain updated. A position outside the list throws from get().
                if (musicMode == 0) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(191.0);
                } else if (musicMode == 1) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(1260.0);
                } else if (musicMode == 2) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(3780.0);
                }

                musicFragment.setMusicEntity(musicEntity);
                byte[] musicEqGainData = musicEntity.genSetEq(musicMode);
                sendAudioByThrottle(beforeSending.getDataMusicEq(musicEqGainData));
                break;
            case "simple_control_micro_gain":
                float adjustMicroGain = messageEvent.getEqGain();
                int microMode = messageEvent.getPosition();
                microphoneEntity.getEqUiList().get(microMode).setGain(adjustMicroGain);
                if (microMode == 0) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(198.0);
                } else if (microMode == 1) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(1240.0);
                } else if (microMode == 2) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(4940.0);
                }
                microphoneFragment.setEntity(microphoneEntity);

                byte[] microEqGainData = microphoneEntity.sendSetEq(microMode);
                sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microEqGainData));
                break;
            case "simple_control_music_eq_type":
                int musicTypeMode = messageEvent.getEqType();
                List<EqPoints> musicEqList = musicEntity.getEqUiList();
                // Indexes 3, 5 and 6 must exist, so the list has to be at least as long as the
                // default frequency table. Returning here also skips the navigation bar update at
                // the end of this method.
                if (musicEqList == null || musicEqList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                // Type 0 only zeroes the three gains and keeps their frequencies. Every other type
                // first resets the bands to 191, 1260 and 3780 Hz, then applies its preset gains.
                // A type above 5 gets the reset frequencies but keeps its old gains.
                if (musicTypeMode == 0) {
                    musicEqList.get(3).setGain(0);
                    musicEqList.get(5).setGain(0);
                    musicEqList.get(6).setGain(0);
                } else {
                    musicEntity.setEqUiList(null);
                    musicFragment.setMusicEntity(musicEntity);
                    musicEqList.get(3).setFrequency(191.0);
                    musicEqList.get(5).setFrequency(1260.0);
                    musicEqList.get(6).setFrequency(3780.0);
                }

                // 按预设类型设置增益
                if (musicTypeMode == 1) {
                    musicEqList.get(3).setGain(0);
                    musicEqList.get(5).setGain(0);
                    musicEqList.get(6).setGain(0);
                } else if (musicTypeMode == 2) {
                    musicEqList.get(3).setGain(-1.0);
                    musicEqList.get(5).setGain(1.0);
                    musicEqList.get(6).setGain(1.0);
                } else if (musicTypeMode == 3) {
                    musicEqList.get(3).setGain(0.8);
                    musicEqList.get(5).setGain(1.2);
                    musicEqList.get(6).setGain(0.8);
                } else if (musicTypeMode == 4) {
                    musicEqList.get(3).setGain(-0.6);
                    musicEqList.get(5).setGain(2.0);
                    musicEqList.get(6).setGain(1.6);
                } else if (musicTypeMode == 5) {
                    musicEqList.get(3).setGain(0.4);
                    musicEqList.get(5).setGain(1.4);
                    musicEqList.get(6).setGain(1.8);
                }

                // One frame is built for every point in the list, not just the three that changed.
                // All of them go out through the asynchronous path.
                List<byte[]> listMusicBytes = new ArrayList<>();
                for (EqPoints mEqPoints : musicEqList) {
                    byte[] musicDataBytes = mEqPoints.toByteArrayByjiahui();
                    listMusicBytes.add(beforeSending.getDataMusicEq(musicDataBytes));
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByAsynchronous(listMusicBytes);
                break;
            case "simple_control_micro_eq_type":
                int microTypeMode = messageEvent.getEqType();
                List<EqPoints> micoEqList = microphoneEntity.getEqUiList();
                if (micoEqList == null || micoEqList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }

                // Indexes 6, 10 and 13 must exist. Types 0 and 4 both end with zero gain. Type 0
                // keeps the current frequencies, while types 1 to 4 reset them to 198, 1240 and
                // 4940 Hz.
                if (microTypeMode == 0) {
                    micoEqList.get(6).setGain(0);
                    micoEqList.get(10).setGain(0);
                    micoEqList.get(13).setGain(0);
                } else {
                    microphoneEntity.setEqUiList(null);
                    microphoneFragment.setEntity(microphoneEntity);
                    micoEqList.get(6).setFrequency(198.0);
                    micoEqList.get(10).setFrequency(1240.0);
                    micoEqList.get(13).setFrequency(4940.0);
                }

                // 按预设类型设置增益
                if (microTypeMode == 4) {
                    micoEqList.get(6).setGain(0);
                    micoEqList.get(10).setGain(0);
                    micoEqList.get(13).setGain(0);
                } else if (microTypeMode == 1) {
                    micoEqList.get(6).setGain(0.6);
                    micoEqList.get(10).setGain(0.8);
                    micoEqList.get(13).setGain(1.0);
                } else if (microTypeMode == 2) {
                    micoEqList.get(6).setGain(-1.0);
                    micoEqList.get(10).setGain(1.4);
                    micoEqList.get(13).setGain(1.6);
                } else if (microTypeMode == 3) {
                    micoEqList.get(6).setGain(-2.0);
                    micoEqList.get(10).setGain(2.0);
                    micoEqList.get(13).setGain(1.4);
                }

                List<byte[]> listMicoBytes = new ArrayList<>();
                for (EqPoints mEqPoints : micoEqList) {
                    byte[] micoDataBytes = mEqPoints.toByteArrayByjiahui();
                    listMicoBytes.add(beforeSending.getDataMicrophoneEq(micoDataBytes));
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByAsynchronous(listMicoBytes);
                break;
            case "simple_change_main":
                mGlobalEntity.getMajorEntity().setSlideEq(false);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
                break;
            case "model_cloud_used_callback":
                GlobalEntity mGlobalEntity1 = messageEvent.getGlobalEntity();
                // On a null entity the current state is kept and only a toast is shown.
                if (mGlobalEntity1 == null) {
                    ToastUtil.showByCross36Sp(this, "数据获取失败！");
                    return;
                }
                this.mGlobalEntity = mGlobalEntity1;
                // Passing true leaves the audio input page untouched while every other page takes
                // the model's values.
                refreshAllPage(true);
                dataUploadTask();
                break;
            case "message_remote_control_tag":
                byte omdKeyVale = messageEvent.getRemoteControlPosition();
                // -2 requests a full 4-in-1 read instead of a key press. Any other negative value
                // is rejected in remoteControlClick.
                if (-2 == omdKeyVale) {
                    sendAudioToServiceWithConversionNewBytes(beforeSending.getData4in1Read(null));
                } else {
                    int remoteControlKeyDown = messageEvent.getTouchDownNum();
                    // Any nonzero touch-down count becomes 1, so the device only ever sees 1 for
                    // pressed or 0 for released.
                    int downCount = 1;
                    if (0 == remoteControlKeyDown) {
                        downCount = 0;
                    }
                    remoteControlClick(omdKeyVale, downCount);
                }

                break;
            default:
                break;
        }
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
    }

    private void remoteControlClick(byte omdKeyVale, int downCount) {
        // Negative key values have no action mapped. A toast is shown and nothing is sent.
        if (omdKeyVale < 0) {
            ToastUtil.showByCross36Sp(getApplicationContext(), "按键未设置点击事件,请打zhangsan～");
            return;
        }
        sendRemoteControlKey((byte) -4, omdKeyVale, downCount);
    }

    private void sendRemoteControlKey(byte commond, byte keyValue, int downCount) {
        // The packet is six bytes: 0x09, the command byte, then the four key bytes. downCount is
        // cast to a byte, so only 0 and 1 are expected here.
        byte[] keyByte = new byte[]{42, (byte) 0x88, keyValue, (byte) downCount};
        byte[] downByte = new byte[keyByte.length + 2];
        downByte[0] = (byte) 0x09;
        downByte[1] = commond;
        System.arraycopy(keyByte, 0, downByte, 2, keyByte.length);
        // A release (downCount 0) goes straight to the service instead of through the throttle
        // that carries presses.
        if (0 == downCount) {
            sendAudioToServiceWithConversionNewBytes(downByte);
        } else {
            sendAudioByThrottle(downByte);
        }
    }

    private void changeToSimple() {
        isCurrentMain = false;
        if (simpleFragment != null && simpleFragment.isVisible()) {

        }
    }

    // =========== 防抖动发送 ==============
    @Override
    public void sendThrottleData(byte[] bytes) {
        sendProtocolToStateMachine(bytes);
    }

    // ============== 防抖动发送 ===================================


    // =========== 并行数组发送 ==============
    @Override
    public void sendAsynchronousData(byte[] bytes) {
        // Null or empty frames are dropped before they reach the state machine.
        if (null != bytes && 0 != bytes.length) {
            sendProtocolToStateMachine(bytes);
        }
    }
    // ============== 并行数组发送 ===================================

    @Override
    public void getRxPermissionsSuccess() {
        // 绑定服务
        Intent intent = new Intent(this, SppConnectService.class);
        // Both devices travel to the service as extras. BIND_AUTO_CREATE starts the service if it
        // is not already running.
        intent.putExtra("data", mBluetoothDevice);
        intent.putExtra("map", mPairBluetoothDevice);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Timber.w("StartProcessActivity:" + "绑定服务");
    }

    @Override
    public void getRxPermissionsFailed(List<String> failLettersList) {
        ArmsUtils.snackbarText("请手动添加权限:" + failLettersList.toString());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity entity) {
        if (entity == null) {
            return;
        }
        mOssAliStsEntity = entity;
        // The token is built from the four STS fields. The upload itself receives the entity.
        mToken = new OSSFederationToken(mOssAliStsEntity.getAccessKeyId(), mOssAliStsEntity.getAccessKeySecret(),
                mOssAliStsEntity.getSecurityToken(), mOssAliStsEntity.getExpiration());
        // 上传文件
        uploadFileToOss(mOssAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomConfigEntity) {
        if (shareXomConfigEntity == null) {
            return;
        }
        Timber.e("isClipboardState5,%s", isClipboardState);
        mDownloadName = shareXomConfigEntity.getUrl();
        String text = String.format(getResources().getString(R.string.fourinone_share_text),
                shareXomConfigEntity.getDesc(), getResources().getString(R.string.fourinone_app_name));
        tvDownloadTitle.setText(text);

        // 查询模板列表
        if (mPresenter != null) {
            mPresenter.queryPerModel(shareXomConfigEntity.getModelName());
        }
    }

    @Override
    public void queryPerModelList(List<String> modelList, String name) {
        // 判断是否已经存在了,存在就在名称后加上时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        Date date = new Date();
        String longDate = simpleDateFormat.format(date);
        boolean isContain = false;
        // The loop does not stop at the first match. It only sets the flag.
        for (String string : modelList) {
            if (TextUtils.equals(name, string)) {
                isContain = true;
            }
        }

        if (isContain) {
            tvDownloadContent.setText(name.concat("_").concat(longDate));
        } else {
            tvDownloadContent.setText(name);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String shareContent) {
        mShareContent = shareContent;
        shareDialogEvent();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and its results are only logged. grantResults[i] belongs
        // to permissions[i].
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Timber.tag(TAG).i("权限" + permissions[i] + "申请成功");
                } else {
                    Timber.tag(TAG).i("权限" + permissions[i] + "申请失败");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 保存实体
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        super.onSaveInstanceState(outState);
    }

    private void clearProcess() {
        // Setting the connection to null makes a second call skip unbindService, which throws when
        // the service is not bound.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }

        Timber.w("StartProcessActivity:" + "减绑服务");

        EventBusManager.getInstance().unregister(this);

        // shutdown() stops new tasks first. The code then waits up to 3000 ms before forcing
        // termination.
        if (timingTaskThreadPool != null) {
            try {
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isShutdown()) {
                    if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                        timingTaskThreadPool.shutdownNow();
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }

        // Pending callbacks are removed so no queued message reaches the activity after it is
        // gone. The handler is only cleared when it is bound to the main looper.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Services, the event bus and the pool are released before super.onDestroy() runs.
        clearProcess();
        if (passwordVerifyDialog != null) {
            passwordVerifyDialog.dismiss();
            passwordVerifyDialog = null;
        }

        super.onDestroy();
    }

    public void sendToastMessage(String message) {
        // Null and empty messages produce no toast.
        if (message != null && !"".equals(message)) {
            ToastUtil.showByCross36Sp(getApplicationContext(), message);
        }
    }

    private void timingTask() {
        if (timingTaskThreadPool == null) {
            return;
        }

        // The read runs once per call. Nothing happens if the pool was never set up.
        timingTaskThreadPool.execute(new Request4and1());
    }

    /**
     * Nothing is refreshed until an entity exists. Each fragment that is null is skipped.
     */
    public void refreshAllPage(boolean isModelUsed) {
        if (this.mGlobalEntity == null) {
            return;
        }
        MajorEntity majorEntity = this.mGlobalEntity.getMajorEntity();
        if (majorEntity != null) {
            initBottomTag(majorEntity.getBottomTagSelect());
        }
        if (this.musicFragment != null) {
            musicFragment.setMusicEntity(this.mGlobalEntity.getMusicEntity());
        }
        if (this.microphoneFragment != null) {
            microphoneFragment.setEntity(this.mGlobalEntity.getMicrophoneEntity());
        }
        // The audio input page is refreshed only when the entity did not come from a model.
        if (!isModelUsed && this.audioInputFragment != null) {
            audioInputFragment.setAudioInputEntityEntity(this.mGlobalEntity.getAudioInputEntity());
        }
        if (this.volumeAdjustFragment != null) {
            volumeAdjustFragment.setVolumeAdjustEntity(this.mGlobalEntity.getVolumeAdjustEntity());
        }
        if (this.voiceTubeVolumeFragment != null) {
            voiceTubeVolumeFragment.setVolumeAdjustEntity(this.mGlobalEntity.getVolumeAdjustEntity(), true);
        }
        if (this.effectAdjustFragment != null) {
            effectAdjustFragment.setEffectAdjustEntity(this.mGlobalEntity.getEffectAdjustEntity());
        }
        if (this.functionSelectFragment != null) {
            functionSelectFragment.setFunctionSelectEntity(this.mGlobalEntity.getFunctionSelectEntity());
        }
    }
}
