/*
 * Stand-in for FTDI's D2XX driver (com.ftdi.j2xx), which no registry here serves: it lists the
 * FTDI chips (vendor 0x0403) that Android's USB host sees and opens them as FT_Device.
 */
package com.ftdi.j2xx;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class D2xxManager {

    private static final int FTDI_VENDOR_ID = 0x0403;
    private static D2xxManager instance;
    private final List<UsbDevice> devices = new ArrayList<>();

    public static class D2xxException extends Exception {
    }

    public static synchronized D2xxManager getInstance(Context context) throws D2xxException {
        if (instance == null) {
            instance = new D2xxManager();
        }
        return instance;
    }

    public void setRequestPermission(boolean requestPermission) {
    }

    public int createDeviceInfoList(Context context) {
        devices.clear();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                if (device.getVendorId() == FTDI_VENDOR_ID && usbManager.hasPermission(device)) {
                    devices.add(device);
                }
            }
        }
        return devices.size();
    }

    public boolean addUsbDevice(UsbDevice device) {
        return !devices.contains(device) && devices.add(device);
    }

    public FT_Device openByIndex(Context context, int index) {
        return index < devices.size() ? openByUsbDevice(context, devices.get(index)) : null;
    }

    public FT_Device openByUsbDevice(Context context, UsbDevice device) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return new FT_Device(usbManager.openDevice(device), device);
    }
}
