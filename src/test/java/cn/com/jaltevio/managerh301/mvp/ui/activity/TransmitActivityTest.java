package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.managerh301.R;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TransmitActivityTest {

    /** Job 8: a TV remote layout is added to an infrared transmitter listed under the central's other devices. */
    @Test
    public void aTvRemoteIsAddedToATransmitter() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        devices().addOther(house.houseCode, "IR00000001", "客厅红外", "infraredTransponder");
        Activity manager = openDeviceManager(house.houseCode);
        RecyclerView others = waitFor(() -> {
            RecyclerView list = ((FragmentActivity) manager).getSupportFragmentManager()
                    .findFragmentById(R.id.fcv_devices).getView().findViewById(R.id.rv_third_devices);
            return list.getChildCount() > 0 ? list : null;
        });
        click(others.getChildAt(0));

        TransmitActivity transmitter = next(manager);
        assertEquals("红外转发器", ((TextView) transmitter.findViewById(R.id.tv_title)).getText().toString());
        click(transmitter.findViewById(R.id.iv_add));
        AddTransmitActivity add = next(transmitter);
        RecyclerView layouts = add.findViewById(R.id.rv_list);
        waitFor(() -> layouts.getChildCount() > 1);
        click(layouts.getChildAt(1));
        click(add.findViewById(R.id.tv_property));
        waitFor(() -> "存储成功～".equals(ShadowToast.getTextOfLatestToast()));

        comeBack(transmitter);
        RecyclerView remotes = transmitter.findViewById(R.id.rv_list);
        waitFor(() -> remotes.getChildCount() == 1);
        assertEquals(devices().others().get(1).get("deviceName").getAsString(),
                ((TextView) remotes.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
