/*
 * Robolectric tests cover screens reached from the Mine tab. The update test puts a newer release
 * on the server and follows About through its dialog to a view intent, comparing the downloaded
 * kiopen.apk with the server's bytes. The message tests seed messages and lay the list out at a
 * fixed size so rows bind. They click the first row and wait for the server's status to become 1.
 * The gesture tests use draw, which turns node numbers 1 to 9 into touches on a 3 by 3 grid, to
 * set a pattern, unlock, and count the attempts left.
 */
package cn.com.jaltevio.kiopen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.app.gesture.Lock9View;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.AboutActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.GesturePasswordManagerActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageCenterActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageDetailsActivity;
import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens of the Mine tab: update check, message center (with a message's web page), gesture lock. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Test
    public void aboutTellsOfANewerReleaseAndDownloadsItsApk() throws Exception {
        signIn("13800000061");
        KiopenState.Release release = server().state().kiopen.release;
        // The release gets versionCode 2819 and updateStatus 1. Its APK body is four bytes
        // starting with a ZIP header, which is enough for the byte comparison at the end.
        release.versionCode = 2819;
        release.versionName = "v2.8.19";
        release.updateStatus = 1;
        release.modifyContent = "修复已知问题";
        release.apk = new byte[]{'P', 'K', 3, 4};
        AboutActivity about = open(AboutActivity.class, new Intent());
        TextView label = about.findViewById(R.id.tv_update);
        // The label changes only once About has fetched the release, so it is polled.
        waitFor("the new-version label", () -> "有新版本".contentEquals(label.getText()));

        click(about.findViewById(R.id.fl_update));
        // The dialog is polled because it may appear after the click returns. Its message must be
        // the release's modifyContent.
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kiopen.apk");
        // The install step shows up as an ACTION_VIEW intent on the application. It is polled
        // because the download runs in the background, and the file is read only afterwards so the
        // bytes are complete.
        waitFor("the install page", () -> {
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return install != null && Intent.ACTION_VIEW.equals(install.getAction());
        });
        assertArrayEquals(release.apk, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theMessageCenterShowsTheNewestPageAndReadingMarksTheMessage() {
        CloudState.User user = signIn("13800000062");
        // Twelve messages are added in order, so 消息12 is the newest. The first page is expected to
        // hold at least 10.
        for (int i = 1; i <= 12; i++) {
            server().state().kiopen.addMessage(user.userId, "消息" + i, "内容" + i, "NORMAL");
        }
        MessageCenterActivity center = open(MessageCenterActivity.class, new Intent());
        RecyclerView list = center.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() >= 10);
        // Laying out at 1080 by 5000 makes the RecyclerView bind its children, so getChildAt(0)
        // exists. Row 0 must then be the newest message.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("消息12", first.getText().toString());

        click(list.getChildAt(0).findViewById(R.id.cv_content));
        Intent details = nextStarted(center);
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        open(MessageDetailsActivity.class, details);
        // messages.get(11) is the twelfth one added, the one shown first. Opening its details
        // makes the server's status for it 1.
        KiopenState.Message newest = server().state().kiopen.messages.get(11);
        waitFor("the message read", () -> newest.status == 1);
    }

    @Test
    public void anApplicationMessageOpensItsWebPageAsTheUserAndIsMarkedRead() {
        CloudState.User user = signIn("13800000064");
        KiopenState.Message apply = server().state().kiopen.addMessage(user.userId, "加入申请", "13800000065申请加入", "APPLY");
        MessageCenterActivity center = open(MessageCenterActivity.class, new Intent());
        RecyclerView list = center.findViewById(R.id.recyclerView);
        // Besides the count, the wait requires item 0 to have view type 0 before the row is
        // clicked.
        waitFor("the message", () -> list.getAdapter().getItemCount() >= 1 && list.getAdapter().getItemViewType(0) == 0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);

        click(list.getChildAt(0).findViewById(R.id.cv_content));
        // idleFor runs the main looper's tasks posted up to 300 ms ahead. Work the click posts
        // with a delay therefore runs before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Intent web = nextStarted(center);
        assertEquals(ScanToWebActivity.class.getName(), web.getComponent().getClassName());
        ScanToWebActivity page = open(ScanToWebActivity.class, web);
        com.tencent.smtt.sdk.WebView view = page.findViewById(R.id.web_view);
        waitFor("the page", () -> view.getUrl() != null);
        // The URL carries the user's id and the server's url as query parameters.
        assertEquals("https://s.portal.example/sh/applyList.html?userId=" + user.userId + "&domain=" + server().url(), view.getUrl());
        waitFor("the message read", () -> apply.status == 1);
    }

    /**
     * Node n (1 to 9) sits at row (n-1)/3 and column (n-1)%3, at the centre of its cell. For node
     * 6 that is column 2 and row 1, so x = 2.5 * width / 3 and y = 1.5 * height / 3. The first
     * node is sent as DOWN, the rest as MOVE, and UP is sent at the last node's point. All events
     * share one timestamp. The pad must already have a size; with zero width or height every point
     * lands at 0.
     */
    private static void draw(Lock9View pad, int... nodes) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            float x = ((nodes[i] - 1) % 3 + 0.5f) * pad.getWidth() / 3f;
            float y = ((nodes[i] - 1) / 3 + 0.5f) * pad.getHeight() / 3f;
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == nodes.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void aGestureIsSetTwiceAndThenUnlocksTheAppFromTheSplash() {
        signIn("13800000063");
        GesturePasswordManagerActivity setting = open(GesturePasswordManagerActivity.class, new Intent().putExtra("type", "set"));
        Lock9View pad = setting.findViewById(R.id.lock_9_view);
        TextView hint = setting.findViewById(R.id.hint_desc_tv);
        // A three-node pattern is rejected with a hint to connect at least 5. A five-node pattern
        // asks for a second drawing, and repeating it saves the node digits as gesture_password.
        draw(pad, 1, 2, 3);
        assertEquals("至少连接5个点，请重新绘制", hint.getText().toString());
        draw(pad, 1, 2, 3, 6, 9);
        assertEquals("请再次绘制手势密码", hint.getText().toString());
        draw(pad, 1, 2, 3, 6, 9);
        assertEquals("12369", SpUtils.getString("gesture_password", ""));

        // Opened with the splash extra, the screen checks the saved pattern. A wrong pattern
        // leaves 4 attempts, and the right one starts MainActivity.
        GesturePasswordManagerActivity lock = open(GesturePasswordManagerActivity.class, new Intent().putExtra("splash", "splash"));
        Lock9View lockPad = lock.findViewById(R.id.lock_9_view);
        draw(lockPad, 7, 8, 9, 6, 3);
        assertEquals("手势密码不正确,剩余尝试次数4次", ((TextView) lock.findViewById(R.id.hint_desc_tv)).getText().toString());
        draw(lockPad, 1, 2, 3, 6, 9);
        assertEquals(MainActivity.class.getName(), nextStarted(lock).getComponent().getClassName());
    }

    @Test
    public void theRightGestureStillUnlocksOnTheLastAttemptLeft() {
        signIn("13800000066");
        SpUtils.saveString("gesture_password", "12369");
        GesturePasswordManagerActivity lock = open(GesturePasswordManagerActivity.class, new Intent().putExtra("splash", "splash"));
        Lock9View lockPad = lock.findViewById(R.id.lock_9_view);
        // Four wrong patterns leave one attempt, and the right pattern must still unlock on it.
        for (int i = 0; i < 4; i++) {
            draw(lockPad, 7, 8, 9, 6, 3);
        }
        assertEquals("手势密码不正确,剩余尝试次数1次", ((TextView) lock.findViewById(R.id.hint_desc_tv)).getText().toString());
        draw(lockPad, 1, 2, 3, 6, 9);
        assertEquals(MainActivity.class.getName(), nextStarted(lock).getComponent().getClassName());
    }
}
