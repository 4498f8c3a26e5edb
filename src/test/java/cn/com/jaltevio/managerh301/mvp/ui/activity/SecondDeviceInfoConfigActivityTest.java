/*
 * Robolectric test for setting up a new H201 from the cable. The unit is loaded with network and
 * access settings, and the device manager offers it. The config screen reads the unit's address
 * and port, then the user names it and changes the address. Saving writes the new address into the
 * unit, restarts it and registers a second device in the cloud. The test checks that record for
 * the name, address and port.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.FindNewDeviceChooseDialogFragment;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class SecondDeviceInfoConfigActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** H201: a new gateway on the cable is offered, its settings read, changed, written back and registered. */
    @Test
    public void aNewH201IsReadChangedAndRegistered() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H201, new byte[]{0x0A, 0x0B});
        // 0xE4 holds the four address bytes. 0xE5 holds the port low byte first: C3 22 read as
        // 0x22C3 gives 8899, the value the screen must show. 0xE6 to 0xE8 hold a one-byte value
        // and two text settings.
        unit.set(0xE4, 0, (byte) 192, (byte) 168, (byte) 10, (byte) 20).set(0xE5, 0, (byte) 0xC3, (byte) 0x22)
                .set(0xE6, 0, (byte) 1).set(0xE7, 0, "COK-H201".getBytes()).set(0xE8, 0, "12345678".getBytes());
        unit.attach(app());

        Activity manager = openDeviceManager(house.houseCode);
        FindNewDeviceChooseDialogFragment offer = fragment((FragmentActivity) manager, "FindNewDeviceChooseDialogFragment");
        click(offer.getDialog().findViewById(R.id.tv_device_usb));
        SecondDeviceInfoConfigActivity config = next(manager);
        EditText ip = config.findViewById(R.id.tv_ip);
        EditText port = config.findViewById(R.id.tv_port);
        // Both fields must show the unit's values before they are edited, or a late read could
        // overwrite the typed address.
        waitFor(() -> ip.getText().toString().equals("192.168.10.20") && port.getText().toString().equals("8899"));
        ((EditText) config.findViewById(R.id.ed_name)).setText("一楼H201");
        ip.setText("192.168.10.30");
        click(config.findViewById(R.id.tv_setting));

        // The unit restarts after the write, so its settings are read only once a restart has
        // counted.
        waitFor(() -> unit.restarts > 0);
        // Only the last byte changed, 20 to 30, matching the edited address.
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 10, 30}, unit.get(0xE4, 0));
        // The lookup returns the record itself, which the following asserts read.
        JsonObject second = waitFor(() -> devicesSecondByCode(unit.chipCode()));
        assertEquals("一楼H201", second.get("deviceName").getAsString());
        assertEquals("192.168.10.30", second.get("deviceIp").getAsString());
        // The port unchanged on screen is registered as the number 8899, the same value read from
        // the unit.
        assertEquals(8899, second.get("devicePort").getAsInt());
    }

    /**
     * Finds a second device by chip code by trying ids "1" to "19" in turn. It returns the first
     * record whose deviceCode matches, or null when none does.
     */
    private static JsonObject devicesSecondByCode(String code) {
        for (int id = 1; id < 20; id++) {
            JsonObject second = devices().second(String.valueOf(id));
            // An id with no record gives null and is skipped; a record whose code differs is also
            // passed over.
            if (second != null && code.equals(second.get("deviceCode").getAsString())) {
                return second;
            }
        }
        return null;
    }
}
