/*
 * Drives the house screens reached from the Mine page under Robolectric, and checks both the
 * widgets and the server-side records the app is expected to change. Each test signs in a new
 * mobile number that already has a house named 老家. It adds any extra users, houses or memberships
 * straight into home.server.state(). It then walks the screens by clicking views and taking each
 * activity the previous one started through next. Results are read from view text, from SpUtils
 * preferences such as houseId and housename, and from the server's house records. Server changes
 * arrive asynchronously, so every check on them goes through waitUntil rather than a plain assert.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.SmartHome;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.ChangeNameActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.ConfirmChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseLocationActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.SelectLocationActivity;
import cn.jaltevio.smarthome.mvp.utils.MapInputTask;
import standin.cloud.HomeState;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import standin.cloud.CloudState;

import static cn.jaltevio.smarthome.SmartHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The house jobs of the Mine page: switch, details, add or rename, transfer, central controller. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {

    @Test
    public void switchCurrentHouse() {
        SmartHome home = signIn("13900000011", "老家");
        CloudState.House second = home.server.state().addHouse(home.user.userId, "新家");
        HouseActivity details = home.fromMine(R.id.ll_myhouse, HouseActivity.class);
        click(details, R.id.rl_rightsure_black);
        HouseChangeActivity change = next(details, HouseChangeActivity.class);
        // Row 1 is 新家, the house added for this user, so tapping it must write that house's id,
        // code and name into the houseId, houseCode and housename preferences.
        tapRow(change.findViewById(R.id.recycle), 1);

        assertEquals(second.houseId, SpUtils.getString("houseId", ""));
        assertEquals(second.houseCode, SpUtils.getString("houseCode", ""));
        assertEquals("新家", SpUtils.getString("housename", ""));
    }

    @Test
    public void houseDetailsShowTheRoleTakeAPictureAndDeleteTheHouse() throws IOException {
        SmartHome home = signIn("13900000012", "老家");
        home.server.state().addHouse(home.user.userId, "新家");
        HouseActivity details = home.fromMine(R.id.ll_myhouse, HouseActivity.class);
        // The role text appears only after the page has loaded, so the test waits for "户主" before
        // it reads the house name without waiting.
        waitUntil(() -> "户主".equals(text(details, R.id.tv_my_permision)));
        assertEquals("老家", text(details, R.id.tv_housename));

        // A real 40 by 20 JPEG is written to the cache directory, so the upload has a readable
        // file.
        File picture = new File(details.getCacheDir(), "house.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path and the compress path both point at the same file, so whichever one the
        // activity reads it gets this picture.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        click(details, R.id.iv_house);
        tapText(dialog("从相册选择"), "从相册选择");
        // The album pick is answered by passing the started intent back as a RESULT_OK result
        // built with PictureSelector.putIntentResult, so no picker runs.
        Intent album = shadowOf(details).getNextStartedActivity();
        shadowOf(details).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The null check comes first because the next wait calls equals on pictureUrl, which would
        // throw until the upload has set it.
        waitUntil(() -> home.server.state().homes.home(home.house.houseId).pictureUrl != null);
        // The upload counts as done only when the imgurl preference holds the same URL as the
        // server record.
        waitUntil(() -> home.server.state().homes.home(home.house.houseId).pictureUrl.equals(SpUtils.getString("imgurl", "")));

        click(details, R.id.btn_delhouse);
        shown(DialogSureAndCancel.class).getSureView().performClick();
        // Deleting goes through the confirm dialog, and the wait ends when the server no longer
        // returns the house; the user still has 新家 afterwards.
        waitUntil(() -> home.server.state().house(home.house.houseId) == null);
        HouseChangeActivity change = next(details, HouseChangeActivity.class);
        // After a delete, the switch screen is opened with type "hideback".
        assertEquals("hideback", change.getIntent().getStringExtra("type"));
    }

    @Test
    public void aMemberQuitsTheHouse() {
        SmartHome home = signIn("13900000018", "老家");
        // 朋友家 is owned by another user, and the signed-in user is added as FAMILY, so from this
        // user's side it is a house they are only a member of.
        CloudState.House friends = home.server.state().addHouse(home.server.state().addUser("13900000019").userId, "朋友家");
        home.server.state().homes.home(friends.houseId).members.put(home.user.userId, HomeState.FAMILY);
        // Saving houseId before Mine opens makes that page load 朋友家 instead of the user's own
        // house.
        SpUtils.saveString("houseId", friends.houseId);
        Activity mine = open(HomeMineActivity.class);
        waitUntil(() -> "朋友家".equals(text(mine, R.id.person_house)));
        click(mine, R.id.ll_myhouse);
        HouseActivity details = next(mine, HouseActivity.class);
        // For a member, the delete button reads as the quit string; waiting for that text ensures
        // the role has loaded before the click.
        waitUntil(() -> details.getString(R.string.smarthome_house_quit).equals(text(details, R.id.btn_delhouse)));
        // No dialog is answered here: the single click is expected to reach the server and remove
        // the user from the house's members.
        click(details, R.id.btn_delhouse);

        waitUntil(() -> !home.server.state().homes.home(friends.houseId).members.containsKey(home.user.userId));
        assertEquals("hideback", next(details, HouseChangeActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void renameAndAddAHouse() {
        SmartHome home = signIn("13900000013", "老家");
        HouseActivity details = home.fromMine(R.id.ll_myhouse, HouseActivity.class);
        waitUntil(() -> "老家".equals(text(details, R.id.tv_housename)));
        click(details, R.id.ll_housename);
        HouseUpdateActivity rename = next(details, HouseUpdateActivity.class);
        assertEquals("老家", text(rename, R.id.et_housename));
        ((EditText) rename.findViewById(R.id.et_housename)).setText("湖边的家");
        click(rename, R.id.rl_rightsure_black);
        // The page finishing marks the save as done; the asserts then expect the rename on the
        // house object the test holds and on the details page.
        waitUntil(rename::isFinishing);
        assertEquals("湖边的家", home.house.houseName);
        assertEquals("湖边的家", text(details, R.id.tv_housename));

        click(details, R.id.rl_rightsure_black);
        HouseChangeActivity change = next(details, HouseChangeActivity.class);
        RecyclerView houses = change.findViewById(R.id.recycle);
        // Add is pressed only after the list has loaded the current house, so the later count of 2
        // means exactly one house was added.
        waitUntil(() -> houses.getAdapter().getItemCount() > 0);
        click(change, R.id.ll_addhouse);
        HouseUpdateActivity add = next(change, HouseUpdateActivity.class);
        ((EditText) add.findViewById(R.id.et_housename)).setText("一二三四五六七八九十");
        click(add, R.id.rl_rightsure_black);
        waitUntil(add::isFinishing);
        // Ten characters typed, eight stored: the saved name keeps only the first eight. get(1) is
        // the new house, which comes after 湖边的家.
        assertEquals("一二三四五六七八", home.server.state().houses(home.user.userId).get(1).houseName);
        waitUntil(() -> houses.getAdapter().getItemCount() == 2);
    }

    @Test
    public void transferTheHouseWithTheNewOwnersSmsCode() {
        SmartHome home = signIn("13900000014", "老家");
        CloudState.User buyer = home.server.state().addUser("13900000015");
        HouseActivity details = home.fromMine(R.id.ll_myhouse, HouseActivity.class);
        click(details, R.id.ll_changename);
        ChangeNameActivity notice = next(details, ChangeNameActivity.class);
        click(notice, R.id.btn_change);
        ConfirmChangeActivity confirm = next(notice, ConfirmChangeActivity.class);
        ((EditText) confirm.findViewById(R.id.editText_mobile)).setText(buyer.mobile);
        click(confirm, R.id.button_yanzhengma);
        // The code is read from the server for the buyer's mobile, standing for the SMS the new
        // owner would receive.
        waitUntil(() -> home.server.state().smsCode(buyer.mobile) != null);
        ((EditText) confirm.findViewById(R.id.editText_yanzheng)).setText(home.server.state().smsCode(buyer.mobile));
        // The resend countdown in login_yanzhengma shows that the code request has completed
        // before Next is pressed.
        waitUntil(() -> text(confirm, R.id.login_yanzhengma).endsWith("s后重新获取"));
        click(confirm, R.id.button_next);

        // The transfer is done when the buyer owns the house and the current-house preference is
        // empty; the seller then lands on the house switch screen.
        waitUntil(() -> buyer.userId.equals(home.house.ownerId));
        waitUntil(() -> "".equals(SpUtils.getString("houseId", "")));
        next(confirm, HouseChangeActivity.class);
    }

    @Test
    public void pickTheHousesPlaceOnTheMap() throws ReflectiveOperationException {
        SmartHome home = signIn("13900000017", "老家");
        HouseActivity details = home.fromMine(R.id.ll_myhouse, HouseActivity.class);
        click(details, R.id.ll_location);
        HouseLocationActivity map = next(details, HouseLocationActivity.class);
        click(map, R.id.tv_location);
        SelectLocationActivity search = next(map, SelectLocationActivity.class);
        ((EditText) search.findViewById(R.id.editText)).setText("西湖");
        // AMap's search service answers the keyword with its places
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("B0FFF5BER7", new LatLonPoint(30.2425, 120.1504), "西湖风景名胜区", "龙井路1号"));
        // inputTask is private, so reflection reaches it and passes a search result to it as if
        // the map search service had answered.
        Field task = SelectLocationActivity.class.getDeclaredField("inputTask");
        task.setAccessible(true);
        ((MapInputTask) task.get(search)).onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("西湖", "", "北京"),
                null, new ArrayList<>(), new ArrayList<>(), 20, 1, places), 1000);
        // The one-page result built with PoiResult.createPagedResult holds only the place above,
        // so row 0 of the list is 西湖风景名胜区.
        ListView list = search.findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picking the row closes the search screen and hands the place back to the map screen.
        returnTo(map, search);
        assertEquals("西湖风景名胜区", text(map, R.id.tv_location));
        click(map, R.id.rl_rightsure_black);
        returnTo(details, map);

        assertEquals("西湖风景名胜区", text(details, R.id.tv_location));
        HomeState.Home place = home.server.state().homes.home(home.house.houseId);
        // the map's centre once it has moved to the place, as precise as the map
        waitUntil(() -> place.longitudeAndLatitude != null && place.longitudeAndLatitude.matches("30\\.242\\d*/120\\.150\\d*"));
        // The place name is saved as geographicalPosition, while the coordinates go to
        // longitudeAndLatitude as latitude/longitude.
        assertEquals("西湖风景名胜区", place.geographicalPosition);
    }

    @Test
    public void bindTheCentralControllerScanned() {
        SmartHome home = signIn("13900000016", "老家");
        CenterControlActivity central = home.fromMine(R.id.ll_bind_home, CenterControlActivity.class);
        // Before any binding, the controller id row shows the house code.
        assertEquals(home.house.houseCode, text(central, R.id.tv_center_control_id));
        click(central, R.id.ll_center_control_id);
        // Clicking the row starts a scan activity; the test answers it with a RESULT_OK intent
        // that carries SCAN_RESULT, so no scanner runs.
        Intent scan = shadowOf(central).getNextStartedActivity();
        Intent scanned = new Intent().putExtra("SCAN_RESULT", "C000123456@2.1.0@192.168.1.20");
        shadowOf(central).receiveResult(scan, Activity.RESULT_OK, scanned);
        click(central, R.id.toobal_sure_black);

        // central stays empty until the request sent by the confirm button reaches the server.
        waitUntil(() -> !home.server.state().homes.home(home.house.houseId).central.isEmpty());
        assertEquals("C000123456", home.server.state().homes.home(home.house.houseId).central.get("centralCode"));
        assertEquals("192.168.1.20", home.server.state().homes.home(home.house.houseId).central.get("centralIp"));
    }
}
