package cn.com.jaltevio.managerh301.app.serial;

import java.util.List;

/**
 * <pre>
 *     desc   : 一个USB转串口设备的驱动，持有该设备的串口
 * </pre>
 */
public interface UsbSerialDriver {

    List<UsbSerialPort> getPorts();
}
