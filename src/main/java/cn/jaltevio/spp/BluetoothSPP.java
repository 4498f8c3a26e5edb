package cn.jaltevio.spp;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

import timber.log.Timber;

/**
 * Classic Bluetooth serial link (SPP) shared by the controller and the connection services: one
 * RFCOMM socket at a time, opened and then read on its own thread. Every callback runs on the main
 * thread.
 */
public class BluetoothSPP {
    private static final UUID UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static volatile BluetoothSPP bluetoothSPP;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile BluetoothConnectionListener mConnectionListener;
    private volatile OnDataReceivedListener mDataReceivedListener;
    /**
     * Service record asked for on connect; null while the service is stopped.
     */
    private UUID mUuid;
    private volatile Link mLink;

    private BluetoothSPP() {
    }

    public static BluetoothSPP getBluetoothSPP(Context context) {
        if (bluetoothSPP == null) {
            synchronized (BluetoothSPP.class) {
                if (bluetoothSPP == null) {
                    bluetoothSPP = new BluetoothSPP();
                }
            }
        }
        return bluetoothSPP;
    }

    /**
     * Drops a link left from an earlier connection without reporting it.
     */
    public void setupService() {
        disconnect();
    }

    /**
     * @param isAndroid every caller passes false: the remote end is a serial-port module
     */
    public synchronized void startService(boolean isAndroid) {
        mUuid = UUID_SPP;
    }

    public synchronized void stopService() {
        disconnect();
        mUuid = null;
    }

    /**
     * Replaces the current link. Reports onDeviceConnected or onDeviceConnectionFailed, and later
     * onDeviceDisconnected when the remote end goes away.
     */
    public synchronized void connect(BluetoothDevice device) {
        disconnect();
        if (device == null || mUuid == null) {
            Timber.e("SPP connect refused, device: %s, service started: %s", device, mUuid != null);
            mHandler.post(() -> {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnectionFailed();
                }
            });
            return;
        }
        mLink = new Link(device, mUuid);
        mLink.start();
    }

    /**
     * Closes the current link; no callback follows.
     */
    public synchronized void disconnect() {
        Link link = mLink;
        mLink = null;
        if (link != null) {
            link.cancel();
        }
    }

    /**
     * Writes on the caller's thread; dropped while no link is up.
     */
    public void send(byte[] data) {
        Link link = mLink;
        OutputStream out = link == null ? null : link.out;
        if (out == null) {
            Timber.w("SPP not connected, %d bytes dropped", data.length);
            return;
        }
        try {
            synchronized (out) {
                out.write(data);
                out.flush();
            }
        } catch (IOException e) {
            Timber.e(e, "SPP write failed");
        }
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        mConnectionListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        mDataReceivedListener = listener;
    }

    /**
     * Clears the link if it is still the current one; only then is its end reported.
     */
    private synchronized boolean release(Link link) {
        if (mLink != link) {
            return false;
        }
        mLink = null;
        link.cancel();
        return true;
    }

    private class Link extends Thread {
        private final BluetoothDevice device;
        private final UUID uuid;
        private volatile BluetoothSocket socket;
        private volatile OutputStream out;

        Link(BluetoothDevice device, UUID uuid) {
            super("BluetoothSPP-" + device.getAddress());
            this.device = device;
            this.uuid = uuid;
        }

        @Override
        public void run() {
            InputStream in;
            try {
                socket = device.createRfcommSocketToServiceRecord(uuid);
                socket.connect();
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException | SecurityException e) {
                Timber.e(e, "SPP connect failed");
                if (release(this)) {
                    mHandler.post(() -> {
                        if (mConnectionListener != null) {
                            mConnectionListener.onDeviceConnectionFailed();
                        }
                    });
                }
                return;
            }
            if (mLink != this) {
                cancel();
                return;
            }
            String name = device.getName();
            String address = device.getAddress();
            mHandler.post(() -> {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnected(name, address);
                }
            });

            byte[] buffer = new byte[1024];
            try {
                int count;
                while ((count = in.read(buffer)) >= 0) {
                    if (count == 0) {
                        continue;
                    }
                    byte[] data = Arrays.copyOf(buffer, count);
                    mHandler.post(() -> {
                        if (mDataReceivedListener != null) {
                            mDataReceivedListener.onDataReceived(data, new String(data));
                        }
                    });
                }
            } catch (IOException e) {
                Timber.i("SPP read ended: %s", e.getMessage());
            }
            if (release(this)) {
                mHandler.post(() -> {
                    if (mConnectionListener != null) {
                        mConnectionListener.onDeviceDisconnected();
                    }
                });
            }
        }

        /**
         * Closing the socket ends a blocked connect or read; the interrupt ends a read on streams
         * that ignore the close.
         */
        void cancel() {
            out = null;
            interrupt();
            BluetoothSocket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    Timber.e(e, "SPP close failed");
                }
            }
        }
    }

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }
}
