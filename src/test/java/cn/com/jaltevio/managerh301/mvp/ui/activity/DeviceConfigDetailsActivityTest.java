package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentralUsbConnection.class)
public class DeviceConfigDetailsActivityTest {

    @After
    public void closeScreens() {
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** A module registered in the cloud, its ids, ModBus and unit addresses kept by the unit. */
    static JsonObject registeredSocket(CloudState.House house, CentralUnit unit) {
        SpUtils.saveString("centralCode", house.houseCode);
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        JsonObject second = devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201");
        JsonObject entity = new JsonObject();
        entity.addProperty("deviceCode", unit.chipCode());
        entity.addProperty("deviceName", "客厅插座");
        entity.addProperty("deviceTypeCode", "0206");
        entity.addProperty("controlTypeCode", "301");
        entity.addProperty("deviceSecondId", second.get("deviceSecondId").getAsString());
        return devices().addThird(entity);
    }

    /** The ids of these outputs as the unit keeps them, one digit value a byte. */
    static byte[] digits(JsonArray outputs, int... indexes) {
        byte[] ids = new byte[10 * indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            byte[] code = outputs.get(indexes[i]).getAsJsonObject().get("deviceCode").getAsString().getBytes();
            for (int j = 0; j < 10; j++) {
                ids[10 * i + j] = (byte) (code[j] - '0');
            }
        }
        return ids;
    }

    /**
     * A module on the cable is offered for configuration, and its type, chip, version
     * and settings are read and set against the cloud's.
     */
    @Test
    public void aConfiguredModuleShowsItsVersionAndWhatItLacks() throws Exception {
        CloudState.House house = signIn();
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x44, 0x55, 0x66});
        JsonObject module = registeredSocket(house, unit);
        JsonArray outputs = module.getAsJsonArray("deviceEntities");
        unit.firmwareVersion = 3;
        unit.set(0xE1, 0, (byte) 71).set(0xE2, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 1).set(0xE4, 0, digits(outputs, 1, 2));
        unit.attach(app());

        Activity manager = openDeviceManager(house.houseCode);
        ResultChooseDialogFragment offer = fragment((FragmentActivity) manager, "ResultChooseDialogFragment");
        click(offer.getDialog().findViewById(R.id.tv_confirm));
        DeviceConfigDetailsActivity details = next(manager);
        TextView version = details.findViewById(R.id.tv_version);
        waitFor(() -> version.getText().toString().equals("Boot版本号:1 固件版本号:3"));
        RecyclerView rows = details.findViewById(R.id.rv_devices);
        // the second output's settings match once all are read; the first output's id is missing
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.iv_hint).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_hint).getVisibility());
        assertEquals(0, unit.restarts);
    }

    /** A KongHui key that the unit reads back as another kind than the cloud's shows the mismatch. */
    @Test
    public void aKongHuiKeyReadAsAnotherKindIsMarked() throws Exception {
        CloudState.House house = signIn();
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x47});
        SpUtils.saveString("centralCode", house.houseCode);
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        JsonObject entity = new JsonObject();
        entity.addProperty("deviceCode", unit.chipCode());
        entity.addProperty("deviceTypeCode", "0104");
        entity.addProperty("controlTypeCode", "301");
        entity.addProperty("kongPanelNum", 1);
        entity.addProperty("deviceSecondId", devices().addSecond(house.houseCode, "01 02 03 04 ", "一楼H201").get("deviceSecondId").getAsString());
        JsonObject module = devices().addThird(entity);
        JsonArray keys = module.getAsJsonArray("deviceEntities");
        // ids, buses and address as in the cloud; the panel byte makes the second key a panel key, not a light
        unit.set(0xE1, 1, (byte) 41).set(0xE1, 2, (byte) 81).set(0xE2, 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0)
                .set(0xE3, 0, (byte) 0b101).set(0xE3, 1, digits(keys, 1, 2, 3)).set(0xE3, 2, digits(keys, 0));
        unit.attach(app());

        DeviceConfigDetailsActivity details = start(new Intent(app(), DeviceConfigDetailsActivity.class)
                .putExtra("thirdDeviceId", module.get("deviceThreeId").getAsString())
                .putExtra("thirdDeviceType", "0104").putExtra("thirdPageType", 1));
        RecyclerView rows = details.findViewById(R.id.rv_devices);
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(0).findViewById(R.id.iv_hint).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_hint).getVisibility());
    }

    /** The firmware loop sends an image of whole sectors without a short or empty sector at the end. */
    @Test
    public void firmwareOfWholeSectorsIsSentSectorBySector() throws Exception {
        CloudState.House house = signIn();
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x45});
        JsonObject module = registeredSocket(house, unit);
        byte[] firmware = new byte[2048];
        new java.util.Random(3).nextBytes(firmware);
        devices().putFile("H301_chazuo.bin", firmware);
        unit.attach(app());

        start(new Intent(app(), DeviceConfigDetailsActivity.class)
                .putExtra("thirdDeviceId", module.get("deviceThreeId").getAsString())
                .putExtra("thirdDeviceType", "0206").putExtra("thirdPageType", 1).putExtra("isFirstInto", true));
        waitFor(() -> unit.restarts > 0);
        org.junit.Assert.assertArrayEquals(firmware, unit.firmware());
    }
}
