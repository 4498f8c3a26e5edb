/*
 * Shows the person chosen to receive a device share and sends the share request. initData reads an
 * AccountBean from the intent extra "data", fills in the avatar, name and title, and keeps the
 * bean's typeId, deviceToken and user id. Tapping the confirm button puts those values, plus the
 * stored host user id, into a map for LifePresenter.shareUserDevice. showMessage is the only
 * presenter callback that acts: the text "200" opens a success dialog that finishes this screen
 * and two other share screens. The remaining LifeContract.View methods have empty bodies or return
 * null or false.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * @Description: 设备共享用户种各显示页
 */
public class DeviceShareActivity extends BaseActivity<LifePresenter> implements LifeContract.View {


    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_get_user_info)
    LinearLayout llGetUserInfo;
    @BindView(R.id.btn_deter_mine_share)
    Button btnDeterMineShare;
    @BindView(R.id.ll_share_device)
    LinearLayout llShareDevice;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Injected through DeviceShareActivity_MembersInjector. It is used only after a successful
     * share, to kill the two share activities named in showMessage.
     */
    @Inject
    AppManager mAppManager;

    /**
     * These are copied from the AccountBean in initData and stay null when no bean is passed.
     * onClick reads them again to build the share request.
     */
    private String userName;
    private String userId;
    private String typeId;
    private String deviceToken;
    private AccountBean mAccountBean;
    private String userImgUrl;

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
        // The layout holds both a user-info section and a share section. Only the share section is
        // shown on this screen.
        llGetUserInfo.setVisibility(View.GONE);
        llShareDevice.setVisibility(View.VISIBLE);
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("data");
        // If the bean is missing, nothing is displayed and typeId, deviceToken and userId stay
        // null. onClick then puts those nulls into the request as they are.
        if (!Utils.isNullOrEmpty(mAccountBean)) {
            Timber.d("mAccountBean----%s",mAccountBean);
            userName = mAccountBean.getUserName();
            userId = mAccountBean.getUserId();
            typeId = mAccountBean.getTypeId();
            deviceToken = mAccountBean.getDeviceToken();
            userImgUrl = mAccountBean.getUserPictureUrl();
            Glide.with(this).load(userImgUrl).into(imgUserIcon);
            tvUserName.setText(userName);
            // For a user name of abc the title reads 共享给abc.
            toolbarTitleBlack.setText("共享给".concat(userName));
        }
        InitImmersionbar();
    }


    @Override
    public void showMessage(String message) {
        // Only the exact text "200" counts as success. Any other message, including null or empty,
        // is ignored without feedback.
        if (!TextUtils.isEmpty(message) && "200".equals(message)) {
            DialogTrue dt = new DialogTrue(this);
            dt.getTitleView().setText(R.string.public_life_share_sus);
            dt.getContentView().setText(R.string.public_life_already_share);
            dt.getmTvSure().setTextColor(ContextCompat.getColor(this, R.color.public_color_F04F48));
            // Confirming dismisses the dialog, finishes this activity, and then asks the
            // AppManager to kill the two other share activities.
            dt.getmTvSure().setOnClickListener(view -> {
                dt.dismiss();
                finish();
                mAppManager.killActivity(DeviceShareUserInfoActivity.class);
                mAppManager.killActivity(DeviceShareUserActivity.class);
            });
            dt.show();
        }
    }

    @OnClick({R.id.btn_deter_mine_share, R.id.rl_leftsure_black})
    public void onClick(View view) {
        switch (view.getId()) {

            //点击确定添加共享
            case R.id.btn_deter_mine_share:
                // mPresenter is null only if injection did not run. In that case the tap is
                // ignored.
                if (mPresenter != null) {
                    // typeId and deviceToken come from the passed bean, guestUserId is the
                    // receiving user's id, and hostUserId is the id stored under "userId" in
                    // SpUtils, or an empty string when none is stored.
                    Map<String, Object> map = new HashMap<>(4);
                    map.put("typeId", typeId);
                    map.put("deviceToken", deviceToken);
                    map.put("hostUserId", SpUtils.getString("userId", ""));
                    map.put("guestUserId", userId);
                    Timber.d("shareUserDevice----%s", map);
                    mPresenter.shareUserDevice(map, this);
                }
                break;
            case R.id.rl_leftsure_black:
                finish();
                break;
        }
    }


    /**
     * This screen takes no action on device-list, Wi-Fi, Bluetooth or permission callbacks.
     */
    @Override
    public void setList(List<DeviceTypeEntity> data) {

    }


    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean entity) {

    }

    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> deviceWifiInfoList) {

    }

    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> deviceInfoEntityList) {

    }

    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> userDeviceEntityList) {

    }

    @Override
    public void doDeviceSuccessful() {

    }

    @Override
    public void doDeviceFail() {

    }

    @Override
    public void getPermissionBefore() {

    }

    @Override
    public void getRxPermissionsSuccess() {

    }


    @Override
    public void getDeviceInfo(DeviceInfoEntity deviceInfoEntity) {

    }

    @Override
    public void refreshDeviceWifiState(String deviceToken, String isOnLine) {

    }

    @Override
    public void refreshDeviceType(String deviceToken) {

    }

    @Override
    public void openModuleByToken(String deviceToken, String moduleToken, String type) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceToken, String status) {

    }

    @Override
    public void addTimingDevice(String deviceToken, String status) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return null;
    }

    @Override
    public boolean isOpenBluetooth() {
        return false;
    }

    @Override
    public void bluetoothIsClose() {

    }

    /**
     * Lays the status bar over the toolbar and sets a white navigation bar. When the device has a
     * navigation bar, a second init runs afterwards and replaces that colour with R.color.black,
     * so the later call wins.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                //设置导航栏颜色
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    //设置导航栏颜色
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
}
