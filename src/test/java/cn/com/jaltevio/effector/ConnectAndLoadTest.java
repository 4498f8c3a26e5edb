package cn.com.jaltevio.effector;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.spp.BluetoothController;
import standin.device.AudioDevice;
import standin.device.SppLink;
import standin.device.TcpRelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Life tab opens the effector for a Wi-Fi device; the app logs in to the relay with its
 * MAC token, shakes hands, and after the first heartbeat reads the volumes, the two blocks and
 * the seven EQs, each once the one before has come back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAndLoadTest {

    @Test
    public void loadsEveryBlockOverTheRelay() throws Exception {
        // the shell lists the module once its provider resolves
        EffectInfoService info = (EffectInfoService) ARouter.getInstance().build("/effect/service/EffectInfoService").navigation();
        assertNotNull(info.getInfo());
        AudioDevice device = new AudioDevice();
        device.setBlock(0x10, new byte[]{42, 0});
        // the 0D block: the centre and rear high-pass cutoffs at table index 10, 23.4 Hz
        byte[] block0D = new byte[173];
        block0D[34] = 10;
        block0D[86] = 10;
        device.setBlock(0x0D, block0D);
        try (TcpRelay relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT)) {
            ActivityController<MajorActivity> controller = EffectorLaunch.open(EffectorLaunch.wifiBundle());
            TextView mask = controller.get().findViewById(R.id.mask_str);
            assertTrue(mask.getText().toString(), EffectorLaunch.await(() -> "数据加载完成!".contentEquals(mask.getText()), 60000));
            assertEquals("{\"MAC\":\"" + EffectorLaunch.MAC + "\",\"TYPE\":1,\"USERID\":\"token-1\",\"WHO\":\"APP\"}", relay.token());
            List<Integer> reads = new ArrayList<>();
            for (byte[] frame : device.received()) {
                if (frame[6] == 0x0D) {
                    reads.add(frame[4] & 0xFF);
                }
            }
            assertEquals(0x00, device.received().get(0)[4]);
            assertEquals(Arrays.asList(0x10, 0x11, 0x12, 0x0C, 0x0D, 0x2C, 0x3C, 0x5C, 0x7C, 0x9C, 0xBC, 0xDC), reads);
            assertEquals(42, controller.get().getGlobalEntity().getMusicVolume());
            // the pages keep the cutoffs the console reported
            assertEquals(23.4, controller.get().getGlobalEntity().getCenterOutputEntity().getCenterSingEntity().getHpfPointEntity().getFrequency(), 0);
            assertEquals(23.4, controller.get().getGlobalEntity().getRearOutputEntity().getRearSingEntity().getHpfPointEntity().getFrequency(), 0);
            EffectorLaunch.close(controller);
        }
    }

    /** Over Bluetooth (type 1): the bonded console is reached by SPP. */
    @Test
    public void loadsOverBluetoothSpp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // another suite's console may have left the shared Bluetooth controller connected
        BluetoothController.getBluetoothController(RuntimeEnvironment.getApplication()).clearController();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        BluetoothDevice bonded = adapter.getRemoteDevice(EffectorLaunch.MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        AudioDevice device = new AudioDevice();
        device.setBlock(0x10, new byte[]{42, 0});
        SppLink.serve(device, bonded);
        Bundle bundle = EffectorLaunch.wifiBundle();
        bundle.putInt("aRouterBundleConnectType", 1);
        bundle.putParcelable("data", bonded);
        bundle.putParcelable("map", bonded);
        ActivityController<MajorActivity> controller = EffectorLaunch.open(bundle);
        TextView mask = controller.get().findViewById(R.id.mask_str);
        assertTrue(mask.getText().toString(), EffectorLaunch.await(() -> "数据加载完成!".contentEquals(mask.getText()), 60000));
        assertEquals(42, controller.get().getGlobalEntity().getMusicVolume());
        EffectorLaunch.close(controller);
    }
}
