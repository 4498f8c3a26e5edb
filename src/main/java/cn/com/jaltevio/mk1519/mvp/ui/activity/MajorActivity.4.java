package cn.com.jaltevio.mk1519.mvp.ui.activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.service.SppConnectService;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.EffectorFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MainOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MusicFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.RearOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessEffectFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessMicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private SimpleOperationDialogFragment simpleFragment;

    private ScheduledExecutorService timingTaskThreadPool;

    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.tv_eq_clear)
    TextView tvEqClear;
    Bundle aRouterBundle;

    private GlobalEntity mGlobalEntity;
    @Inject
    RxPermissions mRxPermissions;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    private String mDownloadName;
    private OssAliStsEntity mOssAliStsEntity;
    private OSSFederationToken mToken;
    private TextView tvDownloadContent, tvDownloadTitle;
    private FrameLayout flShareDownload;
    private String mShareContent;
    private boolean isClipboardState;

    private String mSimpleEqTag;
    private MusicFragment musicFragment;
    private MicrophoneFragment microphoneFragment;
    private EffectorFragment effectorFragment;

    private WirelessMicrophoneFragment wirelessMicrophoneFragment;
    private WirelessEffectFragment wirelessEffectFragment;
    private MainOutputFragment mainOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private int mNowShowPage;

    private Handler handler;
    /**
     * 状态机
     */
    private SendProtocolStateMachine stateMachine;

    private boolean isCurrentMain, isOffLine;

    ServiceConnection serviceConnection;

    /**
     * 向dsp发起 读取 F0 请求 的线程 thread
     */
    private class RequestF0Data implements Runnable {
        @Override
        public void run() {
            // Exceptions are logged and swallowed, so a failure drops only this request and does
            // not propagate into the executor.
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataF0Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAERunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataAE = mGlobalEntity.getMainOutputEntity().CombiningDataToAE();
                sendProtocolToStateMachine(beforeSending.getDataAEWrite(dataAE));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAFRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataAF = mGlobalEntity.getMainOutputEntity().CombiningDataToAF();
                sendProtocolToStateMachine(beforeSending.getDataAFWrite(dataAF));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload16Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data16 = mGlobalEntity.getRearOutputEntity().CombiningDataTo16();
                sendProtocolToStateMachine(beforeSending.getData16Write(data16));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload17Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data17 = mGlobalEntity.getRearOutputEntity().CombiningDataTo17();
                sendProtocolToStateMachine(beforeSending.getData17Write(data17));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload18Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data18 = mGlobalEntity.getRearOutputEntity().CombiningDataTo18();
                sendProtocolToStateMachine(beforeSending.getData18Write(data18));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload1FRunnable implements Runnable {
        @Override
        public void run() {
            try {
                //获取后级主输出数据
                byte[] rearOutputData = new byte[92];
                // The first four bytes are fixed before any entity data is merged in.
                rearOutputData[0] = (byte) 0x60;
                rearOutputData[1] = (byte) 0xD4;
                rearOutputData[2] = (byte) 0x06;
                rearOutputData[3] = (byte) 0x00;
                // Each CombiningDataTo1F call receives the buffer returned by the previous one.
                // All three entities therefore write into the same 92-byte frame, and only the
                // last returned array is sent.
                rearOutputData = mGlobalEntity.getWirelessEffectEntity().CombiningDataTo1F(rearOutputData);
                rearOutputData = mGlobalEntity.getMainOutputEntity().CombiningDataTo1F(rearOutputData);
                rearOutputData = mGlobalEntity.getRearOutputEntity().CombiningDataTo1F(rearOutputData);

                sendProtocolToStateMachine(beforeSending.getData1FWrite(rearOutputData));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 发送 F0 读取请求 thread
     */
    private void timingTask() {
        // If there is no pool, nothing is sent and there is no error.
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new RequestF0Data());
    }

    /**
     * 批量数据上传
     */
    public void dataUploadTask() {
        // If there is no pool, the whole batch upload is skipped silently.
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new BigDataUploadF0Runnable());
        // Each frame gets its own 200 ms slot, so the uploads reach the state machine one after
        // another rather than in a burst. There are 24 frames in all, starting at 0 ms and ending
        // with 1F at 4600 ms. Adding a frame in the middle means shifting every later delay.
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1200, TimeUnit.MILLISECONDS);

        timingTaskThreadPool.schedule(new BigDataUploadA7Runnable(), 1400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadA8Runnable(), 1600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadA9Runnable(), 1800, TimeUnit.MILLISECONDS);

        timingTaskThreadPool.schedule(new BigDataUpload1ERunnable(), 2000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1ARunnable(), 2200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1BRunnable(), 2400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAARunnable(), 2600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadABRunnable(), 2800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadACRunnable(), 3000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadADRunnable(), 3200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAERunnable(), 3400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAFRunnable(), 3600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload16Runnable(), 3800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload17Runnable(), 4000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload18Runnable(), 4200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1DRunnable(), 4400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1FRunnable(), 4600, TimeUnit.MILLISECONDS);
    }

    /**
     * 发送遥控器按键指令，action 为 0 时直接发送，否则节流发送
     */
    private void sendRemoteControlKey(byte type, byte key, int action) {
        // Frame layout is [9, type, 42, -120, key, action]. For example, type 1, key 5 and action
        // 0 gives 09 01 2A 88 05 00. The action is cast to a byte, so only its low 8 bits are
        // sent.
        byte[] keyData = {42, -120, key, (byte) action};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 9;
        sendData[1] = type;
        System.arraycopy(keyData, 0, sendData, 2, 4);
        Timber.d("wjhh 遥控器 发送 -> %s", HexConversionUtils.bytesToHex(sendData));
        // Action 0 goes straight out. Every other action goes through the throttled path, so rapid
        // repeats may be coalesced.
        if (action == 0) {
            sendAudioToServiceWithConversionNewBytes(sendData);
        } else {
            sendAudioByThrottle(sendData);
        }
    }

    /**
     * 刷新所有界面数据
     */
    public void refreshAllPage() {
        // simpleEntity must not be null here. Its bottom tag selection is passed to every
        // fragment, so all pages show the same mode.
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        if (simpleFragment != null) simpleFragment.refreshSimpleFragmentData(mGlobalEntity);
        setRightViewData(simpleEntity);
        int bottomTagSelect = simpleEntity.getBottomTagSelect();
        selectBottomModelBtn(bottomTagSelect, false);
        // Fragments that have not been created yet are skipped. They will get their data when they
        // are created.
        if (musicFragment != null) musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity(), bottomTagSelect);
        if (microphoneFragment != null) microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity(), bottomTagSelect);
        if (effectorFragment != null) effectorFragment.setEntity(mGlobalEntity.getEffectorEntity(), bottomTagSelect);
        if (wirelessMicrophoneFragment != null) wirelessMicrophoneFragment.setEntity(mGlobalEntity.getWirelessMicrophoneEntity(), bottomTagSelect);
        if (wirelessEffectFragment != null) wirelessEffectFragment.setEntity(mGlobalEntity.getWirelessEffectEntity(), bottomTagSelect);
        if (mainOutputFragment != null) mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity(), bottomTagSelect);
        if (rearOutputFragment != null) rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity(), bottomTagSelect);
        // The same state and selection are broadcast under this tag so the simple EQ screen stays
        // in step.
        EventBus.getDefault().post(new EventBusMessageEventInfo("tag_simple_eq_activity_message", mGlobalEntity, bottomTagSelect), "tag_simple_eq_activity_message");
    }

    public void isEqPass(boolean isPass) {
        // The clear button is enabled only when the EQ is not in pass state.
        tvEqClear.setEnabled(!isPass);
    }

    /**
     * 清除按钮禁用 3 秒后恢复
     */
    public void isEqClearEnable() {
        // Disabling is posted rather than done directly, so it runs on the view's thread. The
        // button is re-enabled 3000 ms later.
        tvEqClear.post(() -> tvEqClear.setEnabled(false));
        tvEqClear.postDelayed(() -> {
            // The field may have been cleared by the time the delayed action runs.
            if (tvEqClear == null) return;
            tvEqClear.setEnabled(true);
        }, 3000);
    }

    public void sendToastMessage(String text) {
        // Null or empty text shows no toast.
        if (text == null || "".equals(text)) {
            return;
        }
        ToastUtil.showByCross36Sp(getApplicationContext(), text);
    }

    public void dismissSimpleDialog() {
        if (simpleFragment != null) simpleFragment.dismiss();
    }

    /**
     * 箭头跳转 simple view 界面
     */
    private void changeToSimple() {
        isCurrentMain = false;
        //箭头显示等待菊花，防多次点击
        maskConnecting.setVisibility(View.VISIBLE);
        // On page 2 the simple EQ activity opens only when a tag is set. Otherwise nothing opens,
        // and the mask is still hidden after 1000 ms.
        if (mNowShowPage == 2) {//如果当前是簡單EQ界面
            if (!TextUtils.isEmpty(mSimpleEqTag)) {
                SimpleEqActivity.jumpSimpleEqActivity(this, mGlobalEntity, mSimpleEqTag);
            }
        } else {
            // A dialog that is already showing is kept. A stale, non-visible reference is dropped
            // and a new dialog is created below.
            if (simpleFragment != null && simpleFragment.isVisible()) {
                return;
            } else
                simpleFragment = null;

            // Version fields are copied from the bundle only when an update status was passed.
            String updStatus = (String) aRouterBundle.get("aRouterDeviceStatusBundle");
            if (!TextUtils.isEmpty(updStatus)) {
                mGlobalEntity.setUpdStatus(updStatus);
                mGlobalEntity.setCurrentVersion((String) aRouterBundle.get("aRouterDeviceCurrentVersionBundle"));
                mGlobalEntity.setLatestVersion((String) aRouterBundle.get("aRouterDeviceLatestVersionBundle"));
            }
            Timber.d("aRouterBundle.getInt(ROUTER_BUNDLE_CONNECT_TO_EFFECT, 0) + \"\"    %s", aRouterBundle.getInt("aRouterBundleConnectType", 0) + "");
            // The connect type is stored as a string. A missing extra becomes "0".
            mGlobalEntity.setConnectType(aRouterBundle.getInt("aRouterBundleConnectType", 0) + "");
            simpleFragment = SimpleOperationDialogFragment.newInstance(mGlobalEntity, isOffLine);
            simpleFragment.show(getSupportFragmentManager(), "SimpleOperationDialogFragment");
        }
        maskConnecting.postDelayed(() -> maskConnecting.setVisibility(View.GONE), 1000);
    }

    /**
     * 滑动数据调用
     */
    @Override
    public void sendThrottleData(byte[] data) {
        Timber.e("发送2 sendThrottleData：" + HexConversionUtils.bytesToHex(data));
        sendProtocolToStateMachine(data);
    }

    @Override
    public void sendAsynchronousData(byte[] data) {
        // Null or empty payloads are dropped before reaching the state machine.
        if (data != null && data.length != 0) {
            sendProtocolToStateMachine(data);
        }
    }

    /**
     * 握手数据校验
     */
    @Override
    public void reviewShakeHands(byte[] data) {
        // Only 4-byte replies are examined, and the status is in byte 2. A value of 15 is a failed
        // handshake and triggers the timeout handling. A value of 12 is success. Any other value
        // is ignored, which keeps waiting.
        if (data == null || data.length != 4) {
            return;
        }
        if (data[2] == 15) {
            Timber.tag("MajorActivity").e("握手失败,数据错误：".concat(HexConversionUtils.bytesToHex(data)));
            connectDeviceTimeOutByHandler();
            return;
        }
        if (data[2] != 12) {
            return;
        }
        Timber.tag("MajorActivity").e("握手返回成功：".concat(HexConversionUtils.bytesToHex(data)));
        // The connection status must be set before message 3004 is sent to the state machine.
        usbConnectStatus = 1;
        stateMachine.sendMessage(3004);
    }

    //====================================================================== 数据处理 ========================================================================

    @Override
    public void getRxPermissionsSuccess() {
        Intent intent = new Intent(this, SppConnectService.class);
        intent.putExtra("data", mBluetoothDevice);
        intent.putExtra("map", mPairBluetoothDevice);
        intent.putExtra("aRouterDeviceBundle", (String) aRouterBundle.get("aRouterDeviceBundle"));
        // BIND_AUTO_CREATE starts the service if needed. Binding happens only after permissions
        // have been granted.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        Timber.w("StartProcessActivity:" + "绑定服务");
    }

    @Override
    public void getRxPermissionsFailed(List<String> deniedList) {
        ArmsUtils.snackbarText("请手动添加权限:" + deniedList.toString());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity ossAliStsEntity) {
        if (ossAliStsEntity == null)
            return;
        mOssAliStsEntity = ossAliStsEntity;
        // The STS token is built from the returned credentials before the upload starts.
        mToken = new OSSFederationToken(ossAliStsEntity.getAccessKeyId(), ossAliStsEntity.getAccessKeySecret(), ossAliStsEntity.getSecurityToken(), ossAliStsEntity.getExpiration());
        uploadFileToOss(ossAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomConfigEntity) {
        if (shareXomConfigEntity == null)
            return;
        Timber.e("isClipboardState5," + isClipboardState);
        mDownloadName = shareXomConfigEntity.getUrl();
        String stringModel = String.format(getString(R.string.mk1519_come_from_model), shareXomConfigEntity.getDesc());
        tvDownloadTitle.setText(stringModel);
        // The presenter may be null, in which case the model list is not queried and the download
        // panel stays hidden.
        if (mPresenter != null) mPresenter.queryPerModel(shareXomConfigEntity.getModelName());
    }

    @Override
    public void queryPerModelList(List<String> name, String nowModelName) {
        // When the shared model name already exists locally, the suggested name gets a
        // "_yyyyMMdd_HH:mm" suffix so it does not collide.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        Date d1 = new Date();
        String dataStr = format.format(d1);
        boolean hasModel = false;
        // The loop does not stop at the first match, so duplicate names in the list change
        // nothing. An empty list keeps the plain name.
        for (String model : name) {
            if (TextUtils.equals(nowModelName, model)) {
                hasModel = true;
            }
        }
        if (hasModel) {
            tvDownloadContent.setText(nowModelName.concat("_").concat(dataStr));
        } else {
            tvDownloadContent.setText(nowModelName);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String id) {
        mShareContent = id;
        shareDialogEvent();
    }

    @Override
    public void showMessage(String message) {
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
        switch (requestCode) {
            case 1:
                // This assumes grantResults is parallel to permissions. Only request code 1 is
                // logged.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Timber.tag(TAG).i("权限" + permissions[i] + "申请成功");
                    } else {
                        Timber.tag(TAG).i("权限" + permissions[i] + "申请失败");
                    }
                }
                break;
        }
    }

    /**
     * 保存全局数据，并移除 fragment 保存状态，避免恢复时 fragment 混乱
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // GlobalEntity must stay Serializable for this put to succeed. The key must match the one
        // used when state is restored.
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        outState.remove("android:support:fragments");
        super.onSaveInstanceState(outState);
    }

    /**
     * 清除与activity 绑定的 service / thread / eventBus
     */
    private void clearProcess() {
        // The field is nulled so that a second call does not unbind again. unbindService throws if
        // the connection is no longer bound.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        Timber.w("StartProcessActivity:" + "减绑服务");
        EventBusManager.getInstance().unregister(this);
        if (timingTaskThreadPool != null) {
            try {
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isShutdown()) {//返回true只能说明shutdown()方法被调用，并不能代表所有任务都执行完毕,如果没有完全关闭执行等待
                    if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {//有任务这里就会阻塞，都完成后才会继续
                        timingTaskThreadPool.shutdownNow(); // 取消所有任务
                    }
                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
                // If the thread is interrupted, any pending scheduled uploads are cancelled.
                timingTaskThreadPool.shutdownNow();
            }
        }
        if (handler != null) {
            // Only a handler on the main looper has its queued callbacks removed and is released.
            if (handler.getLooper() == Looper.getMainLooper()) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Service, event bus and pool teardown runs before the framework's own destroy.
        clearProcess();
        super.onDestroy();
    }
}
