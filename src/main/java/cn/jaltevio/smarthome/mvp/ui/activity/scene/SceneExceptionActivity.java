/*
 * Lets the user pick the reset behaviour of either a scene or a single device, and submits that
 * choice through ScenePresenter. The "map" intent extra selects the mode. With a device map, four
 * option rows write "resetState" into that map, and the confirm button sends it via deviceReset.
 * Without one, the scene's current setting is requested with getSceneReset and arrives through
 * showMessage. Scene settings are strings made of an option digit, a dash and a number of seconds;
 * options 2 and 3 take a timeout from a bottom-sheet hour/minute picker. The selected icon decides
 * which of overOneTime, overTwoTime or overThreeTime goes to setException.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SceneExceptionActivity extends BaseActivity<ScenePresenter> implements SceneContract.View {

    /**
     * ButterKnife fills these view fields from the layout returned by initView. The icons below
     * use setSelected as their checked state, which onClick and imgSetStatus both read and write.
     */
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Scene-mode option icons for the settings starting with 1-, 2- and 3-. The click handlers
     * keep one of them selected, and the confirm branch of onClick checks them in this order to
     * choose the string to send.
     */
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.img_select_roll_back)
    ImageView imgSelectRollBack;
    @BindView(R.id.img_select_continue)
    ImageView imgSelectContinue;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.rl_device_open)
    RelativeLayout rlDeviceOpen;
    @BindView(R.id.rl_device_close)
    RelativeLayout rlDeviceClose;
    @BindView(R.id.rl_device_roll_back)
    RelativeLayout rlDeviceRollBack;
    @BindView(R.id.ll_electric_roll_back)
    LinearLayout llElectricRollBack;
    @BindView(R.id.ll_scene_electric)
    LinearLayout llSceneElectric;
    @BindView(R.id.rl_device_electric_before)
    RelativeLayout rlDeviceElectricBefore;
    /**
     * Device-mode icons; imgSetStatus selects exactly one of them for each of the four known state
     * codes.
     */
    @BindView(R.id.img_device_roll_bank)
    ImageView imgDeviceRollBank;
    @BindView(R.id.img_device_close)
    ImageView imgDeviceClose;
    @BindView(R.id.img_device_open)
    ImageView imgDeviceOpen;
    @BindView(R.id.img_electric_before)
    ImageView imgElectricBefore;
    /**
     * Scene passed as the "sceneData" extra; only its id is used, kept in sceneId for both the
     * query and the save request.
     */
    private SceneBean mSceneBean;
    private HouseAllBean mHouseAllBean;
    private String sceneId;
    /**
     * Current scene setting string, delivered by showMessage or chosen on confirm; this is the
     * value sent as "sceneReset".
     */
    private String resetType;
    /**
     * Device state code mirrored by imgSetStatus; it is returned as the "resetState" extra when
     * showMessage receives "200-1".
     */
    private String resetStatus;
    private String deviceType;
    //设置超时时间
    private int hour;
    private int minuter;
    /**
     * Per-option setting strings. The 2 and 3 entries start at zero seconds and are replaced by
     * the loaded setting or the picker, so switching between options keeps each option's own
     * timeout.
     */
    private String overOneTime = "1-0";
    private String overTwoTime = "2-0";
    private String overThreeTime = "3-0";
    /**
     * Device settings. initData replaces this instance with the intent's "map" extra, and whether
     * that map is empty switches the whole screen between scene and device mode.
     */
    private Map<String, Object> deviceMap = new HashMap<>();
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Hour/minute wheel inside the bottom sheet. It is created in initBottomDialog, which initData
     * calls first so that setDatePickView can use it once the scene query answers.
     */
    private DatePickView datePickView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity handed to SceneModule and injects mPresenter,
        // which the rest of the class null-checks before each call.
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_exception;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initBottomDialog();
        // Shows the text cancel and confirm controls in place of the back arrow.
        toolbarTitleBlack.setText(R.string.smarthome_scene_choose_title);
        tvLeftsureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setVisibility(View.VISIBLE);
        ivLeftbackBlack.setVisibility(View.GONE);
        // Unchecked cast of the serializable extra. It replaces the field's initial HashMap and
        // leaves the field null when the extra is absent.
        deviceMap = (Map<String, Object>) getIntent().getSerializableExtra("map");
        if (Utils.isNullOrEmpty(deviceMap)) {//场景
            llElectricRollBack.setVisibility(View.GONE);
            llSceneElectric.setVisibility(View.VISIBLE);
            mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
            mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
            // Without a scene no query is made, so sceneId stays null and no option icon starts
            // out selected.
            if (!Utils.isNullOrEmpty(mSceneBean)) {
                sceneId = mSceneBean.getSceneId();
                if (mPresenter != null) {
                    //查询场景异常
                    mPresenter.getSceneReset(sceneId, this);
                }
            }
        } else {//设备
            llElectricRollBack.setVisibility(View.VISIBLE);
            llSceneElectric.setVisibility(View.GONE);
            String dominateCode = getIntent().getStringExtra("dominateCode");
            // When Utils.deviceElectric returns false, the power-off-memory row keeps whatever
            // visibility the layout gives it; otherwise only the "airSwitchController" code shows
            // it.
            if (Utils.deviceElectric(dominateCode)) {
                if ("airSwitchController".equals(dominateCode)) {
                    rlDeviceElectricBefore.setVisibility(View.VISIBLE);
                } else {
                    rlDeviceElectricBefore.setVisibility(View.GONE);
                }
            }
            // The device's current state; imgSetStatus shows a null or empty value as roll back.
            resetStatus = (String) deviceMap.get("resetState");
            Timber.d("deviceType---- %s%s", deviceType, resetStatus);
            imgSetStatus(resetStatus);
        }
        InitImmersionbar();
    }

    /**
     * 超时时间显示
     *
     * @param resetType
     * @param time
     */
    private void setDatePickView(String resetType, String time, String type) {

        // With no time or no dash, both wheels reset to 00 and the method returns without touching
        // the labels or the stored strings.
        if (TextUtils.isEmpty(time) || !time.contains("-")) {
            datePickView.setSelectedHourRepeat(0);
            datePickView.setSelectedMinuteRepeat(0);
            HourWheelView hourRepeatWv = datePickView.getHourRepeatWv();
            MinuterWheelView minuterRepeatWv = datePickView.getMinuterRepeatWv();
            hourRepeatWv.setIntegerNeedFormat("%02d");
            minuterRepeatWv.setIntegerNeedFormat("%02d");
            return;
        }
        // Example: "2-5400" gives overTime "5400", so miao is 5400, hour is 1 and minuter is 30,
        // shown as 1小时30分钟.
        String[] split = time.split("-");
        String overTime = split[1];
        int miao = 0;
        // A non-numeric part leaves miao at 0, so the label reads 立即 while hour and minuter keep
        // their previous values.
        try {
            miao = Integer.parseInt(overTime);
            hour = miao / 3600;
            minuter = (miao % 3600) / 60;
        } catch (Throwable throwable) {
        }

        String last;
        // Zero seconds is shown as 立即 rather than 0小时0分钟.
        if (miao == 0) {
            last = "立即";
        } else {
            last = hour + "小时" + minuter + "分钟";
        }
        // Calls from showMessage ("message") leave the wheels alone; the wheels are loaded when
        // the dialog opens with "condition".
        if (!"message".equals(type)) {
            datePickView.setSelectedHourRepeat(hour);
            datePickView.setSelectedMinuteRepeat(minuter);
            HourWheelView hourRepeatWv = datePickView.getHourRepeatWv();
            MinuterWheelView minuterRepeatWv = datePickView.getMinuterRepeatWv();
            hourRepeatWv.setIntegerNeedFormat("%02d");
            minuterRepeatWv.setIntegerNeedFormat("%02d");
        }
        // The parameter resetType shadows the field and only names the option. Labels update
        // except on "condition" calls, and the option's stored string is rebuilt from its digit
        // and the seconds text.
        if (resetType.contains("2-")) {
            if (!"condition".equals(type)) {
                tvAgain.setText("超时时间:" + last);
            }
            overTwoTime = "2".concat("-").concat(split[1]);
        } else if (resetType.contains("3-")) {
            if (!"condition".equals(type)) {
                tvCondition.setText("超时时间:" + last);
            }
            overThreeTime = "3".concat("-").concat(split[1]);
        }
    }

    /**
     * 顶部以及底部
     */
    private void InitImmersionbar() {
        // Places the toolbar below the status bar with a white navigation bar, then switches the
        // navigation bar to black on devices that have one.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages: "200-1" returns result code 10 with the current resetStatus, "200"
        // only closes the screen, and any other text is taken as the scene's loaded setting.
        if (!TextUtils.isEmpty(msg)) {
            if ("200-1".equals(msg)) {
                Intent intent = new Intent();
                intent.putExtra("resetState", resetStatus);
                setResult(10, intent);
                finish();
                return;
            }
            if ("200".equals(msg)) {
                finish();
                return;
            } else {
                resetType = msg;
            }

            // Only the matching icon is selected and the others are not cleared, which leaves
            // exactly one selected only if none were selected before. For 2- and 3-,
            // setDatePickView also fills the label and rewrites the stored string.
            if (resetType.equals("1-0") || TextUtils.isEmpty(resetType)) {
                imgSelect.setSelected(true);
                overOneTime = msg;
            } else if (resetType.contains("2-")) {
                imgSelectRollBack.setSelected(true);
                overTwoTime = msg;
                setDatePickView("2-", resetType, "message");
            } else if (resetType.contains("3-")) {
                imgSelectContinue.setSelected(true);
                overThreeTime = msg;
                setDatePickView("3-", resetType, "message");
            }
        }
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.img_select, R.id.img_select_roll_back,
            R.id.img_select_continue, R.id.tv_condition, R.id.tv_again, R.id.rl_device_open,
            R.id.rl_device_close, R.id.rl_device_roll_back,R.id.rl_device_electric_before})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black://取消
                finish();
                break;
            case R.id.rl_rightsure_black:
                // Device mode sends the whole map, including the resetState set by the option
                // rows.
                if (!Utils.isNullOrEmpty(deviceMap)) {
                    if (mPresenter != null) {
                        mPresenter.deviceReset(deviceMap, this);
                    }
                } else {
                    if (mPresenter != null) {
                        // Scene mode sends sceneId and the selected option's string, e.g. "2-5400"
                        // after that timeout was loaded or picked. With no icon selected,
                        // resetType keeps its last value.
                        Map<String, Object> mMap = new HashMap<>(3);
                        mMap.put("sceneId", sceneId);
                        if (imgSelect.isSelected()) {
                            resetType = overOneTime;
                        } else if (imgSelectRollBack.isSelected()) {
                            resetType = overTwoTime;
                        } else if (imgSelectContinue.isSelected()) {
                            resetType = overThreeTime;
                        }
                        mMap.put("sceneReset", resetType);
                        mPresenter.setException(mMap, this);
                    }
                }
                break;
            // These three cases keep exactly one scene option selected.
            case R.id.img_select:
                imgSelect.setSelected(true);
                imgSelectRollBack.setSelected(false);
                imgSelectContinue.setSelected(false);
                break;
            case R.id.img_select_roll_back:
                imgSelect.setSelected(false);
                imgSelectRollBack.setSelected(true);
                imgSelectContinue.setSelected(false);
                break;
            case R.id.img_select_continue:
                imgSelect.setSelected(false);
                imgSelectRollBack.setSelected(false);
                imgSelectContinue.setSelected(true);
                break;
            // The picker opens only for the option that is selected, and it starts from that
            // option's stored seconds. Calling setDatePickView with "condition" sets the wheels
            // without changing the label.
            case R.id.tv_condition:
                if (imgSelectContinue.isSelected()) {
                    setDatePickView("3-", overThreeTime, "condition");
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_again:
                if (imgSelectRollBack.isSelected()) {
                    setDatePickView("2-", overTwoTime, "condition");
                    mBottomSheetDialog.show();
                }
                break;
            // Each device row updates both its icon and the map's resetState, which is what
            // deviceReset later sends.
            case R.id.rl_device_open://开
                imgSetStatus("2");
                deviceMap.put("resetState", "2");
                break;
            case R.id.rl_device_close://关
                imgSetStatus("1");
                deviceMap.put("resetState", "1");
                break;
            case R.id.rl_device_roll_back://回滚
                imgSetStatus("4");
                deviceMap.put("resetState", "4");
                break;
            case R.id.rl_device_electric_before://断电记忆
                imgSetStatus("3");
                deviceMap.put("resetState", "3");
                break;
            default:
                break;

        }
    }

    /**
     * Also stores the code in the field so that a "200-1" reply can return it. A non-empty code
     * other than 1 to 4 leaves every icon unchanged.
     */
    private void imgSetStatus(String resetStatus) {
        this.resetStatus = resetStatus;
        if ("2".equals(resetStatus)) {//开
            imgDeviceOpen.setSelected(true);
            imgElectricBefore.setSelected(false);
            imgDeviceClose.setSelected(false);
            imgDeviceRollBank.setSelected(false);
        } else if ("1".equals(resetStatus)) {//关
            imgDeviceOpen.setSelected(false);
            imgDeviceClose.setSelected(true);
            imgElectricBefore.setSelected(false);
            imgDeviceRollBank.setSelected(false);
        } else if (TextUtils.isEmpty(resetStatus) || "4".equals(resetStatus)) {//回滚
            imgDeviceOpen.setSelected(false);
            imgDeviceClose.setSelected(false);
            imgDeviceRollBank.setSelected(true);
            imgElectricBefore.setSelected(false);
        } else if ("3".equals(resetStatus)) {//断电记忆
            imgDeviceOpen.setSelected(false);
            imgDeviceClose.setSelected(false);
            imgDeviceRollBank.setSelected(false);
            imgElectricBefore.setSelected(true);
        }
    }

    /**
     * 弹框初始化
     */
    private void initBottomDialog() {
        // Inflates the picker sheet once. Both its buttons go to onBottomClick, and the same
        // dialog serves both timed options.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.smarthome_bottom_exception, null);
        mBottomSheetDialog.setContentView(bottomSheetView);
        ((TextView) bottomSheetView.findViewById(R.id.tv_bottom_cancel)).setOnClickListener(this::onBottomClick);
        ((TextView) bottomSheetView.findViewById(R.id.tv_bottom_confirm)).setOnClickListener(this::onBottomClick);
        datePickView = (DatePickView) bottomSheetView.findViewById(R.id.date_pickview);
        datePickView.showFixRepeatItem();
        initDatePickView(datePickView);
    }

    /**
     * Styling only: cyclic curved wheels with three visible items, no divider, and fixed colours
     * for selected and normal text.
     */
    private void initDatePickView(DatePickView datePickView) {
        datePickView.setTextSize(30.0f, true);
        datePickView.setShowDivider(false);
        datePickView.setDividerType(0);
        datePickView.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        datePickView.setCyclic(true);
        datePickView.setVisibleItems(3);
        datePickView.setLineSpacing(30.0f, true);
        datePickView.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        datePickView.setCurvedArcDirection(1);
        datePickView.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickView.setCurved(true);
    }

    private void onBottomClick(View view) {
        if (view.getId() == R.id.tv_bottom_cancel) {
            mBottomSheetDialog.cancel();
        } else if (view.getId() == R.id.tv_bottom_confirm) {
            // Converts the picked time to seconds, e.g. 1 hour 30 minutes gives 5400, stored as
            // "3-5400" or "2-5400" for whichever option is selected. With neither selected, the
            // sheet just closes.
            hour = datePickView.getSelectedHourRepeat();
            minuter = datePickView.getSelectedMinuteRepeat();
            int miao = (hour * 3600) + (minuter * 60);

            String last = "超时时间:".concat("" + hour).concat("小时").concat("" + minuter).concat("分钟");
            if (imgSelectContinue.isSelected()) {
                tvCondition.setText(last);
                overThreeTime = "3".concat("-").concat("" + miao);
            } else if (imgSelectRollBack.isSelected()) {
                tvAgain.setText(last);
                overTwoTime = "2".concat("-").concat("" + miao);
            }

            mBottomSheetDialog.cancel();
        }
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * The remaining SceneContract.View callbacks are empty; this screen reacts only to showMessage
     * and the loading calls.
     */
    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> sceneBeans) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getSceneListByDomain(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOS) {

    }

    @Override
    public void getSceneById(SceneBean sceneBean) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> list) {

    }

    @Override
    public void calculationSize(CalculationBean bean) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeans) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> list) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> list) {

    }

    @Override
    public void searchChildScene(List<SceneBean> list) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

}
