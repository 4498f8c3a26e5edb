/*
 * Runs the BLE add-device flow for an H801 under Robolectric, with shadowed USB and BLE GATT
 * connections and a unit advertising at a fixed MAC. The flow goes from the device manager,
 * through the installation choice, to the BLE add screen and then its config screen. The test then
 * compares the module the cloud registered with the values the unit received. Shared helpers from
 * ManagerTestSupport sign in, navigate and wait, and screens are closed after each test.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.FindNewDeviceChooseDialogFragment;
import standin.central.CentralBleGatt;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CentralUsbConnection.class, CentralBleGatt.class})
public class AddNewDeviceBleActivityTest {

    // The unit advertises under this address, and the registered module must store it as
    // deviceMac.
    private static final String MAC = "24:0A:C4:00:00:01";

    @After
    public void closeScreens() {
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /**
     * An H801 found over BLE in engineering install is registered under an H201, then
     * written over BluFi with its ModBus address, id and the cloud's address.
     */
    @Test
    public void aNewH801FoundOverBleIsRegisteredAndWritten() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201");
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H801, new byte[]{0x08, 0x01}).advertise(MAC);
        Activity manager = openDeviceManager(house.houseCode);
        // The add button is tapped only after the manager's title has been filled.
        waitFor(() -> ((TextView) manager.findViewById(R.id.tv_title)).getText().length() > 0);
        click(manager.findViewById(R.id.iv_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_installation));

        ProjectInstallActivity install = next(manager);
        FindNewDeviceChooseDialogFragment offer = fragment(install, "FindNewDeviceBleChooseDialogFragment");
        click(offer.getDialog().findViewById(R.id.tv_device_usb));
        AddNewDeviceBleActivity add = next(install);
        // The test waits until the setting button is enabled before tapping it.
        waitFor(() -> add.findViewById(R.id.tv_setting).isEnabled());
        click(add.findViewById(R.id.tv_second_device));
        choose(add, "SecondDeviceSpinnerChooseDialogFragment", "一楼H201");
        ((EditText) add.findViewById(R.id.et_name)).setText("车库H801");
        click(add.findViewById(R.id.tv_setting));

        DeviceConfigDetailsBleActivity config = next(add);
        JsonObject module = waitFor(() -> devices().third(config.getIntent().getStringExtra("thirdDeviceId")));
        assertEquals(unit.chipCode(), module.get("deviceCode").getAsString());
        assertEquals(MAC, module.get("deviceMac").getAsString());
        waitFor(() -> unit.restarts > 0);
        JsonObject output = module.getAsJsonArray("deviceEntities").get(0).getAsJsonObject();
        // The ModBus address the cloud assigned must equal the first byte the unit holds for E1.
        assertEquals(output.get("modBusAddress").getAsInt(), unit.get(0xE1, 0)[0]);
        byte[] id = unit.get(0xE4, 0);
        // As in the USB test, the stored id digits are values from 0 to 9 and become ASCII by
        // adding '0'.
        for (int i = 0; i < id.length; i++) {
            id[i] += '0';
        }
        assertEquals(output.get("deviceCode").getAsString(), new String(id, "US-ASCII"));
        // The server's base URL is resolved to its raw IPv4 bytes, which must be the first four
        // bytes the unit holds for E2.
        byte[] host = java.net.InetAddress.getByName(LocalServerApplication.server.baseUrl()).getAddress();
        // D2 49 follow the address, read low byte first as in settingH801IpAndPort: 0x49D2 is
        // 18898.
        assertArrayEquals(new byte[]{host[0], host[1], host[2], host[3], (byte) 0xD2, 0x49}, unit.get(0xE2, 0));
    }
}
