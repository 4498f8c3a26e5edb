/*
 * Stand-in for FTDI's D2XX driver (com.ftdi.j2xx), which no registry here serves: a plain list of
 * the attached FTDI USB devices (vendor 0x0403) from Android's UsbManager, opened as FT_Device.
 */
package com.ftdi.j2xx;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one shared instance; createDeviceInfoList refills the list with attached vendor-0x0403
 * devices the app already has permission for, and openByIndex opens the entry at that index, null
 * at or past the list's size.
 */
public class D2xxManager {

    public static final byte FT_DATA_BITS_8 = 8;
    public static final byte FT_STOP_BITS_1 = 0;
    public static final byte FT_PARITY_NONE = 0;
    public static final short FT_FLOW_NONE = 0;
    public static final byte FT_BITMODE_RESET = 0;

    private static final int FTDI_VENDOR_ID = 0x0403;
    private static D2xxManager instance;

    private final List<UsbDevice> devices = new ArrayList<>();

    public static class D2xxException extends IOException {
        public D2xxException(String message) {
            super(message);
        }
    }

    public static synchronized D2xxManager getInstance(Context context) throws D2xxException {
        if (context == null) {
            throw new D2xxException("no context");
        }
        if (instance == null) {
            instance = new D2xxManager();
        }
        return instance;
    }

    public void setRequestPermission(boolean request) {
    }

    public synchronized int createDeviceInfoList(Context context) {
        devices.clear();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                if (device.getVendorId() == FTDI_VENDOR_ID && manager.hasPermission(device)) {
                    devices.add(device);
                }
            }
        }
        return devices.size();
    }

    public synchronized FT_Device openByIndex(Context context, int index) {
        return index < devices.size() ? openByUsbDevice(context, devices.get(index)) : null;
    }

    public synchronized int addUsbDevice(UsbDevice device) {
        if (device != null && !devices.contains(device)) {
            devices.add(device);
        }
        return devices.size();
    }

    public FT_Device openByUsbDevice(Context context, UsbDevice device) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager == null || device == null ? null : FT_Device.open(manager, device);
    }
}
