/*
 * Tests the house timeline and timer lists under Robolectric. Each test writes timers, scenes and
 * devices straight into the server state that the signed-in SmartHome holds, then opens the
 * screens and waits until their rows show them. dailyTimer builds one timer map and appends it to
 * the house's timings list. The map a test keeps is therefore the one the server side reads and
 * changes, so tests can edit it after adding it or watch its fields change. Screen work goes
 * through the statically imported SmartHome helpers (signIn, open, next, click, rows, rowView,
 * tapRow, waitUntil, waitFor), and each test signs in with an account number of its own.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineDeviceDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingSearchActivity;

import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house's timeline of today's and tomorrow's timers, and its timer lists. */
@RunWith(RobolectricTestRunner.class)
public class TimerJobsTest {

    /** A daily timer of the scene at 07:30, as added earlier from the scene's settings. */
    static Map<String, Object> dailyTimer(SmartHome home, Map<String, Object> scene) {
        Map<String, Object> timing = new LinkedHashMap<>();
        timing.put("timingId", home.server.state().homes.newId());
        timing.put("type", "scene");
        // Both typeId and typeNo carry the scene's id. For a device timer the caller rewrites type
        // and typeId afterwards, and those edits reach the server because the list holds this same
        // map.
        timing.put("typeId", scene.get("sceneId"));
        timing.put("typeNo", scene.get("sceneId"));
        timing.put("timingType", "0");
        // The fields are seconds, minutes, hours, day of month, month and day of week: second 0,
        // minute 30, hour 7, any month, and a weekday list naming all seven days 0 to 6. The timer
        // therefore falls both today and tomorrow, and each of the timeline's two lists shows it.
        timing.put("cronExpression", "0 30 7 ? * 1,2,3,4,5,6,0 null");
        timing.put("command", "{\"switch\":\"ON\"}");
        // Starts switched on; the first test's switch click is expected to turn this field to
        // false.
        timing.put("status", true);
        timing.put("houseId", home.house.houseId);
        // Appended directly to the server's list for the house, so the app sees the timer on its
        // next fetch without any request from the test.
        home.server.state().homes.home(home.house.houseId).timings.add(timing);
        return timing;
    }

    @Test
    public void theTimelineShowsTodaysAndTomorrowsTimersSwitchesOneOffAndListsAndFindsThemByScene() {
        // Signs in with a per-test account number and a house name; home.house is that house on
        // the server side.
        SmartHome home = signIn("13900000071", "老家");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "起床", "HOUSE", home.house.houseId);
        Map<String, Object> timing = dailyTimer(home, scene);

        TimeLineActivity timeline = open(TimeLineActivity.class);
        RecyclerView today = timeline.findViewById(R.id.rv_today_timer);
        RecyclerView tomorrow = timeline.findViewById(R.id.rv_next_day_timer);
        // The today list must show both the scene name and the 07:30 time from the cron fields
        // before the test goes on.
        waitUntil(() -> rows(today).contains("起床") && rows(today).contains("07:30"));
        waitUntil(() -> rows(tomorrow).contains("起床"));
        // Tapping the switch on the first row of tomorrow's list must reach the server: the wait
        // is on the stored map's status, not on how the row looks.
        rowView(tomorrow, 0).findViewById(R.id.iv_timer_switch).performClick();
        waitFor(false, () -> timing.get("status"));

        // the filter lists the server's device classes; a class leaves only its devices' timers
        click(timeline, R.id.iv_conditions);
        // The filter is a dialog fragment, found by its tag after the conditions icon is clicked;
        // its view holds the class picker.
        View filter = timeline.getSupportFragmentManager().findFragmentByTag("TimeLineConditionsDialogFragment").getView();
        filter.findViewById(R.id.tv_type_choose).performClick();
        RecyclerView classes = filter.findViewById(R.id.rv_type_choose);
        // Row 1 of the picker is expected to be the class named 灯光. Choosing it leaves only
        // devices' timers, so the scene timer must drop out of tomorrow's list.
        View lamps = rowView(classes, 1);
        assertEquals("灯光", texts(lamps));
        lamps.findViewById(R.id.cv_bg).performClick();
        waitUntil(() -> !rows(tomorrow).contains("起床"));

        click(timeline, R.id.iv_timer);
        TimingActivity timers = next(timeline, TimingActivity.class);
        // The timer list screen shows scene timers in rv_scene; a search for the single character
        // 起 must still find the 起床 scene.
        RecyclerView scenes = timers.findViewById(R.id.rv_scene);
        waitUntil(() -> rows(scenes).contains("起床") && rows(scenes).contains("07:30"));
        click(timers, R.id.tv_timing_search);
        TimingSearchActivity search = next(timers, TimingSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.ed_timing_search)).setText("起");
        waitUntil(() -> rows(search.findViewById(R.id.rv_scene)).contains("起床"));
    }

    @Test
    public void theFilterLeavesOutRemoteControlsWhenTheServerListsThemFirst() {
        SmartHome home = signIn("13900000074", "老家");
        Map<String, String> classes = home.server.state().deviceClasses;
        // Rebuilds the server's class map with telecontrol inserted first and the other classes
        // after it, in their former order.
        Map<String, String> others = new LinkedHashMap<>(classes);
        classes.clear();
        classes.put("telecontrol", "遥控");
        classes.putAll(others);

        TimeLineActivity timeline = open(TimeLineActivity.class);
        click(timeline, R.id.iv_conditions);
        View filter = timeline.getSupportFragmentManager().findFragmentByTag("TimeLineConditionsDialogFragment").getView();
        filter.findViewById(R.id.tv_type_choose).performClick();
        // With telecontrol now inserted first, row 1 must still read 灯光, as it does in the first
        // test where the map is left unchanged.
        assertEquals("灯光", texts(rowView(filter.findViewById(R.id.rv_type_choose), 1)));
    }

    @Test
    public void aDeviceTimerThatSwitchesOnLightsItsRow() {
        SmartHome home = signIn("13900000075", "老家");
        Map<String, Object> lamp = home.addDevice("台灯", null, "{\"switch\":\"OFF\"}");
        // dailyTimer is given the device map, then type and typeId are rewritten to point at the
        // lamp; the edits reach the server because its list holds this same map.
        Map<String, Object> timing = dailyTimer(home, lamp);
        timing.put("type", "device");
        timing.put("typeId", lamp.get("deviceId"));

        TimeLineActivity timeline = open(TimeLineActivity.class);
        RecyclerView today = timeline.findViewById(R.id.rv_today_timer);
        RecyclerView tomorrow = timeline.findViewById(R.id.rv_next_day_timer);
        waitUntil(() -> rows(today).contains("台灯") && rows(tomorrow).contains("台灯"));
        // The row background is selected in both lists for this device timer, whose command sets
        // switch to ON.
        assertTrue(rowView(today, 0).findViewById(R.id.iv_timer_bg).isSelected());
        assertTrue(rowView(tomorrow, 0).findViewById(R.id.iv_timer_bg).isSelected());
    }

    @Test
    public void addASceneTimerFromTheTimeline() {
        SmartHome home = signIn("13900000072", "老家");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "睡觉", "HOUSE", home.house.houseId);
        // The server's list is held now and read after the screens close, to check what the add
        // flow stored.
        List<Map<String, Object>> timings = home.server.state().homes.home(home.house.houseId).timings;
        TimeLineActivity timeline = open(TimeLineActivity.class);
        click(timeline, R.id.iv_add);
        TimingAddActivity add = next(timeline, TimingAddActivity.class);
        RecyclerView scenes = add.findViewById(R.id.rv_scene);
        // Waits until the add screen's scene list equals exactly the one scene added.
        waitFor("睡觉", () -> rows(scenes));
        tapRow(scenes, 0);
        SceneAddTimingActivity timer = next(add, SceneAddTimingActivity.class);
        click(timer, R.id.rl_rightsure_black);
        // Confirming on the timing screen saves and finishes it; the checks run only once it is
        // finishing.
        waitUntil(timer::isFinishing);

        // Exactly one timing was stored, and its typeId points at the 睡觉 scene.
        assertEquals(1, timings.size());
        assertEquals(scene.get("sceneId"), timings.get(0).get("typeId"));
    }

    @Test
    public void aTimelineRowShowsTheDevicesItsSceneSets() {
        SmartHome home = signIn("13900000073", "老家");
        // Builds a room, a lamp in that room and a scene scoped to the room, then appends an
        // action that sets the lamp's switch to ON.
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "起床", "ROOM", (String) livingRoom.get("roomId"));
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("deviceId", lamp.get("deviceId"));
        action.put("desired", java.util.Collections.singletonMap("switch", "ON"));
        HomeState.actions(scene).add(action);
        dailyTimer(home, scene);

        TimeLineActivity timeline = open(TimeLineActivity.class);
        RecyclerView tomorrow = timeline.findViewById(R.id.rv_next_day_timer);
        waitUntil(() -> rows(tomorrow).contains("起床"));
        // Tapping the scene's row in tomorrow's list opens the details screen listing the devices
        // that scene sets.
        tapRow(tomorrow, 0);
        TimeLineDeviceDetailsActivity devices = next(timeline, TimeLineDeviceDetailsActivity.class);
        // The one device row joins the action's wording, the room name and the device name.
        waitFor("打开 客厅 台灯", () -> rows(devices.findViewById(R.id.rv_device)));
    }
}
