/*
 * Robolectric test that registers a socket module under one H201 and adds a second H201. It opens
 * the module's edit screen by a long press in the device manager, picks the second H201 and types
 * a new name. After saving, it reads the cloud record back and checks that it carries both the new
 * name and the new H201's id.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.jaltevio.managerh301.R;
import standin.central.CentralUnit;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EditThirdDeviceActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** A module listed under its H201 is renamed and moved to another H201 by a long press. */
    @Test
    public void aModuleIsRenamedAndMovedToAnotherH201() throws Exception {
        CloudState.House house = signIn();
        // The unit is never attached here. Only its chip code is used, to fill the registered
        // module's device code.
        JsonObject module = DeviceConfigDetailsActivityTest.registeredSocket(house, new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x71}));
        // This H201's display name is the text picked in the chooser below, and its id is what the
        // moved module must end up with.
        JsonObject upstairs = devices().addSecond(house.houseCode, "05 06 07 08 ", "二楼H201");
        Activity manager = openDeviceManager(house.houseCode);
        RecyclerView modules = listedDevices(manager);
        // The long press goes to the first row's iv_done view. The first row is this module, the
        // only one registered.
        modules.getChildAt(0).findViewById(R.id.iv_done).performLongClick();

        EditThirdDeviceActivity edit = next(manager);
        // Waits until the save button is enabled before changing anything, so the choice and name
        // are not overwritten by a late load.
        waitFor(() -> edit.findViewById(R.id.tv_setting).isEnabled());
        click(edit.findViewById(R.id.tv_second_device));
        choose(edit, "SecondDeviceSpinnerChooseDialogFragment", "二楼H201");
        ((EditText) edit.findViewById(R.id.et_name)).setText("卧室插座");
        click(edit.findViewById(R.id.tv_setting));

        // The screen finishes after the cloud accepts the change, so the record is read only once
        // it has closed.
        waitFor(edit::isFinishing);
        JsonObject moved = devices().third(module.get("deviceThreeId").getAsString());
        assertEquals("卧室插座", moved.get("deviceName").getAsString());
        assertEquals(upstairs.get("deviceSecondId").getAsString(), moved.get("deviceSecondId").getAsString());
    }
}
