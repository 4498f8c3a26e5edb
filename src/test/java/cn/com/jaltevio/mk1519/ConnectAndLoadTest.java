package cn.com.jaltevio.mk1519;

import cn.com.jaltevio.kiopen.LocalServerApplication;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.jaltevio.spp.BluetoothController;
import standin.device.Mk1519Device;
import standin.device.SppLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Life tab opens mk1519 for a Wi-Fi device; the app logs in to the relay with the
 * device code, shakes hands, and after the first heartbeat reads the 25 settings blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAndLoadTest {

    private Mk1519Device device;
    private ActivityController<MajorActivity> controller;

    @Before
    public void setUp() throws Exception {
        device = new Mk1519Device().startRelay(LocalServerApplication.server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            Mk1519Launch.close(controller);
        }
        device.stop();
    }

    @Test
    public void loadsEverySettingsBlockOverTheRelay() throws Exception {
        // Music KTV EQ block: its header, then seven points of five shorts; point 0 at frequency
        // step 100.
        byte[] musicKtv = new byte[74];
        musicKtv[0] = 0x4C;
        musicKtv[1] = (byte) 0xF6;
        musicKtv[2] = 6;
        musicKtv[6] = 100;
        device.blocks.put(0xF6, musicKtv);
        controller = Mk1519Launch.open(Mk1519Launch.wifiBundle());
        TextView mask = controller.get().findViewById(R.id.mask_str);
        assertTrue(Mk1519Launch.await(() -> mask.getText().toString().contains("100"), 60000));
        assertEquals("{\"deviceCode\":\"" + Mk1519Launch.DEVICE_CODE + "\"}", device.token);
        // Handshake, heartbeat, then one read (sub byte 0D) per block, each sent once the
        // previous block has come back.
        List<Integer> reads = new ArrayList<>();
        for (byte[] frame : device.received) {
            if (frame.length == 3 && frame[2] == 0x0D) {
                reads.add(frame[1] & 0xff);
            }
        }
        assertEquals(Arrays.asList(0xF0, 0xF1, 0x1D, 0x1F, 0xF6, 0xF7, 0xF8, 0xF9, 0xFA, 0xFB, 0xA7, 0xA8, 0xA9,
                0x1E, 0x1A, 0x1B, 0xAA, 0xAB, 0xAC, 0xAD, 0xAE, 0xAF, 0x16, 0x17, 0x18), reads);
        assertEquals(0x00, device.received.get(0)[1]);
        assertEquals(0x01, device.received.get(1)[1]);
        // The music block the device holds is what the music page now holds.
        assertEquals(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[100],
                controller.get().getGlobalEntity().getMusicEntity().getEqUiListKtv().get(0).getFrequency(), 0);
    }

    /**
     * The right-hand panel's restore writes the blocks back and, on a later heartbeat, reads the
     * device again: what the device holds past the written part of F0 (a child lock set on its own
     * panel) comes back with it.
     */
    @Test
    public void restoreWritesTheBlocksAndReadsTheDeviceAgain() throws Exception {
        controller = Mk1519Launch.open(Mk1519Launch.wifiBundle());
        TextView mask = controller.get().findViewById(R.id.mask_str);
        assertTrue(Mk1519Launch.await(() -> mask.getText().toString().contains("100"), 60000));
        byte[] simple = new byte[72];
        simple[38] = 1;
        device.blocks.put(0xF0, simple);
        controller.get().findViewById(R.id.tv_model_loading).performClick();
        assertTrue(Mk1519Launch.await(() -> mask.getText().toString().contains("100"), 30000));
        // F0 as the restore wrote it: its header first
        assertEquals(0x3C, device.blocks.get(0xF0)[0]);
        assertTrue(controller.get().getGlobalEntity().getSimpleEntity().isChildLock());
    }

    /** Over Bluetooth (type 1): the bonded console is reached by SPP, with no token packet. */
    @Test
    public void loadsOverBluetoothSpp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // another suite's console may have left the shared Bluetooth controller connected
        BluetoothController.getBluetoothController(RuntimeEnvironment.getApplication()).clearController();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        BluetoothDevice bonded = adapter.getRemoteDevice("11:22:33:44:55:66");
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        SppLink.serve(device, bonded);
        byte[] musicKtv = new byte[74];
        musicKtv[6] = 100;
        device.blocks.put(0xF6, musicKtv);
        Bundle bundle = Mk1519Launch.wifiBundle();
        bundle.putInt("aRouterBundleConnectType", 1);
        bundle.putParcelable("data", bonded);
        bundle.putParcelable("map", bonded);
        controller = Mk1519Launch.open(bundle);
        TextView mask = controller.get().findViewById(R.id.mask_str);
        assertTrue(Mk1519Launch.await(() -> mask.getText().toString().contains("100"), 60000));
        assertNull(device.token);
        assertEquals(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[100],
                controller.get().getGlobalEntity().getMusicEntity().getEqUiListKtv().get(0).getFrequency(), 0);
    }
}
