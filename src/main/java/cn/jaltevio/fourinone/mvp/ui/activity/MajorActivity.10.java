package cn.jaltevio.fourinone.mvp.ui.activity;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.BootParametersFragment;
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

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    @BindView(R2.id.mask)
    View maskConnecting;
    @BindView(R2.id.tv_mask_str)
    TextView maskStr;
    private boolean isCallDevice = false;
    private ScheduledExecutorService timingTaskThreadPool;

    private FunctionSelectFragment functionSelectFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private BootParametersFragment bootParametersFragment;
    private SystemCommonDialog systemDialog;
    private byte[] deviceProgram;

    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;

    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;

    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;

    private SendProtocolStateMachine stateMachine;

    private GlobalEntity mGlobalEntity;

    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = new byte[0];
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = new byte[0];
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = new byte[0];
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = new byte[0];
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRequest0C = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(3007, dataRequest0C);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRequest2F = beforeSending.getDataEffectorRead(null);
                stateMachine.sendMessage(3007, dataRequest2F);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = new byte[0];
                stateMachine.sendMessage(3007, data);
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F6 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = beforeSending.getData4in1ReadF6(null);
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data = beforeSending.getData4in1ReadF1(null);
                stateMachine.sendMessage(3007, data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //2C
    @Override
    public void reviewMusicEq(byte[] bytes) {
        timingTaskThreadPool.execute(new MicrophoneEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,2C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFrom2C(bytes);
        musicBottomTagSelect = mGlobalEntity.getMusicEntity().getBottomTag();
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
    }

    //3C
    @Override
    public void reviewMicrophoneEq(byte[] bytes) {
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,3C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(bytes);
        mirBottomTagSelect = mGlobalEntity.getMicrophoneEntity().getBottomTag();
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
    }

    //5C
    @Override
    public void reviewEffectorEq(byte[] bytes) {
        timingTaskThreadPool.execute(new MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getEffectorEntity().parseFrom5C(bytes);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
    }

    //7C
    @Override
    public void reviewMainEq(byte[] bytes) {
        timingTaskThreadPool.execute(new CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(bytes);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
    }

    //9C
    @Override
    public void reviewCenterOutputEq(byte[] bytes) {
        Timber.tag(TAG).e("reviewerBytesByService,9C:" + HexConversionUtils.bytesToHex(bytes));
        maskStr.setText("数据加载中：" + "83%");
        timingTaskThreadPool.execute(new SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(bytes);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
    }

    //BC
    @Override
    public void reviewSubwooferEq(byte[] bytes) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:" + HexConversionUtils.bytesToHex(bytes));
        maskStr.setText("数据加载中：" + "90%");
        timingTaskThreadPool.execute(new RearEqRunnable());
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bytes);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
    }

    //DC
    @Override
    public void reviewRearOutputEq(byte[] bytes) {
        maskStr.setText("数据加载完成!");
        Timber.tag(TAG).e("reviewerBytesByService,DC:" + HexConversionUtils.bytesToHex(bytes));
        stateMachine.sendMessage(3008);
        mGlobalEntity.getRearOutputEntity().parseFromDC(bytes);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        mGlobalEntity.saveAsSerializable(this, mGlobalEntity);

        if (isCallDevice) {
            isCallDevice = false;
            ToastUtil.showByCross36Sp(this, "调用模式成功！！!");
        }

        if (maskConnecting == null) {
            return;
        }
        maskConnecting.postDelayed(() -> {
            if (maskConnecting == null) {
                return;
            }
            maskConnecting.setVisibility(View.GONE);
        }, 1000);

    }

    @Override
    public void reviewMicrophoneRead(byte[] bytes) {
        timingTaskThreadPool.execute(new RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (bytes != null && bytes.length != 0) {
            Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(bytes));
            mGlobalEntity.setMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 0, 2), 0));
        }
    }

    @Override
    public void reviewEffectorRead(byte[] bytes) {
        timingTaskThreadPool.execute(new BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (bytes != null && bytes.length != 0) {
            Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(bytes));
            mGlobalEntity.setEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 0, 2), 0));
        }
    }

    @Override
    public void review4InOneF0Response(byte[] bytes) {
        maskStr.setText("数据加载中：" + "12%");
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,F0:" + HexConversionUtils.bytesToHex(bytes));

        bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getAudioInputEntity().parseFromF0(bytes);
        audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());

        mGlobalEntity.getVolumeAdjustEntity().parseFromF0(bytes);
        volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());
        ///////////麦克杆
        voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);

        mGlobalEntity.getEffectAdjustEntity().parseFromF0(bytes);
        effectAdjustBottomTagSelect = mGlobalEntity.getEffectAdjustEntity().getSelectTag();
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());

        mGlobalEntity.getFunctionSelectEntity().parseFromF0(bytes);
        functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());

        mGlobalEntity.getMajorEntity().parseFromF0(bytes);
        mBottomTagSelect = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        initBottomTag(mBottomTagSelect);
        if (mBottomTagSelect == 1) {
            mGlobalEntity.getVolumeAdjustEntity().setWireMasterVolume(mGlobalEntity.getMajorEntity().getMasterMicrophoneVolumeA());
        } else if (mBottomTagSelect == 2) {
            mGlobalEntity.getFunctionSelectEntity().setDodgeRating(mGlobalEntity.getMajorEntity().getMeetingDodgeRatingA());
        }
    }

    @Override
    public void review4InOneF1Response(byte[] bytes) {
        maskStr.setText("数据加载中：" + "24%");
        timingTaskThreadPool.execute(new Request4In1F6());
        Timber.tag(TAG).e("reviewerBytesByService,F1:" + HexConversionUtils.bytesToHex(bytes));
        bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytes);
        bootParamsEffectAdjustBottomTagSelectMusic = mGlobalEntity.getBootParametersEntity().getMusicPattern();
        bootParamsEffectAdjustBottomTagSelectMir = mGlobalEntity.getBootParametersEntity().getMicrophonePattern();
        bootParamsEffectAdjustBottomTagSelectEffect = mGlobalEntity.getBootParametersEntity().getEffectAdjustPattern();
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic, bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);
        bootParamsBottomTagSelect = mGlobalEntity.getBootParametersEntity().getBottomPattern();
        initBootParamsBottomTag(bootParamsBottomTagSelect);
        bootParametersFragment.setBootParametersEntity(mGlobalEntity.getBootParametersEntity());



    }

    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] bytes) {
        Timber.e("OTA 准备开始升级");
        stateMachine.sendMessage(3011);
        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        String url = "https://downloads.vendor.example/x5_fw_latest.bin";
        PRDownloader.download(url, Objects.requireNonNull(this.getExternalCacheDir()).getPath(), "device_program.bin").build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Timber.tag(TAG).e("下载完成,进行OTA升级");
                ToastUtil.showByCross36Sp(MajorActivity.this, "下载完成,进行OTA升级");
                timingTaskThreadPool.execute(()->{
                    try {
                        deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(MajorActivity.this, "device_program.bin");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                });

            }

            @Override
            public void onError(com.downloader.Error error) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
            }

        });

    }

    /**
     * OTA升级数据传输结果
     **/
    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] bytes) {
        if (bytes.length < 3) {
            return;
        }
        if (bytes[2] == 0x02) {
            /*传第一包*/
            otaTransConversionBytes(0x0000);
        } else if (bytes[2] == 0x03) {
            if (bytes.length < 4) {
                return;
            }
            if (bytes[3] == (byte) 0xAA) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
                Timber.e("");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    systemDialog.setUpdateProgressTitle("");
                }
            } else {
                Timber.e("" + bytes[3] + "%");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    if (bytes[3] == (byte) 0x64) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    } else if (bytes[3] == (byte) 0xAA) {
                        systemDialog.setUpdateProgressTitle("");
                    } else {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(bytes[3]);
                    }
                }

                if (bytes[3] == (byte) 0x64) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                } else if (bytes[3] == (byte) 0xAA) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");

                }
            }
        } else if (bytes[2] == 0x04) {
            if (bytes.length < 6) {
                return;
            }
            short numOfData = HexConversionUtils.getShortFromData(bytes, 3);
            if (bytes[5] == 0) {
                int i = deviceProgram.length / 1024;
                int i1 = deviceProgram.length % 1024;
                boolean tranS = (i == numOfData && i1 > 0) || (i == numOfData - 1 && i1 == 0);
                Timber.e("上传进度，第:" + HexConversionUtils.getShortFromData(bytes, 3) + "");
                if (tranS) {
                    Timber.e("上传进度完成，开始烧写程序");
                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                } else {

                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        int convert = (int) ((numOfData / (float) i) * 100);
                        systemDialog.setUpdateProgress(convert);
                        Timber.e("" + convert + "%");
                    }

                    otaTransConversionBytes(numOfData + 1);
                }
            } else {
                // 重传当前包
                otaTransConversionBytes(numOfData);
            }
        }
    }


}
