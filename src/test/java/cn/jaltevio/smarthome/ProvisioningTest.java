package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.ChooseWifiConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.ChooseWifiDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiDeviceConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity;
import standin.blufi.BlufiDevice;
import standin.cloud.CloudState;
import standin.device.TimingDevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi provisioning of a timing device (the Life tab's add menu, "定时器"): the password of the
 * phone's network (WifiPasswordConfigActivity), told to the device over ESP-Touch
 * (WifiDeviceConfigActivity); the device joins, and the server pairs it with the user's house.
 * A door lock found over Bluetooth (the device manager's add menu, ChooseWifiDeviceActivity) is
 * told the network over BluFi the same way and paired by the server; a device's module is given a
 * new network from the device's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvisioningTest {

    /**
     * Held from the start of the ESP-Touch test until after it, so a second run on the same
     * machine waits instead of sharing the UDP port.
     */
    private FileChannel espTouchTurn;
    /**
     * Set only by the BluFi tests and null in the others, hence the null check before closing.
     */
    private BlufiDevice module;

    @After
    public void closeScreens() throws Exception {
        SmartHomeSession.closeScreens();
        if (module != null) {
            module.close();
        }
        // Closing the channel also releases the file lock taken on it.
        if (espTouchTurn != null) {
            espTouchTurn.close();
        }
    }

    @Test
    public void aTimingDeviceJoinsTheWifiAndTheHouse() throws Exception {
        // the app listens on UDP 18266 of every address: one ESP-Touch at a time on this machine
        espTouchTurn = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "fishfeed-esptouch.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // lock blocks until no other process holds a lock on the file.
        espTouchTurn.lock();
        SmartHomeSession session = new SmartHomeSession("13900000019");
        // the shell's sign-in keeps the user's house so
        SpUtils.saveString("user_houseId", session.house.houseId);
        CloudState state = session.server.state();
        // The last byte of the MAC is drawn from 0 to 254 on each run, so successive runs seldom
        // reuse one device address.
        TimingDevice timer = new TimingDevice(new byte[]{0x24, 0x0a, (byte) 0xc4, 7, 7, (byte) (Math.random() * 255)}, "家里的WiFi", "timer-pass");
        Map<String, String> product = new HashMap<>();
        product.put("deviceClassCode", "timing");
        product.put("dominateCode", "timeSequencer");
        product.put("deviceName", "定时器");
        // The product is keyed by the timer's MAC. The pairing check at the end looks for that
        // same MAC as a deviceCode among the house's devices.
        state.products.put(timer.mac, product);
        // The timer is given the server's address and state, so it can report to that server once
        // it has joined the network.
        timer.listen(session.server.baseUrl(), state);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("家里的WiFi");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        // The connection info names the network the phone is on, which the password screen shows
        // as the one to configure.
        shadowOf((WifiManager) session.app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        Activity password = SmartHomeSession.open(WifiPasswordConfigActivity.class,
                new Intent().putExtra("timing_device", "timing_device").putExtra("type", "门锁控制器")).get();
        assertTrue("家里的WiFi".contentEquals(((TextView) password.findViewById(R.id.tv_wifi_input_name)).getText()));
        ((EditText) password.findViewById(R.id.et_wifi_input_pw)).setText("timer-pass");
        password.findViewById(R.id.tv_config).performClick();
        Activity pairing = SmartHomeSession.next(password);
        assertTrue(pairing instanceof WifiDeviceConfigActivity);

        // Success is read off the pairing screen's title. The two checks after it then find the
        // timer on the network and among the house's devices.
        SmartHomeSession.idleUntil(() -> "设备网络配置成功".contentEquals(((TextView) pairing.findViewById(R.id.tv_wifi_title)).getText()));
        assertTrue(state.onNetwork.contains(timer.mac));
        assertTrue(session.house.devices.stream().anyMatch(device -> timer.mac.equals(device.get("deviceCode"))));
    }

    @Test
    public void aDoorLockFoundOverBluetoothJoinsTheWifiAndTheHouse() {
        SmartHomeSession session = new SmartHomeSession("13900000112");
        CloudState state = session.server.state();
        // The module knows one network, 家里的WiFi, with its password. joinWith later gives it
        // exactly that pair.
        module = new BlufiDevice("24:0A:C4:05:16:01", "COK Lock", Collections.singletonMap("家里的WiFi", "lock-pass"), state);
        Map<String, String> product = new HashMap<>();
        product.put("deviceClassCode", "security");
        product.put("dominateCode", "doorLock------");
        product.put("deviceName", "门锁");
        state.products.put(module.device.getAddress(), product);
        phoneSees(session, "家里的WiFi");

        Activity scan = SmartHomeSession.open(ChooseWifiDeviceActivity.class, new Intent().putExtra("type", "addDevice")).get();
        // The module starts advertising only after the scan screen is open.
        module.advertise();
        click(scan, R.id.recycle_view, "COK Lock");
        joinWith(SmartHomeSession.next(scan), "家里的WiFi", "lock-pass");
        assertTrue(session.house.devices.stream().anyMatch(device -> module.device.getAddress().equals(device.get("deviceCode"))));
    }

    @Test
    public void aDevicesModuleIsGivenTheWifiAgainFromItsSettings() {
        SmartHomeSession session = new SmartHomeSession("13900000113");
        module = new BlufiDevice("24:0A:C4:05:16:02", "COK Light", Collections.singletonMap("新的WiFi", "lamp-pass"), session.server.state());
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        // The lamp's remark carries the module's Bluetooth address, which ties the lamp in the
        // list to this module.
        lamp.put("remark", module.device.getAddress());
        phoneSees(session, "新的WiFi");
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_wifi_set).performClick();
        Activity scan = SmartHomeSession.next(settings);
        module.advertise();
        // No row is tapped on this scan screen. The test goes straight to the screen that follows
        // once the module advertises.
        joinWith(SmartHomeSession.next(scan), "新的WiFi", "lamp-pass");
        assertTrue(session.server.state().onNetwork.contains(module.device.getAddress()));
    }

    /** A 2.4 GHz network with a password that the phone's Wi-Fi scan reports. */
    private static void phoneSees(SmartHomeSession session, String name) {
        ScanResult network = new ScanResult();
        network.SSID = name;
        // Both the plain SSID and the WifiSsid bytes are set, because the platform exposes a
        // scanned network's name through either field.
        network.wifiSsid = WifiSsid.fromBytes(name.getBytes(StandardCharsets.UTF_8));
        network.BSSID = "02:00:00:00:01:01";
        network.capabilities = "[WPA2-PSK-CCMP][ESS]";
        network.frequency = 2437;
        shadowOf((WifiManager) session.app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(network));
    }

    /** The network picked and its password given on the screens after the module's; the module set up. */
    private static void joinWith(Activity choose, String name, String pass) {
        // The module's screen must lead to the network chooser before a network can be picked.
        assertTrue(choose instanceof ChooseWifiConfigActivity);
        click(choose, R.id.rv_wifi, name);
        Activity password = SmartHomeSession.next(choose);
        ((EditText) password.findViewById(R.id.et_wifi_input_pw)).setText(pass);
        password.findViewById(R.id.tv_config).performClick();
        Activity pairing = SmartHomeSession.next(password);
        // The wait ends only when the pairing screen's title reports success.
        SmartHomeSession.idleUntil(() -> "设备网络配置成功".contentEquals(((TextView) pairing.findViewById(R.id.tv_wifi_title)).getText()));
    }
    /** Taps the row of the list that shows the text, the list laid out as on a phone's screen. */
    private static void click(Activity activity, int listId, String text) {
        // The list is laid out again on each check. The wait ends once its first row shows the
        // text, and only that first row is tapped.
        SmartHomeSession.idleUntil(() -> {
            ViewGroup list = SmartHomeSession.laidOut(activity, listId);
            return list.getChildCount() > 0 && SmartHomeSession.texts(list.getChildAt(0)).contains(text);
        });
        View row = ((ViewGroup) activity.findViewById(listId)).getChildAt(0);
        // A row that has fl_friends_content takes the tap there; any other row takes it on the row
        // itself.
        View target = row.findViewById(R.id.fl_friends_content);
        (target != null ? target : row).performClick();
    }
}
