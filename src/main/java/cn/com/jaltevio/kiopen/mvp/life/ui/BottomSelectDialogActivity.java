/*
 * Bottom action sheet for one device, started with extras that describe it. initData copies the
 * extras into fields, finishes at once if there are none, and hides the share and offline entries
 * depending on shareId, isWifiDevice and device_code. onClickViews forwards some of those fields
 * to one of four places: a rename or delete MessageDialogActivity, a DeviceShareUserActivity, or
 * an offline route through the common Utils navigation. Each of these choices finishes the sheet.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import timber.log.Timber;

/**
 * description: 底部选择提示框
 */
public class BottomSelectDialogActivity extends BaseActivity {

    /**
     * Filled only in initData from the launching intent. A missing key leaves a field at null, 0
     * or false.
     */
    private String  userDeviceId;
    private String  bingUserId;
    private String  typeId;
    private String dominateId;
    private String  shareId;
    private long    deviceId;
    private String  deviceToken;
    private String  deviceName;
    private String  typeName;
    private String  deviceCode;
    private String  deviceMac;
    private String  houseId;
    private boolean isWifiDevice;
    /**
     * code holds the device_code extra and sequencerId the device_id extra; both go unchanged to
     * the rename and delete dialogs.
     */
    private String  code, sequencerId;
    private String  deviceAction;
    private String  dominateCode;

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BottomSelectDialogActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BottomSelectDialogActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BottomSelectDialogActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Empty because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The immersive bar is applied before the layout id is returned to the base class as the
        // content layout.
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_bottom_select_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //1.获取传递过来的参数
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras the sheet closes right away and no view visibility is changed.
        if (null == bundle) {
            finish();
            return;
        }
        deviceToken = bundle.getString("userDeviceToken");
        typeId = bundle.getString("device_type_id");

        shareId = bundle.getString("userDeviceShareId");
        // getLong returns 0 when "deviceId" is absent.
        deviceId = bundle.getLong("deviceId");
        userDeviceId = bundle.getString("userDeviceId");
        houseId = bundle.getString("houseId");
        bingUserId = bundle.getString("deviceBingUserId");
        deviceName = bundle.getString("deviceName");
        typeName = bundle.getString("typeName");
        deviceMac = bundle.getString("userDeviceMacOrDeviceId");
        deviceCode = bundle.getString("deviceCode");
        dominateCode = bundle.getString("dominateCode");
        Timber.d("deviceMac-----%s%s%s", deviceMac, shareId, deviceToken);

        deviceAction = bundle.getString("userDeviceAction");
        // These intent getters read the same extras, with false or null as the default.
        isWifiDevice = intent.getBooleanExtra("isWifiDevice", false);
        code = intent.getStringExtra("device_code");
        sequencerId = intent.getStringExtra("device_id");
        dominateId= intent.getStringExtra("device_dominate_id");

        // isDeviceMaster is only logged; no visibility depends on it.
        boolean isDeviceMaster = intent.getBooleanExtra("isDeviceMaster", false);
        Timber.d("isWifiDevice----%s----%s", isWifiDevice, isDeviceMaster);
        /*非设备主人不能显示，移除分享*/
        if (!TextUtils.isEmpty(shareId) || !isWifiDevice) {
            findViewById(R.id.tv_bottom_share).setVisibility(View.GONE);
            findViewById(R.id.iv_bottom_share).setVisibility(View.GONE);
        }
        /*有 device_code 时不显示分享和离线*/
        if (!TextUtils.isEmpty(code)) {
            findViewById(R.id.tv_bottom_share).setVisibility(View.GONE);
            findViewById(R.id.iv_bottom_share).setVisibility(View.GONE);
            findViewById(R.id.tv_bottom_offline).setVisibility(View.GONE);
            findViewById(R.id.iv_bottom_offline).setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_bottom_content, R.id.cl_bottom_blank, R.id.tv_bottom_edit, R.id.iv_bottom_edit,
            R.id.tv_bottom_offline, R.id.iv_bottom_offline, R.id.tv_bottom_share,
            R.id.iv_bottom_share, R.id.tv_bottom_delete, R.id.iv_bottom_delete,})
    public void onClickViews(View view) {
        // ll_bottom_content has no case, so taps on the sheet body do nothing, while the blank
        // backdrop closes the sheet.
        switch (view.getId()) {
            case R.id.cl_bottom_blank:
                finish();
                break;
            case R.id.tv_bottom_edit:
            case R.id.iv_bottom_edit: {
                //重命名
                Intent intent1 = new Intent(BottomSelectDialogActivity.this, MessageDialogActivity.class);
                intent1.putExtra("deviceId", deviceId);
                intent1.putExtra("userDeviceId", userDeviceId);
                intent1.putExtra("userDeviceMacOrDeviceId", deviceMac);
                intent1.putExtra("deviceName", deviceName);
                intent1.putExtra("isWifiDevice", isWifiDevice);
                intent1.putExtra("MessageDialogType", 1);
                intent1.putExtra("device_code", code);
                intent1.putExtra("device_id", sequencerId);
                intent1.putExtra("MessageDialogTitle", "重命名");
                intent1.putExtra("MessageDialogDoAction", "确定");
                startActivity(intent1);
                finish();
                break;
            }
            case R.id.tv_bottom_delete:
            case R.id.iv_bottom_delete: {
                // Besides the rename fields, delete passes the share id, token, bind user id and
                // dominate id, plus a content message in place of a title.
                Intent intent1 = new Intent(BottomSelectDialogActivity.this, MessageDialogActivity.class);
                intent1.putExtra("deviceId", deviceId);
                intent1.putExtra("userDeviceShareId", shareId);
                intent1.putExtra("userDeviceToken", deviceToken);
                intent1.putExtra("userDeviceId", userDeviceId);
                intent1.putExtra("userDeviceMacOrDeviceId", deviceMac);
                intent1.putExtra("deviceBingUserId", bingUserId);
                intent1.putExtra("MessageDialogType", 0);
                intent1.putExtra("isWifiDevice", isWifiDevice);
                intent1.putExtra("device_code", code);
                intent1.putExtra("device_dominate_id", dominateId);
                intent1.putExtra("device_id", sequencerId);
                intent1.putExtra("MessageDialogContent", "删除所选设备？");
                intent1.putExtra("MessageDialogDoAction", "删除");
                startActivity(intent1);
                finish();
                break;
            }
            case R.id.tv_bottom_share:
            case R.id.iv_bottom_share: {
                jumpToDeviceShare(typeId, deviceToken, deviceName, typeName, deviceMac, deviceCode, dominateCode);
                finish();
                break;
            }
            case R.id.tv_bottom_offline:
            case R.id.iv_bottom_offline: {
                // Sets connect type 0 in the bundle and records the life tab item, wifi_item or
                // ble_item, before navigating to the route named by deviceAction.
                final Bundle mBundle = new Bundle();
                mBundle.putInt("aRouterBundleConnectType", 0);
                Utils.setLifeSelectItem(isWifiDevice ? "wifi_item" : "ble_item");
                Utils.navigationParamsBundle(BottomSelectDialogActivity.this, deviceAction, "aRouterBundle", mBundle);
                finish();
                break;
            }

        }
    }

    /**
     * Passes values under keys that differ from the incoming ones; for example, typeId comes from
     * device_type_id and deviceToken from userDeviceToken.
     */
    private void jumpToDeviceShare(String typeId, String deviceToken, String deviceName, String typeName, String deviceMac, String deviceCode, String dominateCode) {
        Intent intent = new Intent(BottomSelectDialogActivity.this, DeviceShareUserActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("deviceToken", deviceToken);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("typeName", typeName);
        intent.putExtra("deviceMac", deviceMac);
        intent.putExtra("deviceCode", deviceCode);
        intent.putExtra("dominateCode", dominateCode);
        startActivity(intent);
        finish();
    }
}
