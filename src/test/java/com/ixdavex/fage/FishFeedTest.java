/*
 * Drives the fish-feeder screens under Robolectric against a FeederServer and Feeder objects. The
 * assertions cover what reaches the feeder (grams fed, records, task fields, owner and Wi-Fi
 * details) as well as what the screens show. setUp registers a fresh Feeder with the server that
 * LocalServerApplication holds. openHome routes to the home screen and waits until that feeder is
 * the current device; tests then move on to the settings, timing, record and add screens through
 * next and click. Socket answers arrive on other threads, so the tests wait with waitFor's
 * wall-clock bound and with finishBackgroundWork's drain of AsyncTask's serial executor.
 * holdServer locks the server's monitor to delay its answers, and tearDown undoes the home, the
 * user connection and the ESP-Touch lock.
 */
package com.ixdavex.fage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.FishFeedRecordSection;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.ui.activity.FeedRecordActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedAddTimActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedDeviceSetActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedDeviceSmartAddActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedMainActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedSelectTaskActivity;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedTimingActivity;
import com.ixdavex.fage.mvp.main.ui.fragment.FishFixedTimeFragment;
import com.ixdavex.fage.mvp.utils.SwitchButton;
import com.ixdavex.fage.mvp.utils.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import standin.feeder.Feeder;
import standin.feeder.FeederServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fish feeder's jobs from its route, through the native socket libraries, against the feeder
 * server and feeder stand-ins on the cloud stand-in's loopback host.
 */
@RunWith(RobolectricTestRunner.class)
public class FishFeedTest {

    /**
     * The account that owns the feeders; the ESP-Touch test checks that a new feeder ends up owned
     * by it.
     */
    static final String USER = "8613000000000";
    /**
     * Feeders made so far: each test's feeder has an id of its own, so the app's current device,
     * kept from the test before, is never taken for this test's.
     */
    static int feeders;
    FeederServer server;
    Feeder feeder;
    Application app;
    /**
     * Set by the tests that build the home, so that tearDown can take it through pause, stop and
     * destroy; it stays null in tests that never open it.
     */
    ActivityController<FishFeedMainActivity> homeController;
    /**
     * Held while a test runs ESP-Touch: the phone's port for its answers (18266) is one a machine,
     * so runs of this test side by side take turns.
     */
    FileChannel espTouchTurn;

    /** The feeder server the start brings up (the app's "fishfeed_server"), holding this test's feeder. */
    @Before
    public void setUp() throws Exception {
        server = LocalServerApplication.feeders;
        app = RuntimeEnvironment.getApplication();
        // The first five id bytes are fixed and the last is the incremented counter. The byte cast
        // keeps only the low 8 bits, so ids repeat only after 256 feeders in one run.
        feeder = new Feeder(new byte[]{0x18, (byte) 0xfe, 0x34, 1, 2, (byte) ++feeders});
        feeder.owner = USER;
        feeder.name = "Tank";
        feeder.feedCount = 4;
        // Registered before any screen opens, so the home's first device listing already includes
        // it.
        server.addFeeder(feeder);
    }

    /**
     * Nothing of a test runs on into the next: the app's background work ends, the home closes (its
     * device connections and its event subscription go) and the user connection, which would log in
     * again to the next test's server, is stopped.
     */
    @After
    public void tearDown() throws Exception {
        // The finally block runs even when draining times out or fails, so the home and the user
        // connection are closed in every case.
        try {
            finishBackgroundWork();
        } finally {
            if (homeController != null) {
                homeController.pause().stop().destroy();
            }
            FFSingleUserManage.getInstance().StopServer();
            // Closing the channel releases the file lock taken by the ESP-Touch test, letting a
            // run waiting on that file go ahead.
            if (espTouchTurn != null) {
                espTouchTurn.close();
            }
        }
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until the condition holds; the bound is
     * on the wall clock, as the sockets and ESP-Touch's rounds behind the conditions take real time.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Thirty seconds of real time, not looper time: idleFor advances only the looper's clock,
        // while the sockets answer on real threads.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep gives those threads time to reply between looper steps.
            Thread.sleep(20);
        }
        // Asserts once more after the loop, so a condition that never held fails the test instead
        // of returning silently.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits until the AsyncTasks the app has started are done and their results shown: they run one
     * at a time, so a task queued now runs after them; a result may start one more (a record load).
     */
    static void finishBackgroundWork() throws Exception {
        for (int round = 0; round < 2; round++) {
            // An empty task queued behind every task already on the serial executor; when it
            // completes, all of those before it have run.
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(30, TimeUnit.SECONDS);
            // Idling the main looper delivers their onPostExecute results; the second round
            // catches the one extra task such a result may start.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Keeps the feeder server from answering the user side, as a slow network does, until counted down (5 s at most). */
    CountDownLatch holdServer() throws InterruptedException {
        // held signals that the server's monitor has been taken; answered is the latch the caller
        // counts down to release it.
        CountDownLatch held = new CountDownLatch(1), answered = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server) {
                held.countDown();
                try {
                    // Waits 5 s at most, so a test that fails before counting down still frees the
                    // server.
                    answered.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        }).start();
        // Returns only once the thread owns the server's monitor, so the delay is in place before
        // the caller goes on.
        held.await();
        return answered;
    }

    /** The home as smart home opens it: the route with the feeder's smart-home record. */
    FishFeedMainActivity openHome() throws Exception {
        // The record carries the name, room and code that the settings screen later shows, and
        // exitId set to this feeder's id.
        Map<String, String> record = new HashMap<>();
        record.put("deviceName", "Tank");
        record.put("roomName", "Hall");
        record.put("deviceCode", "C1");
        record.put("exitId", feeder.devID);
        // The route only starts the activity. The intent it started is then taken from the
        // application's shadow and built into a live activity.
        Utils.navigationParamsParcelable(app, "/feed_fish/FishFeedMainActivity", "device", record);
        Intent intent = shadowOf(app).getNextStartedActivity();
        homeController = Robolectric.buildActivity(FishFeedMainActivity.class, intent).setup();
        FishFeedMainActivity home = homeController.get();
        // Ready once the current device is this test's feeder and its isOffline() returns true.
        waitFor(() -> FFSingleDevListManage.getInstance().getCurrentDevice() != null
                && feeder.devID.equals(FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId())
                && FFSingleDevListManage.getInstance().getCurrentDevice().isOffline());
        // the feeder's tasks, which the home loads in the background, are on its pages
        finishBackgroundWork();
        return home;
    }

    @Test
    public void homeFeedsAndStopsTheFeeder() throws Exception {
        FishFeedMainActivity home = openHome();
        // Name and feed count come from the feeder registered in setUp (Tank, 4).
        assertEquals("Tank", ((TextView) home.findViewById(R.id.toolbar_title_black)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.et_feed_num)).getText().toString());
        home.findViewById(R.id.ll_start_feed).performClick();
        // Start feed sends the count shown, the feeder adds up 4 grams fed, and then the success
        // toast must be the latest one.
        waitFor(() -> feeder.gramsFed == 4);
        assertEquals(home.getString(R.string.fishfeed_send_success), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.ll_stop_feed).performClick();
        // Stop is seen as the feeder's first record taking eventType 0x11.
        waitFor(() -> (int) feeder.records.get(0).get("eventType") == 0x11);
    }

    @Test
    public void homeGoesOnRunningWhileTheServerIsSlowToListTheFeeders() throws Exception {
        // Opened with the feeder id alone as an extra, without the routed record.
        homeController = Robolectric.buildActivity(FishFeedMainActivity.class,
                new Intent(app, FishFeedMainActivity.class).putExtra("exitId", feeder.devID)).setup();
        // signed in, the home asks for the feeders half a second later
        CountDownLatch answered = holdServer();
        // Twenty steps of 100 ms of looper time, each with a 20 ms sleep, take about 0.4 s of real
        // time. Finishing within 3 s shows the main thread never blocked on the held server.
        long start = System.nanoTime();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(3));
        // Releasing the server lets the device list answer; after that the feeder becomes current
        // and its count reaches the home.
        answered.countDown();
        waitFor(() -> FFSingleDevListManage.getInstance().getCurrentDevice() != null
                && feeder.devID.equals(FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId()));
        finishBackgroundWork();
        assertEquals("4", ((TextView) homeController.get().findViewById(R.id.et_feed_num)).getText().toString());
    }

    /** The activity that from started last, created and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Fails unless the last started activity is of the expected class, then creates, starts
        // and resumes it through setup().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void intervalTaskIsSavedFromTheHomeTab() throws Exception {
        FishFeedMainActivity home = openHome();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 holds the interval fragment; idling lets the pager attach it.
        shadowOf(Looper.getMainLooper()).idle();
        View interval = null;
        // Takes the view of a FishFixedTimeFragment among the manager's fragments; if there is
        // more than one, the last in the list wins.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FishFixedTimeFragment) {
                interval = f.getView();
            }
        }
        ((WheelView) interval.findViewById(R.id.wheel_hour)).setSeletion(2);
        ((WheelView) interval.findViewById(R.id.wheel_minuter)).setSeletion(5);
        ((EditText) interval.findViewById(R.id.et_feed_num)).setText("3");
        ((SwitchButton) interval.findViewById(R.id.sb_check)).setChecked(true);
        // Checking the switch is what sends the task, so the wait is for the feeder to hold
        // exactly one.
        waitFor(() -> feeder.tasks.size() == 1);
        Map<String, Object> task = feeder.tasks.get(0);
        // Interval tasks use slot 12, the same index as the interval case in
        // taskBytesCarryTimedAndIntervalTasks.
        assertEquals(12, task.get("taskIndex"));
        assertEquals(0x80, task.get("content0"));
        // content3 and content4 are the high and low bytes of the interval in minutes; 125 matches
        // 2 h and 5 min from wheel positions 2 and 5, and content5 is the typed count, 3.
        assertEquals(125, (int) task.get("content3") * 256 + (int) task.get("content4"));
        assertEquals(3, task.get("content5"));
    }

    @Test
    public void timedTaskIsAddedWithItsRepeatDays() throws Exception {
        FishFeedMainActivity home = openHome();
        click(home, R.id.rl_rightsure_black);
        // Settings open from the home's right toolbar button, and the timing list from there.
        FishFeedDeviceSetActivity settings = next(home, FishFeedDeviceSetActivity.class).get();
        click(settings, R.id.rl_timing);
        ActivityController<FishFeedTimingActivity> timingController = next(settings, FishFeedTimingActivity.class);
        FishFeedTimingActivity timing = timingController.get();
        // the timing list has loaded the feeder's tasks into the task slots
        finishBackgroundWork();
        // The right button on the timing list opens the add screen for a new task.
        click(timing, R.id.rl_rightsure_black);
        FishFeedAddTimActivity add = next(timing, FishFeedAddTimActivity.class).get();
        click(add, R.id.ll_repeat);
        // The repeat picker is started for a result, so its intent is taken from the add screen's
        // started-for-result queue.
        ShadowActivity.IntentForResult repeatIntent = shadowOf(add).getNextStartedActivityForResult();
        FishFeedSelectTaskActivity repeat = Robolectric.buildActivity(FishFeedSelectTaskActivity.class, repeatIntent.intent).setup().get();
        ListView rows = repeat.findViewById(R.id.recycleview);
        // Rows 2 and 4 are picked, and the add screen shows them as 周一 周三.
        for (int row : new int[]{2, 4}) {
            rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        }
        click(repeat, R.id.rl_update_timing);
        assertEquals(Activity.RESULT_OK, shadowOf(repeat).getResultCode());
        // Robolectric does not route the picker's result back by itself, so it is handed to the
        // add screen by hand, with the request's intent.
        shadowOf(add).receiveResult(repeatIntent.intent, Activity.RESULT_OK, new Intent());
        assertEquals("周一 周三", ((TextView) add.findViewById(R.id.tv_ll_repeat)).getText().toString());
        click(add, R.id.rl_rightsure_black);
        waitFor(() -> feeder.tasks.size() == 1 && add.isFinishing());
        Map<String, Object> task = feeder.tasks.get(0);
        assertEquals(0, task.get("taskIndex"));
        assertEquals(0x80, task.get("content0"));
        // The day bits of the two picks: 0x02 is the oneday bit, as the weekly case in
        // taskBytesCarryTimedAndIntervalTasks shows, and 0x08 belongs to the other pick.
        assertEquals(0x02 | 0x08, task.get("content1"));
        // The feed count was left untouched on the add screen, so it stays at 1.
        assertEquals(1, task.get("content5"));
        // Restarting the timing list makes it load the tasks again, so the new task must appear in
        // its adapter.
        timingController.pause().stop().restart().resume();
        RecyclerView list = timing.findViewById(R.id.timing_recycle);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }

    @Test
    public void plusStepsTheNewTasksCountFromOne() throws Exception {
        openHome();
        // Slot 0 is made a repeating Monday task and set as the current task, which the add screen
        // opened with fishfeed_add then edits.
        TaskBean slot = FFSingleTaskManage.getInstance().getTaskWithIndex(0);
        slot.onlyOnceTask = false;
        slot.oneday = true;
        FFSingleTaskManage.getInstance().setCurtTask(slot);
        FishFeedAddTimActivity add = Robolectric.buildActivity(FishFeedAddTimActivity.class,
                new Intent(app, FishFeedAddTimActivity.class).putExtra("fishfeed_type", "fishfeed_add")).setup().get();
        // One tap on plus steps the count from 1 to 2, and the feeder stores that value in
        // content5.
        click(add, R.id.tv_feed_add);
        click(add, R.id.rl_rightsure_black);
        waitFor(() -> feeder.tasks.size() == 1 && add.isFinishing());
        assertEquals(2, feeder.tasks.get(0).get("content5"));
    }

    @Test
    public void recordsListWhatTheFeederDid() throws Exception {
        FishFeedMainActivity home = openHome();
        click(home, R.id.ll_start_feed);
        // One feed from the home leaves two records on the feeder.
        waitFor(() -> feeder.records.size() == 2);
        click(home, R.id.rl_rightsure_black);
        FishFeedDeviceSetActivity settings = next(home, FishFeedDeviceSetActivity.class).get();
        click(settings, R.id.rl_feed_record);
        FeedRecordActivity records = next(settings, FeedRecordActivity.class).get();
        RecyclerView list = records.findViewById(R.id.recycleview);
        // the server is slow to answer: the screen goes on running meanwhile
        CountDownLatch answered = holdServer();
        // One second of looper time must pass in under two seconds of real time while the server
        // is held, showing that the record request does not block the main thread.
        long start = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(2));
        answered.countDown();
        waitFor(() -> list.getAdapter() != null);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // One header row followed by the two records, each compared by its text without the time.
        assertEquals(3, rows.size());
        assertTrue(((FishFeedRecordSection) rows.get(0)).isHeader);
        assertEquals("设备执行APP投喂4份", ((FishFeedRecordSection) rows.get(1)).t.getNoTimeOperateContect());
        assertEquals("APP手动投喂4份", ((FishFeedRecordSection) rows.get(2)).t.getNoTimeOperateContect());
    }

    @Test
    public void settingsShowTheFeederAndTellTheHomeItsNewName() throws Exception {
        FishFeedMainActivity home = openHome();
        click(home, R.id.rl_rightsure_black);
        ActivityController<FishFeedDeviceSetActivity> controller = next(home, FishFeedDeviceSetActivity.class);
        FishFeedDeviceSetActivity settings = controller.get();
        // Name, room and code come from the record that openHome routed with; the code is shown
        // with an ID: prefix.
        assertEquals("Tank", ((TextView) settings.findViewById(R.id.tv_devicename)).getText().toString());
        assertEquals("Hall", ((TextView) settings.findViewById(R.id.tv_roomname)).getText().toString());
        assertEquals("ID:C1", ((TextView) settings.findViewById(R.id.tv_control_id)).getText().toString());
        // The name is changed in shared settings, and the settings screen's resume and close must
        // carry it to the home's title.
        SpUtils.saveString("fish_feed_device_name", "Big tank");
        controller.pause().resume().pause().stop().destroy();
        assertEquals("Big tank", ((TextView) home.findViewById(R.id.toolbar_title_black)).getText().toString());
        // Resets the saved name to empty after the check.
        SpUtils.saveString("fish_feed_device_name", "");
    }

    @Test
    public void settingsRoutedWithANameAloneTellTheHomeThatName() throws Exception {
        FishFeedMainActivity home = openHome();
        // Routed with only a deviceName extra; closing the settings screen must still change the
        // home's title to that name.
        ARouter.getInstance().build("/feed_fish/FishFeedDeviceSetActivity").withString("deviceName", "Big tank").navigation(app);
        Robolectric.buildActivity(FishFeedDeviceSetActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();
        assertEquals("Big tank", ((TextView) home.findViewById(R.id.toolbar_title_black)).getText().toString());
    }

    @Test
    public void homeOpenedWithTheFeederIdAloneShowsTheRoomPickedInSettings() throws Exception {
        homeController = Robolectric.buildActivity(FishFeedMainActivity.class,
                new Intent(app, FishFeedMainActivity.class).putExtra("exitId", feeder.devID)).setup();
        FishFeedMainActivity home = homeController.get();
        click(home, R.id.rl_rightsure_black);
        // The room screen is never opened; its saved choice is written directly under
        // smart_home_room_name.
        ActivityController<FishFeedDeviceSetActivity> settings = next(home, FishFeedDeviceSetActivity.class);
        // the room screen keeps the room picked, and the settings read it on coming back
        SpUtils.saveString("smart_home_room_name", "Study");
        settings.pause().resume().pause().stop().destroy();
        assertEquals("Study", ((TextView) home.findViewById(R.id.tv_room)).getText().toString());
    }

    @Test
    public void newFeederJoinsByEspTouchAndIsBound() throws Exception {
        // A lock file in the temp directory that every run on the machine shares. lock() blocks
        // until no other process holds it, and tearDown releases it.
        espTouchTurn = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "fishfeed-esptouch.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        espTouchTurn.lock();
        // A second feeder that is not registered with the server and has a random last id byte; it
        // is given the server when it starts listening for ESP-Touch rounds.
        Feeder fresh = new Feeder(new byte[]{0x18, (byte) 0xfe, 0x34, 9, 9, (byte) (Math.random() * 255)});
        fresh.listenForEspTouch(server);
        // The phone's Wi-Fi connection info that the add screen reads: SSID, BSSID and a 2437 MHz
        // frequency.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Routed with a deviceId extra of 77, and the started intent is built into the add screen.
        ARouter.getInstance().build("/feed_fish/FishFeedDeviceSmartAddActivity").withString("deviceId", "77").navigation(app);
        FishFeedDeviceSmartAddActivity add = Robolectric.buildActivity(FishFeedDeviceSmartAddActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("HomeNet", ((TextView) add.findViewById(R.id.tv_wifi_input_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_wifi_input_pw)).setText("fish-pass");
        // Starts configuration. Success means the new feeder takes USER as its owner and holds the
        // SSID and password typed.
        click(add, R.id.tv_config_net);
        waitFor(() -> USER.equals(fresh.owner));
        assertEquals("HomeNet", fresh.ssid);
        assertEquals("fish-pass", fresh.password);
        waitFor(add::isFinishing);
    }

    @Test
    public void taskBytesCarryTimedAndIntervalTasks() {
        // A one-off task whose year, day, hour and minute come out with their decimal digits read
        // as hex digits (24 to 0x24, 30 to 0x30), while feed count 2 stays plain in byte 5.
        TaskBean once = new TaskBean();
        once.taskIndex = 3;
        once.isOpen = true;
        once.year = 24;
        once.month = 11;
        once.day = 5;
        once.hour = 8;
        once.mimute = 30;
        once.feedCount = 2;
        assertEquals(0xD1, once.gettaskByte0());
        assertEquals(0x24, once.gettaskByte1());
        assertEquals(0x05, once.gettaskByte2());
        assertEquals(0x08, once.gettaskByte3());
        assertEquals(0x30, once.gettaskByte4());
        assertEquals(2, once.gettaskByte5());

        // Set from bytes: byte 0 of 0x80 reads as open and not one-off, and byte 1 of 0x02 | 0x80
        // as oneday and sevenday but not twoday. No day is set, and byte 1 reads back unchanged as
        // 0x82.
        TaskBean weekly = new TaskBean();
        weekly.taskIndex = 3;
        weekly.settaskByte0((char) 0x80);
        weekly.settaskByte1((char) (0x02 | 0x80));
        weekly.settaskByte2((char) 0x05);
        assertTrue(weekly.isOpen);
        assertFalse(weekly.onlyOnceTask);
        assertTrue(weekly.oneday && weekly.sevenday && !weekly.twoday);
        assertEquals(0, weekly.day);
        assertEquals(0x82, weekly.gettaskByte1());

        // Bytes 3 and 4 are the high and low halves of loopMimute: 0x02 and 0x5B give 0x025B, 603
        // minutes, and both read back the same.
        TaskBean interval = new TaskBean();
        interval.taskIndex = 12;
        interval.settaskByte3((char) 0x02);
        interval.settaskByte4((char) 0x5B);
        assertEquals(0x025B, interval.loopMimute);
        assertEquals(0x02, interval.gettaskByte3());
        assertEquals(0x5B, interval.gettaskByte4());
    }

    @Test
    public void repeatChoiceKeepsOnceApartFromWeekdays() {
        // The shared edit task that the repeat picker changes, set to repeat on Monday first.
        TaskBean task = FFSingleTaskManage.getInstance().getTempEditTask();
        task.onlyOnceTask = false;
        task.oneday = true;
        FishFeedSelectTaskActivity repeat = Robolectric.buildActivity(FishFeedSelectTaskActivity.class).setup().get();
        ListView rows = repeat.findViewById(R.id.recycleview);
        // Row 0 is clicked with no view; confirming turns the task one-off and clears the Monday
        // flag.
        rows.performItemClick(null, 0, 0);
        click(repeat, R.id.rl_update_timing);
        assertTrue(task.onlyOnceTask);
        assertFalse(task.oneday);

        // A fresh picker for the now one-off task. After row 0 is tapped again, confirm leaves the
        // screen open with the fishfeed_repeat_null toast, and the task stays one-off.
        repeat = Robolectric.buildActivity(FishFeedSelectTaskActivity.class).setup().get();
        rows = repeat.findViewById(R.id.recycleview);
        rows.performItemClick(null, 0, 0);
        click(repeat, R.id.rl_update_timing);
        assertFalse(repeat.isFinishing());
        assertEquals(repeat.getString(R.string.fishfeed_repeat_null), ShadowToast.getTextOfLatestToast());
        assertTrue(task.onlyOnceTask);
    }
}
