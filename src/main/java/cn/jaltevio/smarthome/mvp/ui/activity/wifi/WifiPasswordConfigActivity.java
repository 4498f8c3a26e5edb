/*
 * Collects the Wi-Fi password a device is to join with, then hands the network and password to
 * WifiDeviceConfigActivity. initData picks the network: the ScanResult passed as "wifi_info", or
 * else the phone's current connection. It also pre-fills the password saved for that SSID.
 * onClickViews reads the password when the config button is pressed and saves it while "remember"
 * is on. It then packs the SSID bytes, BSSID and password into a BlufiConfigureParams, forwards
 * every incoming extra alongside it, and closes this screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import blufi.espressif.params.BlufiConfigureParams;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.jaltevio.smarthome.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.nio.charset.StandardCharsets;

/**
 * Asks for the password of the Wi-Fi a device joins: the network chosen in
 * ChooseWifiConfigActivity ("wifi_info"), or else the one the phone is on, which ESP-Touch tells a
 * timing device (DeviceManagerActivity, "timing_device"). With "remember" on, the network and
 * password are kept (wifi_ssid, wifi_password) for ChooseWifiConfigActivity's shortcut; then
 * WifiDeviceConfigActivity gets them with the extras this screen was given.
 */
public class WifiPasswordConfigActivity extends BaseActivity {

    @BindView(R.id.tv_wifi_input_name)
    TextView tvWifiInputName;
    @BindView(R.id.et_wifi_input_pw)
    EditText etWifiInputPw;
    @BindView(R.id.iv_wifi_record_pw)
    ImageView ivWifiRecordPw;
    /**
     * Display name of the network; also the key compared with the saved "wifi_ssid".
     */
    private String ssid;
    /**
     * Bytes sent as the station SSID. They come from the scan result when one is given, otherwise
     * they are the UTF-8 encoding of ssid.
     */
    private byte[] ssidBytes;
    private String bssid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_wifi_pw_config;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScanResult wifi = getIntent().getParcelableExtra("wifi_info");
        if (wifi != null) {
            ssid = wifi.SSID;
            // ChooseWifiConfigActivity.getSsidRawData may leave this null, and the null check
            // below then falls back to the string form.
            ssidBytes = ChooseWifiConfigActivity.getSsidRawData(wifi);
            bssid = wifi.BSSID;
        } else {
            WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            // WifiInfo.getSSID wraps a UTF-8 name in double quotes, e.g. "\"Home\"" becomes
            // "Home". Stripping the quotes keeps the text comparable with the saved "wifi_ssid"
            // and with a scanned SSID.
            ssid = info.getSSID().replace("\"", "");
            bssid = info.getBSSID();
        }
        // Reached with null in the connected-network branch, and in the scan branch when no raw
        // bytes were found.
        if (ssidBytes == null) {
            ssidBytes = ssid.getBytes(StandardCharsets.UTF_8);
        }
        tvWifiInputName.setText(ssid);
        // "Remember" starts switched on, so a password is saved unless the user turns it off.
        ivWifiRecordPw.setSelected(true);
        // The password is pre-filled only when the saved SSID equals this one exactly; otherwise
        // the field stays empty.
        if (ssid.equals(SpUtils.getString("wifi_ssid", ""))) {
            etWifiInputPw.setText(SpUtils.getString("wifi_password", ""));
        }
    }

    @OnClick({R.id.rl_leftsure_black, R.id.iv_wifi_record_pw, R.id.tv_config})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.iv_wifi_record_pw) {
            ivWifiRecordPw.setSelected(!ivWifiRecordPw.isSelected());
        } else if (id == R.id.tv_config) {
            String password = etWifiInputPw.getText().toString();
            // An empty password stops the flow with a toast, so nothing is saved or sent.
            if (TextUtils.isEmpty(password)) {
                ToastUtil.shortToast(this, "请输入WI-FI密码");
                return;
            }
            // Saving happens before the next screen starts, so ChooseWifiConfigActivity sees the
            // new pair even if configuration later fails.
            if (ivWifiRecordPw.isSelected()) {
                SpUtils.saveString("wifi_ssid", ssid);
                SpUtils.saveString("wifi_password", password);
            }
            BlufiConfigureParams params = new BlufiConfigureParams();
            params.setOpMode(1);
            params.setStaSSIDBytes(ssidBytes);
            params.setStaBSSID(bssid);
            params.setStaPassword(password);
            // putExtras(getIntent()) copies all extras this screen received, such as "wifi_info"
            // and "timing_device", so the next screen gets the same context plus "wifi_params".
            startActivity(new Intent(this, WifiDeviceConfigActivity.class)
                    .putExtras(getIntent())
                    .putExtra("wifi_params", params));
            // Finishing here means Back from the device configuration screen skips this screen.
            finish();
        }
    }
}
