/*
 * Collects the Wi-Fi password for a Bluetooth device being set up and forwards it. initData reads
 * the device, the chosen scan result, the device name and an add-flow flag from the intent. It
 * prefills the stored password when this network matches the stored one. On confirm the screen
 * checks the input, saves the name and password when remember is on, and packs them into
 * BlufiConfigureParams. It then starts WifiDeviceConfigActivity with the same extras and closes
 * itself. ssid() and ssidBytes() supply the network name and can be overridden.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import blufi.espressif.params.BlufiConfigureParams;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 输入WIFI密码: the password of the network chosen in ChooseWifiConfigActivity. With "remember"
 * on, the network and password are stored (wifi_ssid, wifi_password) for the shortcut that
 * ChooseWifiConfigActivity offers next time; then WifiDeviceConfigActivity hands them to the
 * device.
 */
public class WifiPasswordConfigActivity extends BaseActivity {

    @BindView(R.id.toobal_sure_black)
    TextView tvTitleHelp;
    @BindView(R.id.tv_wifi_input_name)
    TextView tvWifiInputName;
    @BindView(R.id.et_wifi_input_pw)
    EditText edWifiInputPw;
    @BindView(R.id.tv_wifi_clear_pw)
    ImageView tvWifiClearPw;
    @BindView(R.id.tv_wifi_pw_show)
    ImageView tvWifiPwShow;
    @BindView(R.id.iv_wifi_record_pw)
    ImageView ivWifiRecordPw;
    @BindView(R.id.tv_config)
    TextView tvConfig;
    @BindView(R.id.tv_wifi_different)
    TextView tv5gDifferent;

    /**
     * These fields are package-visible so subclasses can use them, and they pass unchanged into
     * whichever screen opens next.
     */
    BluetoothDevice mDevice;
    private ScanResult mWifi;
    String deviceName;
    boolean isFromAdd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_password_config;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mDevice = intent.getParcelableExtra("wifi_device_info");
        mWifi = intent.getParcelableExtra("wifi_info");
        deviceName = intent.getStringExtra("deviceName");
        isFromAdd = intent.getBooleanExtra("wifi_from_ADD", false);
        tvTitleHelp.setVisibility(View.GONE);
        // The remember option starts switched on, so confirming saves the network unless the user
        // turns it off.
        ivWifiRecordPw.setSelected(true);
        if (mWifi != null) {
            tvWifiInputName.setText(mWifi.SSID);
            // The stored password is filled in only when this network's name equals the stored
            // name. With nothing stored, the empty default matches only an empty name.
            if (mWifi.SSID.equals(SpUtils.getString("wifi_ssid", ""))) {
                edWifiInputPw.setText(SpUtils.getString("wifi_password", ""));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
    }

    /** The raw octets of the network's name, as the device is to get them. */
    byte[] ssidBytes() {
        return ChooseWifiConfigActivity.getSsidRawData(mWifi);
    }

    /** The network's name as shown. */
    String ssid() {
        return mWifi.SSID;
    }

    @OnClick({R.id.tv_wifi_clear_pw, R.id.tv_wifi_pw_show, R.id.iv_wifi_record_pw, R.id.tv_config,
            R.id.tv_wifi_different, R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.tv_change_wifi})
    public void onClickViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_leftsure_black) {
            finish();
        } else if (viewId == R.id.rl_rightsure_black) {
            ToastUtil.shortToast(this, "敬请期待");
        } else if (viewId == R.id.tv_wifi_clear_pw) {
            edWifiInputPw.setText("");
        } else if (viewId == R.id.tv_wifi_pw_show) {
            tvWifiPwShow.setSelected(!tvWifiPwShow.isSelected());
            // The toggle's new selected state picks the transformation: selected shows the text,
            // unselected masks it.
            edWifiInputPw.setTransformationMethod(tvWifiPwShow.isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end after the transformation is swapped.
            edWifiInputPw.setSelection(edWifiInputPw.getText().length());
        } else if (viewId == R.id.iv_wifi_record_pw) {
            ivWifiRecordPw.setSelected(!ivWifiRecordPw.isSelected());
        } else if (viewId == R.id.tv_wifi_different) {
            ToastUtil.shortToast(this, "设备仅支持2.4G WI-FI，请勿选择5G WI-FI");
        } else if (viewId == R.id.tv_change_wifi) {
            // Goes back to network choice with the same device, name and flag, and finishes here
            // so this screen is not left beneath it.
            startActivity(new Intent(this, ChooseWifiConfigActivity.class)
                    .putExtra("wifi_device_info", mDevice)
                    .putExtra("deviceName", deviceName)
                    .putExtra("wifi_from_ADD", isFromAdd));
            finish();
        } else if (viewId == R.id.tv_config) {
            String password = edWifiInputPw.getText().toString();
            // Without a device or a network name, nothing happens and no message is shown.
            if (mDevice == null || TextUtils.isEmpty(ssid())) {
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.shortToast(this, "请输入WI-FI密码");
                return;
            }
            // Turning remember off only skips saving; values stored earlier stay in place.
            if (ivWifiRecordPw.isSelected()) {
                SpUtils.saveString("wifi_ssid", ssid());
                SpUtils.saveString("wifi_password", password);
            }
            BlufiConfigureParams params = new BlufiConfigureParams();
            params.setOpMode(1);
            // The name goes as bytes from ssidBytes(), so an override can supply a typed name as
            // UTF-8 instead.
            params.setStaSSIDBytes(ssidBytes());
            params.setStaPassword(password);
            // is_save_wifi tells the next screen whether remember was on. Finishing afterwards
            // removes this screen from the back stack.
            startActivity(new Intent(this, WifiDeviceConfigActivity.class)
                    .putExtra("wifi_device_info", mDevice)
                    .putExtra("wifi_params", params)
                    .putExtra("is_save_wifi", ivWifiRecordPw.isSelected())
                    .putExtra("deviceName", deviceName)
                    .putExtra("wifi_from_ADD", isFromAdd));
            finish();
        }
    }
}
