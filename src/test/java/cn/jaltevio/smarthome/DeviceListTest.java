package cn.jaltevio.smarthome;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    private static ActivityController<HomeMainDetailActivity> openHouseDevices(SmartHomeSession session) {
        HouseAllBean domain = new HouseAllBean();
        domain.setDomainId(session.house.houseId);
        domain.setDomainType("HOUSE");
        domain.setDomainName(session.house.houseName);
        return Robolectric.buildActivity(HomeMainDetailActivity.class, new Intent()
                .putExtra("data", domain).putExtra(HomeMainDetailActivity.SELECT_ITEM_TAG, 1)).setup();
    }

    @Test
    public void aSwitchTurnedOnInTheListReadsBackOn() {
        SmartHomeSession session = new SmartHomeSession("13900000003");
        Map<String, Object> lamp = session.server.state().addDevice(session.house, "L000000001", "lamp", "lightController", "客厅灯");
        lamp.put("setting", "{\"switch\":\"OFF\"}");
        session.connect();

        ActivityController<HomeMainDetailActivity> page = openHouseDevices(session);
        KiCustomGroupView[] row = new KiCustomGroupView[1];
        SmartHomeSession.idleUntil(() -> (row[0] = page.get().findViewById(R.id.sb_check)) != null && row[0].getVisibility() == View.VISIBLE);
        assertTrue(!row[0].isChecked());
        row[0].performClick();
        SmartHomeSession.idleUntil(() -> String.valueOf(lamp.get("setting")).contains("\"switch\":\"ON\""));
        page.destroy();

        ActivityController<HomeMainDetailActivity> again = openHouseDevices(session);
        SmartHomeSession.idleUntil(() -> (row[0] = again.get().findViewById(R.id.sb_check)) != null && row[0].getVisibility() == View.VISIBLE);
        assertTrue(row[0].isChecked());
        again.destroy();
    }
}
