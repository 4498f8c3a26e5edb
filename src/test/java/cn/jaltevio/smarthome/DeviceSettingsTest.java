/*
 * Walks through a device's settings screen and each screen it opens, acting as the user and then
 * waiting on the session's server state for the change. Each test adds a device, connects, opens
 * the device from the list and taps its settings icon. It then uses next() to take each child
 * screen in turn while the settings activity stays open for the next tap. The checks read the
 * device map the server holds, such as its name, roomId, isLock, countdownTime and
 * openOvertimeTime. They also read the firmware version and the scene and linkage lists built from
 * server data.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.device.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceCountDownActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceRoomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import standin.cloud.HomeState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A device's settings (DeviceSetActivity, the settings icon of its screen) and the screens it
 * opens: renaming the device, moving it to another room, locking its own keys, its countdown
 * (DeviceCountDownActivity) and when it is reported left open (CenterControlActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aDeviceIsRenamedMovedAndLockedFromItsSettings() {
        SmartHomeSession session = new SmartHomeSession("13900000013");
        // The bedroom is created on the server before connecting, so the room picker can offer it
        // by name.
        Map<String, Object> bedroom = session.server.state().addRoom(session.house, null, "卧室");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();
        assertTrue(settings instanceof DeviceSetActivity);

        settings.findViewById(R.id.rl_device).performClick();
        Activity rename = SmartHomeSession.next(settings);
        assertTrue(rename instanceof DeviceUpdateActivity);
        ((EditText) rename.findViewById(R.id.et_scenename)).setText("床头灯");
        rename.findViewById(R.id.toobal_sure_black).performClick();
        // Saving the rename is checked by the server-side deviceName changing, not by anything on
        // screen.
        SmartHomeSession.idleUntil(() -> "床头灯".equals(lamp.get("deviceName")));

        settings.findViewById(R.id.rl_room).performClick();
        Activity rooms = SmartHomeSession.next(settings);
        assertTrue(rooms instanceof DeviceRoomActivity);
        SmartHomeSession.row(rooms, R.id.recycle_chooseroom, "卧室").performClick();
        rooms.findViewById(R.id.rl_rightsure_black).performClick();
        // Only the room ids are compared here; the room name is asserted further down, after the
        // lock step has had time to settle.
        SmartHomeSession.idleUntil(() -> bedroom.get("roomId").equals(lamp.get("roomId")));

        ((SwitchButton) settings.findViewById(R.id.sb_check)).performClick();
        // The lock switch sits directly on the settings screen, so its effect is checked without
        // opening a child screen.
        SmartHomeSession.idleUntil(() -> Boolean.TRUE.equals(lamp.get("isLock")));
        // Moving the room also updates roomName on the device, not only roomId.
        assertEquals("卧室", lamp.get("roomName"));

        settings.findViewById(R.id.rl_countdown).performClick();
        Activity countdown = SmartHomeSession.next(settings);
        assertTrue(countdown instanceof DeviceCountDownActivity);
        SmartHomeSession.row(countdown, R.id.rv_timing, "5分钟").performClick();
        countdown.findViewById(R.id.rl_rightsure_black).performClick();
        // The 5-minute row is stored in seconds: 5 × 60 = 300, kept as the string "300".
        SmartHomeSession.idleUntil(() -> "300".equals(lamp.get("countdownTime")));

        settings.findViewById(R.id.rl_device_open_overtime).performClick();
        Activity overtime = SmartHomeSession.next(settings);
        assertTrue(overtime instanceof CenterControlActivity);
        // The choice is made through the row's img_select view rather than the row itself. The
        // main looper is idled before saving so the selection is handled before the save button
        // reads it.
        SmartHomeSession.row(overtime, R.id.rv_over_time, "3小时").findViewById(R.id.img_select).performClick();
        ShadowLooper.idleMainLooper();
        overtime.findViewById(R.id.rl_rightsure_black).performClick();
        // Choosing the 3-hour row stores the integer 3, an hour count, not a string or seconds.
        SmartHomeSession.idleUntil(() -> Integer.valueOf(3).equals(lamp.get("openOvertimeTime")));
    }

    @Test
    public void anOvertimeSavedWithoutATapKeepsItsHours() {
        SmartHomeSession session = new SmartHomeSession("13900000261");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        // A stored value of 5 hours is set before connecting, so the overtime screen opens with
        // that value already chosen.
        lamp.put("openOvertimeTime", 5);
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_device_open_overtime).performClick();
        Activity overtime = SmartHomeSession.next(settings);
        overtime.findViewById(R.id.rl_rightsure_black).performClick();
        // Waiting for the screen to finish shows that the save was handled. The value must still
        // be 5, so saving without a tap must not overwrite the hours with a default.
        SmartHomeSession.idleUntil(overtime::isFinishing);
        assertEquals(5, lamp.get("openOvertimeTime"));
    }

    @Test
    public void theFirmwareOfADevicesModuleIsUpdated() {
        SmartHomeSession session = new SmartHomeSession("13900000027");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        lamp.put("h201Version", "1.0.0");
        // The device reports module version 1.0.0 while the server offers 1.2.0 for H201, so an
        // update is available for the rl_device_update_201 entry.
        session.server.state().firmware.put("H201", "1.2.0");
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_device_update_201).performClick();
        Activity update = SmartHomeSession.next(settings);
        assertTrue(update instanceof CenterControlActivity);
        update.findViewById(R.id.btn_update).performClick();
        SmartHomeSession.idleUntil(() -> "1.2.0".equals(lamp.get("h201Version")));
        TextView version = update.findViewById(R.id.tv_current_version);
        // The screen's current version is checked separately from the device map, since the text
        // must be refreshed after the update and end with the new version.
        SmartHomeSession.idleUntil(() -> version.getText().toString().endsWith("1.2.0"));
    }

    @Test
    public void theScenesAndLinkagesADeviceBelongsToAreListedFromItsSettings() {
        SmartHomeSession session = new SmartHomeSession("13900000111");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        HomeState homes = session.server.state().homes;
        String houseId = session.house.houseId;
        Map<String, Object> home = homes.addScene(houseId, "回家", "HOUSE", houseId);
        // Only the home scene gets an action naming the lamp, and only the night-light linkage
        // gets an event whose typeId is the lamp. The other scene and linkage are there to be left
        // out.
        HomeState.actions(home).add(Collections.singletonMap("deviceId", lamp.get("deviceId")));
        homes.addScene(houseId, "离家", "HOUSE", houseId);
        Map<String, Object> night = homes.addLinkage(houseId, "夜灯", "HOUSE", houseId);
        HomeState.list(night, "events").add(Collections.singletonMap("typeId", lamp.get("deviceId")));
        homes.addLinkage(houseId, "布防", "HOUSE", houseId);
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_belong_scene).performClick();
        Activity scenes = SmartHomeSession.next(settings);
        SmartHomeSession.idleUntil(() -> SmartHomeSession.texts(SmartHomeSession.laidOut(scenes, R.id.roomtype_scenerecycle)).contains("回家"));
        // settle runs before the negative check, so a row arriving late would be drawn and caught
        // rather than missed.
        SmartHomeSession.settle();
        assertFalse(SmartHomeSession.texts(SmartHomeSession.laidOut(scenes, R.id.roomtype_scenerecycle)).contains("离家"));

        settings.findViewById(R.id.rl_belong_link).performClick();
        Activity linkages = SmartHomeSession.next(settings);
        SmartHomeSession.idleUntil(() -> SmartHomeSession.texts(SmartHomeSession.laidOut(linkages, R.id.roomtype_linkagerecycle)).contains("夜灯"));
        SmartHomeSession.settle();
        assertFalse(SmartHomeSession.texts(SmartHomeSession.laidOut(linkages, R.id.roomtype_linkagerecycle)).contains("布防"));
    }
}
