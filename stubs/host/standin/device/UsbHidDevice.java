/*
 * Stand-in for the USB HID audio board that fourinone's AudioControlActivity drives through
 * HidConnectService (a device, not rebuilt): a UsbDevice with one HID interface (class 3) and its
 * interrupt IN and OUT endpoints, plugged into Robolectric's UsbManager with the app's permission.
 * Robolectric leaves the native side of UsbDeviceConnection empty (no serial, no claim), so this
 * class also shadows it: the board gives its serial, lets its interface be claimed, keeps every
 * report written to its OUT endpoint and has nothing to report on its IN endpoint.
 * Tests that use it name it in @Config(shadows = UsbHidDevice.class).
 */
package standin.device;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@Implements(UsbDeviceConnection.class)
public class UsbHidDevice {

    public static final String SERIAL = "HID0001";

    /** Reports written to the board's OUT endpoint, in order. */
    public static final List<byte[]> REPORTS = Collections.synchronizedList(new ArrayList<>());

    /** Plugs the board in: the UsbManager lists it and the app may open it. */
    public static UsbDevice plugIn(Context context) {
        REPORTS.clear();
        UsbInterface hid = new UsbInterface(0, 0, "HID", 3, 0, 0);
        hid.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "audio", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{hid});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5750, 0, 0, 0,
                "DSP", "HID audio", "1.0", new UsbConfiguration[]{configuration}, SERIAL,
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return SERIAL;
            }
        });
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        return device;
    }

    @Implementation
    protected String getSerial() {
        return SERIAL;
    }

    @Implementation
    protected boolean claimInterface(UsbInterface intf, boolean force) {
        return intf.getInterfaceClass() == 3;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            REPORTS.add(Arrays.copyOf(buffer, length));
            return length;
        }
        return 0;
    }
}
