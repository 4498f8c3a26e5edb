package cn.com.jaltevio.mk1519.mvp.ui.activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.jess.arms.base.BaseActivity;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * This screen drives the device read chain and OTA packet sending. The masks stay visible while
 * usbConnectStatus moves from handshake to loading.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    /**
     * This view is hidden while data is restored.
     */
    @BindView(5714)
    ViewGroup maskAttention;
    /**
     * 等待设备连接的蒙层
     */
    @BindView(5715)
    View maskConnecting;
    /**
     * 连接设备过程中的提示
     */
    @BindView(5716)
    TextView maskStr;
    private ScheduledExecutorService timingTaskThreadPool;
    /**
     * This field is volatile because the scheduled task in restoringData writes it on a pool
     * thread. 1 means waiting for the heartbeat handshake and 2 means loading has started.
     */
    private volatile int usbConnectStatus;
    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;
    /**
     * 当前是否为离线模式，true为离线模式的数据，false为在线模式的数据
     */
    private boolean isOffLine;
    private boolean isCallDevice;
    private byte[] deviceProgram;
    private OSSFederationToken mToken;
    private OssAliStsEntity mOssAliStsEntity;
    public PrepareDataBeforeSending beforeSending;

    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // These are fixed read frames. Every read in this class goes to the state machine
                // as message 3007.
                byte[] sendByte = {0x07, (byte) 0xdc, 0x0d, (byte) 0x70};
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0xbc, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0x9c, 0x0d, (byte) 0x70};
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0x7c, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class EffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, 0x5c, 0x0d, 0x70};
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, 0x3c, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(3007, sendByte);
                // The sleep keeps this pool thread busy for 500 ms after the send.
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The music EQ read frame is built by beforeSending instead of being fixed.
                byte[] sendByte = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(3007, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataEffectorRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMicrophoneRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void reviewHeartBeat(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        // Only the first heartbeat reply after the status is set to 1 starts loading. Switching to
        // 2 keeps later heartbeats from restarting the read chain.
        if (usbConnectStatus == 1) {
            usbConnectStatus = 2;
            stateMachine.sendMessage(3006);
            maskStr.setText(getResources().getString(R.string.mk1519_start_loading_data));
            //数据的操作全部压到这里面
            timingTask();
        }
    }

    //系统密码
    @Override
    public void reviewPasswordRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 8) {
            return;
        }
        // The payload sits between two leading bytes and one trailing byte. Together with the next
        // check, at least 9 bytes are needed: a 9-byte reply gives bytes 2-7 as the 6-byte
        // password.
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, reviewBytes.length - 1);
        if (originData.length < 6) {
            return;
        }
        mGlobalEntity.getSystemEntity().setSystemPassword(Arrays.copyOfRange(originData, 0, 6));
    }

    //修改系统密码
    @Override
    public void reviewPasswordUpdate(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
    }

    //修改键盘锁
    @Override
    public void reviewKeyboardLockUpdate(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
    }

    //键盘锁密码
    @Override
    public void reviewKeyboardLockRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 6) {
            return;
        }
        // At least 7 bytes are needed here: a 7-byte reply gives bytes 2-5 as the 4-byte keyboard
        // lock password.
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, reviewBytes.length - 1);
        if (originData.length < 4) {
            return;
        }
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(Arrays.copyOfRange(originData, 0, 4));
    }

    //打开关闭键盘锁
    @Override
    public void reviewKeyboardLockClose(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(reviewBytes));
    }

    //用户/管理模式
    @Override
    public void reviewSystemUserOrAdminRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 4) {
            return;
        }
        // Only a value of exactly 1 at offset 2 means admin mode. Any other value means user mode.
        mGlobalEntity.getSystemEntity().setAdminManagerModel(HexConversionUtils.getShortFromData(reviewBytes, 2) == 1);
    }

    //写用户/管理模式的响应
    @Override
    public void reviewSystemUserOrAdminWrite(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(reviewBytes));
    }

    //保存预设模式响应
    @Override
    public void reviewSaveDeviceModel(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    //呼叫模式
    @Override
    public void reviewCallModel(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        // Without a state machine the reply is ignored entirely, with no toast and no mask.
        if (stateMachine == null) {
            return;
        }
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        isCallDevice = true;
        // Resetting to 1 makes the next heartbeat reply reload all data for the called mode.
        usbConnectStatus = 1;
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 22) {
            return;
        }
        // The name is the 20 bytes at offsets 2-21. Anything after offset 21 is ignored.
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(originData);
    }

    @Override
    public void reviewMicroEffectorMainSubRead(byte[] microEffecMainSubByte) {
        // The 0D read is queued before this frame is parsed, so it may be sent while parsing is
        // still running here.
        timingTaskThreadPool.execute(new MajorActivity.BigDataRequest0DRunnable());
        maskStr.setText("数据加载中：" + "30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(microEffecMainSubByte));
        // The same 0C frame feeds five entities, and each one takes its own fields from it.
        mGlobalEntity.getMusicEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getEffectorEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getMainOutputEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(microEffecMainSubByte);
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] musicCentRearOutPutByte) {
        timingTaskThreadPool.execute(new MajorActivity.MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(musicCentRearOutPutByte));
        maskStr.setText("数据加载中：" + "35%");
        // One 0D frame feeds four entities in turn.
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getRearOutputEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getMusicEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getSystemEntity().parseFrom0D(musicCentRearOutPutByte);
        int postPositionOfMusic = 160;
        short musicValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfMusic);
        mGlobalEntity.getMusicVolume();
        int postPositionOfMicrophone = 164;
        short microphoneValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfMicrophone);
        mGlobalEntity.getMicrophoneVolume();
        int postPositionOfEffect = 168;
        short effectValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfEffect);
        mGlobalEntity.getEffectVolume();
    }

    @Override
    public void reviewMusicRead(byte[] microPhoneByte) {
        // Each reply queues the next read before handling its own data, so the chain goes on even
        // when this reply is empty. The order is 0x10, 0x11, 0x12, 0C, 0D, then music, microphone,
        // effector, main, center, subwoofer and rear EQ.
        timingTaskThreadPool.execute(new MajorActivity.RequestMicrophoneVolume());
        maskStr.setText("数据加载中：" + "5%");
        if (microPhoneByte == null || microPhoneByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(microPhoneByte));
        // Only the first two bytes are read as the volume.
        short musicVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(microPhoneByte, 0, 2), 0);
        mGlobalEntity.setMusicVolume(musicVolume);
    }

    @Override
    public void reviewMicrophoneRead(byte[] effectorByte) {
        timingTaskThreadPool.execute(new MajorActivity.RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (effectorByte == null || effectorByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(effectorByte));
        short microphoneVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(effectorByte, 0, 2), 0);
        mGlobalEntity.setMicrophoneVolume(microphoneVolume);
    }

    @Override
    public void reviewEffectorRead(byte[] mainOutputByte) {
        timingTaskThreadPool.execute(new MajorActivity.BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (mainOutputByte == null || mainOutputByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(mainOutputByte));
        short effectorVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(mainOutputByte, 0, 2), 0);
        mGlobalEntity.setEffectVolume(effectorVolume);
    }

    @Override
    public void reviewMusicEq(byte[] musicEqByte) {
        timingTaskThreadPool.execute(new MajorActivity.MicrophoneEqRunnable());
        maskStr.setText("数据加载中：" + "50%");
        Timber.tag(TAG).e("reviewerBytesByService,2C:" + HexConversionUtils.bytesToHex(musicEqByte));
        mGlobalEntity.getMusicEntity().parseFrom2C(musicEqByte);
    }

    @Override
    public void reviewMicrophoneEq(byte[] microPhoneEqByte) {
        timingTaskThreadPool.execute(new MajorActivity.EffectorEqRunnable());
        maskStr.setText("数据加载中：" + "55%");
        Timber.tag(TAG).e("reviewerBytesByService,3C:" + HexConversionUtils.bytesToHex(microPhoneEqByte));
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(microPhoneEqByte);
    }

    @Override
    public void reviewEffectorEq(byte[] effectorEqByte) {
        timingTaskThreadPool.execute(new MajorActivity.MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(effectorEqByte));
        mGlobalEntity.getEffectorEntity().parseFrom5C(effectorEqByte);
    }

    @Override
    public void reviewMainEq(byte[] mainEqByte) {
        timingTaskThreadPool.execute(new MajorActivity.CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(mainEqByte));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(mainEqByte);//7c 主出口
    }

    @Override
    public void reviewCenterOutputEq(byte[] centerEqByte) {
        Timber.tag(TAG).e("reviewerBytesByService,9C:" + HexConversionUtils.bytesToHex(centerEqByte));
        maskStr.setText("数据加载中：" + "83%");
        timingTaskThreadPool.execute(new MajorActivity.SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(centerEqByte);//9c 中置出
    }

    @Override
    public void reviewSubwooferEq(byte[] subwooferEqByte) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:" + HexConversionUtils.bytesToHex(subwooferEqByte));
        maskStr.setText("数据加载中：" + "90%");
        // Rear EQ is the last read this chain queues.
        timingTaskThreadPool.execute(new MajorActivity.RearEqRunnable());
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(subwooferEqByte);//bc 重低音出
    }

    /**
     * 还原之前备份的数据
     */
    public void restoringData() {
        // In offline mode the current data is left untouched.
        if (isOffLine) {
            ToastUtil.showByCross36Sp(this, "离线模式，无法还原数据");
            return;
        }
        if (maskStr != null) {
            maskStr.setText(getString(R.string.mk1519_start_restore_data));
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
        if (maskAttention != null) {
            maskAttention.setVisibility(View.GONE);
        }
        // The saved copy replaces mGlobalEntity only when one can be read. Otherwise the current
        // data is uploaded.
        GlobalEntity globalEntityFile = mGlobalEntity.readSerializable(this);
        if (globalEntityFile != null) {
            this.mGlobalEntity = GlobalEntity.getInstance(globalEntityFile);
        }
        dataUploadTask();

        // Without the pool the handshake reset never runs, and usbConnectStatus keeps its value.
        if (timingTaskThreadPool == null) {
            return;
        }
        // Once this runs, the next heartbeat reply restarts the full read chain.
        timingTaskThreadPool.schedule(() -> {
            //3s后重新进入握手状态
            usbConnectStatus = 1;
        }, 3000, TimeUnit.MILLISECONDS);

    }

    /***
     * OTA重置状态下的pc发送数据包
     */
    public void startOtaTransProtocol() {
        // The prepare frame goes through sendProtocolToStateMachine instead of the 3012/3013 OTA
        // messages.
        byte[] sendDataBefore = beforeSending.getOtaPrepareBeforeStartUpgrade(null);
        sendProtocolToStateMachine(sendDataBefore);
    }

    /**
     *
     * Ota转单片机的conversionBytes,serialNum表示的是从0开始的数值
     *
     */
    private void otaTransConversionBytes(int serialNum) {
        // Nothing is sent until a firmware image is loaded.
        if (deviceProgram == null) {
            return;
        }
        if (deviceProgram.length == 0) {
            return;
        }
        // The firmware image goes out in 1024-byte packets numbered from 0.
        int countPerPartOfPackages = 1024;
        int remainder1024Bit = deviceProgram.length % countPerPartOfPackages;
        int countPart = deviceProgram.length / countPerPartOfPackages;
        // The flag is true when serialNum lies past the last packet, and then nothing is sent.
        // With a 2500-byte image, countPart is 2 and the remainder is 452, so serialNum 3 or
        // higher returns here.
        boolean serialNumIsNotOverFlow = (countPart < serialNum && remainder1024Bit > 0) || (countPart < serialNum - 1 && remainder1024Bit == 0);
        if (serialNumIsNotOverFlow) {
            return;
        }
        //表示该编号为最后一个包的编号
        boolean serialNumIsInTheLastPart = (countPart == serialNum && remainder1024Bit > 0) || (countPart == serialNum - 1 && remainder1024Bit == 0);
        byte[] originData;
        // With 2500 bytes, serialNum 0 and 1 copy 1024 bytes each from offsets 0 and 1024, and
        // serialNum 2 copies the trailing 452 bytes from offset 2048.
        if (serialNumIsInTheLastPart) {
            originData = new byte[deviceProgram.length - serialNum * countPerPartOfPackages];
            System.arraycopy(deviceProgram, serialNum * countPerPartOfPackages, originData, 0, originData.length);
        } else {
            originData = new byte[countPerPartOfPackages];
            System.arraycopy(deviceProgram, serialNum * countPerPartOfPackages, originData, 0, countPerPartOfPackages);
        }
        int length = originData.length;
        // Seven-byte packet header. Bytes 0-2 are fixed, bytes 3-4 hold the packet number and
        // bytes 5-6 hold the length field.
        byte[] cmdBuffer = new byte[7];
        cmdBuffer[0] = 10;
        cmdBuffer[1] = -3;
        cmdBuffer[2] = 4;

        // Both values are cast to short, so numbers past 32767 wrap.
        byte[] serialPackageNumData = HexConversionUtils.getDataFromShort((short) serialNum);
        // The length field is the payload size plus 2, so a 452-byte last packet announces 454.
        byte[] lengthData = HexConversionUtils.getDataFromShort((short) (length + 2));

        System.arraycopy(serialPackageNumData, 0, cmdBuffer, 3, serialPackageNumData.length);
        System.arraycopy(lengthData, 0, cmdBuffer, 5, lengthData.length);
        // The header goes out as message 3012 before the content as message 3013, so the state
        // machine gets them in that order.
        sendOtaProtocolCommandToStateMachine(cmdBuffer);
        // The packet content is wrapped by protocolCheckCombinationNewBytes before sending, not
        // sent raw.
        byte[] contentBuffer = Protocol.protocolCheckCombinationNewBytes(originData);
        sendOtaProtocolContentToStateMachine(contentBuffer);
    }

    /**
     * 发送数据到状态机中  固件升级
     *
     * @param action 动作
     */
    public void sendOtaProtocolCommandToStateMachine(byte[] action) {
        // A null or empty header is dropped silently. Message 3012 carries OTA packet headers.
        if (action == null) {
            return;
        }
        if (action.length == 0) {
            return;
        }
        stateMachine.sendMessage(3012, action);
    }

    /**
     * 发送数据到状态机中  固件升级
     *
     * @param action 动作
     */
    public void sendOtaProtocolContentToStateMachine(byte[] action) {
        // A null or empty buffer is dropped silently. Message 3013 carries OTA packet content.
        if (action == null) {
            return;
        }
        if (action.length == 0) {
            return;
        }
        stateMachine.sendMessage(3013, action);
    }

    /***
     * 判断阿里云对象储存的token值是否过期
     */
    private void checkOssTokenEffectiveness() {
        //ms
        long timeNow = DateUtil.getFixedSkewedTimeMillis();
        //token的过期时间
        long timeOss = mToken == null ? 0 : mToken.getExpiration();
        // Expiration is in seconds while the clock is in ms, hence the division. The token is
        // refreshed when it is missing or within 300 s of expiry. With expiration 10000, a clock
        // of 9700 s still uploads, and 9701 s refreshes.
        if (mToken == null || timeNow / 1000 > timeOss - 300) {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " +
                        DateUtil.getFixedSkewedTimeMillis() / 1000 + " token expired: " + mToken.getExpiration());
            }
            // Without a presenter nothing happens, neither a refresh nor an upload.
            if (mPresenter != null) {
                mPresenter.getOssConfigInfo();
            }

        } else {
            // Upload only runs with a token that is valid for more than 300 more seconds.
            uploadFileToOss(mOssAliStsEntity);
        }
    }
}
