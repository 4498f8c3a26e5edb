/*
 * Follows the hidden path to the server switch and checks what each choice stores. Pressing the
 * version label opens ProjectDebugActivity. The public choice stores an https host and a wss
 * socket address. The LAN choice, with a typed host, stores plain http and ws to that host, starts
 * the splash screen again and kills the process.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.ProjectDebugActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.SplashActivity;

import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hidden server switch: five taps on the version of the login screen open ProjectDebugActivity,
 * where the LAN choice points the app at the server on this machine and restarts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @Test
    public void fiveTapsOpenTheSwitchAndTheLanChoicePointsTheAppAtTheTypedServer() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // click is used instead of tap because tap first waits over two seconds, and here the five
        // presses should arrive back to back, as quick taps would.
        for (int i = 0; i < 5; i++) {
            click(login.findViewById(R.id.tv_version));
        }
        Intent debug = nextStarted(login);
        assertEquals(ProjectDebugActivity.class.getName(), debug.getComponent().getClassName());

        ProjectDebugActivity screen = open(ProjectDebugActivity.class, debug);
        click(screen.findViewById(R.id.rd_app_api));
        // The public choice is checked first, so the later assertions show the LAN choice
        // overwriting these values rather than finding them already there.
        assertEquals("s0.jaltevio.cn", SpUtils.getString("baseurl", ""));
        assertEquals("https", SpUtils.getString("http", ""));
        assertEquals("wss://s0.jaltevio.cn/WsCoreServer/app", Api.getServerWsUrl());

        click(screen.findViewById(R.id.rd_app_lan));
        ((TextView) screen.findViewById(R.id.et_ip)).setText(server().baseUrl());
        click(screen.findViewById(R.id.rl_rightsure_black));
        // Looper time moves on a second, so work the confirm button posted for later runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(server().baseUrl(), SpUtils.getString("baseurl", ""));
        assertEquals("http", SpUtils.getString("http", ""));
        assertEquals("ws://" + server().baseUrl() + "/WsCoreServer/app", Api.getServerWsUrl());
        assertEquals(SplashActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Robolectric only records the kill and does not end the test process, so the test can
        // assert that the app ended itself after starting the splash screen.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
