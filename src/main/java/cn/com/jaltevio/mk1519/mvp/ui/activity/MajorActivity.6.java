package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Holds the device parameter state in mGlobalEntity and fills it from two sources: the chained
 * read responses and downloaded parameter files. It also relays outgoing frames to the service
 * through a Messenger.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    Bundle aRouterBundle;

    private Handler handler;
    private ScheduledExecutorService timingTaskThreadPool;
    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;
    private boolean isClipboardState;

    /**
     * onNoContent means the clipboard held plain text without a usable share code. onFailure
     * covers no clipboard, no clip, or a clip that is not plain text.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }

    private String mOssUploadPathName;
    private String mShareFileName;
    private FrameLayout pbShare;
    private LinearLayout flShare;
    @BindView(R.id.mask_str)
    TextView maskStr;
    private boolean isOffLine;

    /**
     * Uploads the file at mOssUploadPathName under its MD5 key. It returns silently when the path
     * is empty, the file does not exist, or no STS entity is given.
     */
    private void uploadFileToOss(OssAliStsEntity value) {
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
            return;
        }
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
            return;
        }
        if (ArmsUtils.isEmpty(value)) {
            return;
        }

        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The object key is the file's MD5, so identical content always maps to the same key.
        // mShareFileName is set before the upload starts and keeps that key even if the upload
        // fails.
        String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
        mShareFileName = objectKey;
        // The client is built and the upload is started on the pool thread. The result callbacks
        // arrive on an SDK thread, which is why shareDialogEvent switches to the UI thread.
        timingTaskThreadPool.execute(() -> {
            OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(value.getBucket(), objectKey, mOssUploadPathName);
            // 异步上传时可以设置进度回调
            put.setProgressCallback((obj, l, l1) -> {
                // Progress is logged as bytes sent over total bytes.
                Timber.tag("OSS").e(l + "/" + l1);
            });
            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Timber.tag("OSS").d("PutObject UploadSuccess:%s", objectKey);
                    shareDialogEvent();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等。
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
            // This reads the task state at the instant the upload was started, not its result. The
            // outcome only arrives through the callback above.
            Boolean completed = task.isCompleted();
            Timber.i("OSSAsync事件完成,%s", completed);
        });
    }

    /**
     * Reports a connection timeout as message 6. It is ignored until the handler exists.
     */
    public void connectDeviceTimeOutByHandler() {
        if (handler == null) {
            return;
        }
        // 连接设备超时
        handler.sendEmptyMessage(6);
    }

    /**
     * Shows the share panel in place of the progress view once the upload succeeds. It does
     * nothing if the local file path has been cleared or the file is gone.
     */
    private void shareDialogEvent() {
        String b = mOssUploadPathName;
        if (b == null || "".equals(b)) {
            return;
        }
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
            return;
        }
        runOnUiThread(() -> {
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows progress while the clipboard is read. Both failure paths dismiss it and show the same
     * message.
     */
    private void handlerClipboard2() {
        DialogProgressHelper.getInstance(MajorActivity.this).showProgressDialog(MajorActivity.this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }
        });
    }

    private void handlerClipboard() {
        if (handler == null) {
            // Called with a null callback, so every outcome here is silent, and nothing runs until
            // the handler exists.
            return;
        }
        Timber.e("isClipboardState2,%s", isClipboardState);
        clipboard(null);
    }

    private void clipboard(ClipboardCallback clipboardCallback) {
        Timber.e("isClipboardState3,%s", isClipboardState);
        ClipboardManager clipboardManager = (ClipboardManager) this.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            if (clipboardCallback != null) {
                clipboardCallback.onFailure();
            }
            return;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            if (clipboardCallback != null) {
                clipboardCallback.onFailure();
            }
            return;
        }
        ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
        if (clipDescription != null && clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData == null) {
                if (clipboardCallback != null) {
                    clipboardCallback.onFailure();
                }
                return;
            }
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                String str = item.getText().toString();
                // Any text before the first "$" is ignored. Text with no "$" counts as no content.
                // A clip that is not plain text falls through to onFailure at the end of the
                // method.
                if (!str.contains("$")) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // $4.48.8$ 51JQKBD2F
                /* 提取出两个"$"之间的分享码 */
                String shareCode1 = str.substring(str.indexOf("$"));
                // A clip that ends in its only "$" (e.g. "abc$") leaves just "$" here, with no
                // code after it.
                if (shareCode1.length() <= 1) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // 4.48.8$ 51JQKBD2F
                shareCode1 = shareCode1.substring(1);
                if (!shareCode1.contains("$")) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // 4.48.8
                shareCode1 = shareCode1.substring(0, shareCode1.indexOf("$"));

                if (mPresenter != null) {
                    Timber.e("isClipboardState4,%s", isClipboardState);
                    mPresenter.getShareEffectXom(shareCode1);
                }
                isClipboardState = true;
                // Replaces the clip with empty text. The next check finds a null item text and
                // reports onNoContent, so one share code is fetched only once.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
                if (clipboardCallback != null) {
                    clipboardCallback.onSuccess();
                }
                return;
            } else {
                if (clipboardCallback != null) {
                    clipboardCallback.onNoContent();
                }
                return;
            }
        }
        if (clipboardCallback != null) {
            clipboardCallback.onFailure();
        }
    }

    /**
     * Fetches a parameter file by key from a fixed bucket, saves it under showFileName, and loads
     * it into mGlobalEntity.
     */
    private void downLoadFileByOss(String fileObjectKeyName, String showFileName) {
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
        // 第一个参数为 bucket 名称，第二个为下载对象的 key。
        Timber.tag("OSS").e("download2:" + fileObjectKeyName);
        GetObjectRequest get = new GetObjectRequest("ki2019", fileObjectKeyName);

        // 异步下载
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                byte[] data;
                Timber.tag("OSS").e("download3");
                // The buffer is sized to the reported content length, cast to int. If the stream
                // ends early or throws, the loop stops and the unread tail stays zero.
                data = new byte[(int) result.getContentLength()];
                int leng = 0;
                while (leng < result.getContentLength()) {

                    try {
                        int read = result.getObjectContent().read(data, leng, (int) result.getContentLength() - leng);
                        if (read < 0) {
                            break;
                        }
                        leng += read;
                    } catch (Exception e) {
                        Timber.e(e.toString());
                        break;
                    }

                }
                Timber.tag("OSS").e("download4" + data.length);
                timingTaskThreadPool.execute(() -> {
                    // A zero-length object saves nothing, parses nothing and never sends message
                    // 5.
                    if (data.length == 0) {
                        return;
                    }
                    // 保存下载的文件
                    try {
                        // Saving comes before parsing. A failed write is only logged, and the
                        // entities are still updated from the bytes in memory.
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, data, "mk1519_model", showFileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Each block is cut at a fixed offset and handed to its parsers. Sizes:
                    // 0x0000-0x00a8 is 168 bytes, 0x0100-0x01b0 is 176, 0x0202-0x024e is 76,
                    // 0x0300-0x039e is 158, 0x0400-0x0426 is 38, and 0x0500 onward 112, 72, 72,
                    // 72. copyOfRange throws if a start offset is past the end of data, so the
                    // file must reach 0x0800. A shorter tail within a block is zero-padded.
                    byte[] f0ByteCount = Arrays.copyOfRange(data, 0x0000, 0x00a8);
                    mGlobalEntity.getMusicEntity().parseFrom0C(f0ByteCount);
                    mGlobalEntity.getMicrophoneEntity().parseFrom0C(f0ByteCount);
                    mGlobalEntity.getEffectorEntity().parseFrom0C(f0ByteCount);
                    mGlobalEntity.getMainOutputEntity().parseFrom0C(f0ByteCount);
                    mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(f0ByteCount);

                    byte[] f1ByteCount = Arrays.copyOfRange(data, 0x0100, 0x01b0);
                    mGlobalEntity.getCenterOutputEntity().parseFrom0D(f1ByteCount);
                    mGlobalEntity.getRearOutputEntity().parseFrom0D(f1ByteCount);
                    mGlobalEntity.getMusicEntity().parseFrom0D(f1ByteCount);
                    mGlobalEntity.getSystemEntity().parseFrom0D(f1ByteCount);
                    byte[] f2ByteCount = Arrays.copyOfRange(data, 0x0202, 0x024e);
                    mGlobalEntity.getMusicEntity().parseFrom2C(f2ByteCount);

                    byte[] f3ByteCount = Arrays.copyOfRange(data, 0x0300, 0x039e);
                    mGlobalEntity.getMicrophoneEntity().parseFrom3C(f3ByteCount);
                    byte[] f5ByteCount = Arrays.copyOfRange(data, 0x0400, 0x0426);
                    mGlobalEntity.getEffectorEntity().parseFrom5C(f5ByteCount);
                    byte[] f7ByteCount = Arrays.copyOfRange(data, 0x0500, 0x0570);
                    mGlobalEntity.getMainOutputEntity().parseFrom7C(f7ByteCount);
                    byte[] f9ByteCount = Arrays.copyOfRange(data, 0x0600, 0x0648);
                    mGlobalEntity.getCenterOutputEntity().parseFrom9C(f9ByteCount);
                    byte[] fbByteCount = Arrays.copyOfRange(data, 0x0700, 0x0748);
                    mGlobalEntity.getSubwooferOutputEntity().parseFromBC(fbByteCount);
                    byte[] fdByteCount = Arrays.copyOfRange(data, 0x0800, 0x0848);
                    mGlobalEntity.getRearOutputEntity().parseFromDC(fdByteCount);

                    // Runs only after every entity has been parsed, so the pages and the upload
                    // see one complete set of values. Message 5 goes out last.
                    refreshAllPage();
                    dataUploadTask();
                    // 文件下载完成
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

    private Messenger mMessenger;
    private Messenger rMessenger;

    public void sendAudioByThrottle(byte[] bytes) {
        Timber.e("wjhh 发送1 sendAudioByThrottle：" + HexConversionUtils.bytesToHex(bytes));
        if (mPresenter == null) {
            return;
        }

        // The listener is used on the next line, so sendThrottleData must leave dataChangeListener
        // non-null.
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(bytes);
    }

    /**
     * 异步发送数据
     *
     * @param bytes 表示数据帧集合
     */
    public void sendAudioByAsynchronous(List<byte[]> bytes) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(bytes);
    }

    /**
     * Hands a frame to the state machine as message 3010. Null or empty frames are ignored.
     */
    public void sendProtocolToStateMachine(byte[] b) {
        if (b != null && b.length != 0) {
            stateMachine.sendMessage(3010, b);
        }
    }

    /**
     * 发送音频或协议数据到服务
     * 发送方法---原协议转换为新协议发送至服务
     *
     * @param b 原协议
     */
    public void sendAudioToServiceWithConversionNewBytes(byte[] b) {
        Timber.tag(TAG).e("wjhh 发送3 sendBytesOnActivity:" + HexConversionUtils.bytesToHex(b));
        //转换为新协议
        sendAudioToService(Protocol.originalProtocolConversionNewBytes(b));
    }

    /**
     * 发送音频或协议数据到服务
     *
     * @param b 新协议
     */
    public void sendAudioToService(byte[] b) {
        // While offline, every frame is discarded before any conversion.
        if (isOffLine) {
            return;
        }
        // The frame is dropped without notice unless both messengers, the handler and a non-empty
        // frame are all present.
        if (rMessenger != null && mMessenger != null && b != null && b.length != 0 && handler != null) {
            // aRouterBundle must be set before any send. When a device code is present, the frame
            // is sent as text, not raw bytes: the hex string, "&&", the code, then "_&", with all
            // spaces removed. For example, hex "01AB" and code "D1" become "01AB&&D1_&".
            String deviceCode = (String) aRouterBundle.get("aRouterDeviceBundle");
            if (!TextUtils.isEmpty(deviceCode)) {
                String byteStrs = HexConversionUtils.bytesToHex(b) + "&&" + deviceCode + "_&";
                byteStrs = byteStrs.replaceAll(" ", "");
                Timber.d("deviceCode-----00   %s", byteStrs);
                b = byteStrs.getBytes();
            }
            Timber.tag(TAG).e("发送4 sendBytesToService:" + HexConversionUtils.bytesToHex(b));
            Timber.tag(TAG).e("发送4 sendBytesToService  :" + new String(b));
            Message obtain = handler.obtainMessage();
            // replyTo carries this side's messenger so the service can answer. what 1005 marks the
            // frame as outgoing data.
            obtain.replyTo = mMessenger;
            obtain.what = 1005;
            obtain.obj = b;
            try {
                rMessenger.send(obtain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reviewF0Response(byte[] bytes) {
        // Each step in the chain raises the loading figure by 4, from 4 after F0 to 32 after F9.
        // This writes to a view, so the callback must arrive on the main thread.
        String format = String.format(getString(R.string.mk1519_big_data_loading), 4);
        maskStr.setText(format);
        // The next read request is queued before the response is checked. An empty or null reply
        // still advances the chain F0, F1, 1D, 1F, F6, F7, F8, F9, FA.
        timingTaskThreadPool.execute(new RequestF1Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF0Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getSimpleEntity().parseFromF0(bytes);
    }

    @Override
    public void reviewF1Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 8);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1DData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF1Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytes);
    }

    @Override
    public void review1DResponse(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 12);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1FData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("review1DResponse:" + HexConversionUtils.bytesToHex(bytes));

        mGlobalEntity.getMusicEntity().parseFrom1D(bytes);
        mGlobalEntity.getMicrophoneEntity().parseFrom1D(bytes);
        mGlobalEntity.getEffectorEntity().parseFrom1D(bytes);
        mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1D(bytes);
    }

    @Override
    public void review1FResponse(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 16);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF6Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("review1FResponse:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getWirelessEffectEntity().parseFrom1F(bytes);
        mGlobalEntity.getMainOutputEntity().parseFrom1F(bytes);
        mGlobalEntity.getRearOutputEntity().parseFrom1F(bytes);
    }

    @Override
    public void reviewF6Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 20);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF7Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF6Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFromF6(bytes);
    }

    @Override
    public void reviewF7Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 24);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF8Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF7Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFromF7(bytes);
    }

    @Override
    public void reviewF8Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 28);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF9Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF8Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFromF8(bytes);
    }

    @Override
    public void reviewF9Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 32);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestFAData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF9Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMicrophoneEntity().parseFromF9(bytes);
    }

    private class RequestF1Data implements Runnable {

        @Override
        public void run() {
            try {
                // A failure building or sending the read frame is only logged. No other request is
                // issued from here.
                stateMachine.sendMessage(3007, beforeSending.getDataF1Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF6Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataF6Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF7Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataF7Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF8Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataF8Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF9Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataF9Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestFAData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataFARead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1DData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData1DRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1FData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData1FRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

}
