/*
 * Robolectric test of replacing an H501. The cloud holds a registered H501 with two backup files,
 * and a unit with another chip is attached. From the details screen the test confirms replacement
 * and passes the check screen. It then waits for the unit to report the replacement over. The
 * cloud record must now carry the unit's chip, and the unit must hold both backups in order. The
 * first two bytes of the unit's 0xE1 setting must be 1 and 2, and a closing prompt dialog must
 * still be showing.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.com.jaltevio.managerh301.R;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class H501ReplaceActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /**
     * A new H501 takes the place of a registered one: it is written with the old one's
     * settings and backup data, the cloud moves the record to its chip and the unit closes the
     * replacement.
     */
    @Test
    public void aNewH501GetsTheOldOnesSettingsAndBackups() throws Exception {
        CloudState.House house = signIn();
        SpUtils.saveString("centralCode", house.houseCode);
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        JsonObject second = devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201");
        JsonObject entity = new JsonObject();
        // This registered chip code is not the attached unit's, which is what makes the details
        // page report a mismatch below.
        entity.addProperty("deviceCode", "77 77 77 ");
        entity.addProperty("deviceName", "车库H501");
        entity.addProperty("controlTypeCode", "501");
        entity.addProperty("deviceSecondId", second.get("deviceSecondId").getAsString());
        JsonObject module = devices().addThird(entity);
        JsonArray outputs = module.getAsJsonArray("deviceEntities");
        ByteArrayOutputStream backups = new ByteArrayOutputStream();
        Random random = new Random(5);
        // Two backups of 1500 and 1501 bytes are filed under numbers "1" and "2" for the first two
        // outputs. The stream keeps them joined in that order, 3001 bytes in all.
        for (int i = 0; i < 2; i++) {
            byte[] data = new byte[1500 + i];
            random.nextBytes(data);
            backups.write(data);
            devices().addH501Backup(outputs.get(i).getAsJsonObject().get("deviceCode").getAsString(), String.valueOf(i + 1),
                    data, LocalServerApplication.server.url());
        }
        // attach returns the unit itself, so it is built and put on the cable in one line.
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H501, new byte[]{0x50, 0x51}).attach(app());

        DeviceConfigDetailsActivity details = start(new Intent(app(), DeviceConfigDetailsActivity.class)
                .putExtra("thirdDeviceId", module.get("deviceThreeId").getAsString())
                .putExtra("thirdDeviceType", "0626").putExtra("thirdPageType", 5));
        // the page has read the unit (the old H501's chip is not on the cable) before the user goes on
        waitFor(() -> "当前连接的H501设备信息不匹配！".equals(ShadowToast.getTextOfLatestToast()));
        click(details.findViewById(R.id.rl_firmware_replace));
        click(((LifeDialogSure) ShadowDialog.getLatestDialog()).getmTvSure());
        SmartManagerActivity check = next(details);
        Button replace = check.findViewById(R.id.btn_replace_sure);
        waitFor(replace::isEnabled);
        click(replace);

        next(check);
        // Polls until the unit reports the replacement as over, before the cloud and unit data are
        // read.
        waitFor(unit::replaceOver);
        assertEquals(unit.chipCode(), devices().third(module.get("deviceThreeId").getAsString()).get("deviceCode").getAsString());
        // The unit must hold both backups back to back, in their filing order, with nothing added
        // or dropped.
        assertArrayEquals(backups.toByteArray(), unit.replaceData());
        // 1 and 2 are the same numbers the two backups were filed under.
        assertEquals(1, unit.get(0xE1, 0)[0]);
        assertEquals(2, unit.get(0xE1, 0)[1]);
        // The closing prompt is matched by its public_again_prompt title, then checked to still be
        // on screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LifeDialogSure
                && ((LifeDialogSure) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()
                .equals(details.getString(R.string.public_again_prompt)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
