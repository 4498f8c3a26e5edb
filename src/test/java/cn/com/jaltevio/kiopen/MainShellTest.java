/*
 * Robolectric tests cover the two shells that follow login. The first test seeds a house with a
 * floor and a room. It uploads a user picture through the app's own HTTP client and puts a React
 * Native bundle on the server. It then opens MainActivity and waits on its side effects in turn:
 * the house id saved in preferences, the controller version map, a WebSocket session carrying the
 * house code, and the bundle file on disk. It then checks the home tab, a room card, four buttons
 * and the module list handed to the Life tab. The second test checks the redirect to
 * MainWithoutHomeActivity when mainActivityType is false.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.AppModuleEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeCollectionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.WsRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.HomepageFragment;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The main shells after login: MainActivity ("with home") opens on the smart home page (the house
 * and its rooms), loads the user, the house and the controller's versions, opens the WebSocket,
 * fetches the React Native bundles and hands the Life tab the modules the ARouter providers offer;
 * MainWithoutHomeActivity opens on the Life tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * The visible tab is the primary navigation fragment of the nav host's child manager. It can
     * be null or another tab until navigation settles, which is why callers wrap the instanceof
     * check in waitFor.
     */
    private static Fragment shownTab(androidx.fragment.app.FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The card of the home page's room list that names the room, once it shows. */
    private static View roomCard(MainActivity main, String room) {
        // The recycle list is rescanned on every poll, because it may be null or empty until the
        // house loads. A match sets card[0], and since the loop does not break, the last matching
        // card wins.
        View[] card = new View[1];
        waitFor("the room " + room, () -> {
            ViewGroup list = main.findViewById(R.id.recycle);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.text);
                if (name != null && room.contentEquals(name.getText())) {
                    card[0] = list.getChildAt(i);
                }
            }
            return card[0] != null;
        });
        return card[0];
    }

    @Test
    public void mainWithHomeOpensOnTheHomePageLoadsTheHouseAndHandsTheModulesToTheLifeTab() throws Exception {
        CloudState.User user = signIn("13800000041");
        // The user's first house gets a floor and a room named 客厅, which roomCard later finds by
        // that name.
        CloudState.House house = server().state().houses(user.userId).get(0);
        server().state().addRoom(house, server().state().addFloor(house, "一楼"), "客厅");
        // An 8 by 8 JPEG is written to the cache and uploaded through HttpNetManager before the
        // shell opens. The server therefore already holds a userIcon when the Life tab later loads
        // the portrait.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        HttpNetManager.getInstance().upAPhoto(picture.getPath(), "USER", user.userId, new Handler(Looper.getMainLooper()));
        // Waiting on the server's user record makes sure the upload has finished before
        // MainActivity loads the user.
        waitFor("the user's picture", () -> user.userIcon != null);
        Screens.serviceBindsAsTheSystemDoes();
        // The bundle key joins a module name and a version with an underscore. The same string
        // names the folder that index.android.bundle is written under, which is checked below.
        server().state().kiopen.bundles.put("cn.jaltevio.smarttiming_1.2.0", "timing()".getBytes());
        MainActivity main = open(MainActivity.class, new Intent());

        waitFor("the user's house", () -> house.houseId.equals(SpUtils.getString("user_houseId", "")));
        // versionBeanMap is static and filled asynchronously. Comparing Integer.valueOf(1) with
        // get(2) means a missing key simply fails the check instead of throwing on unboxing.
        waitFor("the controller's versions", () -> DominateCode.versionBeanMap != null
                && Integer.valueOf(1).equals(DominateCode.versionBeanMap.get(2)));
        // A session whose terminalId equals the house code shows that the WebSocket signed in with
        // this house, not merely connected.
        waitFor("the WebSocket signed in with the house", () -> server().socket().sessions().stream()
                .anyMatch(session -> house.houseCode.equals(session.terminalId)));
        File bundle = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "cn.jaltevio.smarttiming_1.2.0/index.android.bundle");
        waitFor("the timing bundle", bundle::exists);

        // The with-home shell opens on HomepageFragment. tv_name is asserted including its
        // trailing spaces, exactly as the app sets it.
        assertTrue(shownTab(main) instanceof HomepageFragment);
        assertEquals("我的家   ", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // Clicking the card's device icon starts HomeMainDetailActivity. That intent is then
        // opened to check that the room name reaches its toolbar.
        roomCard(main, "客厅").findViewById(R.id.iv_device).performClick();
        Intent next = nextStarted(main);
        assertEquals(HomeMainDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeMainDetailActivity room = open(HomeMainDetailActivity.class, next);
        assertEquals("客厅", ((TextView) room.findViewById(R.id.toolbar_title_black)).getText().toString());
        // Each pair maps a button id on the shell to the activity it must start. Each click is
        // checked against the next started intent.
        for (Object[] button : new Object[][]{{R.id.iv_collection, HomeCollectionActivity.class}, {R.id.iv_record, EventRecordActivity.class},
                {R.id.iv_ws_records, WsRecordActivity.class}, {R.id.iv_mine, HomeMineActivity.class}}) {
            Screens.click(main.findViewById((Integer) button[0]));
            assertEquals(((Class<?>) button[1]).getName(), nextStarted(main).getComponent().getClassName());
        }

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_life);
        waitFor("the Life tab", () -> shownTab(main) instanceof LifeFragment);
        // The Life tab receives the modules under appModuleEntity. Their routes are collected so
        // that a failing assertion prints the whole list.
        ArrayList<AppModuleEntity> modules = shownTab(main).getArguments().getParcelableArrayList("appModuleEntity");
        List<String> routes = new ArrayList<>();
        for (AppModuleEntity module : modules) {
            routes.add(module.getModuleAction());
        }
        assertTrue(routes.toString(), routes.contains("/fourinone/MajorActivity"));
        assertTrue(routes.toString(), routes.contains("/mk1519/MajorActivity"));
        // The portrait comes from the picture uploaded earlier and loads asynchronously, so the
        // test waits for a drawable instead of asserting at once.
        ImageView portrait = shownTab(main).getView().findViewById(R.id.iv_life_head_portrait);
        waitFor("the user's picture on the Life tab", () -> portrait.getDrawable() != null);
    }

    @Test
    public void aUserWithoutHomeGetsTheShellThatOpensOnTheLifeTab() {
        signIn("13800000042");
        // With mainActivityType false, MainActivity starts MainWithoutHomeActivity. The test then
        // opens that intent itself to reach the Life tab.
        SpUtils.saveBoolean("mainActivityType", false);
        Screens.serviceBindsAsTheSystemDoes();
        MainActivity main = open(MainActivity.class, new Intent());
        Intent next = nextStarted(main);
        assertEquals(MainWithoutHomeActivity.class.getName(), next.getComponent().getClassName());

        MainWithoutHomeActivity shell = open(MainWithoutHomeActivity.class, next);
        waitFor("the Life tab", () -> shownTab(shell) instanceof LifeFragment);
        // Only the presence of the module key is checked here, not its contents.
        assertTrue(shownTab(shell).getArguments().containsKey("appModuleEntity"));
    }
}
