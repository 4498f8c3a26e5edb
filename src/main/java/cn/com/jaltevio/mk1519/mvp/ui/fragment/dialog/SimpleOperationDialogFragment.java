/*
 * Shows a full-screen device control panel as a dialog, built from a GlobalEntity passed in
 * through the fragment arguments. onActivityCreated sizes the window, binds the views and calls
 * initView. initView builds the page fragments, puts them in the ViewPager and attaches the
 * speaker-output switch listener. Side tab clicks switch pages and show that page's toolbar
 * controls. Other buttons open activities, or confirm dialogs that post command bytes on EventBus
 * under one tag. Button handlers change mSimpleEntity and mBootParametersEntity and serialize them
 * into commands. refreshSimpleFragmentData pushes newer device data into the pages, and it has
 * effect only after initView has created them.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.BootParametersEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.RemoteControlActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.SimpleEqActivity;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.AudioFragmentAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleAboutFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleAudioSourceSelectionFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleMusicVolumeFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimplePostPositionVolumeFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimplePowerOnSettingFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleVoiceTubeEffectFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleVoiceTubeVolumeFragment;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements AutoSize's CustomAdapt: getSizeInDp returns 1920 and isBaseOnWidth returns true, so
 * screen density is scaled to a 1920 dp wide design.
 */
public class SimpleOperationDialogFragment extends DialogFragment implements CustomAdapt {

    /**
     * Argument keys written by newInstance and read back in onCreate: the serialized GlobalEntity
     * and the offline flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tag for the password dialog in the child fragment manager.
     */
    private static final String SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG = "SimpleChildChangePasswordDialog";
    private GlobalEntity mGlobalEntity;
    /**
     * Taken from mGlobalEntity in initView; the speaker-output, factory, power and child-lock
     * handlers read or change it and serialize it into outgoing command data.
     */
    private SimpleEntity mSimpleEntity;
    /**
     * Holds the selected power-on model, written by selectPowerOnBtn, and is serialized when the
     * power-on settings are saved.
     */
    private BootParametersEntity mBootParametersEntity;
    /**
     * Set by a cast in onCreate, so hosting this dialog in any other activity throws
     * ClassCastException.
     */
    private MajorActivity mActivity;

    /**
     * Set by ButterKnife.bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Pages are indexed 0 to 6 in the same order as mList; tab buttons move it with
     * setCurrentItem.
     */
    @BindView(R2.id.viewpager)
    NoSlipViewPager mViewPager;

    /**
     * Seven side tabs, one per page; the seventh is revealed only when the About page is added in
     * initView.
     */
    @BindView(R2.id.function_btn_01)
    TextView textView01;
    @BindView(R2.id.function_btn_02)
    TextView textView02;
    @BindView(R2.id.function_btn_03)
    TextView textView03;
    @BindView(R2.id.function_btn_04)
    TextView textView04;
    @BindView(R2.id.function_btn_05)
    TextView textView05;
    @BindView(R2.id.function_btn_06)
    TextView textView06;
    @BindView(R2.id.function_btn_07)
    TextView textView07;

    @BindView(R2.id.tv_music_eq)
    TextView tvMusicEqBtn;

    @BindView(R2.id.tv_speakers_input)
    TextView tvSpeakersInput;
    @BindView(R2.id.sw_speakers_input)
    Switch swSpeakersInput;

    @BindView(R2.id.tv_wired_tube_eq)
    TextView tvWiredTubeEqBtn;
    @BindView(R2.id.tv_wireless_tube_eq)
    TextView tvWirelessTubeEqBtn;

    @BindView(R2.id.tv_power_on_setting_model)
    TextView tvPowerOnSettingModelText;
    @BindView(R2.id.tv_power_on_setting_model_btn_01)
    TextView tvPowerOnSettingModelBtn01;
    @BindView(R2.id.tv_power_on_setting_model_btn_02)
    TextView tvPowerOnSettingModelBtn02;
    @BindView(R2.id.tv_power_on_setting_model_btn_03)
    TextView tvPowerOnSettingModelBtn03;
    @BindView(R2.id.tv_power_on_setting_save)
    TextView tvPowerOnSettingSave;
    @BindView(R2.id.tv_power_on_setting_factory)
    TextView tvPowerOnSettingFactory;

    @BindView(R2.id.tv_eq_model)
    TextView tvEqModel;
    @BindView(R2.id.tv_eq_model_btn_01)
    TextView tvEqModel01;
    @BindView(R2.id.tv_eq_model_btn_02)
    TextView tvEqModel02;
    @BindView(R2.id.tv_eq_model_btn_03)
    TextView tvEqModel03;
    @BindView(R2.id.tv_eq_model_save)
    TextView tvEqModelSave;
    @BindView(R2.id.iv_startup_or_shutdown)
    ImageView ivStartupOrShutDown;
    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;


    /**
     * Null before initView runs and again after onDestroyView, which is why
     * refreshSimpleFragmentData checks each one.
     */
    private SimpleMusicVolumeFragment mMusicVolumeFragment;
    private SimplePostPositionVolumeFragment mPostPositionVolumeFragment;
    private SimpleVoiceTubeVolumeFragment mVoiceTubeVolumeFragment;
    private SimpleVoiceTubeEffectFragment mVoiceTubeEffectFragment;
    private SimpleAudioSourceSelectionFragment mAudioSourceSelectionFragment;
    private SimplePowerOnSettingFragment mPowerOnSettingFragment;
    private SimpleAboutFragment simpleAboutFragment;

    /**
     * The order sets the page indices: 0 music volume, 1 post position volume, 2 voice tube
     * volume, 3 voice tube effect, 4 audio source, 5 power-on setting, 6 About (only when
     * connectType is "2").
     */
    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;
    private PasswordVerifyDialog passwordDialog;
    private PowerOffDialogFragment mPowerOffDialogFragment;
    /**
     * When true, the remote control, power and child lock buttons show a toast and do nothing
     * else.
     */
    private boolean isOffline;//是否离线模式
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms gap.
     */
    private long exitTime;

    /**
     * Packs the entity as Serializable and the offline flag into arguments so both survive
     * fragment re-creation.
     */
    public static SimpleOperationDialogFragment newInstance(GlobalEntity globalEntity, boolean isOffline) {
        SimpleOperationDialogFragment fragment = new SimpleOperationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        args.putBoolean(ARG_PARAM2, isOffline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because later handlers call closeProcess, shareBtnClick and getGlobalEntity
        // on it.
        mActivity = (MajorActivity) getActivity();
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
            isOffline = getArguments().getBoolean(ARG_PARAM2);
        }
        // A no-title style and a full-screen theme; setStyle has to run before the dialog is
        // created, which onCreate guarantees.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.effect_DialogFragment_PointsFullScreen;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_simple_operation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog returns null when the fragment is not shown as a dialog; returning early skips
        // binding and initView, leaving the panel without pages.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Makes the window fill the screen with no dim behind it and a transparent background.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binds against the dialog because the inflated views live in its window; this must run
        // before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        initView();
        // Double-press to exit. With exitTime 0, a press at time 10000 gives a gap of 10000, more
        // than 2000, so it shows the toast and stores 10000. A press at 11000 gives a gap of 1000,
        // which is over 500, so the process closes. The key action is not checked, so key-up
        // events arrive here too. Any event within 500 ms of the stored time, such as the key-up
        // of the first press, does nothing.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //如果两次按下的时间差大于2秒，则不退出
                long currentTime= System.currentTimeMillis();
                long diffTime = currentTime - exitTime;
                if (diffTime > 2000) {
                    //将系统时间赋值给exitTime
                    ToastUtil.showByCross36Sp(mActivity.getApplicationContext(),"\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
                    exitTime=currentTime;
                } else {
                    if (diffTime > 500) {
                        mActivity.closeProcess();
                    }
                }
                // Consuming every back event stops the dialog being cancelled by back; only the
                // double press above leaves it.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 横竖屏冗余
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape reapplies the density; portrait changes leave it as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // requireNonNull throws if the fragment is no longer attached to an activity.
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor; data arrives
     * only through newInstance's arguments.
     */
    public SimpleOperationDialogFragment() {
    }

    /**
     * With no entity this returns before creating pages. fragmentAdapter then stays null, so
     * onClickViewForAction ignores every click.
     */
    private void initView() {
        if (mGlobalEntity == null) {
            return;
        }
        String connectType = mGlobalEntity.getConnectType();
        Timber.d("connectType-----%s", connectType);
        mSimpleEntity = mGlobalEntity.getSimpleEntity();
        mBootParametersEntity = mGlobalEntity.getBootParametersEntity();

        // Each page is created from the current data snapshot; later updates reach them only
        // through refreshSimpleFragmentData.
        mMusicVolumeFragment = SimpleMusicVolumeFragment.newInstance(mSimpleEntity);
        mPostPositionVolumeFragment = SimplePostPositionVolumeFragment.newInstance(mSimpleEntity);

        mVoiceTubeVolumeFragment = SimpleVoiceTubeVolumeFragment.newInstance(mSimpleEntity);
        //效果器-----效果单独处理
        EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
        WirelessEffectEntity wirelessEffectEntity = mGlobalEntity.getWirelessEffectEntity();
        int bottomTagSelect = mSimpleEntity.getBottomTagSelect();
        int effectReverberation = 0; //混响
        int effectEcho = 0; //回声
        int wirelessEffectReverberation = 0; //混响
        int wirelessEffectEcho = 0; //回声
        if (bottomTagSelect == 0) {
            effectReverberation = mSimpleEntity.getKtvWiredMicrophoneReverberation(); //混响
            effectEcho = mSimpleEntity.getKtvWiredMicrophoneEcho(); //回声
            wirelessEffectReverberation = mSimpleEntity.getKtvWirelessMicrophoneReverberation(); //混响
            wirelessEffectEcho = mSimpleEntity.getKtvWirelessMicrophoneEcho(); //回声
        } else if (bottomTagSelect == 1) {
            effectReverberation = mSimpleEntity.getVideoWiredMicrophoneReverberation(); //混响
            effectEcho = mSimpleEntity.getVideoWiredMicrophoneEcho(); //回声
            wirelessEffectReverberation = mSimpleEntity.getVideoWirelessMicrophoneReverberation(); //混响
            wirelessEffectEcho = mSimpleEntity.getVideoWirelessMicrophoneEcho(); //回声
        } else if (bottomTagSelect == 2) {
            effectReverberation = mSimpleEntity.getMetWiredMicrophoneReverberation(); //混响
            effectEcho = mSimpleEntity.getMetWiredMicrophoneEcho(); //回声
            wirelessEffectReverberation = mSimpleEntity.getMetWirelessMicrophoneReverberation(); //混响
            wirelessEffectEcho = mSimpleEntity.getMetWirelessMicrophoneEcho(); //回声
        }
        // Argument order is wired reverb, wired echo, wireless reverb, wireless echo, then the
        // reverb and echo flags of the wired effector and of the wireless effect entity.
        // refreshSimpleFragmentData repeats this order in setEntity.
        mVoiceTubeEffectFragment = SimpleVoiceTubeEffectFragment.newInstance(effectReverberation, effectEcho,
                wirelessEffectReverberation, wirelessEffectEcho,
                effectorEntity.isReverberationEffectVolumeSymbol(), effectorEntity.isEchoEffectVolumeSymbol(),
                wirelessEffectEntity.isReverberationEffectVolumeSymbol(), wirelessEffectEntity.isEchoEffectVolumeSymbol());


        mAudioSourceSelectionFragment = SimpleAudioSourceSelectionFragment.newInstance(mSimpleEntity);
        mPowerOnSettingFragment = SimplePowerOnSettingFragment.newInstance(mBootParametersEntity);
        simpleAboutFragment = SimpleAboutFragment.newInstance(mGlobalEntity);

        mList = new ArrayList<>();
        mList.add(mMusicVolumeFragment);
        mList.add(mPostPositionVolumeFragment);
        mList.add(mVoiceTubeVolumeFragment);
        mList.add(mVoiceTubeEffectFragment);
        mList.add(mAudioSourceSelectionFragment);
        mList.add(mPowerOnSettingFragment);
        // Only connection type "2" adds the seventh page and shows its tab; any other value gives
        // six pages, and tab 7 stays in its layout state.
        if ("2".equals(connectType)) {
            //wifi
            mList.add(simpleAboutFragment);
            textView07.setVisibility(View.VISIBLE);
        }

        fragmentAdapter = new AudioFragmentAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 6 keeps up to six pages on each side alive, so with at most seven pages none
        // is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setCurrentItem(0);

        // Marks the first tab to match page 0 set just above.
        textView01.setSelected(true);
        // Set before initEvent attaches the listener, so loading the initial state posts no
        // command.
        swSpeakersInput.setChecked(mSimpleEntity.getSpeakerOutput() == 1);
        // Also writes the same model tag back into mBootParametersEntity.
        selectPowerOnBtn(mBootParametersEntity.getBottomTagModel());
        if (mSimpleEntity.isChildLock()) {
            ivChildLock.setImageResource(R.drawable.effect_ic_child_lock);
        } else {
            ivChildLock.setImageResource(R.drawable.effect_ic_child_unlock);
        }
        // false reflects the stored tag on the EQ model buttons without posting a selection event.
        selectModelBtn(mSimpleEntity.getBottomTagSelect(), false);
        initEvent();
    }

    /**
     * Toggling the switch stores 1 or 0 as speaker output and posts command 228, whose data comes
     * from sendVolumeData with the same 1 or 0.
     */
    private void initEvent() {
        swSpeakersInput.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSimpleEntity.setSpeakerOutput(isChecked ? 1 : 0);
            EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
            messageEventInfo.setSendCmd(228);
            byte[] volumeData = mSimpleEntity.sendVolumeData(isChecked ? 1 : 0);
            messageEventInfo.setSendData(volumeData);
            // Delivered to subscribers registered for this tag string; every command and save
            // request in this class goes through it.
            EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
        });
    }

    /**
     * Feeds newer device data into the pages that exist. The power-on and About pages,
     * mSimpleEntity and mBootParametersEntity are not updated here. Null input does nothing.
     */
    public void refreshSimpleFragmentData(GlobalEntity globalEntity) {
        if (globalEntity == null) {
            return;
        }
        SimpleEntity simpleEntity = globalEntity.getSimpleEntity();
        // Used for both the effect values and the EQ model buttons below.
        int bottomTagSelect = simpleEntity.getBottomTagSelect();
        if (mMusicVolumeFragment != null) {
            mMusicVolumeFragment.setEntity(simpleEntity);
        }

        if (mPostPositionVolumeFragment != null) {
            mPostPositionVolumeFragment.setEntity(simpleEntity);
        }

        if (swSpeakersInput != null) {
            // The listener is removed before setChecked so that showing device state does not post
            // command 228 back. It is reattached only when initView has set mSimpleEntity, which
            // the listener writes into.
            swSpeakersInput.setOnCheckedChangeListener(null);
            swSpeakersInput.setChecked(simpleEntity.getSpeakerOutput() == 1);
            if (mSimpleEntity != null) {
                initEvent();
            }
        }

        if (mVoiceTubeVolumeFragment != null) {
            mVoiceTubeVolumeFragment.setEntity(simpleEntity);
        }

        if (mVoiceTubeEffectFragment != null) {
            //效果器
            EffectorEntity effectorEntity = globalEntity.getEffectorEntity();
            WirelessEffectEntity wirelessEffectEntity = globalEntity.getWirelessEffectEntity();
            int wiredReverberation = 0;
            int wiredEcho = 0;
            int wirelessReverberation = 0;
            int wirelessEcho = 0;
            // Same tag-to-mode mapping as initView: 0 Ktv, 1 Video, 2 Met, and any other value
            // sends zeros.
            if (bottomTagSelect == 0) {
                wiredReverberation = simpleEntity.getKtvWiredMicrophoneReverberation();
                wiredEcho = simpleEntity.getKtvWiredMicrophoneEcho();
                wirelessReverberation = simpleEntity.getKtvWirelessMicrophoneReverberation();
                wirelessEcho = simpleEntity.getKtvWirelessMicrophoneEcho();
            } else if (bottomTagSelect == 1) {
                wiredReverberation = simpleEntity.getVideoWiredMicrophoneReverberation();
                wiredEcho = simpleEntity.getVideoWiredMicrophoneEcho();
                wirelessReverberation = simpleEntity.getVideoWirelessMicrophoneReverberation();
                wirelessEcho = simpleEntity.getVideoWirelessMicrophoneEcho();
            } else if (bottomTagSelect == 2) {
                wiredReverberation = simpleEntity.getMetWiredMicrophoneReverberation();
                wiredEcho = simpleEntity.getMetWiredMicrophoneEcho();
                wirelessReverberation = simpleEntity.getMetWirelessMicrophoneReverberation();
                wirelessEcho = simpleEntity.getMetWirelessMicrophoneEcho();
            }
            Timber.e("wjhh ->>>>>>> 话筒效果 met 无线话筒回声wirelessEchoLowBit : " + wirelessEcho);

            mVoiceTubeEffectFragment.setEntity(wiredReverberation, wiredEcho,
                    wirelessReverberation, wirelessEcho,
                    effectorEntity.isReverberationEffectVolumeSymbol(), effectorEntity.isEchoEffectVolumeSymbol(),
                    wirelessEffectEntity.isReverberationEffectVolumeSymbol(), wirelessEffectEntity.isEchoEffectVolumeSymbol());
        }

        if (mAudioSourceSelectionFragment != null) {
            mAudioSourceSelectionFragment.setEntity(simpleEntity);
        }

        // false updates the buttons without posting a selection event back.
        selectModelBtn(bottomTagSelect, false);
    }

    /**
     * Unbinds before super so the view fields are released with the view. Dismissing with state
     * loss lets this run after state is saved. Clearing the page fields turns
     * refreshSimpleFragmentData into a no-op until the pages are rebuilt.
     */
    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (passwordDialog != null) {
            passwordDialog.dismissAllowingStateLoss();
            passwordDialog = null;
        }
        super.onDestroyView();
        unbinder = null;
        mMusicVolumeFragment = null;
        mPostPositionVolumeFragment = null;
        mVoiceTubeVolumeFragment = null;
        mVoiceTubeEffectFragment = null;
        mAudioSourceSelectionFragment = null;
        mPowerOnSettingFragment = null;
        simpleAboutFragment=null;
    }

    @OnClick({R2.id.function_btn_01, R2.id.function_btn_02, R2.id.function_btn_03, R2.id.function_btn_04, R2.id.function_btn_05, R2.id.function_btn_06, R2.id.function_btn_07, R2.id.tv_change_main,
            R2.id.iv_back, R2.id.tv_music_eq, R2.id.tv_wired_tube_eq, R2.id.tv_wireless_tube_eq,
            R2.id.tv_power_on_setting_model_btn_01, R2.id.tv_power_on_setting_model_btn_02, R2.id.tv_power_on_setting_model_btn_03,
            R2.id.iv_model_cloud, R2.id.tv_get_share, R2.id.tv_power_on_setting_save, R2.id.tv_power_on_setting_factory,
            R2.id.iv_startup_or_shutdown, R2.id.iv_child_lock, R2.id.tv_eq_model,
            R2.id.tv_eq_model_btn_01, R2.id.tv_eq_model_btn_02, R2.id.tv_eq_model_btn_03, R2.id.tv_eq_model_save, R2.id.iv_remote_control
    })
    void onClickViewForAction(View view) {
        // Every button, not only the tabs, is ignored when no pages exist, when the adapter's
        // current position is beyond the list, or when that page is not visible.
        if (fragmentAdapter == null) {
            return;
        }
        final int currentPosition = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentPosition) {
            return;
        }
        if (!mList.get(currentPosition).isVisible()) {
            return;
        }
        int i = view.getId();
        // Each tab branch moves the pager, clears all tab selection and toolbar controls through
        // cancelFunctionBtnSelected, then selects itself and shows its own controls. Tabs 4 and 5
        // show the same EQ-model group; tab 7 shows none.
        if (i == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
            tvMusicEqBtn.setVisibility(View.VISIBLE);
        } else if (i == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
            tvSpeakersInput.setVisibility(View.VISIBLE);
            swSpeakersInput.setVisibility(View.VISIBLE);
        } else if (i == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
            tvWiredTubeEqBtn.setVisibility(View.VISIBLE);
            tvWirelessTubeEqBtn.setVisibility(View.VISIBLE);
        } else if (i == R.id.function_btn_04) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
            tvEqModel.setVisibility(View.VISIBLE);
            tvEqModel01.setVisibility(View.VISIBLE);
            tvEqModel02.setVisibility(View.VISIBLE);
            tvEqModel03.setVisibility(View.VISIBLE);
            tvEqModelSave.setVisibility(View.VISIBLE);
        } else if (i == R.id.function_btn_05) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView05.setSelected(true);
            tvEqModel.setVisibility(View.VISIBLE);
            tvEqModel01.setVisibility(View.VISIBLE);
            tvEqModel02.setVisibility(View.VISIBLE);
            tvEqModel03.setVisibility(View.VISIBLE);
            tvEqModelSave.setVisibility(View.VISIBLE);
        } else if (i == R.id.function_btn_06) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView06.setSelected(true);
            tvPowerOnSettingModelText.setVisibility(View.VISIBLE);
            tvPowerOnSettingModelBtn01.setVisibility(View.VISIBLE);
            tvPowerOnSettingModelBtn02.setVisibility(View.VISIBLE);
            tvPowerOnSettingModelBtn03.setVisibility(View.VISIBLE);
            tvPowerOnSettingSave.setVisibility(View.VISIBLE);
            tvPowerOnSettingFactory.setVisibility(View.GONE);
        } else if (i == R.id.function_btn_07) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView07.setSelected(true);
            tvPowerOnSettingFactory.setVisibility(View.GONE);
        } else if (i == R.id.tv_change_main) {
            // Kept in a field so onDestroyView can dismiss it.
            passwordDialog = PasswordVerifyDialog.newInstance(1);
            passwordDialog.show(getChildFragmentManager(), SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG);
        } else if (i == R.id.iv_back) {
            if (mActivity != null) {
                mActivity.closeProcess();
            }
        } else if (i == R.id.iv_remote_control) {
            if (isOffline) {
                ToastUtil.showByCross36Sp(getContext(), getString(R.string.mk1519_off_line_hide));
                return;
            }
            // The remote control screen is not reached while offline; the check above returns
            // first.
            startActivity(new Intent(getContext(), RemoteControlActivity.class));
        } else if (i == R.id.tv_music_eq) {
            //音乐EQ
            SimpleEqActivity.jumpSimpleEqActivity(getContext(), mActivity.getGlobalEntity(), "MUSIC_EQ_TAG");
        } else if (i == R.id.tv_wired_tube_eq) {
            //有线话筒EQ
            SimpleEqActivity.jumpSimpleEqActivity(getContext(), mActivity.getGlobalEntity(), "WIRED_EQ_TAG");
        } else if (i == R.id.tv_wireless_tube_eq) {
            //无线话筒EQ
            SimpleEqActivity.jumpSimpleEqActivity(getContext(), mActivity.getGlobalEntity(), "WIRELESS_TAG");
        } else if (i == R.id.tv_power_on_setting_model_btn_01) {
            // These only mark a button and store the model in mBootParametersEntity; nothing is
            // sent until save posts command 242.
            selectPowerOnBtn(0);
        } else if (i == R.id.tv_power_on_setting_model_btn_02) {
            selectPowerOnBtn(1);
        } else if (i == R.id.tv_power_on_setting_model_btn_03) {
            selectPowerOnBtn(2);
        } else if (i == R.id.iv_model_cloud) {
            Intent intent = new Intent(getContext(), ModelCloudActivity.class);
            // The key is GlobalEntity.class.toString(), so the receiving activity must read the
            // extra with that same string.
            intent.putExtra(GlobalEntity.class.toString(), mGlobalEntity);
            startActivity(intent);
        } else if (i == R.id.tv_get_share) {
            if (mActivity != null)
                mActivity.shareBtnClick();
        } else if (i == R.id.tv_power_on_setting_save) {
            // After confirmation, posts command 242 with the serialized boot parameters, then
            // closes the hint dialog.
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                messageEventInfo.setSendCmd(242);
                messageEventInfo.setSendData(mBootParametersEntity.sendBootParametersData());
                EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), "");
        } else if (i == R.id.tv_power_on_setting_factory) {
            // After confirmation, posts command 244 with data from sendVolumeData(0).
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_factory), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                messageEventInfo.setSendCmd(244);
                byte[] volumeData = mSimpleEntity.sendVolumeData(0);
                messageEventInfo.setSendData(volumeData);
                EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), "");
        } else if (i == R.id.iv_startup_or_shutdown) {
            //开机或关机
            if (isOffline) {
                ToastUtil.showByCross36Sp(getContext(), getString(R.string.mk1519_off_line_hide));
                return;
            }
            // After confirmation, posts command 254, then shows the power-off dialog. That dialog
            // is kept in a field so dismissPowerOffDialogFragment can close it later.
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_power_off), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                messageEventInfo.setSendCmd(254);
                byte[] volumeData = mSimpleEntity.sendVolumeData(0);
                messageEventInfo.setSendData(volumeData);
                EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
                mPowerOffDialogFragment = PowerOffDialogFragment.newInstance();
                mPowerOffDialogFragment.show(getChildFragmentManager(), "");
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), "");

        } else if (i == R.id.iv_child_lock) {
            if (isOffline) {
                ToastUtil.showByCross36Sp(getContext(), getString(R.string.mk1519_off_line_hide));
                return;
            }
            //锁屏或解锁屏
            boolean childLock = mSimpleEntity.isChildLock();
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(childLock ? R.string.public_common_dialog_child_lock_exit : R.string.public_common_dialog_child_lock_info), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                messageEventInfo.setSendCmd(255);
                byte[] volumeData = mSimpleEntity.sendVolumeData(childLock ? 0 : 1);
                messageEventInfo.setSendData(volumeData);
                EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
                mSimpleEntity.setChildLock(!childLock);
                ivChildLock.setImageResource(childLock ? R.drawable.effect_ic_child_unlock : R.drawable.effect_ic_child_lock);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), "");

        } else if (i == R.id.tv_eq_model_btn_01) {
            // EQ model buttons post the selection at once, unlike the power-on buttons.
            selectModelBtn(0, true);
        } else if (i == R.id.tv_eq_model_btn_02) {
            selectModelBtn(1, true);
        } else if (i == R.id.tv_eq_model_btn_03) {
            selectModelBtn(2, true);
        } else if (i == R.id.tv_eq_model_save) {
            saveBtn();
        }
    }

    /**
     * Called from outside this class; does nothing if the power-off dialog was never shown.
     */
    public void dismissPowerOffDialogFragment() {
        if (mPowerOffDialogFragment != null) {
            mPowerOffDialogFragment.dismiss();
        }
    }

    /**
     * After confirmation, posts the "message_all_save" request and shows a progress dialog. A
     * background thread hides it after 3000 ms, regardless of any reply.
     */
    private void saveBtn() {
        CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save), getString(R.string.public_confirm));
        dialog.setCommonHintListener(() -> {
            dialog.dismiss();
            EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("message_all_save");
            EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            //提示
            DialogProgressHelper.getInstance(getActivity()).showProgressDialog(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        DialogProgressHelper.getInstance(getActivity()).dismissProgressDialog();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Resets all seven tabs and hides every page-specific toolbar control, so a tab branch then
     * only has to show its own.
     */
    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
        tvMusicEqBtn.setVisibility(View.GONE);
        tvSpeakersInput.setVisibility(View.GONE);
        swSpeakersInput.setVisibility(View.GONE);
        tvWiredTubeEqBtn.setVisibility(View.GONE);
        tvWirelessTubeEqBtn.setVisibility(View.GONE);
        tvPowerOnSettingModelText.setVisibility(View.GONE);
        tvPowerOnSettingModelBtn01.setVisibility(View.GONE);
        tvPowerOnSettingModelBtn02.setVisibility(View.GONE);
        tvPowerOnSettingModelBtn03.setVisibility(View.GONE);
        tvPowerOnSettingSave.setVisibility(View.GONE);
        tvPowerOnSettingFactory.setVisibility(View.GONE);
        tvEqModel.setVisibility(View.GONE);
        tvEqModel01.setVisibility(View.GONE);
        tvEqModel02.setVisibility(View.GONE);
        tvEqModel03.setVisibility(View.GONE);
        tvEqModelSave.setVisibility(View.GONE);
    }

    /**
     * Tag 0 or 1 selects the first or second button; any other value selects the third. The tag is
     * stored unchanged, so for example 5 marks the third button but saves 5.
     */
    private void selectPowerOnBtn(int tag) {
        if (tag == 0) {
            tvPowerOnSettingModelBtn01.setSelected(true);
            tvPowerOnSettingModelBtn02.setSelected(false);
            tvPowerOnSettingModelBtn03.setSelected(false);
        } else if (tag == 1) {
            tvPowerOnSettingModelBtn01.setSelected(false);
            tvPowerOnSettingModelBtn02.setSelected(true);
            tvPowerOnSettingModelBtn03.setSelected(false);
        } else {
            tvPowerOnSettingModelBtn01.setSelected(false);
            tvPowerOnSettingModelBtn02.setSelected(false);
            tvPowerOnSettingModelBtn03.setSelected(true);
        }
        mBootParametersEntity.setBottomTagModel(tag);
    }

    /**
     * The null checks let refreshSimpleFragmentData call this after the views are unbound. A tag
     * outside 0 to 2 clears all three buttons. With isPostEvent, the tag is posted as the position
     * of a "message_all_bottom_tag_select" event.
     */
    private void selectModelBtn(int tag, boolean isPostEvent) {
        if (tvEqModel01 != null)
            tvEqModel01.setSelected(tag == 0);
        if (tvEqModel02 != null)
            tvEqModel02.setSelected(tag == 1);
        if (tvEqModel03 != null)
            tvEqModel03.setSelected(tag == 2);
        if (isPostEvent) {
            EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("message_all_bottom_tag_select");
            eventBusMessageEventInfo.setPosition(tag);
            EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
        }
    }
}
