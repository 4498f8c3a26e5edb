package cn.jaltevio.mk1517.mvp.ui.activity;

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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.Protocol;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.mk1517.app.utils.PatternUtils;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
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

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private boolean isOffLine = false;
    public PrepareDataBeforeSending beforeSending;
    private SendProtocolStateMachine stateMachine;
    private ReviewDataAfterCompareImp compareImp;

    @BindView(R.id.ivStartupOrShutDown)
    ImageView ivStartupOrShutDown;
    @BindView(R.id.vpMainPager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.flMessageDialog)
    View flMessageDialog;
    @BindView(R.id.tvUsbState)
    TextView tvMessageTitle;
    private TextView tvMessageContent;
    private TextView btChooseBluetooth;
    private TextView btCloseDialog;
    @BindView(R.id.ivChildLock)
    ImageView ivChildLock;
    @BindView(R.id.maskConnecting)
    View maskConnecting;
    @BindView(R.id.maskStr)
    TextView maskStr;
    private PowerOffDialogFragment powerOffDialogFragment;
    private boolean isCurrentMain = false;
    private MicrophoneFragment2 microphoneFragment;
    private SimpleOperationDialogFragment simpleFragment;
    /**
     * Volatile because it is written by the handler and read inside posted runnables.
     */
    private volatile int usbConnectStatus = 0;
    private GlobalEntity mGlobalEntity;
    private boolean isClipboardState;
    /**
     * Calls back onSuccess when a share code was found, onNoContent for plain text with no code,
     * and onFailure when there is no clipboard service, no primary clip, or the clip is not plain
     * text. The callback may be null.
     */
    private void clipboard(ClipboardCallback callback) {
        Timber.e("isClipboardState3,%s",isClipboardState);
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            if (clipboard.hasPrimaryClip()) {
                ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
                if (clipDescription != null && clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData data = clipboard.getPrimaryClip();
                    if (data == null) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        return;
                    }
                    // A primary clip always holds at least one item, so index 0 exists.
                    ClipData.Item item = data.getItemAt(0);
                    if (item != null && item.getText() != null) {
                        Timber.e("isClipboardState3.4,%s",isClipboardState);
                        String shareContent = item.getText().toString();
                        // The share code is the text between the first two "$" signs. For example,
                        // "abc$XYZ$def" gives "XYZ". Text with one "$", or with "$" as its last
                        // character, ends in onNoContent. "a$$b" gives an empty code, which is
                        // still passed on.
                        if (shareContent.contains("$")) {
                            String substring = shareContent.substring(shareContent.indexOf("$"));
                            if (substring.length() > 1) {
                                String substringById = substring.substring(1);
                                if (substringById.contains("$")) {
                                    String shareCode = substringById.substring(0, substringById.indexOf("$"));
                                    if (mPresenter != null) {
                                        Timber.e("isClipboardState4,%s",isClipboardState);
                                        mPresenter.getShareEffectXom(shareCode);
                                    }
                                    // The flag is set even when mPresenter is null and no request
                                    // was made.
                                    isClipboardState=true;
                                    // The clip is replaced with one holding null text. A later
                                    // call then gets null from getText and reports onNoContent
                                    // instead of requesting the same code again.
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null,null));
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                    return;
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onNoContent();
                        }
                    } else {
                        if (callback != null) {
                            callback.onNoContent();
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
    private String mOssUploadPathName;
    private ScheduledExecutorService timingTaskThreadPool;
    private Messenger rMessenger;
    private Messenger mMessenger;
    private Handler handler=new MessengerHandler(this);
    /**
     * The handler is static and holds the activity weakly, so queued messages do not keep a
     * finished activity in memory. Messages that arrive after it is collected are dropped.
     */
    private static class MessengerHandler extends Handler{
        private WeakReference<MajorActivity> weakReference;
        MessengerHandler(MajorActivity activity){
            weakReference=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            MajorActivity act=weakReference.get();
            if (act == null) {
                return;
            }
            switch (msg.what){
                case 1004:
                case 1006:
                    // Every service message carries the messenger to answer on. It is stored here
                    // because sendAudioToService sends nothing until rMessenger is set.
                    act.rMessenger = msg.replyTo;
                    byte[] data = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为："+HexConversionUtils.bytesToHex(data));
                    // Empty payloads are not passed to the comparer.
                    if (data.length != 0) {
                        if (act.compareImp != null) {
                            act.compareImp.implementationReviewData(data);
                        }
                    }
                    break;
                case 1001:
                    //启动和断开
                    act.rMessenger = msg.replyTo;//获取service返回的放消息的messager
                    // The status drives the branches below: positive means proceed, and 0, -1 and
                    // -2 each pick their own texts. Any other negative value only shows the mask
                    // and sends 3002.
                    act.usbConnectStatus = msg.arg1;
                    if (act.maskConnecting == null) {
                        return;
                    }
                    // In offline mode the status is still recorded, but the connect flow is
                    // skipped. Only the mask and the message box are hidden.
                    if (act.isOffLine) {
                        boolean flag = act.isCurrentMain;
                        // 延迟500ms关闭遮罩
                        act.maskConnecting.postDelayed(() -> {
                            // This is checked again because the task runs 500 ms later, when the
                            // bound view may be gone.
                            if (act.maskConnecting != null) {
                                act.maskConnecting.setVisibility(View.GONE);
                            }
                        }, 500);
                        act.flMessageDialog.setVisibility(View.GONE);
                    } else {
                        if (act.simpleFragment != null) {
                            act.isCurrentMain = false;
                            act.simpleFragment.dismiss();
                        }
                        act.maskConnecting.setVisibility(View.VISIBLE);
                        // Switches to page 3 and gives the microphone fragment the current
                        // microphone entity before the mask is updated.
                        act.mViewPager.setCurrentItem(3);
                        act.microphoneFragment.setEntity(act.getGlobalEntity().getMicrophoneEntity());
                        act.flMessageDialog.setVisibility(View.GONE);
                        if (act.usbConnectStatus > 0) {
                            act.stateMachine.sendMessage(3001);
                            act.maskStr.setText(act.getString(R.string.fourinone_main_activity_loading));
                            act.ivChildLock.setVisibility(View.GONE);
                            act.ivStartupOrShutDown.setVisibility(View.GONE);
                        } else {
                            if (act.usbConnectStatus == 0) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_broken_link));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.GONE);
                                act.btCloseDialog.setVisibility(View.VISIBLE);
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_broken_link));
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            } else if (act.usbConnectStatus == -1) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_loading_failure));
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_loading_failure));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.GONE);
                                act.btCloseDialog.setVisibility(View.VISIBLE);
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            } else if (act.usbConnectStatus == -2) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_no_matching));
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_open_setting_hint));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.VISIBLE);
                                act.btCloseDialog.setVisibility(View.GONE);
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            }
                            // 3002 goes to the state machine for every non-positive status, not
                            // just the three handled above.
                            act.stateMachine.sendMessage(3002);
                        }
                    }
                    break;
                case 1009:
                    //加载
                    act.rMessenger = msg.replyTo;//获取service返回的放消息的messager
                    act.usbConnectStatus = msg.arg1;
                    if (act.maskConnecting == null) {
                        return;
                    }
                    // The load path posts its UI work and swallows IllegalStateException, so a
                    // late message does not end the process.
                    act.runOnUiThread(() -> {
                            try {
                                if (act.simpleFragment != null) {
                                    act.isCurrentMain = false;
                                    act.simpleFragment.dismiss();
                                }
                                act.maskConnecting.setVisibility(View.VISIBLE);
                                act.mViewPager.setCurrentItem(3);
                                act.microphoneFragment.setEntity(act.mGlobalEntity.getMicrophoneEntity());
                                act.flMessageDialog.setVisibility(View.GONE);
                                if (act.usbConnectStatus > 0) {
                                    act.stateMachine.sendMessage(3001);
                                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_loading));
                                    act.flMessageDialog.setVisibility(View.GONE);
                                } else {
                                    if (act.usbConnectStatus == 0) {
                                        act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_broken_link));
                                        act.flMessageDialog.setVisibility(View.VISIBLE);
                                        act.btChooseBluetooth.setVisibility(View.GONE);
                                        act.btCloseDialog.setVisibility(View.VISIBLE);
                                        act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_service_broken_link));
                                    } else if (act.usbConnectStatus == -1) {
                                        act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_loading_error));
                                        act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_service_loading_error));
                                        act.flMessageDialog.setVisibility(View.VISIBLE);
                                        act.btChooseBluetooth.setVisibility(View.GONE);
                                        act.btCloseDialog.setVisibility(View.VISIBLE);
                                    }
                                    // Only the load-failure path clears the offline flag. After
                                    // that, sendAudioToService sends again.
                                    act.isOffLine = false;
                                    act.stateMachine.sendMessage(3002);
                                }
                            } catch (IllegalStateException ignored) {

                            }
                    });
                    break;
                // Posted by the download task once the global entity has been updated from the
                // fetched bytes.
                case 5:
                    //数据更新完毕
                    act.refreshAllPage(false);
                    act.dataUploadTask();
                    ArmsUtils.snackbarText(act.getString(R.string.fourinone_main_activity_open_download_success));
                    break;
                case 3:
                    String modelPathName = (String) msg.obj;
                    // A null or empty path starts no download.
                    if (modelPathName != null && !"".equals(modelPathName)) {
                        act.mOssUploadPathName = modelPathName;
                        act.checkOssTokenEffectiveness();
                    }
                    break;
                case 3016:
                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_open_link_timeout));
                    act.flMessageDialog.setVisibility(View.VISIBLE);
                    act.btChooseBluetooth.setVisibility(View.GONE);
                    act.btCloseDialog.setVisibility(View.VISIBLE);
                    act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_quit_device_try));
                    // The status number is appended to the title text, for example the prefix
                    // followed by "3016".
                    act.tvMessageTitle.setText(act.getString(R.string.fourinone_state_information)+3016);
                    break;
                case 6001:
                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_open_link_timeout));
                    act.flMessageDialog.setVisibility(View.VISIBLE);
                    act.btChooseBluetooth.setVisibility(View.GONE);
                    act.btCloseDialog.setVisibility(View.VISIBLE);
                    act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_quit_device_try));
                    act.tvMessageTitle.setText(act.getString(R.string.fourinone_state_information)+6001);
                    break;
            }
        }
    }

    /**
     * Downloads one object fully into memory, saves it under "mk1517_model" with the given file
     * name, then loads it into mGlobalEntity. Failures are logged and otherwise ignored.
     */
    private void downLoadFileByOss(String trainingModelPathName, String fileName) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%221"
                + "2" + "3%22&args={%22type%22:%22" + "oss_test" + "%22}");
        //该配置类如果不设置，会有默认配置。
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时，默认15秒。
        conf.setConnectionTimeout(15 * 1000);
        //socket超时，默认15秒。
        conf.setSocketTimeout(15 * 1000);
        //最大并发请求书，默认5个。
        conf.setMaxConcurrentRequest(5);
        //失败后最大重试次数，默认2次。
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(this.getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
        Timber.tag("OSS").e("download2:" + trainingModelPathName);
        GetObjectRequest get = new GetObjectRequest("ki2019", trainingModelPathName);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                Timber.tag("OSS").e("download3");
                long length = result.getContentLength();
                // The length is checked before the array is made. A negative value (unknown size)
                // or anything above Integer.MAX_VALUE cannot size a byte array, so the download is
                // abandoned.
                if (length < 0 || length > Integer.MAX_VALUE) {
                    Timber.tag("OSS").e("invalid content length:%s", length);
                    return;
                }
                byte[] buffer = new byte[(int) length];
                int bytesWritten = 0;
                int bytesRead;
                // One read may return fewer bytes than asked, so this loops until the buffer is
                // full. A -1 before that means the stream ended early, and the partial buffer is
                // dropped. For example, with length 1000 and reads of 600 and 400, it stops after
                // two passes.
                while (bytesWritten < length) {
                    try {
                        bytesRead = result.getObjectContent().read(buffer, bytesWritten, (int) length - bytesWritten);
                    } catch (Exception e) {
                        Timber.e(e.toString());
                        return;
                    }
                    if (bytesRead < 0) {
                        Timber.tag("OSS").e("incomplete content:%s/%s", bytesWritten, length);
                        return;
                    }
                    bytesWritten += bytesRead;
                }
                Timber.tag("OSS").e("download4" + buffer.length);
                // Writing the file and updating the global entity run on the timing pool, off the
                // OSS callback thread. Only afterwards is message 5 posted to the handler, which
                // refreshes the pages on its own thread.
                timingTaskThreadPool.execute(() -> {
                    // A zero-length object writes nothing and sends no message 5, so the pages are
                    // not refreshed.
                    if (buffer.length == 0) {
                        return;
                    }

                    try {
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, buffer, "mk1517_model", fileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    PatternUtils.updateGlobalEntity(buffer, mGlobalEntity);
                    handler.sendEmptyMessage(5);
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常，不做处理
                Timber.tag("OSS").e("ClientException:%s,ServiceException%s",
                        clientException != null ? clientException.getMessage() : null,
                        serviceException != null ? serviceException.getMessage() : null);
            }
        });
    }

    public void sendAudioByThrottle(byte[] bytes) {
        if (mPresenter == null) {
            return;
        }

        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(bytes);
    }

    public void sendAudioByAsynchronous(List<byte[]> data) {
        if (mPresenter == null) {
            return;
        }

        mPresenter.sendAsynchronousData(data);
    }

    /**
     * 更改对应状态机的状态
     */
    public void sendProtocolToStateMachine(byte[] data) {
        // Null or empty data is ignored. Otherwise the payload is queued to the state machine as
        // 3010.
        if (data == null || data.length == 0) {
            return;
        }
        stateMachine.sendMessage(3010, data);
    }
    public void sendAudioToServiceWithConversionNewBytes(final byte[] bytesOnActivity) {
        Timber.tag(TAG).i("sendBytesOnActivity:"+HexConversionUtils.bytesToHex(bytesOnActivity));
        // The bytes are converted first. sendAudioToService then sends the converted frame, never
        // the input.
        byte[] bytes=Protocol.originalProtocolConversionNewBytes(bytesOnActivity);
        sendAudioToService(bytes);
    }
    public void sendAudioToService(byte[] bytes) {
        // In offline mode every outgoing frame is dropped without notice.
        if (isOffLine) {
            return;
        }
        // Nothing is sent until a message from the service has supplied rMessenger.
        if (rMessenger == null || mMessenger == null || bytes == null || bytes.length ==0||handler==null) {
            return;
        }
        Timber.tag(TAG).e("sendBytesToService:"+HexConversionUtils.bytesToHex(bytes));
        Message msg = handler.obtainMessage();
        // replyTo lets the service answer this activity's messenger. 1005 is the code for outgoing
        // data.
        msg.replyTo = mMessenger;
        msg.what = 1005;
        msg.obj = bytes;
        try {
            rMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void requestIgnoreBatteryOptimizations(){
        try {
            // The request intent exists only from API 23. Earlier versions do nothing. Exceptions,
            // such as no activity handling the intent, are logged and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Native method. The library providing it must be loaded before the first call, or it throws
     * UnsatisfiedLinkError.
     */
    public native double[] eqCalCoeFf(int sampleFreg, int fbIndex, short fb, int gain, byte eqLevel, double[] mBlocks);

    public void sendReadOnOffState() {
        // The frame is 07 FE 0D 30 before conversion: the two-byte array followed by the two-byte
        // suffix.
        byte[] data = new byte[2];
        data[0] = (byte) 0x07;
        data[1] = (byte) 0xFE;
        byte[] dataS = {(byte) 0x0D, 0x30};
        byte[] bytes = new byte[data.length + dataS.length];
        System.arraycopy(data, 0, bytes, 0, data.length);
        System.arraycopy(dataS, 0, bytes, data.length, dataS.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
    }

    /**
     * Each upload runnable follows the same steps: combine one output's data, wrap it for upload,
     * and queue it to the state machine. Exceptions are logged so that a failing runnable does not
     * end its thread.
     */
    private class BigDataUploadMainEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] sendByte = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
                byte[] allBytes = beforeSending.getDataMainOutputUploadModelToDevice(sendByte);
                sendProtocolToStateMachine(allBytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadCenterEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] sendByte = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
                byte[] allBytes = beforeSending.getDataCenterOutputUploadModelToDevice(sendByte);
                sendProtocolToStateMachine(allBytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadSubwooferEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] sendByte = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
                byte[] allBytes = beforeSending.getDataSubwooferUploadModelToDevice(sendByte);
                sendProtocolToStateMachine(allBytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadRearEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] sendByte = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
                byte[] allBytes = beforeSending.getDataRearOutputUploadModelToDevice(sendByte);
                sendProtocolToStateMachine(allBytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void reviewRead(byte[] payload) {

    }

    @Override
    public void reviewDeviceModelX3(byte[] payload) {

    }

    @Override
    public void reviewDeviceModelX5(byte[] payload) {

    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] payload) {

    }

    @Override
    public void reviewMainEqResponse(byte[] payload) {

    }

    @Override
    public void reviewCenterOutputResponse(byte[] payload) {

    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] payload) {

    }

    @Override
    public void reviewSubwooferEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMusicEqResponse(byte[] payload) {

    }

    @Override
    public void reviewEffectorEqResponse(byte[] payload) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void reviewMainUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewMusicUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewEffectorUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] payload) {
    }

    /**
     * Screen scaling is based on width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // Layout is scaled against a design width of 1920 dp.
        return 1920;
    }

    private interface ClipboardCallback {
        /**
         * 获取分享效果
         */
        void onSuccess();

        /**
         * 没有获取到分享码
         */
        void onNoContent();

        /**
         * 剪贴板未找到
         */
        void onFailure();
    }
}
