package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.http.constant.HttpClient;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine page (HomeMineActivity with its PersonalFragment, from the home page and the shell's
 * Mine tab): the current house as the server has it, whether the common items show on the home
 * page, and the test-bench row that reports the house to a scanned bench.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    @Test
    public void minePageShowsTheHouseAndHidesTheCommonItems() {
        SmartHomeSession session = new SmartHomeSession("13900000005");
        session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        Activity mine = SmartHomeSession.open(HomeMineActivity.class, new Intent()).get();

        TextView houseName = mine.findViewById(R.id.person_house);
        SmartHomeSession.idleUntil(() -> "我的家".contentEquals(houseName.getText()));
        assertEquals("1个智能设备", ((TextView) mine.findViewById(R.id.person_device)).getText().toString());
        SwitchButton commonItems = mine.findViewById(R.id.sb_check_habit);
        commonItems.setChecked(!commonItems.isChecked());
        SmartHomeSession.idleUntil(() -> session.user.showShortcut == commonItems.isChecked());
    }

    @Test
    public void theTestBenchGetsTheHouseAndItsDevices() throws Exception {
        // the bench client is built once a run from the server setting; a new process builds it anew
        Field client = HttpClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        SmartHomeSession session = new SmartHomeSession("13900000022");
        session.addDevice("lamp", "lightController", "台灯", "{\"switch\":\"OFF\"}");
        SpUtils.saveString("testbench", "on");
        Activity mine = SmartHomeSession.open(HomeMineActivity.class, new Intent()).get();
        SmartHomeSession.idleUntil(() -> "1个智能设备".contentEquals(((TextView) mine.findViewById(R.id.person_device)).getText()));
        SmartHomeSession.settle();

        SmartHomeSession.await(mine, R.id.ll_testbench).performClick();
        Intent scan = shadowOf(mine).getNextStartedActivityForResult().intent;
        shadowOf(mine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BENCH-7"));
        SmartHomeSession.idleUntil(() -> session.server.state().testBench.containsKey("BENCH-7"));
        JsonObject terminal = session.server.state().testBench.get("BENCH-7").getAsJsonObject("tid");
        assertEquals(session.house.houseCode, terminal.get("terminal_id").getAsString());
        assertEquals("台灯", terminal.getAsJsonArray("devices").get(0).getAsJsonObject().get("name").getAsString());
        assertFalse(terminal.getAsJsonArray("devices").get(0).getAsJsonObject().get("deviceId").isJsonNull());
    }
}
