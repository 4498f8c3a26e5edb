/*
 * Chooses a serial driver for a USB device from its interface classes; CDC-ACM is the only driver
 * it can return.
 */
package cn.com.jaltevio.managerh301.app.serial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

/**
 * <pre>
 *     desc   : 按USB设备的接口类型找到对应的串口驱动
 * </pre>
 */
public class UsbSerialProber {

    /**
     * Makes a new instance on each call; the prober keeps no state.
     */
    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    /**
     * 有 CDC 数据接口的设备用 CDC-ACM 驱动，其他设备返回 null
     */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        // A CDC data interface is enough to pick the driver. The control interface is not checked
        // here, so CdcAcmSerialDriver's open can still throw for this device.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                return new CdcAcmSerialDriver(device);
            }
        }
        return null;
    }
}
