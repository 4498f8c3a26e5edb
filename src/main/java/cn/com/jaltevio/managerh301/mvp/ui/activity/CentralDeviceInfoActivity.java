/*
 * Shows and manages one H101 central controller. The entity passed in the "centralInfo" extra
 * supplies the central ID, which the presenter uses on every resume to fetch details. Replies come
 * back as strings through showMessage. Status codes there set backup flags, and any other reply is
 * parsed as JSON to fill the views and the code, ID and IP fields. A scanned "code@version@ip" QR
 * code is confirmed in a dialog and then bound to the saved house. Delete, rename, firmware
 * upgrade and replace all start from the loaded data, and event-bus callbacks react to replace and
 * upgrade results.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.ManagerEvents;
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
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ChangeNameDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class CentralDeviceInfoActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.cv_firmware_update)
    CardView cvFirmwareUpdate;
    @BindView(R2.id.iv_property)
    ImageView ivProperty;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_firmware_update)
    TextView tvFirmwareUpdate;
    @BindView(R2.id.tv_ip)
    TextView tvIp;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    @Inject
    RxPermissions mRxPermissions;
    /**
     * Injected, but replaced by the parsed entity each time showMessage receives a JSON reply.
     */
    @Inject
    CentralDeviceInfoEntity mDeviceInfoEntity;
    private ChangeNameDialogFragment mChangeNameDialogFragment;
    private String mDeviceName;
    /**
     * centralCode, centralId and centralIp stay null until a reply parses, and
     * jumpH101ReplaceSketchActivity passes them on.
     */
    private String centralCode;
    /**
     * Scanned QR fields: index 0 is the code, 1 the version and 2 the IP. onActivityResult sets it
     * before centralIsBinding, and settingCentral reads it later.
     */
    private String[] mStrings;
    private String centralId;
    private String centralIp;
    /**
     * Set by showMessage: "200-1" sets the flag true and "210" sets it false.
     */
    private String backUpContent;
    private boolean backUpStatus;
    /**
     * Taken from the launching intent. Its central ID drives detail loading, delete, rename and
     * upgrade; it is null if the extra is absent.
     */
    private CentralDeviceInfoEntity mCentralEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_central_device_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.public_white).navigationBarColor(R.color.public_black).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).init();
        Intent intent = getIntent();
        if (null != intent) {
            // Stays null when the extra is missing. Every later use of it either checks for null
            // or is reached only through a null check.
            mCentralEntity = (CentralDeviceInfoEntity) intent.getSerializableExtra("centralInfo");
        }
        // The scan icon stays visible and delete stays disabled until showMessage parses a reply
        // holding a code or an ID.
        ivProperty.setVisibility(View.VISIBLE);
        tvDelete.setEnabled(false);
        // The firmware card's visibility follows Utils.replaceUpdate() and is decided once, at
        // setup.
        if (Utils.replaceUpdate()) {
            cvFirmwareUpdate.setVisibility(View.VISIBLE);
        }else {
            cvFirmwareUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the rename, upgrade or replace screens shows
        // fresh data. The reply arrives in showMessage.
        if (mPresenter!=null && mCentralEntity!=null){
            if (!TextUtils.isEmpty(mCentralEntity.getCentralId())) mPresenter.getH101Detail(mCentralEntity.getCentralId(), this);
        }
    }

    /**
     * The back icon closes the screen. The property icon opens the ZXing scanner, whose result
     * comes back through onActivityResult.
     */
    public void onClickTitleViews(View view){
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_property) {
            // Drops rapid repeat taps with a toast, so the scanner cannot be launched twice.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }

            // Uses camera 0, accepts all barcode formats, and turns off the beep and the saved
            // barcode image.
            new IntentIntegrator(this)
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setPrompt(getString(R.string.managerh301_h101_name))
                    .setCameraId(0)
                    .setOrientationLocked(false)
                    .setBeepEnabled(false)
                    .setBarcodeImageEnabled(false)
                    .initiateScan(); // `this` is the current Activity
        }
    }

    /**
     * 中控更换成功回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "H101_REPLACE")
    public void onEventMainThread(@Nullable ManagerEvents eb) {
        // A null event is ignored, so no dialog is shown.
        if (null == eb) {
            return;
        }
        DialogTrue dt = new DialogTrue(this);
        dt.getContentView().setText(R.string.public_manager_h101_replace_sus);
        dt.getmTvSure().setOnClickListener(view -> dt.dismiss());
        dt.show();
    }

    public void onClickViews(View view) {
        if (view.getId() ==R.id.tv_delete){
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // Removal happens only after the user confirms in the dialog that deleteConfig opens.
            deleteConfig();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when the request did not come from the scanner; that case is handed to
        // super instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            // A cancelled scan gives null contents, and text without "@" is ignored without any
            // message.
            if (contents != null && contents.contains("@")) {
                Timber.d("contents---%s", contents);
                String[] ss = contents.trim().split("@");
                if (ss.length < 3) {
                    ToastUtil.longToast(this, "请确认扫描的二维码设备为中控设备");
                    return;
                }

                Timber.e("centralCode---%s，centralVersion---%s，centralIp---%s", ss[0], ss[1], ss[2]);
                mStrings =  new String[3];
                mStrings =  ss;
                centralIsBinding();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 删除配置
     */
    private void deleteConfig() {
        // Deletion needs a non-empty central ID; without one, nothing happens.
        if (mCentralEntity == null) {
            return;
        }
        String chipId =mCentralEntity.getCentralId();
        if (chipId==null||chipId.isEmpty()){
            return;
        }
        // chipId is captured here, so confirming deletes the ID that was read when the dialog
        // opened.
        final ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("该操作会删除当前H101及其子设备信息(如H201,H301等),是否继续该操作？");
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                if (mPresenter!=null){
                    mPresenter.deleteCentralDeviceInfo(chipId);
                }
                fragment.dismiss();
            }

            @Override
            public void cancel() {
                fragment.dismiss();
            }
        });
        fragment.show(getSupportFragmentManager(), "DeleteResultChooseDialogFragment");
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void showLoading() {
    }

    /**
     * showLoading is empty, so this only closes a progress dialog shown elsewhere through the
     * shared helper.
     */
    @Override
    public void hideLoading() {
        //隐藏进度弹窗
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * The presenter's reply channel. Known status codes set backup state, "510" is ignored, and
     * anything else is treated as a JSON entity.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Timber.d("message------------%s",message);

        if (TextUtils.isEmpty(message)) return;
        if ("200-1".equals(message)) {
            backUpStatus = true;
            backUpContent = "testbench";
        } else if ("210".equals(message)) {
            backUpStatus = false;
            backUpContent = "testbench";
        } else if ("510".equals(message)){
        }else {
            // This default title is kept when the parse yields null or there is no house name.
            String title ="H101中控信息";
            try {
                // A message that is not valid JSON for the entity throws, and the catch below
                // shows the raw text as a toast instead.
                mDeviceInfoEntity = MyJson.gson.fromJson(message, CentralDeviceInfoEntity.class);
                Timber.d("mDeviceInfoEntity----%s",mDeviceInfoEntity);
                if (null!=mDeviceInfoEntity){
                    centralCode = mDeviceInfoEntity.getCentralCode();
                    centralId = mDeviceInfoEntity.getCentralId();
                    centralIp = mDeviceInfoEntity.getCentralIp();
                    String houseName = mDeviceInfoEntity.getHouseName();
                    // The house name is prefixed to the fixed suffix, so for a house named "Home"
                    // the title is "Home" followed by the suffix.
                    if (null!=houseName) title = houseName.concat("H101中控信息");
                    // Filling tvId also unlocks the firmware update and replace actions, which
                    // refuse to run while it is empty.
                    if (null!=centralCode) {
                        tvId.setText(centralCode);
                        ivProperty.setVisibility(View.GONE);
                    }
                    if (null!=centralId) {
                        tvDelete.setEnabled(true);
                    }
                    // The same version number fills both views; for example 12 shows as "12".
                    int centralVersion=mDeviceInfoEntity.getCurrentVersionNum();
                    tvVersion.setText(centralVersion+"");
                    tvFirmwareUpdate.setText(centralVersion+"");
                    String centralIp = mDeviceInfoEntity.getCentralIp();
                    if (null!=centralIp) {
                        tvIp.setText(centralIp);
                    }
                    String centralName = mDeviceInfoEntity.getCentralName();
                    // The stored name prefills the rename dialog; an empty name leaves the
                    // previous one in place.
                    if (!TextUtils.isEmpty(centralName)) {
                        mDeviceName =centralName;
                        tvDeviceName.setText(centralName);
                    }
                }
                tvTitle.setText(title);
            } catch (Throwable e) {
                ToastUtil.shortToast(this, message);
            }
        }
    }

    @Override
    public void finishPage(String message) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity entity) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> entities) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void updateH501Code(boolean isNeedsUpdate) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> data) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> TRefreshHouseDeviceEventsg) {

    }

    /**
     * Marks the central device list for refresh, shows the new name and closes the rename dialog
     * if it is open.
     */
    @Override
    public void onSuccessChangeH101Name(String deviceName) {
        Utils.setRefreshCentralDevice("CentralDeviceInfoActivity");
        ToastUtil.show(this, "修改设备名成功～");
        tvDeviceName.setText(deviceName);
        if (mChangeNameDialogFragment != null) {
            mChangeNameDialogFragment.dismiss();
        }
    }

    @Override
    public void onSuccessChangeH201Name(String deviceName) {

    }

    @Override
    public void onSuccessChangeH301Name(String deviceName) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> chipIds) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean replaceBean) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> switchResultData) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> backupsInfoBeans, int backupType, int operationType) {

    }

    /**
     * AutoSize scales this screen against a 375 dp design width.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean h201Bean, int id) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean h301Bean, int id) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean H101Bean, int id) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void clearPageRecycler() {

    }

    /**
     * Closes the screen rather than reloading it.
     */
    @Override
    public void refreshPage() {
        finish ();
    }

    @Override
    public void setH101Backup(String backupId, String centralCode) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * 弹窗确认是否绑定扫描到的中控
     */
    public void centralIsBinding() {
        runOnUiThread(() -> {
            // Needs mStrings to hold at least three entries, which onActivityResult ensures.
            final ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("当前\nID:".concat(mStrings[0]).concat("\n版本:").concat(mStrings[1])
                    .concat("\nIP:").concat(mStrings[2]).concat("\n是否继续绑定？"));
            fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                @Override
                public void confirm() {
                    settingCentral();
                    fragment.dismiss();
                }

                @Override
                public void cancel() {
                    fragment.dismiss();
                }
            });
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(fragment, "BindingResultChooseDialogFragment").commitAllowingStateLoss();
        });

    }


    /**
     * 设置中控
     */
    final void settingCentral() {
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>(4);
            map.put("houseId", SpUtils.getString("houseId",""));
            map.put("centralCode", mStrings[0]);
            map.put("centralVersion", mStrings[1]);
            map.put("centralIp", mStrings[2]);
            Timber.d("map-------%s",map);
            mPresenter.bindCentralByHouseId(map);
        }
    }

    /**
     * ButterKnife routes these three views here.
     */
    @OnClick({R2.id.view_change_name_bg, R2.id.rl_firmware_update, R2.id.rl_firmware_replace})
    public void clickListener(View view) {
        int id = view.getId();
        if (id == R.id.view_change_name_bg) {
            showChangeNameDialog(mDeviceName);
        } else if (id == R.id.rl_firmware_update) {
            // An empty tvId means no central code has loaded yet, so an error toast is shown and
            // the action stops.
            if (TextUtils.isEmpty(tvId.getText().toString())) {
                ToastUtil.shortToast(this, R.string.public_manager_h101_add_err);
                return;
            }
            if (mCentralEntity != null) {
                // "H101" tells the upgrade screen which device type it is handling. Nothing
                // happens if the launch entity is missing.
                FirmwareUpgradeActivity.jumpFirmwareUpgradeActivity(this, mCentralEntity.getCentralId(), "H101");
            }
        } else if (id == R.id.rl_firmware_replace) {
            if (TextUtils.isEmpty(tvId.getText().toString())) {
                ToastUtil.shortToast(this, R.string.public_manager_h101_add_err);
                return;
            }
            // The replace flow opens only after the user confirms in this dialog.
            LifeDialogSure dialogSure = new LifeDialogSure(this);
            dialogSure.getTvH101Replace().setVisibility(View.VISIBLE);
            dialogSure.getmTvSure().setBackground(ContextCompat.getDrawable(this, R.drawable.public_bg_3193ff_round_10dp));
            dialogSure.getmTvSure().setOnClickListener(v -> {
                jumpH101ReplaceSketchActivity();
                dialogSure.dismiss();
            });
            dialogSure.show();
        }
    }

    /**
     * The map is passed as a Serializable extra; its values are null if no reply has been parsed
     * yet.
     */
    private void jumpH101ReplaceSketchActivity() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("centralId", centralId);
        map.put("centralCode", centralCode);
        map.put("centralIp", centralIp);
        Timber.d("map-------%s",map);
        startActivity(new Intent(this, H101ReplaceActivity.class).putExtra("map", (Serializable) map));
    }

    /**
     * A new dialog is built each time. It is dismissed in onSuccessChangeH101Name once the
     * presenter reports success.
     */
    private void showChangeNameDialog(String deviceName) {
        mChangeNameDialogFragment = ChangeNameDialogFragment.newInstance(deviceName);
        mChangeNameDialogFragment.show(getSupportFragmentManager(), "ChangeNameDialogFragment");
        mChangeNameDialogFragment.setChangeNameListener(newName -> {
            if (mPresenter != null && mCentralEntity != null) {
                mPresenter.changeH101NameDeviceInfo(mCentralEntity.getCentralId(), newName);
            }
        });
    }

    /**
     * 升级成功回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "FIRMWARE_UPGRADE")
    public void onEventMainThread(@Nullable FirmwareUpgradeEb eb) {
        // Reloads details only when the event's result code matches its RESULT_VERSION; other
        // results and null events are ignored.
        if (eb == null) {
            return;
        }
        if (eb.getRESULT_VERSION() != eb.getResultCode()) {
            return;
        }
        //刷新页面
        if (mPresenter!=null){
            if (!TextUtils.isEmpty(mCentralEntity.getCentralId())) mPresenter.getH101Detail(mCentralEntity.getCentralId(), this);
        }
    }
}
