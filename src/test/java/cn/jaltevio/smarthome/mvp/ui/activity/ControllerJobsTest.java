/*
 * Robolectric tests for the house's controllers on the Mine page's device manager. The tests list
 * controllers and remove one together with the device that hangs off it. They bind a scene panel's
 * key to a scene, edit one key's bindings while checking the other key's are kept, and add a
 * device from a scanned code. Each test builds its data straight into the server's records through
 * SmartHome, then drives the screens and polls those same records. HomeStateView looks devices up
 * there.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.DeviceManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.OpenBindActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The house's controllers: listed, one removed, a scene panel's key bound to a scene. */
@RunWith(RobolectricTestRunner.class)
public class ControllerJobsTest {

    /**
     * Adds a device with no room, then marks it as a controller with the given dominateCode. It
     * returns the server's live map for it, so tests can add fields such as keys or setting
     * afterwards.
     */
    private static Map<String, Object> controller(SmartHome home, String name, String dominateCode) {
        Map<String, Object> controller = home.addDevice(name, null, "{}");
        controller.put("controller", true);
        controller.put("dominateCode", dominateCode);
        controller.put("deviceClassCode", "controller");
        return controller;
    }

    @Test
    public void listTheControllersAndRemoveOne() {
        SmartHome home = signIn("13900000091", "老家");
        controller(home, "情景面板", "P");
        Map<String, Object> repeater = controller(home, "中继器", "wirelessRepeater");
        Map<String, Object> lamp = home.addDevice("台灯", null, "{}");
        // The lamp is tied to the repeater through deviceDominateId; removing the repeater is
        // expected to remove the lamp too.
        lamp.put("deviceDominateId", repeater.get("deviceId"));

        DeviceManagerActivity controllers = home.fromMine(R.id.ll_device, DeviceManagerActivity.class);
        RecyclerView list = controllers.findViewById(R.id.recycle);
        waitUntil(() -> rows(list).contains("情景面板") && rows(list).contains("中继器"));
        // rows joins the row texts with "|", and the two controllers' order isn't fixed. So the
        // repeater's index comes from the first row: for "中继器|情景面板" it is 0, otherwise 1.
        int row = rows(list).split("\\|")[0].contains("中继器") ? 0 : 1;
        pressRow(list, row);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        // Removal is asynchronous; once the repeater is gone from the server, the lamp tied to it
        // must be gone as well.
        waitUntil(() -> HomeStateView.device(home, repeater) == null);
        assertNull(HomeStateView.device(home, lamp));
        waitUntil(() -> !rows(list).contains("中继器"));
    }

    @Test
    public void bindAScenePanelKeyToAScene() {
        SmartHome home = signIn("13900000092", "老家");
        Map<String, Object> panel = controller(home, "情景面板", "P");
        // Two keys make the bind screen list the groups P1 and P2, which are the dominateCode
        // followed by the key number.
        panel.put("keys", 2);
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "HOUSE", home.house.houseId);
        // Connects before the screens open, so they have a connection to the server for the
        // binding.
        home.connect();

        DeviceManagerActivity controllers = home.fromMine(R.id.ll_device, DeviceManagerActivity.class);
        RecyclerView list = controllers.findViewById(R.id.recycle);
        waitUntil(() -> rows(list).contains("情景面板"));
        tapRow(list, 0);
        OpenBindActivity keys = next(controllers, OpenBindActivity.class);
        RecyclerView groups = keys.findViewById(R.id.recycle);
        waitFor("P1|P2", () -> rows(groups));
        tapRow(groups, 0);
        LinkageAddConditionsActivity pick = next(keys, LinkageAddConditionsActivity.class);
        RecyclerView scenes = pick.findViewById(R.id.recycle_scene);
        waitUntil(() -> rows(scenes).contains("回家"));
        // The scene is ticked through the row's rl_selected view, not by tapping the row itself.
        rowView(scenes, 0).findViewById(R.id.rl_selected).performClick();
        click(pick, R.id.rl_rightsure_black);
        waitUntil(pick::isFinishing);
        // Expanding the first group shows its bound scene as a child row, so the rows read P1,
        // then the scene, then P2.
        rowView(groups, 0).findViewById(R.id.ll_xiala_content).performClick();
        waitUntil(() -> rows(groups).matches("P1\\|回家.*\\|P2"));
        click(keys, R.id.rl_rightsure_black);
        waitUntil(keys::isFinishing);
        // The saved setting must hold a coordRelation array for key "1" that contains the scene's
        // id.
        waitUntil(() -> String.valueOf(panel.get("setting")).matches(".*\"coordRelation\":\\{\"1\":\\[.*\"" + scene.get("sceneId") + "\".*"));
    }

    /** A key edited on the page of one key (the switch's page): the device is sent every key's bindings, the others unchanged. */
    @Test
    public void editingOneKeyKeepsTheOtherKeys() {
        SmartHome home = signIn("13900000094", "老家");
        Map<String, Object> panel = controller(home, "情景面板", "P");
        panel.put("keys", 2);
        Map<String, Object> lamp = home.addDevice("台灯", null, "{}");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "HOUSE", home.house.houseId);
        // Seeds the panel with key 1 bound to the lamp and key 2 bound to the scene. Every seeded
        // entry carries a "commond" field.
        panel.put("setting", "{\"coordRelation\":{\"1\":[{\"type\":\"device\",\"typeId\":\"" + lamp.get("deviceId") + "\",\"typeNo\":\""
                + lamp.get("deviceCode") + "\",\"typeName\":\"台灯\",\"commond\":\"{}\"}],\"2\":[{\"type\":\"scene\",\"typeId\":\""
                + scene.get("sceneId") + "\",\"typeNo\":\"" + scene.get("sceneId") + "\",\"typeName\":\"回家\",\"commond\":\"{}\"}]}}");
        home.connect();
        // The bean carries the panel's id as its dominate id and its device code. With position
        // "1", the screen shows only key P1.
        DeviceBySceneBean switchPage = new DeviceBySceneBean();
        switchPage.setDeviceDominateId((String) panel.get("deviceId"));
        switchPage.setDeviceCode((String) panel.get("deviceCode"));

        OpenBindActivity keys = open(OpenBindActivity.class, new Intent().putExtra("position", "1").putExtra("newdate", switchPage));
        RecyclerView groups = keys.findViewById(R.id.recycle);
        waitFor("P1", () -> rows(groups));
        rowView(groups, 0).findViewById(R.id.ll_xiala_content).performClick();
        waitUntil(() -> rows(groups).startsWith("P1|台灯"));
        // Row 1 is the lamp's child row under the expanded P1; tapping it opens a dialog whose
        // tv_finish ends the edit.
        tapRow(groups, 1);
        shown(Dialog.class).findViewById(R.id.tv_finish).performClick();
        // The seeded setting contained "commond", so a setting without that field shows the device
        // was sent a new one.
        waitUntil(() -> !String.valueOf(panel.get("setting")).contains("commond"));
        String setting = String.valueOf(panel.get("setting"));
        // Key 2's scene binding must survive the edit of key 1. The setting text is passed as the
        // failure message.
        assertTrue(setting, setting.matches(".*\"2\":\\[.*\"" + scene.get("sceneId") + "\".*"));
    }

    @Test
    public void scanADeviceIntoTheHouse() {
        SmartHome home = signIn("13900000093", "老家");
        Map<String, String> product = new java.util.HashMap<>();
        product.put("deviceClassCode", "lamp");
        product.put("dominateCode", "lightController");
        product.put("deviceName", "智能灯");
        // Registers the scanned code as a known product, so the app can resolve it to a lamp.
        home.server.state().products.put("LT01000456", product);

        DeviceManagerActivity controllers = home.fromMine(R.id.ll_device, DeviceManagerActivity.class);
        click(controllers, R.id.rl_rightsure_black);
        tapText(dialog("扫码添加"), "扫码添加");
        Intent scan = shadowOf(controllers).getNextStartedActivity();
        // The scan result has spaces around the code, and the device must still be saved under the
        // trimmed code.
        shadowOf(controllers).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", " LT01000456 "));
        waitUntil(() -> home.house.devices.size() == 1);
        assertEquals("LT01000456", home.house.devices.get(0).get("deviceCode"));
    }

    /** Where the test looks at the house's devices on the server. */
    static final class HomeStateView {
        /**
         * Linear search of the house's server devices by deviceId, returning null when none
         * matches. Each stored device needs a non-null deviceId, since equals is called on it.
         */
        static Map<String, Object> device(SmartHome home, Map<String, Object> device) {
            for (Map<String, Object> each : home.house.devices) {
                if (each.get("deviceId").equals(device.get("deviceId"))) {
                    return each;
                }
            }
            return null;
        }
    }
}
