/*
 * Stand-in for the USB link to the central unit (hardware): Robolectric's UsbDeviceConnection
 * shadow with bulk transfers that behave as on a device. A transfer to an OUT endpoint hands the
 * frame to the attached CentralUnit; one to an IN endpoint returns its next reply, one frame per
 * transfer as a short USB packet ends it, or -1 when none comes within the timeout.
 * Robolectric's own shadow writes both directions into one pipe.
 */
package standin.central;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.util.Arrays;

@Implements(UsbDeviceConnection.class)
public class CentralUsbConnection extends ShadowUsbDeviceConnection {

    /** The unit on the cable when this connection was first used; it stays with it. */
    private CentralUnit unit;

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        if (unit == null) {
            unit = CentralUnit.attached;
        }
        if (unit == null) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            unit.receive(Arrays.copyOfRange(buffer, offset, offset + length));
            return length;
        }
        byte[] frame = new byte[length];
        int n = unit.read(frame, length, timeout);
        if (n > 0) {
            System.arraycopy(frame, 0, buffer, offset, n);
        }
        return n;
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }
}
