/*
 * Drives the shell's add-device flow against the local server and a simulated Bluetooth module.
 * addScreenWith opens the Life tab, makes the module advertise until the tab's scan reports it,
 * and then follows the add button. row lays out the add screen's list and picks the module's row
 * by the selected state of its type icon. One test pairs the module with the phone's adapter
 * before tapping its row, then checks that the server records it as a Bluetooth device of the
 * signed-in user; the other takes the scan-code path and checks the web page's URL.
 */
package cn.com.jaltevio.kiopen;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.com.jaltevio.kiopen.mvp.life.ui.AddDeviceActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a device that the Life tab's Bluetooth scan found nearby: the add screen lists it as the
 * server knows it, and a module paired with the phone is added as a Bluetooth device. A scanned
 * code opens its web page.
 */
@RunWith(RobolectricTestRunner.class)
// the app's Bluetooth search keeps the first test's adapter: the test that scans goes first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AddDeviceTest {

    /**
     * The running test's simulated module; switchOff closes it after each test, and it stays null
     * if a test never builds one.
     */
    private BlufiDevice module;

    @After
    public void switchOff() {
        if (module != null) {
            module.close();
        }
    }

    /** The Life tab's add screen, once the tab's scan has seen the module advertising. */
    static AddDeviceActivity addScreenWith(BlufiDevice module) {
        MainWithoutHomeActivity shell = LifeTabTest.openLifeTab();
        LifeTabTest.wifiList(shell, 0);
        Fragment life = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        TextView found = life.getView().findViewById(R.id.tv_life_new_device_num);
        // Each poll advertises once more, so the scan gets repeated chances; the wait ends when
        // the label's text begins with that prefix.
        waitFor("the module found nearby", () -> {
            module.advertise();
            return found.getText().toString().startsWith("发现新设备");
        });
        // the tab's later loads forget what it found; the module advertises on, and is seen again
        module.advertise();
        click(life.getView().findViewById(R.id.iv_add_life));
        return open(AddDeviceActivity.class, nextStarted(shell));
    }

    /** The add screen's row of the module, as Wi-Fi or as Bluetooth device, laid out. */
    static View row(AddDeviceActivity add, boolean wifi) {
        RecyclerView list = add.findViewById(R.id.rv_devices);
        View[] row = new View[1];
        waitFor("the row", () -> {
            // Measuring and laying out the list inside the poll makes the RecyclerView create
            // child rows as its adapter fills; without a layout pass getChildCount stays 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // A row is kept when its type icon's selected state equals wifi; if several rows
                // match, the last one in the list wins.
                if (list.getChildAt(i).findViewById(R.id.iv_device_type).isSelected() == wifi) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void aPairedModuleFoundNearbyIsAddedAsBluetoothDevice() {
        CloudState.User user = signIn("13800000091");
        // A module with this address and name and no extra data, tied to the server's kiopen state
        // that the test polls below.
        module = new BlufiDevice("AA:BB:CC:00:00:91", "KI-4IN1", Collections.emptyMap(), server().state().kiopen);
        AddDeviceActivity add = addScreenWith(module);
        // The device record is read only after this wait, once the server holds a record for the
        // module's address.
        waitFor("the module as the server knows it", () -> server().state().kiopen.device(module.device.getAddress()) != null);
        KiopenState.Device device = server().state().kiopen.device(module.device.getAddress());
        assertEquals("四合一音效器", ((TextView) row(add, false).findViewById(R.id.tv_class_name)).getText().toString());

        // Bonding is set only now, after the row has shown, so when the row is tapped the module
        // is among the adapter's paired devices.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(module.device));
        click(row(add, false));
        // Adding ends when the server's record names this user as owner, and ble true marks it as
        // a Bluetooth device.
        waitFor("the module added to the user", () -> user.userId.equals(device.ownerId));
        assertEquals(true, device.ble);
    }

    @Test
    public void aScannedCodeOpensItsPageAsTheUser() {
        CloudState.User user = signIn("13800000092");
        MainWithoutHomeActivity shell = LifeTabTest.openLifeTab();
        LifeTabTest.wifiList(shell, 0);
        Fragment life = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        click(life.getView().findViewById(R.id.iv_add_life));
        AddDeviceActivity add = open(AddDeviceActivity.class, nextStarted(shell));

        click(add.findViewById(R.id.iv_scan_device));
        Intent camera = nextStarted(add);
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The capture screen's answer comes back as an activity result carrying the scanned text
        // under the zxing result key.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://help.example/smart/device"));
        ScanToWebActivity page = open(ScanToWebActivity.class, nextStarted(add));
        com.tencent.smtt.sdk.WebView view = page.findViewById(R.id.web_view);
        waitFor("the page", () -> view.getUrl() != null);
        // The page opens the scanned URL with the user's id and the server's address appended as
        // query parameters.
        assertEquals("https://help.example/smart/device?userId=" + user.userId + "&domain=" + server().url(), view.getUrl());
    }
}
