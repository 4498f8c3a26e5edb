/*
 * Drives member management under Robolectric: inviting by mobile, changing a member's role,
 * removing the member, and granting or taking back the devices a member may use. The member helper
 * reaches a member's page through Mine and the member list. bean builds device records that the
 * tests add directly to the house the app reads. Each screen action is checked against the
 * server's house record. In that record, members maps a user id to a role, and memberDevices maps
 * a user id to the list of granted device ids.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AddPermissionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerUserActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoleManagementActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectRoomActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import standin.cloud.CloudState;
import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Family members: invite, role, removal, and the devices a member may use. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /**
     * Opens the member list from Mine, taps its second row, then checks that the opened page
     * belongs to the given mobile. Both callers have exactly one member besides the signed-in
     * owner, so row 1 is that member.
     */
    private static MemberManagerUserActivity member(SmartHome home, String mobile) {
        MemberManagerActivity members = home.fromMine(R.id.ll_member_manager, MemberManagerActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_homemembers);
        // The list loads asynchronously; waiting for the mobile ensures row 1 exists before it is
        // tapped.
        waitUntil(() -> rows(list).contains(mobile));
        tapRow(list, 1);
        MemberManagerUserActivity member = next(members, MemberManagerUserActivity.class);
        assertEquals(mobile, text(member, R.id.tv_user_name));
        return member;
    }

    @Test
    public void inviteAMemberMakeThemAdminAndRemoveThem() {
        SmartHome home = signIn("13900000021", "老家");
        CloudState.User relative = home.server.state().addUser("13900000022");
        MemberManagerActivity members = home.fromMine(R.id.ll_member_manager, MemberManagerActivity.class);
        // Waiting for the owner's row ensures the list has loaded before the add button is used.
        waitUntil(() -> rows(members.findViewById(R.id.rv_homemembers)).contains("户主"));
        click(members, R.id.rl_rightsure_black);
        MemberAddActivity invite = next(members, MemberAddActivity.class);
        ((EditText) invite.findViewById(R.id.et_mobile)).setText(relative.mobile);
        click(invite, R.id.btn_sen_invite);
        // The invite page finishing marks the request as done, and the invited user is then a
        // FAMILY member.
        waitUntil(invite::isFinishing);
        HomeState.Home house = home.server.state().homes.home(home.house.houseId);
        assertEquals(HomeState.FAMILY, house.members.get(relative.userId));

        MemberManagerUserActivity member = member(home, relative.mobile);
        assertEquals("普通成员", text(member, R.id.tv_role_management_text));
        click(member, R.id.tv_role_management);
        RoleManagementActivity roles = next(member, RoleManagementActivity.class);
        RecyclerView roleList = roles.findViewById(R.id.rv_role_management_list);
        // Row 0 is 管理员, so selecting it and confirming promotes the member.
        waitFor("管理员|普通成员", () -> rows(roleList));
        rowView(roleList, 0).findViewById(R.id.rb_select).performClick();
        click(roles, R.id.toobal_sure_black);
        waitUntil(roles::isFinishing);
        assertEquals(HomeState.ADMIN, house.members.get(relative.userId));
        assertEquals("管理员", text(member, R.id.tv_role_management_text));
        // An admin member has no device-permission row; RulesTest expects the same for an OWNER
        // viewing a 管理员.
        assertFalse(member.findViewById(R.id.tv_equipment_permissions).isShown());

        click(member, R.id.tv_del_user);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(member::isFinishing);
        assertFalse(house.members.containsKey(relative.userId));
    }

    @Test
    public void grantAMemberTheDevicesOfARoomAndTakeOneBack() {
        SmartHome home = signIn("13900000023", "老家");
        CloudState.User relative = home.server.state().addUser("13900000024");
        HomeState.Home house = home.server.state().homes.home(home.house.houseId);
        house.members.put(relative.userId, HomeState.FAMILY);
        Object livingRoom = home.server.state().addRoom(home.house, null, "客厅").get("roomId");
        Object bedroom = home.server.state().addRoom(home.house, null, "卧室").get("roomId");
        // Devices are added straight to home.house.devices: Lamp and Fan in 客厅, Curtain in 卧室.
        home.house.devices.add(bean("deviceId", "401", "deviceName", "Lamp", "roomId", livingRoom));
        home.house.devices.add(bean("deviceId", "402", "deviceName", "Fan", "roomId", livingRoom));
        home.house.devices.add(bean("deviceId", "403", "deviceName", "Curtain", "roomId", bedroom));

        MemberManagerUserActivity member = member(home, relative.mobile);
        click(member, R.id.tv_equipment_permissions);
        AddPermissionActivity granted = next(member, AddPermissionActivity.class);
        click(granted, R.id.select_device);
        SelectDeviceActivity pick = next(granted, SelectDeviceActivity.class);
        RecyclerView devices = pick.findViewById(R.id.select_device_recycle);
        // The rows are ordered by name and led by its initial, so Curtain comes first although it
        // was added last.
        waitFor("C Curtain 卧室|F Fan 客厅|L Lamp 客厅", () -> rows(devices));
        click(pick, R.id.selected_room_or_floor);
        SelectRoomActivity rooms = next(pick, SelectRoomActivity.class);
        RecyclerView roomList = rooms.findViewById(R.id.rv_room_or_floor_list);
        waitFor("客厅|卧室", () -> rows(roomList));
        // Row 0 is 客厅; choosing it ticks that room's devices, and the server receives them as 402
        // then 401.
        tapRow(roomList, 0);
        returnTo(pick, rooms);
        click(pick, R.id.toobal_sure_black);
        waitUntil(pick::isFinishing);
        assertEquals(Arrays.asList("402", "401"), house.memberDevices.get(relative.userId));

        // reshow reloads the granted page, which then lists both granted devices.
        reshow(granted);
        RecyclerView grantedList = granted.findViewById(R.id.rv_device);
        waitFor("Lamp 客厅|Fan 客厅", () -> rows(grantedList));
        // Row 1 is Fan (402); a long press and confirmation remove only that device.
        pressRow(grantedList, 1);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitFor("Lamp 客厅", () -> rows(grantedList));
        assertEquals(Arrays.asList("401"), house.memberDevices.get(relative.userId));
        // With one grant left, the select_device entry is still shown.
        assertTrue(granted.findViewById(R.id.select_device).isShown());
    }

    /**
     * Builds a map from key/value pairs in argument order: even positions are keys cast to String
     * and odd positions are their values, kept in insertion order by LinkedHashMap. A repeated key
     * keeps the later value. An odd count throws ArrayIndexOutOfBoundsException at the last key,
     * and a non-String key throws ClassCastException.
     */
    static Map<String, Object> bean(Object... fields) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            bean.put((String) fields[i], fields[i + 1]);
        }
        return bean;
    }
}
