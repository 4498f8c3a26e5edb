/*
 * Checks device sharing from both sides through Robolectric. The users, the device and the share
 * record are created directly in the server state, and the share page is opened from the Mine
 * screen. The assertions then follow the page's rows and the server's deviceShares list. One test
 * plays the owner taking a share back, and the other plays a guest who accepts a share and then
 * returns it.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ManageShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import standin.cloud.CloudState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Devices shared between users: the owner's shared devices and their guests, a guest taking and returning one. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Test
    public void theOwnerSeesWhoASharedDeviceWentToAndTakesItBack() {
        SmartHome home = signIn("13900000061", "老家");
        CloudState.User guest = home.server.state().addUser("13900000062");
        Map<String, Object> lamp = home.addDevice("台灯", null, "{}");
        // The share runs from the signed-in owner to the guest, so the shared list names the guest
        // by phone number.
        home.server.state().homes.shareDevice(lamp, home.user, guest);
        // The list is held by reference, so taking the device back must leave this same list
        // empty.
        List<Map<String, Object>> shares = home.server.state().homes.deviceShares;

        ShareDeviceActivity sharing = home.fromMine(R.id.ll_share, ShareDeviceActivity.class);
        RecyclerView shared = sharing.findViewById(R.id.rv_share_device);
        waitFor("台灯 已分享给13900000062", () -> rows(shared));
        // Tapping the shared row opens that device's list of guests.
        rowView(shared, 0).findViewById(R.id.share_device_layout).performClick();
        ManageShareDeviceActivity guests = next(sharing, ManageShareDeviceActivity.class);
        RecyclerView list = guests.findViewById(R.id.manage_share_device_recycleView);
        waitUntil(() -> rows(list).startsWith("已分享给13900000062"));
        // Tapping delete and then confirming removes the guest's share.
        rowView(list, 0).findViewById(R.id.share_device_del).performClick();
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(shares::isEmpty);
    }

    @Test
    public void aGuestTakesASharedDeviceThenGivesItBack() {
        SmartHome owner = signIn("13900000063", "老家");
        Map<String, Object> lamp = owner.addDevice("台灯", null, "{}");
        // This second sign-in is the guest's session, and the lamp shared to it belongs to the
        // owner.
        SmartHome home = signIn("13900000064", "我家");
        Map<String, Object> share = home.server.state().homes.shareDevice(lamp, owner.user, home.user);

        ShareDeviceActivity sharing = home.fromMine(R.id.ll_share, ShareDeviceActivity.class);
        RecyclerView received = sharing.findViewById(R.id.rv_received_device);
        // An unaccepted share shows 接受. Accepting it sets the share's status to 1 and changes the
        // row to 已接受.
        waitFor("台灯 来自13900000063的分享 接受", () -> rows(received));
        rowView(received, 0).findViewById(R.id.btn_share_device_received).performClick();
        waitFor(1, () -> share.get("status"));
        waitFor("台灯 来自13900000063的分享 已接受", () -> rows(received));

        // After a long-press on the row, tapping delete and confirming returns the device, which
        // empties deviceShares.
        rowView(received, 0).findViewById(R.id.share_device_layout).performLongClick();
        rowView(received, 0).findViewById(R.id.share_device_del).performClick();
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(home.server.state().homes.deviceShares::isEmpty);
    }
}
