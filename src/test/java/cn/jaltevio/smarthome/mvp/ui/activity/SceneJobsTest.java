/*
 * Drives the scene screens through Robolectric and checks each user step against server-side state
 * that the test seeds and later reads back through home.server.state(). Each test signs in and
 * adds rooms, devices and scenes straight into that state. It then opens an activity with the
 * Intent extras the app passes between pages, clicks, types or drags, and asserts on the scene,
 * action, timing or child maps the server holds. The helpers build shared fixtures: a lamp-on
 * scene, the room object the room page expects, and the paths to a scene's settings or actions.
 * Two kinds of global state are changed by some tests, the static firmware-version map and
 * RxJava's io scheduler, and each is reset in a finally block so later tests start from an empty
 * map and the default scheduler.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.UserAgreeMentActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneEditNameActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneExceptionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeRepeatActivity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DoubleChooseDialog;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scenes: the house's scene list, settings, name, actions, timers, power-loss reset, sub-scenes. */
@RunWith(RobolectricTestRunner.class)
public class SceneJobsTest {

    /** A scene of the room that turns the room's lamp on. */
    private static Map<String, Object> lampScene(SmartHome home, Map<String, Object> room, Map<String, Object> lamp, String name) {
        // The scene is created in the server state first. Its one action is then added through
        // HomeState.actions(scene), the same list the tests read back to see the app's changes, so
        // the scene has its action before the app loads it.
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, name, "ROOM", (String) room.get("roomId"));
        Map<String, Object> action = new java.util.LinkedHashMap<>();
        action.put("deviceId", lamp.get("deviceId"));
        // The desired state is a one-entry map with switch ON. Running the scene is expected to
        // turn the lamp's setting from {"switch":"OFF"} into {"switch":"ON"}, as the run tests
        // check.
        action.put("desired", java.util.Collections.singletonMap("switch", "ON"));
        HomeState.actions(scene).add(action);
        return scene;
    }

    /** A room as the home page's room cards hand it to the room page. */
    static HouseAllBean roomDomain(Map<String, Object> room) {
        // Only the id, the type and the two names are filled in. Both names carry the room name,
        // for example 客厅, and the room page receives this object as its "data" extra.
        HouseAllBean domain = new HouseAllBean();
        domain.setDomainId((String) room.get("roomId"));
        domain.setDomainType("ROOM");
        domain.setDomainName((String) room.get("roomName"));
        domain.setBriefDomainName((String) room.get("roomName"));
        return domain;
    }

    @Test
    public void roomPageShowsItsScenesRunsOneAndOpensTheRoomsSettings() {
        SmartHome home = signIn("13900000042", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = lampScene(home, livingRoom, lamp, "回家");
        home.connect();

        // The tabs and the toolbar title of the room page come from the room passed in as the
        // "data" extra.
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent().putExtra("data", roomDomain(livingRoom)));
        TabLayout tabs = page.findViewById(R.id.tab);
        assertEquals("场景|设备|联动", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText());
        assertEquals("客厅", text(page, R.id.toolbar_title_black));
        RecyclerView scenes = page.findViewById(R.id.roomtype_scenerecycle);
        // The room's scene list always ends with an add-scene row, so a room with one scene reads
        // "回家|添加场景".
        waitFor("回家|添加场景", () -> rows(scenes));
        // Tapping a scene does not run it straight away; it runs only after the confirm dialog's
        // sure button is pressed.
        tapRow(scenes, 0);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        // Both checks read maps that the test created itself, so the server is expected to count
        // the run and change the lamp's setting on those same objects.
        waitFor(1, () -> scene.get("runs"));
        waitFor("{\"switch\":\"ON\"}", () -> lamp.get("setting"));

        // The toolbar's right button opens the room's settings, which show the room name in
        // tv_floors.
        click(page, R.id.rl_rightsure_black);
        RoomSetActivity settings = next(page, RoomSetActivity.class);
        assertEquals("客厅", text(settings, R.id.tv_floors));
        // The edit image opens UserAgreeMentActivity with a "linkage" extra equal to the third
        // tab's label.
        click(page, R.id.img_edit);
        assertEquals("联动", next(page, UserAgreeMentActivity.class).getIntent().getStringExtra("linkage"));
    }

    @Test
    public void runASceneFromTheSceneList() {
        SmartHome home = signIn("13900000041", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = lampScene(home, livingRoom, lamp, "回家");
        home.connect();

        // The "scene" extra set to "scene" opens the list of all the house's scenes; settingsOf
        // opens the page the same way.
        SceneManagerActivity scenes = open(SceneManagerActivity.class, new Intent().putExtra("scene", "scene"));
        RecyclerView list = scenes.findViewById(R.id.recyclerview_all_house);
        // Room scenes are grouped per room in a nested list, and the room name is drawn with a
        // line break between its characters, which gives "客\n厅".
        waitFor("客\n厅 回家", () -> rows(list));
        // This goes to the first house row, then its nested room-scene list, then the first scene,
        // and taps that scene's icon to run it.
        rowIn(rowView(list, 0), R.id.rv_scene_manager_room, 0).findViewById(R.id.iv_scene_icon_room).performClick();
        shown(DialogSureAndCancel.class).getSureView().performClick();

        waitFor(1, () -> scene.get("runs"));
        waitFor("{\"switch\":\"ON\"}", () -> lamp.get("setting"));
    }

    @Test
    public void addASceneInTheRoomAndRenameIt() {
        SmartHome home = signIn("13900000043", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        // the house's central controller: the new-scene dialog offers local scenes, not the cloud-only group
        home.server.state().homes.home(home.house.houseId).central.put("centralCode", home.house.houseCode);
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent().putExtra("data", roomDomain(livingRoom)));
        RecyclerView scenes = page.findViewById(R.id.roomtype_scenerecycle);
        waitFor("添加场景", () -> rows(scenes));
        tapRow(scenes, 0);
        DoubleChooseDialog create = shown(DoubleChooseDialog.class);
        // With the controller code set, the dialog offers create, create by device state, create
        // external, and cancel. Its title view is the first of these entries.
        assertEquals("创建场景 按设备状态创建场景 创建外部场景 取消", texts(create.getWindow().getDecorView()));
        create.getTitleView().performClick();
        SceneEditNameActivity add = next(page, SceneEditNameActivity.class);
        ((EditText) add.findViewById(R.id.et_scenename)).setText("离家");
        click(add, R.id.toobal_sure_black);
        // Saving finishes the name page. The house had no scenes before, so the new scene is index
        // 0 of the house's scene list.
        waitUntil(add::isFinishing);
        Map<String, Object> scene = home.server.state().homes.home(home.house.houseId).scenes.get(0);
        assertEquals("离家", scene.get("sceneName"));
        // Because the scene was created from the room page, its domainId is the room's id.
        assertEquals(livingRoom.get("roomId"), scene.get("domainId"));
        // The room page is brought back so that its list shows the new scene ahead of the add row.
        reshow(page);
        waitFor("离家|添加场景", () -> rows(scenes));

        // The edit icon opens the scene's settings, while tapping the row itself runs the scene.
        rowView(scenes, 0).findViewById(R.id.iv_scene_edit).performClick();
        SceneSetActivity settings = next(page, SceneSetActivity.class);
        assertEquals("离家", text(settings, R.id.tv_scenename));
        // Tapping the name opens the same name page, prefilled with the current name.
        click(settings, R.id.tv_scenename);
        SceneEditNameActivity rename = next(settings, SceneEditNameActivity.class);
        assertEquals("离家", text(rename, R.id.et_scenename));
        ((EditText) rename.findViewById(R.id.et_scenename)).setText("出门上班");
        click(rename, R.id.toobal_sure_black);
        waitUntil(rename::isFinishing);
        // The rename changes the very map the test took from the scene list, and the settings page
        // shows the new name once the name page finishes.
        assertEquals("出门上班", scene.get("sceneName"));
        assertEquals("出门上班", text(settings, R.id.tv_scenename));
    }

    @Test
    public void disableEnableAndDeleteASceneFromItsSettings() {
        SmartHome home = signIn("13900000044", "老家");
        // This is a house-scope scene, with domain type "HOUSE" and the house id as its domain id.
        // It therefore appears under rv_scene_by_house rather than in a room's list.
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "全屋关灯", "HOUSE", home.house.houseId);
        home.connect();
        SceneManagerActivity scenes = open(SceneManagerActivity.class, new Intent().putExtra("scene", "scene"));
        RecyclerView list = scenes.findViewById(R.id.recyclerview_all_house);
        waitFor("全屋关灯", () -> rows(list));
        rowIn(rowView(list, 0), R.id.rv_scene_by_house, 0).performClick();
        SceneSetActivity settings = next(scenes, SceneSetActivity.class);
        // The settings page counts as loaded once the count reads "0个"; this scene has no actions.
        waitFor("0个", () -> text(settings, R.id.tv_device_timnum));

        // Disabling stores sceneProhibitState as the string "1", and enabling stores the string
        // "0".
        click(settings, R.id.tv_forbidden);
        waitFor("1", () -> scene.get("sceneProhibitState"));
        click(settings, R.id.tv_start_use);
        waitFor("0", () -> scene.get("sceneProhibitState"));

        // Deleting also needs the confirm dialog. Afterwards the settings page finishes and the
        // house's scene list is empty.
        click(settings, R.id.btn_scenedel);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(settings::isFinishing);
        assertTrue(home.server.state().homes.home(home.house.houseId).scenes.isEmpty());
    }

    @Test
    public void addADeviceActionToASceneDelayItAndRemoveIt() {
        SmartHome home = signIn("13900000045", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        // Unlike lampScene, this scene starts with no actions, so the actions page shows its empty
        // view first.
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "ROOM", (String) livingRoom.get("roomId"));
        home.connect();
        DeviceZuHeActivity actions = sceneActions(livingRoom);
        waitUntil(() -> actions.findViewById(R.id.ll_nodata).isShown());

        // The toolbar's right button opens the device picker. Selecting the lamp and confirming
        // there adds one action for it.
        click(actions, R.id.rl_rightsure_black);
        DeviceAddActivity pick = next(actions, DeviceAddActivity.class);
        RecyclerView devices = pick.findViewById(R.id.recycle);
        waitFor("台灯", () -> rows(devices));
        rowView(devices, 0).findViewById(R.id.rl_selected).performClick();
        click(pick, R.id.rl_rightsure_black);
        waitUntil(pick::isFinishing);
        waitFor(1, () -> HomeState.actions(scene).size());
        assertEquals(lamp.get("deviceId"), HomeState.actions(scene).get(0).get("deviceId"));
        // The desired map is compared through String.valueOf, so any one-entry map holding switch
        // ON matches. A newly picked device is stored with the action of turning it on.
        assertEquals("{switch=ON}", String.valueOf(HomeState.actions(scene).get(0).get("desired")));

        RecyclerView list = actions.findViewById(R.id.recycle_zuhe);
        // The row shows its position, the device, the room, the delay ("立即" when there is none)
        // and the action.
        waitFor("1 台灯 客厅 立即\n打开", () -> rows(list));
        tapRow(list, 0);
        // In the bottom sheet, the date picker sets a 5-second delay and wheel position 1 selects
        // the state that the assertion below reads as switch OFF.
        BottomSheetDialog sheet = shown(BottomSheetDialog.class);
        ((DatePickView) sheet.findViewById(R.id.date_pickview)).setSelectedSecondZuhe(5);
        ((WheelPicker) sheet.findViewById(R.id.wheel_pick)).setSelectedItemPosition(1);
        sheet.findViewById(R.id.tv_bottom_confirm).performClick();
        waitFor("{switch=OFF}", () -> String.valueOf(HomeState.actions(scene).get(0).get("desired")));
        // relativeTime is expected to be the Double 5.0. An Integer 5 would not be equal to it
        // under assertEquals(Object, Object).
        assertEquals(5.0, HomeState.actions(scene).get(0).get("relativeTime"));

        // Long-pressing a row and confirming deletes that action, which leaves the scene with no
        // actions.
        pressRow(list, 0);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitFor(0, () -> HomeState.actions(scene).size());
    }

    /** Opens the actions of the room's scene 回家 from its settings. */
    static DeviceZuHeActivity sceneActions(Map<String, Object> livingRoom) {
        // The room must hold only 回家, or the row check fails; the scene's edit icon is then at row
        // 0.
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent().putExtra("data", roomDomain(livingRoom)));
        RecyclerView scenes = page.findViewById(R.id.roomtype_scenerecycle);
        waitFor("回家|添加场景", () -> rows(scenes));
        rowView(scenes, 0).findViewById(R.id.iv_scene_edit).performClick();
        SceneSetActivity settings = next(page, SceneSetActivity.class);
        // tv_setgroup opens the scene's action list, which this helper hands back to the caller.
        click(settings, R.id.tv_setgroup);
        return next(settings, DeviceZuHeActivity.class);
    }

    @Test
    public void reorderAScenesActionsAndRemoveOne() {
        SmartHome home = signIn("13900000050", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> fan = home.addDevice("风扇", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = lampScene(home, livingRoom, lamp, "回家");
        // The fan action is added after the lamp's, so the list starts with the lamp and then the
        // fan.
        Map<String, Object> fanOn = new java.util.LinkedHashMap<>();
        fanOn.put("deviceId", fan.get("deviceId"));
        fanOn.put("desired", java.util.Collections.singletonMap("switch", "ON"));
        HomeState.actions(scene).add(fanOn);
        home.connect();
        DeviceZuHeActivity actions = sceneActions(livingRoom);
        RecyclerView list = actions.findViewById(R.id.recycle_zuhe);
        waitUntil(() -> rows(list).contains("风扇"));

        // Dragging row 0 onto row 1 swaps the two rows, putting the fan first and the lamp second.
        drag(list, 0, 1);
        assertTrue(rows(list).indexOf("风扇") < rows(list).indexOf("台灯"));
        // Row 0 now holds the fan, so long-pressing and confirming removes the fan. The one action
        // left on the server is the lamp's.
        pressRow(list, 0);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitFor(1, () -> HomeState.actions(scene).size());
        assertEquals(lamp.get("deviceId"), HomeState.actions(scene).get(0).get("deviceId"));
    }

    @Test
    public void aCloudScenesDeviceAction() {
        SmartHome home = signIn("13900000049", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> curtain = home.addDevice("窗帘", livingRoom, "{}");
        // Both the curtain and the scene are marked "iot-cloud", and the curtain starts with an
        // empty state "{}".
        curtain.put("externalType", "iot-cloud");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "拉开窗帘", "ROOM", (String) livingRoom.get("roomId"));
        scene.put("externalType", "iot-cloud");
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent().putExtra("data", roomDomain(livingRoom)));
        RecyclerView scenes = page.findViewById(R.id.roomtype_scenerecycle);
        waitFor("拉开窗帘|添加场景", () -> rows(scenes));
        rowView(scenes, 0).findViewById(R.id.iv_scene_edit).performClick();
        SceneSetActivity settings = next(page, SceneSetActivity.class);
        click(settings, R.id.tv_setgroup);
        DeviceZuHeActivity actions = next(settings, DeviceZuHeActivity.class);
        click(actions, R.id.rl_rightsure_black);
        DeviceAddActivity pick = next(actions, DeviceAddActivity.class);
        RecyclerView devices = pick.findViewById(R.id.recycle);
        waitFor("窗帘", () -> rows(devices));
        rowView(devices, 0).findViewById(R.id.rl_selected).performClick();
        click(pick, R.id.rl_rightsure_black);
        waitUntil(pick::isFinishing);

        waitFor(1, () -> HomeState.actions(scene).size());
        Map<String, Object> action = HomeState.actions(scene).get(0);
        // For this kind of scene the action stores deviceAttrKey and deviceAttrValue instead of a
        // desired map. The picked curtain gets switch=ON.
        assertEquals(curtain.get("deviceId") + " switch=ON", action.get("deviceId") + " " + action.get("deviceAttrKey") + "=" + action.get("deviceAttrValue"));
        waitUntil(() -> rows(actions.findViewById(R.id.recycle_zuhe)).contains("窗帘"));
    }

    /** The scene's settings, opened from the house's scene list. */
    private static SceneSetActivity settingsOf(SmartHome home, String sceneName) {
        // The wait needs the list text to start with the scene's name, so the scene must be listed
        // first. Its settings open from the first row of the nested house-scene list.
        SceneManagerActivity scenes = open(SceneManagerActivity.class, new Intent().putExtra("scene", "scene"));
        RecyclerView list = scenes.findViewById(R.id.recyclerview_all_house);
        waitUntil(() -> rows(list).startsWith(sceneName));
        rowIn(rowView(list, 0), R.id.rv_scene_by_house, 0).performClick();
        return next(scenes, SceneSetActivity.class);
    }

    @Test
    public void addAWeeklySceneTimerSwitchItOffAndDeleteIt() {
        SmartHome home = signIn("13900000046", "老家");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "起床", "HOUSE", home.house.houseId);
        // The house's timing list is held by reference, so timings that the app adds or deletes
        // show up in it directly.
        List<Map<String, Object>> timings = home.server.state().homes.home(home.house.houseId).timings;
        SceneSetActivity settings = settingsOf(home, "起床");
        click(settings, R.id.ll_scene_timming);
        SceneTimingActivity timers = next(settings, SceneTimingActivity.class);
        click(timers, R.id.rl_rightsure_black);
        SceneAddTimingActivity add = next(timers, SceneAddTimingActivity.class);
        click(add, R.id.ll_repeat);
        TimeRepeatActivity repeat = next(add, TimeRepeatActivity.class);
        RecyclerView days = repeat.findViewById(R.id.recycleview);
        // Rows 2 and 4 of the day list are selected. The add page then shows 周一周三, and the sixth
        // space-separated field of the cron expression reads "1,3".
        tapRow(days, 2);
        tapRow(days, 4);
        // rl_update_timing confirms the chosen days, and returnTo delivers the repeat page's
        // result back to the add page.
        click(repeat, R.id.rl_update_timing);
        returnTo(add, repeat);
        assertEquals("周一周三", text(add, R.id.tv_repeat));
        click(add, R.id.rl_rightsure_black);
        waitUntil(add::isFinishing);
        assertEquals(1, timings.size());
        Map<String, Object> timing = timings.get(0);
        // The timing points at the scene through typeId, and its timingType is "0".
        assertEquals(scene.get("sceneId"), timing.get("typeId"));
        assertEquals("0", timing.get("timingType"));
        assertEquals("1,3", String.valueOf(timing.get("cronExpression")).split(" ")[5]);
        returnTo(timers, add);
        RecyclerView list = timers.findViewById(R.id.timing_recycle);
        // The timers page lists the timing as repeating every 周一周三.
        waitUntil(() -> rows(list).contains("重复,每周一周三"));

        ((SwitchButton) rowView(list, 0).findViewById(R.id.sb_check)).setChecked(false);
        // Switching the row off stores status as Boolean false. A long-press and confirm then
        // remove the timing completely.
        waitFor(false, () -> timing.get("status"));
        pressRow(list, 0);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(timings::isEmpty);
    }

    /** The controller's firmware as the shell's main screen reads it: scenes of version 1 (power-loss reset, sub-scenes). */
    private static void sceneVersion(int version) {
        // The static map is replaced so that only key 2 is set. It keeps its value from one test
        // to the next, so every test that calls this empties it again in finally.
        DominateCode.versionBeanMap = new HashMap<>();
        DominateCode.versionBeanMap.put(2, version);
    }

    @Test
    public void setWhatASceneDoesWhenPowerComesBack() {
        SmartHome home = signIn("13900000047", "老家");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "夜灯", "HOUSE", home.house.houseId);
        sceneVersion(1);
        try {
            SceneSetActivity settings = settingsOf(home, "夜灯");
            // With version 1 set, the power-loss reset row is visible on the settings page.
            assertTrue(settings.findViewById(R.id.ll_scene_exception).isShown());
            click(settings, R.id.ll_scene_exception);
            SceneExceptionActivity reset = next(settings, SceneExceptionActivity.class);
            // The first option starts selected. The test then picks the roll-back option and sets
            // a timeout for it.
            waitUntil(() -> reset.findViewById(R.id.img_select).isSelected());
            click(reset, R.id.img_select_roll_back);
            click(reset, R.id.tv_again);
            BottomSheetDialog sheet = shown(BottomSheetDialog.class);
            ((DatePickView) sheet.findViewById(R.id.date_pickview)).setSelectedHourRepeat(1);
            ((DatePickView) sheet.findViewById(R.id.date_pickview)).setSelectedMinuteRepeat(30);
            sheet.findViewById(R.id.tv_bottom_confirm).performClick();
            assertEquals("超时时间:1小时30分钟", text(reset, R.id.tv_again));
            click(reset, R.id.rl_rightsure_black);
            waitUntil(reset::isFinishing);
            // The timeout is stored in seconds after the dash. One hour and 30 minutes is 1×3600 +
            // 30×60 = 5400, which gives "2-5400".
            assertEquals("2-5400", scene.get("sceneReset"));
        } finally {
            // The map is emptied even when an assertion above fails.
            DominateCode.versionBeanMap = new HashMap<>();
        }
    }

    @Test
    public void runAnotherSceneInsideAScene() {
        SmartHome home = signIn("13900000048", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> parent = home.server.state().homes.addScene(home.house.houseId, "回家", "ROOM", (String) livingRoom.get("roomId"));
        Map<String, Object> child = home.server.state().homes.addScene(home.house.houseId, "开灯", "ROOM", (String) livingRoom.get("roomId"));
        sceneVersion(1);
        try {
            HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent().putExtra("data", roomDomain(livingRoom)));
            RecyclerView scenes = page.findViewById(R.id.roomtype_scenerecycle);
            // Both scenes belong to the living room, and 回家 at row 0 becomes the parent.
            waitFor("回家|开灯|添加场景", () -> rows(scenes));
            rowView(scenes, 0).findViewById(R.id.iv_scene_edit).performClick();
            SceneSetActivity settings = next(page, SceneSetActivity.class);
            // The sub-scene row is shown only while version 1 is set.
            assertTrue(settings.findViewById(R.id.ll_scene_child).isShown());
            click(settings, R.id.ll_scene_child);
            SceneChildActivity children = next(settings, SceneChildActivity.class);
            click(children, R.id.rl_rightsure_black);
            // Adding a child reuses SceneManagerActivity as a picker, using its select images.
            SceneManagerActivity pick = next(children, SceneManagerActivity.class);
            RecyclerView list = pick.findViewById(R.id.recyclerview_all_house);
            // The picker lists only 开灯, which shows that the parent is not offered as its own
            // child.
            waitFor("客\n厅 开灯", () -> rows(list));
            rowIn(rowView(list, 0), R.id.rv_scene_manager_room, 0).findViewById(R.id.img_select_room).performClick();
            click(pick, R.id.rl_rightsure_black);
            waitUntil(pick::isFinishing);
            assertEquals(1, HomeState.children(parent).size());
            // Exactly one child is stored, and it points at 开灯's sceneId.
            assertEquals(child.get("sceneId"), HomeState.children(parent).get(0).get("sceneId"));
            RecyclerView subScenes = children.findViewById(R.id.recycle_scene_child);
            waitUntil(() -> rows(subScenes).contains("开灯"));
        } finally {
            DominateCode.versionBeanMap = new HashMap<>();
        }
    }

    @Test
    public void pickAHouseSceneToRunInsideAHouseScene() {
        SmartHome home = signIn("13900003101", "老家");
        Map<String, Object> parent = home.server.state().homes.addScene(home.house.houseId, "回家", "HOUSE", home.house.houseId);
        Map<String, Object> child = home.server.state().homes.addScene(home.house.houseId, "开灯", "HOUSE", home.house.houseId);
        sceneVersion(1);
        try {
            SceneSetActivity settings = settingsOf(home, "回家");
            click(settings, R.id.ll_scene_child);
            SceneChildActivity children = next(settings, SceneChildActivity.class);
            click(children, R.id.rl_rightsure_black);
            SceneManagerActivity pick = next(children, SceneManagerActivity.class);
            RecyclerView list = pick.findViewById(R.id.recyclerview_all_house);
            waitUntil(() -> rows(list).contains("开灯"));
            // House scenes sit under rv_scene_by_house and are picked with img_select_house, while
            // room scenes use img_select_room.
            rowIn(rowView(list, 0), R.id.rv_scene_by_house, 0).findViewById(R.id.img_select_house).performClick();
            click(pick, R.id.rl_rightsure_black);
            waitUntil(pick::isFinishing);
            assertEquals(child.get("sceneId"), HomeState.children(parent).get(0).get("sceneId"));
        } finally {
            DominateCode.versionBeanMap = new HashMap<>();
        }
    }

    @Test
    public void aSubSceneShowsItsDelayOfTenHours() {
        SmartHome home = signIn("13900003102", "老家");
        Map<String, Object> parent = home.server.state().homes.addScene(home.house.houseId, "回家", "HOUSE", home.house.houseId);
        Map<String, Object> child = home.server.state().homes.addScene(home.house.houseId, "开灯", "HOUSE", home.house.houseId);
        Map<String, Object> delayed = new java.util.LinkedHashMap<>();
        delayed.put("sceneId", child.get("sceneId"));
        // relativeTime is in seconds. 36000 / 3600 = 10, so the row shows 10小时0分钟0秒.
        delayed.put("relativeTime", 36000);
        HomeState.children(parent).add(delayed);
        // The child page opens directly from the parent's sceneId extra, without going through
        // settings.
        SceneChildActivity children = open(SceneChildActivity.class, new Intent().putExtra("sceneId", (String) parent.get("sceneId")));
        waitFor("开灯 10小时0分钟0秒\n执行 1", () -> rows(children.findViewById(R.id.recycle_scene_child)));
    }

    /** A floor's devices to pick: those of the floor's rooms, also when the house's devices answer before the floor's rooms. */
    @Test
    public void aFloorsDevicesShowWhenTheRoomsAnswerLast() {
        SmartHome home = signIn("13900003104", "老家");
        Map<String, Object> upstairs = home.server.state().addFloor(home.house, "二楼");
        // The lamp's room is on the upstairs floor, and the fan's room has no floor. Only 卧室 with
        // one device belongs to the floor.
        home.addDevice("台灯", home.server.state().addRoom(home.house, upstairs, "卧室"), "{\"switch\":\"OFF\"}");
        home.addDevice("风扇", home.server.state().addRoom(home.house, null, "客厅"), "{\"switch\":\"OFF\"}");
        HouseAllBean floor = new HouseAllBean();
        floor.setDomainId((String) upstairs.get("floorId"));
        floor.setDomainType("FLOOR");
        List<Runnable> requests = new ArrayList<>();
        // Every task sent to the io scheduler is queued in requests instead of running. This lets
        // the test choose the order in which the two requests answer.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        DeviceAddActivity pick;
        try {
            pick = open(DeviceAddActivity.class, new Intent().putExtra("houseAllData", floor));
            // The test waits for both requests to be queued. It runs the one submitted second
            // first, then calls step(), then runs the first one.
            waitUntil(() -> requests.size() == 2);
            requests.get(1).run();
            step();
            requests.get(0).run();
        } finally {
            // Passing null restores RxJava's default io scheduler, even if opening the page fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Even with the answers in that order, the list must show 卧室 with 1个 device.
        waitFor("卧室 1个", () -> rows(pick.findViewById(R.id.recycle)));
    }
}
