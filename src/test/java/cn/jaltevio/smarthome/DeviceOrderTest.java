/*
 * Drives the device-order and device-class screens through Robolectric and checks the result in
 * the session's server state and in the lists drawn again afterwards. The reorder test drags the
 * second row to the top using the draggable adapter's own callbacks. It then confirms, waits until
 * the server's device list starts with the moved lamp, and reopens the house list to compare
 * positions. The class test opens DeviceTypeActivity for the lamp class and checks that only the
 * lamp is listed and that its switch reaches the server.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTypeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The house's devices in another order (ReorderActivity, from the device list's edit icon) and
 * the devices of one class (DeviceTypeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceOrderTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void aDeviceDraggedToTheTopIsListedFirst() {
        SmartHomeSession session = new SmartHomeSession("13900000017");
        session.addDevice("lamp", "lightController", "一号灯", "{\"switch\":\"OFF\"}");
        session.addDevice("lamp", "lightController", "二号灯", "{\"switch\":\"OFF\"}");
        ActivityController<HomeMainDetailActivity> list = DeviceListTest.openHouseDevices(session);
        // The returned row is not used; the call only has to reach the second lamp's row before
        // the edit icon is tapped.
        SmartHomeSession.row(list.get(), R.id.roomtype_hardrecycle, "二号灯");
        list.get().findViewById(R.id.img_collect_edit).performClick();
        Activity reorder = SmartHomeSession.next(list.get());
        assertTrue(reorder instanceof ReorderActivity);

        RecyclerView rows = reorder.findViewById(R.id.recycle_zuhe);
        SmartHomeSession.row(reorder, R.id.recycle_zuhe, "二号灯");
        BaseItemDraggableAdapter<?, ?> adapter = (BaseItemDraggableAdapter<?, ?>) rows.getAdapter();
        // Positions 1 and 0 hold the second and first lamp in the order they were added. Calling
        // start, moving and end in that order stands for a single drag of row 1 onto row 0.
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        adapter.onItemDragStart(second);
        adapter.onItemDragMoving(second, rows.findViewHolderForAdapterPosition(0));
        adapter.onItemDragEnd(second);
        // Confirming sends the new order, so the wait checks the first entry of the server's
        // device list, not the screen.
        reorder.findViewById(R.id.rl_rightsure_black).performClick();
        SmartHomeSession.idleUntil(() -> "二号灯".equals(session.house.devices.get(0).get("deviceName")));
        // The first list is torn down so that the second one is opened from scratch and must load
        // the order the server now holds.
        list.pause().stop().destroy();

        ActivityController<HomeMainDetailActivity> again = DeviceListTest.openHouseDevices(session);
        SmartHomeSession.row(again.get(), R.id.roomtype_hardrecycle, "一号灯");
        List<String> names = SmartHomeSession.texts(again.get().findViewById(R.id.roomtype_hardrecycle));
        assertTrue(names.indexOf("二号灯") < names.indexOf("一号灯"));
    }

    @Test
    public void theLampsOfTheHouseAreSwitchedFromTheirClass() {
        SmartHomeSession session = new SmartHomeSession("13900000016");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "吊灯", "{\"switch\":\"OFF\"}");
        // The plug belongs to another class, so the lamp class screen must leave it out; the list
        // assertion below expects exactly one name.
        session.addDevice("power", "plugController", "插座", "{\"switch\":\"OFF\"}");
        session.connect();
        SearchDeviceTypeBean lamps = new SearchDeviceTypeBean();
        lamps.setDeviceClassCode("lamp");
        lamps.setDeviceClassName("灯光");
        // The bean goes in under the "data" extra with only its class code and name set.
        Activity type = SmartHomeSession.open(DeviceTypeActivity.class, new Intent().putExtra("data", lamps)).get();

        KiCustomGroupView button = SmartHomeSession.await(type, R.id.sb_check);
        assertEquals(Arrays.asList("吊灯"), SmartHomeSession.texts(type.findViewById(R.id.tv_device_name)));
        SmartHomeSession.settle();
        button.performClick();
        // The lamp's setting is stored as a JSON string, so a substring match on the switch field
        // is enough to see the ON command arrive.
        SmartHomeSession.idleUntil(() -> String.valueOf(lamp.get("setting")).contains("\"switch\":\"ON\""));
    }
}
