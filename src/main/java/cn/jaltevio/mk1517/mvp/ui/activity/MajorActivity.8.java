package cn.jaltevio.mk1517.mvp.ui.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSendingImp;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SystemEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.widgets.MoveImageView;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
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
 * Main screen. It hosts the function pages in a view pager and shows the music, microphone and
 * effect volume bars. It also receives compare results through ReviewDataAfterCompare and opts
 * into AutoSize through CustomAdapt.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    //上次点击返回键的时间
    private long exitTime;
    @BindView(R.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.iv_startup_or_shut_down)
    ImageView ivStartupOrShutDown; //开关机按钮
    @BindView(R.id.iv_child_lock)
    ImageView ivChildLock; //儿童锁按钮
    @BindView(R.id.tv_3)
    TextView textView09;
    @BindView(R.id.tv_bottom_layout_btn_0)
    TextView tvBottomLayout7Btn0;
    @BindView(R.id.tv_bottom_layout_btn_1)
    TextView tvBottomLayout7Btn1;
    @BindView(R.id.tv_bottom_layout_btn_2)
    TextView tvBottomLayout7Btn2;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_microphone)
    TextView tvMicrophone;
    @BindView(R.id.tv_effector)
    TextView tvEffector;
    SeekBar sbMusic, sbMicrophone, sbEffector;

    private TextView tvMessageContent,btChooseBluetooth,btCloseDialog;
    private MoveImageView ivMousePointer;
    private FrameLayout flShareBg,pbShare,flShareDownload;
    private LinearLayout flShare;
    private TextView tvDownloadContent,tvDownloadTitle;

    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;
    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private AudioInputFragment audioInputFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private EffectorFragment effectorFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private FunctionSelectFragment functionSelectFragment;
    private BootParametersFragment bootParametersFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;

    private boolean isOffLine = false;

    @BindView(R.id.tv_update)
    TextView tvUpdate;//版本号

    @BindView(R.id.tv_manual)
    TextView tvManual;//使用说明
    @BindView(R.id.tv_singing)
    TextView tvSinging;//快速开唱
    private TextView sppTv1;//无线状态


    private ScheduledExecutorService timingTaskThreadPool;

    /**
     * Saved tab selections for the bottom button groups. All start at 0, so initViews selects the
     * first button of each group.
     */
    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;

    private GlobalEntity mGlobalEntity;
    private ReviewDataAfterCompareImp compareImp;
    public PrepareDataBeforeSending beforeSending;

    private boolean isClipboardState;

    private SendProtocolStateMachine stateMachine;

    public void initViews() {
        sbMusic = findViewById(R.id.sb_music);
        sbMicrophone = findViewById(R.id.sb_microphone);
        sbEffector = findViewById(R.id.sb_effector);
        tvMessageContent = findViewById(R.id.tv_message_content);
        btChooseBluetooth = findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = findViewById(R.id.bt_close_dialog);
        ivMousePointer = findViewById(R.id.iv_mouse_pointer);
        // Not clickable, so the pointer overlay never takes a click meant for the views under it.
        ivMousePointer.setClickable(false);
        flShareBg = findViewById(R.id.fl_share_bg);
        flShare = findViewById(R.id.fl_share);
        pbShare = findViewById(R.id.pb_share);
        flShareDownload = findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = findViewById(R.id.tv_download_content);
        tvDownloadTitle = findViewById(R.id.tv_download_title);


        sppTv1 = findViewById(R.id.tv_spp_1);


        // Hard upper bounds of the bars. Each listener also clamps to the device maximum held in
        // SystemEntity. Every value up to 84 fits in a signed byte, so the (byte) casts below
        // never wrap.
        sbMusic.setMax(84);
        sbMicrophone.setMax(84);
        sbEffector.setMax(70);
        sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Relies on mGlobalEntity, which onStart creates.
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // setProgress re-enters this listener with fromUser false. That inner call stores
                // and shows the clamped value without sending. This outer call then sends the
                // clamped value. For example, with a maximum of 60, dragging to 70 shows, stores
                // and sends 60.
                if(systemEntity != null && i > systemEntity.getMusicMaxVolume()){
                    i = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(i);
                }

                tvMusic.setText(String.valueOf(i));
                mGlobalEntity.setMusicVolume(i);
                // Programmatic updates only refresh the label and the model. Only a user drag
                // sends a command to the device.
                if (!b){
                    return;
                }
                // Two-byte payload. Only the first byte carries the volume and the second stays 0.
                byte[] values = new byte[2];
                values[0] = (byte) i;
                byte[] bytes = beforeSending.getDataMusicWrite(values);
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // Same clamp-then-send rule as the music bar, using the microphone maximum.
                if(systemEntity != null && i > systemEntity.getMicrophoneMaxVolume()){
                    i = systemEntity.getMicrophoneMaxVolume();
                    sbMicrophone.setProgress(i);
                }
                tvMicrophone.setText(String.valueOf(i));
                mGlobalEntity.setMicrophoneVolume(i);
                if (!b){
                    return;
                }
                byte[] values = new byte[2];
                values[0] = (byte) i;
                byte[] bytes = beforeSending.getDataMicrophoneWrite(values);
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // Same clamp-then-send rule, using the effect maximum.
                if(systemEntity != null && i > systemEntity.getEffectMaxVolume()){
                    i = systemEntity.getEffectMaxVolume();
                    sbEffector.setProgress(i);
                }
                tvEffector.setText(String.valueOf(i));
                mGlobalEntity.setEffectVolume(i);
                if (!b){
                    return;
                }
                byte[] values = new byte[2];
                values[0] = (byte) i;
                byte[] bytes = beforeSending.getDataEffectorWrite(values);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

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
        rearOutputFragment =  new RearOutputFragment();
        audioInputFragment = new AudioInputFragment();
        volumeAdjustFragment = new VolumeAdjustFragment();
        voiceTubeVolumeFragment = new VoiceTubeVolumeFragment();
        effectAdjustFragment = new EffectAdjustFragment();
        functionSelectFragment = new FunctionSelectFragment();
        bootParametersFragment = new BootParametersFragment();

        mList = new ArrayList<>();
        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(audioInputFragment);
        mList.add(volumeAdjustFragment);
        mList.add(voiceTubeVolumeFragment);
        mList.add(effectAdjustFragment);
        mList.add(functionSelectFragment);
        mList.add(bootParametersFragment);

        // Page order matters: index 0 music, 1 microphone, 2 audio input, 3 volume adjust, 4 voice
        // tube, 5 effect adjust, 6 function select, 7 boot parameters.
        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 8 is at least the page count, so every page stays alive while switching.
        mViewPager.setOffscreenPageLimit(8);
        // Opens on index 3, the volume adjust page.
        mViewPager.setCurrentItem(3);
        // Clears all function buttons first, so that textView09 ends up as the only selected one.
        cancelFunctionBtnSelected();
        textView09.setSelected(true);

        PackageManager pm = this.getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returning here also skips everything below, including creation of beforeSending, the
        // thread pool, the state machine and the tag setup.
        if(packageInfo == null) return;
        tvUpdate.setText(packageInfo.versionName);

        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);

        beforeSending = new PrepareDataBeforeSendingImp();
        // One scheduler thread per available processor.
        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        // The state machine is given this activity and must be started before it handles anything.
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();

        initMusicMirBottomTag(musicBottomTagSelect,mirBottomTagSelect);
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        initBottomTag(mBottomTagSelect);
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic,bootParamsEffectAdjustBottomTagSelectMir,bootParamsEffectAdjustBottomTagSelectEffect);
        initBootParamsBottomTag(bootParamsBottomTagSelect);
    }

    /**
     * 0 and 1 select that button. Any other value selects button 2.
     */
    private void initBootParamsBottomTag(int index) {
        if(index == 0){
            tvBottomLayout7Btn0.setSelected(true);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(false);
        }else if(index==1){
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(true);
            tvBottomLayout7Btn2.setSelected(false);
        }else{
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Builds the model only once. Later onStart calls, such as after returning from the
        // background, keep the values already received.
        if(mGlobalEntity == null){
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
        // Density conversion runs only on the main thread. 1920 is the design size in dp, and true
        // makes it based on width.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {//只在主线程进行转换
            AutoSizeCompat.autoConvertDensity(super.getResources(),1920,true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the 1920 dp width adaptation after a switch to landscape. Other orientations
        // keep the current density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            AutoSize.autoConvertDensity(this, 1920, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles the clipboard only while offline and not already in clipboard state.
        if(isOffLine && !isClipboardState){
            Timber.e("isClipboardState,%s",isClipboardState);
            handlerClipboard();
        }

        //取消屏幕适配, 传入原始的 Density
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());

        //按 UI 图的设计尺寸进行适配 (单位为 dp)
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断点击是否为返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first back press always shows the toast and records the
            // time. A second press within 2000 ms closes the screen. Any other key, and the first
            // back press, return false.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                closeProcess();
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the power and child lock buttons first, then runs clearProcess. It finishes after 300
     * ms on a separate thread, so the call returns at once.
     */
    public void closeProcess() {
        //首先让按钮灭掉
        ivChildLock.setVisibility(View.GONE);
        ivStartupOrShutDown.setVisibility(View.GONE);
        clearProcess();
        //稍稍延时一下再关闭页面
        new Thread(
                () -> {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
        ).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 is only logged.
        switch (requestCode) {
            case 10001: {
                Timber.e("蓝牙设置返回");
            }
        }

        // Every result is passed on to the share SDK so that its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Draws a pointer overlay that follows the finger. It shows on down, moves with the finger
        // and hides on up. A cancel leaves it where it is.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ivMousePointer.setVisibility(View.VISIBLE);
                ivMousePointer.setMovePointer(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                ivMousePointer.setMovePointer(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_UP:
                ivMousePointer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // The event is always passed on, so the overlay never changes how touches are handled.
        return super.dispatchTouchEvent(event);
    }

}
