/*
 * Stand-in for a device of the central-unit family on the USB cable (an H201 gateway or an
 * H301/H501/H901 module), which is hardware: a CDC-ACM serial device that answers the app's
 * frames (00 cmd function sub lenLE data crc) and keeps what it is written. Reads answer the
 * registers (cmd, sub) it holds: the values a test preloads and those the app writes. It also
 * answers config mode (0xED), panel type (0xEA), chip id (0xE9) and version (0xE0), the firmware
 * steps (work mode 0x0B, sectors 0x0C, finish 0x0E) and the H501 replacement steps (0xEB/0xEC data,
 * 0xEF end). Plain writes are not answered, as the app does not wait for them.
 *
 * attach(context) plugs it in: the device is listed by UsbManager with permission and the
 * ATTACHED broadcast is sent. Its bulk transfers go through CentralUsbConnection.
 * advertise(address) puts an H801 on the air instead, as BLUFI_H801 at that BLE address, for
 * every scan; its link goes through CentralBleGatt.
 */
package standin.central;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class CentralUnit {

    public static final int PANEL_H201 = 0;
    public static final int PANEL_H301 = 1;
    public static final int PANEL_H501 = 5;
    public static final int PANEL_H801 = 8;
    public static final int PANEL_H901 = 11;

    /** Work modes of 0x0B. */
    public static final int MODE_BOOT = 1;
    public static final int MODE_APP = 2;

    /** The device on the cable, whose transfers CentralUsbConnection serves. */
    static volatile CentralUnit attached;

    public final int panelType;
    public final byte[] chipId;
    public int bootVersion = 1;
    public int firmwareVersion = 1;
    /** The H801's third version number (its model). */
    public int modelVersion = 1;
    public volatile int workMode = MODE_APP;
    public volatile boolean configMode;
    public volatile int restarts;

    private final Map<Integer, byte[]> registers = new HashMap<>();
    private final Map<Integer, byte[]> sectors = new HashMap<>();
    private byte[] firmware;
    private final ByteArrayOutputStream replaceData = new ByteArrayOutputStream();
    private volatile boolean replaceOver;
    private final LinkedBlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();

    public CentralUnit(int panelType, byte[] chipId) {
        this.panelType = panelType;
        this.chipId = chipId;
    }

    /** The chip id as the app shows and stores it: "AA BB CC ". */
    public String chipCode() {
        StringBuilder text = new StringBuilder();
        for (byte b : chipId) {
            text.append(String.format("%02X ", b));
        }
        return text.toString();
    }

    /** Sets register (cmd, sub), as a write of the app would. */
    public synchronized CentralUnit set(int cmd, int sub, byte... data) {
        registers.put(key(cmd, sub), data.clone());
        return this;
    }

    /** Register (cmd, sub), or null when never set. */
    public synchronized byte[] get(int cmd, int sub) {
        byte[] data = registers.get(key(cmd, sub));
        return data == null ? null : data.clone();
    }

    /** The image written by the last completed firmware upgrade, or null. */
    public synchronized byte[] firmware() {
        return firmware;
    }

    /** The H501 backup data written in replacement frames, in order. */
    public synchronized byte[] replaceData() {
        return replaceData.toByteArray();
    }

    public synchronized boolean replaceOver() {
        return replaceOver;
    }

    private static int key(int cmd, int sub) {
        return ((cmd & 0xFF) << 8) | (sub & 0xFF);
    }

    /** Plugs the device in. */
    public CentralUnit attach(Context context) {
        attached = this;
        UsbEndpoint in = new UsbEndpoint(UsbConstants.USB_DIR_IN | 0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(UsbConstants.USB_DIR_OUT | 0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint notify = new UsbEndpoint(UsbConstants.USB_DIR_IN | 0x03, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 16);
        UsbInterface control = new UsbInterface(0, 0, "CDC control", UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new Parcelable[]{notify});
        UsbInterface data = new UsbInterface(1, 0, "CDC data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{control, data});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1209, 0x0001, UsbConstants.USB_CLASS_COMM, 0, 0,
                "central unit", "central unit serial", "1.0", new UsbConfiguration[]{configuration}, chipCode().trim(),
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return chipCode().trim();
                    }
                });
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        return this;
    }

    /** Puts the unit on the air: BLE scans find it as BLUFI_H801 at this address. */
    public CentralUnit advertise(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("BLUFI_H801");
        CentralBleGatt.UNITS.put(address, this);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        return this;
    }

    /** One frame from the app (a bulk OUT transfer). */
    synchronized void receive(byte[] frame) {
        if (frame.length < 8) {
            return;
        }
        int cmd = frame[1] & 0xFF;
        int function = frame[2];
        int sub = frame[3] & 0xFF;
        int length = (frame[4] & 0xFF) | (frame[5] & 0xFF) << 8;
        byte[] data = Arrays.copyOfRange(frame, 6, Math.min(6 + length, frame.length - 2));
        switch (cmd) {
            case 0xED:
                configMode = true;
                reply(cmd, 0x01, 0);
                return;
            case 0xEA:
                reply(cmd, 0x01, 0, (byte) panelType);
                return;
            case 0xE9:
                reply(cmd, 0x01, 0, chipId);
                return;
            case 0xE0:
                byte[] version = {(byte) (bootVersion >> 16), (byte) (bootVersion >> 8), (byte) bootVersion,
                        (byte) (firmwareVersion >> 16), (byte) (firmwareVersion >> 8), (byte) firmwareVersion,
                        (byte) (modelVersion >> 16), (byte) (modelVersion >> 8), (byte) modelVersion};
                reply(cmd, 0x01, 0, Arrays.copyOf(version, panelType >= PANEL_H801 && panelType <= 10 ? 9 : 6));
                return;
            case 0x0B:
                if (function == 0x02) {
                    workMode = data[0];
                    reply(cmd, 0x02, 0);
                } else {
                    reply(cmd, 0x01, 0, (byte) workMode);
                }
                return;
            case 0x0C:
                if (workMode == MODE_BOOT) {
                    sectors.put(sub, data);
                    reply(cmd, 0x02, sub);
                }
                return;
            case 0x0E:
                finishFirmware(data);
                return;
            case 0xEB:
            case 0xEC:
                replaceData.write(data, 2, data.length - 2);
                reply(cmd, 0x02, sub);
                return;
            case 0xEF:
                replaceOver = true;
                reply(cmd, 0x02, 0);
                return;
            case 0xEE:
                restarts++;
                configMode = false;
                return;
            default:
                if (function == 0x02) {
                    set(cmd, sub, data);
                } else if (function == 0x01) {
                    byte[] value = get(cmd, sub);
                    reply(cmd, 0x01, sub, value == null ? new byte[0] : value);
                }
        }
    }

    /** Joins the sectors in index order; the image is kept when its length and CRC fit. */
    private void finishFirmware(byte[] data) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        for (int i = 0; sectors.containsKey(i); i++) {
            byte[] sector = sectors.get(i);
            image.write(sector, 0, sector.length);
        }
        byte[] bytes = image.toByteArray();
        int length = (data[2] & 0xFF) | (data[3] & 0xFF) << 8 | (data[4] & 0xFF) << 16 | (data[5] & 0xFF) << 24;
        int crc = crc16Modbus(bytes, bytes.length);
        boolean ok = length == bytes.length && (data[0] & 0xFF) == (crc & 0xFF) && (data[1] & 0xFF) == (crc >> 8 & 0xFF);
        if (ok) {
            firmware = bytes;
            workMode = MODE_APP;
        }
        sectors.clear();
        reply(0x0E, 0x00, 0, (byte) (ok ? 1 : 0));
    }

    private void reply(int cmd, int function, int sub, byte... data) {
        byte[] frame = new byte[8 + data.length];
        frame[0] = 0x01;
        frame[1] = (byte) cmd;
        frame[2] = (byte) function;
        frame[3] = (byte) sub;
        frame[4] = (byte) data.length;
        frame[5] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, frame, 6, data.length);
        int crc = crc16Modbus(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) crc;
        frame[frame.length - 1] = (byte) (crc >> 8);
        replies.add(frame);
    }

    /** CRC-16/MODBUS: init 0xFFFF, reflected polynomial 0xA001. */
    static int crc16Modbus(byte[] bytes, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    /** The next reply already made, or null. */
    byte[] nextReply() {
        return replies.poll();
    }

    /** The next reply (a bulk IN transfer): its length, or -1 when none comes within the timeout. */
    int read(byte[] buffer, int length, int timeoutMillis) {
        try {
            byte[] frame = timeoutMillis > 0 ? replies.poll(timeoutMillis, TimeUnit.MILLISECONDS) : replies.take();
            if (frame == null) {
                return -1;
            }
            int n = Math.min(length, frame.length);
            System.arraycopy(frame, 0, buffer, 0, n);
            return n;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
