package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSendingImp;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompareImp;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.di.component.DaggerUserComponent;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.BootParametersEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.AudioFragmentAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.EffectorFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MainOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MusicFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.RearOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessEffectFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessMicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MajorControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.MoveImageView;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View , SwipeRefreshLayout.OnRefreshListener , ReviewDataAfterCompare , CustomAdapt {

    Bundle aRouterBundle;

    @BindView(R2.id.tv_bottom_model_btn_01)
    TextView tvBottomModelBtn01;
    @BindView(R2.id.tv_bottom_model_btn_02)
    TextView tvBottomModelBtn02;
    @BindView(R2.id.tv_bottom_model_btn_03)
    TextView tvBottomModelBtn03;

    @BindView(R2.id.tv_music_volume)
    TextView tvMusicVolume;
    @BindView(R2.id.tv_microphone_volume)
    TextView tvMicrophoneVolume;
    @BindView(R2.id.tv_master_volume)
    TextView tvMasterVolume;

    private TextView tvMessageContent;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    private TextView btChooseBluetooth;
    private TextView btCloseDialog;
    private ReviewDataAfterCompareImp compareImp;
    private SimpleOperationDialogFragment simpleFragment;
    private TextView sppTv1;

    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    private AudioFragmentAdapter fragmentAdapter;
    private List<Fragment> mList;
    private MusicFragment musicFragment;
    private EffectorFragment effectorFragment;
    private WirelessEffectFragment wirelessEffectFragment;
    private MicrophoneFragment microphoneFragment;
    private WirelessMicrophoneFragment wirelessMicrophoneFragment;
    private MainOutputFragment mainOutputFragment;
    private RearOutputFragment rearOutputFragment;

    private MoveImageView ivMousePointer;

    @BindView(R2.id.textView_01)
    TextView textView01;
    @BindView(R2.id.textView_02)
    TextView textView02;
    @BindView(R2.id.textView_03)
    TextView textView03;
    @BindView(R2.id.textView_04)
    TextView textView04;
    @BindView(R2.id.textView_05)
    TextView textView05;
    @BindView(R2.id.textView_06)
    TextView textView06;
    @BindView(R2.id.textView_07)
    TextView textView07;

    private FrameLayout flShareBg;
    private LinearLayout flShare;
    private FrameLayout pbShare;
    private UMShareListener shareListener;
    private String mShareFileName;
    private String mShareContent;
    private GlobalEntity mGlobalEntity;
    public PrepareDataBeforeSending beforeSending;

    private FrameLayout flShareDownload;
    private String mDownloadName;
    private TextView tvDownloadContent, tvDownloadTitle;
    private boolean isOffLine ,isClipboardState ;
    // 返回键监听
    private long exitTime;
    private SendProtocolStateMachine stateMachine;
    private ScheduledExecutorService timingTaskThreadPool;

    /**
     * Highlights bottom button index (0, 1 or 2). When isSend is true, it also copies that mode's
     * wired and wireless reverb and echo into the active fields, refreshes every fragment, sends
     * the mode packet and broadcasts the change. An index outside 0..2 leaves all four values at 0
     * and no button selected.
     */
    private void selectBottomModelBtn(int index,boolean isSend) {
        tvBottomModelBtn01.setSelected(index == 0);
        tvBottomModelBtn02.setSelected(index == 1);
        tvBottomModelBtn03.setSelected(index == 2);

        if (isSend) {
            SimpleEntity simpleEntity = this.mGlobalEntity.getSimpleEntity();
            int Reverberation = 0;
            int echo = 0;
            if (index == 0) {
                Reverberation = simpleEntity.getKtvWiredMicrophoneReverberation();
                echo = simpleEntity.getKtvWiredMicrophoneEcho();
            } else if (index == 1) {
                Reverberation = simpleEntity.getVideoWiredMicrophoneReverberation();
                echo = simpleEntity.getVideoWiredMicrophoneEcho();
            } else if (index == 2) {
                Reverberation = simpleEntity.getMetWiredMicrophoneReverberation();
                echo = simpleEntity.getMetWiredMicrophoneEcho();
            }

            int rearReverberation = 0;
            int rearEcho = 0;
            if (index == 0) {
                rearReverberation = simpleEntity.getKtvWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getKtvWirelessMicrophoneEcho();
            } else if (index == 1) {
                rearReverberation = simpleEntity.getVideoWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getVideoWirelessMicrophoneEcho();
            } else if (index == 2) {
                rearReverberation = simpleEntity.getMetWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getMetWirelessMicrophoneEcho();
            }

            simpleEntity.setWiredMicrophoneReverberation(Reverberation);
            simpleEntity.setWiredMicrophoneEcho(echo);
            simpleEntity.setWirelessMicrophoneReverberation(rearReverberation);
            simpleEntity.setWirelessMicrophoneEcho(rearEcho);

            // Only mode 1 forces the video master volume to 0. This happens before the fragments
            // refresh and before the packet is built, so both see the zero.
            if (index == 1) {
                simpleEntity.setVideoMasterVolume(0);
            }
            simpleEntity.setBottomTagSelect(index);
            EffectorEntity e = this.mGlobalEntity.getEffectorEntity();
            WirelessEffectEntity rf = this.mGlobalEntity.getWirelessEffectEntity();

            musicFragment.setMusicEntity(this.mGlobalEntity.getMusicEntity(),index);
            microphoneFragment.setEntity(this.mGlobalEntity.getMicrophoneEntity(),index);
            effectorFragment.setEntity(e,index);
            wirelessMicrophoneFragment.setEntity(this.mGlobalEntity.getWirelessMicrophoneEntity(),index);
            wirelessEffectFragment.setEntity(rf,index);
            mainOutputFragment.setEntity(this.mGlobalEntity.getMainOutputEntity(),index);
            rearOutputFragment.setEntity(this.mGlobalEntity.getRearOutputEntity(),index);
            simpleFragment.refreshSimpleFragmentData(this.mGlobalEntity);
            if (mPresenter != null) {
                // The payload is built from the mode index, not from the entity fields set above.
                byte[] simpleBuff = mPresenter.sendValueData(index);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                // Frame layout: byte 0 is the payload length plus 5 (dataLength - 1 + 4) and byte
                // 1 is the command code, followed by the payload. For example, a 3-byte payload
                // gives dataLength 5 and byte 0 = 8. The cast keeps only the low 8 bits, so a
                // length above 127 is stored as a negative byte.
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                newDataBytes[1] = -11;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);
                // The mode switch is sent directly. The dialog's slider callbacks go through
                // sendAudioByThrottle instead.
                sendAudioToServiceWithConversionNewBytes(newDataBytes);
            }

            // Receivers must subscribe on this exact tag string. The event carries the whole
            // global entity and the new index.
            EventBus.getDefault().post(new EventBusMessageEventInfo("tag_simple_eq_activity_message", this.mGlobalEntity,index), "tag_simple_eq_activity_message");
        }
    }

    /**
     * Opens the master/music/microphone dialog for the current simple entity. The callbacks write
     * into that same entity object and also update the labels on the right.
     */
    public void showMajorDialog(int select) {
        final SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        MajorControlDialog dialog = MajorControlDialog.newInstance(simpleEntity, select);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MajorControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onMasterValue(int masterValue) {
                tvMasterVolume.setText(String.format(getResources().getString(R.string.mk1519_power_on_setting_master_volume_value), masterValue));
                simpleEntity.setMasterVolume(masterValue);

                // The label and the entity are updated even without a presenter; only the packet
                // is skipped.
                if (mPresenter == null) return;
                byte[] simpleBuff = mPresenter.sendValueData(masterValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                // The same frame as the mode switch, with a different command code per slider: -21
                // for master, -18 for music and -13 for microphone.
                newDataBytes[1] = -21;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onMusicValue(int musicValue) {
                tvMusicVolume.setText(String.format(getResources().getString(R.string.mk1519_music_volume_value), musicValue));
                simpleEntity.setMusicVolume(musicValue);

                if (mPresenter == null) return;
                byte[] simpleBuff = mPresenter.sendValueData(musicValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                newDataBytes[1] = -18;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onMicrophoneValue(int microphoneValue) {
                tvMicrophoneVolume.setText(String.format(getResources().getString(R.string.mk1519_microphone_volume_value), microphoneValue));
                simpleEntity.setMicrophoneMasterVolume(microphoneValue);

                if (mPresenter == null) return;
                byte[] simpleBuff = mPresenter.sendValueData(microphoneValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                newDataBytes[1] = -13;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onDialogDismiss() {
                // This is posted on a different tag from the mode-change broadcast, so its
                // listeners must use this tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * A click on the share panel itself (fl_share) is swallowed so it does not close the overlay.
     * If the listener, file name or content is missing, it returns with the overlay still shown.
     * Any other id with everything set hides the overlay without sharing.
     */
    public void shareClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fl_share) {
            return;
        }
        if (id == R.id.btn_cancel || id == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
        } else {
            if (shareListener == null) {
                return;
            }
            if (mShareFileName == null || "".equals(mShareFileName)) {
                return;
            }
            Timber.e("分享内容:%s", mShareContent);
            if (mShareContent == null) {
                return;
            }
            if (id == R.id.ll_friends) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_zone) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_wx) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_qq) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
            }
            flShareBg.setVisibility(View.GONE);
        }
        Timber.i("点击事件,%s", id);
    }

    /**
     * Clicks on the inner panel are swallowed, while the background (fl_share_download_bg) closes
     * it. Both buttons clear isClipboardState so onResume can check the clipboard again.
     */
    public void shareDownClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fl_share_download) {
            return;
        }
        if (id == R.id.bt_download_ok) {
            isClipboardState =false ;
            String content = tvDownloadContent.getText().toString();
            // Downloads using the text currently shown in the dialog, not a stored copy.
            downLoadFileByOss(mDownloadName, content);
            flShareDownload.setVisibility(View.GONE);
        } else if (id == R.id.bt_download_cancel || id == R.id.fl_share_download_bg) {
            flShareDownload.setVisibility(View.GONE);
            isClipboardState =false ;
        }
        Timber.i("点击事件,%s", id);
    }

    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mk1519_activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
        if(savedInstanceState != null) {
            // Restores the whole settings tree. The key must match the one used when the state was
            // saved.
            this.mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
            // The saved fragment state is dropped so the FragmentManager does not bring back old
            // pager fragments. initViews always builds a fresh set and hands it to the adapter.
            savedInstanceState.remove("android:support:fragments");
        }
        // Builds a default tree only when nothing was restored. Each sub-entity is set so the
        // later getters used for the right panel and the fragments do not return null.
        if (this.mGlobalEntity == null) {
            this.mGlobalEntity = new GlobalEntity();
            SimpleEntity simpleEntity = new SimpleEntity();
            this.mGlobalEntity.setSimpleEntity(simpleEntity);

            BootParametersEntity bootParametersEntity = new BootParametersEntity();
            this.mGlobalEntity.setBootParametersEntity(bootParametersEntity);

            SystemEntity systemEntity = new SystemEntity();
            this.mGlobalEntity.setSystemEntity(systemEntity);

            MusicEntity musicEntity = new MusicEntity();
            this.mGlobalEntity.setMusicEntity(musicEntity);

            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            this.mGlobalEntity.setMicrophoneEntity(microphoneEntity);

            EffectorEntity effectorEntity = new EffectorEntity();
            this.mGlobalEntity.setEffectorEntity(effectorEntity);

            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            this.mGlobalEntity.setMainOutputEntity(mainOutputEntity);

            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            this.mGlobalEntity.setCenterOutputEntity(centerOutputEntity);

            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            this.mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);

            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            this.mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }
        // aRouterBundle must be set by now. A missing "data" or "map" key leaves that device null.
        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        // Must run after the entity exists, because initViews reads the simple entity for the
        // right panel.
        initViews();
    }

    private void initViews() {
        tvMessageContent = (TextView) findViewById(R.id.tv_message_content);

        btChooseBluetooth = (TextView) findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = (TextView) findViewById(R.id.bt_close_dialog);
        ivMousePointer = (MoveImageView) findViewById(R.id.iv_mouse_pointer);
        ivMousePointer.setClickable(false);

        flShareBg = (FrameLayout) findViewById(R.id.fl_share_bg);
        flShare = (LinearLayout) findViewById(R.id.fl_share);
        pbShare = (FrameLayout) findViewById(R.id.pb_share);

        flShareDownload = (FrameLayout) findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = (TextView) findViewById(R.id.tv_download_content);
        tvDownloadTitle = (TextView) findViewById(R.id.tv_download_title);
        sppTv1 = (TextView) findViewById(R.id.tv_spp_1);
        EventBusManager.getInstance().register(this);

        musicFragment = new MusicFragment();
        microphoneFragment = new MicrophoneFragment();
        effectorFragment = new EffectorFragment();
        wirelessMicrophoneFragment = new WirelessMicrophoneFragment();
        wirelessEffectFragment = new WirelessEffectFragment();
        mainOutputFragment = new MainOutputFragment();
        rearOutputFragment = new RearOutputFragment();

        mList = new ArrayList<>();
        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(effectorFragment);
        mList.add(wirelessMicrophoneFragment);
        mList.add(wirelessEffectFragment);
        mList.add(mainOutputFragment);
        mList.add(rearOutputFragment);

        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so all seven fragments stay alive. The setEntity calls
        // in selectBottomModelBtn then reach every page, not only the visible one.
        mViewPager.setOffscreenPageLimit(7);
        mViewPager.setCurrentItem(0);
        cancelFunctionBtnSelected();
        textView01.setSelected(true);
        // isSend false only highlights the first mode; nothing is sent at startup.
        selectBottomModelBtn(0, false);

        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);
        //调音效处理类
        beforeSending = new PrepareDataBeforeSendingImp();

        // Pool size follows the CPU core count.
        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        // Started after the helpers above are created.
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();
        setRightViewData(mGlobalEntity.getSimpleEntity());
    }

    public void startUpdate() {
        // Either value is null if the router bundle lacks the key.
        String deviceIdToUpdate = (String) aRouterBundle.get("aRouterDeviceTypeIdBundle");
        String macStrOfDevice = (String) aRouterBundle.get("aRouterBundleMacStr");
        Timber.d("typeId-----  %s  %s ", deviceIdToUpdate, macStrOfDevice);
        if (mPresenter != null) {
            mPresenter.updateDeviceVersion(deviceIdToUpdate, macStrOfDevice, getActivity());
        }
    }

    private void setRightViewData(SimpleEntity simpleEntity) {
        if (simpleEntity == null) return;
        Resources res = getResources();
        tvMasterVolume.setText(String.format(res.getString(R.string.mk1519_power_on_setting_master_volume_value), simpleEntity.getMasterVolume()));
        tvMusicVolume.setText(String.format(res.getString(R.string.mk1519_music_volume_value), simpleEntity.getMusicVolume()));
        tvMicrophoneVolume.setText(String.format(res.getString(R.string.mk1519_microphone_volume_value), simpleEntity.getMicrophoneMasterVolume()));
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    public Resources getResources() {
        // getResources can be called from any thread, but the density is converted only on the
        // main thread. The design is 1920 dp wide (true means base on width), and the conversion
        // is reapplied on every call.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920, true);
        }
        return super.getResources();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard is checked only in offline mode, and only while no download prompt is
        // pending.
        if (isOffLine && !isClipboardState) {
            Timber.e("isClipboardState,%s",isClipboardState);
            handlerClipboard();
        }
        // The global density is reapplied first, then the 1920 dp width-based density for this
        // screen.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first back press always shows the toast. A second press
            // within 2000 ms exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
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
     * clearProcess runs first. finish follows after a 300 ms sleep on a separate thread, so the
     * key handler returns at once.
     */
    public void closeProcess(){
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
        // Request 10001 is only logged. Every result is passed to UMShareAPI so its share
        // callbacks can fire.
        if (requestCode == 10001) Timber.e("蓝牙设置返回");
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
