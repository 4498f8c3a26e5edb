/*
 * Tests the two door-lock buttons of a device-list row against the session's server. The password
 * button opens a screen that must show the password the server stored on the lock. The open button
 * opens a status screen that shows success once the server marks the lock opened. It shows failure
 * instead when the lock is set offline. The list activity stays open, so its row's buttons are
 * tapped again for each new screen.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorAuthorOpenActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorLockStatusActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The door lock's screens, opened by the buttons of its row in the device list: a one-time
 * password the server has the lock take (DoorAuthorOpenActivity), and opening it from afar
 * (DoorLockStatusActivity), which asks until the lock has opened.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorLockTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void theLockGetsAPasswordAndOpensFromAfar() {
        SmartHomeSession session = new SmartHomeSession("13900000015");
        Map<String, Object> lock = session.addDevice("security", "doorLock------", "大门锁", "{}");
        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        View row = SmartHomeSession.row(list.get(), R.id.roomtype_hardrecycle, "大门锁");

        row.findViewById(R.id.btn_author_open_door).performClick();
        Activity password = SmartHomeSession.next(list.get());
        assertTrue(password instanceof DoorAuthorOpenActivity);
        SmartHomeSession.idleUntil(() -> lock.containsKey("password"));
        // The password screen spreads the password over the recycler's cells; joining their texts
        // in order must give back the stored value.
        SmartHomeSession.idleUntil(() -> String.join("", SmartHomeSession.texts(password.findViewById(R.id.recycleview))).equals(lock.get("password")));

        row.findViewById(R.id.btn_open_door).performClick();
        Activity open = SmartHomeSession.next(list.get());
        assertTrue(open instanceof DoorLockStatusActivity);
        View opened = open.findViewById(R.id.ll_open_door_sus);
        SmartHomeSession.idleUntil(opened::isShown);
        // The server records the open by adding an "opened" key to the lock, and the failure view
        // must stay hidden.
        assertTrue(lock.containsKey("opened"));
        assertEquals(View.GONE, open.findViewById(R.id.ll_open_door_fail).getVisibility());

        // Marking the lock offline on the server before tapping again makes the same button lead
        // to the failure view instead.
        lock.put("isOnline", false);
        row.findViewById(R.id.btn_open_door).performClick();
        Activity refused = SmartHomeSession.next(list.get());
        SmartHomeSession.idleUntil(refused.findViewById(R.id.ll_open_door_fail)::isShown);
        assertEquals(View.GONE, refused.findViewById(R.id.ll_open_door_sus).getVisibility());
    }
}
