package cn.jaltevio.mk1517.mvp.ui.activity;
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
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.CommonHintDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main tuning screen. A view pager holds the audio fragments, and one click handler drives the
 * tabs, the bottom panels and the device commands.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View
        , SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private GlobalEntity mGlobalEntity;
    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;
    private MicrophoneFragment2 microphoneFragment;
    private MusicFragment2 musicFragment;
    private CenterOutputFragment centerOutputFragment;
    private MainOutputFragment mainOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;
    private EffectorFragment effectorFragment;
    private PasswordVerifyDialog passwordVerifyDialog;
    private PowerOffDialogFragment powerOffDialogFragment;
    private SystemCommonDialog systemDialog;
    private LinearLayout flShare;
    private FrameLayout flShareBg;
    private FrameLayout pbShare;
    /**
     * While true, the clipboard handlers are skipped. Opening the cloud model screen clears it.
     */
    private boolean isClipboardState;
    /**
     * Set by choosing offline mode and never cleared in this class. It blocks the features that
     * need the device.
     */
    private boolean isOffLine = false;
    /**
     * Index of the last bottom panel 6 button that was sent, or -1 before any has been sent. It
     * suppresses repeat sends of the same choice.
     */
    private int mBottomBtnRepetitionClick = -1;
    @BindView(2849)
    View maskConnecting;
    @BindView(3413)
    NoSlipViewPager mViewPager;
    @BindView(2708)
    TextView textView01;
    @BindView(2709)
    TextView textView02;
    @BindView(2710)
    TextView textView03;
    @BindView(2711)
    TextView textView04;
    @BindView(2712)
    TextView textView05;
    @BindView(2713)
    TextView textView06;
    @BindView(2714)
    TextView textView07;
    @BindView(2751)
    ImageView ivFunctionDialog;
    @BindView(2715)
    TextView textView08;
    @BindView(2716)
    TextView textView09;
    @BindView(2717)
    TextView textView10;
    @BindView(2718)
    TextView textView11;
    @BindView(2719)
    TextView textView12;
    @BindView(2720)
    TextView textView13;
    @BindView(3162)
    TextView tvEqPass;
    @BindView(2747)
    ImageView ivChildLock;
    @BindView(2800)
    LinearLayout musicBottomLayout;
    @BindView(2802)
    ConstraintLayout bootParametersBottomLayout;
    @BindView(2803)
    LinearLayout effectAdjustBottomLayout;
    @BindView(2801)
    LinearLayout microphoneBottomLayout;
    @BindView(3255)
    TextView musicFun0;
    @BindView(3256)
    TextView musicFun1;
    @BindView(3257)
    TextView musicFun2;
    @BindView(3258)
    TextView musicFun3;
    @BindView(3259)
    TextView musicFun4;
    @BindView(3260)
    TextView musicFun5;
    @BindView(3214)
    TextView microphoneFun0;
    @BindView(3215)
    TextView microphoneFun1;
    @BindView(3216)
    TextView microphoneFun2;
    @BindView(3217)
    TextView microphoneFun3;
    @BindView(3218)
    TextView microphoneFun4;
    @BindView(3219)
    TextView microphoneFun5;
    @BindView(3400)
    View effectAdjustBottomEffectView;
    @BindView(3409)
    View effectAdjustBottomMirView;
    @BindView(3410)
    View effectAdjustBottomMusicView;
    @BindView(2696)
    View flMessageDialog;
    @BindView(2804)
    LinearLayout bottomLayout6;
    @BindView(2805)
    LinearLayout bottomLayout7;

    /**
     * One handler serves every listed view and dispatches on the view id below. A view missing
     * from this list never reaches the handler.
     */
    @OnClick({2708, 2709, 2710, 2711, 2712, 2713, 2714, 2751, 3155, 3162, 3250, 3066, 3205, 3341, 3102, 2849, 3340,
            3092, 3163, 3277, 3223, 3152, 2715, 2716, 2717, 2718, 2719, 2720, 3256, 3257, 3258, 3259, 3260, 3215, 3216,
            3217, 3218, 3219, 3255, 3214, 3136, 3137, 3138, 3139, 3140, 3410, 3409, 3400, 3149, 3070, 3071, 3072, 3074,
            3075, 3076, 3077, 2769, 3073, 3172, 2743, 2775, 2747})
    public void onClickViewForAction(View view) {
        // Clicks are ignored until the adapter exists, while the adapter's current position lies
        // outside mList, and while the current page's fragment is not visible. This keeps the
        // per-page switches below from reaching a fragment that is not on screen.
        if (fragmentAdapter == null) return;
        int currentPosition = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentPosition) return;
        if (!mList.get(currentPosition).isVisible()) return;
        int viewId = view.getId();
        // The connecting mask is in the click list only so that it swallows taps. Taps on it reach
        // nothing behind it.
        if (viewId == R.id.mask_connecting) {
            return;
        }
        // Tabs 01 to 07 select pages 0 to 7 in order. Only tabs 04 to 07 show the bottom buttons.
        // Bottom panel 6 is shown only for 01, 02 and 10, and bottom panel 7 only for 12. Every
        // other bottom panel is hidden for each tab.
        if (viewId == R.id.function_btn_01) {// 音乐
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
            hideBottomButton();
            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (viewId == R.id.function_btn_02) {//话筒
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
        } else if (viewId == R.id.function_btn_03) {//效果器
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
        } else if (viewId == R.id.function_btn_04) {//主输出
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
            showBottomButton();
            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (viewId == R.id.function_btn_05) {//中置输出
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
        } else if (viewId == R.id.function_btn_06) {//低音炮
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
        } else if (viewId == R.id.function_btn_07) {//后置输出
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
        } else if (viewId == R.id.function_btn_08) {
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
        } else if (viewId == R.id.function_btn_09) {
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
        } else if (viewId == R.id.function_btn_13) {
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
        } else if (viewId == R.id.function_btn_10) {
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
        } else if (viewId == R.id.function_btn_11) {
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
        } else if (viewId == R.id.function_btn_12) {
            mViewPager.setCurrentItem(7);
            cancelFunctionBtnSelected();
            textView12.setSelected(true);
            hideBottomButton();
            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.iv_function_dialog) {
            // The trigger icon is hidden before the current page opens its left dialog.
            ivFunctionDialog.setVisibility(View.GONE);
            // Positions 0 to 6 map to the music, microphone, effector, main, center, subwoofer and
            // rear fragments. Any other position, including page 7 opened by function_btn_12,
            // matches no case and calls nothing.
            switch (currentPosition) {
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
        } else if (viewId == R.id.tv_eq) {
            // The EQ clear state is refreshed first, and then the current page clears its EQ
            // points.
            isEqClearEnable();
            switch (currentPosition) {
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
        } else if (viewId == R.id.tv_eq_pass) {
            // The new state is the inverse of the pass button's current selection, so each tap
            // toggles it on the fragment of the current page.
            boolean state = !tvEqPass.isSelected();
            switch (currentPosition) {
                case 0:
                    musicFragment.eqPassMaskVisible(state, true);
                    break;
                case 1:
                    microphoneFragment.eqPassMaskVisible(state, true);
                    break;
                case 2:
                    effectorFragment.eqPassMaskVisible(state, true);
                    break;
                case 3:
                    mainOutputFragment.eqPassMaskVisible(state, true);
                    break;
                case 4:
                    centerOutputFragment.eqPassMaskVisible(state, true);
                    break;
                case 5:
                    subwooferFragment.eqPassMaskVisible(state, true);
                    break;
                case 6:
                    rearOutputFragment.eqPassMaskVisible(state, true);
                    break;
            }
        } else if (viewId == R.id.tv_model_loading) {
            restoringData();
        } else if (viewId == R.id.tv_automatic) {
            setAutomaticNoManual(true, true);
        } else if (viewId == R.id.tv_manual) {
            setAutomaticNoManual(false, true);
        } else if (viewId == R.id.tv_singing) {
            setDanceNoSing(false, true);
        } else if (viewId == R.id.tv_dance) {
            setDanceNoSing(true, true);
        } else if (viewId == R.id.auto_test) {
            AutomatedTestDialog.newInstance(getGlobalEntity()).show(getSupportFragmentManager(), "AutoTestActivity");
        } else if (viewId == R.id.iv_pear_setting) {
            // In offline mode the settings dialog is refused with a toast.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用设置功能");
                return;
            }
            systemDialog = SystemCommonDialog.newInstance(0);
            systemDialog.show(getSupportFragmentManager(), "SystemCommonDialog");
        } else if (viewId == R.id.bt_choose_bluetooth) {
            flMessageDialog.setVisibility(View.GONE);
            // Request code 10001 identifies the result of the system Bluetooth settings screen
            // when control comes back to this activity.
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 10001);
        } else if (viewId == R.id.bt_choose_offline) {
            //禁用网络模式
            isOffLine = true;
            flMessageDialog.setVisibility(View.GONE);
            // The mask is hidden 500 ms later, not at once. The field is checked again inside the
            // callback because the callback runs after a delay and the view may no longer be bound
            // by then.
            maskConnecting.postDelayed(() -> {
                if (maskConnecting != null) {
                    maskConnecting.setVisibility(View.GONE);
                }
            }, 500);
            // The clipboard is handled only while isClipboardState is false, so this step runs at
            // most once until that flag is cleared again.
            if (!isClipboardState) {
                handlerClipboard();
            }
        } else if (viewId == R.id.iv_close_dialog) {
            // The close icon and the close button both hide the message dialog and end the process
            // the same way.
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (viewId == R.id.bt_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (viewId == R.id.tv_share) {
            Timber.tag("OSS").e("1");
            // The fast double click check comes before any UI change, so a rapid second tap
            // neither toggles the panels nor starts a second fetch.
            if (CommonUtils.isFastDoubleClick()){
                return;
            }
            // The backdrop and progress are shown and the share panel is hidden before the device
            // config request starts.
            flShareBg.setVisibility(View.VISIBLE);
            pbShare.setVisibility(View.VISIBLE);
            flShare.setVisibility(View.GONE);
            getDeviceConfigInfo();
        } else if (viewId == R.id.tv_change_simple) {//切换调音
            changeToSimple();
        } else if (viewId == R.id.tv_music_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (viewId == R.id.tv_microphone_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(1);
        } else if (viewId == R.id.tv_effector_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(2);
        } else if (viewId == R.id.iv_set_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (viewId == R.id.tv_model_cloud) {
            // The flag is cleared before opening the cloud model screen, so the clipboard checks
            // guarded by it can run again afterwards.
            isClipboardState = false;
            startActivity(new Intent(MajorActivity.this, ModelCloudActivity.class)
                    .putExtra(GlobalEntity.class.toString(), this.mGlobalEntity));
        } else if (viewId == R.id.tv_music_fun_0) {
            // Exactly one of the six music buttons stays selected, and the index sent matches the
            // tapped button, from 0 to 5.
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, true);
        } else if (viewId == R.id.tv_music_fun_1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, true);
        } else if (viewId == R.id.tv_music_fun_2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, true);
        } else if (viewId == R.id.tv_music_fun_3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, true);
        } else if (viewId == R.id.tv_music_fun_4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, true);
        } else if (viewId == R.id.tv_music_fun_5) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, true);
        } else if (viewId == R.id.tv_microphone_fun_0) {
            // Exactly one of the six microphone buttons stays selected, and the index sent matches
            // the tapped button, from 0 to 5.
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, true);
        } else if (viewId == R.id.tv_microphone_fun_1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, true);
        } else if (viewId == R.id.tv_microphone_fun_2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, true);
        } else if (viewId == R.id.tv_microphone_fun_3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, true);
        } else if (viewId == R.id.tv_microphone_fun_4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, true);
        } else if (viewId == R.id.tv_microphone_fun_5) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_0) {
            // The effect buttons send their index, 0 to 4, and change no selection state here.
            clickSetEffectAndSend(0, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_1) {
            clickSetEffectAndSend(1, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_2) {
            clickSetEffectAndSend(2, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_3) {
            clickSetEffectAndSend(3, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_4) {
            clickSetEffectAndSend(4, true);
        } else if (viewId == R.id.view_music_bg) {
            // The tapped background view is the anchor. The index is 0 for music, 1 for microphone
            // and 2 for effect.
            initEffectPop(effectAdjustBottomMusicView, 0, 180, 520);
        } else if (viewId == R.id.view_mir_bg) {
            initEffectPop(effectAdjustBottomMirView, 1, 180, 520);
        } else if (viewId == R.id.view_effect_bg) {
            initEffectPop(effectAdjustBottomEffectView, 2, 180, 450);
        } else if (viewId == R.id.tv_effect_save) {
            bootParamsSave();
        } else if (viewId == R.id.tv_bottom_function6_btn0) {
            // mBottomBtnRepetitionClick holds the index last sent from bottom panel 6, so tapping
            // the same button twice sends nothing. It starts at -1, so the first tap on any of the
            // three always sends.
            if (mBottomBtnRepetitionClick != 0) {
                clickSetBottomFun6AndSend(0, true);
                mBottomBtnRepetitionClick = 0;
            }
        } else if (viewId == R.id.tv_bottom_function6_btn1) {
            if (mBottomBtnRepetitionClick != 1) {
                clickSetBottomFun6AndSend(1, true);
                mBottomBtnRepetitionClick = 1;
            }
        } else if (viewId == R.id.tv_bottom_function6_btn2) {
            if (mBottomBtnRepetitionClick != 2) {
                clickSetBottomFun6AndSend(2, true);
                mBottomBtnRepetitionClick = 2;
            }
        } else if (viewId == R.id.tv_bottom_function7_btn0) {
            clickBootParamsBottomTag(0);
        } else if (viewId == R.id.tv_bottom_function7_btn1) {
            clickBootParamsBottomTag(1);
        } else if (viewId == R.id.tv_bottom_function7_btn2) {
            clickBootParamsBottomTag(2);
        } else if (viewId == R.id.tv_bottom_function7_save) {
            // Saving boot parameters happens only from the confirm callback. Dismissing the dialog
            // saves nothing.
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save)
                    , getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                bootParamsSave();
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.tv_eq_pwd) {
            // With slide EQ already on, turning it off goes through password verification. Turning
            // it on happens at once, and both fragments are given their entities again.
            if (mGlobalEntity.getMajorEntity().isSlideEq()) {
                //当前状态为点击拖动
                passwordVerifyDialog = PasswordVerifyDialog.newInstance(true);
                passwordVerifyDialog.show(getSupportFragmentManager(), "MajorActivity");
            } else {
                mGlobalEntity.getMajorEntity().setSlideEq(true);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
            }
        } else if (viewId == R.id.iv_remote_control) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            startActivity(new Intent(MajorActivity.this, RemoteControlActivity.class));
        } else if (viewId == R.id.tv_bottom_function6_save) {
            // Same confirm and then save pattern as bottom panel 7, but it saves the bottom tag
            // settings.
            CommonHintDialog dialog1 = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save)
                    , getString(R.string.public_confirm));
            dialog1.setCommonHintListener(() -> {
                bottomTagSave();
                dialog1.dismiss();
            });
            dialog1.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.tv_get_share) {
            if (!isClipboardState) {
                handlerClipboard2();
            }
        } else if (viewId == R.id.iv_back) {
            closeProcess();
        } else if (viewId == R.id.iv_startup_or_shutdown) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            CommonHintDialog dialog2 = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_power_off)
                    , getString(R.string.public_confirm));
            dialog2.setCommonHintListener(() -> {
                // The power off command is sent before the power off dialog is shown, and only
                // after the user confirms.
                sendBytes((byte) -2, 0);
                powerOffDialogFragment = PowerOffDialogFragment.newInstance();
                powerOffDialogFragment.show(getSupportFragmentManager(), "");
                dialog2.dismiss();
            });
            dialog2.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.iv_child_lock) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            // childLock is read once, before the dialog opens, and the confirm callback works from
            // that value. Example: unlocked (false) sends 1, stores true and shows the lock icon.
            // Locked (true) sends 0, stores false and shows the unlock icon.
            boolean childLock = mGlobalEntity.getMajorEntity().isChildLock();
            CommonHintDialog dialog3 = CommonHintDialog.newInstance(getString(childLock
                            ? R.string.mk1519_common_dialog_child_lock_exit
                            : R.string.mk1519_common_dialog_child_lock_info)
                    , getString(R.string.public_confirm));
            dialog3.setCommonHintListener(() -> {
                sendBytes((byte) -1, !childLock ? 1 : 0);
                mGlobalEntity.getMajorEntity().setChildLock(!childLock);
                // The icon follows the new state, so it tests the old value inverted: a previously
                // locked device now shows the unlock drawable.
                ivChildLock.setImageResource(childLock
                        ? R.drawable.mk1517_ic_child_unlock
                        : R.drawable.mk1517_ic_child_lock);

                dialog3.dismiss();
            });
            dialog3.show(getSupportFragmentManager(), "");
        }
    }

}
