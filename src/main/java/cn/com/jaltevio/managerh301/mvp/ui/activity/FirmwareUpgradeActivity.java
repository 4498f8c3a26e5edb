/*
 * Shows the firmware state of one H101, H201 or H301 device and drives its upgrade; the kind and
 * id come from the Intent extras. On start it asks the presenter for upgrade info with type 0.
 * Each success callback stores the device type tag and codes, then calls initFirmwareUpgradeInfo,
 * which sets the version, status text and button. Pressing the button sends the upgrade command
 * with those stored values; once it succeeds, the page polls with type 1 every three seconds while
 * the reported status is 0 or 6, and onDestroy removes any pending poll.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeEb;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements the whole device view contract, but only the firmware info, send-command, loading,
 * message and permission methods do anything here; the other callbacks are empty. CustomAdapt lets
 * screen scaling use a 375 dp design width.
 */
public class FirmwareUpgradeActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    /**
     * Set by FirmwareUpgradeActivity_MembersInjector and handed back through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.sb_update)
    SeekBar sbUpdate;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;

    @BindView(R2.id.tv_update_person)
    TextView tvUpdatePerson;
    @BindView(R2.id.tv_update_content)
    TextView tvUpdateContent;

    @BindView(R2.id.tv_update_des)
    TextView tvUpdateDes;
    @BindView(R2.id.tv_update_tips)
    TextView tvUpdateTips;
    @BindView(R2.id.btn_update)
    Button btnUpdate;
    @BindView(R2.id.switch_auto)
    KiCustomGroupView switchAuto;
    @BindView(R2.id.dp_star_time)
    DatePickView dpStarTime;
    @BindView(R2.id.dp_end_time)
    DatePickView dpEndTime;
    @BindView(R2.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R2.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R2.id.view_bg_auto)
    View viewBgAuto;
    @BindView(R2.id.tv_auto_title)
    TextView tvAutoTitle;
    @BindView(R2.id.tv_auto_des)
    TextView tvAutoDes;
    @BindView(R2.id.view_bg_auto_in)
    View viewBgAutoIn;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    /**
     * Id passed in by the caller; it goes to whichever presenter query matches mCentralTag and
     * also to sendUpgradeCmd.
     */
    private String mId;
    private String mCentralTag;//网关、编码器、解码器的名称
    /**
     * mUserId comes from shared preferences, and the two codes are filled by the success
     * callbacks; the codes stay null until the first info response arrives.
     */
    private String mUserId, mCentralCode, mDeviceCode;
    /**
     * Holds 0 until a success callback copies the device type tag from the response.
     */
    private int mDeviceTypeTag;
    public static final String CENTRAL_ID_TAG = "CENTRAL_ID_TAG";       //获取Central_id
    public static final String CENTRAL_TAG = "CENTRAL_TAG";             //判断网关、编码器、解码器的name
    public static final String H101 = "H101";                           //网关
    public static final String H201 = "H201";                           //编码器
    public static final String H301 = "H301";                           //解码器
    /**
     * The presenter returns this value as the callback's number, so initFirmwareUpgradeInfo can
     * tell a first load (0) from a polling response (1).
     */
    private final int INFO_NUM = 0;                                     //升级信息接口
    private final int INFO_NUM_1 = 1;                                   //轮询 升级中获取本库版本对比接口
    /**
     * These values are compared with upgradeTagNum only on the type 0 path; the silence values
     * below are used only on the polling path.
     */
    private final int UPGRADE_TAG_NUM_0 = 0;                            //网关、编码器、解码器 不需要升级
    private final int UPGRADE_TAG_NUM_1 = 1;                            //网关、编码器、解码器 离线
    private final int UPGRADE_TAG_NUM_3 = 3;                            //网关、编码器、解码器 已是最新版本
    private final int UPGRADE_TAG_NUM_4 = 4;                            //网关、编码器、解码器 可以升级
    private final int SILENCE_UPGRADE_TAG_0 = 0;                        //静默升级 正常
    private final int SILENCE_UPGRADE_TAG_1 = 1;                        //静默升级 升级完成
    private final int SILENCE_UPGRADE_TAG_2 = 2;                        //静默升级 离线
    private final int SILENCE_UPGRADE_TAG_3 = 3;                        //静默升级 没有升级文件
    private final int SILENCE_UPGRADE_TAG_4 = 4;                        //静默升级 升级数据有异常
    private final int SILENCE_UPGRADE_TAG_5 = 5;                        //静默升级 超时
    private final int SILENCE_UPGRADE_TAG_6 = 6;                        //静默升级 开始升级
    /**
     * Progress percent shown while upgrading: reset to 0 on each button press and raised by one on
     * each polling response with status 0 or 6, stopping at 99.
     */
    private int mProValue = 0;
    /**
     * Replaced by a new Handler on every polling round, so only the latest one is kept for
     * onDestroy to clear.
     */
    private Handler mHandler;
    /**
     * Delay in milliseconds between one polling response and the next query.
     */
    private final int DELAY_TIME = 3000;

    /**
     * @description 跳转固件升级(传ID)
     */
    public static void jumpFirmwareUpgradeActivity(Context context, String id, String centralTag) {
        // A rapid repeated tap only shows a toast, and no activity is started.
        if (CommonUtils.isFastDoubleClick()) {
            ToastUtil.shortToast(context, context.getString(R.string.managerh301_no_a_quick_click));
            return;
        }
        Timber.d("固件升级 id: %s , tag: %s", id, centralTag);
        // initViews reads both extras back; the tag decides which presenter query runs.
        Intent intent = new Intent(context, FirmwareUpgradeActivity.class);
        intent.putExtra(CENTRAL_ID_TAG, id);
        intent.putExtra(CENTRAL_TAG, centralTag);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the device component around this view and injects mPresenter and mRxPermissions.
        DaggerDeviceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id for this page, whose views are bound by the @BindView fields.
        return R.layout.managerh301_activity_firmware_upgrade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Treats the toolbar as the title bar, with a white status bar and dark status bar text.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        initViews();
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.managerh301_firmware_upgrade_title));
        Intent intent = getIntent();
        // With no Intent the page shows only its title and sends no request.
        if (intent == null) {
            return;
        }
        mId = intent.getStringExtra(CENTRAL_ID_TAG);
        mCentralTag = intent.getStringExtra(CENTRAL_TAG);
        // The user id defaults to an empty string when none is stored, and that value is sent with
        // the upgrade command.
        mUserId = SpUtils.getString("userId", "");
        switchAuto.setChecked(false, false);
        // Both pickers get the same wheel styling; they stay hidden until the auto switch is
        // turned on.
        initDatePickView(dpStarTime);
        initDatePickView(dpEndTime);
        // Only the three known tags start a request; any other tag leaves the page without data.
        if (null != mPresenter) {
            if (TextUtils.equals(H101, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH101ByCentralId(mId, INFO_NUM);
            } else if (TextUtils.equals(H201, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH201BySecondId(mId, INFO_NUM);
            } else if (TextUtils.equals(H301, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH301ByDeviceThreeId(mId, INFO_NUM);
            }
        }
        // Resetting mProValue first makes the progress bar of a new attempt start at 0 rather than
        // where the last attempt stopped.
        btnUpdate.setOnClickListener(v -> {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.shortToast(this, getString(R.string.managerh301_no_a_quick_click));
            } else {
                if (null != mPresenter) {
                    mProValue = 0;
                    // Uses the type tag and codes from the last info response; on success the
                    // presenter calls onSuccessSendUpgradeCmd, which starts polling.
                    mPresenter.sendUpgradeCmd(mDeviceTypeTag, mDeviceCode, mUserId, mCentralCode, mCentralTag, mId);
                }
            }
        });
        // The auto switch only shows or hides the start and end time rows; onDealTimeout does
        // nothing.
        switchAuto.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
            @Override
            public void onDealTimeout() {
            }

            @Override
            public void onCustomCheckedChanged(CompoundButton view, boolean isSwitch, boolean isCollectionBtn) {
                if (isSwitch) {
                    tvStartTimeTitle.setVisibility(View.VISIBLE);
                    dpStarTime.setVisibility(View.VISIBLE);
                    tvEndTimeTitle.setVisibility(View.VISIBLE);
                    dpEndTime.setVisibility(View.VISIBLE);
                } else {
                    tvStartTimeTitle.setVisibility(View.GONE);
                    dpStarTime.setVisibility(View.GONE);
                    tvEndTimeTitle.setVisibility(View.GONE);
                    dpEndTime.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean bean, int number) {
        // A null response leaves the stored codes and the current display unchanged.
        if (null == bean) {
            return;
        }
        mDeviceTypeTag = bean.getDeviceTypeTag();
        // For H101 the central code is stored as both the central and the device code, because
        // this bean is read for no separate device code.
        mCentralCode = mDeviceCode = bean.getCentralCode();
        initFirmwareUpgradeInfo(number, bean.getCurrentVersionNum(), bean.getUpgradeTagNum(), bean.getSilenceUpgradeTag());
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int number) {
        if (null == bean) {
            return;
        }
        mDeviceTypeTag = bean.getDeviceTypeTag();
        // H201 and H301 responses carry separate device and central codes, so each is stored on
        // its own.
        mDeviceCode = bean.getDeviceCode();
        mCentralCode = bean.getCentralCode();
        initFirmwareUpgradeInfo(number, bean.getCurrentVersionNum(), bean.getUpgradeTagNum(), bean.getSilenceUpgradeTag());
    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int number) {
        if (null == bean) {
            return;
        }

        mDeviceTypeTag = bean.getDeviceTypeTag();
        mDeviceCode = bean.getDeviceCode();
        mCentralCode = bean.getCentralCode();
        initFirmwareUpgradeInfo(number, bean.getCurrentVersionNum(), bean.getUpgradeTagNum(), bean.getSilenceUpgradeTag());
    }

    @Override
    public void onSuccessSendUpgradeCmd() {
        // Sends the first polling query right away with INFO_NUM_1; the later queries are
        // scheduled by the Handler in initFirmwareUpgradeInfo.
        if (null != mPresenter) {
            if (TextUtils.equals(H101, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH101ByCentralId(mId, INFO_NUM_1);
            } else if (TextUtils.equals(H201, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH201BySecondId(mId, INFO_NUM_1);
            } else if (TextUtils.equals(H301, mCentralTag)) {
                mPresenter.getFirmwareUpgradeH301ByDeviceThreeId(mId, INFO_NUM_1);
            }
        }
    }

    /*
     * 固件升级 信息刷新
     * type: 0升级信息，1轮询信息
     * silenceUpgradeTag:静默升级状态码
     */
    private void initFirmwareUpgradeInfo(int type, int currentVersionNum, int upgradeTagNum, int silenceUpgradeTag) {
        // On the type 0 path the info views are shown and the progress views hidden; the status
        // text starts grey and turns red for the offline, no-upgrade and unknown cases.
        if (type == INFO_NUM) {
            isInfoView(true);
            isUpdateView(false);
            tvUpdateContent.setTextColor(getResources().getColor(R.color.public_color_575757));
            tvVersion.setText(String.format(getString(R.string.managerh301_firmware_upgrade_version_name), currentVersionNum));
            // Upgrade tag 3 hides the button, 4 shows it enabled, 1 shows it disabled and grey, 0
            // hides it, and any other value (for example 2) shows the failure text with an enabled
            // button so the user can retry.
            if (UPGRADE_TAG_NUM_3 == upgradeTagNum) {
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_2));
                isUpdateBtnView(false);
            } else if (UPGRADE_TAG_NUM_4 == upgradeTagNum) {
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_1));
                isUpdateBtnView(true, true);
            } else if (UPGRADE_TAG_NUM_1 == upgradeTagNum) {       //设备离线
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_off_line));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, false);
            } else if (UPGRADE_TAG_NUM_0 == upgradeTagNum) {      //不需要升级
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(false);
                if (TextUtils.equals(H101, mCentralTag)) {
                    tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_h101));
                } else if (TextUtils.equals(H201, mCentralTag)) {
                    tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_h201));
                } else if (TextUtils.equals(H301, mCentralTag)) {
                    tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_h301));
                } else {
                    tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_h301));
                }
            } else {
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_failure));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, true);
            }
        } else {

            // Each polling response first returns to the info layout, and only statuses 0 and 6
            // switch to the progress layout.
            Timber.d("固件升级 服务端返回 silenceUpgradeTag:%d", silenceUpgradeTag);
            isInfoView(true);
            isUpdateView(false);
            // Statuses 0 and 6 mean the upgrade is still running. For example, if mProValue is 41
            // it becomes 42 and the label reads "42%"; at 99 it stays 99, so the bar never shows
            // 100 while polling.
            if (SILENCE_UPGRADE_TAG_0 == silenceUpgradeTag || SILENCE_UPGRADE_TAG_6 == silenceUpgradeTag) {        //正常
                isInfoView(false);
                isUpdateView(true);
                isUpdateBtnView(false);
                if (mProValue >= 99) {
                    mProValue = 99;
                } else {
                    mProValue++;
                }
                sbUpdate.setProgress(mProValue);
                tvUpdatePerson.setText(String.valueOf(mProValue).concat("%"));
                // Schedules the next type 1 query after DELAY_TIME. Its response comes back
                // through a success callback into this method, so the loop keeps going until a
                // status other than 0 or 6 arrives or the page is destroyed.
                mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mPresenter) {
                            if (TextUtils.equals(H101, mCentralTag)) {
                                mPresenter.getFirmwareUpgradeH101ByCentralId(mId, INFO_NUM_1);
                            } else if (TextUtils.equals(H201, mCentralTag)) {
                                mPresenter.getFirmwareUpgradeH201BySecondId(mId, INFO_NUM_1);
                            } else if (TextUtils.equals(H301, mCentralTag)) {
                                mPresenter.getFirmwareUpgradeH301ByDeviceThreeId(mId, INFO_NUM_1);
                            }
                        }
                    }
                }, DELAY_TIME);
            } else if (SILENCE_UPGRADE_TAG_1 == silenceUpgradeTag) {                                    //升级完成
                // On completion the version label shows the new version number and the button is
                // hidden.
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_fished));
                tvUpdateContent.setTextColor(getResources().getColor(R.color.public_color_575757));
                tvVersion.setText(String.format(getString(R.string.managerh301_firmware_upgrade_version_name), currentVersionNum));
                isUpdateBtnView(false);
                // Posts the result under the "FIRMWARE_UPGRADE" tag so subscribers elsewhere can
                // react to the new version.
                FirmwareUpgradeEb firmwareUpgradeEb = new FirmwareUpgradeEb();
                firmwareUpgradeEb.setResultCode(firmwareUpgradeEb.getRESULT_VERSION());
                EventBus.getDefault().post(firmwareUpgradeEb, "FIRMWARE_UPGRADE");
            } else if (SILENCE_UPGRADE_TAG_2 == silenceUpgradeTag) {//离线
                // Offline during polling shows the button disabled, the same way the type 0
                // offline case does.
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_off_line));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, false);
            } else if (SILENCE_UPGRADE_TAG_3 == silenceUpgradeTag) { //没有文件
                // No file, bad data and timeout all leave the button enabled, so the user can send
                // the command again.
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_no_file));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, true);
            } else if (SILENCE_UPGRADE_TAG_4 == silenceUpgradeTag) { //升级数据有异常
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_data_error));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, true);
            } else if (SILENCE_UPGRADE_TAG_5 == silenceUpgradeTag) {       //超时
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_timeout));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, true);
            } else {
                // Any status code not handled above is shown as a failure with a retry button.
                tvUpdateContent.setText(getString(R.string.managerh301_firmware_upgrade_hint_failure));
                tvUpdateContent.setTextColor(Color.RED);
                isUpdateBtnView(true, true);
            }
        }
    }


    /**
     * datePickView属性的初始化和赋值
     */
    private void initDatePickView(DatePickView datePickView) {
        // 18 is passed as the wheel text size; the second argument is passed through to
        // DatePickView unchanged.
        float textSize = 18;
        datePickView.setTextSize(textSize, true);
        //隐藏分割线
        datePickView.setShowDivider(false);
        datePickView.setDividerType(0);
        //设置分割线颜色
        datePickView.setDividerColor(ContextCompat.getColor(this, cn.jaltevio.smarthome.R.color.public_color_F4F4F4));
        //设置循环滚动
        datePickView.setCyclic(true);
        //设置显示可见的条目数
        datePickView.setVisibleItems(3);
        //设置条目间距
        float lineSpacingMultiplier = 30;
        datePickView.setLineSpacing(lineSpacingMultiplier, true);
        //设置选中条目的文本的颜色
        datePickView.setSelectedItemTextColor(ContextCompat.getColor(this, cn.jaltevio.smarthome.R.color.public_color_575757));
        //设置弯曲方向
        datePickView.setCurvedArcDirection(1);
        //设置未选中条目的文本的颜色
        datePickView.setNormalItemTextColor(ContextCompat.getColor(this, cn.jaltevio.smarthome.R.color.public_color_98a0a9));
        //设置是否支持弯曲效果
        datePickView.setCurved(true);
        //设置小时范围
        datePickView.setHourZuHeRange(0, 11);

    }


    /**
     * Shows or hides the version, status text and icon together; callers pair it with
     * isUpdateView, and the polling path may call both twice, with the last call winning.
     */
    private void isInfoView(boolean isInfo) {
        if (isInfo) {
            tvVersion.setVisibility(View.VISIBLE);
            tvUpdateContent.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            tvVersion.setVisibility(View.GONE);
            tvUpdateContent.setVisibility(View.GONE);
            ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the progress label, bar, description and tips as one group.
     */
    private void isUpdateView(boolean isUpdate) {
        if (isUpdate) {
            tvUpdatePerson.setVisibility(View.VISIBLE);
            sbUpdate.setVisibility(View.VISIBLE);
            tvUpdateDes.setVisibility(View.VISIBLE);
            tvUpdateTips.setVisibility(View.VISIBLE);
        } else {
            tvUpdatePerson.setVisibility(View.GONE);
            sbUpdate.setVisibility(View.GONE);
            tvUpdateDes.setVisibility(View.GONE);
            tvUpdateTips.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only visibility and keeps the enabled state and background set by the last call to
     * the two-argument overload.
     */
    private void isUpdateBtnView(boolean isUpdate) {
        if (isUpdate) {
            btnUpdate.setVisibility(View.VISIBLE);
        } else {
            btnUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the button visible; the flag chooses enabled with the blue background or
     * disabled with the grey one.
     */
    private void isUpdateBtnView(boolean isUpdate, boolean isEnabledForSure) {
        btnUpdate.setEnabled(isEnabledForSure);
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setBackgroundResource(isEnabledForSure ? R.drawable.smarthome_shape_round_5dp_3193ff : R.drawable.managerh301_setting_gray_btn_bg);
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp used for scaling; because isBaseOnWidth returns true, it is compared
        // against the screen width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @OnClick({R2.id.iv_back})
    public void onClickTitleViews(View view) {
        // Only the back icon is bound, and tapping it closes the page.
        if (view.getId() == R.id.iv_back) {
            this.finish();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        // Both calls go through the helper instance returned for this context, so hideLoading
        // dismisses the dialog that showLoading opened.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks from the last Handler drops a poll that is still pending, so no query
        // is sent after the page is gone.
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * The contract methods from here on are not used by this page and are left empty.
     */
    @Override
    public void refreshPage() {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> dataList) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> dataList) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity device) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity device) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> allDevice) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> allDevice) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> entities) {

    }

    @Override
    public void setH101Backup(String id, String backupId) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean backupBean) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> infoBeans, int nextColumn, int nextLayer) {

    }

    @Override
    public void updateH501Code(boolean isSuccess) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> model) {

    }

    /**
     * Byte payload callbacks from the contract do nothing on this page.
     */
    @Override
    public void sendAsynchronousData(byte[] bytes) {

    }

    @Override
    public void sendThrottleData(byte[] body) {

    }

    @Override
    public void dataSendComplete() {

    }

    /**
     * Left empty, so the page does not close when this is called.
     */
    @Override
    public void finishPage(String msg) {
    }


}
