/*
 * Stand-in for a Wi-Fi timing device (deviceType 9048, a device this project only talks to). Before
 * it is on a network it listens for ESP-Touch on UDP port 7001 of the cloud stand-in's host and
 * reads the Wi-Fi's name and password from the datagram lengths (see
 * cn.com.jaltevio.commonsdk.esptouch.EsptouchTask). When they are those of the network it is
 * near, it joins it, reaches the server (CloudState.onNetwork) and answers the sender on port
 * 18266 with its MAC and address; otherwise it keeps listening.
 */
package standin.device;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.cloud.CloudState;

public class TimingDevice {

    private static final int EXTRA_LEN = 40;
    /** The MAC as the app's BSSID strings write it (hex, no colons). */
    public final String mac;
    private final byte[] macBytes;
    private final String ssid;
    private final String password;

    public TimingDevice(byte[] mac, String ssid, String password) {
        this.macBytes = mac;
        StringBuilder hex = new StringBuilder();
        for (byte b : mac) {
            hex.append(String.format("%02x", b & 0xff));
        }
        this.mac = hex.toString();
        this.ssid = ssid;
        this.password = password;
    }

    /** Waits for ESP-Touch on the host until it has joined the network. */
    public void listen(String host, CloudState state) throws java.io.IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(host), 7001));
        Thread thread = new Thread(() -> {
            int[] window = new int[3];
            int[] data = new int[256];
            Arrays.fill(data, -1);
            byte[] buffer = new byte[2048];
            try {
                while (!socket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    window[0] = window[1];
                    window[1] = window[2];
                    window[2] = packet.getLength() - EXTRA_LEN;
                    take(window, data);
                    byte[] answer = data[0] > 0 ? join(data, host) : null;
                    if (answer != null) {
                        state.onNetwork.add(mac);
                        for (int i = 0; i < 3; i++) {
                            socket.send(new DatagramPacket(answer, answer.length, packet.getAddress(), 18266));
                        }
                        socket.close();
                    }
                }
            } catch (java.io.IOException ignored) {
                // closed
            }
        }, "timing-device-esptouch");
        thread.setDaemon(true);
        thread.start();
    }

    /** A byte and its index from three lengths: high nibbles with the CRC, index, low nibbles. */
    private static void take(int[] w, int[] data) {
        if (w[1] < 0x100 || w[1] >= 0x200 || w[0] < 0 || w[0] >= 0x100 || w[2] < 0 || w[2] >= 0x100) {
            return;
        }
        int value = ((w[0] & 0x0f) << 4) | (w[2] & 0x0f);
        int crc = 0;
        for (int b : new int[]{value, w[1] - 0x100}) {
            crc ^= b;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8c : crc >> 1;
            }
        }
        if (crc == ((w[0] & 0xf0) | (w[2] >> 4))) {
            data[w[1] - 0x100] = value;
        }
    }

    /** The answer once the data is whole and names this network, else null. */
    private byte[] join(int[] data, String host) throws java.io.IOException {
        int total = data[0];
        byte[] bytes = new byte[total];
        int xor = 0;
        for (int i = 0; i < total; i++) {
            if (data[i] < 0) {
                return null;
            }
            bytes[i] = (byte) data[i];
            xor ^= data[i];
        }
        int passwordLength = data[1];
        if (xor != 0 || 9 + passwordLength > total) {
            return null;
        }
        String heardPassword = new String(bytes, 9, passwordLength, StandardCharsets.UTF_8);
        String heardSsid = new String(bytes, 9 + passwordLength, total - 9 - passwordLength, StandardCharsets.UTF_8);
        if (!ssid.equals(heardSsid) || !password.equals(heardPassword)) {
            return null;
        }
        byte[] answer = new byte[11];
        answer[0] = (byte) total;
        System.arraycopy(macBytes, 0, answer, 1, 6);
        System.arraycopy(InetAddress.getByName(host).getAddress(), 0, answer, 7, 4);
        return answer;
    }
}
