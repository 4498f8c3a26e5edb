package cn.com.jaltevio.effector;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import standin.device.AudioDevice;
import standin.device.TcpRelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: the Life tab opens the effector for a Wi-Fi device; the app logs in to the relay with its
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
            EffectorLaunch.close(controller);
        }
    }
}
