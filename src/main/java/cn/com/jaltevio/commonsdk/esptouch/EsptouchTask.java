/*
 * Runs one session on the calling thread: executeForResults builds the data lengths from the SSID,
 * BSSID, password and phone address, then sends guide and data packets in turn while polling the
 * listen port, until enough devices answered, interrupt() is called or 58 s pass. Each new device
 * becomes a result handed to the listener at once. executeForResult is the one-device form;
 * interrupt() may come from another thread, hence the volatile flag.
 */
package cn.com.jaltevio.commonsdk.esptouch;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import cn.com.jaltevio.commonsdk.esptouch.util.TouchNetUtil;
import cn.com.jaltevio.commonsdk.utils.SpUtils;

/**
 * ESP-Touch (SmartConfig) over UDP: the Wi-Fi's SSID, BSSID and password and the phone's address
 * are told to a device that listens to the air, in the lengths of UDP packets sent to port 7001
 * (a guide code of lengths 515, 514, 513, 512, then three packets a byte); a device that joined
 * answers on port 18266 with a check byte, its BSSID and its address. The packets go to the
 * setting "esptouch_host", by default the broadcast or multicast address.
 */
public class EsptouchTask implements IEsptouchTask {
    static final int TARGET_PORT = 7001;
    static final int LISTEN_PORT = 18266;
    /**
     * Added to each data length, so the first and third length of every byte lie in 40..295 and
     * the middle one is 296 plus the byte's index, apart from the guide lengths 512..515.
     */
    private static final int EXTRA_LEN = 40;
    /**
     * One send cycle lasts 6000 ms: guide packets in its first 2000 ms, data packets in the next
     * 4000 ms.
     */
    private static final long GUIDE_MILLIS = 2000;
    private static final long DATA_MILLIS = 4000;
    private static final long TIMEOUT_MILLIS = 58000;
    private static final long INTERVAL_GUIDE = 8;
    private static final long INTERVAL_DATA = 8;

    private final byte[] apSsid;
    private final byte[] apBssid;
    private final byte[] apPassword;
    private final Context context;
    private volatile boolean interrupted;
    private boolean broadcast = true;
    private IEsptouchListener listener;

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
    public void setPackageBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    @Override
    public boolean isCancelled() {
        return interrupted;
    }

    @Override
    public IEsptouchResult executeForResult() {
        return executeForResults(1).get(0);
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        InetAddress local = TouchNetUtil.getLocalInetAddress(context);
        int[] guide = {515, 514, 513, 512};
        int[] data = datumLengths(local.getAddress());
        // The check byte a device puts first in its answer, kept to eight bits: an 8-byte SSID and
        // a 10-byte password expect 8 + 10 + 9 = 27.
        byte expect = (byte) (apSsid.length + apPassword.length + 9);
        try (DatagramSocket sender = new DatagramSocket(); DatagramSocket receiver = new DatagramSocket(LISTEN_PORT)) {
            sender.setBroadcast(true);
            // A 1 ms timeout makes each receive a short poll, so sending goes on while nothing has
            // answered.
            receiver.setSoTimeout(1);
            InetAddress target = InetAddress.getByName(SpUtils.getString("esptouch_host", broadcast ? "255.255.255.255" : "234.100.100.100"));
            long start = System.currentTimeMillis();
            byte[] buffer = new byte[11];
            int count = 0;
            // An expected count of 0 or less means collecting answers until interrupt() or the
            // time limit.
            while (!interrupted && System.currentTimeMillis() - start < TIMEOUT_MILLIS
                    && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount)) {
                // The place in the 6000 ms cycle picks the kind: 1500 ms in gives a guide length,
                // 3000 ms in a data length. count runs on through both kinds, so a data phase
                // resumes wherever count % data.length stands, not at the first datum.
                long round = (System.currentTimeMillis() - start) % (GUIDE_MILLIS + DATA_MILLIS);
                int length = round < GUIDE_MILLIS ? guide[count % guide.length] : data[count % data.length];
                sender.send(new DatagramPacket(new byte[length], length, target, TARGET_PORT));
                count++;
                Thread.sleep(round < GUIDE_MILLIS ? INTERVAL_GUIDE : INTERVAL_DATA);
                try {
                    DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                    receiver.receive(answer);
                    // Only an 11-byte answer starting with the check byte counts: bytes 1 to 6 are
                    // the BSSID, written as 12 lowercase hex digits without separators, and bytes
                    // 7 to 10 the device's IPv4 address.
                    if (answer.getLength() == 11 && buffer[0] == expect) {
                        StringBuilder bssid = new StringBuilder();
                        for (int i = 1; i <= 6; i++) {
                            bssid.append(String.format("%02x", buffer[i]));
                        }
                        byte[] ip = {buffer[7], buffer[8], buffer[9], buffer[10]};
                        // A device answering again with the same BSSID is neither added nor
                        // reported a second time.
                        boolean known = false;
                        for (IEsptouchResult r : results) {
                            known |= r.getBssid().equals(bssid.toString());
                        }
                        if (!known) {
                            EsptouchResult result = new EsptouchResult(true, false, bssid.toString(), InetAddress.getByAddress(ip));
                            results.add(result);
                            if (listener != null) {
                                listener.onEsptouchResultAdded(result);
                            }
                        }
                    }
                } catch (SocketTimeoutException ignored) {
                    // no answer yet
                }
            }
        } catch (IOException e) {
            // The port is taken or a send failed: null tells the caller, unless results were found.
            if (results.isEmpty()) {
                return null;
            }
        } catch (InterruptedException e) {
            // Restores the thread's interrupt status; whatever was found so far is still returned.
            Thread.currentThread().interrupt();
        }
        if (results.isEmpty()) {
            // With no device found, the single result is a failure whose cancelled flag tells
            // whether interrupt() was called.
            results.add(new EsptouchResult(false, interrupted, null, null));
        }
        return results;
    }

    /**
     * The packet lengths of the data: total length, password length, SSID CRC, BSSID CRC, XOR of
     * all, the phone's address, the password, the SSID and the BSSID, three packets a byte.
     */
    private int[] datumLengths(byte[] ip) {
        // Counts the five header bytes, the address, the password and the SSID, not the trailing
        // BSSID: an 8-byte SSID, a 10-byte password and a four-byte address give 27.
        int totalLen = 5 + ip.length + apPassword.length + apSsid.length;
        List<Byte> bytes = new ArrayList<>();
        bytes.add((byte) totalLen);
        bytes.add((byte) apPassword.length);
        bytes.add((byte) crc8(apSsid));
        bytes.add((byte) crc8(apBssid));
        bytes.add((byte) 0);
        for (byte b : ip) {
            bytes.add(b);
        }
        for (byte b : apPassword) {
            bytes.add(b);
        }
        for (byte b : apSsid) {
            bytes.add(b);
        }
        int xor = 0;
        for (Byte b : bytes) {
            xor ^= b & 0xff;
        }
        // The XOR covers everything before the BSSID; index 4 held 0 while it was computed, so the
        // placeholder did not change it.
        bytes.set(4, (byte) xor);
        for (byte b : apBssid) {
            bytes.add(b);
        }
        int[] lengths = new int[bytes.size() * 3];
        for (int index = 0; index < bytes.size(); index++) {
            int value = bytes.get(index) & 0xff;
            int crc = crc8(new byte[]{(byte) value, (byte) index});
            // Each byte becomes three lengths: CRC high nibble with the byte's high nibble, then
            // the index, then the two low nibbles. Value 0xA5 at index 3 gives ((crc & 0xf0) |
            // 0xA) + 40, then 0x100 + 3 + 40 = 299, then (((crc & 0x0f) << 4) | 0x5) + 40, with
            // crc = crc8 of {0xA5, 3}.
            lengths[index * 3] = ((crc & 0xf0) | (value >> 4)) + EXTRA_LEN;
            lengths[index * 3 + 1] = 0x100 + index + EXTRA_LEN;
            lengths[index * 3 + 2] = (((crc & 0x0f) << 4) | (value & 0x0f)) + EXTRA_LEN;
        }
        return lengths;
    }

    /** CRC-8 (polynomial 0x8C, reflected), as ESP-Touch checks its data. */
    static int crc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8c : crc >> 1;
            }
        }
        return crc & 0xff;
    }
}
