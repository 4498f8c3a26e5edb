/*
 * Stand-in for one fish feeder on the network (a device that this project only talks to): its
 * id is its MAC, it keeps its tasks and its feeding record, and it feeds when told. Before it is on
 * a network it listens for ESP-Touch on UDP port 7001 of the server's host, reads the Wi-Fi name and password
 * from the datagram lengths (see cn.com.jaltevio.commonsdk.esptouch.EsptouchTask), joins the
 * feeder server and then answers the sender on port 18266 with its MAC and IP, so the app binds a
 * feeder the server already knows.
 */
package standin.feeder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Feeder {

    public final byte[] mac;
    public final String devID;
    public volatile String owner;
    public String name = "";
    public int feedCount = 1;
    public int timeZone;
    public int version = 5;
    public int devType = 1;
    public int wifiLevel = 3;
    public volatile boolean online;
    public String ssid;
    public String password;
    public volatile int gramsFed;
    public final List<Map<String, Object>> tasks = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> records = Collections.synchronizedList(new ArrayList<>());
    private DatagramSocket espSocket;

    public Feeder(byte[] mac) {
        this.mac = mac;
        StringBuilder id = new StringBuilder();
        for (byte b : mac) {
            id.append(String.format("%02x", b & 0xFF));
        }
        this.devID = id.toString();
    }

    /**
     * The status a feeder reports: state 4 with version and type in one byte and the Wi-Fi level
     * in the top bits of another (bit 1 the relay).
     */
    String statusLine() {
        return "N\t4\t" + feedCount + "\t0\t0\t" + ((version << 3) | devType) + "\t" + (wifiLevel << 5) + "\t0\t0\t0\t" + devID;
    }

    synchronized void record(String user, int orientation, int count, int eventType) {
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("userID", user);
        r.put("devID", devID);
        r.put("opTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.put("orientation", orientation);
        r.put("feedCount", count);
        r.put("eventType", eventType);
        records.add(0, r);
    }

    /**
     * The phone's command reaches the feeder: it logs the command, then feeds the grams, or stops
     * when they are 0, and logs what it did.
     */
    synchronized void feed(String user, int grams) {
        record(user, 0, grams, 0);
        if (grams > 0) {
            gramsFed += grams;
            record(user, 1, grams, 0x05);
        } else {
            record(user, 1, 0, 0x11);
        }
    }

    /**
     * Waits for one ESP-Touch provisioning, then joins the server's network.
     */
    public void listenForEspTouch(FeederServer server) throws java.io.IOException {
        espSocket = new DatagramSocket(null);
        espSocket.setReuseAddress(true);
        espSocket.bind(new InetSocketAddress(InetAddress.getByName(server.host), 7001));
        Thread t = new Thread(() -> {
            int[] window = new int[3];
            int[] data = new int[256];
            Arrays.fill(data, -1);
            byte[] buffer = new byte[2048];
            try {
                while (!espSocket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    espSocket.receive(packet);
                    window[0] = window[1];
                    window[1] = window[2];
                    window[2] = packet.getLength() - 40;
                    decode(window, data);
                    if (data[0] > 0 && complete(data) && join(data, packet, server)) {
                        espSocket.close();
                    }
                }
            } catch (java.io.IOException ignored) {
                // closed
            }
        }, "feeder-esptouch");
        t.setDaemon(true);
        t.start();
    }

    private static void decode(int[] w, int[] data) {
        if (w[1] < 0x100 || w[1] >= 0x200 || w[0] < 0 || w[0] >= 0x100 || w[2] < 0 || w[2] >= 0x100) {
            return;
        }
        int index = w[1] - 0x100;
        int b = ((w[0] & 0x0F) << 4) | (w[2] & 0x0F);
        int crc = (w[0] & 0xF0) | (w[2] >> 4);
        if (crc8(b, index) == crc) {
            data[index] = b;
        }
    }

    /** CRC-8 with the reflected polynomial 0x8C over a byte and its index. */
    private static int crc8(int b, int index) {
        int crc = 0;
        for (int value : new int[]{b, index}) {
            crc ^= value & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8C : crc >> 1;
            }
        }
        return crc;
    }

    private static boolean complete(int[] data) {
        for (int i = 0; i < data[0]; i++) {
            if (data[i] < 0) {
                return false;
            }
        }
        return true;
    }

    private boolean join(int[] data, DatagramPacket from, FeederServer server) throws java.io.IOException {
        int total = data[0];
        int xor = 0;
        byte[] bytes = new byte[total];
        for (int i = 0; i < total; i++) {
            bytes[i] = (byte) data[i];
            xor ^= data[i];
        }
        int pwdLen = data[1];
        if (xor != 0 || 9 + pwdLen > total) {
            return false;
        }
        password = new String(bytes, 9, pwdLen, "UTF-8");
        int ssidLen = total - 9 - pwdLen;
        ssid = new String(bytes, 9 + pwdLen, ssidLen, "UTF-8");
        byte[] answer = new byte[11];
        answer[0] = (byte) (ssidLen + pwdLen + 9);
        System.arraycopy(mac, 0, answer, 1, 6);
        System.arraycopy(InetAddress.getByName(server.host).getAddress(), 0, answer, 7, 4);
        server.addFeeder(this);
        for (int i = 0; i < 3; i++) {
            espSocket.send(new DatagramPacket(answer, answer.length, from.getAddress(), 18266));
        }
        return true;
    }
}
