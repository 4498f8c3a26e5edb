/*
 * Robolectric tests drive the Life tab of the shell without a home page. Each test seeds devices
 * into the server's state, opens MainWithoutHomeActivity, waits for the Wi-Fi list and clicks rows
 * by their title text. The static helpers are shared: MineTabTest imports openLifeTab. wifiList
 * must run before row, since row searches the list it returns. Rows are found by laying the list
 * out at a fixed size so the RecyclerView binds its children, then matching each child's tv_title.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The Life tab lists the user's Wi-Fi devices from the server; a device online opens its module
 * with the aRouter bundle, an offline one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeTabTest {

    /**
     * mainActivityType is saved as false, the value that MainShellTest shows sends MainActivity on
     * to this shell. Service binding is set up before open, so it is already in place when the
     * activity starts.
     */
    static MainWithoutHomeActivity openLifeTab() {
        SpUtils.saveBoolean("mainActivityType", false);
        Screens.serviceBindsAsTheSystemDoes();
        return open(MainWithoutHomeActivity.class, new Intent());
    }

    /**
     * Two waits run in order. The first waits until the nav host's primary navigation fragment is
     * a LifeFragment, since that fragment can be absent until navigation settles. The second waits
     * until the rv_wifi_list adapter holds exactly count items, so a partial load does not pass.
     */
    static RecyclerView wifiList(MainWithoutHomeActivity shell, int count) {
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor("the Life tab", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LifeFragment);
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.rv_wifi_list);
        waitFor(count + " Wi-Fi devices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The row showing the device name, laid out as the screen shows it (waited for). */
    static android.view.View row(RecyclerView list, String deviceName) {
        // A one-element array lets the lambda hand the found row out, because a lambda can only
        // capture effectively final locals. The assignment inside the condition keeps the latest
        // lookup.
        android.view.View[] row = new android.view.View[1];
        waitFor("the row of " + deviceName, () -> (row[0] = findRow(list, deviceName)) != null);
        return row[0];
    }

    /**
     * Each call measures and lays out the list at 1080 by 5000 pixels, so the RecyclerView creates
     * and binds its visible children; the tall height lets all four rows here be children at once.
     * It returns the first child whose tv_title equals the name, or null so that row keeps
     * polling.
     */
    private static android.view.View findRow(RecyclerView list, String deviceName) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (deviceName.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aDeviceOnlineOpensItsModuleAndAnOfflineOneIsRefused() {
        // There are four devices for one user. The first is online and has no deviceName set. The
        // second is offline and named. The third is online with another type string. The fourth is
        // the online console below.
        CloudState.User user = signIn("13800000051");
        // This device gets no deviceName, so the test later finds it under the title the app shows
        // for it, and checks its mac and deviceToken in the started bundle.
        KiopenState.Device online = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:01", "8838", false);
        online.online = true;
        KiopenState.Device offline = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:02", "8838", false);
        offline.deviceName = "客厅音效器";
        // The third device is never referenced again; it is reached only through its row title.
        server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:03", "8836", false).online = true;
        // a console that reported firmware 1.0 to the server, which offers 1.1
        KiopenState.Device console = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:04", "8839", false);
        console.online = true;
        console.version = "1.0";
        // The firmware map is keyed by the console's own type string, so the server holds a newer
        // version than the one the console reported.
        server().state().kiopen.firmware.put("8839", "1.1");
        SpUtils.saveBoolean("isContainsTest", true);
        MainWithoutHomeActivity shell = openLifeTab();
        // The test waits for exactly 4 rows, one per device added above.
        RecyclerView list = wifiList(shell, 4);

        // The offline device is refused with a toast instead of starting an activity.
        click(row(list, "客厅音效器"));
        assertEquals("设备已离线，如要继续，请选择离线模式", ShadowToast.getTextOfLatestToast());

        click(row(list, "四合一音效器"));
        // The module activity is checked by its class name string, and its extras by the keys of
        // the aRouterBundle extra.
        Intent module = nextStarted(shell);
        assertEquals("cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity", module.getComponent().getClassName());
        Bundle bundle = module.getBundleExtra("aRouterBundle");
        assertEquals(online.mac, bundle.getString("aRouterBundleMacStr"));
        assertEquals(online.deviceToken, bundle.getString("aRouterUserIdStr"));
        // The connect type is asserted as 2 for this online device.
        assertEquals(2, bundle.getInt("aRouterBundleConnectType"));

        click(row(list, "智控协议模块"));
        assertEquals("cn.com.jaltevio.smartprotocol.mvp.view.MainActivity", nextStarted(shell).getComponent().getClassName());

        // what mk1519's about page reads to offer the update
        click(row(list, "MK1519"));
        // The console's row carries the server's status, the version the console reported and the
        // firmware map's newer version, all in the same aRouterBundle extra.
        Bundle update = nextStarted(shell).getBundleExtra("aRouterBundle");
        assertEquals("WAITING", update.getString("aRouterDeviceStatusBundle"));
        assertEquals("1.0", update.getString("aRouterDeviceCurrentVersionBundle"));
        assertEquals("1.1", update.getString("aRouterDeviceLatestVersionBundle"));
    }
}
