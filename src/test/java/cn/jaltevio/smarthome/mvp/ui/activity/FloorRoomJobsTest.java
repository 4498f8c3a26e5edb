/*
 * Robolectric tests for managing the current house's floors and rooms from the Mine page. The
 * tests add, reorder, rename and delete floors, and add, rename, place and delete rooms. They also
 * check that leaving a room's device management sends no scene message, and that a wall switch can
 * be moved into a room. Every test compares what the screens list, read with rows and joined with
 * "|", against the server's records for the house. Reopening a manager screen checks that the
 * change was kept.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import standin.cloud.CloudState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The floors and rooms of the current house, from the Mine page. */
@RunWith(RobolectricTestRunner.class)
public class FloorRoomJobsTest {

    /**
     * Joins the house's floor names in server order with "|", giving "" for no floors. Floors 一楼
     * and 二楼 give "一楼|二楼", the same format rows uses for lists.
     */
    private static String floorNames(CloudState.House house) {
        StringBuilder names = new StringBuilder();
        for (Map<String, Object> floor : house.floors) {
            names.append(names.length() == 0 ? "" : "|").append(floor.get("floorName"));
        }
        return names.toString();
    }

    /**
     * The footer row of the floor list opens the add screen. Waiting for it to finish keeps two
     * calls in a row from overlapping.
     */
    private static void addFloor(FloorManagerActivity floors, String name) {
        tapFooter(floors.findViewById(R.id.floor_recycleview));
        FloorUpdateActivity add = next(floors, FloorUpdateActivity.class);
        ((EditText) add.findViewById(R.id.et_floorname)).setText(name);
        click(add, R.id.rl_rightsure_black);
        waitUntil(add::isFinishing);
    }

    @Test
    public void addReorderRenameAndDeleteFloors() {
        SmartHome home = signIn("13900000031", "老家");
        FloorManagerActivity floors = home.fromMine(R.id.ll_floor, FloorManagerActivity.class);
        RecyclerView list = floors.findViewById(R.id.floor_recycleview);
        addFloor(floors, "一楼");
        addFloor(floors, "二楼");
        waitFor("一楼|二楼", () -> floorNames(home.house));
        // The list ends with a footer row, "floor new", after the floors themselves.
        waitFor("一楼|二楼|floor new", () -> rows(list));

        // Dragging row 1 above row 0 only reorders the screen. The new order reaches the server
        // when the right button is clicked.
        drag(list, 1, 0);
        click(floors, R.id.rl_rightsure_black);
        waitFor("二楼|一楼", () -> floorNames(home.house));
        waitUntil(floors::isFinishing);

        // Reopening the manager shows the order was stored and not just kept on the old screen.
        FloorManagerActivity again = home.fromMine(R.id.ll_floor, FloorManagerActivity.class);
        RecyclerView floorList = again.findViewById(R.id.floor_recycleview);
        waitFor("二楼|一楼|floor new", () -> rows(floorList));
        // After the reorder, row 1 is 一楼.
        tapRow(floorList, 1);
        FloorSetActivity floor = next(again, FloorSetActivity.class);
        assertEquals("一楼", text(floor, R.id.tv_roomfloor));
        click(floor, R.id.ll_roomfloor);
        FloorUpdateActivity rename = next(floor, FloorUpdateActivity.class);
        // The rename screen starts filled with the current name.
        assertEquals("一楼", text(rename, R.id.et_floorname));
        ((EditText) rename.findViewById(R.id.et_floorname)).setText("底楼");
        click(rename, R.id.rl_rightsure_black);
        waitUntil(rename::isFinishing);
        waitFor("二楼|底楼", () -> floorNames(home.house));
        waitFor("二楼|底楼|floor new", () -> rows(floorList));

        // Row 0 is now 二楼, so deleting it leaves only the renamed floor.
        tapRow(floorList, 0);
        FloorSetActivity upstairs = next(again, FloorSetActivity.class);
        click(upstairs, R.id.btn_floordel);
        shown(DialogTrue.class).getmTvSure().performClick();
        waitUntil(upstairs::isFinishing);
        assertEquals("底楼", floorNames(home.house));
        waitFor("底楼|floor new", () -> rows(floorList));
    }

    @Test
    public void addAndRenameARoomPutItOnAFloorAndDeleteIt() {
        SmartHome home = signIn("13900000032", "老家");
        // The floor is created on the server before the screen opens. The floor list then starts
        // with the 未设置楼层 entry for rooms that have no floor, followed by 一楼.
        Map<String, Object> downstairs = home.server.state().addFloor(home.house, "一楼");
        RoomManagerActivity rooms = home.fromMine(R.id.ll_room, RoomManagerActivity.class);
        RecyclerView floors = rooms.findViewById(R.id.floor_recycleview);
        waitFor("未设置楼层|一楼", () -> rows(floors));
        click(rooms, R.id.tv_addroom);
        RoomUpdateActivity add = next(rooms, RoomUpdateActivity.class);
        ((EditText) add.findViewById(R.id.et_floorname)).setText("客厅");
        click(add, R.id.rl_rightsure_black);
        waitUntil(add::isFinishing);
        Map<String, Object> room = home.house.rooms.get(0);
        assertEquals("客厅", room.get("roomName"));
        // A room added from the manager gets no floor.
        assertNull(room.get("floorId"));
        RecyclerView list = rooms.findViewById(R.id.room_recycleview);
        waitFor("客厅", () -> rows(list));

        tapRow(list, 0);
        RoomSetActivity settings = next(rooms, RoomSetActivity.class);
        assertEquals("未设置楼层", text(settings, R.id.tv_roomfloor));
        // This entry opens the room-name screen, which then reports the new name in tv_floors.
        click(settings, R.id.ll_floors);
        RoomUpdateActivity rename = next(settings, RoomUpdateActivity.class);
        ((EditText) rename.findViewById(R.id.et_floorname)).setText("大客厅");
        click(rename, R.id.rl_rightsure_black);
        waitUntil(rename::isFinishing);
        assertEquals("大客厅", room.get("roomName"));
        assertEquals("大客厅", text(settings, R.id.tv_floors));

        click(settings, R.id.ll_roomfloor);
        // The floor is picked in one dialog and confirmed in a second one. The settings screen
        // then finishes.
        pickItem(dialog("一楼"), "一楼");
        tapText(dialog("确定"), "确定");
        waitUntil(settings::isFinishing);
        assertEquals(downstairs.get("floorId"), room.get("floorId"));

        RoomManagerActivity again = home.fromMine(R.id.ll_room, RoomManagerActivity.class);
        RecyclerView floorsAgain = again.findViewById(R.id.floor_recycleview);
        RecyclerView roomsAgain = again.findViewById(R.id.room_recycleview);
        waitFor("未设置楼层|一楼", () -> rows(floorsAgain));
        // The reopened manager shows the first floor entry, the one for rooms without a floor, and
        // that entry is now empty because the room has moved. Tapping row 1 shows the room under
        // 一楼.
        waitFor("", () -> rows(roomsAgain));
        tapRow(floorsAgain, 1);
        waitFor("大客厅", () -> rows(roomsAgain));
        tapRow(roomsAgain, 0);
        RoomSetActivity upstairsRoom = next(again, RoomSetActivity.class);
        assertEquals("一楼", text(upstairsRoom, R.id.tv_roomfloor));
        click(upstairsRoom, R.id.btn_floordel);
        shown(DialogTrue.class).getmTvSure().performClick();
        waitUntil(upstairsRoom::isFinishing);
        assertEquals(0, home.house.rooms.size());
    }

    @Test
    public void deletingTheLastRoomEmptiesTheRoomList() {
        SmartHome home = signIn("13900000034", "老家");
        home.server.state().addRoom(home.house, null, "客厅");
        RoomManagerActivity rooms = home.fromMine(R.id.ll_room, RoomManagerActivity.class);
        RecyclerView list = rooms.findViewById(R.id.room_recycleview);
        waitFor("客厅", () -> rows(list));
        tapRow(list, 0);
        RoomSetActivity room = next(rooms, RoomSetActivity.class);
        click(room, R.id.btn_floordel);
        shown(DialogTrue.class).getmTvSure().performClick();
        waitUntil(room::isFinishing);
        // Deleting the last room must empty the list, not leave a stale row.
        waitFor("", () -> rows(list));
    }

    @Test
    public void leavingARoomsDeviceManagementSendsNoScene() {
        SmartHome home = signIn("13900003105", "老家");
        home.addDevice("台灯", home.server.state().addRoom(home.house, null, "客厅"), "{\"switch\":\"OFF\"}");
        home.connect();
        // Socket messages are added from the server's thread while the test reads the list, hence
        // a copy-on-write list.
        List<JsonObject> scenes = new CopyOnWriteArrayList<>();
        home.server.socket().on("scene", (session, message) -> scenes.add(message));
        RoomManagerActivity rooms = home.fromMine(R.id.ll_room, RoomManagerActivity.class);
        RecyclerView list = rooms.findViewById(R.id.room_recycleview);
        waitFor("客厅", () -> rows(list));
        tapRow(list, 0);
        RoomSetActivity room = next(rooms, RoomSetActivity.class);
        click(room, R.id.ll_device_manager);
        DeviceZuHeActivity devices = next(room, DeviceZuHeActivity.class);
        waitUntil(() -> rows(devices.findViewById(R.id.recycle_zuhe)).contains("台灯"));
        // The left button leaves device management without saving.
        click(devices, R.id.rl_leftsure_black);
        waitUntil(devices::isFinishing);
        // Five pauses give a late scene message time to arrive before asserting that none was
        // sent.
        for (int i = 0; i < 5; i++) {
            pause();
        }
        assertEquals(0, scenes.size());
    }

    @Test
    public void aWallSwitchMovesIntoARoomFromItsDeviceManagement() {
        SmartHome home = signIn("13900003106", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> wallSwitch = home.addDevice("开关", home.server.state().addRoom(home.house, null, "卧室"), "{}");
        // This dominateCode makes the device a one-key wall switch.
        wallSwitch.put("dominateCode", "oneSwitchController");
        RoomManagerActivity rooms = home.fromMine(R.id.ll_room, RoomManagerActivity.class);
        RecyclerView list = rooms.findViewById(R.id.room_recycleview);
        waitFor("客厅|卧室", () -> rows(list));
        tapRow(list, 0);
        RoomSetActivity room = next(rooms, RoomSetActivity.class);
        click(room, R.id.ll_device_manager);
        DeviceZuHeActivity devices = next(room, DeviceZuHeActivity.class);
        click(devices, R.id.rl_rightsure_black);
        DeviceAddActivity pick = next(devices, DeviceAddActivity.class);
        RecyclerView others = pick.findViewById(R.id.recycle);
        // The pick list shows a group for the bedroom with its device count. Tapping row 0 opens
        // it, then row 1's rl_selected picks the switch and the footer confirms.
        waitFor("卧室 1个|确定", () -> rows(others));
        tapRow(others, 0);
        rowView(others, 1).findViewById(R.id.rl_selected).performClick();
        tapFooter(others);
        waitUntil(pick::isFinishing);
        // The switch's roomId on the server must become the living room's id.
        waitFor(livingRoom.get("roomId"), () -> wallSwitch.get("roomId"));
    }
}
