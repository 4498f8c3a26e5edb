package cn.jaltevio.mk1517.mvp.ui.activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.Protocol;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PowerOffDialogFragment;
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
 * Main screen for the device: it handles the 4-in-1 FA/FB/FE replies, the OTA packet split,
 * building the config file and uploading it to OSS. Device commands go through stateMachine, and
 * slow work runs on timingTaskThreadPool.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare,CustomAdapt {

    @BindView(R2.id.iv_startup_or_shut_down)
    ImageView ivStartupOrShutDown;
    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;
    @BindView(R2.id.mask_str)
    TextView maskStr;
    @BindView(R2.id.mask_attention)
    ViewGroup maskAttention;
    @BindView(R2.id.mask_connecting)
    View maskConnecting;

    public PrepareDataBeforeSending beforeSending;
    private SendProtocolStateMachine stateMachine;
    private boolean isOffLine = false;

    private ScheduledExecutorService timingTaskThreadPool;

    private volatile int usbConnectStatus = 0;
    private int mBottomTagSelect = 0;
    private boolean isClipboardState;
    private Handler handler = new MessengerHandler(this);
    private LinearLayout flShare;
    private FrameLayout pbShare;

    private class Request4In1FB implements Runnable {

        @Override
        public void run() {
            // This runs on the pool thread. The catch keeps a failure to build or send the FB
            // request from escaping the task.
            try {
                stateMachine.sendMessage(
                        3007,  //发送请求4合1 FB 命令(读)
                        beforeSending.getData4in1ReadFB(null)
                );
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void review4InOneFAResponse(byte[] bt) {
        maskStr.setText("数据加载中："+"84%");

        // 每获取一个文件，自动发送获取下一个文件的请求
        timingTaskThreadPool.execute(new Request4In1FB());

        Timber.tag(TAG).e("reviewerBytesByService,FA:" + HexConversionUtils.bytesToHex(bt));
        // 截取数据,不是命令前两字节
        byte[] dataBytes = Arrays.copyOfRange(bt, 2, bt.length);
        Timber.tag(TAG).e("reviewerBytesByService,FA截取后:" + HexConversionUtils.bytesToHex(dataBytes));
        mGlobalEntity.getMajorEntity().parseFromFA(dataBytes);
    }


    @Override
    public void review4InOneFBResponse(byte[] bt) {
        // 数据加载完成
        maskStr.setText("数据加载完成!");
        // Message 3008 is sent once FB has arrived, ending the load sequence before the data is
        // parsed.
        stateMachine.sendMessage(3008);
        Timber.tag(TAG).e("reviewerBytesByService,FB:" + HexConversionUtils.bytesToHex(bt));
        // 截取数据,不是命令前两字节
        byte[] dataBytes = Arrays.copyOfRange(bt, 2, bt.length);
        Timber.tag(TAG).e("reviewerBytesByService,FB截取后:" + HexConversionUtils.bytesToHex(dataBytes));
        mGlobalEntity.getMajorEntity().parseFromFB(dataBytes);
        // 隐藏/显示 设备连接中 遮罩
        clickSetBottomFun6AndSend(mBottomTagSelect,false);
        if (null==maskConnecting)return;;
        // The mask is hidden 1 s later. The view is checked for null again inside the lambda
        // because the screen may be gone by then.
        maskConnecting.postDelayed(() -> {
            if (null==maskConnecting)return;;
            maskConnecting.setVisibility(View.GONE);
            ivStartupOrShutDown.setVisibility(View.VISIBLE);
            ivChildLock.setVisibility(View.VISIBLE);
            // The power-off dialog is shown only when the just-parsed FB data says the device is
            // shut down. The reference is kept so an FE reply can dismiss it.
            if (mGlobalEntity.getMajorEntity().isShutdown()){
                powerOffDialogFragment = PowerOffDialogFragment.newInstance();
                powerOffDialogFragment.show(getSupportFragmentManager(),"");
            }
        },1000);
    }

    private PowerOffDialogFragment powerOffDialogFragment;

    @Override
    public void reviewFEResponse(byte[] bt) {
        Timber.tag(TAG).e("reviewerBytesByService,FE:" + HexConversionUtils.bytesToHex(bt));
        MajorEntity majorEntity = mGlobalEntity.getMajorEntity();
        // Bytes 6..7 hold the power state, and only the value 1 means shut down. A reply shorter
        // than 6 bytes makes copyOfRange throw, and 6 or 7 bytes are padded with zeros.
        int value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(bt,6,8),0);
        majorEntity.setShutdown(
                value == 1
        );
        // The dialog is only ever dismissed here, never shown. Showing it is left to the FB path.
        if (!majorEntity.isShutdown()){
            if (null!=powerOffDialogFragment){
                powerOffDialogFragment.dismiss();
            }
        }
    }

    private interface ClipboardCallback{
        void onSuccess();
        void onNoContent();
        void onFailure();
    }

    //====================== For JSON file 存储数据 - 读 数据操作有关开始 ===============================================
    private GlobalEntity mGlobalEntity;

    /**
     * @describe 复原数据- 从本地配置文件中还原
     */
    public void restoringData() {
        // In offline mode nothing is restored and the mask stays as it was.
        if (isOffLine){
            ToastUtil.showByCross36Sp(this,"离线模式，无法还原数据");
            return;
        }
        if (maskStr!=null){
            maskStr.setText(getString(R.string.fourinone_main_activity_start_restore_data));
        }
        if (maskConnecting!=null)
            maskConnecting.setVisibility(View.VISIBLE);
        if (maskAttention!=null)
            maskAttention.setVisibility(View.GONE);
        GlobalEntity globalEntity = mGlobalEntity.readSerializable(this);
        // If no stored config can be read, the current mGlobalEntity is kept.
        if (globalEntity != null) {
            // 读取存储在本地的配置文件 解析
            mGlobalEntity = GlobalEntity.getInstance(globalEntity);
        }
        dataUploadTask();
        if (timingTaskThreadPool == null) return;
        // usbConnectStatus becomes 1 after 3 s on the pool thread, which is why the field is
        // volatile. If the pool is null, the status is left unchanged.
        timingTaskThreadPool.schedule(() -> {
            usbConnectStatus = 1;
        }, 3000, TimeUnit.MILLISECONDS);
    }

    //====================== 获取配置文件有关完毕 ================================================================
    //====================== OTA 有关开始 ================================================================


    private byte[] deviceProgram;

    public void startOtaTransProtocol() {
        sendProtocolToStateMachine(beforeSending.getOtaPrepareBeforeStartUpgrade(null));
    }

    /**
     * OTA数据传输:第N帧数据
     * 分包发送
     * * * * * * * * * *
     * 0:0A
     * 1:FD
     * 2:04
     * 3~4	01~FFFF	包序号
     * 5~6	n	长度
     * n个字节 升级数据，n默认为1024
     *
     * @param index 数据序号
     */
    private void otaTransConversionBytes(int index) {
        // 0. check
        if (deviceProgram == null || deviceProgram.length == 0) return;

        // 1.根据序号取出总内容来进行分隔
        int _Push = deviceProgram.length / 1024;    //整包数
        int _Pull = deviceProgram.length % 1024;    //余数
        // 最后一包的数据
        boolean lastCollect = (_Push == index && _Pull > 0) || (_Push == (index - 1) && _Pull == 0);
        // 实际总包数不足index
        boolean arraySubscriptOverflow = (_Push < index && _Pull > 0) || (_Push < (index - 1) && _Pull == 0);

        // Past the end there is nothing to slice, so the call returns without sending a command.
        if (arraySubscriptOverflow) {
            return;
        }

        //2.拿到当前所在包的需要发送的数据
        byte[] currentByte;
        if (lastCollect) {
            // 最后一包
            currentByte = new byte[deviceProgram.length - index * 1024];
            // The last packet holds only the bytes left after index * 1024, so its length is below
            // 1024 when there is a remainder.
            System.arraycopy(deviceProgram, index * 1024, currentByte, 0, currentByte.length);
        } else {
            // 正常等分,每一包数据1024
            currentByte = new byte[1024];
            // A full packet is taken at offset index * 1024. For index 1 that is bytes 1024 to
            // 2047.
            System.arraycopy(deviceProgram, index * 1024, currentByte, 0, 1024);
        }

        //3.命令
        //3.1 申请长度为7的字节,这一步是得到除了MAIN协议外的内容
        byte[] command = new byte[7];
        command[0] = 0x0A;
        command[1] = (byte) 0xFD;
        command[2] = 0x04;
        //两字节包序号
        byte[] indexShort = HexConversionUtils.getDataFromShort((short) index);//byte[2] 包序号
        //数据
        byte[] dataShort = HexConversionUtils.getDataFromShort((short) (currentByte.length + 2));//byte[2] 长度

        // The header layout is 0..2 fixed bytes, 3..4 packet index and 5..6 length. Both fields
        // are exactly 2 bytes, filling the 7-byte array.
        System.arraycopy(indexShort, 0, command, 3, indexShort.length);
        System.arraycopy(dataShort, 0, command, 5, dataShort.length);
        // 命令,序号,长度
        sendOtaProtocolCommandToStateMachine(command);
        // 数据
        sendOtaProtocolContentToStateMachine(Protocol.protocolCheckCombinationNewBytes(currentByte));
    }


    public void sendOtaProtocolCommandToStateMachine(byte[] strCommand) {
        // Null or empty input is ignored, so no empty frame is queued.
        if (strCommand == null || strCommand.length == 0) return;
        stateMachine.sendMessage(3012, strCommand);
    }

    public void sendOtaProtocolContentToStateMachine(byte[] strContent) {
        if (strContent == null || strContent.length == 0) return;
        stateMachine.sendMessage(3013, strContent);
    }

    /**
     * 设备总和配置 - 以文件形式存储
     */
    private void getDeviceConfigInfo() {
        if (mGlobalEntity == null) return;

        // 0x1083 = 4227 bytes, split into 256-byte slots at 0, 256, 512 … 3840. Each block must
        // fit its slot or the next copy overwrites its tail. Only FB at 3840 has more room, 387
        // bytes.
        final byte[] bytes = new byte[0x1083];
        //0x00::音乐增益队列
        byte[] musicBytes = new byte[0xA8];
        musicBytes[0] = (byte) 0xAB;
        musicBytes[1] = 0x0C;
        musicBytes[2] = (byte) 0xA8;
        musicBytes[3] = 0x4A;
        // The CombiningData methods return the array to use next, so each result is reassigned
        // before the next entity writes into it.
        musicBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0C(musicBytes);

        //0x01::麦克队列
        musicBytes = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(musicBytes);
        //0x02::效果器队列
        musicBytes = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(musicBytes);
        //0x03::主音调节队列
        musicBytes = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(musicBytes);
        //0x04::低音调节队列
        musicBytes = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(musicBytes);
        //0x05::跳舞增强与无歌增益队列
        musicBytes[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);//无歌增益
        // Bytes 56 and 58 are set after all the 0C writers, so these two flags win over anything
        // written there earlier.
        musicBytes[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);//跳舞增强
        //合并数据到存储的大数组
        System.arraycopy(musicBytes, 0, bytes, 0, musicBytes.length - 1);




        //0x10::音乐延时队列
        byte[] musicBytes2 = new byte[0xB0];
        musicBytes2[0] = (byte) 0xB3;
        musicBytes2[1] = 0x0D;
        musicBytes2[2] = 0x20;
        musicBytes2[3] = (byte) 0xFF;
        musicBytes2 = mGlobalEntity.getMusicEntity().CombiningDataTo0D(musicBytes2);
        //0x11::中音调节队列
        musicBytes2 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(musicBytes2);
        //0x11::后音调节队列
        musicBytes2 = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(musicBytes2);
        //0x12::系统调节队列
        musicBytes2 = mGlobalEntity.getSystemEntity().combiningDataTo0D(musicBytes2);
        //合并数据到存储的大数组
        System.arraycopy(musicBytes2, 0, bytes, 256, musicBytes2.length - 1);


        //音乐 0x2C
        byte[] musicBytes3 =
                beforeSending.getDataMusicUploadModelToDevice(
                        mGlobalEntity.getMusicEntity().CombiningDataToEq2C()
                );
        System.arraycopy(musicBytes3, 0, bytes, 512, musicBytes3.length);

        //麦克风 0x3C
        musicBytes3 =
                beforeSending.getDataMicrophoneUploadModelToDevice(mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C());
        System.arraycopy(musicBytes3, 0, bytes, 768, musicBytes3.length);

        //效果器 0x5C
        musicBytes3 =
                beforeSending.getDataEffectorUploadModelToDevice(mGlobalEntity.getEffectorEntity().CombiningDataTo5C());
        System.arraycopy(musicBytes3, 0, bytes, 1024, musicBytes3.length);

        //主音 0x7C
        musicBytes3 =
                beforeSending.getDataMusicUploadModelToDevice(mGlobalEntity.getMainOutputEntity().CombiningDataTo7C());
        System.arraycopy(musicBytes3, 0, bytes, 1280, musicBytes3.length);

        //中音 0x9C
        musicBytes3 =
                beforeSending.getDataMainOutputUploadModelToDevice(mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C());
        System.arraycopy(musicBytes3, 0, bytes, 1536, musicBytes3.length);

        //低音 0xBC
        musicBytes3 =
                beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC());
        System.arraycopy(musicBytes3, 0, bytes, 1792, musicBytes3.length);

        //后音 0xDC
        musicBytes3 =
                beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC());
        System.arraycopy(musicBytes3, 0, bytes, 2048, musicBytes3.length);




        //0xF0
        byte[] f0 = new byte[50];
        f0[0] = 0x35;
        f0[1] = (byte) 0xD4;
        f0[2] = (byte) 0x06;
        f0[3] = 0x00;
        //预留2：音源选择
        f0 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(f0);
        //预留2：音量调节
        f0 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(f0);
        //预留3：效果调节
        f0 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(f0);
        //预留4：功能选择
        f0 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(f0);
        f0 = mGlobalEntity.getMajorEntity().CombiningDataToF0(f0);
        //合并数据到存储的大数组
        System.arraycopy(f0, 0, bytes, 2304, f0.length);


        //1:: F6 采样率配置
        byte[] f6Bytes = beforeSending.getData4in1ReadF6(mGlobalEntity.getMajorEntity().CombiningDataToF6());
        System.arraycopy(f6Bytes, 0, bytes, 2560, f6Bytes.length);
        //2:: F7 主音量配置
        byte[] f7Bytes = beforeSending.getData4in1ReadF7(mGlobalEntity.getMajorEntity().CombiningDataToF7());
        System.arraycopy(f7Bytes, 0, bytes, 2816, f7Bytes.length);
        //3:: F8 通道延时配置
        byte[] f8Bytes = beforeSending.getData4in1ReadF8(mGlobalEntity.getMajorEntity().CombiningDataToF8());
        System.arraycopy(f8Bytes, 0, bytes, 3072, f8Bytes.length);
        //4:: F9 无线模块配置
        byte[] f9Bytes = beforeSending.getData4in1ReadF9(mGlobalEntity.getMajorEntity().CombiningDataToF9());
        System.arraycopy(f9Bytes, 0, bytes, 3328, f9Bytes.length);
        //5:: FA 系统状态配置
        byte[] faBytes = beforeSending.getData4in1ReadFA(mGlobalEntity.getMajorEntity().CombiningDataToFA());
        System.arraycopy(faBytes, 0, bytes, 3584, faBytes.length);
        //6:: FB 系统配置
        byte[] fbBytes = beforeSending.getData4in1ReadFB(mGlobalEntity.getMajorEntity().CombiningDataToFB());
        System.arraycopy(fbBytes, 0, bytes, 3840, fbBytes.length);

        //存储本地
        timingTaskThreadPool.execute(() -> {
            Timber.tag("OSS").e("2");
            String _filePath = null;
            try {
                _filePath = WriteOrReadJsonUtils.writeBytesInputToExternalFile(this,
                        bytes,"oss_config","SaveCurrentConfigForFileName");
                Timber.tag("OSS").e(_filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (_filePath==null){
                return;
            }
            Message msg = handler.obtainMessage();
            msg.what = 3;
            msg.obj = _filePath;
            handler.sendMessage(msg);
        });
    }




    //-------- OSS Start  -------
    private void checkOssTokenEffectiveness() {
        // Make sure ticket is not empty and refresh 5 minutes before expiration
        if (mToken == null || (DateUtil.getFixedSkewedTimeMillis() / 1000 > mToken.getExpiration() - 300)) {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " + (DateUtil.getFixedSkewedTimeMillis() / 1000) + " token expired: " + (mToken.getExpiration()));
            }
            if(mPresenter!=null) mPresenter.getOssConfigInfo();
        } else {
            uploadFileToOss(mOssAliStsEntity);
        }
    }
    //上传文件到OSS相关有关开始

    private OSSFederationToken mToken;
    private OssAliStsEntity mOssAliStsEntity;
    private String mOssUploadPathName;
    private String mShareFileName;

    /**
     * @describe OSS上传
     */
    private void uploadFileToOss(OssAliStsEntity entity) {
        if (mOssUploadPathName==null|| "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        if (ArmsUtils.isEmpty(entity)) return;

        // Credentials are fetched from this STS URL on the app's API server.
        OSSCredentialProvider credentialProvider =  new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));

        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 15 * 1000 = 15 s.
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        // The object key is the file's MD5, so identical content maps to the same key.
        // mShareFileName is set before the upload finishes, even if it then fails.
        String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
        mShareFileName = objectKey;
        timingTaskThreadPool.execute(()->{
            // The client is built on the pool thread together with the request rather than on the
            // caller's thread.
            OSS oss = new OSSClient(getApplicationContext(),"http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
            // 上传文件
            PutObjectRequest put = new PutObjectRequest(entity.getBucket(), objectKey, mOssUploadPathName);

            // 异步上传时可以设置进度回调
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Timber.tag("OSS").e(currentSize+"/"+totalSize);
            });

            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Timber.tag("OSS").e("flPublish,->SUCCESS");
                    // The completion callback is not on the UI thread, so the toast is posted with
                    // runOnUiThread.
                    runOnUiThread(()->{
                        ArmsUtils.makeText(MajorActivity.this, "服务器秘钥设置成功!");
                    });
                    flPublish(objectKey);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Timber.tag("OSS").e("flPublish,->ERROR");
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Timber.e("ErrorCode=" + serviceException.getErrorCode());
                        Timber.e("RequestId=" + serviceException.getRequestId());
                        Timber.e("HostId=" + serviceException.getHostId());
                        Timber.e("RawMessage=" + serviceException.getRawMessage());
                    }
                }
            });

            // This is logged right after the async start, so it shows the state at that moment,
            // not the upload result.
            Timber.i("OSSAsync事件完成,%s", task.isCompleted());
        });
    }

    /** 连接硬件的超时倒计时时间-以便UI显示状态
     * @param what   事件
     */
    public void connectDeviceTimeOutByHandler(int what){
        // This can be called before the handler is set, or after it is cleared. In that case the
        // event is dropped.
        if (handler == null) return;
        handler.sendEmptyMessage(what);
    }
    // -------- OSS End  -----------

    private void shareDialogEvent() {

        // The share panel is only shown when the uploaded file path is set and the file still
        // exists.
        if (mOssUploadPathName==null|| "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        // This may be called from a background thread, so the view changes are posted to the UI
        // thread.
        runOnUiThread(()->{
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    private void handlerClipboard2() {
        // Every callback path below dismisses this progress dialog. Failure and no-content show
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
                ToastUtil.showByCross36Sp(MajorActivity.this,
                        getResources().getString(R.string.fourinone_share_plate_title));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this,
                        getResources().getString(R.string.fourinone_share_plate_title));
            }
        });
    }

    /**
     * @describe 剪贴板处理
     */
    private void handlerClipboard() {
        if (handler == null) return;

        Timber.e("isClipboardState2," + isClipboardState);
        clipboard(null);
    }

    //=======================OSS上传文件到http服务器结束================================
}
