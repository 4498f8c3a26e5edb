package cn.jaltevio.fourinone.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.service.SppConnectService;
import standin.device.AudioDevice;
import standin.device.SppLink;
import standin.device.TcpRelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the shell opens the console at /fourinone/MajorActivity with the bundle LifeFragment
 * builds for a bonded Bluetooth device; the console binds its connection service, connects over
 * SPP to the device stand-in, shakes hands and starts loading on the first heartbeat.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorActivityConnectTest {

    private static final String MAC = "00:11:22:33:44:55";

    private Application app;
    private BluetoothDevice bonded;
    private AudioDevice device;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        bonded = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        device = new AudioDevice();
        SppLink.serve(device, bonded);
    }

    /** The bundle LifeFragment.jumpModule passes for a Bluetooth device (type 1). */
    private Bundle lifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("aRouterBundleMacStr", MAC);
        bundle.putString("aRouterBleStr", "iOS_COK X5");
        bundle.putString("aRouterBtStr", "COK X5");
        bundle.putString("aRouterUserIdStr", "token-1");
        bundle.putInt("aRouterBundleConnectType", 1);
        bundle.putParcelable("data", bonded);
        bundle.putParcelable("map", bonded);
        return bundle;
    }

    private MajorActivity open(Bundle bundle) {
        // The shell's Utils.navigationParamsBundle: ARouter resolves the route and fills the extras;
        // the intent is started here as ARouter's startActivity would.
        Postcard postcard = ARouter.getInstance().build("/fourinone/MajorActivity").withBundle("aRouterBundle", bundle);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(app, postcard.getDestination()).putExtras(postcard.getExtras());
        assertEquals(MajorActivity.class, postcard.getDestination());
        Intent serviceIntent = new Intent(app, SppConnectService.class).putExtra("data", bonded).putExtra("map", bonded);
        SppConnectService service = Robolectric.buildService(SppConnectService.class, serviceIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, SppConnectService.class), service.onBind(serviceIntent));
        return Robolectric.buildActivity(MajorActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void shellListsTheModuleThroughItsProvider() {
        FourinoneInfoService info = (FourinoneInfoService) ARouter.getInstance().build("/fourinone/service/EffectInfoService").navigation();
        assertNotNull(info);
        assertNotNull(info.getInfo());
    }

    @Test
    public void connectsShakesHandsAndStartsLoading() throws Exception {
        MajorActivity activity = open(lifeBundle());
        String loading = activity.getString(R.string.fourinone_main_activity_start_loading_data);
        waitFor(() -> loading.contentEquals(activity.maskStr.getText()));
        byte[] handshake = device.received().get(0);
        assertEquals(0x00, handshake[4]);
        assertTrue(device.received().stream().anyMatch(frame -> frame[4] == 0x01));
    }

    /** Wi-Fi (type 2): the same session over the relay port of the "baseurl" host, this machine. */
    @Test
    public void connectsOverTheRelayWithItsToken() throws Exception {
        try (TcpRelay relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT)) {
            Bundle bundle = lifeBundle();
            bundle.putInt("aRouterBundleConnectType", 2);
            MajorActivity activity = open(bundle);
            String loading = activity.getString(R.string.fourinone_main_activity_start_loading_data);
            waitFor(() -> loading.contentEquals(activity.maskStr.getText()));
            assertEquals("{\"MAC\":\"" + MAC + "\",\"TYPE\":1,\"USERID\":\"token-1\",\"WHO\":\"APP\"}", relay.token());
        }
    }
}
