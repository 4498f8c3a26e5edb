/*
 * The device stand-in's Bluetooth side: Robolectric's BluetoothSocket for a device (the one
 * BluetoothDevice.createRfcommSocketToServiceRecord gives the app), whose output the device reads
 * and whose input it answers into, on a thread of its own.
 */
package standin.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class SppLink {

    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Serves device on the socket that device's SPP connection gets. */
    public static void serve(AudioDevice device, BluetoothDevice bluetoothDevice) throws IOException {
        BluetoothSocket socket = bluetoothDevice.createRfcommSocketToServiceRecord(SPP);
        ShadowBluetoothSocket shadow = shadowOf(socket);
        InputStream fromApp = shadow.getOutputStreamSink();
        OutputStream toApp = shadow.getInputStreamFeeder();
        Thread thread = new Thread(() -> {
            ByteArrayOutputStream pending = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            try {
                for (int n; (n = fromApp.read(buffer)) > 0; ) {
                    pending.write(buffer, 0, n);
                    for (byte[] reply : device.feed(pending)) {
                        toApp.write(reply);
                        toApp.flush();
                    }
                }
            } catch (IOException ended) {
                // the app closed the socket
            }
        }, "AudioDevice SPP");
        thread.setDaemon(true);
        thread.start();
    }

    /** Serves the mk1519 console on the socket that device's SPP connection gets. */
    public static void serve(Mk1519Device device, BluetoothDevice bluetoothDevice) throws IOException {
        ShadowBluetoothSocket shadow = shadowOf(bluetoothDevice.createRfcommSocketToServiceRecord(SPP));
        Thread thread = new Thread(() -> {
            try {
                device.serve(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
            } catch (IOException ended) {
                // the app closed the socket
            }
        }, "Mk1519Device SPP");
        thread.setDaemon(true);
        thread.start();
    }
}
