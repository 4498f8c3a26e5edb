/*
 * Robolectric test for a new H201 on the cable. Opening the device manager with an attached H201
 * puts the unit into config mode and shows the find-new-device dialog. Choosing the USB entry
 * starts the second-device config screen with the unit's code and the first-entry flag.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class NewCentralDeviceMainActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** A central unit on the cable is put into config mode, identified and offered for set-up. */
    @Test
    public void anUnknownH201OnTheCableIsOfferedForSetUp() throws Exception {
        CloudState.House house = signIn();
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H201, new byte[]{0x0A, 0x1B, 0x2C, 0x3D}).attach(app());
        Activity manager = openDeviceManager(house.houseCode);
        FindNewDeviceChooseDialogFragment offer = fragment((FragmentActivity) manager, "FindNewDeviceChooseDialogFragment");
        // Config mode is already set by the time the dialog is showing, so no extra wait is
        // needed.
        assertTrue(unit.configMode);
        TextView found = offer.getDialog().findViewById(R.id.tv_device_usb);
        // The dialog's USB entry announces a new H201 found.
        assertEquals("发现H201新设备", found.getText().toString());
        click(found);
        // Robolectric records the started activity instead of launching it, so its intent can be
        // checked directly.
        Intent setUp = shadowOf(manager).getNextStartedActivity();
        assertEquals(SecondDeviceInfoConfigActivity.class.getName(), setUp.getComponent().getClassName());
        // Each chip byte is written as two upper-case hex digits followed by a space: {0x0A, 0x1B,
        // 0x2C, 0x3D} gives "0A 1B 2C 3D ".
        assertEquals("0A 1B 2C 3D ", setUp.getStringExtra("deviceCode"));
        // The default false means the check fails if the flag is missing.
        assertTrue(setUp.getBooleanExtra("isFirstInto", false));
    }
}
