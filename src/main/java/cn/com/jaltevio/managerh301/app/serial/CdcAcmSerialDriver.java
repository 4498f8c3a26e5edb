/*
 * Drives a USB CDC-ACM serial device as a single port. open finds the first communication-class
 * and CDC data interfaces, claims both, picks the data interface's bulk IN and OUT endpoints, then
 * raises DTR and RTS. Line settings and DTR/RTS go as class requests to the control interface;
 * read and write use the bulk endpoints. The connection field is the open state: it is set at the
 * end of open and cleared by close, and read, write and close throw while it is null.
 */
package cn.com.jaltevio.managerh301.app.serial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : USB CDC-ACM 串口驱动：控制接口设置串口参数，数据接口的两个批量端点收发数据
 * </pre>
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {

    /**
     * Request type for control transfers: class request, interface recipient, host-to-device
     * direction.
     */
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;

    private final UsbDevice device;
    /**
     * Made once with the driver, so getPorts returns the same port on every call.
     */
    private final UsbSerialPort port = new CdcAcmSerialPort();

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private class CdcAcmSerialPort implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            // Keeps the first interface of each class and ignores later ones. The fields survive
            // close, so a later open reuses the interfaces found the first time.
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface == null) {
                    controlInterface = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && dataInterface == null) {
                    dataInterface = usbInterface;
                }
            }
            if (controlInterface == null || dataInterface == null) {
                throw new IOException("no CDC control and data interface");
            }
            // Passing true forces the claim away from a kernel driver. If the control claim fails,
            // the data claim is not tried because of short-circuit evaluation.
            if (!connection.claimInterface(controlInterface, true) || !connection.claimInterface(dataInterface, true)) {
                throw new IOException("could not claim interfaces");
            }
            // Only bulk endpoints count. If there are several, the last IN one becomes the read
            // endpoint and the last OUT one the write endpoint.
            for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    readEndpoint = endpoint;
                } else {
                    writeEndpoint = endpoint;
                }
            }
            if (readEndpoint == null || writeEndpoint == null) {
                throw new IOException("no bulk endpoints");
            }
            // Assigned only after every check has passed. controlTransfer reads this field, so
            // this assignment must come before the DTR/RTS request below.
            this.connection = connection;
            // DTR 与 RTS 置位，设备开始收发
            controlTransfer(SET_CONTROL_LINE_STATE, 0x03, null);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // In CDC line coding, 0 means one stop bit and 2 means two, so STOPBITS_1 is sent as
            // 0. Any value other than 2 becomes 0, so 1.5 stop bits cannot be chosen.
            byte stopBitsByte = (byte) (stopBits == 2 ? 2 : 0);
            // Seven bytes: the baud rate little-endian, then stop bits, parity and data bits. For
            // example, 115200 (0x1C200) gives 00 C2 01 00, then 00 00 08 for one stop bit, no
            // parity and 8 data bits.
            byte[] lineCoding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    stopBitsByte, (byte) parity, (byte) dataBits};
            controlTransfer(SET_LINE_CODING, 0, lineCoding);
        }

        /**
         * Sends a request to the claimed control interface with a 5000 ms timeout. A null data
         * array is sent with length 0. A negative result means failure and becomes an IOException.
         * This needs the connection set by open.
         */
        private void controlTransfer(int request, int value, byte[] data) throws IOException {
            int length = data == null ? 0 : data.length;
            if (connection.controlTransfer(USB_RT_ACM, request, value, controlInterface.getId(), data, length, 5000) < 0) {
                throw new IOException("control transfer " + request + " failed");
            }
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            if (connection == null) {
                throw new IOException("port not open");
            }
            // bulkTransfer returns a negative value on timeout or error, and Math.max turns that
            // into 0. So a caller sees "no data" in both cases, as the UsbSerialPort contract
            // expects. It reads at most dest.length bytes.
            return Math.max(connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis), 0);
        }

        @Override
        public void write(byte[] src, int timeoutMillis) throws IOException {
            if (connection == null) {
                throw new IOException("port not open");
            }
            // Anything short of the full length, including an error, throws; the remaining bytes
            // are not retried.
            if (connection.bulkTransfer(writeEndpoint, src, src.length, timeoutMillis) != src.length) {
                throw new IOException("write of " + src.length + " bytes failed");
            }
        }

        @Override
        public void close() throws IOException {
            // Closing a port that is not open throws. After close, read and write throw "port not
            // open".
            if (connection == null) {
                throw new IOException("port not open");
            }
            connection.releaseInterface(dataInterface);
            connection.releaseInterface(controlInterface);
            connection.close();
            connection = null;
        }
    }
}
