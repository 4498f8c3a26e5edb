/*
 * Stand-in for FTDI's D2XX driver (com.ftdi.j2xx): one opened device, written and read through
 * the bulk endpoints of its first interface. The line settings are kept; no chip registers are
 * programmed.
 */
package com.ftdi.j2xx;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;

public class FT_Device {

    private final UsbDeviceConnection connection;
    private final UsbEndpoint in;
    private final UsbEndpoint out;
    private final ByteArrayOutputStream queue = new ByteArrayOutputStream();
    private boolean open = true;
    private int baudRate;

    private FT_Device(UsbDeviceConnection connection, UsbEndpoint in, UsbEndpoint out) {
        this.connection = connection;
        this.in = in;
        this.out = out;
    }

    static FT_Device open(UsbManager manager, UsbDevice device) {
        if (device.getInterfaceCount() == 0) {
            return null;
        }
        UsbInterface usbInterface = device.getInterface(0);
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = endpoint;
                } else {
                    out = endpoint;
                }
            }
        }
        UsbDeviceConnection connection = manager.openDevice(device);
        if (connection == null || in == null || out == null) {
            return null;
        }
        connection.claimInterface(usbInterface, true);
        return new FT_Device(connection, in, out);
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /**
     * Only stores the rate, and the setters below drop their arguments; the D2XX driver sends each
     * such setting to the chip over USB.
     */
    public boolean setBaudRate(int baudRate) {
        this.baudRate = baudRate;
        return open;
    }

    public boolean setDataCharacteristics(byte dataBits, byte stopBits, byte parity) {
        return open;
    }

    public boolean setChars(byte eventChar, byte eventCharEnable, byte errorChar, byte errorCharEnable) {
        return open;
    }

    public boolean setFlowControl(short flowControl, byte xon, byte xoff) {
        return open;
    }

    public boolean setBitMode(byte mask, byte mode) {
        return open;
    }

    /** Bytes waiting to be read, after one short poll of the IN endpoint. */
    public synchronized int getQueueStatus() {
        if (!open) {
            return 0;
        }
        // Queues each IN packet whole, whereas the D2XX driver strips the two modem status bytes
        // an FTDI chip puts at the head of every packet.
        byte[] buffer = new byte[in.getMaxPacketSize()];
        int n = connection.bulkTransfer(in, buffer, buffer.length, 10);
        if (n > 0) {
            queue.write(buffer, 0, n);
        }
        return queue.size();
    }

    public synchronized int read(byte[] data, int length) {
        byte[] all = queue.toByteArray();
        int n = Math.min(length, all.length);
        System.arraycopy(all, 0, data, 0, n);
        queue.reset();
        queue.write(all, n, all.length - n);
        return n;
    }

    public synchronized int write(byte[] data) {
        return open ? connection.bulkTransfer(out, data, data.length, 1000) : -1;
    }

    public synchronized void close() {
        if (open) {
            open = false;
            connection.close();
        }
    }
}
