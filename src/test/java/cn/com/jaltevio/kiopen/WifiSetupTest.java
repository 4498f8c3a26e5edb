/*
 * Runs the Wi-Fi setup screens against a BlufiDevice module that knows one network and its
 * password and writes what it learns into the server's device records. The first test goes from
 * the add-device list through the network chooser and the password screen to the setup result. The
 * other tests open the setup or chooser screen directly, with the preferences and extras the
 * earlier screens would leave. Each test signs in a different mobile, and the module is closed
 * after every test so that none outlives it.
 */
package cn.com.jaltevio.kiopen;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import blufi.espressif.params.BlufiConfigureParams;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.life.ui.AddDeviceActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.ChooseWifiConfigActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.WifiDeviceConfigActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.WifiHotConfigActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.WifiPasswordConfigActivity;
import standin.blufi.BlufiDevice;
import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi setup of a module found nearby: the network chosen from the phone's scan and its password
 * go to the module over BluFi; the module joins, is bound to the user and comes online. A module
 * bound to another user is not given the network; a cloud module gets its cloud registration first;
 * a network the scan did not list is typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSetupTest {

    private BlufiDevice module;

    @After
    public void switchOff() {
        if (module != null) {
            module.close();
        }
    }

    /** A 2.4 GHz network with a password, as the phone's Wi-Fi scan reports it. */
    private static ScanResult network(String name) {
        ScanResult result = new ScanResult();
        result.SSID = name;
        // Both the SSID string and the WifiSsid bytes are set, since the app may read either from
        // a scan result.
        result.wifiSsid = WifiSsid.fromBytes(name.getBytes(StandardCharsets.UTF_8));
        result.BSSID = "02:00:00:00:01:01";
        // The capability string marks a WPA2 personal network, so a password is needed; 2437 MHz
        // is channel 6 of the 2.4 GHz band.
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = -45;
        result.frequency = 2437;
        return result;
    }

    @Test
    public void aModuleJoinsTheChosenNetworkOverBluFiAndComesOnlineForTheUser() {
        CloudState.User user = signIn("13800000101");
        module = new BlufiDevice("AA:BB:CC:00:01:01", "KI-4IN1",
                Collections.singletonMap("家里的WiFi", "12345678"), server().state().kiopen);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(network("家里的WiFi")));
        AddDeviceActivity add = AddDeviceTest.addScreenWith(module);
        // The server only has a record for the module after the add screen has asked about it, so
        // the record is waited for before it is read.
        waitFor("the module as the server knows it", () -> server().state().kiopen.device(module.device.getAddress()) != null);
        KiopenState.Device device = server().state().kiopen.device(module.device.getAddress());

        click(AddDeviceTest.row(add, true));
        ChooseWifiConfigActivity choose = open(ChooseWifiConfigActivity.class, nextStarted(add));
        RecyclerView networks = choose.findViewById(R.id.rv_wifi);
        // The chooser fills its list asynchronously; a count of one means the scan set above is
        // shown.
        waitFor("the phone's networks", () -> networks.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no row views until it is measured and laid out, so this explicit
        // pass makes row 0 exist before it is clicked.
        networks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        networks.layout(0, 0, 1080, 2000);
        click(networks.getChildAt(0));
        WifiPasswordConfigActivity password = open(WifiPasswordConfigActivity.class, nextStarted(choose));
        ((TextView) password.findViewById(R.id.et_wifi_input_pw)).setText("12345678");
        click(password.findViewById(R.id.tv_config));
        WifiDeviceConfigActivity setup = open(WifiDeviceConfigActivity.class, nextStarted(password));

        TextView title = setup.findViewById(R.id.tv_wifi_title);
        // Setup finishes asynchronously, so the title is polled until it shows the success text.
        waitFor("the setup done", () -> "设备网络配置成功".contentEquals(title.getText()));
        assertEquals(device.deviceToken, module.boundUserId);
        // Ownership reaches the server record after the screen reports success, so it is waited
        // for; the online flag is then read once.
        waitFor("the module the user's", () -> user.userId.equals(device.ownerId));
        assertEquals(true, device.online);
    }

    /** The setup screen as the password screen opens it for the module and the home network. */
    private static WifiDeviceConfigActivity setUp(BlufiDevice module, KiopenState.Device device) {
        // These preferences and the extras below are what the password screen leaves for the setup
        // screen, which lets the tests skip the earlier screens.
        SpUtils.saveString("deviceToken", device.deviceToken);
        SpUtils.saveString("deviceTypeCode", device.type.typeCode);
        SpUtils.saveString("typeId", device.type.typeId);
        BlufiConfigureParams params = new BlufiConfigureParams();
        params.setOpMode(1);
        // The SSID is sent as UTF-8 bytes because the network name is not plain ASCII.
        params.setStaSSIDBytes("家里的WiFi".getBytes(StandardCharsets.UTF_8));
        params.setStaPassword("12345678");
        return open(WifiDeviceConfigActivity.class, new Intent()
                .putExtra("wifi_device_info", module.device).putExtra("wifi_params", params)
                .putExtra("deviceName", device.type.typeName).putExtra("wifi_from_ADD", true));
    }

    @Test
    public void aModuleBoundToSomeoneElseIsNotGivenTheNetwork() {
        signIn("13800000102");
        module = new BlufiDevice("AA:BB:CC:00:01:02", "KI-4IN1",
                Collections.singletonMap("家里的WiFi", "12345678"), server().state().kiopen);
        // A bound id other than the device token stands for a binding to another user; the check
        // below proves setup leaves it as it was.
        module.boundUserId = "0123456789abcdef";
        // The server record for this address and type code is taken directly, in place of what the
        // add screen would produce.
        KiopenState.Device device = server().state().kiopen.deviceOf(module.device.getAddress(), "8838");
        WifiDeviceConfigActivity setup = setUp(module, device);

        TextView title = setup.findViewById(R.id.tv_wifi_title);
        waitFor("the setup refused", () -> "设备网络配置失败".contentEquals(title.getText()));
        assertEquals("0123456789abcdef", module.boundUserId);
        assertEquals(false, device.online);
    }

    @Test
    public void aModuleThatCannotJoinWithTheWrongPasswordIsReportedAsFailed() {
        signIn("13800000105");
        module = new BlufiDevice("AA:BB:CC:00:01:05", "KI-4IN1",
                Collections.singletonMap("家里的WiFi", "87654321"), server().state().kiopen);
        KiopenState.Device device = server().state().kiopen.deviceOf(module.device.getAddress(), "8838");
        WifiDeviceConfigActivity setup = setUp(module, device);

        TextView title = setup.findViewById(R.id.tv_wifi_title);
        waitFor("the setup failed", () -> "设备网络配置失败".contentEquals(title.getText()));
        assertEquals(false, device.online);
    }

    @Test
    public void aCloudModuleIsGivenItsCloudRegistrationBeforeTheNetwork() {
        signIn("13800000103");
        module = new BlufiDevice("AA:BB:CC:00:01:03", "KI-1519",
                Collections.singletonMap("家里的WiFi", "12345678"), server().state().kiopen, true);
        KiopenState.Device device = server().state().kiopen.deviceOf(module.device.getAddress(), "8839");
        setUp(module, device);

        waitFor("the module on the network", () -> device.online);
        // The registration's deviceExampleId must equal the server's user device id, which ties
        // the module to this user's record.
        assertEquals(device.userDeviceId, module.registration.get("deviceExampleId").getAsString());
        assertEquals(device.deviceToken, module.boundUserId);
    }

    @Test
    public void aNetworkTheScanDidNotListIsTypedIn() {
        signIn("13800000104");
        module = new BlufiDevice("AA:BB:CC:00:01:04", "KI-4IN1",
                Collections.singletonMap("隐藏的WiFi", "87654321"), server().state().kiopen);
        KiopenState.Device device = server().state().kiopen.deviceOf(module.device.getAddress(), "8838");
        SpUtils.saveString("deviceToken", device.deviceToken);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // An empty scan leaves the chooser nothing to pick, so typing the network in is the only
        // way forward.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        ChooseWifiConfigActivity choose = open(ChooseWifiConfigActivity.class, new Intent()
                .putExtra("wifi_device_info", module.device).putExtra("deviceName", device.type.typeName)
                .putExtra("wifi_from_ADD", true));

        click(choose.findViewById(R.id.tv_other_intel));
        WifiHotConfigActivity other = open(WifiHotConfigActivity.class, nextStarted(choose));
        EditText name = other.findViewById(R.id.tv_wifi_input_name);
        // The name field must be editable on this path, since the network name has to be typed.
        assertTrue(name.isEnabled());
        name.setText("隐藏的WiFi");
        ((TextView) other.findViewById(R.id.et_wifi_input_pw)).setText("87654321");
        click(other.findViewById(R.id.tv_config));
        // The setup screen is opened with the intent the previous screen built, so its extras
        // carry the typed name and password.
        open(WifiDeviceConfigActivity.class, nextStarted(other));

        waitFor("the module on the network", () -> device.online);
        assertEquals(device.deviceToken, module.boundUserId);
    }
}
