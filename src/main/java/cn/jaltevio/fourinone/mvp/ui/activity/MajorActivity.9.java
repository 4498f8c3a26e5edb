package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MajorEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SystemCommonDialog;
import com.jess.arms.base.BaseActivity;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen that owns the device connection handshake, the staged loading of parameter blocks
 * and the 4in1/F6–FB upload sequence. It pushes parsed entities into the child fragments.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View
        , SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {


    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.mask_str)
    TextView maskStr;
    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;
    @BindView(R2.id.tv_eq_clear)
    TextView tvEqClear;
    @BindView(R2.id.tv_eq_pass)
    TextView tvEqPass;


    private SystemCommonDialog systemDialog;
    private ScheduledExecutorService timingTaskThreadPool;
    private boolean isClipboardState;
    private GlobalEntity mGlobalEntity;
    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private FunctionSelectFragment functionSelectFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;

    private SendProtocolStateMachine stateMachine;

    /**
     * Re-pushes every entity in mGlobalEntity into whichever fragments exist. Missing fragments
     * are skipped, and nothing happens before the global entity is set.
     */
    public void refreshAllPage() {
        if (mGlobalEntity == null) return;
        MajorEntity majorEntity = mGlobalEntity.getMajorEntity();
        if (majorEntity != null) {
            initBottomTag(majorEntity.getBottomTagSelect());
        }
        if (musicFragment != null) {
            musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        }
        if (microphoneFragment != null) {
            microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        }
        if (audioInputFragment != null) {
            audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());
        }
        if (volumeAdjustFragment != null) {
            volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());
        }
        if (voiceTubeVolumeFragment != null) {
            voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);
        }
        if (effectAdjustFragment != null) {
            effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());
        }
        if (functionSelectFragment != null) {
            functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());
        }

    }

    /**
     * Queues seven uploads 200 ms apart, in order: 4in1, F6, F7, F8, F9, FA, FB. The last one runs
     * at 1400 ms. If the pool is null, nothing is sent.
     */
    public void dataUploadTask(){
        if(timingTaskThreadPool == null) return;

        // 按间隔依次上传各段数据
        timingTaskThreadPool.schedule(new BigDataUpload4in1Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1400, TimeUnit.MILLISECONDS);
    }


    /**
     * Each upload runnable builds one block from the major entity, wraps it with the matching
     * beforeSending writer and hands it to the state machine.
     */
    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            // 组装总的数据
            byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToFB();
            byte[] data = beforeSending.getData4in1WriteFB(datas);
            sendProtocolToStateMachine(data);
        }
    }



    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {

            // 组装总的数据
            byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToFA();
            byte[] data = beforeSending.getData4in1WriteFA(datas);
            sendProtocolToStateMachine(data);
        }
    }



    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            // 组装总的数据
            byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToF9();
            byte[] data = beforeSending.getData4in1WriteF9(datas);
            sendProtocolToStateMachine(data);
        }
    }


    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            // 组装总的数据
            byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToF8();
            byte[] data = beforeSending.getData4in1WriteF8(datas);
            sendProtocolToStateMachine(data);
        }
    }

    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            // 组装总的数据
            byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToF7();
            byte[] data = beforeSending.getData4in1WriteF7(datas);
            sendProtocolToStateMachine(data);
        }
    }

    /**
     * Only this upload catches its exception, logs it and continues.
     */
    private class BigDataUploadF6Runnable implements Runnable {
        @Override
        public void run() {
            try {
                // 组装总的数据
                byte[] datas = mGlobalEntity.getMajorEntity().CombiningDataToF6();
                byte[] data = beforeSending.getData4in1WriteF6(datas);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }



    /**
     * Read requests below all go through state machine message 3007. Each is triggered by the
     * response handler of the previous stage.
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // 1.组装总的数据
                byte[] data = beforeSending.getDataMusicCenterSystemRead(null);
                // 2.根据 设备地址 类型发送"中置,后置,系统输出"的状态
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 请求获取音乐EQ数据
     */
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = beforeSending.getDataMusicEqRead(null);

                stateMachine.sendMessage(3007, data);

            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 请求获取麦克风音量数据
     */
    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = beforeSending.getDataMicrophoneRead(null);

                stateMachine.sendMessage(3007, data);

            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * 设置eq pass按钮
     */
    public void isEqPass(boolean index) {
        // Pass and clear are exclusive: while pass is selected, clear is disabled.
        tvEqClear.setEnabled(!index);
        tvEqPass.setSelected(index);
    }

    /**
     * 设置EQ清除按键  3s 切换
     */
    public void isEqClearEnable() {
        // Clear is disabled at once and re-enabled 3000 ms later. This throttles repeated clears.
        tvEqClear.post(()->tvEqClear.setEnabled(false));
        tvEqClear.postDelayed(() -> {
            // The bound view field may be null by the time the delayed task runs.
            if (tvEqClear == null) return;
            tvEqClear.setEnabled(true);
        }, 3000);
    }


    /**
     * Set once a device mode call has started. It is never reset here.
     */
    private boolean isCallDevice = false;

    /**
     * Handshake reply: exactly 4 bytes, with the status code in byte 2. Codes other than 0x0f and
     * 0x0c are ignored.
     */
    @Override
    public void reviewShakeHands(byte[] msg) {
        if (msg == null) return;
        if (msg.length != 4) return;// 检查长度
        switch (msg[2]) {
            case 0x0f: { // 验证失败,数据错误
                Timber.tag("MajorActivity").e("握手失败,数据错误：" + HexConversionUtils.bytesToHex(msg));
                connectDeviceTimeOutByHandler(6001);
                break;
            }
            case 0x0c: {
                Timber.tag("MajorActivity").e("握手返回成功：" + HexConversionUtils.bytesToHex(msg));
                // Marks the handshake as answered, so the next heartbeat finishes the connection.
                usbConnectStatus = 1;
                stateMachine.sendMessage(3004);
                break;
            }
        }
    }

    /**
     * Connection stage: 0 means first connect, nothing sent. 1 means the handshake or mode call is
     * sent and waiting. 2 means connected. It is volatile because replies and the pool's runnables
     * can run on different threads from the UI.
     */
    private volatile int usbConnectStatus = 0; // 0-首次连接,未发送 1-发送了一次,还未响应 2-已经连接了,完成
    @Override
    public void reviewHeartBeat(byte[] data) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(data));
        // Only the first heartbeat after stage 1 starts the timed tasks and shows the loading
        // text. Later heartbeats at stage 2 call clipboard(null) unless the clipboard state is
        // already set.
        if(usbConnectStatus == 1){
            usbConnectStatus = 2;
            stateMachine.sendMessage(3006);
            timingTask();
            maskStr.setText(getString(R.string.fourinone_main_activity_start_loading_data));
        } else if(usbConnectStatus > 1 && !isClipboardState){
            clipboard(null);
        }
    }

    @Override
    public void reviewPasswordRead(byte[] data) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(data));
        // The frame is 2 header bytes, the payload and 1 trailing byte. A 9-byte frame leaves
        // exactly the 6 password bytes (indexes 2..7). An 8-byte frame leaves 5 and is rejected by
        // the second check.
        if (data.length < 8) return;
        data = Arrays.copyOfRange(data, 2, data.length - 1);
        if (data.length < 6) return;
        // Only the first 6 payload bytes are kept; any extra is dropped.
        byte[] pwd = Arrays.copyOfRange(data, 0, 6);
        mGlobalEntity.getSystemEntity().setSystemPassword(pwd);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(true);
        }
    }

    @Override
    public void reviewPasswordUpdate(byte[] msg) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockUpdate(byte[] msg) {
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockRead(byte[] data) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(data));
        // Same framing as the system password, but 4 bytes long. It needs at least 7 bytes in,
        // since 6 leaves only 3.
        if (data.length < 6) return;
        data = Arrays.copyOfRange(data, 2, data.length - 1);
        if (data.length < 4) return;
        byte[] pwd = Arrays.copyOfRange(data, 0, 4);
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(pwd);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(true);
        }
    }

    @Override
    public void reviewKeyboardLockClose(byte[] msg) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(msg));
    }

    @Override
    public void reviewSystemUserOrAdminRead(byte[] data) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(data));
        if (data.length < 4) return;
        // The 16-bit value at offset 2 selects the mode: exactly 1 means admin, and any other
        // value means user.
        int index = HexConversionUtils.getShortFromData(data, 2);
        mGlobalEntity.getSystemEntity().setAdminManagerModel(index == 1);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshModelUserOrAdmin(mGlobalEntity.getSystemEntity().isAdminManagerModel());
        }
    }

    @Override
    public void reviewSystemUserOrAdminWrite(byte[] data) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(data));
    }



    @Override
    public void reviewSaveDeviceModel(byte[] msg) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    @Override
    public void reviewCallModel(byte[] data) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(data));
        // Returns before changing any state if the state machine isn't ready.
        if (stateMachine == null) return;
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        isCallDevice = true;
        // Drops back to stage 1 and shows the mask, so the next heartbeat reloads everything for
        // the newly called mode.
        usbConnectStatus = 1;
        if (systemDialog != null && systemDialog.isVisible()) {
            systemDialog.dismiss();
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] data) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(data));
        // The name is a fixed 20-byte field at bytes 2..21; shorter frames are ignored.
        if (data.length < 22) return;
        byte[] names = Arrays.copyOfRange(data, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(names);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshCurrentModelName( mGlobalEntity.getSystemEntity().getCurrentModelNameStr());
        }
    }



    @Override
    public void reviewMicroEffectorMainSubRead(byte[] data) {
        // Stage at 30%: the next read (0D) is queued before this block is parsed, so the loading
        // chain continues even if parsing throws.
        timingTaskThreadPool.execute(new BigDataRequest0DRunnable());
        maskStr.setText("数据加载中："+"30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(data));
        mGlobalEntity.getMusicEntity().parseFrom0C(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(data);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        mGlobalEntity.getEffectorEntity().parseFrom0C(data);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
        mGlobalEntity.getMainOutputEntity().parseFrom0C(data);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(data);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        // Offsets 56 and 58 hold two 16-bit flags: wk2 == 1 selects dance, and wk1 == 0 selects
        // automatic.
        int wk1 = HexConversionUtils.getShortFromData(data, 56);
        int wk2 = HexConversionUtils.getShortFromData(data, 58);
        setDanceNoSing(wk2 == 1,false);
        setAutomaticNoManual(wk1 == 0, false); // 设置自动/手动
    }

    /**
     * Stage at 35%: the music EQ read is queued first, then the center, rear, music and system
     * blocks are parsed from 0D.
     */
    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] data) {
        // 请求音乐EQ数据
        timingTaskThreadPool.execute(new MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(data));
        maskStr.setText("数据加载中："+"35%");
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(data);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        mGlobalEntity.getRearOutputEntity().parseFrom0D(data);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        mGlobalEntity.getMusicEntity().parseFrom0D(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getSystemEntity().parseFrom0D(data);

        // 3D-音乐阈值 = min( 阈值,当前手动的音量 )
        int m3D = HexConversionUtils.getShortFromData(data, 160);
        int mLocal = mGlobalEntity.getMusicVolume();
        // The slider shows the smaller of the device 3D threshold and the stored manual volume.
        // For example, a threshold of 80 with a volume of 60 gives 60. The same rule is used for
        // the microphone at offset 164 and the effector at offset 168.
        int valMusic = mLocal <= m3D ? mLocal : m3D;
        sbMusic.setProgress(valMusic);
        // 3D-麦克风阈值 = min( 阈值,当前手动的音量 )
        int mc3D = HexConversionUtils.getShortFromData(data, 164);
        int mcLocal = mGlobalEntity.getMicrophoneVolume();
        int valMicrophone = mcLocal <= mc3D ? mcLocal : mc3D;
        sbMicrophone.setProgress(valMicrophone);
        // 3D-效果器阈值 = min( 阈值,当前手动的音量 )
        int effect3D = HexConversionUtils.getShortFromData(data, 168);
        int effectLocal = mGlobalEntity.getEffectVolume();
        int effectVal = effectLocal <= effect3D ? effectLocal : effect3D;
        sbEffector.setProgress(effectVal);
    }

    /**
     * Stage at 5%: the microphone volume read is queued before the data check, so an empty reply
     * still advances the chain.
     */
    @Override
    public void reviewMusicRead(byte[] data) {
        //请求获取麦克风音量数据
        timingTaskThreadPool.execute(new RequestMicrophoneVolume());
        maskStr.setText("数据加载中："+"5%");
        // Only the first 2 bytes are read, as a 16-bit music volume, and stored globally for the
        // later 3D clamp.
        if (data == null || data.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(data));
        //保存音乐音量到全局控制器
        mGlobalEntity.setMusicVolume( HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 0, 2), 0));

    }
}
