/*
 * Checks rules several screens depend on, each without a full user flow. route calls the shared
 * routing method with one device's class, type and setting, and turns the activity it started into
 * a class, so one test can assert a whole table of expected screens. The WebSocket tests send
 * commands through the session's manager and read the server's event list and the lamp's stored
 * setting. The signature test recomputes the MD5 from the same inputs and compares it with the
 * header.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.JumpDevicesUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the device jobs rest on: which screen a device type opens (JumpDevicesUtils, the
 * table the device lists share), the WebSocket's holding of a command until it is authenticated
 * and its turning back of a switch whose command failed, and the request signature.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /** The screen jumpDevices2 opens for a device of the class and type with the setting, or null. */
    private static Class<?> route(Activity from, String deviceClassCode, String dominateCode, String setting) {
        // Between calls only the class code, the dominate code and the setting vary; every other
        // argument is fixed or empty.
        JumpDevicesUtils.jumpDevices2(from, from, "30001", "D000000001", "20001", null, null, null, "设备", null, null,
                dominateCode, null, setting, 0, 0, false, null, 1, 0, false, 0, 0, false, false, deviceClassCode, true,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null);
        // getNextStartedActivity takes the intent off the shadow's queue, so each route call sees
        // only the screen its own jump started. Null means no screen was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            // The component's class name is turned back into a class to compare with the expected
            // screen.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachDeviceTypeOpensItsScreen() {
        new SmartHomeSession("13900000030");
        // The bare shell activity is the context every jump in the table starts from.
        Activity list = SmartHomeSession.open(AppCompatActivity.class, new Intent()).get();
        assertEquals(DeviceDetailActivity.class, route(list, "lamp", "lightController", "{}"));
        assertEquals(DeviceDetailActivity.class, route(list, "power", "airSwitchController", "{}"));
        assertEquals(DeviceEnvironConditionerDetailActivity.class, route(list, "environment", "airConditionerIn", "{}"));
        assertEquals(DeviceEnvironConditionerDetailActivity.class, route(list, "environment", "daikinAirConditioner", "{}"));
        assertEquals(DeviceEnvironHumidityDetailActivity.class, route(list, "environment", "windController", "{}"));
        assertEquals(DeviceEnvironHumidityDetailActivity.class, route(list, "environment", "temperatureProbe", "{}"));
        assertEquals(DeviceEnvironBarDetailActivity.class, route(list, "environment", "rainController", "{}"));
        assertEquals(DeviceEnvironBarDetailActivity.class, route(list, "security", "humanBodySensorController", "{}"));
        // For remotes the setting's brandId picks the screen: A00025 opens the universal remote,
        // B00001 the custom one, and with no brandId nothing opens.
        assertEquals(DeviceTelecontrolActivity.class, route(list, "telecontrol", "infraredController", "{\"brandId\":\"A00025\"}"));
        assertEquals(DeviceTelCustomActivity.class, route(list, "telecontrol", "infraredController", "{\"brandId\":\"B00001\"}"));
        assertNull(route(list, "telecontrol", "infraredController", "{}"));
        assertEquals(DeviceSecurityActivity.class, route(list, "security", "windowControllerHalf", "{}"));
        assertEquals(DeviceSwitchActivity.class, route(list, "switch", "P", "{}"));
        assertEquals(DeviceSwitchActivity.class, route(list, "switch", "wirSwitchController", "{}"));
        // A gateway opens no screen from here.
        assertNull(route(list, "gateway", "aliyunGateway", "{}"));
    }

    @Test
    public void aCommandSentBeforeAuthenticationGoesOutOnceAuthenticated() {
        SmartHomeSession session = new SmartHomeSession("13900000031");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        WsMessageManager manager = session.connect();
        // the house's code the server does not know: authentication is refused and tried again
        SpUtils.saveString("houseCode", "C000000000");
        // Authentication is run again with the unknown code.
        manager.reAuth();
        // Waits for a single socket session whose terminalId is null, the form an unauthenticated
        // session takes on the server.
        SmartHomeSession.idleUntil(() -> session.server.socket().sessions().size() == 1 && session.server.socket().sessions().get(0).terminalId == null);
        // Three commands, ON, OFF and ON, are sent while the session is unauthenticated. The
        // settle and the empty event list that follow show none of them went out.
        for (String state : new String[]{"ON", "OFF", "ON"}) {
            WsCommonMsg<TbDevice, TbDevice> command = new WsCommonMsg<>();
            TbDevice desired = new TbDevice();
            desired.setSwitchX(state);
            command.setDesired(desired);
            manager.sendTypeDevice(command, (String) lamp.get("deviceCode"), (String) lamp.get("deviceId"));
        }
        SmartHomeSession.settle();
        assertTrue(session.server.state().events.isEmpty());

        // With the real code back, the manager's retry authenticates, and the held command goes
        // out.
        SpUtils.saveString("houseCode", session.house.houseCode);
        SmartHomeSession.idleUntil(() -> !session.server.state().events.isEmpty());
        SmartHomeSession.settle();
        // One event for three sends shows the earlier two were dropped. The lamp ends ON, the last
        // state sent.
        assertEquals("only the latest command is kept", 1, session.server.state().events.size());
        assertTrue(String.valueOf(lamp.get("setting")).contains("\"switch\":\"ON\""));
    }

    @Test
    public void aSwitchOfADeviceGoneOfflineTurnsBack() {
        SmartHomeSession session = new SmartHomeSession("13900000032");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        session.connect();
        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        // A one-element array lets the lambda store the switch it found, because a lambda cannot
        // assign a captured local.
        KiCustomGroupView[] row = new KiCustomGroupView[1];
        // The switch must be both found and shown before it is tapped.
        SmartHomeSession.idleUntil(() -> (row[0] = DeviceListTest.deviceSwitch(list.get())) != null && row[0].isShown());
        KiCustomGroupView button = row[0];
        // Marking the lamp offline on the server makes the command fail.
        lamp.put("isOnline", false);
        button.performClick();
        // The switch flips at once on the tap, before any answer arrives.
        assertTrue(button.isChecked());
        // It then turns back to off, the latest toast reports the device offline, and the stored
        // setting stays OFF.
        SmartHomeSession.idleUntil(() -> !DeviceListTest.deviceSwitch(list.get()).isChecked());
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(lamp.get("setting")).contains("\"switch\":\"OFF\""));
    }

    @Test
    public void theSignatureIsTheMd5OfQueryTimeAndServer() throws Exception {
        new SmartHomeSession("13900000033");
        Map<String, String> headers = Utils.getSignHeaders(Api.getServerHttpUrl() + "sh/upload/put?uploadType=HOUSE&id=7");
        // The signed string is the query part, then the timestamp header, then the server URL; the
        // path and the question mark are left out. Here that is uploadType=HOUSE&id=7, followed by
        // the timestamp and the base URL.
        String signed = "uploadType=HOUSE&id=7" + headers.get("timestamp") + Api.getServerHttpUrl();
        // BigInteger with signum 1 reads the digest as a positive number. %032x pads it to 32 hex
        // digits, so a digest starting with byte 0x0a still reads 0a….
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, headers.get("sign"));
        // The timestamp is a date and a time to the second, with a four-digit year.
        assertTrue(headers.get("timestamp").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Without the query the signed string changes, so the sign must differ.
        assertFalse(Utils.getSignHeaders(Api.getServerHttpUrl() + "sh/upload/put").get("sign").equals(headers.get("sign")));
    }
}
