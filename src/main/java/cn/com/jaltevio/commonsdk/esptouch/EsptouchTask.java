package cn.com.jaltevio.commonsdk.esptouch;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * ESP-Touch (SmartConfig): tells a device that listens to the Wi-Fi air the network's name and
 * password through the lengths of UDP datagrams sent to port 7001, then waits on port 18266 for
 * each device that joined the network to answer with its MAC and IP.
 * <p>
 * Lengths: guide code 515, 514, 513, 512 for 2 s, then datum code for 4 s, in turn until the time
 * is out or enough devices answered. Datum is the bytes [total length, password length, CRC-8 of the name,
 * CRC-8 of the BSSID, XOR of all bytes, phone IPv4, password, name, BSSID]; byte b at index i goes
 * as three lengths: (crc high nibble, b high nibble), 256 + i, (crc low nibble, b low nibble),
 * each plus 40, where crc is the CRC-8 of [b, i]. A device answers with [name length + password length + 9,
 * MAC (6), IPv4 (4)].
 * <p>
 * The datagrams go to the setting "esptouch_host" (broadcast 255.255.255.255 by default, or the
 * multicast group 234.1.1.1 when broadcast is turned off).
 */
public class EsptouchTask implements IEsptouchTask {

    public static final int TARGET_PORT = 7001;
    public static final int LISTEN_PORT = 18266;
    private static final int EXTRA_LEN = 40;
    private static final long INTERVAL_MS = 8;
    private static final long GUIDE_MS = 2000;
    private static final long DATUM_MS = 4000;
    private static final long TIMEOUT_MS = 58000;

    private final byte[] apSsid;
    private final byte[] apBssid;
    private final byte[] apPassword;
    private final Context context;
    private volatile boolean interrupted;
    private boolean broadcast = true;
    private IEsptouchListener listener;
    private DatagramSocket socket;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        this.apSsid = apSsid;
        this.apBssid = apBssid;
        this.apPassword = apPassword == null ? new byte[0] : apPassword;
        this.context = context;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void interrupt() {
        interrupted = true;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public boolean isCancelled() {
        return interrupted;
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public IEsptouchResult executeForResult() throws RuntimeException {
        return executeForResults(1).get(0);
    }

    @Override
    public List<IEsptouchResult> executeForResults(int taskResultCount) throws RuntimeException {
        List<IEsptouchResult> results = new ArrayList<>();
        try {
            synchronized (this) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
                socket.setBroadcast(true);
                socket.bind(new InetSocketAddress(LISTEN_PORT));
            }
            InetAddress target = InetAddress.getByName(SpUtils.getString("esptouch_host", broadcast ? "255.255.255.255" : "234.1.1.1"));
            Thread receiver = new Thread(() -> receive(results, taskResultCount), "esptouch-receive");
            receiver.start();
            send(target, results, taskResultCount);
            socket.close();
            receiver.join();
        } catch (IOException | InterruptedException e) {
            interrupted = interrupted || e instanceof InterruptedException;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        synchronized (results) {
            if (results.isEmpty()) {
                results.add(new Result(false, interrupted, null, null));
            }
            return new ArrayList<>(results);
        }
    }

    private void send(InetAddress target, List<IEsptouchResult> results, int taskResultCount) throws IOException, InterruptedException {
        int[] guide = {515, 514, 513, 512};
        int[] datum = datumCode();
        byte[] payload = new byte[1600];
        long start = System.currentTimeMillis();
        int index = 0;
        while (!done(results, taskResultCount) && System.currentTimeMillis() - start < TIMEOUT_MS) {
            long cycle = (System.currentTimeMillis() - start) % (GUIDE_MS + DATUM_MS);
            int length;
            if (cycle < GUIDE_MS) {
                length = guide[index++ % guide.length];
            } else {
                length = datum[index++ % datum.length];
            }
            socket.send(new DatagramPacket(payload, length, target, TARGET_PORT));
            Thread.sleep(INTERVAL_MS);
        }
    }

    private boolean done(List<IEsptouchResult> results, int taskResultCount) {
        synchronized (results) {
            return interrupted || (taskResultCount > 0 && results.size() >= taskResultCount);
        }
    }

    private void receive(List<IEsptouchResult> results, int taskResultCount) {
        int expected = apSsid.length + apPassword.length + 9;
        byte[] buffer = new byte[11];
        List<String> found = new ArrayList<>();
        while (!done(results, taskResultCount) && !socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.setSoTimeout(500);
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            } catch (IOException e) {
                return;
            }
            if (packet.getLength() != 11 || (buffer[0] & 0xFF) != expected) {
                continue;
            }
            StringBuilder bssid = new StringBuilder();
            for (int i = 1; i < 7; i++) {
                bssid.append(String.format("%02x", buffer[i] & 0xFF));
            }
            if (found.contains(bssid.toString())) {
                continue;
            }
            found.add(bssid.toString());
            InetAddress ip;
            try {
                ip = InetAddress.getByAddress(new byte[]{buffer[7], buffer[8], buffer[9], buffer[10]});
            } catch (IOException e) {
                continue;
            }
            Result result = new Result(true, false, bssid.toString(), ip);
            synchronized (results) {
                results.add(result);
            }
            if (listener != null) {
                listener.onEsptouchResultAdded(result);
            }
        }
    }

    private int[] datumCode() {
        int ip = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
        int headLen = 9;
        byte[] data = new byte[headLen + apPassword.length + apSsid.length + apBssid.length];
        data[0] = (byte) data.length;
        data[1] = (byte) apPassword.length;
        data[2] = crc8(apSsid);
        data[3] = crc8(apBssid);
        for (int i = 0; i < 4; i++) {
            data[5 + i] = (byte) (ip >> (8 * i));
        }
        System.arraycopy(apPassword, 0, data, headLen, apPassword.length);
        System.arraycopy(apSsid, 0, data, headLen + apPassword.length, apSsid.length);
        System.arraycopy(apBssid, 0, data, headLen + apPassword.length + apSsid.length, apBssid.length);
        byte xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        data[4] = xor;
        int[] lengths = new int[data.length * 3];
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xFF;
            int crc = crc8(new byte[]{(byte) b, (byte) i}) & 0xFF;
            lengths[i * 3] = EXTRA_LEN + ((crc & 0xF0) | (b >> 4));
            lengths[i * 3 + 1] = EXTRA_LEN + 0x100 + i;
            lengths[i * 3 + 2] = EXTRA_LEN + (((crc & 0x0F) << 4) | (b & 0x0F));
        }
        return lengths;
    }

    /**
     * CRC-8/MAXIM (Dallas 1-Wire): reflected polynomial 0x8C, initial value 0.
     */
    public static byte crc8(byte[] bytes) {
        int crc = 0;
        for (byte value : bytes) {
            crc ^= value & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8C : crc >> 1;
            }
        }
        return (byte) crc;
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final boolean cancelled;
        private final String bssid;
        private final InetAddress inetAddress;

        Result(boolean suc, boolean cancelled, String bssid, InetAddress inetAddress) {
            this.suc = suc;
            this.cancelled = cancelled;
            this.bssid = bssid;
            this.inetAddress = inetAddress;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return inetAddress;
        }
    }
}
