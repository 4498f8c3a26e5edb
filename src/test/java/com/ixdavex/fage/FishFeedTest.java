package com.ixdavex.fage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import standin.feeder.Feeder;
import standin.feeder.FeederServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fish feeder's jobs from its route, through the native socket libraries, against the feeder
 * server and feeder stand-ins on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class FishFeedTest {

    static final String USER = "8613000000000";
    static FeederServer server;
    Feeder feeder;
    Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new FeederServer();
            server.start();
            server.addUser(USER, "PASSWORD_PLACEHOLDER", "Fish");
        }
        app = RuntimeEnvironment.getApplication();
        SpUtils.saveString("fishfeed_server", "127.0.0.1");
        feeder = new Feeder(new byte[]{0x18, (byte) 0xfe, 0x34, 1, 2, (byte) (Math.random() * 255)});
        feeder.owner = USER;
        feeder.name = "Tank";
        feeder.feedCount = 4;
        server.addFeeder(feeder);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The home as smart home opens it: the route with the feeder's record as JSON. */
    FishFeedMainActivity openHome() throws InterruptedException {
        ARouter.getInstance().build("/feed_fish/FishFeedMainActivity")
                .withString("device", "{\"deviceName\":\"Tank\",\"roomName\":\"Hall\",\"deviceCode\":\"C1\",\"exitId\":\"" + feeder.devID + "\"}")
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<FishFeedMainActivity> controller = Robolectric.buildActivity(FishFeedMainActivity.class, intent).setup();
        FishFeedMainActivity home = controller.get();
        waitFor(() -> FFSingleDevListManage.getInstance().getCurrentDevice() != null
                && FFSingleDevListManage.getInstance().getCurrentDevice().isOffline());
        return home;
    }

    @Test
    public void homeFeedsAndStopsTheFeeder() throws Exception {
        FishFeedMainActivity home = openHome();
        assertEquals("Tank", ((TextView) home.findViewById(R.id.toolbar_title_black)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.et_feed_num)).getText().toString());
        home.findViewById(R.id.ll_start_feed).performClick();
        waitFor(() -> feeder.gramsFed == 4);
        assertEquals(home.getString(R.string.fishfeed_send_success), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.ll_stop_feed).performClick();
        waitFor(() -> (int) feeder.records.get(0).get("eventType") == 0x11);
    }
}
