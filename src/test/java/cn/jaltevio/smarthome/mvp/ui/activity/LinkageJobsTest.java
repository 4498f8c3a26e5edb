/*
 * Drives a room's linkage tab under Robolectric. The first test takes an empty list through
 * creating a linkage, giving it an action, renaming it, switching it off and deleting it. The
 * second gives an existing cloud linkage a cloud scene as its action. The room page opens straight
 * on its linkage tab (SELECT_ITEM_TAG 2), with the room passed through SceneJobsTest.roomDomain,
 * after the room, scene and linkage have been seeded into the server state. Each edit is made on
 * screen and then checked on the server's linkage map, whose name, status and events list change
 * as the app saves.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DoubleChooseDialog;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Linkages of a room: added, given an action, renamed, switched off and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LinkageJobsTest {

    @Test
    public void addALinkageThatRunsASceneSwitchItOffAndDeleteIt() {
        SmartHome home = signIn("13900000051", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "ROOM", (String) livingRoom.get("roomId"));
        List<Map<String, Object>> linkages = home.server.state().homes.home(home.house.houseId).linkages;
        // the house's central controller, bound earlier: the new-linkage dialog offers local linkages too
        home.server.state().homes.home(home.house.houseId).central.put("centralCode", home.house.houseCode);
        home.connect();
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent()
                .putExtra("data", SceneJobsTest.roomDomain(livingRoom)).putExtra(HomeMainDetailActivity.SELECT_ITEM_TAG, 2));
        RecyclerView list = page.findViewById(R.id.roomtype_linkagerecycle);
        // On an empty tab the only row is "添加联动", and tapping it opens the new-linkage dialog.
        waitFor("添加联动", () -> rows(list));
        tapRow(list, 0);
        DoubleChooseDialog create = shown(DoubleChooseDialog.class);
        // ll_outside_scene is hidden and no network error text is shown; the linkage is then
        // created through the dialog's title view.
        assertEquals(View.GONE, create.findViewById(R.id.ll_outside_scene).getVisibility());
        assertFalse(texts(page.getWindow().getDecorView()).contains("网络连接开小差"));
        create.getTitleView().performClick();
        waitFor(1, linkages::size);
        // This map is kept and read again by the later waits, so they pass only when the server
        // changes this same map in place.
        Map<String, Object> linkage = linkages.get(0);
        assertEquals("新建联动", linkage.get("linkageName"));
        waitUntil(() -> rows(list).startsWith("新建联动"));

        tapRow(list, 0);
        LinkageAddDetailsActivity details = next(page, LinkageAddDetailsActivity.class);
        click(details, R.id.tv_linkage_device);
        LinkageAddConditionsActivity actions = next(details, LinkageAddConditionsActivity.class);
        RecyclerView scenes = actions.findViewById(R.id.recycle_scene);
        waitUntil(() -> rows(scenes).contains("回家"));
        // The room has only one scene, so it is row 0; selecting it makes that scene the linkage's
        // action.
        rowView(scenes, 0).findViewById(R.id.rl_selected).performClick();
        click(actions, R.id.rl_rightsure_black);
        waitUntil(actions::isFinishing);
        ((EditText) details.findViewById(R.id.edt_linkage_name)).setText("回家模式");
        click(details, R.id.rl_rightsure_black);
        waitUntil(details::isFinishing);
        waitFor("回家模式", () -> linkage.get("linkageName"));
        waitFor(1, () -> HomeState.list(linkage, "events").size());
        // The single event refers to the scene by its id with type "scene", and the saved linkage
        // is switched on.
        assertEquals(scene.get("sceneId"), HomeState.list(linkage, "events").get(0).get("typeId"));
        assertEquals("scene", HomeState.list(linkage, "events").get(0).get("type"));
        waitFor(true, () -> linkage.get("status"));

        // reshow brings the room page back, so its list reloads and shows the new name.
        reshow(page);
        waitUntil(() -> rows(list).startsWith("回家模式"));
        ((SwitchButton) rowView(list, 0).findViewById(R.id.sb_check)).setChecked(false);
        waitFor(false, () -> linkage.get("status"));
        // A long press opens the delete confirmation, and confirming empties the house's linkages.
        pressRow(list, 0);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        waitUntil(linkages::isEmpty);
    }

    @Test
    public void aCloudLinkageRunsACloudScene() {
        SmartHome home = signIn("13900000052", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "窗帘全开", "ROOM", (String) livingRoom.get("roomId"));
        // Both the scene and the linkage are marked iot-cloud, so the actions screen is expected
        // to offer the cloud scene to the cloud linkage.
        scene.put("externalType", "iot-cloud");
        Map<String, Object> linkage = home.server.state().homes.addLinkage(home.house.houseId, "天亮", "ROOM", (String) livingRoom.get("roomId"));
        linkage.put("externalType", "iot-cloud");
        HomeMainDetailActivity page = open(HomeMainDetailActivity.class, new Intent()
                .putExtra("data", SceneJobsTest.roomDomain(livingRoom)).putExtra(HomeMainDetailActivity.SELECT_ITEM_TAG, 2));
        RecyclerView list = page.findViewById(R.id.roomtype_linkagerecycle);
        waitUntil(() -> rows(list).startsWith("天亮"));
        tapRow(list, 0);
        LinkageAddDetailsActivity details = next(page, LinkageAddDetailsActivity.class);
        click(details, R.id.tv_linkage_device);
        LinkageAddConditionsActivity actions = next(details, LinkageAddConditionsActivity.class);
        RecyclerView scenes = actions.findViewById(R.id.recycle_scene);
        waitUntil(() -> rows(scenes).contains("窗帘全开"));
        rowView(scenes, 0).findViewById(R.id.rl_selected).performClick();
        click(actions, R.id.rl_rightsure_black);
        waitUntil(actions::isFinishing);
        // The name stays 天亮 and only the action changes; the events are checked before the screen
        // is expected to finish.
        click(details, R.id.rl_rightsure_black);

        waitFor(1, () -> HomeState.list(linkage, "events").size());
        assertEquals(scene.get("sceneId"), HomeState.list(linkage, "events").get(0).get("typeId"));
        waitUntil(details::isFinishing);
    }
}
