package cn.jaltevio.fourinone.mvp.ui.activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSendingImp;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.AudioFragmentAdapter;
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
import cn.jaltevio.fourinone.mvp.ui.widgets.MoveImageView;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen that hosts the paged audio fragments, the three volume seek bars and a touch pointer
 * overlay. Volume changes the user makes are encoded by beforeSending and passed to
 * sendAudioByThrottle.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    @BindView(R.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_microphone)
    TextView tvMicrophone;
    @BindView(R.id.tv_effector)
    TextView tvEffector;
    @BindView(R.id.tv_singing)
    TextView tvSinging;
    @BindView(R.id.text_view02)
    TextView textView02;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_bottom_layout7_btn0)
    TextView tvBottomLayout7Btn0;
    @BindView(R.id.tv_bottom_layout7_btn1)
    TextView tvBottomLayout7Btn1;
    @BindView(R.id.tv_bottom_layout7_btn2)
    TextView tvBottomLayout7Btn2;
    private TextView btChooseBluetooth;
    private TextView btCloseDialog;
    private MoveImageView ivMousePointer;
    private FrameLayout flShareBg;
    private LinearLayout flShare;
    private FrameLayout pbShare;
    private TextView tvMessageContent;
    private FrameLayout flShareDownload;
    private TextView tvDownloadTitle;
    private TextView tvDownloadContent;
    private TextView sppTv1;
    private ReviewDataAfterCompareImp compareImp;
    public PrepareDataBeforeSending beforeSending;
    private ScheduledExecutorService timingTaskThreadPool;
    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;
    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;

    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private BootParametersFragment bootParametersFragment;
    private FunctionSelectFragment functionSelectFragment;
    private SendProtocolStateMachine stateMachine;
    private GlobalEntity mGlobalEntity;
    private boolean isClipboardState;
    private boolean isOffLine = false;
    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;

    private void initViews() {
        sbMusic = findViewById(R.id.sb_music);
        sbMicrophone = findViewById(R.id.sb_microphone);
        sbEffector = findViewById(R.id.sb_effector);
        tvMessageContent = findViewById(R.id.tv_message_content);
        btChooseBluetooth = findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = findViewById(R.id.bt_close_dialog);
        ivMousePointer = findViewById(R.id.iv_mouse_pointer);
        // Not clickable, so the pointer overlay does not consume the touches it follows.
        ivMousePointer.setClickable(false);
        flShareBg = findViewById(R.id.fl_share_bg);
        flShare = findViewById(R.id.fl_share);
        pbShare = findViewById(R.id.pb_share);
        flShareDownload = findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = findViewById(R.id.tv_download_content);
        tvDownloadTitle = findViewById(R.id.tv_download_title);
        sppTv1 = findViewById(R.id.tv_spp_1);

        // Fixed bar ranges: music and microphone 0..84, effect 0..70. The listeners below clamp
        // further to the maxima in SystemEntity, so a user can never drag above either limit.
        sbMusic.setMax(84);
        sbMicrophone.setMax(84);
        sbEffector.setMax(70);

        sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This relies on onStart having created mGlobalEntity before any progress change
                // reaches this listener.
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    // setProgress re-enters this listener with fromUser false, and that inner call
                    // stores the clamped value. This outer call then carries on with the clamped
                    // value as well, so only the clamped level is sent. For example, with a
                    // maximum of 60, dragging to 75 shows, stores and sends 60.
                    if (progress > systemEntity.getMusicMaxVolume()) {
                        progress = systemEntity.getMusicMaxVolume();
                        sbMusic.setProgress(progress);
                    }
                }
                tvMusic.setText(String.valueOf(progress));
                mGlobalEntity.setMusicVolume(progress);
                // Changes made from code stop here. They update the label and the model but are
                // not echoed back to the device.
                if (!fromUser) {
                    return;
                }
                // Only the first of the two bytes carries the level, and the second stays 0. The
                // cast keeps the value because progress never exceeds 84, below the signed byte
                // limit of 127.
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataMusicWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbMicrophone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    if (progress > systemEntity.getMicrophoneMaxVolume()) {
                        progress = systemEntity.getMicrophoneMaxVolume();
                        sbMicrophone.setProgress(progress);
                    }
                }
                tvMicrophone.setText(String.valueOf(progress));
                mGlobalEntity.setMicrophoneVolume(progress);
                if (!fromUser) {
                    return;
                }
                // This uses the same two-byte layout as the music bar, and the 0..84 range fits in
                // one signed byte.
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataMicrophoneWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbEffector.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    if (progress > systemEntity.getEffectMaxVolume()) {
                        progress = systemEntity.getEffectMaxVolume();
                        sbEffector.setProgress(progress);
                    }
                }
                tvEffector.setText(String.valueOf(progress));
                mGlobalEntity.setEffectVolume(progress);
                if (!fromUser) {
                    return;
                }
                // This uses the same two-byte layout, and the 0..70 effect range fits in one
                // signed byte.
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataEffectorWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*这里设置主页的展示选中效果*/
        tvSinging.setSelected(true);
        tvManual.setSelected(true);

        hideBottomButton();
        EventBusManager.getInstance().register(this);
        musicFragment = new MusicFragment2();
        microphoneFragment = new MicrophoneFragment2();
        effectorFragment = new EffectorFragment();
        mainOutputFragment = new MainOutputFragment();
        centerOutputFragment = new CenterOutputFragment();
        subwooferFragment = new SubwooferFragment();
        rearOutputFragment = new RearOutputFragment();
        audioInputFragment = new AudioInputFragment();
        volumeAdjustFragment = new VolumeAdjustFragment();
        voiceTubeVolumeFragment = new VoiceTubeVolumeFragment();
        effectAdjustFragment = new EffectAdjustFragment();
        functionSelectFragment = new FunctionSelectFragment();
        bootParametersFragment = new BootParametersFragment();

        // The page index follows this order: 0 music, 1 microphone, 2 audio input, 3 volume
        // adjust, 4 voice tube volume, 5 effect adjust, 6 function select, 7 boot parameters.
        // Reordering changes which page every index-based call opens.
        mList = new ArrayList<>();
        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(audioInputFragment);
        mList.add(volumeAdjustFragment);
        mList.add(voiceTubeVolumeFragment);
        mList.add(effectAdjustFragment);
        mList.add(functionSelectFragment);
        mList.add(bootParametersFragment);
        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        /*保留全部页面，不被销毁*/
        mViewPager.setOffscreenPageLimit(8);
        // Index 1 is microphoneFragment, so the screen opens on the microphone page.
        mViewPager.setCurrentItem(1);

        cancelFunctionBtnSelected();
        textView02.setSelected(true);

        /*显示版本号*/
        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The remaining setup, including beforeSending, compareImp and the state machine, runs
        // only after the version lookup succeeds.
        if (info == null) return;
        tvUpdate.setText(info.versionName);

        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);

        beforeSending = new PrepareDataBeforeSendingImp();

        // The pool has one thread per available processor, for example 8 threads on an eight-core
        // device.
        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();

        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        initBottomTag(mBottomTagSelect);
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic,
                bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);
        initBootParamsBottomTag(bootParamsBottomTagSelect);
    }

    /**
     * Exactly one of the three buttons ends up selected. Any value other than 0 or 1 selects the
     * third.
     */
    private void initBootParamsBottomTag(int i) {
        if (i == 0) {
            tvBottomLayout7Btn0.setSelected(true);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(false);
        } else if (i == 1) {
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(true);
            tvBottomLayout7Btn2.setSelected(false);
        } else {
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The model is built only once per activity instance, so its values survive a stop and
        // start. A fresh default model is created only on the first start.
        if (mGlobalEntity == null) {
            mGlobalEntity = new GlobalEntity();
            SystemEntity systemEntity = new SystemEntity();
            mGlobalEntity.setSystemEntity(systemEntity);
            MusicEntity musicEntity = new MusicEntity();
            mGlobalEntity.setMusicEntity(musicEntity);
            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            mGlobalEntity.setMicrophoneEntity(microphoneEntity);
            EffectorEntity effectorEntity = new EffectorEntity();
            mGlobalEntity.setEffectorEntity(effectorEntity);
            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            mGlobalEntity.setMainOutputEntity(mainOutputEntity);
            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            mGlobalEntity.setCenterOutputEntity(centerOutputEntity);
            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);
            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }
    }

    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread, and calls from other threads get the
        // resources unchanged. The value 1920 is the design size along the width, since true
        // selects width-based scaling.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920f, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape triggers re-adaptation; any other orientation keeps the
        // current density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920f, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clipboard handling runs on resume only in offline mode, and only when not already in
        // clipboard state.
        if (isOffLine && !isClipboardState) {
            Timber.e("isClipboardState,%s", isClipboardState);
            handlerClipboard();
        }
        // Global density is adapted first, then this activity's resources, using the same 1920
        // width base.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first back press always falls into the else branch. A
            // second press within 2000 ms, for example 1500 ms later, closes the process.
            if ((System.currentTimeMillis() - exitTime) <= 2000) {
                closeProcess();
                return true;
            } else {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            }
        }
        // Back presses are never passed to super. The first press only shows the toast and records
        // the time.
        return false;
    }

    public void closeProcess() {
        // clearProcess runs at once, and finish follows on a separate thread after a 300 ms pause.
        clearProcess();
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is only logged. Every result, including this one, is forwarded to
        // UMShareAPI so share callbacks still arrive.
        if (requestCode == 10001) {
            Timber.e("蓝牙设置返回");
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pointer overlay tracks the finger: it is shown at the down position, moved on each
        // move and hidden on up.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ivMousePointer.setVisibility(View.VISIBLE);
                ivMousePointer.setMovePointer(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                ivMousePointer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                ivMousePointer.setMovePointer(ev.getX(), ev.getY());
                break;
            default:
                break;
        }
        // Every event is still passed on, so the overlay never changes how views receive touches.
        return super.dispatchTouchEvent(ev);
    }
}
