/*
 * Stand-in for FTDI's D2XX device (com.ftdi.j2xx.FT_Device): bulk transfers on the chip's first
 * interface. The line settings are taken as given; received data is buffered for
 * getQueueStatus/read.
 */
package com.ftdi.j2xx;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.ByteArrayOutputStream;

public class FT_Device {

    private static final int FTDI_STATUS_BYTES = 2;
    private final UsbDeviceConnection connection;
    private UsbEndpoint in;
    private UsbEndpoint out;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    FT_Device(UsbDeviceConnection connection, UsbDevice device) {
        this.connection = connection;
        if (connection == null || device.getInterfaceCount() == 0) {
            return;
        }
        UsbInterface usbInterface = device.getInterface(0);
        connection.claimInterface(usbInterface, true);
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                in = endpoint;
            } else {
                out = endpoint;
            }
        }
    }

    public boolean isOpen() {
        return connection != null && in != null && out != null;
    }

    public boolean setBaudRate(int baudRate) {
        return isOpen();
    }

    public boolean setDataCharacteristics(byte dataBits, byte stopBits, byte parity) {
        return isOpen();
    }

    public boolean setChars(byte eventChar, byte eventCharEnable, byte errorChar, byte errorCharEnable) {
        return isOpen();
    }

    public boolean setFlowControl(short flowControl, byte xon, byte xoff) {
        return isOpen();
    }

    public boolean setBitMode(byte mask, byte bitMode) {
        return isOpen();
    }

    public synchronized int getQueueStatus() {
        byte[] buffer = new byte[in.getMaxPacketSize()];
        int length = connection.bulkTransfer(in, buffer, buffer.length, 10);
        if (length > FTDI_STATUS_BYTES) {
            received.write(buffer, FTDI_STATUS_BYTES, length - FTDI_STATUS_BYTES);
        }
        return received.size();
    }

    public synchronized int read(byte[] data, int length) {
        byte[] all = received.toByteArray();
        int n = Math.min(length, all.length);
        System.arraycopy(all, 0, data, 0, n);
        received.reset();
        received.write(all, n, all.length - n);
        return n;
    }

    public int write(byte[] data) {
        return connection.bulkTransfer(out, data, data.length, 1000);
    }

    public void close() {
        connection.close();
    }
}
