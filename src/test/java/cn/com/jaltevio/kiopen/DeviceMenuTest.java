/*
 * Exercises the long-press menu of a device row in the Life tab against the local server.
 * menuChoice opens the device list, long-presses the named row, checks that the bottom sheet
 * appears, taps one of its entries and returns whatever that entry starts. Each test puts a device
 * of the signed-in user into the server's state and then follows one entry: rename and delete
 * through the message dialog, sharing through the share screens, or the offline entry, whose
 * intent is only inspected.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.kiopen.mvp.life.ui.BottomSelectDialogActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.DeviceShareUserInfoActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.MessageDialogActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static cn.com.jaltevio.kiopen.LifeTabTest.openLifeTab;
import static cn.com.jaltevio.kiopen.LifeTabTest.row;
import static cn.com.jaltevio.kiopen.LifeTabTest.wifiList;
import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The device menu of the Life tab (a long press): rename, delete and share at the server, offline mode. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeviceMenuTest {

    /** The screen that a choice of the device's menu opens. */
    private static Intent menuChoice(MainWithoutHomeActivity shell, String deviceName, int choice) {
        RecyclerView list = wifiList(shell, 1);
        // The row is found by its shown name, so a rename must already show in the list before the
        // next menuChoice can find the device.
        row(list, deviceName).performLongClick();
        Intent menu = nextStarted(shell);
        assertEquals(BottomSelectDialogActivity.class.getName(), menu.getComponent().getClassName());
        BottomSelectDialogActivity sheet = open(BottomSelectDialogActivity.class, menu);
        click(sheet.findViewById(choice));
        return nextStarted(sheet);
    }

    @Test
    public void aDeviceIsRenamedAndThenDeleted() {
        CloudState.User user = signIn("13800000071");
        // The device goes straight into the server's state for this user, with its fields set
        // before the tab is opened.
        KiopenState.Device device = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:11", "8838", false);
        device.online = true;
        device.deviceName = "客厅音效器";
        MainWithoutHomeActivity shell = openLifeTab();

        Intent renameIntent = menuChoice(shell, "客厅音效器", R.id.tv_bottom_edit);
        MessageDialogActivity rename = open(MessageDialogActivity.class, renameIntent);
        ((TextView) rename.findViewById(R.id.ed_msg_input_name)).setText("卧室音效器");
        tap(rename.findViewById(R.id.tv_msg_do_action));
        // The wait polls the server's own device object, so it sees the name as the request stored
        // it.
        waitFor("the new name at the server", () -> "卧室音效器".equals(device.deviceName));

        MessageDialogActivity delete = open(MessageDialogActivity.class, menuChoice(shell, "卧室音效器", R.id.tv_bottom_delete));
        tap(delete.findViewById(R.id.tv_msg_do_action));
        // Deleting leaves the record in place but clears its owner, and that is what the wait
        // checks.
        waitFor("the device deleted at the server", () -> device.ownerId == null);
    }

    @Test
    public void aDeviceIsSharedWithTheUserOfAPhoneNumber() {
        // The guest is created at the server but never signed in; only its mobile is typed on the
        // share screen.
        CloudState.User guest = server().state().addUser("13800000073");
        guest.userName = "小鹿";
        CloudState.User user = signIn("13800000072");
        KiopenState.Device device = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:12", "8838", false);
        device.online = true;
        device.deviceName = "书房音效器";
        MainWithoutHomeActivity shell = openLifeTab();

        Intent share = menuChoice(shell, "书房音效器", R.id.tv_bottom_share);
        DeviceShareUserActivity ways = open(DeviceShareUserActivity.class, share);
        tap(ways.findViewById(R.id.ll_life_wechat));
        // The WeChat path ends in a toast with this failure text, and the test goes on from the
        // same screen.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        click(ways.findViewById(R.id.ll_life_cok));
        DeviceShareUserInfoActivity byPhone = open(DeviceShareUserInfoActivity.class, nextStarted(ways));
        ((TextView) byPhone.findViewById(R.id.et_phone)).setText(guest.mobile);
        click(byPhone.findViewById(R.id.btn_deter_mine));
        DeviceShareActivity confirm = open(DeviceShareActivity.class, nextStarted(byPhone));
        click(confirm.findViewById(R.id.btn_deter_mine_share));

        // A share counts only if it points at this very device object and names the guest's id.
        waitFor("the share at the server", () -> server().state().kiopen.shares.stream()
                .anyMatch(s -> s.device == device && s.guestUserId.equals(guest.userId)));
    }

    @Test
    public void anOfflineDeviceIsOpenedInOfflineMode() {
        CloudState.User user = signIn("13800000074");
        KiopenState.Device device = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:13", "8838", false);
        device.deviceName = "阳台音效器";
        MainWithoutHomeActivity shell = openLifeTab();

        // This device was never set online, and the offline entry starts the MajorActivity of the
        // cn.jaltevio.fourinone module.
        Intent module = menuChoice(shell, "阳台音效器", R.id.tv_bottom_offline);
        assertEquals("cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity", module.getComponent().getClassName());
        // The default of -1 tells a missing connect type apart from the 0 that the offline entry
        // passes.
        assertEquals(0, module.getBundleExtra("aRouterBundle").getInt("aRouterBundleConnectType", -1));
    }
}
