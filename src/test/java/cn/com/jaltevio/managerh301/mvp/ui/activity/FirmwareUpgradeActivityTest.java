/*
 * Robolectric test of a cloud firmware upgrade. A socket module is registered and the controller
 * version map is seeded. The module's details screen then opens the upgrade screen. The test waits
 * for the first hint, presses update and waits for the finished hint. It then checks that the
 * shown current version equals CentralDevices.LATEST_VERSION.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.jaltevio.managerh301.R;
import standin.central.CentralUnit;
import standin.cloud.CentralDevices;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** The cloud upgrades a module it reports out of date and the screen follows it to the end. */
    @Test
    public void anOutdatedModuleIsUpgradedOverTheCloud() throws Exception {
        CloudState.House house = signIn();
        // The unit only supplies the chip code for the cloud record; it is not attached to the
        // cable.
        JsonObject module = DeviceConfigDetailsActivityTest.registeredSocket(house,
                new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x31}));
        // the controller's versions as the main shell loads them: it upgrades and adds modules (Utils.replaceUpdate)
        cn.jaltevio.smarthome.mvp.utils.DominateCode.versionBeanMap = java.util.Collections.singletonMap(6, 1);
        DeviceConfigDetailsActivity details = start(new Intent(app(), DeviceConfigDetailsActivity.class)
                .putExtra("thirdDeviceId", module.get("deviceThreeId").getAsString())
                .putExtra("thirdDeviceType", "0206").putExtra("thirdPageType", 1));
        // A non-empty device name shows the details screen has loaded the module before the
        // upgrade entry is pressed.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_device_name)).getText().length() > 0);
        click(details.findViewById(R.id.rl_firmware_update));

        FirmwareUpgradeActivity upgrade = next(details);
        TextView state = upgrade.findViewById(R.id.tv_update_content);
        // The first hint appearing means the upgrade screen has its data and is ready to be
        // started.
        waitFor(() -> state.getText().toString().equals(upgrade.getString(R.string.managerh301_firmware_upgrade_hint_1)));
        // A fixed two-second pause is placed between the hint appearing and the update press.
        pause(2000);
        click(upgrade.findViewById(R.id.btn_update));
        waitFor(() -> state.getText().toString().equals(upgrade.getString(R.string.managerh301_firmware_upgrade_hint_fished)));
        // The current version line is the version-name string formatted with the latest version,
        // so it shows the module's version after the upgrade.
        assertEquals(String.format(upgrade.getString(R.string.managerh301_firmware_upgrade_version_name), CentralDevices.LATEST_VERSION),
                ((TextView) upgrade.findViewById(R.id.tv_current_version)).getText().toString());
    }
}
