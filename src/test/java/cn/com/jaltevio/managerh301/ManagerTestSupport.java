package cn.com.jaltevio.managerh301;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.Supplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.cloud.CentralDevices;
import standin.cloud.CloudState;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device-manager tests share: a user signed in over the cloud stand-in with a house, the
 * screens opened as the program opens them, and waiting while the app's threads and the devices
 * answer.
 */
public final class ManagerTestSupport {

    private static final String MOBILE = "13800000001";

    private ManagerTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static CentralDevices devices() {
        return LocalServerApplication.server.state().centralDevices;
    }

    /** Signs in over the server's own paths, keeps what the app keeps after sign-in and gives the user's house. */
    public static CloudState.House signIn() throws IOException {
        OkHttpClient http = new OkHttpClient();
        post(http, "sh/sms/send", "{\"mobile\":\"" + MOBILE + "\"}").close();
        CloudState state = LocalServerApplication.server.state();
        CloudState.SmsCode sms = state.sms(MOBILE);
        String cookie;
        try (Response response = post(http, "sh/login/smsCode", "{\"mobile\":\"" + MOBILE + "\",\"smsCode\":\""
                + sms.code + "\",\"requestBizId\":\"" + sms.requestBizId + "\"}")) {
            cookie = response.header("Set-Cookie").split(";")[0];
        }
        CloudState.User user = state.userByMobile(MOBILE);
        CloudState.House house = state.addHouse(user.userId, "我的家");
        SpUtils.saveString("token", cookie);
        SpUtils.saveString("userId", user.userId);
        SpUtils.saveString("houseId", house.houseId);
        // the user has let the app find devices nearby
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        // a fresh app: no tap yet (the clock starts at the same time in every test)
        ReflectionHelpers.setStaticField(cn.jaltevio.smarthome.mvp.utils.Utils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(cn.com.jaltevio.managerh301.mvp.utils.Utils.class, "lastClickTime", 0L);
        // the USB link of an earlier test is gone with its application
        UsbControlUtils earlier = ReflectionHelpers.getStaticField(UsbControlUtils.class, "instance");
        if (earlier != null) {
            earlier.setUsbConnectEvent(null);
            earlier.disconnect();
            ReflectionHelpers.setStaticField(UsbControlUtils.class, "instance", null);
        }
        // so is the BLE scanner of its Bluetooth adapter
        ReflectionHelpers.setStaticField(cn.com.jaltevio.commonsdk.utils.BleSearchUtils.class, "mInstance", null);
        return house;
    }

    private static Response post(OkHttpClient http, String path, String json) throws IOException {
        return http.newCall(new Request.Builder().url(LocalServerApplication.server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute();
    }

    /** The device manager as the program opens it: from the Mine page, for the house shown there. */
    public static Activity openDeviceManager(String houseCode) {
        Activity mine = start(new Intent(app(), cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity.class));
        waitFor(() -> houseCode.equals(SpUtils.getString("houseCode", "")));
        click(mine.findViewById(cn.jaltevio.smarthome.R.id.ll_device_manager));
        return start(waitFor(() -> shadowOf(app()).getNextStartedActivity()));
    }

    /** The devices the manager lists for its selected H201 (or its other devices), once it lists one. */
    public static androidx.recyclerview.widget.RecyclerView listedDevices(Activity manager) {
        return waitFor(() -> {
            Fragment shown = ((FragmentActivity) manager).getSupportFragmentManager().findFragmentById(R.id.fcv_devices);
            androidx.recyclerview.widget.RecyclerView list = shown == null || shown.getView() == null ? null
                    : shown.getView().findViewById(R.id.rv_third_devices);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.LinkedHashMap<>();

    public static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes every screen the test opened, as leaving the app does, so that no screen of it goes
     * on polling the cloud or the device during the next test.
     */
    public static void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> controller : new java.util.ArrayList<>(CONTROLLERS.values())) {
            controller.pause().stop().destroy();
        }
        CONTROLLERS.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user comes back to the screen from the one it opened. */
    public static void comeBack(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    /** The screen the activity opened last, started. */
    public static <T extends Activity> T next(Activity from) {
        return start(waitFor(() -> shadowOf(from).getNextStartedActivity()));
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, String tag) {
        @SuppressWarnings("unchecked")
        T fragment = waitFor(() -> (T) activity.getSupportFragmentManager().findFragmentByTag(tag));
        return fragment;
    }

    /**
     * Clicks the view and runs the main looper, where ButterKnife's clicks re-enable themselves
     * (a click left pending would keep them off for the tests after this one).
     */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the user's time pass, as between two taps that the screens keep 2 s apart. */
    public static void pause(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= until);
    }

    /** Picks the item with this text in a chooser dialog and confirms it. */
    public static void choose(FragmentActivity activity, String tag, String text) {
        androidx.fragment.app.DialogFragment chooser = fragment(activity, tag);
        android.view.View root = chooser.getDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rv_spinner);
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView item = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text.contentEquals(item.getText())) {
                click(item);
            }
        }
        click(root.findViewById(R.id.tv_confirm));
    }

    /**
     * Runs the main looper, its clock kept with the real one, until the value is there (not null,
     * or true), for up to 30 s.
     */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30000;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
