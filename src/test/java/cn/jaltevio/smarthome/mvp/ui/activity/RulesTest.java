/*
 * Checks the rules behind the house jobs one screen at a time under Robolectric: the days a repeat
 * screen hands back, which member rows each role sees, the times given to a scene's actions, and
 * the conditions a linkage saves. The repeat and role checks open a single activity with chosen
 * intent extras. They turn its result intent or view visibility into a short string, so each case
 * is one assertEquals. The scene and linkage checks seed rooms, devices, scenes and linkages into
 * the server state and go through the screens. They then read the saved lists with
 * HomeState.actions and HomeState.list, using openLinkage and delay as shared steps.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddSysTimeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerUserActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeRepeatActivity;
import standin.cloud.CloudState;
import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the jobs rest on: repeat days of a timer, who may change a member, a scene's action times. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** What the repeat screen hands back after the rows are tapped: "label|type|days". */
    private static String repeat(boolean cloudScene, String cron, int... rows) {
        // A null cron opens the screen with type "1" and any cron with type "0"; externalType
        // carries whether the timer belongs to a cloud scene.
        TimeRepeatActivity repeat = open(TimeRepeatActivity.class, new Intent()
                .putExtra("cronExpression", cron).putExtra("type", cron == null ? "1" : "0").putExtra("externalType", cloudScene));
        RecyclerView days = repeat.findViewById(R.id.recycleview);
        for (int row : rows) {
            tapRow(days, row);
        }
        // The update button sets the result intent, and its "result" extra holds the map read
        // below.
        click(repeat, R.id.rl_update_timing);
        @SuppressWarnings("unchecked")
        Map<String, Object> result = (Map<String, Object>) shadowOf(repeat).getResultIntent().getSerializableExtra("result");
        // week gives the day label, type the repeat kind and 重复,每 the day numbers.
        return result.get("week") + "|" + result.get("type") + "|" + result.get("重复,每");
    }

    @Test
    public void timerRepeatDays() {
        signIn("13900000101", "老家");
        // rows: 0 once, 1 interval, 2..8 Monday..Sunday, 9 every day
        assertEquals("周六周日|0|6,0", repeat(false, null, 7, 8));
        // Row 9 ticks all seven days at once.
        assertEquals("周一周二周三周四周五周六周日|0|1,2,3,4,5,6,0", repeat(false, null, 9));
        assertEquals("周一周日|0|1,2", repeat(true, null, 2, 8));
        // a timer's days read back: Monday and Wednesday chosen, Monday tapped off
        assertEquals("周三|0|3", repeat(false, "0 30 7 ? * 1,3 null", 2));
        // once: no days
        assertEquals("1|null", repeat(false, "0 30 7 ? * 1 null", 0).split("\\|", 2)[1]);
    }

    /** Which of a member's rows the viewer sees: role, device permissions, removal. */
    private static String rowsSeen(String viewerRole, String memberRole) {
        // The viewer's role is passed as a code such as OWNER, while the viewed member's role is
        // passed as its displayed label.
        MemberManagerUserActivity member = open(MemberManagerUserActivity.class, new Intent()
                .putExtra("activity_user_role", viewerRole).putExtra("be_viewed_role", memberRole).putExtra("userId", "1"));
        // The empty string makes this string concatenation; adding the chars directly would sum
        // their numeric values.
        return visible(member, R.id.tv_role_management) + "" + visible(member, R.id.tv_equipment_permissions) + visible(member, R.id.tv_del_user);
    }

    /**
     * Returns 'Y' only for VISIBLE; both INVISIBLE and GONE give 'n'.
     */
    private static char visible(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? 'Y' : 'n';
    }

    @Test
    public void whoMayChangeAMember() {
        SmartHome home = signIn("13900000102", "老家");
        // Each string reads role, device permissions, removal. OWNER over 管理员 gives YnY and ADMIN
        // over 普通成员 gives YYn. No viewer gets any row for a 户主, and a FAMILY viewer gets none for
        // 普通成员.
        assertEquals("nnn", rowsSeen("OWNER", "户主"));
        assertEquals("YnY", rowsSeen("OWNER", "管理员"));
        assertEquals("YYY", rowsSeen("OWNER", "普通成员"));
        assertEquals("nnn", rowsSeen("ADMIN", "户主"));
        assertEquals("nnn", rowsSeen("ADMIN", "管理员"));
        assertEquals("YYn", rowsSeen("ADMIN", "普通成员"));
        assertEquals("nnn", rowsSeen("FAMILY", "普通成员"));

        // only the owner opens a member's page from the member list
        CloudState.User owner = home.server.state().addUser("13900000103");
        // The signed-in user becomes ADMIN of another user's house, and saving houseId makes the
        // member list load that house.
        CloudState.House house = home.server.state().addHouse(owner.userId, "朋友家");
        home.server.state().homes.home(house.houseId).members.put(home.user.userId, HomeState.ADMIN);
        cn.com.jaltevio.commonsdk.utils.SpUtils.saveString("houseId", house.houseId);
        MemberManagerActivity members = open(MemberManagerActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_homemembers);
        // The two rows are the owner and the signed-in admin.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tapRow(list, 0);
        assertEquals("只有户主可以修改用户权限", toast());
        // Besides the toast, no activity is started.
        assertNull(shadowOf(members).getNextStartedActivity());
    }

    @Test
    public void aScenesActionsRunAtTheSumOfTheirDelays() {
        SmartHome home = signIn("13900000104", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        // These are the room's only devices, so the pick list holds 台灯 then 风扇.
        home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        home.addDevice("风扇", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "ROOM", (String) livingRoom.get("roomId"));
        home.connect();
        DeviceZuHeActivity actions = SceneJobsTest.sceneActions(livingRoom);
        click(actions, R.id.rl_rightsure_black);
        DeviceAddActivity pick = next(actions, DeviceAddActivity.class);
        RecyclerView devices = pick.findViewById(R.id.recycle);
        waitFor("台灯|风扇", () -> rows(devices));
        rowView(devices, 0).findViewById(R.id.rl_selected).performClick();
        rowView(devices, 1).findViewById(R.id.rl_selected).performClick();
        click(pick, R.id.rl_rightsure_black);
        // Ticking both rows and confirming adds two actions to the scene on the server.
        waitFor(2, () -> HomeState.actions(scene).size());

        RecyclerView list = actions.findViewById(R.id.recycle_zuhe);
        // Each delay counts from the previous action: 5 seconds for row 0 and 10 for row 1 give
        // absolute times of 5 and 5 + 10 = 15.
        delay(list, 0, 5);
        delay(list, 1, 10);
        // The values print as 5.0 and 15.0, and the order numbers as 0.0 and 1.0, so the server
        // map holds them as floating-point numbers.
        waitFor("5.0,15.0", () -> HomeState.actions(scene).get(0).get("absoluteTime") + "," + HomeState.actions(scene).get(1).get("absoluteTime"));
        assertEquals("0.0,1.0", HomeState.actions(scene).get(0).get("orderNumber") + "," + HomeState.actions(scene).get(1).get("orderNumber"));
    }

    /** A linkage's new conditions as it keeps them: a time of day all day long on weekdays, a sensor of the room (a lamp is none) with "and" chosen. */
    @Test
    public void aLinkagesNewConditions() {
        SmartHome home = signIn("13900000105", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        // The environment and temperatureProbe codes make the probe count as a sensor; the lamp
        // does not appear among the sensors.
        Map<String, Object> probe = home.addDevice("温度计", livingRoom, "{}");
        probe.put("deviceClassCode", "environment");
        probe.put("dominateCode", "temperatureProbe");
        Map<String, Object> linkage = home.server.state().homes.addLinkage(home.house.houseId, "降温", "ROOM", (String) livingRoom.get("roomId"));
        home.connect();
        LinkageAddDetailsActivity details = openLinkage(livingRoom);
        click(details, R.id.tv_linkage_conditions);
        LinkageAddConditionsActivity pick = next(details, LinkageAddConditionsActivity.class);
        RecyclerView groups = pick.findViewById(R.id.rv_conditions_first);
        // There are four condition groups, and the sensors are in group 3.
        waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        RecyclerView devices = rowView(groups, 3).findViewById(R.id.rv_conditions_second);
        waitFor("温度计", () -> rows(devices));
        // The first entry of group 0 is the time condition, ticked here.
        rowIn(rowView(groups, 0), R.id.rv_conditions_second, 0).findViewById(R.id.cl_second_condition).performClick();
        // tv_with chooses "and" for the sensor; notifyItemChanged rebinds row 0 before the row is
        // ticked.
        rowView(devices, 0).findViewById(R.id.tv_with).performClick();
        devices.getAdapter().notifyItemChanged(0);
        rowView(devices, 0).findViewById(R.id.cl_second_condition).performClick();
        click(pick, R.id.rl_rightsure_black);
        waitUntil(pick::isFinishing);
        // Row 0 of the details page's condition list is the time condition, and tapping it opens
        // the day picker.
        rowView(details.findViewById(R.id.rv_add_conditions), 0).findViewById(R.id.cl_second_condition).performClick();
        LinkageAddSysTimeActivity days = next(details, LinkageAddSysTimeActivity.class);
        RecyclerView week = days.findViewById(R.id.rv_weeks);
        // The tapped rows 0 and 6 read 0 in the saved repeatType and the other five read 1, giving
        // 0111110 over 00:00 to 23:59.
        rowView(week, 0).findViewById(R.id.tv_week).performClick();
        rowView(week, 6).findViewById(R.id.tv_week).performClick();
        click(days, R.id.rl_rightsure_black);
        waitUntil(days::isFinishing);
        click(details, R.id.rl_rightsure_black);
        waitUntil(details::isFinishing);

        // Conditions are kept in pick order: the time condition first, the sensor second.
        List<Map<String, Object>> conditions = HomeState.list(linkage, "conditions");
        waitFor(2, conditions::size);
        Map<String, Object> time = conditions.get(0);
        assertEquals("00:00-23:59 0111110", time.get("startTime") + "-" + time.get("endTime") + " " + time.get("repeatType"));
        Map<String, Object> sensor = conditions.get(1);
        assertEquals(probe.get("deviceId") + " D 9.0 02", sensor.get("typeId") + " " + sensor.get("type") + " " + sensor.get("linkageSecondConditionId") + " " + sensor.get("relation"));
    }

    /** Opens the room's linkage 降温 from the room page's linkage tab. */
    private static LinkageAddDetailsActivity openLinkage(Map<String, Object> livingRoom) {
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent()
                .putExtra("data", SceneJobsTest.roomDomain(livingRoom)).putExtra(HomeMainDetailActivity.SELECT_ITEM_TAG, 2));
        RecyclerView linkages = page.findViewById(R.id.roomtype_linkagerecycle);
        waitUntil(() -> rows(linkages).startsWith("降温"));
        tapRow(linkages, 0);
        return next(page, LinkageAddDetailsActivity.class);
    }

    /** Two sensors ticked as conditions, one unticked again: the linkage keeps the other one alone. */
    @Test
    public void anUntickedSensorLeavesTheOtherSensorsCondition() {
        SmartHome home = signIn("13900000106", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> linkage = home.server.state().homes.addLinkage(home.house.houseId, "降温", "ROOM", (String) livingRoom.get("roomId"));
        // kept ends as the last device added, 温度计2, which is the only one still ticked at the end.
        Map<String, Object> kept = null;
        for (String name : new String[]{"温度计", "温度计2"}) {
            kept = home.addDevice(name, livingRoom, "{}");
            kept.put("deviceClassCode", "environment");
            kept.put("dominateCode", "temperatureProbe");
        }
        home.connect();
        LinkageAddDetailsActivity details = openLinkage(livingRoom);
        click(details, R.id.tv_linkage_conditions);
        LinkageAddConditionsActivity pick = next(details, LinkageAddConditionsActivity.class);
        RecyclerView groups = pick.findViewById(R.id.rv_conditions_first);
        waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        RecyclerView devices = rowView(groups, 3).findViewById(R.id.rv_conditions_second);
        waitFor("温度计|温度计2", () -> rows(devices));
        // Row 0 is ticked, row 1 is ticked, then row 0 is tapped again, which unticks it.
        rowView(devices, 0).findViewById(R.id.cl_second_condition).performClick();
        rowView(devices, 1).findViewById(R.id.cl_second_condition).performClick();
        rowView(devices, 0).findViewById(R.id.cl_second_condition).performClick();
        click(pick, R.id.rl_rightsure_black);
        waitUntil(pick::isFinishing);
        click(details, R.id.rl_rightsure_black);
        waitUntil(details::isFinishing);

        List<Map<String, Object>> conditions = HomeState.list(linkage, "conditions");
        waitUntil(() -> !conditions.isEmpty());
        // Exactly one condition remains, and it points at 温度计2's id.
        assertEquals(kept.get("deviceId") + " 1", conditions.get(0).get("typeId") + " " + conditions.size());
    }

    /**
     * Sets one action's delay: tap its row, set the seconds in the bottom sheet's picker and
     * confirm, then call step before the next row is used.
     */
    private static void delay(RecyclerView list, int row, int seconds) {
        tapRow(list, row);
        BottomSheetDialog sheet = shown(BottomSheetDialog.class);
        ((DatePickView) sheet.findViewById(R.id.date_pickview)).setSelectedSecondZuhe(seconds);
        sheet.findViewById(R.id.tv_bottom_confirm).performClick();
        step();
    }
}
