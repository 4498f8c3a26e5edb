/*
 * Robolectric test of adding air switches to a kong-kai module (type 0205). The cloud knows two
 * switches, while the unit reports four. The flow goes from the details screen through the
 * fitted-switch and check screens to the add-switch page. That page registers the extra switches
 * with the cloud and writes all ids into the unit. The test expects the success dialog, four
 * entities in the cloud record and forty id bytes in the unit.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.managerh301.R;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class H301AddSwitchActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /**
     * The air switches fitted to a kong-kai module beyond those the cloud knows get ids
     * from the cloud, are written into the module with the old ones and are checked back.
     */
    @Test
    public void switchesFittedLaterAreRegisteredAndWritten() throws Exception {
        CloudState.House house = signIn();
        SpUtils.saveString("centralCode", house.houseCode);
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        JsonObject second = devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201");
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x21, 0x22});
        JsonObject entity = new JsonObject();
        entity.addProperty("deviceCode", unit.chipCode());
        entity.addProperty("deviceName", "配电箱");
        entity.addProperty("deviceTypeCode", "0205");
        entity.addProperty("controlTypeCode", "301");
        // deviceNum 2 makes the cloud create two switch entities. Their ids fill the unit's 0xE4
        // setting below, at indexes 0 and 1.
        entity.addProperty("deviceNum", 2);
        entity.addProperty("deviceSecondId", second.get("deviceSecondId").getAsString());
        JsonObject module = devices().addThird(entity);
        // The unit's 0xE5 value is 4, against the cloud's 2. Its 0xE4 setting starts with the two
        // known ids at ten bytes each, twenty bytes in total.
        unit.set(0xE5, 0, (byte) 4).set(0xE1, 0, (byte) 51)
                .set(0xE4, 0, DeviceConfigDetailsActivityTest.digits(module.getAsJsonArray("deviceEntities"), 0, 1));
        unit.attach(app());

        // the controller's versions as the main shell loads them: it upgrades and adds modules (Utils.replaceUpdate)
        cn.jaltevio.smarthome.mvp.utils.DominateCode.versionBeanMap = java.util.Collections.singletonMap(6, 1);
        DeviceConfigDetailsActivity details = start(new Intent(app(), DeviceConfigDetailsActivity.class)
                .putExtra("thirdDeviceId", module.get("deviceThreeId").getAsString())
                .putExtra("thirdDeviceType", "0205").putExtra("thirdPageType", 1));
        waitFor(() -> details.findViewById(R.id.tv_setting).isEnabled());
        // Adding a new switch asks for confirmation first, and the dialog's sure button opens the
        // fitted-switch screen.
        click(details.findViewById(R.id.ll_add_new));
        click(((LifeDialogSure) ShadowDialog.getLatestDialog()).getmTvSure());
        Activity fitted = next(details);
        click(fitted.findViewById(R.id.btn_replace_complete));
        SmartManagerActivity check = next(fitted);
        Button next = check.findViewById(R.id.btn_replace_sure);
        // The check screen's button starts out disabled and is pressed only once it becomes
        // enabled.
        waitFor(next::isEnabled);
        click(next);

        H301AddSwitchActivity add = next(check);
        // the page has read the unit (its mask is down) before the user writes
        waitFor(() -> add.findViewById(R.id.fl_mask).getVisibility() == View.GONE);
        click(add.findViewById(R.id.btn_write_H301));
        // The success message is read from the DialogTrue's content view and compared with the
        // add-switch success string.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogTrue);
        assertEquals(add.getString(R.string.public_manager_H301_add_switch_sus),
                ((DialogTrue) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // The two switches the cloud did not know have been registered, making 2 + 2 = 4 entities.
        waitFor(() -> devices().third(module.get("deviceThreeId").getAsString()).getAsJsonArray("deviceEntities").size() == 4);
        // Four ids at ten digit bytes each give 4 × 10 = 40 bytes: the two old ids were written
        // back along with the two new ones.
        assertEquals(40, unit.get(0xE4, 0).length);
    }
}
