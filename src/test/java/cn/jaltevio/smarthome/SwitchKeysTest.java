package cn.jaltevio.smarthome;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogChoose;

import static org.junit.Assert.assertTrue;

/**
 * The keys of a multi-key switch (DeviceKeySetActivity from the settings the row's long press
 * offers, then one key's settings, DeviceSomeKeySetActivity): a key renamed at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchKeysTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aKeyOfATwoGangSwitchIsRenamed() {
        SmartHomeSession session = new SmartHomeSession("13900000012");
        Map<String, Object> gangs = session.addDevice("switch", "twoSwitchController", "双键开关", "{\"switch\":\"OFF\"}");
        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        SmartHomeSession.row(list.get(), R.id.roomtype_hardrecycle, "双键开关").performLongClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogChoose);
        ((DialogChoose) ShadowDialog.getLatestDialog()).getTvSet().performClick();
        Activity settings = SmartHomeSession.next(list.get());
        assertTrue(settings instanceof DeviceSetActivity);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_key_set).performClick();
        Activity keys = SmartHomeSession.next(settings);
        assertTrue(keys instanceof DeviceKeySetActivity);
        SmartHomeSession.row(keys, R.id.rv_key_set, "按键2").performClick();
        Activity key = SmartHomeSession.next(keys);
        assertTrue(key instanceof DeviceSomeKeySetActivity);
        key.findViewById(R.id.rl_update_device_name).performClick();
        Activity rename = SmartHomeSession.next(key);
        assertTrue(rename instanceof DeviceUpdateActivity);
        ((EditText) rename.findViewById(R.id.et_scenename)).setText("床头灯");
        rename.findViewById(R.id.toobal_sure_black).performClick();
        @SuppressWarnings("unchecked") List<Map<String, Object>> keyList = (List<Map<String, Object>>) gangs.get("keys");
        SmartHomeSession.idleUntil(() -> "床头灯".equals(keyList.get(1).get("keyName")));
    }
}
