package cn.jaltevio.fourinone.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.fourinone.app.utils.PatternUtils;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    /**
     * The handler is created with the activity, so it uses the looper of the main thread.
     */
    private Handler handler = new MessengerHandler(this);

    private SendProtocolStateMachine stateMachine;

    private ScheduledExecutorService timingTaskThreadPool;

    private GlobalEntity mGlobalEntity;

    private boolean isOffLine = false;

    private TextView btCloseDialog;

    private TextView btChooseBluetooth;

    private TextView tvMessageContent;

    public PrepareDataBeforeSending beforeSending;

    private ReviewDataAfterCompareImp compareImp;

    private MicrophoneFragment2 microphoneFragment;

    private SimpleOperationDialogFragment simpleFragment;

    private String mOssUploadPathName;

    private boolean isCurrentMain = false;

    private Messenger rMessenger, mMessenger;

    private boolean isClipboardState;

    private FrameLayout pbShare;

    private LinearLayout flShare;

    /**
     * This field is volatile because the handler writes it and the runOnUiThread lambdas read it.
     */
    private volatile int usbConnectStatus = 0;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    @BindView(R.id.viewPager)
    NoSlipViewPager mViewPager;

    @BindView(R.id.fl_message_dialog)
    View flMessageDialog;

    @BindView(R.id.mask_connecting)
    View maskConnecting;

    @BindView(R.id.mask_str)
    TextView maskStr;

    public void connectDeviceTimeOutByHandler(int msgCode) {
        if (handler == null) {
            return;
        }
        // Codes posted here are handled by MessengerHandler, for example 3016 or 6001.
        handler.sendEmptyMessage(msgCode);
    }

    private void shareDialogEvent() {
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
            return;
        }
        // The share layout appears only when a path is set and the file exists. The UI change is
        // posted to the UI thread, so this method may be called from any thread.
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
            return;
        }
        runOnUiThread(() -> {
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    private void handlerClipboard2() {
        // Every outcome dismisses the progress dialog. The failure and no-content outcomes show
        // the same toast.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.fourinone_share_plate_title));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.fourinone_share_plate_title));
            }
        });
    }

    private void handlerClipboard() {
        if (handler == null) {
            return;
        }
        Timber.e("isClipboardState2,%s", isClipboardState);
        // A null callback makes every outcome silent.
        clipboard(null);

    }

    /**
     * 从剪贴板中取出两个 $ 之间的分享码并请求对应的效果
     */
    private void clipboard(ClipboardCallback callback) {
        Timber.e("isClipboardState3,%s", isClipboardState);
        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
        if (clipDescription != null) {
            if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData == null) {
                    if (callback != null)
                        callback.onFailure();
                    return;
                }
                // Only the first clip item is examined.
                ClipData.Item itemAt = clipData.getItemAt(0);
                if (itemAt != null && itemAt.getText() != null) {
                    Timber.e("isClipboardState3.4,%s", isClipboardState);
                    String input = itemAt.getText().toString();
                    if (!input.contains("$")) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    // Worked example: "abc$XYZ$def" becomes "$XYZ$def" here, then "XYZ$def" after
                    // the first $ is dropped, and the code is "XYZ". Input "abc$" stops at the
                    // length check. Input "a$$" yields an empty code.
                    String substring = input.substring(input.indexOf("$"));
                    if (substring.length() <= 1) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    substring = substring.substring(1);
                    if (!substring.contains("$")) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    String targetSubstring = substring.substring(0, substring.indexOf("$"));
                    if (mPresenter != null) {
                        Timber.e("isClipboardState4,%s", isClipboardState);
                        mPresenter.getShareEffectXom(targetSubstring);
                    }
                    // The flag is set even when mPresenter is null and no request was made.
                    isClipboardState = true;//剪切板是否有效的标志
                    // The clipboard is replaced with an empty plain-text clip, so the next check
                    // does not request the same code again.
                    ClipData clipData1 = ClipData.newPlainText(null, null);
                    clipboardManager.setPrimaryClip(clipData1);
                    if (callback != null)
                        callback.onSuccess();
                } else {
                    if (callback != null)
                        callback.onNoContent();
                }
            } else {
                if (callback != null)
                    callback.onFailure();
            }
        } else {
            if (callback != null)
                callback.onFailure();
        }
    }

    private void downLoadFileByOss(String ossPath, String fileName) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 = 15000 ms for both the connection and socket timeouts.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com",
                credentialProvider, conf);
        Timber.tag("OSS").e("download2:" + ossPath);
        GetObjectRequest get = new GetObjectRequest("ki2019", ossPath);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                Timber.tag("OSS").e("download3");
                long length = result.getContentLength();
                // The buffer is sized from the reported content length, narrowed to int.
                byte[] buffer = new byte[(int) length];
                int readLength = 0;
                // One read can return fewer bytes than asked for, so reading continues at the
                // offset until length bytes are in the buffer.
                while (readLength < length) {
                    try {
                        readLength += result.getObjectContent().read(buffer, readLength, (int) length - readLength);
                    } catch (Exception e) {
                        Timber.e(e.toString());
                    }
                }
                Timber.tag("OSS").e("download4" + String.valueOf(buffer.length));
                // The download is handed to the pool so that writing the file and parsing it run
                // off the OSS callback thread. The final message 5 goes back through the handler,
                // which shows the success snackbar.
                timingTaskThreadPool.execute(() -> {
                    try {
                        // Returning here ends the whole task, so an empty download also skips
                        // parsing, refreshing, uploading and message 5.
                        if (buffer.length == 0) {
                            return;
                        }
                        //存放到外部文件
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, buffer, "fourinone_model", fileName);
                    } catch (IOException e) {
                        // A failed file write is only printed. Parsing and refreshing still use
                        // the in-memory buffer.
                        e.printStackTrace();
                    }

                    //解析到实体类
                    PatternUtils.updateGlobalEntity(buffer, mGlobalEntity);
                    //更新所有页面
                    refreshAllPage();
                    dataUploadTask();
                    handler.sendEmptyMessage(5);
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Timber.tag("OSS").e("ClientException:%s,ServiceException%s",
                        clientExcepion != null ? clientExcepion.getMessage() : null,
                        serviceException != null ? serviceException.getMessage() : null);
            }
        });
    }


    public void sendAudioByThrottle(byte[] mData) {
        if (mPresenter == null) return;
        // When the listener is null, sendThrottleData runs first. throttleChange then uses the
        // listener with no further null check.
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(mData);
    }

    public void sendAudioByAsynchronous(List<byte[]> byteList) {
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(byteList);
    }

    /**
     * 将包含协议首部和尾部的字节流发送到状态机中
     *
     * @param bytes 协议字节
     */
    public void sendProtocolToStateMachine(byte[] bytes) {
        // Null and empty arrays are dropped before they reach the state machine as message 3010.
        if (bytes == null) return;
        if (bytes.length == 0) return;
        stateMachine.sendMessage(3010, bytes);
    }

    /***
     * 获取原始数据，匹配协议转为新的字节流并发送
     * @param bytes 原始协议字节
     */
    public void sendAudioToServiceWithConversionNewBytes(byte[] bytes) {
        Timber.tag(TAG).i("sendBytesOnActivity:" + HexConversionUtils.bytesToHex(bytes));
        sendAudioToService(Protocol.originalProtocolConversionNewBytes(bytes));
    }

    public void sendAudioToService(byte[] bytes) {
        if (isOffLine) return;
        // rMessenger is set only from replyTo in incoming messages, so nothing is sent until the
        // service has messaged first. Offline, empty or null data is dropped without notice.
        if (rMessenger == null || mMessenger == null) return;
        if (bytes == null || bytes.length == 0) return;
        if (handler == null) return;
        Timber.tag(TAG).e("sendBytesToService:" + HexConversionUtils.bytesToHex(bytes));
        Message message = handler.obtainMessage();
        // Setting replyTo lets the service answer to this activity's messenger.
        message.replyTo = mMessenger;
        message.what = 1005;
        message.obj = bytes;

        try {
            rMessenger.send(message);
        } catch (RemoteException e) {
            // On RemoteException the bytes are lost. The exception is only printed.
            e.printStackTrace();
        }
    }


    /***
     * 接收Messenger数据
     */
    private static class MessengerHandler extends Handler {

        private WeakReference<MajorActivity> weakReference;

        MessengerHandler(MajorActivity rActivity) {
            weakReference = new WeakReference<>(rActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            MajorActivity rActivity = weakReference.get();
            switch (msg.what) {
                case 1004:
                case 1006:
                    // replyTo is stored on every incoming message, so outgoing sends always use
                    // the service messenger that replied most recently.
                    rActivity.rMessenger = msg.replyTo;
                    // obj must be a byte array. An empty array is logged but not reviewed.
                    byte[] bytes = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex(bytes));
                    if (bytes.length != 0) {
                        if (rActivity.compareImp != null) {
                            rActivity.compareImp.implementationReviewData(bytes);
                        }
                    }
                    break;
                case 1001:
                    rActivity.rMessenger = msg.replyTo;
                    // arg1 carries the connection status. It is stored before the offline check,
                    // so it updates even when the method returns early.
                    rActivity.usbConnectStatus = msg.arg1;

                    if (rActivity.maskConnecting == null) return;
                    if (rActivity.isOffLine) {
                        boolean isCurrentMain = rActivity.isCurrentMain;
                        // 延迟500毫秒隐藏连接遮罩
                        rActivity.maskConnecting.postDelayed(() -> {
                            if (rActivity.maskConnecting != null) {
                                rActivity.maskConnecting.setVisibility(View.GONE);
                            }
                        }, 500);

                        rActivity.flMessageDialog.setVisibility(View.GONE);
                        return;
                    }
                    // The open dialog fragment is dismissed and isCurrentMain cleared before the
                    // view pager moves to page 1.
                    if (rActivity.simpleFragment != null) {
                        rActivity.isCurrentMain = false;
                        rActivity.simpleFragment.dismiss();
                    }
                    rActivity.maskConnecting.setVisibility(View.VISIBLE);
                    rActivity.mViewPager.setCurrentItem(1);
                    rActivity.microphoneFragment.setEntity(rActivity.getGlobalEntity().getMicrophoneEntity());
                    rActivity.flMessageDialog.setVisibility(View.GONE);
                    // A positive status sends 3001. The values 0, -1 and -2 each set their own
                    // texts and buttons. Any other negative value leaves the mask visible with its
                    // previous text. Every non-positive value sends 3002.
                    if (rActivity.usbConnectStatus > 0) {
                        rActivity.stateMachine.sendMessage(3001);
                        rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_loading));
                    } else {
                        if (rActivity.usbConnectStatus == 0) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_broken_link));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.GONE);
                            rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_broken_link));
                        } else if (rActivity.usbConnectStatus == -1) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_loading_failure));
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_loading_failure));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.GONE);
                            rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                        } else if (rActivity.usbConnectStatus == -2) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_no_matching));
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_open_setting_hint));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.VISIBLE);
                            rActivity.btCloseDialog.setVisibility(View.GONE);
                        }
                        rActivity.stateMachine.sendMessage(3002);
                    }

                    break;
                case 1009:

                    rActivity.rMessenger = msg.replyTo;
                    rActivity.usbConnectStatus = msg.arg1;
                    if (rActivity.maskConnecting == null) return;
                    // Unlike 1001, this branch runs via runOnUiThread. It handles only statuses 0
                    // and -1, and it clears isOffLine on any non-positive status.
                    rActivity.runOnUiThread(() -> {
                        try {
                            if (rActivity.simpleFragment != null) {
                                rActivity.isCurrentMain = false;
                                rActivity.simpleFragment.dismiss();
                            }
                            rActivity.maskConnecting.setVisibility(View.VISIBLE);
                            rActivity.mViewPager.setCurrentItem(1);
                            rActivity.microphoneFragment.setEntity(rActivity.mGlobalEntity.getMicrophoneEntity());
                            rActivity.flMessageDialog.setVisibility(View.GONE);
                            if (rActivity.usbConnectStatus > 0) {
                                rActivity.stateMachine.sendMessage(3001);
                                rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading));
                                rActivity.flMessageDialog.setVisibility(View.GONE);
                            } else {
                                if (rActivity.usbConnectStatus == 0) {
                                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_broken_link));
                                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_service_broken_link));
                                } else if (rActivity.usbConnectStatus == -1) {
                                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading_error));
                                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading_error));
                                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                                }
                                rActivity.isOffLine = false;
                                rActivity.stateMachine.sendMessage(3002);
                            }
                        } catch (IllegalStateException e) {
                        }
                    });
                    break;
                case 3:
                    String str = (String) msg.obj;
                    // A null or empty path is ignored. The path is stored before
                    // checkOssTokenEffectiveness runs.
                    if (str == null || "".equals(str)) return;
                    rActivity.mOssUploadPathName = str;
                    rActivity.checkOssTokenEffectiveness();
                    break;
                case 3016:
                case 6001:

                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_open_link_timeout));
                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_quit_device_try));
                    // The numeric code is appended to the title text, for example "<state
                    // text>6001".
                    rActivity.tvMessageTitle.setText(rActivity.getString(R.string.fourinone_state_information) + msg.what);
                    break;
                case 5:
                    ArmsUtils.snackbarText(rActivity.getString(R.string.fourinone_main_activity_open_download_success));
                    break;
            }
        }

    }

    public void requestIgnoreBatteryOptimizations() {
        try {
            // The battery-optimisation request intent exists only from API 23 (M). Any exception,
            // such as no activity to handle the intent, is printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void endLoadMore() {
    }

    /**
     * 均衡器系数计算，由原生库实现
     */
    public native double[] eqCalCoeFf(int sampleRate, int filterType, short frequency, int gain, byte qValue, double[] coefficients);

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, AutoSize scales layouts so that the screen
        // width equals 1920 dp.
        return 1920.0F;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewCenterOutputResponse(byte[] bytes) {
    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] bytes) {
    }

    @Override
    public void reviewDeviceModelX3(byte[] bytes) {
    }

    @Override
    public void reviewDeviceModelX5(byte[] bytes) {
    }

    @Override
    public void reviewEffectorEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewEffectorUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainOutputResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMusicEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMusicUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewRead(byte[] bytes) {
    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewSubwooferEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] bytes) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void startLoadMore() {
    }

    private class BigDataUploadSubwooferEqRunnable implements Runnable {

        @Override
        public void run() {
            // The exception is caught so a failure does not propagate to the executor. On a
            // periodic schedule, an uncaught exception would cancel later runs.
            try {
                byte[] bytes = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
                sendProtocolToStateMachine(beforeSending.getDataSubwooferUploadModelToDevice(bytes));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /************* 大数据上传上传数据线程任务 *************/
    private class BigDataUploadRearEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
                sendProtocolToStateMachine(beforeSending.getDataRearOutputUploadModelToDevice(bytes));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    /**
     * Of these three methods, only onSuccess means a share code was found and requested.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }
}
