package cn.jaltevio.mk1517.mvp.ui.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import com.jess.arms.base.BaseActivity;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen that runs the device handshake, then a chained data load in which each reply handler
 * queues the next read and fills the matching fragment.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    private SendProtocolStateMachine stateMachine;

    private ScheduledExecutorService timingTaskThreadPool;

    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;
    @BindView(R2.id.iv_startup_or_shutdown)
    ImageView ivStartupOrShutDown;
    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.mask_str)
    TextView maskStr;
    @BindView(3155)
    TextView tvEqClear;
    @BindView(3162)
    TextView tvEqPass;
    SeekBar sbEffector;
    SeekBar sbMicrophone;
    SeekBar sbMusic;
    private GlobalEntity mGlobalEntity;
    private SystemCommonDialog systemDialog;
    private boolean isClipboardState;
    private EffectorFragment effectorFragment;
    private CenterOutputFragment centerOutputFragment;
    private MainOutputFragment mainOutputFragment;
    private MicrophoneFragment2 microphoneFragment;
    private MusicFragment2 musicFragment;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;
    private boolean isCallDevice = false;
    /**
     * 0 before the handshake, 1 after a successful handshake or a call-model reply, 2 once the
     * first heartbeat after that has started the load.
     */
    private volatile int usbConnectStatus = 0;//USB连接状态


    @Override
    public void reviewMicroEffectorMainSubRead(byte[] data) {
        // The next read is queued before this reply is parsed, so the load chain moves on even if
        // the parsing below throws.
        timingTaskThreadPool.execute(new BigDataRequest0DRunnable());
        maskStr.setText("数据加载中：" + "30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(data));
        mGlobalEntity.getMusicEntity().parseFrom0C(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(data);//麦克风
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        mGlobalEntity.getEffectorEntity().parseFrom0C(data);//混响器
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
        mGlobalEntity.getMainOutputEntity().parseFrom0C(data);//主输出
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(data);//重低音
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());

        // The short at offset 58 equal to 1 selects dance, and any other value selects sing.
        boolean isDance = HexConversionUtils.getShortFromData(data, 58) == 1;
        setDanceNoSing(isDance, false);

        // The short at offset 56 equal to 0 selects automatic, and any other value selects manual.
        boolean isAutomatic = HexConversionUtils.getShortFromData(data, 56) == 0;
        setAutomaticNoManual(isAutomatic, false);
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] data) {
        timingTaskThreadPool.execute(new MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(data));
        //音量取Math.min(应用服务设置的音量大小, 回复设备的音量大小)
        maskStr.setText("数据加载中：" + "35%");
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(data);//中置
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        mGlobalEntity.getRearOutputEntity().parseFrom0D(data);//后置
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        mGlobalEntity.getMusicEntity().parseFrom0D(data);//音乐
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());

        mGlobalEntity.getSystemEntity().parseFrom0D(data);

        //音乐音量
        int musicDegrees = HexConversionUtils.getShortFromData(data, 160);
        // The 0x10, 0x11 and 0x12 replies come earlier in the chain, so the stored volumes are
        // already set here. An empty reply there leaves the old value in place.
        int globalMusicDegree = mGlobalEntity.getMusicVolume();
        // The bar shows the lower of the two values. For example, stored 40 and reply 55 give 40.
        int finalProgressM = Math.min(globalMusicDegree, musicDegrees);
        sbMusic.setProgress(finalProgressM);
        //麦克风音量
        int mDegrees = HexConversionUtils.getShortFromData(data, 164);
        int globalMDegree = mGlobalEntity.getMicrophoneVolume();
        int finalProgressMM = Math.min(globalMDegree, mDegrees);
        sbMicrophone.setProgress(finalProgressMM);
        //混响器音量
        int eDegrees = HexConversionUtils.getShortFromData(data, 168);
        int globalEDegree = mGlobalEntity.getEffectVolume();
        int finalProgressEE = Math.min(globalEDegree, eDegrees);
        sbEffector.setProgress(finalProgressEE);
    }

    @Override
    public void reviewMusicRead(byte[] bytes) {
        // Queued before the empty check, so an empty or null reply still moves the chain on to the
        // microphone volume read.
        timingTaskThreadPool.execute(new RequestMicrophoneVolume());
        maskStr.setText("数据加载中：" + "5%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(bytes));
        // Only the first two bytes are used. A one-byte reply is padded with a zero byte by
        // copyOfRange.
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setMusicVolume(progress);
    }

    @Override
    public void reviewMicrophoneRead(byte[] bytes) {
        // Queued before the empty check, so the chain moves on to the effector volume read.
        timingTaskThreadPool.execute(new RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(bytes));
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setMicrophoneVolume(progress);
    }

    @Override
    public void reviewEffectorRead(byte[] bytes) {
        // Queued before the empty check, so the chain moves on to the 0C block read.
        timingTaskThreadPool.execute(new BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(bytes));
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setEffectVolume(progress);
    }

    @Override
    public void reviewEffectorEq(byte[] entityBytes) {
        // Moves the chain on to the main EQ read.
        timingTaskThreadPool.execute(new MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(entityBytes));
        mGlobalEntity.getEffectorEntity().parseFrom5C(entityBytes);//Eq实体
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
    }

    @Override
    public void reviewMainEq(byte[] entityBytes) {
        // Moves the chain on to the center EQ read.
        timingTaskThreadPool.execute(new CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(entityBytes));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(entityBytes);//前置EQ实体
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
    }

    @Override
    public void reviewShakeHands(byte[] bytes) {
        // Only a 4-byte reply is a handshake answer. Byte 2 decides the result: 15 fails, 12
        // succeeds, and any other value is ignored.
        if (bytes == null || bytes.length != 4) return;
        if (bytes[2] == 15) {
            Timber.tag("MajorActivity").e("握手失败,数据错误：" + HexConversionUtils.bytesToHex(bytes));
            connectDeviceTimeOutByHandler(6001);
            return;
        }
        if (bytes[2] != 12) return;
        Timber.tag("MajorActivity").e("握手返回成功：" + HexConversionUtils.bytesToHex(bytes));
        // Set before the message is sent, so the next heartbeat starts the data load.
        usbConnectStatus = 1;
        stateMachine.sendMessage(3004);
    }

    /**
     * Hides the lock and power icons behind the connecting mask while the restart is handled.
     */
    public void resetStartingUp() {
        stateMachine.sendMessage(3001);
        ivChildLock.setVisibility(View.GONE);
        ivStartupOrShutDown.setVisibility(View.GONE);
        maskConnecting.setVisibility(View.VISIBLE);
        maskStr.setText("开始加载数据...");
    }

    @Override
    public void reviewHeartBeat(byte[] bytes) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(bytes));
        // Only the first heartbeat after a handshake or call-model reply starts the timed tasks
        // and the load. The status moves to 2 so later heartbeats skip this block.
        if (usbConnectStatus == 1) {
            usbConnectStatus = 2;
            stateMachine.sendMessage(3006);
            timingTask();
            maskStr.setText(getString(R.string.fourinone_main_activity_start_loading_data));
            return;
        }
        // Later heartbeats only trigger the clipboard step while it is not already in that state.
        if (usbConnectStatus > 1 && !isClipboardState) {
            clipboard(null);
        }
    }

    @Override
    public void reviewPasswordRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(bytes));
        // The payload drops the first two bytes and the last byte. A 9-byte reply gives 6 payload
        // bytes, which is the shortest that passes both checks. An 8-byte reply gives 5 and
        // returns here.
        if (bytes.length < 8) return;
        byte[] realData = Arrays.copyOfRange(bytes, 2, bytes.length - 1);
        if (realData.length < 6) return;
        mGlobalEntity.getSystemEntity().setSystemPassword(Arrays.copyOfRange(realData, 0, 6));
        // The open dialog is only refreshed if it exists and is not hidden. Otherwise only the
        // entity is updated.
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(true);
        }
    }

    @Override
    public void reviewPasswordUpdate(byte[] bytes) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockUpdate(byte[] bytes) {
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(bytes));
        // The payload drops the first two bytes and the last byte. A 7-byte reply gives 4 payload
        // bytes, the shortest that passes both checks.
        if (bytes.length < 6) return;
        byte[] realData = Arrays.copyOfRange(bytes, 2, bytes.length - 1);
        if (realData.length < 4) return;
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(Arrays.copyOfRange(realData, 0, 4));
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(true);
        }
    }

    @Override
    public void reviewKeyboardLockClose(byte[] bytes) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(bytes));
    }

    @Override
    public void reviewSystemUserOrAdminRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(bytes));
        // The short at offset 2 equal to 1 means admin mode, and any other value means user mode.
        if (bytes.length < 4) return;
        mGlobalEntity.getSystemEntity().setAdminManagerModel(HexConversionUtils.getShortFromData(bytes, 2) == 1);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshModelUserOrAdmin(mGlobalEntity.getSystemEntity().isAdminManagerModel());
        }
    }

    @Override
    public void reviewSystemUserOrAdminWrite(byte[] bytes) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(bytes));
    }

    @Override
    public void reviewSaveDeviceModel(byte[] bytes) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    @Override
    public void reviewCallModel(byte[] bytes) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(bytes));
        // Without the state machine, the reply is only logged.
        if (stateMachine == null) return;
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        isCallDevice = true;
        // Setting the status back to 1 makes the next heartbeat rerun the full data load for the
        // called mode.
        usbConnectStatus = 1;
        if (systemDialog != null && systemDialog.isVisible()) {
            systemDialog.dismiss();
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(bytes));
        // The name is bytes 2 to 21, which is 20 bytes. Shorter replies are ignored.
        if (bytes.length < 22) return;
        byte[] nameData = Arrays.copyOfRange(bytes, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(nameData);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshCurrentModelName(mGlobalEntity.getSystemEntity().getCurrentModelNameStr());
        }
    }

    /**
     * While pass is on, clear is disabled.
     */
    public void isEqPass(boolean isPass) {
        tvEqClear.setEnabled(!isPass);
        tvEqPass.setSelected(isPass);
    }

    public void isEqClearEnable() {
        // Posted so the disable runs on the view's UI thread, ahead of the delayed re-enable
        // below.
        tvEqClear.post(() -> tvEqClear.setEnabled(false));
        // re-enable after 3 seconds, the view may be gone by then
        tvEqClear.postDelayed(() -> {
            if (tvEqClear != null) tvEqClear.setEnabled(true);
        }, 3000);
    }

    /**
     * Requests the music EQ. Reached from the 0D reply, which is the next step of the load chain.
     */
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] buffer = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(3007, buffer);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Requests the microphone volume (0x11). Reached from the music volume reply.
     */
    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] buffer = beforeSending.getDataMicrophoneRead(null);
                stateMachine.sendMessage(3007, buffer);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Requests the 0D block. Reached from the 0C reply.
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] buffer = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(3007, buffer);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Builds the F6 block from the current entity and sends it. A failure is only logged.
     */
    private class BigDataUploadF6Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataMain = mGlobalEntity.getMajorEntity().CombiningDataToF6();
                byte[] finalData4_in_1M = beforeSending.getData4in1WriteF6(dataMain);
                sendProtocolToStateMachine(finalData4_in_1M);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataEffector = mGlobalEntity.getMajorEntity().CombiningDataToF7();
            byte[] finalData4_in_1e = beforeSending.getData4in1WriteF7(dataEffector);
            sendProtocolToStateMachine(finalData4_in_1e);
        }
    }

    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataMusic = mGlobalEntity.getMajorEntity().CombiningDataToF8();
            byte[] finalData4_in_1e = beforeSending.getData4in1WriteF8(dataMusic);
            sendProtocolToStateMachine(finalData4_in_1e);
        }
    }

    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataMic = mGlobalEntity.getMajorEntity().CombiningDataToF9();
            byte[] finalData4_in_1e = beforeSending.getData4in1WriteF9(dataMic);
            sendProtocolToStateMachine(finalData4_in_1e);
        }
    }

    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {
            byte[] dataAutoEchoInfo = mGlobalEntity.getMajorEntity().CombiningDataToFA();
            byte[] finalData4_in_1e = beforeSending.getData4in1WriteFA(dataAutoEchoInfo);
            sendProtocolToStateMachine(finalData4_in_1e);
        }
    }

    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            byte[] data = mGlobalEntity.getMajorEntity().CombiningDataToFB();
            byte[] finalData4_in_1e = beforeSending.getData4in1WriteFB(data);
            sendProtocolToStateMachine(finalData4_in_1e);
        }
    }

    /**
     * Sends the upload blocks in a fixed order, 200 ms apart: 4in1, F6, F7, F8, F9, FA, FB. The
     * last one goes out 1400 ms after the call. Without the thread pool nothing is sent.
     */
    public void dataUploadTask() {
        if (timingTaskThreadPool == null) return;
        timingTaskThreadPool.schedule(new BigDataUpload4in1Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1400, TimeUnit.MILLISECONDS);
    }


}
