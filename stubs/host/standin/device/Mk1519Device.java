/*
 * Stand-in for the mk1519 audio console (a device, not rebuilt): it keeps its settings as blocks
 * of bytes by code (F0, F1, 1D ... 18) and single parameters by command (E0 ... FF), and answers
 * the app the way mk1519 reads the replies. Reached as the cloud host's TCP relay: a server on
 * port 28081 of the cloud host that takes the app's token packet first, then frames, raw or as the relay's
 * text "HEX&&deviceCode_&".
 *
 * App to device: AA 55 L C6 code 13 rest... crcLo crcHi (CRC-16/XMODEM over all before it).
 * Device to app: 55 AA L 00 code 00 data... crcLo crcHi, L = bytes after the length byte.
 * The handshake (code 00) is answered with 0C 00, the heartbeat (01) with 0C 00, a read (rest
 * 0D ...) with the block kept for that code (zero bytes until one is written; FE with the power
 * word at data offsets 4-5). Any other frame is a write: its bytes go over the front of the block
 * a read answers with (the app writes a block with the offsets it parses a read at, but shorter:
 * F0 is written up to byte 38 and read up to 72), and it is answered with the code and no data,
 * which the app's send queue waits for and its reply handling drops (a block code with data would
 * be taken for a read); FE is answered with the power word, which the app takes from every FE reply.
 * Each answer leaves REPLY_DELAY_MS after its frame, as a device's does: the app's send queue sends
 * the next frame on a reply, but takes none in the 20 ms it waits after each send, and then waits a
 * second.
 */
package standin.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Mk1519Device {

    public static final int RELAY_PORT = 28081;
    /** How long the console takes to answer a frame. */
    private static final int REPLY_DELAY_MS = 50;
    /** Bytes a block holds until the app writes it. */
    private static final int EMPTY_BLOCK = 250;

    /** Settings blocks by code, as reads answer them. */
    public final Map<Integer, byte[]> blocks = new ConcurrentHashMap<>();
    /** Every frame received, in the old form [L, code, rest...]. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();
    public volatile String token;
    public volatile boolean poweredOff;

    private ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    /** Opens the relay port on {@code host}, the app's "baseurl" host; each connection is served on its own thread. */
    public Mk1519Device startRelay(String host) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), RELAY_PORT));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    clients.add(socket);
                    Thread connection = new Thread(() -> {
                        try (Socket s = socket) {
                            serve(s.getInputStream(), s.getOutputStream());
                        } catch (IOException ignored) {
                            // connection closed
                        }
                    }, "mk1519-relay-connection");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException ignored) {
                    // server closed
                }
            }
        }, "mk1519-relay");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public void stop() throws IOException {
        if (server != null) {
            server.close();
        }
        for (Socket client : clients) {
            client.close();
        }
    }

    /** Reads the token, then frames, from one connection until it closes. */
    public void serve(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
            byte[] pending = buffer.toByteArray();
            int used = consume(pending, out);
            buffer.reset();
            buffer.write(pending, used, pending.length - used);
        }
    }

    /** Handles every whole packet at the start of data; returns the bytes used. */
    private int consume(byte[] data, OutputStream out) throws IOException {
        int pos = 0;
        while (pos < data.length) {
            if (data[pos] == '{') {
                int end = indexOf(data, pos, new byte[]{'}'});
                if (end < 0) {
                    return pos;
                }
                token = new String(data, pos, end + 1 - pos, StandardCharsets.UTF_8);
                pos = end + 1;
            } else if ((data[pos] & 0xff) == 0xAA) {
                if (pos + 3 > data.length || pos + 3 + (data[pos + 2] & 0xff) > data.length) {
                    return pos;
                }
                int length = 3 + (data[pos + 2] & 0xff);
                handle(Arrays.copyOfRange(data, pos, pos + length), out);
                pos += length;
            } else {
                int end = indexOf(data, pos, "_&".getBytes(StandardCharsets.US_ASCII));
                if (end < 0) {
                    return pos;
                }
                String text = new String(data, pos, end - pos, StandardCharsets.US_ASCII);
                handle(hex(text.substring(0, text.indexOf("&&"))), out);
                pos = end + 2;
            }
        }
        return pos;
    }

    private void handle(byte[] frame, OutputStream out) throws IOException {
        byte[] crc = crc(Arrays.copyOfRange(frame, 0, frame.length - 2));
        if (frame.length < 8 || crc[0] != frame[frame.length - 2] || crc[1] != frame[frame.length - 1]) {
            return;
        }
        int code = frame[4] & 0xff;
        byte[] rest = Arrays.copyOfRange(frame, 6, frame.length - 2);
        byte[] old = new byte[rest.length + 2];
        old[0] = frame[2];
        old[1] = frame[4];
        System.arraycopy(rest, 0, old, 2, rest.length);
        received.add(old);
        if (code == 0x00 || code == 0x01) {
            reply(out, code, new byte[]{0x0C, 0x00});
        } else if (rest.length > 0 && rest[0] == 0x0D) {
            reply(out, code, read(code));
        } else if (code == 0xFE && rest.length >= 3) {
            poweredOff = rest[2] == 0;
            reply(out, code, read(code));
        } else {
            byte[] block = blocks.getOrDefault(code, new byte[EMPTY_BLOCK]);
            block = Arrays.copyOf(block, Math.max(block.length, rest.length));
            System.arraycopy(rest, 0, block, 0, rest.length);
            blocks.put(code, block);
            reply(out, code, new byte[0]);
        }
    }

    private byte[] read(int code) {
        if (code == 0xFE) {
            return new byte[]{0, 0, 0, 0, (byte) (poweredOff ? 1 : 0), 0};
        }
        byte[] block = blocks.get(code);
        return block != null ? block : new byte[EMPTY_BLOCK];
    }

    private static void reply(OutputStream out, int code, byte[] data) throws IOException {
        byte[] frame = new byte[data.length + 8];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) (data.length + 5);
        frame[4] = (byte) code;
        System.arraycopy(data, 0, frame, 6, data.length);
        byte[] crc = crc(Arrays.copyOfRange(frame, 0, frame.length - 2));
        frame[frame.length - 2] = crc[0];
        frame[frame.length - 1] = crc[1];
        try {
            Thread.sleep(REPLY_DELAY_MS);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        synchronized (out) {
            out.write(frame);
            out.flush();
        }
    }

    /** CRC-16/XMODEM (poly 0x1021, start 0), low byte first. */
    static byte[] crc(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return new byte[]{(byte) crc, (byte) (crc >> 8)};
    }

    private static int indexOf(byte[] data, int from, byte[] what) {
        for (int i = from; i + what.length <= data.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + what.length), what)) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
