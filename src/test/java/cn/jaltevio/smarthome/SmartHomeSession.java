package cn.jaltevio.smarthome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;
import android.os.SystemClock;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.AppSocket;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shell leaves behind for smart home's screens: a user signed in to the cloud stand-in by
 * SMS code, with a house of their own as the current house in the settings, and (connect) the
 * WebSocket message manager started as the shell's main screen starts it.
 */
final class SmartHomeSession {

    interface SignIn {
        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    final Application app = RuntimeEnvironment.getApplication();
    final CloudServer server = LocalServerApplication.server;
    final CloudState.User user;
    final CloudState.House house;

    SmartHomeSession(String mobile) {
        IRepositoryManager repository = ((App) app).getAppComponent().repositoryManager();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", repository.obtainRetrofitService(LoginService.class).sendSms(body).blockingFirst().getData());
        body.put("smsCode", server.state().smsCode(mobile));
        String cookie = repository.obtainRetrofitService(SignIn.class).login(body).blockingFirst().headers().get("Set-Cookie");
        user = server.state().userByMobile(mobile);
        house = server.state().addHouse(user.userId, "我的家");
        SpUtils.saveString("token", cookie.split(";")[0]);
        SpUtils.saveString("userId", user.userId);
        SpUtils.saveString("mobile", mobile);
        SpUtils.saveString("houseId", house.houseId);
        SpUtils.saveString("houseCode", house.houseCode);
        SpUtils.saveString("housename", house.houseName);
        // a fresh app: the BLE scanner of an earlier test's Bluetooth adapter is gone with it
        ReflectionHelpers.setStaticField(cn.com.jaltevio.commonsdk.utils.BleSearchUtils.class, "mInstance", null);
    }

    private int devices;

    /** A device of the house at the server, as added by its owner; setting is its state as JSON. */
    Map<String, Object> addDevice(String deviceClassCode, String dominateCode, String name, String setting) {
        Map<String, Object> device = server.state().addDevice(house, String.format("D%09d", ++devices), deviceClassCode, dominateCode, name);
        device.put("setting", setting);
        return device;
    }

    /** The texts shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of the list (a RecyclerView's child, the list laid out as on a phone's screen) that shows the text, once it does. */
    static View row(Activity activity, int listId, String text) {
        View[] row = new View[1];
        idleUntil(() -> {
            ViewGroup list = activity.findViewById(listId) == null ? null : laidOut(activity, listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The list, laid out as on a phone's screen, whatever the plain views above it take. */
    static ViewGroup laidOut(Activity activity, int listId) {
        ViewGroup list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /** The view with this id in the activity, once it is shown. */
    static <T extends View> T await(Activity activity, int id) {
        Object[] view = new Object[1];
        idleUntil(() -> (view[0] = activity.findViewById(id)) != null && ((View) view[0]).isShown());
        @SuppressWarnings("unchecked") T found = (T) view[0];
        return found;
    }

    /** Lets the screen settle for a second (answers still on their way), as a user looks before tapping. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** The screen, created and shown; closeScreens ends it. */
    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        SCREENS.add(controller);
        return controller;
    }

    /** The screen the activity started last, created and shown. */
    static Activity next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the screens a test opened, as leaving the app does (once the answers on their way have
     * come), so that none of them goes on asking the next test's server with that test's sign-in;
     * and the WebSocket, which a new process starts anew.
     */
    static void closeScreens() {
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
        for (ActivityController<?> controller : SCREENS) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        SCREENS.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // the message manager lives as long as the process; the next test is a new one
        LocalServerApplication.dropWebSocket();
    }

    /** The message manager, once its WebSocket is authenticated with the house at this server. */
    WsMessageManager connect() {
        WsMessageManager manager = WsMessageManager.getSingleton(app);
        idleUntil(() -> {
            for (AppSocket.Session session : server.socket().sessions()) {
                if (house.houseCode.equals(session.terminalId)) {
                    return true;
                }
            }
            return false;
        });
        return manager;
    }


    /**
     * Runs the main looper, its clock never ahead of the real one (the app compares the two),
     * until the condition holds (fails after 15 s).
     */
    static void idleUntil(BooleanSupplier condition) {
        long realStart = System.currentTimeMillis();
        long clockStart = SystemClock.uptimeMillis();
        long end = realStart + 15000;
        while (true) {
            long behind = (System.currentTimeMillis() - realStart) - (SystemClock.uptimeMillis() - clockStart);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(behind, 0)));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
