/*
 * Stand-in for the USB audio boards that fourinone's USB screens and services drive (a device, not
 * rebuilt): the HID board of AudioControlActivity/HidConnectService (one HID interface, class 3,
 * with interrupt IN and OUT endpoints) and the FTDI serial board of SerialPortConnectService
 * (vendor 0x0403, one interface with bulk IN and OUT endpoints), plugged into Robolectric's
 * UsbManager with the app's permission. Robolectric leaves the native side of UsbDeviceConnection
 * empty (no serial, no claim), so this class also shadows it: the board gives its serial, lets
 * its interface be claimed, keeps every report written to its OUT endpoint and hands out on its
 * IN endpoint the bytes it was given to send. Plugging a board in unplugs the one before: its
 * connections' transfers fail. Tests that use it name it in @Config(shadows = UsbBoard.class).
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@Implements(UsbDeviceConnection.class)
public class UsbBoard {

    public static final String SERIAL = "DSP0001";

    /** Reports written to the board's OUT endpoint, in order. */
    public static final List<byte[]> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private static final ByteArrayOutputStream OUTGOING = new ByteArrayOutputStream();
    private static volatile int plugged;

    /** The board this connection was opened on. */
    private final int board = plugged;

    /** Plugs the HID board in: the UsbManager lists it and the app may open it. */
    public static UsbDevice plugInHid(Context context) {
        return plugIn(context, 0x0483, 3, UsbConstants.USB_ENDPOINT_XFER_INT);
    }

    /** Plugs the FTDI serial board in. */
    public static UsbDevice plugInSerial(Context context) {
        return plugIn(context, 0x0403, UsbConstants.USB_CLASS_VENDOR_SPEC, UsbConstants.USB_ENDPOINT_XFER_BULK);
    }

    private static UsbDevice plugIn(Context context, int vendorId, int interfaceClass, int transfer) {
        plugged++;
        REPORTS.clear();
        synchronized (OUTGOING) {
            OUTGOING.reset();
        }
        UsbInterface board = new UsbInterface(0, 0, "audio", interfaceClass, 0, 0);
        board.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, transfer, 64, 1),
                new UsbEndpoint(0x02, transfer, 64, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "audio", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{board});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, 0x5750, 0, 0, 0,
                "DSP", "audio board", "1.0", new UsbConfiguration[]{configuration}, SERIAL,
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return SERIAL;
            }
        });
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Bytes the board sends to the app on its IN endpoint. */
    public static void send(byte[] bytes) {
        synchronized (OUTGOING) {
            OUTGOING.write(bytes, 0, bytes.length);
        }
    }

    @Implementation
    protected String getSerial() {
        return SERIAL;
    }

    @Implementation
    protected boolean claimInterface(UsbInterface intf, boolean force) {
        return true;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        if (board != plugged) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            REPORTS.add(Arrays.copyOf(buffer, length));
            return length;
        }
        synchronized (OUTGOING) {
            byte[] pending = OUTGOING.toByteArray();
            int n = Math.min(length, pending.length);
            System.arraycopy(pending, 0, buffer, 0, n);
            OUTGOING.reset();
            OUTGOING.write(pending, n, pending.length - n);
            return n;
        }
    }
}
