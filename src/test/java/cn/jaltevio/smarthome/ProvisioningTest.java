package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiDeviceConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity;
import standin.cloud.CloudState;
import standin.device.TimingDevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi provisioning of a timing device (the Life tab's add menu, "定时器"): the password of the
 * phone's network (WifiPasswordConfigActivity), told to the device over ESP-Touch
 * (WifiDeviceConfigActivity); the device joins, and the server pairs it with the user's house.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvisioningTest {

    private FileChannel espTouchTurn;

    @After
    public void closeScreens() throws Exception {
        SmartHomeSession.closeScreens();
        if (espTouchTurn != null) {
            espTouchTurn.close();
        }
    }

    @Test
    public void aTimingDeviceJoinsTheWifiAndTheHouse() throws Exception {
        // the app listens on UDP 18266 of every address: one ESP-Touch at a time on this machine
        espTouchTurn = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "fishfeed-esptouch.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        espTouchTurn.lock();
        SmartHomeSession session = new SmartHomeSession("13900000019");
        // the shell's sign-in keeps the user's house so
        SpUtils.saveString("user_houseId", session.house.houseId);
        CloudState state = session.server.state();
        TimingDevice timer = new TimingDevice(new byte[]{0x24, 0x0a, (byte) 0xc4, 7, 7, (byte) (Math.random() * 255)}, "家里的WiFi", "timer-pass");
        Map<String, String> product = new HashMap<>();
        product.put("deviceClassCode", "timing");
        product.put("dominateCode", "timeSequencer");
        product.put("deviceName", "定时器");
        state.products.put(timer.mac, product);
        SpUtils.saveString("esptouch_host", session.server.baseUrl());
        timer.listen(session.server.baseUrl(), state);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("家里的WiFi");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) session.app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        Activity password = SmartHomeSession.open(WifiPasswordConfigActivity.class,
                new Intent().putExtra("timing_device", "timing_device").putExtra("type", "门锁控制器")).get();
        assertTrue("家里的WiFi".contentEquals(((TextView) password.findViewById(R.id.tv_wifi_input_name)).getText()));
        ((EditText) password.findViewById(R.id.et_wifi_input_pw)).setText("timer-pass");
        password.findViewById(R.id.tv_config).performClick();
        Activity pairing = SmartHomeSession.next(password);
        assertTrue(pairing instanceof WifiDeviceConfigActivity);

        SmartHomeSession.idleUntil(() -> "设备网络配置成功".contentEquals(((TextView) pairing.findViewById(R.id.tv_wifi_title)).getText()));
        assertTrue(state.onNetwork.contains(timer.mac));
        assertTrue(session.house.devices.stream().anyMatch(device -> timer.mac.equals(device.get("deviceCode"))));
    }
}
