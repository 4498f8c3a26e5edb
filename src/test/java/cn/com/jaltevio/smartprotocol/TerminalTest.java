/*
 * Runs the smartprotocol hex terminal end to end. The test resolves the module's info provider
 * through ARouter, connects an AudioDevice to the local server with a TcpRelay, and creates
 * CommunicationService and registers it for binding. It then opens the terminal through ARouter
 * with a Wi-Fi aRouterBundle and sends a typed frame. It checks the relay's token, the frame the
 * device received and the two listed rows. row is shared with FrameAndQueueRulesTest for reading
 * list rows.
 */
package cn.com.jaltevio.smartprotocol;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.com.jaltevio.smartprotocol.mvp.view.MainActivity;
import cn.com.jaltevio.smartprotocol.service.CommunicationService;
import standin.device.AudioDevice;
import standin.device.TcpRelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hex terminal opened from the Life tab for a Wi-Fi module: a typed frame goes out over the
 * relay and the device's answer is listed under it.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {

    /**
     * Idles the main looper every 20 ms until the condition holds. It returns false once millis
     * have passed, and returns false at once, without checking, if millis is zero or less.
     */
    private static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static String row(RecyclerView list, int position) {
        // The adapter's wildcard type is cast so a holder of the row's own view type can be
        // created and bound directly, without laying out the list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_data)).getText().toString();
    }

    @Test
    public void typedFrameIsSentAndTheAnswerListed() throws Exception {
        // the shell lists the module once its provider resolves
        ProtocolInfoService info = (ProtocolInfoService) ARouter.getInstance().build("/protocol/service/SmartProtocolInfoService").navigation();
        assertNotNull(info.getInfo());
        AudioDevice device = new AudioDevice();
        // Block 0x10 holds 2A 00, the data expected back in the received row.
        device.setBlock(0x10, new byte[]{0x2A, 0x00});
        // try-with-resources closes the relay even when an assertion fails.
        try (TcpRelay relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT)) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ServiceController<CommunicationService> controller = Robolectric.buildService(CommunicationService.class).create();
            CommunicationService service = controller.get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CommunicationService.class),
                    service.onBind(new Intent(app, CommunicationService.class)));
            Bundle bundle = new Bundle();
            bundle.putString("aRouterBundleMacStr", "11:22:33:44:55:77");
            bundle.putString("aRouterBleStr", "iOS_COK X5");
            bundle.putString("aRouterBtStr", "COK X5");
            bundle.putString("aRouterUserIdStr", "token-1");
            bundle.putInt("aRouterBundleConnectType", 2);
            bundle.putString("aRouterDeviceTypeIdBundle", "8836");
            // Under Robolectric the started intent is recorded rather than launched, so the test
            // polls for it and builds the activity from it.
            ARouter.getInstance().build("/protocol/MainActivity").withBundle("aRouterBundle", bundle).navigation(app);
            // A one-element array lets the lambda hand the intent out.
            Intent[] started = new Intent[1];
            assertTrue(await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
            // Waits for the screen to enable the send button before typing.
            assertTrue(await(() -> activity.findViewById(R.id.tv_send).isEnabled(), 10000));
            ((EditText) activity.findViewById(R.id.tv_address)).setText("10");
            ((EditText) activity.findViewById(R.id.et_data)).setText("0D");
            Thread.sleep(2000); // the terminal refuses a send within 2 s of the last one
            activity.findViewById(R.id.tv_send).performClick();
            RecyclerView list = activity.findViewById(R.id.rv_receive);
            // Two rows are expected: the sent frame and the device's answer.
            assertTrue(await(() -> list.getAdapter().getItemCount() == 2, 10000));
            assertEquals("{\"MAC\":\"11:22:33:44:55:77\",\"TYPE\":1,\"USERID\":\"token-1\",\"WHO\":\"APP\"}", relay.token());
            // Index 4 of the written frame is the code, as in AA 55 06 C6 10, so the device saw
            // code 0x10.
            assertEquals(0x10, device.received().get(0)[4]);
            // Only the prefix is compared, so the CRC bytes are not checked. 06 is one data byte
            // plus 5, against 07 for the two data bytes in FrameAndQueueRulesTest.
            assertTrue(row(list, 0), row(list, 0).startsWith("发送:AA 55 06 C6 10 13 0D "));
            // The answer comes back with 55 AA first and carries block 0x10's 2A 00.
            assertTrue(row(list, 1), row(list, 1).startsWith("接收:55 AA 07 C6 10 13 2A 00 "));
            // the system ends the service once the screen has gone
            service.onUnbind(new Intent());
            controller.destroy();
        }
    }
}
