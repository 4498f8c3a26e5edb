/*
 * Lets the signed-in user share one device with another account, either by sending a mini-program
 * card through the Umeng share SDK or by opening a screen that looks a user up by phone number.
 * initData copies the device fields from the launching Intent and asks the presenter for a share
 * id, keyed by the stored user id plus the device token, codes and type id. showMessage stores
 * whatever text it receives as inviteId, and the WEIXIN share button does nothing but show a toast
 * until that field is non-null. The phone route passes only typeId and deviceToken on to
 * DeviceShareUserInfoActivity.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.constant.LifeDeviceConstant;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements the whole LifeContract.View so it can use LifePresenter, the same presenter
 * DeviceShareUserInfoActivity uses, but only showMessage keeps any data here.
 */
public class DeviceShareUserActivity extends BaseActivity<LifePresenter> implements LifeContract.View {

    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_life_wechat)
    LinearLayout llLifeWechat;
    @BindView(R.id.ll_life_cok)
    LinearLayout llLifeCok;
    /**
     * Each field except inviteId is read from the launching Intent in initData. inviteId stays
     * null until showMessage sets it, and onClick checks it before building the share path. The
     * field deviceName is shadowed by a local in onClick, so the path reads it through
     * DeviceShareUserActivity.this.
     */
    private String inviteId, typeId, deviceToken, deviceName, dominateCode, deviceCode, deviceMac, typeName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the life component with this activity as the view and injects it, which fills
        // mPresenter through DeviceShareUserActivity_MembersInjector.
        DaggerLifeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // The @BindView and @OnClick ids in this class must all exist in this layout, because the
        // view binding looks each one up as a required view and throws if it is absent.
        return R.layout.activity_device_share_user;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // An extra missing from the Intent reads as null and is forwarded as null to both the
        // share-id request and the share path.
        typeId = getIntent().getStringExtra("typeId");
        deviceToken = getIntent().getStringExtra("deviceToken");
        toolbarTitleBlack.setText(R.string.public_life_share_account);
        deviceName = getIntent().getStringExtra("deviceName");
        deviceMac = getIntent().getStringExtra("deviceMac");
        typeName = getIntent().getStringExtra("typeName");
        deviceCode = getIntent().getStringExtra("deviceCode");
        dominateCode = getIntent().getStringExtra("dominateCode");
        // If mPresenter was never injected, no share id is requested, inviteId stays null, and
        // tapping the share button keeps showing the retry toast.
        if (mPresenter != null) {
            // Capacity 5 matches the five keys put below. hostUserId comes from SpUtils and
            // defaults to an empty string when no user is stored.
            Map<String, Object> params = new HashMap<>(5);
            params.put("hostUserId", SpUtils.getString("userId", ""));
            params.put("deviceToken", deviceToken);
            params.put("deviceCode", deviceCode);
            params.put("dominateCode", dominateCode);
            params.put("typeId", typeId);
            Timber.d("getShareId----%s", params);
            // This activity is passed in as the view. The share id can reach this screen only
            // through showMessage, the single callback here that stores anything.
            mPresenter.getShareId(params, this);
        }
        InitImmersionbar();
    }


    /**
     * The toolbar back area and the two share entries all route here. btn_deter_mine is bound as
     * well but has no case, so a click on it falls through the switch.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.btn_deter_mine, R.id.ll_life_wechat, R.id.ll_life_cok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_leftsure_black:
                this.finish();
                break;
            case R.id.ll_life_wechat:
                // Stops here until showMessage has supplied an invite id, because the share path
                // below embeds inviteId.
                if (inviteId == null) {
                    Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Maps the device code to a module number, and only 1, 4, 6 and 7 pick a title and
                // picture below. For example, 4 or 6 gives the 4in1 title and picture, while 7
                // keeps the 4in1 title but uses the 1517 picture.
                int deviceType = LifeDeviceConstant.selectModuleByTypeCode(deviceCode);
                Timber.d("deviceType----%s", deviceType);
                String deviceName = null;
                int drawable = 0;
                if (deviceType == 1) {
                    deviceName = getString(R.string.public_life_together_with_x5);
                    drawable = R.drawable.pic_device;
                } else if (deviceType == 4) {
                    deviceName = getString(R.string.public_life_together_with_4in1);
                    drawable = R.drawable.public_life_4in1;
                } else if (6 == deviceType) {
                    deviceName = getString(R.string.public_life_together_with_4in1);
                    drawable = R.drawable.public_life_4in1;
                } else if (7 == deviceType) {
                    deviceName = getString(R.string.public_life_together_with_4in1);
                    drawable = R.drawable.public_life_1517;
                }
                // CommonUtils shrinks the decoded bitmap and puts it on a white background before
                // Umeng wraps it. JPEG is set as the compress format for the card thumbnail.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
                UMImage image = new UMImage(DeviceShareUserActivity.this, CommonUtils.narrowBitmapAndWhiteBg(bitmap));
                image.compressFormat = Bitmap.CompressFormat.JPEG;
                // UMMin takes a web page URL here. The title and description both carry the device
                // label chosen above.
                UMMin umMin = new UMMin("https://www.baidu.com");
                umMin.setThumb(image);
                umMin.setTitle(deviceName);
                umMin.setDescription(deviceName);
                // Every value is concatenated as is, with no encoding. A null field appears as
                // the text "null" in the path.
                umMin.setPath("/pages/index/index?houseCode=" + SpUtils.getString("houseId", "") + "&TypeNo="
                        + deviceCode + "&inviteId=" + inviteId + "&userName=" + SpUtils.getString("userName", "")
                        + "&deviceName=" + DeviceShareUserActivity.this.deviceName + "&className=" + typeName
                        + "&deviceMac=" + deviceMac + "&userId=" + SpUtils.getString("userId", "") + "&isEffect="
                        + String.valueOf(1) + "&domain=" +
                        Api.getServerHttpUrl());
                umMin.setUserName("YOUR_MINI_PROGRAM_USER_NAME");
                // The stored miniprogram flag defaults to minirelease, and only the exact value
                // preview switches Umeng to the mini-program preview build.
                if (SpUtils.getString("miniprogram", "minirelease").equals("preview")) {
                    Config.setMiniPreView();
                }
                // Shares to WEIXIN only, and the outcome comes back through shareListener.
                new ShareAction(this).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                break;
            case R.id.ll_life_cok:
                // Only typeId and deviceToken go on to the phone lookup screen. The other device
                // fields stay on this screen.
                Intent intent = new Intent(this, DeviceShareUserInfoActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("deviceToken", deviceToken);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Any message becomes the invite id. An empty string also passes the null check in
        // onClick.
        inviteId = message;
    }


    /**
     * Calls ImmersionBar twice. The first call pads the toolbar under the status bar and sets a
     * white navigation bar. On devices that report a navigation bar, the second call then
     * recolours it black, overriding the first colour.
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
     * Each callback only shows a toast, and onStart does nothing. The listener is created once
     * with the activity, so the same instance serves every share.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        /**
         * @descrption 分享成功的回调
         * @param share_media 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(DeviceShareUserActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }
        /**
         * @descrption 分享失败的回调
         * @param share_media 平台名称
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(DeviceShareUserActivity.this, "分享失败", Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(DeviceShareUserActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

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
