/*
 * Checks the invitation-code screen that follows a first login. Each test signs a user in at the
 * local server and sets the isNotShareCode flag that a first login leaves. It then opens the
 * screen and taps the confirm button. A valid code must be stored on the server as the user's
 * inviter and lead to the main screen. An empty code must stop at a toast, with nothing stored.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.PromotionCodeActivity;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The invitation code a new user enters after the first login (PromotionCodeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PromotionCodeTest {

    @Test
    public void anotherUsersShareCodeIsAcceptedAndTheMainScreenFollows() {
        // The inviter is created on the server directly, so its share code exists without a second
        // sign-in through the app.
        CloudState.User inviter = server().state().addUser("13800000021");
        CloudState.User user = signIn("13800000022");
        SpUtils.saveBoolean("isNotShareCode", true);
        PromotionCodeActivity screen = open(PromotionCodeActivity.class, new Intent());

        ((TextView) screen.findViewById(R.id.editText_promotion_code)).setText(inviter.shareCode);
        tap(screen.findViewById(R.id.btn_promotion_ok));

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The server keys inviters by the invitee's user id, so this proves the code was sent on
        // behalf of the signed-in user.
        assertEquals(inviter.userId, server().state().kiopen.inviters.get(user.userId));
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        CloudState.User user = signIn("13800000023");
        SpUtils.saveBoolean("isNotShareCode", true);
        PromotionCodeActivity screen = open(PromotionCodeActivity.class, new Intent());

        tap(screen.findViewById(R.id.btn_promotion_ok));

        assertEquals("推荐码不可为空", ShadowToast.getTextOfLatestToast());
        assertNull(server().state().kiopen.inviters.get(user.userId));
    }
}
