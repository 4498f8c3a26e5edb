/*
 * Robolectric tests that drive the device manager into the screens for devices listed under a
 * central: the transmitter screen (adding and deleting remotes), the air-conditioning panel list,
 * and engineering install. Each test signs in, seeds the shared device state through devices(),
 * opens the device manager for the house, then clicks through views. Because the screens answer
 * asynchronously, each step waits on the stored state or the list contents before going on.
 * CentralUsbConnection is installed as a shadow, so a unit attached in the last test is the one
 * the manager sees on the cable. After each test, the screens it opened are closed so the next one
 * starts clean.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class TransmitActivityTest {

    @After
    public void closeScreens() {
        // The call is qualified because a bare closeScreens() here names this instance method,
        // which shadows the static import and would call itself.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** A TV remote layout is added to an infrared transmitter listed under the central's other devices. */
    @Test
    public void aTvRemoteIsAddedToATransmitter() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        // The transmitter is the only other device added, which is why child 0 of the list is
        // clicked below.
        devices().addOther(house.houseCode, "IR00000001", "客厅红外", "infraredTransponder");
        Activity manager = openDeviceManager(house.houseCode);
        RecyclerView others = listedDevices(manager);
        click(others.getChildAt(0));

        TransmitActivity transmitter = next(manager);
        assertEquals("红外转发器", ((TextView) transmitter.findViewById(R.id.tv_title)).getText().toString());
        click(transmitter.findViewById(R.id.iv_add));
        AddTransmitActivity add = next(transmitter);
        RecyclerView layouts = add.findViewById(R.id.rv_list);
        // Row 1 is clicked next, so the wait needs at least two rows bound.
        waitFor(() -> layouts.getChildCount() > 1);
        click(layouts.getChildAt(1));
        click(add.findViewById(R.id.tv_property));
        // This toast text is the sign that the remote was stored.
        waitFor(() -> "存储成功～".equals(ShadowToast.getTextOfLatestToast()));

        comeBack(transmitter);
        RecyclerView remotes = transmitter.findViewById(R.id.rv_list);
        waitFor(() -> remotes.getChildCount() == 1);
        // Entry 0 of others() is the transmitter added above, so entry 1 is the new remote whose
        // name the single row must show.
        assertEquals(devices().others().get(1).get("deviceName").getAsString(),
                ((TextView) remotes.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The last remote of a transmitter is deleted: the transmitter's list is left empty. */
    @Test
    public void theLastRemoteOfATransmitterIsDeleted() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        devices().addOther(house.houseCode, "IR00000001", "客厅红外", "infraredTransponder");
        // The television has an empty house code and is tied to the transmitter only by its
        // transmitCode property, which equals the transmitter's serial.
        devices().addOther("", "0000000001", "客厅电视", "television").addProperty("transmitCode", "IR00000001");
        Activity manager = openDeviceManager(house.houseCode);
        click(listedDevices(manager).getChildAt(0));

        TransmitActivity transmitter = next(manager);
        RecyclerView remotes = transmitter.findViewById(R.id.rv_list);
        waitFor(() -> remotes.getChildCount() == 1);
        // A long press on the single remote opens the delete dialog, found by its tag.
        remotes.getChildAt(0).performLongClick();
        ResultChooseDialogFragment delete = fragment(transmitter, "DeleteResultChooseDialogFragment");
        click(delete.getDialog().findViewById(R.id.tv_confirm));
        // Others drops from two entries to one once the television is removed, and only then is
        // the adapter checked for emptiness.
        waitFor(() -> devices().others().size() == 1);
        waitFor(() -> remotes.getAdapter().getItemCount() == 0);
    }

    /** A panel of an air-conditioning controller listed under the central's other devices is stopped. */
    @Test
    public void anAirConditioningPanelIsStopped() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        devices().addOther(house.houseCode, "AC00000001", "中央空调", "airConditioningController");
        // With two panels the list waits for three rows, so child 2, clicked below, is the second
        // panel.
        devices().addAirPanels("AC00000001", "客厅空调", "卧室空调");
        Activity manager = openDeviceManager(house.houseCode);
        RecyclerView others = listedDevices(manager);
        click(others.getChildAt(0));

        TransmitActivity panels = next(manager);
        RecyclerView list = panels.findViewById(R.id.rv_airCondition);
        waitFor(() -> list.getChildCount() == 3);
        click(list.getChildAt(2));
        click(panels.findViewById(R.id.tv_property));
        // waitFor returns the lambda's value once it is non-null: here the stored array, once its
        // second entry is flagged deleted.
        com.google.gson.JsonArray saved = waitFor(() -> {
            com.google.gson.JsonArray stored = devices().airPanels("AC00000001");
            return stored.get(1).getAsJsonObject().get("isDeleted").getAsBoolean() ? stored : null;
        });
        // Stopping flags the panel instead of removing it: both entries stay, and the first is
        // still not deleted.
        assertEquals(2, saved.size());
        assertEquals("客厅空调", saved.get(0).getAsJsonObject().get("deviceName").getAsString());
        assertEquals(false, saved.get(0).getAsJsonObject().get("isDeleted").getAsBoolean());
        // the rows shown, the "all" row first, are still the rows the list holds
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Engineering install, opened from the title bar's menu, offers a known module on the cable for configuration. */
    @Test
    public void projectInstallOffersAKnownModuleForConfiguration() throws Exception {
        CloudState.House house = signIn();
        // The unit is registered in the house as a socket and then attached, so the manager finds
        // a module on the cable as it opens.
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x61});
        com.google.gson.JsonObject module = DeviceConfigDetailsActivityTest.registeredSocket(house, unit);
        unit.attach(app());
        Activity manager = openDeviceManager(house.houseCode);
        // A non-empty title shows the manager has loaded before its dialog is looked up.
        waitFor(() -> ((TextView) manager.findViewById(R.id.tv_title)).getText().length() > 0);
        // the manager offers the module on the cable first; the user leaves that for the install screen
        ResultChooseDialogFragment own = fragment((androidx.fragment.app.FragmentActivity) manager, "ResultChooseDialogFragment");
        click(own.getDialog().findViewById(R.id.tv_cancel));
        click(manager.findViewById(R.id.iv_add));
        // the cable module's offer may come again after the menu, so the menu is found among the shown dialogs
        click(waitFor(() -> ShadowDialog.getShownDialogs().stream().<android.view.View>map(d -> d.findViewById(R.id.tv_installation))
                .filter(java.util.Objects::nonNull).findFirst().orElse(null)));

        ProjectInstallActivity install = next(manager);
        ResultChooseDialogFragment offer = fragment(install, "ResultChooseDialogFragment");
        assertEquals("发现H301设备,是否对其进行配置？", ((TextView) offer.getDialog().findViewById(R.id.tv_title)).getText().toString());
        click(offer.getDialog().findViewById(R.id.tv_confirm));
        // The intent started by the confirm must open the configuration screen for the registered
        // module's third device id.
        android.content.Intent configure = shadowOf(install).getNextStartedActivity();
        assertEquals(DeviceConfigDetailsActivity.class.getName(), configure.getComponent().getClassName());
        assertEquals(module.get("deviceThreeId").getAsString(), configure.getStringExtra("thirdDeviceId"));
    }
}
