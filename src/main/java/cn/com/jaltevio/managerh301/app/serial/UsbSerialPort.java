/*
 * Declares one serial port of a USB device plus the line-setting values callers pass to
 * setParameters. Call open first; setParameters, read and write need an open port, and close ends
 * it.
 */
package cn.com.jaltevio.managerh301.app.serial;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/**
 * <pre>
 *     desc   : USB转串口设备上的一个串口
 * </pre>
 */
public interface UsbSerialPort {

    /**
     * Passed as-is by CdcAcmSerialDriver.setParameters into the data-bits byte.
     */
    int DATABITS_8 = 8;

    int STOPBITS_1 = 1;

    int PARITY_NONE = 0;

    /**
     * 打开串口，connection 由 UsbManager.openDevice 得到
     */
    void open(UsbDeviceConnection connection) throws IOException;

    /**
     * 设置波特率、数据位、停止位、校验位
     */
    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /**
     * 读一次设备发来的数据，返回读到的字节数，超时未收到数据返回 0
     */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    /**
     * 写出全部数据
     */
    void write(byte[] src, int timeoutMillis) throws IOException;

    void close() throws IOException;
}
