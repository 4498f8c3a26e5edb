/*
 * Looks up another user by phone number so a device can be shared with that user. initData reads
 * typeId and deviceToken from the Intent and shows only the lookup panel, and typing an
 * 11-character number hides the keyboard. The confirm button checks the number with
 * CommonUtils.isMobile and then asks the presenter for that user's info. When showMessage receives
 * non-empty JSON, it parses it into an AccountBean, sets the two device values on it and passes it
 * to DeviceShareActivity as the data extra.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DeviceShareUserInfoActivity extends BaseActivity<LifePresenter> implements LifeContract.View {

    /**
     * Dagger injects this field, and showMessage then overwrites it with the bean parsed from the
     * lookup reply.
     */
    @Inject
    AccountBean mAccountBeans;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_share_device)
    LinearLayout llShareDevice;
    @BindView(R.id.ll_get_user_info)
    LinearLayout llGetUserInfo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_deter_mine)
    Button btnDeterMine;
    /**
     * Copied from the Intent in initData and set on the parsed account in showMessage. Each is
     * null if the launcher left it out.
     */
    private String typeId, deviceToken;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLifeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_device_share_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        typeId = getIntent().getStringExtra("typeId");
        deviceToken = getIntent().getStringExtra("deviceToken");
        // Of the two panels, only the lookup form is shown, and the share panel stays gone on this
        // screen.
        llGetUserInfo.setVisibility(View.VISIBLE);
        llShareDevice.setVisibility(View.GONE);

        toolbarTitleBlack.setText(R.string.public_life_share_account);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The keyboard hides as soon as the text reaches exactly 11 characters. Only the
                // length is tested here, and the real number check waits for the confirm button.
                if (charSequence != null && charSequence.length() != 0) {
                    if (charSequence.length() == 11) {
                        CommonUtils.hideSoftKeyboard(DeviceShareUserInfoActivity.this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        InitImmersionbar();

    }

    @OnClick({R.id.rl_leftsure_black, R.id.btn_deter_mine})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_leftsure_black:
                this.finish();
                break;
            case R.id.btn_deter_mine:
                // The text is trimmed first, so leading or trailing spaces do not fail the mobile
                // check.
                String phone = etPhone.getText().toString().trim();
                // An invalid number stops here with a toast and never reaches the presenter.
                if (!CommonUtils.isMobile(phone)) {
                    ToastUtil.shortToast(this, R.string.public_phone_err);
                    return;
                }
                // With no injected presenter, a valid number is simply dropped.
                if (mPresenter != null) {
                    mPresenter.getUserInfoByPhone(phone, this);
                }
                break;
        }
    }

    @Override
    public void showMessage(String userInfo) {
        // Null or empty text is ignored, so no screen opens for it.
        if (!TextUtils.isEmpty(userInfo)) {
            // Parses with the shared MyJson gson instance, and a malformed reply makes Gson throw
            // here.
            mAccountBeans = MyJson.gson.fromJson(userInfo, AccountBean.class);
            Timber.d("mAccountBean----%s", mAccountBeans);
            Intent intent = new Intent(this, DeviceShareActivity.class);
            // The device values are set after parsing, so they replace any typeId or deviceToken
            // that came in the reply.
            mAccountBeans.setTypeId(typeId);
            mAccountBeans.setDeviceToken(deviceToken);
            // AccountBean must be Parcelable or Serializable for putExtra to accept it under the
            // data key.
            intent.putExtra("data", mAccountBeans);
            Timber.d("mAccountBean------------%s", mAccountBeans);
            startActivity(intent);
        }
    }
    /**
     * Same bar setup as DeviceShareUserActivity: first a white navigation bar, then black where a
     * navigation bar exists.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)//设置导航栏颜色
                .init();

        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    /**
     * The remaining LifeContract.View methods do nothing on this screen. The three that return
     * values return null or false.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void getPermissionBefore() {

    }

    @Override
    public void getRxPermissionsSuccess() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return null;
    }

    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean bean) {

    }

    @Override
    public void addTimingDevice(String deviceId, String url) {

    }

    @Override
    public void searchTimingDeviceStatus(String curTime, String totalTime) {

    }

    @Override
    public void doDeviceSuccessful() {

    }

    @Override
    public void doDeviceFail() {

    }

    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> devicesWifiState) {

    }

    @Override
    public void refreshDeviceWifiState(String url, String deviceId) {

    }

    @Override
    public boolean isOpenBluetooth() {
        return false;
    }

    @Override
    public void bluetoothIsClose() {

    }

    @Override
    public void getDeviceInfo(DeviceInfoEntity data) {

    }

    @Override
    public void openModuleByToken(String moduleCode, String authName, String deviceToken) {

    }

    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> userDeviceEntities) {

    }

    @Override
    public void refreshDeviceType(String deviceType) {

    }

    @Override
    public void setList(List<DeviceTypeEntity> list) {

    }

    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> DeviceInfoEntities) {

    }
}
