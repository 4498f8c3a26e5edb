/*
 * Checks two things other modules reach from outside the smart-home screens: the network listener
 * and the /smart_home route. The network test registers the listener on a bare activity and feeds
 * it onLost, then onAvailable, through Robolectric's connectivity shadow. It watches the server's
 * socket sessions first empty and then regain one for the house. The route test starts the rename
 * screen through the common SDK's navigation helper with a fish-feeder bean. It then checks the
 * prefilled name and that the new name reaches the server.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;
import cn.jaltevio.smarthome.mvp.utils.NetworkChangeListenHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import standin.cloud.AppSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What other modules call of smart home: the network listener the shell registers, which takes
 * the WebSocket down when the network goes and up again when it comes back, and the
 * /smart_home routes (a fish feeder renamed through /smart_home/DeviceUpdateActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /**
     * The socket counts as authenticated again when any open session's terminalId equals the house
     * code. Returns false when there are no sessions at all.
     */
    private static boolean authenticated(SmartHomeSession session) {
        for (AppSocket.Session connection : session.server.socket().sessions()) {
            if (session.house.houseCode.equals(connection.terminalId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theWebSocketFollowsTheNetwork() {
        SmartHomeSession session = new SmartHomeSession("13900000023");
        session.connect();
        Activity shell = SmartHomeSession.open(AppCompatActivity.class, new Intent()).get();
        // one listener a process; this test's application is a new one
        ReflectionHelpers.setStaticField(NetworkChangeListenHelper.class, "sCallback", null);
        Utils.registerNetworkListener(shell);
        ConnectivityManager connectivity = (ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Takes the first callback the connectivity shadow holds, on the assumption that it is the
        // one just registered.
        ConnectivityManager.NetworkCallback listener = shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        listener.onLost(connectivity.getActiveNetwork());
        // Losing the network must close the socket, seen as the server's session list becoming
        // empty.
        SmartHomeSession.idleUntil(() -> session.server.socket().sessions().isEmpty());

        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Internet capability is set on the active network before onAvailable is called, so the
        // network reports internet at the moment the listener hears it is back.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        listener.onAvailable(connectivity.getActiveNetwork());
        SmartHomeSession.idleUntil(() -> authenticated(session));
    }

    @Test
    public void theFishFeedersNameIsChangedThroughTheSmartHomeRoute() {
        SmartHomeSession session = new SmartHomeSession("13900000024");
        Map<String, Object> feeder = session.addDevice("fishfeed", "fishfeedController", "鱼缸", "{\"exitId\":\"F1\"}");
        Activity module = SmartHomeSession.open(AppCompatActivity.class, new Intent()).get();
        // The route goes through the common SDK's helper, not an Intent for the activity class,
        // under the "fish_feed_name" key. The bean carries the feeder's id, code, house id, name,
        // class and the F1 exit id from its setting.
        cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsParcelable(module, "/smart_home/DeviceUpdateActivity", "fish_feed_name",
                new FishFeedBean((String) feeder.get("deviceId"), (String) feeder.get("deviceCode"), session.house.houseId, null, null,
                        "鱼缸", "fishfeedController", "F1"));
        Activity rename = SmartHomeSession.next(module);
        assertTrue(rename instanceof DeviceUpdateActivity);
        EditText name = rename.findViewById(R.id.et_scenename);
        // The rename field must be prefilled from the bean's name before it is replaced.
        assertEquals("鱼缸", name.getText().toString());
        name.setText("客厅鱼缸");
        rename.findViewById(R.id.toobal_sure_black).performClick();
        SmartHomeSession.idleUntil(() -> "客厅鱼缸".equals(feeder.get("deviceName")));
    }
}
