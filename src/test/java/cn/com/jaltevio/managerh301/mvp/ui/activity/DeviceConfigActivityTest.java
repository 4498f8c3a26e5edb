/*
 * Robolectric tests for the factory device-config screen. The first test types a device code and
 * checks that the screen's list gains one row with that code. The second test attaches a
 * CentralUnit and serves a firmware file. It then binds the screen to the USB serial service and
 * sends the boot-mode switch to the service itself, with replies going back to the screen. It
 * checks that the unit ends up holding the exact image. Each test binds the service through a
 * controller field that JUnit builds anew for every test instance, and the screens are closed
 * after every test.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.app.service.UsbSerialConnectService;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import standin.central.CentralUnit;
import standin.central.CentralUsbConnection;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigActivityTest {

    /**
     * JUnit makes a new instance of this class for each test, so each test creates and binds its
     * own service through this controller.
     */
    private final ServiceController<UsbSerialConnectService> usb = Robolectric.buildService(UsbSerialConnectService.class);

    @After
    public void closeScreens() {
        // The fully qualified call is needed because this method's own name hides the statically
        // imported closeScreens. An unqualified call would recurse into this method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /** A device code typed on the factory config screen is listed under that code. */
    @Test
    public void aTypedDeviceCodeIsListed() {
        // the screen's USB service, as the system binds it
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), UsbSerialConnectService.class),
                usb.create().get().onBind(null));
        // The extras give the house, the device type code 0206 and a display name for the screen
        // to work with.
        DeviceConfigActivity config = start(new Intent(app(), DeviceConfigActivity.class)
                .putExtra("houseId", "1001").putExtra("deviceTypeCode", "0206").putExtra("deviceName", "插座"));
        ((EditText) config.findViewById(R.id.ed_msg_input_name)).setText("0206000001");
        // Pressing confirm takes the text typed above as one device code.
        click(config.findViewById(R.id.tv_input_confirm));
        DeviceDetailsAdapter listed = (DeviceDetailsAdapter) ((RecyclerView) config.findViewById(R.id.rv_devices)).getAdapter();
        // One typed code must give exactly one row, not a duplicate or an empty extra row.
        assertEquals(1, listed.getItemCount());
        assertEquals("0206000001", listed.getItem(0).getDeviceCode());
    }

    /** A firmware image of whole kilobytes goes to the unit sector by sector and is finished, the unit keeping it. */
    @Test
    @Config(shadows = CentralUsbConnection.class)
    public void firmwareOfWholeKilobytesIsFinished() throws Exception {
        // An H301 panel unit whose chip is the single byte 0x46.
        CentralUnit unit = new CentralUnit(CentralUnit.PANEL_H301, new byte[]{0x46});
        // 2048 bytes is exactly two kilobytes, so the image has no partial piece at its end.
        byte[] firmware = new byte[2048];
        // A fixed seed makes the image the same on every run, so a failure can be reproduced.
        new java.util.Random(5).nextBytes(firmware);
        // This is the only firmware file put in place, so whatever the unit ends up holding can
        // only have come from it.
        devices().putFile("H301_chazuo.bin", firmware);
        // The unit is attached before the screen starts, so the screen finds it on the cable when
        // it connects.
        unit.attach(app());
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), UsbSerialConnectService.class),
                usb.create().get().onBind(null));
        DeviceConfigActivity config = start(new Intent(app(), DeviceConfigActivity.class)
                .putExtra("houseId", "1001").putExtra("deviceTypeCode", "0206").putExtra("deviceName", "插座"));
        // The service messenger is read from the screen on the next line, so the test first waits
        // until the screen's usbConnectStatus reads 1.
        waitFor(() -> config.usbConnectStatus == 1);
        // rMessenger is private, so it is read by reflection. Messages sent through it go to the
        // USB service.
        Messenger service = ReflectionHelpers.getField(config, "rMessenger");
        // this screen's work-mode frames are blank: the switch to boot mode goes as the module screens send it,
        // and the unit's answer comes back to this screen
        Message toBoot = Message.obtain(null, 1002, SendProtocolConstant.changeWorkModel(false));
        // With the screen's own messenger as replyTo, the service's answers reach this screen and
        // not the test.
        toBoot.replyTo = ReflectionHelpers.getField(config, "mMessenger");
        service.send(toBoot);
        // Polls until the unit reports a stored image, then compares it byte for byte with the
        // file.
        waitFor(() -> unit.firmware() != null);
        assertArrayEquals(firmware, unit.firmware());
    }
}
