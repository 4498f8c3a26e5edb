/*
 * Drives the main shell's automatic house switch against the local server. The user gets three
 * houses with stored coordinates, the app reports a simulated GPS fix over the WebSocket, and a
 * house reload then has to choose the house at that position. The test first waits for the socket
 * session under the home's code and for the stored auto-switch flag. It feeds the fix until a
 * position message arrives, then posts the reload event and checks the stored current house and
 * the new start of MainActivity.
 */
package cn.com.jaltevio.kiopen;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.jaltevio.smarthome.mvp.http.event.LocationRushEvent;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell's house auto-switch: with the setting on, the phone's position (reported to the
 * cloud over the WebSocket) near another of the user's houses makes that house the current one
 * when the houses are loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAutoSwitchTest {

    @Test
    public void aPositionNearAnotherHouseMakesItTheCurrentOne() {
        CloudState.User user = signIn("13800000111");
        user.autoChange = true;
        CloudState.House home = server().state().houses(user.userId).get(0);
        // Coordinates are stored as latitude/longitude text; the home lies far from the fix used
        // below.
        server().state().homes.home(home.houseId).longitudeAndLatitude = "31.2304/121.4737";
        CloudState.House office = server().state().addHouse(user.userId, "公司");
        // The office's coordinates equal the fix exactly.
        server().state().homes.home(office.houseId).longitudeAndLatitude = "39.9/116.4";
        // a second house near the position, listed after the office: the first one found wins
        CloudState.House depot = server().state().addHouse(user.userId, "仓库");
        server().state().homes.home(depot.houseId).longitudeAndLatitude = "39.901/116.401";
        // Socket messages arrive on the server's threads, so the list takes their writes while the
        // test thread reads it.
        List<String> positions = new CopyOnWriteArrayList<>();
        server().socket().on("common", (session, message) -> positions.add(message.toString()));
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Screens.serviceBindsAsTheSystemDoes();
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("the WebSocket signed in with the house", () -> server().socket().sessions().stream()
                .anyMatch(session -> home.houseCode.equals(session.terminalId)));
        // Waits for the stored flag that user.autoChange was set for above.
        waitFor("the auto-switch setting", () -> SpUtils.getBoolean("isAutoChange", false));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setAccuracy(5);
        // the location service works on its own threads and on the main looper's clock
        long until = System.currentTimeMillis() + 15000;
        while (positions.stream().noneMatch(p -> p.contains("positionDetail")) && System.currentTimeMillis() < until) {
            // Time and elapsed realtime are refreshed every round, so each fix carries a current
            // timestamp.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            // Each round moves the main looper's clock on by a second and then gives the other
            // threads real time. If no position message arrives, the loop gives up after 15
            // seconds of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and lets the loop run on to its time limit.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("the position reported", positions.stream().anyMatch(p -> p.contains("positionDetail")));

        // as the house screen does once a house was updated
        EventBus.getDefault().post(new LocationRushEvent("0", false));
        // The office, not the depot, must win: both lie near the fix, and the office is listed
        // first.
        waitFor("the office as current house", () -> office.houseId.equals(SpUtils.getString("houseId", "")));
        assertEquals("公司", SpUtils.getString("housename", ""));
        // Switching the house starts MainActivity again from the running shell.
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
