package cn.jaltevio.fourinone.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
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
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.service.SppConnectService;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SystemCommonDialog;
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

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener,
        ReviewDataAfterCompare, CustomAdapt {
    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;

    @BindView(R2.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    public PrepareDataBeforeSending beforeSending;
    @Inject
    RxPermissions mRxPermissions;

    private SystemCommonDialog systemDialog;
    private PasswordVerifyDialog passwordVerifyDialog;
    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private SimpleOperationDialogFragment simpleFragment;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    private GlobalEntity mGlobalEntity;
    private ScheduledExecutorService timingTaskThreadPool;
    private boolean isCurrentMain = false;

    /**
     * Runs on the main thread and receives only events posted with this tag. Null events are
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cn.com.jaltevio.effector.major.audio.tag")
    public void onEventMainThread(EventBusMessageEventInfo messageEventInfo) {
        if (messageEventInfo == null) {
            return;
        }
        Timber.e("EventBusSubscriber,%s", messageEventInfo.toString());
        int touchDownNum;
        // mGlobalEntity must already be set before any event arrives. Both sub-entities are read
        // up front, so the cloud-callback case still sees the previous entity in these locals, but
        // it does not use them.
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        switch (messageEventInfo.getEventState()) {
            case "model_cloud_used_callback"://模型参数云端使用回调处理
                GlobalEntity entityByCloudUsed = messageEventInfo.getGlobalEntity();
                if (entityByCloudUsed == null) {
                    // A null entity shows a toast and returns early. This also skips the
                    // navigation bar call at the end of the method.
                    ToastUtil.showByCross36Sp(this, "数据获取失败！");
                    return;
                }
                // The whole state is replaced. All pages are redrawn from it before the upload
                // task runs.
                mGlobalEntity = entityByCloudUsed;
                refreshAllPage();
                dataUploadTask();
                break;
            case "main_change_simple":
                break;
            case "simple_change_main":
                mGlobalEntity.getMajorEntity().setSlideEq(false);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
                break;
            case "close_system_dialog":
                if (systemDialog != null) {
                    systemDialog.dismiss();
                    systemDialog = null;
                }
                break;
            case "close_left_dialog":
                ivFunctionDialog.setVisibility(View.VISIBLE);
                break;
            case "close_point_dialog":
                Timber.e("POINT_DIALOG关闭");
                break;
            case "message_remote_control_tag":
                byte readRemoteControlData = messageEventInfo.getRemoteControlPosition();
                //为-2时为读取别的设置的快捷键
                if (-2 == readRemoteControlData) {
                    sendAudioToServiceWithConversionNewBytes(beforeSending.getData4in1Read(null));
                    break;
                }
                // Any nonzero touch value is folded to 1, so the key frame carries only 0 or 1.
                // For example, 5 becomes 1.
                touchDownNum = messageEventInfo.getTouchDownNum();
                touchDownNum = 0 != touchDownNum ? 1 : touchDownNum;
                remoteControlClick(readRemoteControlData, touchDownNum);
                break;
            case "simple_control_music_volume":
                touchDownNum = messageEventInfo.getVolume();
                sbMusic.setProgress(touchDownNum);
                // The volume is narrowed to a byte. Values above 127 wrap to negative, for example
                // 200 becomes -56. The second payload byte is always 0.
                sendAudioByThrottle(beforeSending.getDataMusicWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_micro_volume":
                touchDownNum = messageEventInfo.getVolume();
                sbMicrophone.setProgress(touchDownNum);
                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_effect_volume":
                touchDownNum = messageEventInfo.getVolume();
                sbEffector.setProgress(touchDownNum);
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_music_gain":
                float gainMusic = messageEventInfo.getEqGain();
                int ordinal = messageEventInfo.getPosition();
                // ordinal indexes eqUiList directly, so a position past the list end throws. Only
                // ordinals 0 to 2 get a fixed frequency; others keep their frequency and change
                // gain only.
                musicEntity.getEqUiList().get(ordinal).setGain(gainMusic);
                if (0 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(191.0);
                } else if (1 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(1260.0);
                } else if (2 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(3780.0);
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByThrottle(beforeSending.getDataMusicEq(musicEntity.genSetEq(ordinal)));
                break;
            case "simple_control_micro_gain":
                float gainMicro = messageEventInfo.getEqGain();
                int ordinal1 = messageEventInfo.getPosition();
                microphoneEntity.getEqUiList().get(ordinal1).setGain(gainMicro);
                if (0 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(198.0);
                } else if (1 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(1240.0);
                } else if (2 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(4940.0);
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(ordinal1)));
                break;
            case "simple_control_music_eq_type":
                int eqType = messageEventInfo.getEqType();
                List<EqPoints> listMusic = musicEntity.getEqUiList();
                // Points 3, 5 and 6 are written below, so the list must be at least as long as the
                // default frequency table. Otherwise the event is dropped.
                if (listMusic == null || listMusic.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                //为0时表示自定义（需要将参数恢复，上一次当为自定义时选择的音效后其在页面显示的数据为自定义时存的数据，而不是音效数据）
                if (0 == eqType) {
                    listMusic.get(3).setGain(0d);
                    listMusic.get(5).setGain(0d);
                    listMusic.get(6).setGain(0d);
                } else {
                    musicEntity.setEqUiList(null);
                    musicFragment.setMusicEntity(musicEntity);
                    listMusic.get(3).setFrequency(191d);
                    listMusic.get(5).setFrequency(1260d);
                    listMusic.get(6).setFrequency(3780d);
                }
                //重置参数
                if (1 == eqType) {
                    listMusic.get(3).setGain(0d);
                    listMusic.get(5).setGain(0d);
                    listMusic.get(6).setGain(0d);
                } else if (2 == eqType) {
                    listMusic.get(3).setGain(-1d);
                    listMusic.get(5).setGain(1d);
                    listMusic.get(6).setGain(1d);
                } else if (3 == eqType) {
                    listMusic.get(3).setGain(0.8d);
                    listMusic.get(5).setGain(1.2d);
                    listMusic.get(6).setGain(0.8d);
                } else if (4 == eqType) {
                    listMusic.get(3).setGain(-0.6d);
                    listMusic.get(5).setGain(2d);
                    listMusic.get(6).setGain(1.6d);
                } else if (5 == eqType) {
                    listMusic.get(3).setGain(0.4d);
                    listMusic.get(5).setGain(1.4d);
                    listMusic.get(6).setGain(1.8d);
                }
                // One frame is built for every EQ point, not only the three changed ones. The
                // whole set is then sent through the asynchronous path.
                List<byte[]> listBufferMusic = new ArrayList<>();
                for (EqPoints eqPoints : listMusic) {
                    listBufferMusic.add(beforeSending.getDataMusicEq(eqPoints.toByteArrayByjiahui()));
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByAsynchronous(listBufferMusic);
                break;
            case "simple_control_micro_eq_type":
                int eqTypeMicro = messageEventInfo.getEqType();
                List<EqPoints> listMicro = microphoneEntity.getEqUiList();
                // Points 6, 10 and 13 are written below, hence the same length guard against the
                // microphone default table.
                if (listMicro == null || listMicro.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                //为0时表示自定义（需要将参数恢复，上一次当为自定义时选择的音效后其在页面显示的数据为自定义时存的数据，而不是音效数据）
                if (0 == eqTypeMicro) {
                    listMicro.get(6).setGain(0d);
                    listMicro.get(10).setGain(0d);
                    listMicro.get(13).setGain(0d);
                } else {
                    microphoneEntity.setEqUiList(null);
                    microphoneFragment.setEntity(microphoneEntity);
                    listMicro.get(6).setFrequency(198d);
                    listMicro.get(10).setFrequency(1240d);
                    listMicro.get(13).setFrequency(4940d);
                }
                //重置参数
                if (4 == eqTypeMicro) {
                    listMicro.get(6).setGain(0d);
                    listMicro.get(10).setGain(0d);
                    listMicro.get(13).setGain(0d);
                } else if (1 == eqTypeMicro) {
                    listMicro.get(6).setGain(0.6d);
                    listMicro.get(10).setGain(0.8d);
                    listMicro.get(13).setGain(1d);
                } else if (2 == eqTypeMicro) {
                    listMicro.get(6).setGain(-1d);
                    listMicro.get(10).setGain(1.4d);
                    listMicro.get(13).setGain(1.6d);
                } else if (3 == eqTypeMicro) {
                    listMicro.get(6).setGain(-2d);
                    listMicro.get(10).setGain(2d);
                    listMicro.get(13).setGain(1.4d);
                }
                List<byte[]> listBufferMicro = new ArrayList<>();
                for (EqPoints eqPoints : listMicro) {
                    listBufferMicro.add(beforeSending.getDataMicrophoneEq(eqPoints.toByteArrayByjiahui()));
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByAsynchronous(listBufferMicro);
                break;
            default:
                break;
        }
        // Reapplied after every event that reaches the end of the switch. Cases that return early
        // skip it.
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
    }

    private void remoteControlClick(byte readDataByType, int touchDownNum) {
        // Negative values other than -2 mean the key has no action assigned. A toast is shown and
        // nothing is sent.
        if (readDataByType < 0) {
            ToastUtil.showByCross36Sp(getApplicationContext(), "按键未设置点击事件,请打xyz～");
            return;
        }
        sendRemoteControlKey((byte) -4, readDataByType, touchDownNum);
    }

    private void sendRemoteControlKey(byte eventType, byte readDataByType, int touchDownNum) {
        // Resulting frame for key 3, touch 1 and event type -4: {9, -4, 42, -120, 3, 1}.
        byte[] bytesTemp = new byte[]{42, (byte) -120, readDataByType, (byte) touchDownNum};
        // frame: 9, event type, then the four key bytes
        byte[] buffer = new byte[6];
        buffer[0] = (byte) 9;
        buffer[1] = eventType;
        System.arraycopy(bytesTemp, 0, buffer, 2, 4);
        // A zero touch value goes straight to the service. Any other value goes through the
        // throttled path.
        if (0 == touchDownNum) {
            sendAudioToServiceWithConversionNewBytes(buffer);
        } else {
            sendAudioByThrottle(buffer);
        }
    }

    private void changeToSimple() {
        isCurrentMain = false;
        if (null != simpleFragment && simpleFragment.isVisible()) {
        }
    }

    @Override
    public void sendThrottleData(byte[] bufferTemp) {
        sendProtocolToStateMachine(bufferTemp);
    }

    @Override
    public void sendAsynchronousData(byte[] buffer) {
        // Null or empty buffers are dropped here. The throttled path passes its buffer on without
        // this check.
        if (null == buffer || buffer.length == 0) {
            return;
        }
        sendProtocolToStateMachine(buffer);
    }

    @Override
    public void getRxPermissionsSuccess() {
        final Intent intentSppService = new Intent(this, SppConnectService.class);
        // The service reads the two devices under the keys "data" and "map". Either device may be
        // null if it was never set.
        intentSppService.putExtra("data", mBluetoothDevice);
        intentSppService.putExtra("map", mPairBluetoothDevice);
        bindService(intentSppService, serviceConnection, BIND_AUTO_CREATE);
        Timber.w("StartProcessActivity:".concat("绑定服务"));
    }

    @Override
    public void getRxPermissionsFailed(List<String> deniedList) {
        ArmsUtils.snackbarText("请手动添加权限:".concat(deniedList.toString()));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    private OssAliStsEntity mOssAliStsEntity;
    private OSSFederationToken mToken;
    private String mShareContent, mDownloadName;
    private TextView tvDownloadTitle;
    private TextView tvDownloadContent;
    private FrameLayout flShareDownload;
    private boolean isClipboardState;

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity ossAliStsEntity) {
        if (ossAliStsEntity == null) {
            return;
        }
        mOssAliStsEntity = ossAliStsEntity;
        // The STS credentials are wrapped in a federation token before the upload starts. The
        // entity is kept for later use.
        mToken = new OSSFederationToken(ossAliStsEntity.getAccessKeyId(),
                ossAliStsEntity.getAccessKeySecret(),
                ossAliStsEntity.getSecurityToken(),
                ossAliStsEntity.getExpiration());
        uploadFileToOss(ossAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomUrlEntity) {
        if (shareXomUrlEntity == null) {
            return;
        }
        Timber.e("isClipboardState5,%s", isClipboardState);
        mDownloadName = shareXomUrlEntity.getUrl();
        String formatStringText = getResources().getString(R.string.fourinone_share_text);
        // The share text template takes two arguments: the description from the server and the app
        // name.
        formatStringText = String.format(formatStringText, shareXomUrlEntity.getDesc(), getResources().getString(R.string.fourinone_app_name));
        tvDownloadTitle.setText(formatStringText);

        if (mPresenter != null) {
            mPresenter.queryPerModel(shareXomUrlEntity.getModelName());
        }
    }

    @Override
    public void queryPerModelList(List<String> modelNameList, String modelName) {
        // The pattern is fixed to Locale.CHINA so the timestamp digits do not depend on the device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        String format = simpleDateFormat.format(new Date());
        boolean isExit = false;
        // The loop does not stop at a match. Any equal entry marks the name as taken, and the
        // result is the same.
        for (String str : modelNameList) {
            if (TextUtils.equals(modelName, str)) {
                isExit = true;
            }
        }
        // If the name already exists, the suggested name becomes the name followed by "_" and the
        // formatted time. Otherwise the name is used as is.
        if (isExit) {
            tvDownloadContent.setText(modelName.concat("_").concat(format));
        } else {
            tvDownloadContent.setText(modelName);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String shareDownloadUrl) {
        mShareContent = shareDownloadUrl;
        //分享dialog
        shareDialogEvent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is logged. grantResults is read by the same index as permissions.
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
        // The entity is put into the bundle before super saves the rest. GlobalEntity therefore
        // has to stay Serializable.
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends one read request as message 3007 to the state machine when run on the timing pool.
     */
    private class Request4and1 implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private void timingTask() {
        // Without a pool this is a no-op, so no read request is queued.
        if (null == timingTaskThreadPool) {
            return;
        }
        timingTaskThreadPool.execute(new Request4and1());
    }

    private void clearProcess() {
        // The field is nulled after unbinding. A second call then skips unbindService, which
        // throws for a connection that is no longer bound.
        if (null != serviceConnection) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        Timber.w("StartProcessActivity:".concat("减绑服务"));
        EventBusManager.getInstance().unregister(this);
        if (null != timingTaskThreadPool) {
            try {
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isShutdown()
                        && !timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                    timingTaskThreadPool.shutdownNow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }
        // Pending callbacks are removed only when the handler runs on the main looper. Passing
        // null clears every message and runnable it holds.
        if ((handler != null) && (handler.getLooper() == Looper.getMainLooper())) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private Handler handler = new MessengerHandler(this);

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, while the service connection and the pool are
        // still reachable.
        clearProcess();
        if (null != passwordVerifyDialog) {
            passwordVerifyDialog.dismiss();
            passwordVerifyDialog = null;
        }
        super.onDestroy();
    }

    public void sendToastMessage(String msg) {
        // Null or empty messages produce no toast.
        if (null != msg && !"".equals(msg)) {
            ToastUtil.showByCross36Sp(getApplicationContext(), msg);
        }
    }
}
