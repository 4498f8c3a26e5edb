/*
 * Drives the device list of HomeMainDetailActivity against the session's fake house and server,
 * and lends helpers to DeviceDetailTest. openHouseDevices opens the activity on the house's domain
 * with tab 1 selected. openFromList taps the first device row and returns the screen that starts,
 * and deviceSwitch finds the first row's switch inside the list. The tests change devices through
 * the list or on the server, then reopen or resume the page and wait for the list to match the
 * house. The last test instead walks from a room's page through settings and device management to
 * move a device into that room.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Map;

import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The device list of a room, floor or house (DeviceFragment, the devices tab of the room page):
 * switching a device sends its command over the WebSocket, the device reports its new state, and
 * the list read again shows it so.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /**
     * Builds a HOUSE-type HouseAllBean from the session's house id and name and passes it as the
     * data extra, with SELECT_ITEM_TAG set to 1.
     */
    static ActivityController<HomeMainDetailActivity> openHouseDevices(SmartHomeSession session) {
        HouseAllBean domain = new HouseAllBean();
        domain.setDomainId(session.house.houseId);
        domain.setDomainType("HOUSE");
        domain.setDomainName(session.house.houseName);
        return SmartHomeSession.open(HomeMainDetailActivity.class, new Intent()
                .putExtra("data", domain).putExtra(HomeMainDetailActivity.SELECT_ITEM_TAG, 1));
    }

    /** The screen that tapping the house's (first) device in the list opens. */
    static Activity openFromList(SmartHomeSession session) {
        ActivityController<HomeMainDetailActivity> list = openHouseDevices(session);
        // await returns the first ll_double view once it exists, so the tap opens the first row;
        // every caller shown seeds a single device.
        SmartHomeSession.<View>await(list.get(), R.id.ll_double).performClick();
        return SmartHomeSession.next(list.get());
    }

    /** The first device's switch in the device list (the linkage page beside it has switches of its own under this id). */
    static KiCustomGroupView deviceSwitch(Activity page) {
        // Looking only inside roomtype_hardrecycle keeps the linkage page's switches out. The
        // result is null until the list exists, which lets callers poll with it.
        View list = page.findViewById(R.id.roomtype_hardrecycle);
        return list == null ? null : list.findViewById(R.id.sb_check);
    }

    @Test
    public void aSwitchTurnedOnInTheListReadsBackOn() {
        SmartHomeSession session = new SmartHomeSession("13900000003");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "客厅灯", "{\"switch\":\"OFF\"}");
        session.connect();

        ActivityController<HomeMainDetailActivity> page = openHouseDevices(session);
        // A one-element array, because the lambda can only write into an effectively final holder;
        // the wait condition stores the switch it found there.
        KiCustomGroupView[] row = new KiCustomGroupView[1];
        SmartHomeSession.idleUntil(() -> (row[0] = deviceSwitch(page.get())) != null && row[0].getVisibility() == View.VISIBLE);
        // The lamp was seeded OFF.
        assertTrue(!row[0].isChecked());
        row[0].performClick();
        SmartHomeSession.idleUntil(() -> String.valueOf(lamp.get("setting")).contains("\"switch\":\"ON\""));
        // The first page is torn down so that the second check comes from a freshly opened page.
        page.pause().stop().destroy();

        ActivityController<HomeMainDetailActivity> again = openHouseDevices(session);
        SmartHomeSession.idleUntil(() -> (row[0] = deviceSwitch(again.get())) != null && row[0].getVisibility() == View.VISIBLE);
        assertTrue(row[0].isChecked());
    }

    @Test
    public void aListReadAfterADeviceScreenShowsTheSearchAndTheDevicesLeft() {
        SmartHomeSession session = new SmartHomeSession("13900000083");
        session.addDevice("switch", "zeroController", "零火开关", "{}");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "走廊灯", "{\"switch\":\"OFF\"}");
        session.addDevice("switch", "zeroController", "卧室开关", "{}");
        session.connect();

        ActivityController<HomeMainDetailActivity> page = openHouseDevices(session);
        // Opening a device screen and then pausing and resuming the page is how the test returns
        // from it; settle lets that finish before the search is typed.
        SmartHomeSession.row(page.get(), R.id.roomtype_hardrecycle, "零火开关").findViewById(R.id.ll_double).performClick();
        page.pause().resume();
        SmartHomeSession.settle();
        ((EditText) page.get().findViewById(R.id.ed_device_search)).setText("零火");
        // The search 零火 does not match 走廊灯, so that row must leave the laid-out rows.
        SmartHomeSession.idleUntil(() -> !SmartHomeSession.texts(SmartHomeSession.laidOut(page.get(), R.id.roomtype_hardrecycle)).contains("走廊灯"));

        ((EditText) page.get().findViewById(R.id.ed_device_search)).setText("");
        // The search was cleared first, so both switches must be listed when the page resumes.
        SmartHomeSession.row(page.get(), R.id.roomtype_hardrecycle, "卧室开关").findViewById(R.id.ll_double).performClick();
        // The lamp is removed from the house while a device screen is open, so the list shown on
        // resume must drop it and keep both switches.
        session.house.devices.remove(lamp);
        page.pause().resume();
        SmartHomeSession.idleUntil(() -> SmartHomeSession.texts(SmartHomeSession.laidOut(page.get(), R.id.roomtype_hardrecycle)).containsAll(Arrays.asList("零火开关", "卧室开关"))
                && !SmartHomeSession.texts(SmartHomeSession.laidOut(page.get(), R.id.roomtype_hardrecycle)).contains("走廊灯"));
    }

    @Test
    public void aProbeThatHasReportedNothingYetIsListed() {
        SmartHomeSession session = new SmartHomeSession("13900000077");
        // An empty setting: the device has reported nothing.
        session.addDevice("environment", "temperatureProbe", "阳台温度", "");
        session.connect();

        ActivityController<HomeMainDetailActivity> page = openHouseDevices(session);
        // Finding the row by its name is the whole check.
        SmartHomeSession.row(page.get(), R.id.roomtype_hardrecycle, "阳台温度");
    }

    @Test
    public void allOffTurnsOffALampThatHadReportedNothingWhenTheListWasRead() {
        SmartHomeSession session = new SmartHomeSession("13900000079");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "走廊灯", "");
        session.connect();

        ActivityController<HomeMainDetailActivity> page = openHouseDevices(session);
        SmartHomeSession.row(page.get(), R.id.roomtype_hardrecycle, "走廊灯");
        // This is set only after the list has shown the row, so the list read the lamp with an
        // empty setting. "{}" holds no switch key, so the wait below cannot pass before all-off
        // acts.
        lamp.put("setting", "{}");
        page.get().findViewById(R.id.tv_device_all_close).performClick();
        SmartHomeSession.idleUntil(() -> String.valueOf(lamp.get("setting")).contains("\"switch\":\"OFF\""));
    }

    @Test
    public void aDeviceOfAnotherRoomIsPickedIntoTheRoomFromItsDeviceManagement() {
        SmartHomeSession session = new SmartHomeSession("13900000054");
        // Two rooms are added. The lamp is placed in the bedroom, and the kitchen's page is the
        // one opened.
        Map<String, Object> bedroom = session.server.state().addRoom(session.house, null, "卧室");
        Map<String, Object> kitchen = session.server.state().addRoom(session.house, null, "厨房");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        session.server.state().placeDevice(lamp, bedroom);
        HouseAllBean room = new HouseAllBean();
        room.setDomainId((String) kitchen.get("roomId"));
        room.setDomainType("ROOM");
        room.setDomainName("厨房");
        // No SELECT_ITEM_TAG here; the page opens on the kitchen as a ROOM domain.
        Activity page = SmartHomeSession.open(HomeMainDetailActivity.class, new Intent().putExtra("data", room)).get();
        // The walk goes through the top-right button, device management, then that screen's
        // top-right button to reach the add screen. Each next returns the screen the previous tap
        // started.
        page.findViewById(R.id.rl_rightsure_black).performClick();
        Activity settings = SmartHomeSession.next(page);
        settings.findViewById(R.id.ll_device_manager).performClick();
        Activity devices = SmartHomeSession.next(settings);
        devices.findViewById(R.id.rl_rightsure_black).performClick();
        Activity add = SmartHomeSession.next(devices);

        // On the add screen the 卧室 row is tapped, then the lamp's selection box, then the first
        // child of the row holding 确定.
        SmartHomeSession.row(add, R.id.recycle, "卧室").performClick();
        SmartHomeSession.row(add, R.id.recycle, "台灯").findViewById(R.id.rl_selected).performClick();
        ((ViewGroup) SmartHomeSession.row(add, R.id.recycle, "确定")).getChildAt(0).performClick();
        // The move is done once the lamp's roomId equals the kitchen's roomId.
        SmartHomeSession.idleUntil(() -> kitchen.get("roomId").equals(lamp.get("roomId")));
    }
}
