package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;

/**
 * 其他网络: the name and password of a network that the scan did not list are typed in, then
 * handed to the device as on WifiPasswordConfigActivity.
 */
public class WifiHotConfigActivity extends WifiPasswordConfigActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvWifiInputName.setEnabled(true);
    }

    @Override
    byte[] ssidBytes() {
        return ssid().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    String ssid() {
        return tvWifiInputName.getText().toString().trim();
    }
}
