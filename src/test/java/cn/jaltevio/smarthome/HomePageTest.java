package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.HomepageFragment;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import standin.cloud.CloudState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The smart home page (HomepageFragment, the shell's home tab): the house's weather and a tab per
 * floor; under "全部" a card per room (RoomFragment) that opens the room's devices.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens one test opened do not stay alive into the next.
        SmartHomeSession.closeScreens();
    }

    private static Activity home(SmartHomeSession session) {
        AppCompatActivity shell = SmartHomeSession.open(AppCompatActivity.class, new Intent()).get();
        // commitNow attaches the fragment at once, so its views exist when the caller looks them
        // up right after.
        shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomepageFragment.newInstance()).commitNow();
        return shell;
    }

    @Test
    public void theHomePageShowsTheWeatherAndTheFloors() {
        SmartHomeSession session = new SmartHomeSession("13900000001");
        session.house.weather.put("temperature", "23");
        session.house.weather.put("humidity", "60");
        session.house.weather.put("geographicalPosition", "杭州");
        session.house.weather.put("weather", "晴");
        session.house.weather.put("weatherCode", "00");
        session.house.weather.put("aqi", "40");
        session.house.weather.put("quality", "优");
        session.house.weather.put("sunRise", "06:10");
        session.house.weather.put("sunSet", "18:30");
        session.server.state().addFloor(session.house, "一楼");
        session.server.state().addFloor(session.house, "二楼");

        Activity home = home(session);
        View page = home.findViewById(android.R.id.content);
        // The wait needs both the last floor tab and the temperature, which the page shows with ℃
        // added (23 becomes 23℃). Both are in place before the wider check below reads the page.
        SmartHomeSession.idleUntil(() -> SmartHomeSession.texts(page).contains("二楼") && SmartHomeSession.texts(page).contains("23℃"));
        // Sunrise and sunset are joined with a dash: 06:10 and 18:30 give 06:10-18:30. The house
        // name is matched with the three trailing spaces the page shows.
        assertTrue(SmartHomeSession.texts(page).containsAll(java.util.Arrays.asList("我的家   ", "全部", "一楼", "60%", "杭州", "晴", "优", "06:10-18:30")));
    }

    @Test
    public void theWeatherShowsWhenTheServiceGivesNoAirQuality() {
        SmartHomeSession session = new SmartHomeSession("13900000080");
        session.house.weather.put("temperature", "18");
        session.house.weather.put("weather", "晴");
        session.house.weather.put("weatherCode", "00");
        session.house.weather.put("sunRise", "06:10");
        session.house.weather.put("sunSet", "18:30");

        View page = home(session).findViewById(android.R.id.content);
        // No humidity, air quality or quality text is given here. The sunrise line still appearing
        // shows that the weather block renders without them.
        SmartHomeSession.idleUntil(() -> SmartHomeSession.texts(page).contains("06:10-18:30"));
    }

    @Test
    public void aRoomCardOpensTheDevicesOfThatRoom() {
        SmartHomeSession session = new SmartHomeSession("13900000002");
        CloudState state = session.server.state();
        Map<String, Object> floor = state.addFloor(session.house, "一楼");
        Map<String, Object> livingRoom = state.addRoom(session.house, floor, "客厅");
        // Two lamps go into the living room, one of them on. The third lamp belongs to the house
        // but is placed in no room.
        state.placeDevice(session.addDevice("lamp", "lightController", "吊灯", "{\"switch\":\"ON\"}"), livingRoom);
        state.placeDevice(session.addDevice("lamp", "lightController", "壁灯", "{\"switch\":\"OFF\"}"), livingRoom);
        session.addDevice("lamp", "lightController", "门灯", "{\"switch\":\"OFF\"}");
        session.connect();

        Activity home = home(session);
        View card = SmartHomeSession.row(home, R.id.recycle, "客厅");
        // The card counts lamps on over lamps in the room: one of the two placed lamps is ON, so
        // 1/2. The unplaced lamp does not count.
        assertTrue(SmartHomeSession.texts(card).contains("1/2 开启"));
        card.findViewById(R.id.iv_device).performClick();
        Activity room = SmartHomeSession.next(home);
        assertTrue(room instanceof HomeMainDetailActivity);
        // The room screen receives the room as the serializable extra data, and its domain type
        // must be ROOM.
        HouseAllBean domain = (HouseAllBean) room.getIntent().getSerializableExtra("data");
        assertEquals("ROOM", domain.getDomainType());
        // The room's list is read only once its switch control exists and pending work has run.
        SmartHomeSession.<KiCustomGroupView>await(room, R.id.sb_check);
        SmartHomeSession.settle();
        assertTrue(SmartHomeSession.texts(room.findViewById(R.id.roomtype_hardrecycle)).containsAll(java.util.Arrays.asList("吊灯", "壁灯")));
        // The lamp in no room must stay off this room's list.
        assertTrue(!SmartHomeSession.texts(room.findViewById(R.id.roomtype_hardrecycle)).contains("门灯"));
    }

    @Test
    public void theCommonItemsShowAgainWhenFewerAfterTheSecondWasTapped() {
        SmartHomeSession session = new SmartHomeSession("13900003103");
        CloudState state = session.server.state();
        for (String name : new String[]{"吊灯", "壁灯"}) {
            com.google.gson.JsonObject action = new com.google.gson.JsonObject();
            // Each action names one device by its id for this user, the form in which the server
            // holds a common item.
            action.addProperty("typeId", (String) session.addDevice("lamp", "lightController", name, "{\"switch\":\"OFF\"}").get("deviceId"));
            action.addProperty("userId", session.user.userId);
            state.actions.add(action);
        }
        // the user's setting as the server holds it: common items shown
        Utils.setUserCommonShow(true);
        // A controller is kept rather than the bare activity, so the test can pause and resume the
        // shell later.
        ActivityController<AppCompatActivity> shell = SmartHomeSession.open(AppCompatActivity.class, new Intent());
        shell.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomepageFragment.newInstance()).commitNow();
        ViewGroup common = SmartHomeSession.row(shell.get(), R.id.recycle, "壁灯").findViewById(R.id.rv_in_common);
        // Taps the second common item, at index 1.
        common.getChildAt(1).findViewById(R.id.ll_device).performClick();
        // meanwhile the list is emptied, and the device's screen leaves the home page to reload on return
        state.actions.clear();
        Utils.setRefreshRoomFragment(true);
        // Pausing and resuming stands for leaving to the device's screen and returning. With the
        // refresh flag set, the page loads the now empty list again.
        shell.pause().resume();
        // With no common items left, the section shows its tip. The row lookup succeeds only once
        // that text is on screen.
        SmartHomeSession.row(shell.get(), R.id.recycle, shell.get().getString(R.string.smarthome_user_common_tip));
    }
}
