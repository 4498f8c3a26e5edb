/*
 * Robolectric test that runs the bind-switch flow against a SmartHomeSession server: a lamp and a
 * wired controller are added, the lamp's settings are opened, one of the controller's keys is
 * picked and confirmed, and the controller must then be listed on the binding screen. Each new
 * screen is taken from the one before it through SmartHomeSession.next, idleUntil waits out the
 * asynchronous server round trips, and closeScreens runs after each test.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceBindSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceWirBindActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import static org.junit.Assert.assertTrue;

/**
 * Binding a device to a switch (DeviceBindSwitchActivity, the device settings' "bind switch"):
 * a wired controller chosen, one of its learnt keys picked (DeviceWirBindActivity, then
 * DeviceSwitchActivity in binding mode); the binding is kept at the server and the controller is
 * listed as bound.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchBindingTest {

    @After
    public void closeScreens() {
        // JUnit runs this after every test, pass or fail, so screens left open here cannot carry
        // over into the next test.
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aLampIsBoundToAKeyOfAWiredController() {
        SmartHomeSession session = new SmartHomeSession("13900000010");
        // The lamp only has to exist; its settings screen is where the bind-switch entry lives.
        session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        // the controller has reported its first key learnt
        session.addDevice("switch", "wirSwitchController", "线控器", "{\"action\":\"1\",\"keyNum\":\"1\"}");
        session.connect();
        Activity light = DeviceListTest.openFromList(session);
        light.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(light);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_device_bind_switch).performClick();
        Activity binding = SmartHomeSession.next(settings);
        assertTrue(binding instanceof DeviceBindSwitchActivity);
        // The controller's name shows in tv_control only once the binding screen has loaded its
        // controllers, so clicking add before that could find no controller to pick.
        SmartHomeSession.idleUntil(() -> "线控器".contentEquals(((TextView) binding.findViewById(R.id.tv_control)).getText()));
        binding.findViewById(R.id.btn_add_bind).performClick();
        Activity functions = SmartHomeSession.next(binding);
        assertTrue(functions instanceof DeviceWirBindActivity);
        functions.findViewById(R.id.btn_next_step).performClick();
        Activity keys = SmartHomeSession.next(functions);
        assertTrue(keys instanceof DeviceSwitchActivity);
        // Only key 1 is reported learnt (keyNum 1), so its row is the one offered for binding.
        SmartHomeSession.row(keys, R.id.rv_wir_switch, "按键1").performClick();
        SmartHomeSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogSureAndCancel);
        ((DialogSureAndCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();

        // The key screen finishing marks that the binding was confirmed. Only then is the binding
        // screen's list checked for the controller's row, and the returned view is not used.
        SmartHomeSession.idleUntil(keys::isFinishing);
        SmartHomeSession.row(binding, R.id.recycleview, "线控器");
    }
}
