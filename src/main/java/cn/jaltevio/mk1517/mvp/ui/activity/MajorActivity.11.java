package cn.jaltevio.mk1517.mvp.ui.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.jess.arms.base.BaseActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

public class MajorActivity
        extends BaseActivity<MajorPresenter>
        implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {


    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;


    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.mask_str)
    TextView maskStr;


    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;
    private boolean isCallDevice = false;
    private ScheduledExecutorService timingTaskThreadPool;
    private byte[] deviceProgram;///设备OTA升级需要的文件


    /**
     * 上一次底部选中的TAB
     **/

    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;


    @Override
    public void reviewCenterOutputEq(byte[] bytes) {

        Timber.tag(TAG).e("reviewerBytesByService,9C:".concat(HexConversionUtils.bytesToHex(bytes)));
        maskStr.setText("数据加载中：".concat("83%"));
        //解析数据
        timingTaskThreadPool.execute(new SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(bytes);
        //更新UI
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());

    }

    @Override
    public void reviewSubwooferEq(byte[] bytes) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:".concat(HexConversionUtils.bytesToHex(bytes)));
        maskStr.setText("数据加载中：".concat("90%"));
        timingTaskThreadPool.execute(new RearEqRunnable());
        //解析数据
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bytes);
        //更新UI
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());

    }

    @Override
    public void reviewRearOutputEq(byte[] bytes) {

        maskStr.setText("数据加载完成!");
        Timber.tag(TAG).e("reviewerBytesByService,DC:".concat(HexConversionUtils.bytesToHex(bytes)));

        //解析数据
        stateMachine.sendMessage(3008);
        this.mGlobalEntity.getRearOutputEntity().parseFromDC(bytes);
        //更新UI
        rearOutputFragment.setEntity(this.mGlobalEntity.getRearOutputEntity());


        mGlobalEntity.saveAsSerializable(this, mGlobalEntity);

        if (isCallDevice) {
            isCallDevice = false;
            ToastUtil.showByCross36Sp(MajorActivity.this, "调用模式成功！！!");
        }

        if (null == maskConnecting) {
            return;
        }
        maskConnecting.postDelayed(() -> {
            if (null == maskConnecting) {
                return;
            }
            maskConnecting.setVisibility(View.GONE);
        }, 1000);


    }

    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] bytes) {

        Timber.e("OTA 准备开始升级");
        stateMachine.sendMessage(3011);

        /***下载文件*/
        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setReadTimeout(30_000).setConnectTimeout(30_000).build();
        PRDownloader.initialize(getApplicationContext(), config);
        PRDownloader.download("https://firmware.example/x5_fw_latest.bin", Objects.requireNonNull(getExternalCacheDir()).getPath(), "device_program.bin").build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Timber.tag(TAG).e("下载完成,进行OTA升级");
                ToastUtil.showByCross36Sp(MajorActivity.this, "下载完成,进行OTA升级");
                timingTaskThreadPool.execute(() -> {
                    try {
                        deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(MajorActivity.this, "device_program.bin");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                });
            }

            @Override
            public void onError(com.downloader.Error errors) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
            }
        });
    }

    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] bytes) {

        if (bytes.length < 3) {
            return;
        }
        if (bytes[2] == 0x02) {
            otaTransConversionBytes(0);
        } else if (bytes[2] == 0x03) {
            if (bytes.length < 4) {
                return;
            }
            if (bytes[3] == (byte) 0xAA) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
                Timber.e("");
                if (null != systemDialog && !systemDialog.isHidden()) {
                    systemDialog.setUpdateProgressTitle("");
                }
            } else {
                Timber.e("".concat(String.valueOf(bytes[3]).concat("%")));
                if (null != systemDialog && !systemDialog.isHidden()) {
                    if (bytes[3] == 100) {
                        this.systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    } else if (bytes[3] == (byte) 0xAA) {
                        systemDialog.setUpdateProgressTitle("");
                    } else {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(bytes[3]);
                    }
                }
                if (bytes[3] == 100) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                } else if (bytes[3] == (byte) 0xAA) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                }
            }
        } else if (bytes[2] == 0x04) {
            if (bytes.length < 6) {
                return;
            }
            short packetIndex = HexConversionUtils.getShortFromData(bytes, 3);
            if (bytes[5] == 0x00) {
                //按1024字节分包，判断当前包序号是否已是最后一包
                int fullPackets = deviceProgram.length / 1024;
                int remainder = deviceProgram.length % 1024;
                boolean lastPartialPacket = fullPackets == packetIndex && remainder > 0;
                boolean lastFullPacket = fullPackets == packetIndex - 1 && remainder == 0;
                boolean isLastPacket = lastPartialPacket || lastFullPacket;
                Timber.e("上传进度，第:".concat(String.valueOf(HexConversionUtils.getShortFromData(bytes, 3))).concat(""));
                if (isLastPacket) {
                    Timber.e("上传进度完成，开始烧写程序");
                    if (null != systemDialog && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                } else {
                    if (null != systemDialog && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        int progress = (int) (((float) packetIndex / (float) fullPackets) * 100f);
                        systemDialog.setUpdateProgress(progress);
                        Timber.e("".concat(String.valueOf(progress)).concat("%"));
                    }
                    otaTransConversionBytes(packetIndex + 1);
                }
            } else {
                otaTransConversionBytes(packetIndex);
            }
        }
    }


    @Override
    public void review4InOneF0Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("12%"));
        timingTaskThreadPool.execute(new Request4In1F1());
        byte[] bytesF0 = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getAudioInputEntity().parseFromF0(bytesF0);//音频输入
        audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());//音频输入
        mGlobalEntity.getVolumeAdjustEntity().parseFromF0(bytesF0);//音量调节
        volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());//音量调节
        voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);//声管音量
        mGlobalEntity.getEffectAdjustEntity().parseFromF0(bytesF0);//效果调节
        effectAdjustBottomTagSelect = mGlobalEntity.getEffectAdjustEntity().getSelectTag(); //上一次底部选中的TAB
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());//效果调节
        mGlobalEntity.getFunctionSelectEntity().parseFromF0(bytesF0);//功能选择
        functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());//功能选择
        mGlobalEntity.getMajorEntity().parseFromF0(bytesF0);//更新主界面
        mBottomTagSelect = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        initBottomTag(mBottomTagSelect);
        if (mBottomTagSelect == 1) {
            mGlobalEntity.getVolumeAdjustEntity().setWireMasterVolume(mGlobalEntity.getMajorEntity().getMasterMicrophoneVolumeA());
        } else if (mBottomTagSelect == 2) {
            mGlobalEntity.getFunctionSelectEntity().setDodgeRating(mGlobalEntity.getMajorEntity().getMeetingDodgeRatingA());
        }
        if (mGlobalEntity.getMajorEntity().isChildLock()) {
            ivChildLock.setImageResource(R.drawable.mk1517_ic_child_lock);
        } else {
            ivChildLock.setImageResource(R.drawable.mk1517_ic_child_unlock);
        }
    }

    @Override
    public void reviewMusicEq(byte[] bytes) {
        timingTaskThreadPool.execute(new MicrophoneEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,2C:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        mGlobalEntity.getMusicEntity().parseFrom2C(bytes);
        //更新UI
        musicBottomTagSelect = mGlobalEntity.getMusicEntity().getBottomTag();//上一次底部选中的TAB
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
    }

    @Override
    public void reviewMicrophoneEq(byte[] bytes) {
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,3C:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(bytes);
        //更新UI
        mirBottomTagSelect = mGlobalEntity.getMicrophoneEntity().getBottomTag();//上一次底部选中的TAB
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
    }

    @Override
    public void review4InOneF1Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("24%"));
        timingTaskThreadPool.execute(new Request4In1F6());
        Timber.tag(TAG).e("reviewerBytesByService,F1:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytesF1);
        bootParamsEffectAdjustBottomTagSelectMusic = mGlobalEntity.getBootParametersEntity().getMusicPattern();
        bootParamsEffectAdjustBottomTagSelectMir = mGlobalEntity.getBootParametersEntity().getMicrophonePattern();
        bootParamsEffectAdjustBottomTagSelectEffect = mGlobalEntity.getBootParametersEntity().getEffectAdjustPattern();
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic, bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);

        bootParamsBottomTagSelect = mGlobalEntity.getBootParametersEntity().getBottomPattern();
        initBootParamsBottomTag(bootParamsBottomTagSelect);

        //更新UI
        bootParametersFragment.setBootParametersEntity(mGlobalEntity.getBootParametersEntity());
    }

    @Override
    public void review4InOneF6Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("36%"));
        timingTaskThreadPool.execute(new Request4In1F7());
        Timber.tag(TAG).e("reviewerBytesByService,F6:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F6截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF6(bytesF1);
    }

    @Override
    public void review4InOneF7Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("48%"));
        timingTaskThreadPool.execute(new Request4In1F8());
        Timber.tag(TAG).e("reviewerBytesByService,F7:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F7截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF7(bytesF1);
    }

    @Override
    public void review4InOneF8Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("60%"));
        timingTaskThreadPool.execute(new Request4In1F9());
        Timber.tag(TAG).e("reviewerBytesByService,F8:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F8截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF8(bytesF1);
    }

    @Override
    public void review4InOneF9Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("72%"));
        timingTaskThreadPool.execute(new Request4In1FA());
        Timber.tag(TAG).e("reviewerBytesByService,F9:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F9截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF9(bytesF1);
    }


    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadF1(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F6 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadF6(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F7 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadF7(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F8 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadF8(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F9 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadF9(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1FA implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getData4in1ReadFA(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{});
                //停0.5秒
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private SystemCommonDialog systemDialog;

    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private FunctionSelectFragment functionSelectFragment;
    private BootParametersFragment bootParametersFragment;
}
