package cn.jaltevio.smarthome.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import standin.cloud.HomeState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;

/** Scenes: the house's scene list, settings, name, actions, timers, power-loss reset, sub-scenes. */
@RunWith(RobolectricTestRunner.class)
public class SceneJobsTest {

    @Test
    public void runASceneFromTheSceneList() {
        SmartHome home = signIn("13900000041", "老家");
        Map<String, Object> livingRoom = home.server.state().addRoom(home.house, null, "客厅");
        Map<String, Object> lamp = home.addDevice("台灯", livingRoom, "{\"switch\":\"OFF\"}");
        Map<String, Object> scene = home.server.state().homes.addScene(home.house.houseId, "回家", "ROOM", (String) livingRoom.get("roomId"));
        Map<String, Object> action = new java.util.LinkedHashMap<>();
        action.put("deviceId", lamp.get("deviceId"));
        action.put("desired", java.util.Collections.singletonMap("switch", "ON"));
        HomeState.actions(scene).add(action);
        home.connect();

        SceneManagerActivity scenes = open(SceneManagerActivity.class, new Intent().putExtra("scene", "scene"));
        RecyclerView list = scenes.findViewById(R.id.recyclerview_all_house);
        waitFor("客\n厅 回家", () -> rows(list));
        rowIn(rowView(list, 0), R.id.rv_scene_manager_room, 0).findViewById(R.id.iv_scene_icon_room).performClick();
        shown(DialogSureAndCancel.class).getSureView().performClick();

        waitFor(1, () -> scene.get("runs"));
        waitFor("{\"switch\":\"ON\"}", () -> lamp.get("setting"));
    }
}
