/*
 * Opens each kind of device screen from the house's device list and checks what it sends or shows.
 * Each test seeds one device with its class, dominateCode, name and starting setting JSON,
 * connects the session, and opens the list's first device through DeviceListTest.openFromList. It
 * then asserts which screen class that tap started. Control tests tap a control and wait until the
 * device's setting map entry contains the expected JSON pair. Chart tests seed today's readings on
 * the fake server and wait until the chart holds two hourly entries.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens of single devices, each reached by tapping the device in the house's device list:
 * what they are told to do reaches the device through the WebSocket.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /**
     * Idles until the setting contains property as a substring, for example "switch":"ON".
     * String.valueOf turns a missing setting into "null" instead of throwing. The match depends on
     * the exact spacing of the JSON stored in setting.
     */
    private static void awaitState(Map<String, Object> device, String property) {
        SmartHomeSession.idleUntil(() -> String.valueOf(device.get("setting")).contains(property));
    }

    @Test
    public void theLightsScreenTurnsItOn() {
        SmartHomeSession session = new SmartHomeSession("13900000006");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceDetailActivity);

        // The lamp was seeded with switch OFF, so one click on this switch must turn it on.
        KiCustomGroupView light = screen.findViewById(R.id.sb_check);
        light.performClick();
        awaitState(lamp, "\"switch\":\"ON\"");
        // The switch must also read checked once the device's state has changed.
        assertTrue(light.isChecked());
    }

    @Test
    public void theAirConditionersPanelRaisesItsTemperatureAndStopsItsVanes() {
        SmartHomeSession session = new SmartHomeSession("13900000007");
        Map<String, Object> air = session.addDevice("environment", "airConditionerIn", "空调",
                "{\"switch\":\"ON\",\"temperature\":\"24\",\"mode\":\"1\",\"windSpeed\":\"2\",\"windDirection\":\"1\"}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceEnvironConditionerDetailActivity);

        // The device was seeded at temperature 24, so one tap on plus must bring it to 25.
        screen.findViewById(R.id.iv_plus).performClick();
        awaitState(air, "\"temperature\":\"25\"");
        // the direction list's row 5, 停止, is direction 6
        screen.findViewById(R.id.ll_windDirection).performClick();
        // SmartHome.shown finds the dialog that the direction tap opened. Its list is measured and
        // laid out at an exact 1080 by 2000 size so that its rows exist as children before
        // getChildAt is called.
        ViewGroup directions = SmartHome.shown(Dialog.class).findViewById(R.id.recycle);
        directions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        directions.layout(0, 0, 1080, 2000);
        directions.getChildAt(5).performClick();
        awaitState(air, "\"windDirection\":\"6\"");
    }

    @Test
    public void anAirConditionerWithNoStateYetIsSwitchedOn() {
        SmartHomeSession session = new SmartHomeSession("13900004182");
        // An empty setting string gives the screen no state to start from.
        session.addDevice("environment", "airConditionerIn", "空调", "");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceEnvironConditionerDetailActivity);

        screen.findViewById(R.id.sb_check).performClick();
        // This checks the fake server's last event instead of the device's setting. isEmpty guards
        // get(size - 1) on an empty list, and the command must equal {"switch":"ON"} exactly.
        SmartHomeSession.idleUntil(() -> !session.server.state().events.isEmpty()
                && session.server.state().events.get(session.server.state().events.size() - 1).get("command").equals("{\"switch\":\"ON\"}"));
    }

    @Test
    public void aProbesScreenChartsTodaysReadings() {
        SmartHomeSession session = new SmartHomeSession("13900000008");
        Map<String, Object> probe = session.addDevice("environment", "temperatureProbe", "温度计", "{\"now\":\"21\"}");
        // Today at 08:10 with the current seconds kept, so the three readings fall at 08:10, 08:11
        // and 09:10.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 8);
        today.set(Calendar.MINUTE, 10);
        NavigableMap<Long, Double> readings = new TreeMap<>();
        readings.put(today.getTimeInMillis(), 18.0);
        readings.put(today.getTimeInMillis() + 60000, 20.0);
        readings.put(today.getTimeInMillis() + 3600000, 23.0);
        // Readings are keyed by the probe's deviceId, which addDevice put in its map.
        session.server.state().readings.put((String) probe.get("deviceId"), readings);
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceEnvironHumidityDetailActivity);

        LineChart chart = screen.findViewById(R.id.chart1);
        // Two entries means the three readings were grouped into hours 8 and 9.
        SmartHomeSession.idleUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        ILineDataSet highest = chart.getData().getDataSetByIndex(0);
        // Hour 8 holds 18 and 20, so its point is the higher value, 20. Hour 9 holds only 23.
        assertEquals(8f, highest.getEntryForIndex(0).getX(), 0);
        assertEquals(20f, highest.getEntryForIndex(0).getY(), 0);
        assertEquals(9f, highest.getEntryForIndex(1).getX(), 0);
        assertEquals(23f, highest.getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void aMotionSensorsScreenBarsTodaysDetections() {
        SmartHomeSession session = new SmartHomeSession("13900000026");
        Map<String, Object> sensor = session.addDevice("security", "humanBodySensorController", "人体感应", "{\"have\":\"1\"}");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 8);
        today.set(Calendar.MINUTE, 10);
        NavigableMap<Long, Double> readings = new TreeMap<>();
        // Three detections: two in hour 8 and one in hour 9.
        readings.put(today.getTimeInMillis(), 1.0);
        readings.put(today.getTimeInMillis() + 60000, 1.0);
        readings.put(today.getTimeInMillis() + 3600000, 1.0);
        session.server.state().readings.put((String) sensor.get("deviceId"), readings);
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceEnvironBarDetailActivity);

        BarChart chart = screen.findViewById(R.id.chart1);
        SmartHomeSession.idleUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        IBarDataSet hours = chart.getData().getDataSetByIndex(0);
        // The bars come out as x 8 with 2 and x 9 with 1. Every value is 1, so counting the
        // detections and summing their values give the same bars here.
        assertEquals(8f, hours.getEntryForIndex(0).getX(), 0);
        assertEquals(2f, hours.getEntryForIndex(0).getY(), 0);
        assertEquals(9f, hours.getEntryForIndex(1).getX(), 0);
        assertEquals(1f, hours.getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void theCurtainScreenStopsAndOpensTheMotor() {
        SmartHomeSession session = new SmartHomeSession("13900000009");
        Map<String, Object> curtain = session.addDevice("security", "windowController", "窗帘", "{\"percent\":\"0\"}");
        session.connect();
        Activity screen = DeviceListTest.openFromList(session);
        assertTrue(screen instanceof DeviceSecurityActivity);

        // Starting from percent 0, the half button must set percent 50. The open button is then
        // checked on the separate switch key, so the second wait does not rest on percent.
        screen.findViewById(R.id.img_window_half).performClick();
        awaitState(curtain, "\"percent\":\"50\"");
        screen.findViewById(R.id.img_window_open).performClick();
        awaitState(curtain, "\"switch\":\"ON\"");
    }
}
