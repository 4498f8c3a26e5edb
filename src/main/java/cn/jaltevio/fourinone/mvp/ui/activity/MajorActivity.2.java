package cn.jaltevio.fourinone.mvp.ui.activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.fourinone.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen: a non-swipeable pager of channel fragments, a row of function tabs that pick the
 * page, and several bottom bars whose visibility depends on the selected tab.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    @BindView(2792)
    LinearLayout bottomLayout6;
    @BindView(2793)
    LinearLayout bottomLayout7;
    @BindView(2788)
    LinearLayout musicBottomLayout;
    @BindView(2789)
    LinearLayout microphoneBottomLayout;
    @BindView(2790)
    ConstraintLayout bootParametersBottomLayout;
    @BindView(2791)
    LinearLayout effectAdjustBottomLayout;
    @BindView(3398)
    View effectAdjustBottomMusicView;
    @BindView(3397)
    View effectAdjustBottomMirView;
    @BindView(3388)
    View effectAdjustBottomEffectView;

    @BindView(3243)
    TextView musicFun0;
    @BindView(3244)
    TextView musicFun1;
    @BindView(3245)
    TextView musicFun2;
    @BindView(3246)
    TextView musicFun3;
    @BindView(3247)
    TextView musicFun4;
    @BindView(3248)
    TextView musicFun5;
    @BindView(3202)
    TextView microphoneFun0;
    @BindView(3203)
    TextView microphoneFun1;
    @BindView(3204)
    TextView microphoneFun2;
    @BindView(3205)
    TextView microphoneFun3;
    @BindView(3206)
    TextView microphoneFun4;
    @BindView(3207)
    TextView microphoneFun5;

    @BindView(2741)
    ImageView ivFunctionDialog;//小窗口左上角出现的展开对话框图标

    @BindView(2699)
    TextView textView01;
    @BindView(2700)
    TextView textView02;
    @BindView(2701)
    TextView textView03;
    @BindView(2702)
    TextView textView04;
    @BindView(2703)
    TextView textView05;
    @BindView(2704)
    TextView textView06;
    @BindView(2705)
    TextView textView07;
    @BindView(2706)
    TextView textView08;
    @BindView(2707)
    TextView textView09;
    @BindView(2708)
    TextView textView10;
    @BindView(2709)
    TextView textView11;
    @BindView(2710)
    TextView textView12;
    @BindView(2711)
    TextView textView13;

    @BindView(2837)
    View maskConnecting;
    @BindView(2687)
    View flMessageDialog;

    @BindView(3150)
    TextView tvEqPass;

    @BindView(3401)
    NoSlipViewPager mViewPager;

    /**
     * Set only by the offline button in this class; once true it blocks system settings, the
     * volume dialogs and the remote control, each with a toast.
     */
    private boolean isOffLine = false;

    private AudioFragmentAdapter fragmentAdapter;
    private List<Fragment> mList;
    private GlobalEntity mGlobalEntity;

    private SystemCommonDialog systemDialog;
    private PasswordVerifyDialog passwordVerifyDialog;

    /**
     * Checked before either clipboard handler runs, so a set flag skips clipboard handling;
     * opening the model cloud clears it so the clipboard is read again afterwards.
     */
    private boolean isClipboardState;

    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private LinearLayout flShare;
    private FrameLayout flShareBg;
    private FrameLayout pbShare;
    //上次选中的底部按钮，避免重复发送
    private int mBottomBtnRepetitionClick = -1;

    @OnClick({2699, 2700, 2701, 2702, 2703, 2704, 2705, 2741, 3143, 3150, 3238, 3054, 3193, 3329, 3090, 2837, 3328,
            3080, 3151, 3265, 3211, 3140, 2706, 2707, 2708, 2709, 2710, 2711, 3244, 3245, 3246, 3247, 3248, 3203, 3204,
            3205, 3206, 3207, 3243, 3202, 3124, 3125, 3126, 3127, 3128, 3398, 3397, 3388, 3137, 3058, 3059, 3060, 3062,
            3063, 3064, 3065, 2758, 3061, 3160, 2734
    })
    public void onClickViewForAction(View v) {
        // Until the adapter exists, every listed click is dropped, including back and close.
        if (fragmentAdapter == null) return;
        int position = fragmentAdapter.getCurrentPosition();
        // Guards against the adapter reporting a page the fragment list does not hold, which would
        // make get() throw.
        if (mList.size() <= position) return;
        // Clicks are also dropped while the current page's fragment is not visible, so no branch
        // acts on a fragment that is detached or hidden.
        if (!mList.get(position).isVisible()) return;
        int id = v.getId();
        // This mask is listed in @OnClick only so that it consumes taps; the empty branch keeps
        // them from reaching views underneath while it is shown.
        if (id == R.id.mask_connecting) {//阻止点击
        } else if (id == R.id.function_btn_01) {
            // Every tab branch follows the same order: switch page, clear all tab selections,
            // select its own tab, set the bottom button, then leave at most one bottom layout
            // visible. Tabs 01 to 07 open pages 0 to 6. Tabs 08, 09, 13, 10, 11 and 12 open pages
            // 2 to 7 in that order.
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            // Pages 0 and 1 show bottomLayout6. Of the other tabs, only tab 10 shows it too.
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_04) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
            // Tabs 04 to 07 are the only ones that call showBottomButton; every other tab hides
            // it.
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_05) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView05.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_06) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView06.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_07) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView07.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_08) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView08.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_09) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView09.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_13) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView13.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_10) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView10.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_11) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView11.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_12) {
            mViewPager.setCurrentItem(7);
            cancelFunctionBtnSelected();
            textView12.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            // Tab 12 is the only tab that shows bottomLayout7.
            bottomLayout7.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_function_dialog) {//显示左边对话框
            // The icon is hidden first, and the current page's fragment then opens its own left
            // dialog.
            ivFunctionDialog.setVisibility(View.GONE);

            // Each case index must match the fragment's position in mList. A position with no
            // case, such as 7, only hides the icon.
            switch (position) {
                case 0:
                    musicFragment.leftDialog();
                    break;
                case 1:
                    microphoneFragment.leftDialog();
                    break;
                case 2:
                    effectorFragment.leftDialog();
                    break;
                case 3:
                    mainOutputFragment.leftDialog();
                    break;
                case 4:
                    centerOutputFragment.leftDialog();
                    break;
                case 5:
                    subwooferFragment.leftDialog();
                    break;
                case 6:
                    rearOutputFragment.leftDialog();
                    break;
            }
        } else if (id == R.id.tv_eq) {
            // Runs before the current page's points are cleared.
            isEqClearEnable();
            switch (position) {
                case 0:
                    musicFragment.clearEqPoints();
                    break;
                case 1:
                    microphoneFragment.clearEqPoints();
                    break;
                case 2:
                    effectorFragment.clearEqPoints();
                    break;
                case 3:
                    mainOutputFragment.clearEqPoints();
                    break;
                case 4:
                    centerOutputFragment.clearEqPoints();
                    break;
                case 5:
                    subwooferFragment.clearEqPoints();
                    break;
                case 6:
                    rearOutputFragment.clearEqPoints();
                    break;
            }
        } else if (id == R.id.tv_eq_pass) {
            // Passes the opposite of the label's current selected state, so each tap toggles the
            // pass mask on the current page.
            boolean show = !tvEqPass.isSelected();
            switch (position) {
                case 0:
                    musicFragment.eqPassMaskVisible(show, true);
                    break;
                case 1:
                    microphoneFragment.eqPassMaskVisible(show, true);
                    break;
                case 2:
                    effectorFragment.eqPassMaskVisible(show, true);
                    break;
                case 3:
                    mainOutputFragment.eqPassMaskVisible(show, true);
                    break;
                case 4:
                    centerOutputFragment.eqPassMaskVisible(show, true);
                    break;
                case 5:
                    subwooferFragment.eqPassMaskVisible(show, true);
                    break;
                case 6:
                    rearOutputFragment.eqPassMaskVisible(show, true);
                    break;
            }
        } else if (id == R.id.tv_model_loading) {
            restoringData();
        } else if (id == R.id.tv_automatic) {//自动
            setAutomaticNoManual(true, true);
        } else if (id == R.id.tv_manual) {//手动
            setAutomaticNoManual(false, true);
        } else if (id == R.id.tv_singing) {//唱歌
            setDanceNoSing(false, true);
        } else if (id == R.id.tv_dance) {//跳舞
            setDanceNoSing(true, true);
        } else if (id == R.id.auto_test) {//自动测试
            AutomatedTestDialog.newInstance(getGlobalEntity()).show(getSupportFragmentManager(), "AutoTestActivity");
        } else if (id == R.id.iv_pear_setting) {//系统设置
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用设置功能");
                return;
            }
            // Argument 0 is passed to newInstance each time, and the dialog field is replaced on
            // every tap.
            systemDialog = SystemCommonDialog.newInstance(0);
            systemDialog.show(getSupportFragmentManager(), "SystemCommonDialog");
        } else if (id == R.id.bt_choose_bluetooth) {
            flMessageDialog.setVisibility(View.GONE);
            // Request code 10001 marks this return from the system Bluetooth settings screen.
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 10001);
        } else if (id == R.id.bt_choose_offline) {
            // The flag is never cleared in this class, so offline restrictions last for the rest
            // of this activity's life.
            isOffLine = true;
            flMessageDialog.setVisibility(View.GONE);
            // The field is checked again because the views can be unbound before the 500 ms delay
            // ends.
            maskConnecting.postDelayed(() -> {
                if (maskConnecting != null) {
                    maskConnecting.setVisibility(View.GONE);
                }
            }, 500);
            if (!isClipboardState) {
                handlerClipboard();
            }
        } else if (id == R.id.iv_close_dialog) {//关闭弹出的消息框
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (id == R.id.bt_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (id == R.id.tv_share) {//分享
            // The log line runs before the double-click guard, so dropped fast taps are still
            // logged.
            Timber.tag("OSS").e("1");
            if (CommonUtils.isFastDoubleClick()) return;
            // The progress overlay is shown and the share panel hidden before the config request
            // starts, so the panel cannot be tapped again while a request is running.
            flShareBg.setVisibility(View.VISIBLE);
            pbShare.setVisibility(View.VISIBLE);
            flShare.setVisibility(View.GONE);
            getDeviceConfigInfo();
        } else if (id == R.id.tv_change_simple) {//切换为简单框
            changeToSimple();
        } else if (id == R.id.tv_music_volume) {//音乐音量对话框
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (id == R.id.tv_microphone_volume) {//麦克风音量对话框
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(1);
        } else if (id == R.id.tv_effector_volume) {//效果器音量对话框
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(2);
        } else if (id == R.id.iv_set_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            // Opens the same dialog index as the music volume button.
            showMajorDialog(0);
        } else if (id == R.id.tv_model_cloud) {//模型云端
            isClipboardState = false;
            // The extra key is GlobalEntity.class.toString(), the string "class " plus the fully
            // qualified name, so the receiving activity must build its key the same way.
            startActivity(new Intent(this, ModelCloudActivity.class).putExtra(GlobalEntity.class.toString(), mGlobalEntity));
        } else if (id == R.id.tv_music_fun_0) {
            // The six music buttons act as a radio group: exactly one is selected, then its index
            // 0 to 5 is applied and sent.
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, true);
        } else if (id == R.id.tv_music_fun_1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, true);
        } else if (id == R.id.tv_music_fun_2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, true);
        } else if (id == R.id.tv_music_fun_3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, true);
        } else if (id == R.id.tv_music_fun_4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, true);
        } else if (id == R.id.tv_music_fun_5) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, true);
        } else if (id == R.id.tv_microphone_fun_0) {
            // Same one-of-six pattern as the music buttons, for the microphone buttons.
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, true);
        } else if (id == R.id.tv_microphone_fun_1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, true);
        } else if (id == R.id.tv_microphone_fun_2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, true);
        } else if (id == R.id.tv_microphone_fun_3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, true);
        } else if (id == R.id.tv_microphone_fun_4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, true);
        } else if (id == R.id.tv_microphone_fun_5) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, true);
        } else if (id == R.id.tv_effect_adjust_fun_0) {
            // These effect buttons do not change any selected state here; only the index is passed
            // on.
            clickSetEffectAndSend(0, true);
        } else if (id == R.id.tv_effect_adjust_fun_1) {
            clickSetEffectAndSend(1, true);
        } else if (id == R.id.tv_effect_adjust_fun_2) {
            clickSetEffectAndSend(2, true);
        } else if (id == R.id.tv_effect_adjust_fun_3) {
            clickSetEffectAndSend(3, true);
        } else if (id == R.id.tv_effect_adjust_fun_4) {
            clickSetEffectAndSend(4, true);
        } else if (id == R.id.view_music_bg) {//音乐
            initEffectPop(effectAdjustBottomMusicView, 0, 180, 520);
        } else if (id == R.id.view_mir_bg) {//麦克风
            initEffectPop(effectAdjustBottomMirView, 1, 180, 520);
        } else if (id == R.id.view_effect_bg) {//效果器
            // The effector pop passes 450 as its last argument where music and microphone pass
            // 520.
            initEffectPop(effectAdjustBottomEffectView, 2, 180, 450);
        } else if (id == R.id.tv_effect_save) {
            bootParamsSave();
        } else if (id == R.id.tv_bottom_function6_btn0) {
            // Sends only when a different button is pressed. The value starts at -1, so the first
            // press of any of the three always sends. The value is not reset in this class, so
            // pressing the last button again does nothing until another one is pressed.
            if (mBottomBtnRepetitionClick != 0) {
                clickSetBottomFun6AndSend(0, true);
                mBottomBtnRepetitionClick = 0;
            }
        } else if (id == R.id.tv_bottom_function6_btn1) {
            if (mBottomBtnRepetitionClick != 1) {
                clickSetBottomFun6AndSend(1, true);
                mBottomBtnRepetitionClick = 1;
            }
        } else if (id == R.id.tv_bottom_function6_btn2) {
            if (mBottomBtnRepetitionClick != 2) {
                clickSetBottomFun6AndSend(2, true);
                mBottomBtnRepetitionClick = 2;
            }
        } else if (id == R.id.tv_bottom_function7_btn0) {
            // Unlike the bottomLayout6 buttons, these tags have no repeat guard, so every press is
            // passed on.
            clickBootParamsBottomTag(0);
        } else if (id == R.id.tv_bottom_function7_btn1) {
            clickBootParamsBottomTag(1);
        } else if (id == R.id.tv_bottom_function7_btn2) {
            clickBootParamsBottomTag(2);
        } else if (id == R.id.tv_bottom_function7_save) {
            bootParamsSave();
        } else if (id == R.id.tv_eq_pwd) {//显示 EQ密码
            // When slide EQ is already on, a tap asks for the password. Otherwise slide EQ is
            // switched on and the music and microphone entities are pushed back to their fragments
            // so they pick up the change.
            if (mGlobalEntity.getMajorEntity().isSlideEq()) {
                passwordVerifyDialog = PasswordVerifyDialog.newInstance(true);
                passwordVerifyDialog.show(getSupportFragmentManager(), "MajorActivity");
            } else {
                mGlobalEntity.getMajorEntity().setSlideEq(true);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
            }
        } else if (id == R.id.iv_remote_control) {//遥控器
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            startActivity(new Intent(this, RemoteControlActivity.class));
        } else if (id == R.id.tv_bottom_function6_save) {
            bottomTagSave();
        } else if (id == R.id.tv_get_share) {//获取配置
            // Does nothing while the clipboard flag is set.
            if (isClipboardState) return;
            handlerClipboard2();
        } else if (id == R.id.iv_back) {
            // Runs the same close step as both message-dialog close buttons, but without hiding
            // the message dialog.
            closeProcess();
        }
    }
}
