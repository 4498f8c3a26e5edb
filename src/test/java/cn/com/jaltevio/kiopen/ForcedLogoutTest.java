/*
 * Checks the forced-logout path. After a real sign-in, the stored token is replaced by a cookie
 * value that the server does not accept. Opening the about screen must then start LogoutActivity
 * and empty the token, and the logout page's button must lead to LoginActivity.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.LogoutActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.AboutActivity;

import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A session the server no longer knows: its 401 answer clears the stored session and routes to
 * LogoutActivity, whose button leads back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {

    @Test
    public void aRequestAnsweredWith401LeadsToTheLogoutPageAndBackToLogin() {
        signIn("13800000031");
        // The value keeps the name=value shape that signIn stores from the Set-Cookie header.
        SpUtils.saveString("token", "remember-me=expired");
        open(AboutActivity.class, new Intent());

        Intent[] logout = new Intent[1];
        // Each poll takes the next started intent off the queue, so started intents without a
        // component are consumed and passed over.
        waitFor("the logout page", () -> {
            logout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return logout[0] != null && logout[0].getComponent() != null;
        });
        assertEquals(LogoutActivity.class.getName(), logout[0].getComponent().getClassName());
        assertEquals("", SpUtils.getString("token", ""));

        LogoutActivity page = open(LogoutActivity.class, logout[0]);
        tap(page.findViewById(R.id.button_finish));
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }
}
