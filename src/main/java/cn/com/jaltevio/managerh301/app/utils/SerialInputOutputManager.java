/*
 * Reads a UsbSerialPort in a loop on whatever thread runs it and passes each non-empty read to the
 * Listener as its own array. Each read waits at most 200 ms, so a stop call takes effect within
 * about one timeout. The loop ends on stop or on the first IOException.
 */
package cn.com.jaltevio.managerh301.app.utils;

import cn.com.jaltevio.managerh301.app.serial.UsbSerialPort;

import java.io.IOException;
import java.util.Arrays;

/**
 * <pre>
 *     desc   : 串口读线程，把设备发来的每一包数据交给 Listener，直到 stop 或读出错
 * </pre>
 */
public class SerialInputOutputManager implements Runnable {

    private static final int READ_TIMEOUT_MILLIS = 200;
    private static final int BUFFER_SIZE = 4096;

    private final UsbSerialPort port;
    private final Listener listener;
    /**
     * volatile, so a stop called from another thread is seen by the reading loop.
     */
    private volatile boolean running = true;

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (running) {
                int length = port.read(buffer, READ_TIMEOUT_MILLIS);
                // Checking running again drops data that arrives after stop. The copy lets the
                // buffer be reused for the next read.
                if (length > 0 && running) {
                    listener.onNewData(Arrays.copyOf(buffer, length));
                }
            }
        } catch (IOException e) {
            // Errors raised after stop, such as a read on a port closed in the meantime, are not
            // reported.
            if (running) {
                listener.onRunError(e);
            }
        }
    }
}
