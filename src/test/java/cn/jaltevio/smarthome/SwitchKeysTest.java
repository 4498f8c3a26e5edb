/*
 * Robolectric tests for the keys of a two-gang switch, driven against a SmartHomeSession server.
 * The shared settings helper reaches the switch's settings through a long press on its row in the
 * house's device list. From there one test renames the second key, and the other learns a virtual
 * key into the first key by pushing the switch's report over the server's socket. Each test checks
 * its result in the device map that addDevice returned, which holds the server's record of the
 * switch.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceStudyLoadingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceVirtualKeyStudyActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogChoose;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogVirtualChoose;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogVirtualTip;

import static org.junit.Assert.assertTrue;

/**
 * The keys of a multi-key switch (DeviceKeySetActivity from the settings the row's long press
 * offers): one key's settings (DeviceSomeKeySetActivity), a key renamed at the server; and a
 * virtual key learnt into a key (DeviceVirtualKeyStudyActivity, DeviceStudyLoadingActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchKeysTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /** The settings of the switch, from the long press on its row in the house's device list. */
    private static Activity settings(SmartHomeSession session) {
        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        // The long press does not open the settings directly; it opens a DialogChoose, and its set
        // entry leads to DeviceSetActivity.
        SmartHomeSession.row(list.get(), R.id.roomtype_hardrecycle, "双键开关").performLongClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogChoose);
        ((DialogChoose) ShadowDialog.getLatestDialog()).getTvSet().performClick();
        Activity settings = SmartHomeSession.next(list.get());
        assertTrue(settings instanceof DeviceSetActivity);
        // Lets the settings screen finish its loading before the caller starts clicking.
        SmartHomeSession.settle();
        return settings;
    }

    @Test
    public void aKeyOfATwoGangSwitchIsRenamed() {
        SmartHomeSession session = new SmartHomeSession("13900000012");
        // The returned map is the switch's record on the server, so the test can read its "keys"
        // list afterwards and see the server's changes.
        Map<String, Object> gangs = session.addDevice("switch", "twoSwitchController", "双键开关", "{\"switch\":\"OFF\"}");
        Activity settings = settings(session);

        settings.findViewById(R.id.rl_key_set).performClick();
        Activity keys = SmartHomeSession.next(settings);
        assertTrue(keys instanceof DeviceKeySetActivity);
        // The second key is picked, so its new name is expected at index 1 of the server's key
        // list below.
        SmartHomeSession.row(keys, R.id.rv_key_set, "按键2").performClick();
        Activity key = SmartHomeSession.next(keys);
        assertTrue(key instanceof DeviceSomeKeySetActivity);
        key.findViewById(R.id.rl_update_device_name).performClick();
        Activity rename = SmartHomeSession.next(key);
        assertTrue(rename instanceof DeviceUpdateActivity);
        ((EditText) rename.findViewById(R.id.et_scenename)).setText("床头灯");
        rename.findViewById(R.id.toobal_sure_black).performClick();
        // The map stores plain Objects, so the key list needs an unchecked cast.
        @SuppressWarnings("unchecked") List<Map<String, Object>> keyList = (List<Map<String, Object>>) gangs.get("keys");
        // The rename reaches the server asynchronously, so the test polls the server's record
        // rather than asserting at once.
        SmartHomeSession.idleUntil(() -> "床头灯".equals(keyList.get(1).get("keyName")));
    }

    @Test
    public void aVirtualKeyIsLearntIntoAKey() {
        SmartHomeSession session = new SmartHomeSession("13900000023");
        Map<String, Object> gangs = session.addDevice("switch", "twoSwitchController", "双键开关", "{\"switch\":\"OFF\"}");
        // The learnt-key report at the end is pushed through the server's socket sessions, so the
        // app must be connected before the screens are opened.
        session.connect();
        Activity settings = settings(session);

        // This entry opens the same DeviceKeySetActivity, but tapping a key here leads to the
        // virtual-key study screen instead of the one-key settings.
        settings.findViewById(R.id.rl_wifi_open_set).performClick();
        Activity keys = SmartHomeSession.next(settings);
        assertTrue(keys instanceof DeviceKeySetActivity);
        SmartHomeSession.row(keys, R.id.rv_key_set, "按键1").performClick();
        Activity virtual = SmartHomeSession.next(keys);
        assertTrue(virtual instanceof DeviceVirtualKeyStudyActivity);
        virtual.findViewById(R.id.tv_study_choose).performClick();
        SmartHomeSession.row(virtual, R.id.rl_virtual, "无线2").performClick();
        // Choosing a virtual key brings up two confirmations in turn: first a DialogVirtualTip,
        // then a DialogVirtualChoose. The loading screen starts only after both are accepted.
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogVirtualTip);
        ((DialogVirtualTip) ShadowDialog.getLatestDialog()).getSureView().performClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogVirtualChoose);
        ((DialogVirtualChoose) ShadowDialog.getLatestDialog()).getSureView().performClick();
        Activity loading = SmartHomeSession.next(virtual);
        assertTrue(loading instanceof DeviceStudyLoadingActivity);

        // the switch reports the key learnt once its wireless button is pressed, with this screen up
        Map<String, Object> report = new HashMap<>();
        report.put("type", "device");
        // typeNo carries the switch's deviceCode, which ties the report to this device. The
        // requestId is random, so each run sends a unique one.
        report.put("typeNo", gangs.get("deviceCode"));
        report.put("requestId", UUID.randomUUID().toString());
        report.put("reported", Collections.singletonMap("action", "2"));
        // The report is sent on every open socket session, so the app receives it on whichever
        // session it holds.
        session.server.socket().sessions().forEach(connection -> connection.send(report));
        // The success panel appearing shows the loading screen accepted the report.
        SmartHomeSession.idleUntil(() -> loading.findViewById(R.id.ll_study_sus).getVisibility() == View.VISIBLE);
        @SuppressWarnings("unchecked") List<Map<String, Object>> keyList = (List<Map<String, Object>>) gangs.get("keys");
        // Key 0 is the key tapped (按键1). The learn counts as stored once the second entry of its
        // modules list has status ONOFF on the server.
        SmartHomeSession.idleUntil(() -> {
            @SuppressWarnings("unchecked") List<Map<String, Object>> modules = (List<Map<String, Object>>) keyList.get(0).get("modules");
            return "ONOFF".equals(modules.get(1).get("status"));
        });
    }
}
