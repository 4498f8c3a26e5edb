/*
 * Runs the USB add-device flow from start to end under Robolectric, with a CentralUnit on the
 * cable and cloud state that holds the house and an H201. The test drives the screens by clicks
 * and waits. It then reads back what the cloud registered and what bytes the unit received.
 * ManagerTestSupport supplies sign-in, screen navigation and waiting, and closeScreens runs after
 * each test.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Random;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.FindNewDeviceChooseDialogFragment;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class AddNewDeviceActivityTest {

    @After
    public void closeScreens() {
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /**
     * A new H301 socket module found on the cable is registered under an H201, upgraded with
     * the firmware of its type sector by sector and written with the ids the cloud gave it.
     */
    @Test
    public void aNewH301IsRegisteredUpgradedAndWritten() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201");
        byte[] firmware = new byte[2600];
        // A fixed seed keeps the 2600-byte image the same on every run.
        new Random(7).nextBytes(firmware);
        devices().putFile("H301_chazuo.bin", firmware);
        // The unit reports the H301 panel type and these chip bytes, and its chipCode must later
        // match the registered deviceCode.
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x11, 0x22, 0x33}).attach(app());

        Activity manager = openDeviceManager(house.houseCode);
        FindNewDeviceChooseDialogFragment offer = fragment((FragmentActivity) manager, "FindNewDeviceChooseDialogFragment");
        click(offer.getDialog().findViewById(R.id.tv_device_usb));
        AddNewDeviceActivity add = next(manager);
        // the page has read the unit (its count of switches shows) before the user goes on
        waitFor(() -> ((TextView) add.findViewById(R.id.tv_kong_kai_num)).length() > 0);
        click(add.findViewById(R.id.tv_second_device));
        choose(add, "SecondDeviceSpinnerChooseDialogFragment", "一楼H201");
        click(add.findViewById(R.id.tv_third_type));
        choose(add, "ThirdTypeSpinnerChooseDialogFragment", "插座");
        ((EditText) add.findViewById(R.id.et_name)).setText("客厅插座");
        click(add.findViewById(R.id.tv_setting));

        DeviceConfigDetailsActivity config = next(add);
        // waitFor repeats the lookup until the cloud holds the module for the id passed to the
        // config screen, then returns that module.
        JsonObject module = waitFor(() -> devices().third(config.getIntent().getStringExtra("thirdDeviceId")));
        assertEquals(unit.chipCode(), module.get("deviceCode").getAsString());
        // The checks on firmware and written values run only after the unit has restarted at least
        // once.
        waitFor(() -> unit.restarts > 0);
        assertArrayEquals(firmware, unit.firmware());
        JsonArray outputs = module.getAsJsonArray("deviceEntities");
        StringBuilder ids = new StringBuilder();
        // Joining every output's deviceCode in order gives the digit string that the unit should
        // hold under E4.
        for (int i = 0; i < outputs.size(); i++) {
            ids.append(outputs.get(i).getAsJsonObject().get("deviceCode").getAsString());
        }
        byte[] written = unit.get(0xE4, 0);
        // The unit holds the digits as values from 0 to 9. Adding '0' turns each one into its
        // ASCII character for the comparison.
        for (int i = 0; i < written.length; i++) {
            written[i] += '0';
        }
        assertEquals(ids.toString(), new String(written, "US-ASCII"));
        assertEquals(71, unit.get(0xE1, 0)[0]);
    }
}
