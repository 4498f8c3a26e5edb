/*
 * Robolectric tests cover the Mine and Shopping tabs of MainWithoutHomeActivity, reached through
 * openLifeTab and the tab helper, and PersonActivity, which is opened directly. tab selects a
 * bottom navigation item, waits until the nav host's primary fragment is the expected type, and
 * returns it. The profile tests check the name-length rule and logout. They also feed a picked
 * picture back through the activity result, then wait for the server's user record and the saved
 * userIcon preference to agree.
 */
package cn.com.jaltevio.kiopen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment;
import cn.com.jaltevio.kiopen.mvp.mine.ui.PersonActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.shopping.ShoppingFragment;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.LifeTabTest.openLifeTab;
import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine and Shopping tabs, and the profile the Mine tab opens (its name, picture and logout). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Selecting the item only requests navigation. The fragment is looked up again after the wait,
     * because the primary fragment changes only when navigation completes.
     */
    private static Fragment tab(MainWithoutHomeActivity shell, int item, Class<? extends Fragment> type) {
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(type.getSimpleName(), () -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void shareAppShowsThePosterAndSharingToWeChatFailsWithoutTheApp() {
        signIn("13800000081");
        MainWithoutHomeActivity shell = openLifeTab();
        View mine = tab(shell, R.id.navigation_mine, MineFragment.class).getView();

        tap(mine.findViewById(R.id.fl_mine_share));
        // The share card becomes visible asynchronously after the tap, so it is polled.
        waitFor("the share card", () -> mine.findViewById(R.id.cv_share).getVisibility() == View.VISIBLE);

        click(mine.findViewById(R.id.tv_share));
        // The share sheet is the latest dialog shown. Choosing ll_wx ends in a toast starting with
        // 失败, because the target app is not installed in the test environment.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.ll_wx));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("失败"));
    }

    @Test
    public void theShoppingTabLoadsTheShop() {
        signIn("13800000082");
        MainWithoutHomeActivity shell = openLifeTab();
        View shopping = tab(shell, R.id.navigation_shopping, ShoppingFragment.class).getView();
        com.tencent.smtt.sdk.WebView web = shopping.findViewById(R.id.wv_shopping);
        // The shop URL is set asynchronously. The assertion then fixes the exact address the tab
        // loads.
        waitFor("the shop page", () -> web.getUrl() != null);
        assertEquals("https://shop.example/v2/showcase/homepage?alias=demo&redirect_count=1", web.getUrl());
    }

    @Test
    public void theProfileRenamesTheUserWithinTheNameRuleAndLogsOut() {
        CloudState.User user = signIn("13800000083");
        PersonActivity person = open(PersonActivity.class, new android.content.Intent());

        // A one-character name is refused with a toast about the two-character minimum. The
        // two-character name that follows is sent, and the server's user record is polled until it
        // changes.
        click(person.findViewById(R.id.fl_name));
        ((TextView) person.findViewById(R.id.ed_input_name)).setText("鹿");
        click(person.findViewById(R.id.tv_msg_do_action));
        assertEquals("请注意名称过短，不得少于两位", ShadowToast.getTextOfLatestToast());

        ((TextView) person.findViewById(R.id.ed_input_name)).setText("小鹿");
        click(person.findViewById(R.id.tv_msg_do_action));
        waitFor("the new name at the server", () -> "小鹿".equals(user.userName));

        // The logout card starts LoginActivity.
        tap(person.findViewById(R.id.cv_public_cancellation));
        assertEquals(LoginActivity.class.getName(), nextStarted(person).getComponent().getClassName());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheUsersPicture() throws Exception {
        CloudState.User user = signIn("13800000084");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PersonActivity person = open(PersonActivity.class, new android.content.Intent());
        click(person.findViewById(R.id.fl_head_portrait));
        click(person.findViewById(R.id.tv_choose_photo));
        // The gallery intent is kept so the result can be delivered as the answer to that same
        // request.
        android.content.Intent gallery = nextStarted(person);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The media item is marked compressed, with its compress path set to the same file.
        // putIntentResult then packs the list the way the picture library returns a choice.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(person).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // There are two waits: first the server records an icon, then the app saves that same
        // value under userIcon.
        waitFor("the user's picture at the server", () -> user.userIcon != null);
        waitFor("the picture shown as the user's", () -> user.userIcon.equals(SpUtils.getString("userIcon", "")));
    }
}
