/*
 * Checks a metering air switch's settings screens against the session's server state. Energy
 * readings, preset voltage limits and a connection are set up first, then the device is opened
 * from the list and its settings screen is kept open. Each child screen is opened from there in
 * turn: statistics, price, over-current and over/under-voltage. Every change is then checked on
 * the breaker map or on the server's per-house price list.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;

import cn.jaltevio.smarthome.mvp.http.entity.ElectricStaticBean;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricPriceFixedActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricPriceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ElectricStatisticActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.OverCurrentActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.OverUnderVoltageActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.ElectricStatisticAdapter;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A metering air switch's settings: the energy it counted (ElectricStatisticActivity), the
 * house's price (ElectricPriceSetActivity, ElectricPriceFixedActivity), its over-current
 * protection (OverCurrentActivity) and its over/under-voltage limits (OverUnderVoltageActivity),
 * all from the device's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricityTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void theMetersEnergyPriceAndProtectionAreSet() {
        SmartHomeSession session = new SmartHomeSession("13900000014");
        Map<String, Object> breaker = session.addDevice("power", "airSwitchController", "总闸", "{\"switch\":\"ON\"}");
        // 300 V is above the allowed range and 180 V is inside it, so saving voltage protection
        // shows one limit changed and one kept.
        breaker.put("overpressure", "300");
        breaker.put("undervoltage", "180");
        TreeMap<Long, Double> energy = new TreeMap<>();
        energy.put(System.currentTimeMillis() - 60000, 1.5);
        energy.put(System.currentTimeMillis() - 30000, 2.0);
        // Readings are keyed by deviceId and time in milliseconds. Both are within the last
        // minute, so a total over a recent period should include both.
        session.server.state().readings.put((String) breaker.get("deviceId"), energy);
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        screen.findViewById(R.id.img_setting).performClick();
        Activity settings = SmartHomeSession.next(screen);
        SmartHomeSession.settle();

        settings.findViewById(R.id.rl_electric_statistic).performClick();
        Activity statistic = SmartHomeSession.next(settings);
        assertTrue(statistic instanceof ElectricStatisticActivity);
        RecyclerView totals = statistic.findViewById(R.id.rv_electric_energy);
        // The wait is for more than one row because the first row, the total, is checked together
        // with the rows that follow it.
        SmartHomeSession.idleUntil(() -> totals.getAdapter().getItemCount() > 1);
        ElectricStaticBean total = ((ElectricStatisticAdapter) totals.getAdapter()).getData().get(0);
        assertEquals("totalEle", total.getType());
        // The total is the sum of the two readings: 1.5 + 2.0 = 3.5, and the shown text only has
        // to end with it. The text itself is the assertion message.
        assertTrue(total.getElectricStatic(), total.getElectricStatic().endsWith("3.5"));

        settings.findViewById(R.id.rl_electric_price_set).performClick();
        Activity prices = SmartHomeSession.next(settings);
        assertTrue(prices instanceof ElectricPriceSetActivity);
        prices.findViewById(R.id.rl_device).performClick();
        Activity fixed = SmartHomeSession.next(prices);
        assertTrue(fixed instanceof ElectricPriceFixedActivity);
        ((EditText) fixed.findViewById(R.id.et_electric_price)).setText("0.6");
        fixed.findViewById(R.id.rl_rightsure_black).performClick();
        SmartHomeSession.idleUntil(() -> session.server.state().elePrices.containsKey(session.house.houseId));
        // Prices are stored per houseId as a list of JSON objects; the first entry's elePrice must
        // be exactly 0.6.
        assertEquals(0.6, session.server.state().elePrices.get(session.house.houseId).get(0).get("elePrice").getAsDouble(), 0);

        settings.findViewById(R.id.rl_over_current).performClick();
        Activity overCurrent = SmartHomeSession.next(settings);
        assertTrue(overCurrent instanceof OverCurrentActivity);
        SmartHomeSession.row(overCurrent, R.id.rv_over_current, "32A").performClick();
        overCurrent.findViewById(R.id.rl_rightsure_black).performClick();
        // Picking the "32A" row stores only the number, as the string "32".
        SmartHomeSession.idleUntil(() -> "32".equals(breaker.get("overcurrent")));

        settings.findViewById(R.id.rl_over_under_voltage).performClick();
        Activity voltage = SmartHomeSession.next(settings);
        assertTrue(voltage instanceof OverUnderVoltageActivity);
        ((SwitchButton) voltage.findViewById(R.id.sb_check)).performClick();
        voltage.findViewById(R.id.rl_rightsure_black).performClick();
        // the limits kept within 175-260 V
        SmartHomeSession.idleUntil(() -> "true".equals(breaker.get("volProtect")));
        assertEquals("260", breaker.get("overpressure"));
        assertEquals("180", breaker.get("undervoltage"));
    }
}
