/*
 * Tests the favourites screen against the session's server state. Starring a device in the house
 * list sets its store flag on the server. The favourites screen must then list only that device
 * and pass its switch tap through. A favourite unstarred after returning from a device screen must
 * also disappear from the list.
 */
package cn.jaltevio.smarthome;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.HomeCollectionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import static org.junit.Assert.assertEquals;

/**
 * Favourites (HomeCollectionActivity with its CollectFragment): a device starred in the device
 * list is listed there, and its switch works from there.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aStarredDeviceIsSwitchedFromTheFavourites() {
        SmartHomeSession session = new SmartHomeSession("13900000004");
        session.addDevice("lamp", "lightController", "走廊灯", "{\"switch\":\"OFF\"}");
        Map<String, Object> plug = session.addDevice("power", "plugController", "插座", "{\"switch\":\"OFF\"}");
        session.connect();

        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        SmartHomeSession.await(list.get(), R.id.ll_collect);
        RecyclerView rows = list.get().findViewById(R.id.roomtype_hardrecycle);
        // Child 1 is the plug, the second device added, so only it is starred and the lamp stays
        // out of the favourites.
        rows.getChildAt(1).findViewById(R.id.ll_collect).performClick();
        SmartHomeSession.idleUntil(() -> Boolean.TRUE.equals(plug.get("store")));
        list.pause().stop().destroy();

        ActivityController<HomeCollectionActivity> favourites = SmartHomeSession.open(HomeCollectionActivity.class, new Intent());
        KiCustomGroupView button = SmartHomeSession.await(favourites.get(), R.id.sb_check);
        SmartHomeSession.settle();
        // The first device-name view found is the only favourite, the plug.
        assertEquals("插座", ((TextView) favourites.get().findViewById(R.id.tv_device_name)).getText().toString());
        button.performClick();
        SmartHomeSession.idleUntil(() -> String.valueOf(plug.get("setting")).contains("\"switch\":\"ON\""));
    }

    @Test
    public void aFavouriteUnstarredAfterADeviceScreenLeavesTheList() {
        SmartHomeSession session = new SmartHomeSession("13900000005");
        session.addDevice("lamp", "lightController", "走廊灯", "{\"switch\":\"OFF\"}");
        session.addDevice("switch", "zeroController", "零火开关", "{}");
        session.addDevice("power", "plugController", "插座", "{\"switch\":\"OFF\"}");
        // Both the store and isStore keys are set on every device, so all three start as
        // favourites.
        for (Map<String, Object> device : session.house.devices) {
            device.put("store", true);
            device.put("isStore", true);
        }
        session.connect();

        ActivityController<HomeCollectionActivity> favourites = SmartHomeSession.open(HomeCollectionActivity.class, new Intent());
        SmartHomeSession.row(favourites.get(), R.id.recycler_double, "零火开关").findViewById(R.id.ll_double).performClick();
        // Pausing and resuming stands for coming back from the zero-fire switch's screen, opened
        // by the ll_double tap, before the lamp is unstarred.
        favourites.pause().resume();
        SmartHomeSession.settle();
        SmartHomeSession.row(favourites.get(), R.id.recycler_double, "走廊灯").findViewById(R.id.ll_collect).performClick();
        // The lamp must be gone from the laid-out list, not only unstarred on the server.
        SmartHomeSession.idleUntil(() -> !SmartHomeSession.texts(SmartHomeSession.laidOut(favourites.get(), R.id.recycler_double)).contains("走廊灯"));
    }
}
