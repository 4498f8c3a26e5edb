package cn.com.jaltevio.kiopen;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.AppModuleEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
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
 * The main shells after login: MainActivity ("with home") loads the user, the house and the
 * controller's versions, opens the WebSocket, fetches the React Native bundles and hands the Life
 * tab the modules the ARouter providers offer; MainWithoutHomeActivity opens on the Life tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private static Fragment shownTab(androidx.fragment.app.FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void mainWithHomeLoadsTheHouseAndHandsTheModulesToTheLifeTab() {
        CloudState.User user = signIn("13800000041");
        CloudState.House house = server().state().houses(user.userId).get(0);
        Screens.serviceBindsAsTheSystemDoes();
        server().state().kiopen.bundles.put("cn.jaltevio.smarttiming_1.2.0", "timing()".getBytes());
        MainActivity main = open(MainActivity.class, new Intent());

        waitFor("the user's house", () -> house.houseId.equals(SpUtils.getString("user_houseId", "")));
        waitFor("the controller's versions", () -> DominateCode.versionBeanMap != null
                && Integer.valueOf(1).equals(DominateCode.versionBeanMap.get(2)));
        waitFor("the WebSocket signed in with the house", () -> server().socket().sessions().stream()
                .anyMatch(session -> house.houseCode.equals(session.terminalId)));
        File bundle = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "cn.jaltevio.smarttiming_1.2.0/index.android.bundle");
        waitFor("the timing bundle", bundle::exists);

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_life);
        waitFor("the Life tab", () -> shownTab(main) instanceof LifeFragment);
        ArrayList<AppModuleEntity> modules = shownTab(main).getArguments().getParcelableArrayList("appModuleEntity");
        List<String> routes = new ArrayList<>();
        for (AppModuleEntity module : modules) {
            routes.add(module.getModuleAction());
        }
        assertTrue(routes.toString(), routes.contains("/fourinone/MajorActivity"));
        assertTrue(routes.toString(), routes.contains("/mk1519/MajorActivity"));
    }

    @Test
    public void aUserWithoutHomeGetsTheShellThatOpensOnTheLifeTab() {
        signIn("13800000042");
        SpUtils.saveBoolean("mainActivityType", false);
        Screens.serviceBindsAsTheSystemDoes();
        MainActivity main = open(MainActivity.class, new Intent());
        Intent next = nextStarted(main);
        assertEquals(MainWithoutHomeActivity.class.getName(), next.getComponent().getClassName());

        MainWithoutHomeActivity shell = open(MainWithoutHomeActivity.class, next);
        waitFor("the Life tab", () -> shownTab(shell) instanceof LifeFragment);
        assertTrue(shownTab(shell).getArguments().containsKey("appModuleEntity"));
    }
}
