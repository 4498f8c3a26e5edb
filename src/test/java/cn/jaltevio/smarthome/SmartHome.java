package cn.jaltevio.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.AppSocket;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user of the cloud stand-in with a current house, stored in the settings the app
 * reads as its sign-in leaves them; and the screen steps the tests of smarthome's jobs take.
 */
public final class SmartHome {

    interface SignIn {
        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    public final CloudServer server = LocalServerApplication.server;
    public final CloudState.User user;
    public final CloudState.House house;

    private SmartHome(CloudState.User user, CloudState.House house) {
        this.user = user;
        this.house = house;
    }

    /** Signs in with an SMS code as a new user who owns one house, the current one. */
    public static SmartHome signIn(String mobile, String houseName) {
        forgetEarlierScreens();
        CloudServer server = LocalServerApplication.server;
        IRepositoryManager repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", repository.obtainRetrofitService(LoginService.class).sendSms(body).blockingFirst().getData());
        body.put("smsCode", server.state().smsCode(mobile));
        String cookie = repository.obtainRetrofitService(SignIn.class).login(body).blockingFirst().headers().get("Set-Cookie");
        CloudState.User user = server.state().userByMobile(mobile);
        CloudState.House house = server.state().addHouse(user.userId, houseName);
        SpUtils.saveString("token", cookie.split(";")[0]);
        SpUtils.saveString("userId", user.userId);
        SpUtils.saveString("mobile", mobile);
        SpUtils.saveString("houseId", house.houseId);
        SpUtils.saveString("houseCode", house.houseCode);
        SpUtils.saveString("housename", houseName);
        return new SmartHome(user, house);
    }

    /**
     * The screens an earlier test left open are never destroyed, and stay subscribed to the
     * process-wide event buses, where they would answer this test's events with the requests of
     * their own (earlier) server; a test starts as a fresh process would, without them.
     */
    private static void forgetEarlierScreens() {
        try {
            Field greenrobot = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            greenrobot.setAccessible(true);
            greenrobot.set(null, null);
            Field simple = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
            simple.setAccessible(true);
            ((List<?>) simple.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A device of the house, as added earlier, in the room (or none); setting is its state as JSON. */
    public Map<String, Object> addDevice(String name, Map<String, Object> room, String setting) {
        Map<String, Object> device = new java.util.LinkedHashMap<>();
        device.put("deviceId", server.state().homes.newId());
        device.put("deviceCode", "D" + device.get("deviceId"));
        device.put("deviceName", name);
        device.put("deviceClassCode", "light");
        device.put("dominateCode", "light");
        device.put("houseId", house.houseId);
        if (room != null) {
            device.put("roomId", room.get("roomId"));
            device.put("roomName", room.get("roomName"));
            device.put("floorId", room.get("floorId"));
        }
        device.put("isOnline", true);
        device.put("setting", setting);
        house.devices.add(device);
        return device;
    }

    /** Row i of the list that a row of an outer list holds. */
    public static View rowIn(View outerRow, int listId, int row) {
        return rowView(outerRow.findViewById(listId), row);
    }

    /** The Mine page (HomeMineActivity with its PersonalFragment) once it shows the current house. */
    public Activity mine() {
        Activity mine = open(HomeMineActivity.class);
        waitUntil(() -> house.houseName.equals(text(mine, R.id.person_house)));
        return mine;
    }

    /** Taps a row of the Mine page and gives the screen it opens. */
    public <T extends Activity> T fromMine(int row, Class<T> screen) {
        Activity mine = mine();
        click(mine, row);
        return next(mine, screen);
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(5, condition);
    }

    public static void waitUntil(int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("waited in vain; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /**
     * The WebSocket as the shell's main screen leaves it: the message manager started and
     * authenticated with the current house at this test's server (a manager an earlier test
     * started is told to authenticate again; it reconnects to this server on its own).
     */
    public void connect() {
        WsMessageManager.getSingleton(RuntimeEnvironment.getApplication()).reAuth();
        waitUntil(30, () -> {
            for (AppSocket.Session session : server.socket().sessions()) {
                if (house.houseCode.equals(session.terminalId)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Runs the main looper until the value is the one expected. */
    public static <V> void waitFor(V expected, Supplier<V> actual) {
        try {
            waitUntil(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        controllers.put(controller.get(), controller);
        return controller.setup().visible().get();
    }

    /** The screen shows again once the one it opened is closed. */
    public static void reshow(Activity screen) {
        controllers.get(screen).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The screen the activity started last, opened as the system would open it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /**
     * A user's pause between two taps: answers on their way reach the screen, and the app takes
     * the next tap (it drops a tap that follows another within two seconds).
     */
    public static void pause() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field last = Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void returnTo(Activity parent, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(parent).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        pause();
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that shows the text, in the screen or dialog whose views these are. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        pause();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of this kind last shown that still shows. */
    public static <T extends Dialog> T shown(Class<T> kind) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return kind.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shows");
    }

    /** The views of the dialog last shown that still shows and holds the text. */
    public static View dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View root = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && (find(root, text) != null || listHolding(root, text) != null)) {
                return root;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Picks the item that shows the text in the first list of the view tree that holds it. */
    public static void pickItem(View root, String text) {
        ListView list = listHolding(root, text);
        assertNotNull("no list holds " + text, list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    private static ListView listHolding(View view, String text) {
        if (view instanceof ListView) {
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(((ListView) view).getAdapter().getItem(i)))) {
                    return (ListView) view;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listHolding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Long-presses row i of the list once the list shows it. */
    public static void pressRow(RecyclerView list, int row) {
        rowView(list, row).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of the list once the list shows it. */
    public static void tapRow(RecyclerView list, int row) {
        rowView(list, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the footer view a list shows after its rows. */
    public static void tapFooter(RecyclerView list) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        pause();
        View footer = ((ViewGroup) rowView(list, list.getAdapter().getItemCount() - 1)).getChildAt(0);
        assertTrue(footer.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags row from onto row to, as the list's item touch helper reports the move. */
    public static void drag(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder source = list.getChildViewHolder(rowView(list, from));
        RecyclerView.ViewHolder target = list.getChildViewHolder(rowView(list, to));
        ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemDragMoving(source, target);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of row i once the list shows it. */
    public static View rowView(RecyclerView list, int row) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        pause();
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("row " + row + " not shown", holder);
        return holder.itemView;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a list shows, row by row. */
    public static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(texts.length() == 0 ? "" : "|").append(texts(list.getChildAt(i)));
        }
        return texts.toString();
    }

    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    texts.append(texts.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return texts.toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
