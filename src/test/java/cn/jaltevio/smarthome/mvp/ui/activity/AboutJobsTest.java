/*
 * Robolectric tests for the About page, the agreement and linkage-help web pages, and help and
 * feedback. They use SmartHome's static helpers: signIn, open, next, click, waitUntil, text and
 * toast. The three feedback tests differ in how the picked picture comes back. In the first, a
 * real JPEG file is uploaded to the server. In the second, a content provider yields no file. In
 * the third, the stored base URL is changed so the upload fails on the network.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.AddDeviceTest;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.http.constant.HttpClient;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AboutActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FeedBackActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HelpAndFeedBackActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.UserAgreeMentActivity;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** About (version, upgrade check), the agreement and help pages, help and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpgrade() {
        SmartHome home = signIn("13900000081", "老家");
        AboutActivity about = home.fromMine(R.id.ll_about, AboutActivity.class);
        assertEquals("v2.8.18", text(about, R.id.tv_version));
        // The upgrade check is only clicked, with no assertion, so this part of the test passes as
        // long as the click raises nothing.
        click(about, R.id.btn_update);
    }

    @Test
    public void theAgreementAndTheLinkageHelpOpenAsWebPages() {
        SmartHome home = signIn("13900000082", "老家");
        UserAgreeMentActivity agreement = home.fromMine(R.id.ll_useragreement, UserAgreeMentActivity.class);
        assertEquals("用户协议与隐私政策", text(agreement, R.id.toolbar_title_black));
        // getUrl is the page the WebView was asked to load, which shows the agreement screen chose
        // the privacy page.
        assertEquals("https://st.vendor.example/cn/privacy.html", ((WebView) agreement.findViewById(R.id.web_view)).getUrl());

        // The same activity, given the "linkage" extra, shows the linkage help page and title
        // instead of the agreement.
        UserAgreeMentActivity help = open(UserAgreeMentActivity.class, new Intent().putExtra("linkage", "联动"));
        assertEquals("联动使用说明", text(help, R.id.toolbar_title_black));
        assertEquals("https://s.vendor.example/smart/help/linkageHelp.html", ((WebView) help.findViewById(R.id.web_view)).getUrl());
    }

    @Test
    public void feedbackSendsItsPicture() throws IOException {
        SmartHome home = signIn("13900000083", "老家");
        HelpAndFeedBackActivity help = open(HelpAndFeedBackActivity.class);
        click(help, R.id.btn_submit);
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        click(feedback, R.id.ll_add_camera);
        // The album intent is captured so its result can be handed back through receiveResult,
        // standing in for the picker's reply.
        Intent album = shadowOf(feedback).getNextStartedActivity();
        File picture = new File(feedback.getCacheDir(), "feedback.jpg");
        // A real 20x20 JPEG is written into the cache directory, so the upload has a readable file
        // to send.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picture is marked compressed with compressPath set to the same file, so whichever of
        // the two paths the screen reads points at the picture.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(feedback).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The uploaded picture ends up as pictureUrl on the house's server record, so a non-null
        // value shows the upload finished before submit.
        waitUntil(() -> home.server.state().homes.home(home.house.houseId).pictureUrl != null);
        click(feedback, R.id.btn_submit);
    }

    @Test
    public void feedbackGoesOnWhenTheGalleryGivesNoFileForItsPicture() {
        SmartHome home = signIn("13900000084", "老家");
        HelpAndFeedBackActivity help = open(HelpAndFeedBackActivity.class);
        click(help, R.id.btn_submit);
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        // With Gallery.picture set to null, the provider registered under the media authority
        // gives no file for the content URI below.
        AddDeviceTest.Gallery.picture = null;
        Robolectric.setupContentProvider(AddDeviceTest.Gallery.class, "media");
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/8");
        // The result is delivered straight to onActivityResult with the picker's CHOOSE_REQUEST
        // code, with no launched intent to match.
        feedback.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The latest dialog closing shows the screen has finished handling the picture.
        // getLatestDialog must already be non-null here.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No file was read, so nothing reached the server.
        assertNull(home.server.state().homes.home(home.house.houseId).pictureUrl);
    }

    @Test
    public void feedbackTellsOfAnUploadTheNetworkFailsAndFreesItsThread() {
        SmartHome home = signIn("13900000085", "老家");
        HelpAndFeedBackActivity help = open(HelpAndFeedBackActivity.class);
        click(help, R.id.btn_submit);
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        AddDeviceTest.Gallery.picture = null;
        Robolectric.setupContentProvider(AddDeviceTest.Gallery.class, "media");
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/9");
        // Appending ":1" to the server's base URL sends later requests to port 1, so the upload
        // fails with a network error and not with a server reply.
        SpUtils.saveString("baseurl", home.server.baseUrl() + ":1");
        feedback.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The network-failure toast shows the failure reached the user.
        waitUntil(() -> "您的网络不太给力，请稍后再试".equals(toast()));
        // A running-call count of zero on the app's OkHttp dispatcher shows the failed upload
        // released its call.
        waitUntil(() -> HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
    }
}
