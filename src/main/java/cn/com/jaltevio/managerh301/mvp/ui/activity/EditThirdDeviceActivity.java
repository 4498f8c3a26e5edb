/*
 * Edits or deletes one ThirdDeviceInfoEntity passed in the starting Intent: the user can rename it
 * and reassign its parent H201 device. On start it reads the entity and asks the presenter for the
 * central device's H201 list, using a code from shared preferences. The save button stays disabled
 * until refreshCentralPage finds the current parent in that list. The H201 picker and the save
 * path share mSecondDeviceId and the cached list, and save checks the parent label, the parent id
 * and the name before calling updateThirdDeviceInfo. Deletion is refused while any child device is
 * undeleted, and finishPage records a refresh tag before closing; apart from getBaseActivity, the
 * remaining view-contract callbacks are empty.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SpinnerChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditThirdDeviceActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_second_device)
    TextView tvSecondDevice;
    @BindView(R2.id.cv_third_type_choose)
    ViewGroup cvThirdTypeChoose;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_property)
    TextView tvProperty;

    /**
     * Filled by EditThirdDeviceActivity_MembersInjector and exposed through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Device being edited, read from the "thirdDeviceInfo" Intent extra; its deviceThreeId is the
     * key for both update and delete.
     */
    private ThirdDeviceInfoEntity mEntity;
    /**
     * Cached H201 list; it stays null unless initViews reaches the edit path, and while it is null
     * refreshCentralPage ignores results.
     */
    private List<SecondDeviceInfoEntity> secondDeviceInfoEntities;
    /**
     * Id of the currently chosen parent H201, seeded from the entity and replaced by the picker;
     * save and refreshCentralPage both read it.
     */
    private String mSecondDeviceId;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfoEntity) {
        // Ignores a null or empty result, so a lookup that returns nothing leaves the previous
        // list and labels as they were.
        if (centralDeviceInfoEntity != null && centralDeviceInfoEntity.getSecondDeviceList() != null && !centralDeviceInfoEntity.getSecondDeviceList().isEmpty()) {
            if (secondDeviceInfoEntities == null) {
                return;
            }
            // Replaces rather than appends, so repeated lookups do not duplicate entries in the
            // picker.
            secondDeviceInfoEntities.clear();
            secondDeviceInfoEntities.addAll(centralDeviceInfoEntity.getSecondDeviceList());
            for (SecondDeviceInfoEntity secondDeviceInfoEntity :
                    secondDeviceInfoEntities) {
                String deviceSecondId = secondDeviceInfoEntity.getDeviceSecondId();
                // Example: with mSecondDeviceId "A2" and ids [A1, A2], the second entry matches,
                // its name fills the label and saving is enabled; if no id matches, the label
                // keeps its earlier text and save stays disabled.
                if (deviceSecondId != null && deviceSecondId.equals(mSecondDeviceId)) {
                    tvSecondDevice.setText(secondDeviceInfoEntity.getDeviceName());
                    tvSetting.setEnabled(true);
                    break;
                }
            }
        }
    }

    @Override
    public void finishPage(String msg) {
        // Records a refresh tag naming this screen and the deletion before closing; msg is not
        // displayed.
        Utils.setRefreshCentralDevice("EditThirdDeviceActivity_del");
        finish();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the device component with this activity as the view, then injects the presenter
        // and RxPermissions into it.
        DaggerDeviceComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reuses the add-new-device layout; initViews hides the type chooser in it.
        return R.layout.managerh301_activity_add_new_devcie;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * 初始化
     */
    private void initViews() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();

        Intent intent = getIntent();
        if (intent != null) {
            // The cast expects a ThirdDeviceInfoEntity; a missing extra leaves mEntity null, which
            // leads to the error branch below.
            mEntity = (ThirdDeviceInfoEntity) intent.getSerializableExtra("thirdDeviceInfo");
        }


        cvThirdTypeChoose.setVisibility(View.GONE);
        // Save stays disabled until refreshCentralPage confirms the current parent H201 is in the
        // fetched list.
        tvSetting.setEnabled(false);

        // Without a deviceThreeId there is nothing to update or delete, so the screen shows an
        // error toast and closes.
        if (mEntity != null && mEntity.getDeviceThreeId() != null) {
            tvProperty.setVisibility(View.VISIBLE);
            tvProperty.setText(getResources().getString(R.string.public_delete));
            String controlTypeCode = mEntity.getControlTypeCode();
            if (controlTypeCode != null) {
                // The title is a fixed prefix, the control type code and a fixed suffix; with no
                // code, the layout's own title is kept.
                tvTitle.setText("修改".concat(controlTypeCode).concat("设备"));
            }
            String deviceName = mEntity.getDeviceName();
            if (deviceName != null) {
                etName.setText(deviceName);
            }
            String deviceSecondId = mEntity.getDeviceSecondId();
            if (deviceSecondId != null) {
                mSecondDeviceId = deviceSecondId;
            }
            // Created here so refreshCentralPage has a list to fill when the presenter's result
            // arrives.
            secondDeviceInfoEntities = new ArrayList<>();
            // The central code comes from shared preferences, and the presenter's answer arrives
            // through refreshCentralPage.
            String centralCode = SpUtils.getString("centralCode", "");
            if (null != mPresenter) {
                mPresenter.getCentralDeviceInfoByCentralCode(centralCode);
            }
        } else {
            ToastUtil.longToast(this, "设备信息获取异常");
            finish();
        }
    }

    public void onClickTitleViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
        if (viewId == R.id.tv_property) {
            // Stops a quick second tap from opening a second confirmation dialog.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // Deletion is blocked while any child DeviceEntity is not marked deleted; a null or
            // empty child list lets it go ahead.
            if (mEntity != null && mEntity.getDeviceEntities() != null && mEntity.getDeviceEntities().size() > 0) {
                for (DeviceEntity deviceEntity : mEntity.getDeviceEntities()) {
                    if (!deviceEntity.isDeleted()) {
                        ToastUtil.show(this, "请先删除当前H301下子设备");
                        return;
                    }
                }
            }
            ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("是否删除当前设备信息？");
            fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                @Override
                public void confirm() {
                    // Sends the delete request keyed by deviceThreeId, then dismisses the dialog
                    // either way.
                    if (mPresenter != null && mEntity != null) {
                        mPresenter.deleteThirdDeviceInfo(mEntity.getDeviceThreeId());
                    }
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                }

                @Override
                public void cancel() {
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                }
            });
            fragment.show(getSupportFragmentManager(), "deleteDeviceResultChooseDialogFragment");
        }
    }

    public void onClickViews(View view) {
        int viewId = view.getId();
        if (R.id.tv_second_device == viewId) {
            secondDeviceChoose();
        } else if (R.id.tv_setting == viewId) {
            // The fast-click guard applies only to saving; opening the H201 picker is not
            // throttled.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // 编辑H301信息
            editThirdDevice();
        }
    }

    /**
     * H201设备选择
     */
    private void secondDeviceChoose() {
        // With no loaded list there is nothing to pick, so the user gets a toast instead of an
        // empty dialog.
        if (secondDeviceInfoEntities != null && !secondDeviceInfoEntities.isEmpty()) {
            Map<String, String> secondDeviceMap = new HashMap<>(secondDeviceInfoEntities.size());
            for (SecondDeviceInfoEntity securityRobotEntity :
                    secondDeviceInfoEntities) {
                // Keyed by H201 id; if two entries share an id, the later entry's name wins.
                secondDeviceMap.put(securityRobotEntity.getDeviceSecondId(), securityRobotEntity.getDeviceName());
            }
            // Passes the current id along with the map; the chosen key and label come back through
            // the callback.
            SpinnerChooseDialogFragment fragment = SpinnerChooseDialogFragment.newInstance(secondDeviceMap, getString(R.string.managerh301_please_choose_h201), mSecondDeviceId);
            fragment.setChooseEventCallBack((key, value) -> {
                // Updates both the id that save sends and the label that save checks, so the two
                // stay paired.
                mSecondDeviceId = key;
                tvSecondDevice.setText(value);
            });
            fragment.show(getSupportFragmentManager(), "SecondDeviceSpinnerChooseDialogFragment");
        } else {
            ToastUtil.longToast(this, "暂无H201信息");
        }
    }

    /**
     * 编辑H301
     */
    private void editThirdDevice() {
        // Checks run in order: a parent label other than the hint, a non-empty parent id, then a
        // non-empty name; the first failure shows a toast and stops.
        CharSequence currentName = tvSecondDevice.getText();
        if (currentName == null) {
            return;
        }
        String currentValue = currentName.toString();
        String hint = getString(R.string.managerh301_please_choose_h201);
        // A label still showing the hint means no H201 was ever resolved or picked.
        if (currentValue == null || currentValue.isEmpty() || currentValue.equals(hint)) {
            ToastUtil.longToast(this, hint);
            return;
        }
        if (mSecondDeviceId == null || mSecondDeviceId.isEmpty()) {
            ToastUtil.longToast(this, "请重新选择所属H201设备");
            return;
        }
        Editable name = etName.getText();
        if (name == null) {
            return;
        }
        String nameValue = name.toString();
        if (nameValue == null || nameValue.isEmpty()) {
            ToastUtil.longToast(this, getString(R.string.managerh301_please_input_h301_name));
            return;
        }
        if (mPresenter != null && mEntity != null) {
            // Sends the record's own id, the chosen parent id and the new name.
            mPresenter.updateThirdDeviceInfo(mEntity.getDeviceThreeId(), mSecondDeviceId, nameValue);
        }
    }

    /**
     * This and the contract callbacks below have nothing to do on this screen and are left empty.
     */
    @Override
    public void refreshPage() {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> switchEntities) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntities) {

    }

    @Override
    public void sendAsynchronousData(byte[] byteBuffer) {

    }

    @Override
    public void sendThrottleData(byte[] byteBuffer) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void updateH501Code(boolean isSuccessful) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> entities) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> thirdDeviceInfoEntity) {

    }

    /**
     * Returns this activity for callers that need a FragmentActivity.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> data) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean dataUrl, int sendCount) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean dataUrl, int sendCount) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean dataUrl, int sendCount) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> bean,int currIndex, int totalCount) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean replaceBean) {

    }

    @Override
    public void setH101Backup(String msg, String type) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> data) {

    }

    @Override
    public void onSuccessDelDevice() {

    }
}
