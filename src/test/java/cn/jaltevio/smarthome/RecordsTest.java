/*
 * Checks the two record screens after a lamp is switched on over the app's WebSocket: the server's
 * event list, and the app's own message log with its detail screen. turnOn sends the command
 * through the session's manager and waits until the server's copy of the lamp reads ON. Each
 * screen therefore opens after the change has happened.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.WsRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.WsRecordDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The house's records: the events the server keeps of its devices (EventRecordActivity, the
 * home page's record icon), and the log the app keeps of its WebSocket messages in its own
 * database (WsRecordActivity and a message's details, WsRecordDetailsActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /** Turns the lamp on through the WebSocket, as its screens do. */
    private static void turnOn(SmartHomeSession session, Map<String, Object> lamp) {
        // connect returns the session's WebSocket manager, which carries the command.
        WsMessageManager manager = session.connect();
        WsCommonMsg<TbDevice, TbDevice> command = new WsCommonMsg<>();
        TbDevice on = new TbDevice();
        on.setOpen(true);
        command.setDesired(on);
        // The device is named twice, by code and by id, because sendTypeDevice takes both.
        manager.sendTypeDevice(command, (String) lamp.get("deviceCode"), (String) lamp.get("deviceId"));
        // String.valueOf turns an unset setting into the text null, so the wait keeps checking
        // instead of failing.
        SmartHomeSession.idleUntil(() -> String.valueOf(lamp.get("setting")).contains("\"switch\":\"ON\""));
    }

    @Test
    public void aDeviceTurnedOnIsAnEventOfTheHouse() {
        SmartHomeSession session = new SmartHomeSession("13900000020");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        turnOn(session, lamp);

        Activity records = SmartHomeSession.open(EventRecordActivity.class, new Intent()).get();
        SmartHomeSession.row(records, R.id.rv_today_event, "台灯");
        List<String> texts = SmartHomeSession.texts(records.findViewById(R.id.rv_today_event));
        // The list's texts are the failure message, so a miss shows what the list held. Both 关闭
        // and 打开 must appear for this one change.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("台灯", "APP", "关闭", "打开")));
    }

    @Test
    public void aCommandAndItsAnswerAreInTheMessageLog() {
        SmartHomeSession session = new SmartHomeSession("13900000021");
        Map<String, Object> lamp = session.addDevice("lamp", "lightController", "落地灯", "{\"switch\":\"OFF\"}");
        turnOn(session, lamp);
        // the device's report on its way back
        SmartHomeSession.settle();

        Activity log = SmartHomeSession.open(WsRecordActivity.class, new Intent()).get();
        // The newest message row is found by the text device.
        View newest = SmartHomeSession.row(log, R.id.ws_records_recycleView, "device");
        // The row must show 已完成(3).
        assertTrue(SmartHomeSession.texts(newest).contains("已完成(3)"));
        newest.performClick();
        Activity details = SmartHomeSession.next(log);
        assertTrue(details instanceof WsRecordDetailsActivity);
        // The details show the message content, which must name the lamp's device code, and the
        // house id the session's house has.
        assertTrue(((TextView) details.findViewById(R.id.records_details_content)).getText().toString().contains((String) lamp.get("deviceCode")));
        assertEquals(session.house.houseId, ((TextView) details.findViewById(R.id.records_details_house_Id)).getText().toString());
    }
}
