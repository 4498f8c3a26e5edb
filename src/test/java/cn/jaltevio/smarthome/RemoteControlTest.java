package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Remotes, from the device list: a learning remote (DeviceTelCustomActivity), whose key taught in
 * study mode gets the code the device learnt into a free slot, kept at the server, and sends that
 * code when pressed afterwards, and whose key's sending mode is set (DeviceSomeKeySetActivity,
 * DeviceTelSetActivity); the universal remote of brand A00025 (DeviceTelecontrolActivity),
 * whose keys send their codes.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aKeyIsTaughtSavedAndPressed() {
        SmartHomeSession session = new SmartHomeSession("13900000011");
        // An ircode of -1 marks the power key as not yet taught; the mode key already uses code 1.
        Map<String, Object> remote = session.addDevice("telecontrol", "infraredTransponder2", "空调遥控",
                "{\"brandId\":\"A0009\",\"keys\":[{\"id\":\"1\",\"label\":\"电源\",\"ircode\":\"-1\",\"type\":\"1\"},"
                        + "{\"id\":\"2\",\"label\":\"模式\",\"ircode\":\"1\",\"type\":\"1\"}]}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceTelCustomActivity);
        // Waiting for the power key's row ensures the key grid has loaded before study mode is
        // switched on.
        SmartHomeSession.row(screen, R.id.nine_recycle, "电源");
        SmartHomeSession.settle();

        screen.findViewById(R.id.tv_study_choose).performClick();
        SmartHomeSession.row(screen, R.id.nine_recycle, "电源").performClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogSureAndCancel);
        ((DialogSureAndCancel) ShadowDialog.getLatestDialog()).getCancelView().performClick();
        // Code 1 is taken by the mode key, so the power key gets 2, the first free slot. The code
        // is written into the first key of the stored setting.
        SmartHomeSession.idleUntil(() -> "2".equals(JsonParser.parseString((String) remote.get("setting")).getAsJsonObject()
                .getAsJsonArray("keys").get(0).getAsJsonObject().get("ircode").getAsString()));

        SmartHomeSession.row(screen, R.id.nine_recycle, "电源").performClick();
        // Pressed outside study mode, the key now sends its learnt code: the latest event's
        // command must be exactly {"ircode":"2"}.
        SmartHomeSession.idleUntil(() -> !session.server.state().events.isEmpty()
                && session.server.state().events.get(session.server.state().events.size() - 1).get("command").equals("{\"ircode\":\"2\"}"));
    }

    @Test
    public void theUniversalRemotesPowerKeySendsItsCode() {
        SmartHomeSession session = new SmartHomeSession("13900000024");
        session.addDevice("telecontrol", "infraredTransponder2", "电视遥控",
                "{\"brandId\":\"A00025\",\"keys\":[{\"id\":\"1\",\"label\":\"电源\",\"ircode\":\"7\",\"type\":\"1\"},"
                        + "{\"id\":\"2\",\"label\":\"静音\",\"ircode\":\"8\",\"type\":\"1\"}]}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceTelecontrolActivity);
        SmartHomeSession.settle();

        screen.findViewById(R.id.remotecontrol_closp).performClick();
        // The power button sends the stored code of the power key, 7, as the latest event's
        // command.
        SmartHomeSession.idleUntil(() -> !session.server.state().events.isEmpty()
                && session.server.state().events.get(session.server.state().events.size() - 1).get("command").equals("{\"ircode\":\"7\"}"));
    }

    @Test
    public void aKeyTaughtOnTheUniversalRemoteIsKeptAfterItsSettingsScreen() {
        SmartHomeSession session = new SmartHomeSession("13900004196");
        Map<String, Object> remote = session.addDevice("telecontrol", "infraredTransponder2", "电视遥控",
                "{\"brandId\":\"A00025\",\"keys\":[{\"id\":\"1\",\"label\":\"电源\",\"ircode\":\"-1\",\"type\":\"1\"}]}");
        session.connect();
        // This screen is opened directly with the device id, as a controller so it can be paused
        // and resumed later.
        ActivityController<DeviceTelecontrolActivity> screen = SmartHomeSession.open(DeviceTelecontrolActivity.class,
                new Intent().putExtra("deviceId", (String) remote.get("deviceId")));
        SmartHomeSession.settle();

        screen.get().findViewById(R.id.tv_study_choose).performClick();
        // Idling the main looper lets the switch to study mode take effect before the key is
        // tapped.
        ShadowLooper.idleMainLooper();
        screen.get().findViewById(R.id.remotecontrol_closp).performClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogSureAndCancel);
        ((DialogSureAndCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        screen.get().findViewById(R.id.rl_setting).performClick();
        // Pause and resume stand for the visit to the settings screen and the return from it; the
        // learnt key must outlast that.
        screen.pause().resume();
        SmartHomeSession.settle();
        screen.get().findViewById(R.id.tv_common_choose).performClick();
        // The power key is the only key, so it takes slot 1 once the screen is back in normal
        // mode.
        SmartHomeSession.idleUntil(() -> "1".equals(JsonParser.parseString((String) remote.get("setting")).getAsJsonObject()
                .getAsJsonArray("keys").get(0).getAsJsonObject().get("ircode").getAsString()));
    }

    @Test
    public void aKeysSendingModeIsSetFromItsLongPress() {
        SmartHomeSession session = new SmartHomeSession("13900000025");
        Map<String, Object> remote = session.addDevice("telecontrol", "infraredTransponder2", "风扇遥控",
                "{\"brandId\":\"A0009\",\"keys\":[{\"id\":\"1\",\"label\":\"风速\",\"ircode\":\"3\",\"type\":\"1\"}]}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        // A long press on a key opens that key's own settings.
        SmartHomeSession.row(screen, R.id.nine_recycle, "风速").performLongClick();
        Activity key = SmartHomeSession.next(screen);
        assertTrue(key instanceof DeviceSomeKeySetActivity);
        key.findViewById(R.id.rl_tel_key_type).performClick();
        Activity mode = SmartHomeSession.next(key);
        assertTrue(mode instanceof DeviceTelSetActivity);

        mode.findViewById(R.id.iv_once).performClick();
        // Idling lets the chosen sending mode land before it is confirmed.
        ShadowLooper.idleMainLooper();
        mode.findViewById(R.id.rl_rightsure_black).performClick();
        // String.valueOf of a JSON string gives its JSON text with quotes, so "\"3\"" means the
        // string 3. A missing properties field reads as null, and the wait goes on.
        SmartHomeSession.idleUntil(() -> "\"3\"".equals(String.valueOf(JsonParser.parseString((String) remote.get("setting")).getAsJsonObject()
                .getAsJsonArray("keys").get(0).getAsJsonObject().get("properties"))));
    }

    @Test
    public void aKeysStoredModeIsKeptWhenSavedUnchanged() {
        SmartHomeSession session = new SmartHomeSession("13900000262");
        Map<String, Object> remote = session.addDevice("telecontrol", "infraredTransponder2", "风扇遥控",
                "{\"brandId\":\"A0009\",\"keys\":[{\"id\":\"1\",\"label\":\"风速\",\"ircode\":\"3\",\"type\":\"1\",\"properties\":\"1\"}]}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        SmartHomeSession.row(screen, R.id.nine_recycle, "风速").performLongClick();
        Activity key = SmartHomeSession.next(screen);
        key.findViewById(R.id.rl_tel_key_type).performClick();
        Activity mode = SmartHomeSession.next(key);

        // Confirms without touching any mode.
        mode.findViewById(R.id.rl_rightsure_black).performClick();
        // Waiting for the screen to finish means the save has been handled before the stored value
        // is read.
        SmartHomeSession.idleUntil(mode::isFinishing);
        assertEquals("1", JsonParser.parseString((String) remote.get("setting")).getAsJsonObject()
                .getAsJsonArray("keys").get(0).getAsJsonObject().get("properties").getAsString());
    }
}
