/*
 * Stand-in for the audio processor the console modules drive (a device is not rebuilt): one plain
 * device that answers each frame the way the app's reply path parses it and keeps the parameters
 * it is written. Frames from the app are "AA 55 LEN C6 CODE 13 payload CRClo CRChi" (CRC-16/XMODEM
 * over the bytes before it, little-endian); replies go back as "55 AA LEN C6 CODE 13 payload CRC".
 *
 * - handshake (CODE 00, payload 0E 00): answered 0C 00, the success code the handshake parser wants;
 * - heartbeat (CODE 01): answered 0C 00;
 * - a read (payload 0D, or 0D xx): answered with the block last written under CODE, or with the block a
 *   test set, or with zeros of the size the app's parser reads for CODE;
 * - anything else is a write: the payload is kept under CODE (the short "CODE 2A 88 value 00"
 *   controls under CODE as well; mk1517's power switch FE as the state its read gives back) and
 *   acknowledged with CODE 0C 00.
 *
 * Reached through SppLink (Robolectric's Bluetooth socket) and TcpRelay (the relay port).
 */
package standin.device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioDevice {

    /** Bytes a read of CODE answers with before anything is written: what its parser reads. */
    private static final Map<Integer, Integer> READ_SIZES = new HashMap<>();

    static {
        READ_SIZES.put(0xF0, 70); // mk1517's MajorEntity reads F0 up to byte 70
        READ_SIZES.put(0xF1, 28);
        for (int code = 0xF6; code <= 0xFB; code++) {
            READ_SIZES.put(code, 154);
        }
        READ_SIZES.put(0x0C, 166);
        READ_SIZES.put(0x2C, 76);
        READ_SIZES.put(0x3C, 155);
        READ_SIZES.put(0x0D, 174);
        READ_SIZES.put(0x7C, 110);
        READ_SIZES.put(0x9C, 69);
        READ_SIZES.put(0xBC, 69);
        READ_SIZES.put(0xDC, 69);
        READ_SIZES.put(0x5C, 36);
    }

    private final Map<Integer, byte[]> blocks = new HashMap<>();
    private final List<byte[]> received = Collections.synchronizedList(new ArrayList<>());

    /** Sets what a read of code answers (the payload after CODE). */
    public synchronized void setBlock(int code, byte[] payload) {
        blocks.put(code & 0xFF, payload.clone());
    }

    /** The payload last written under code, or null. */
    public synchronized byte[] block(int code) {
        byte[] payload = blocks.get(code & 0xFF);
        return payload == null ? null : payload.clone();
    }

    /** Every well-formed frame received, in order. */
    public List<byte[]> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The reply frames to one frame from the app; none when it is not a well-formed frame. */
    public synchronized List<byte[]> answer(byte[] frame) {
        if (frame.length < 8 || (frame[2] & 0xFF) != frame.length - 3 || crc(Arrays.copyOf(frame, frame.length - 2)) != ((frame[frame.length - 2] & 0xFF) | (frame[frame.length - 1] & 0xFF) << 8)) {
            return Collections.emptyList();
        }
        received.add(frame.clone());
        int code = frame[4] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 6, frame.length - 2);
        byte[] reply;
        if (code == 0x00 || code == 0x01) {
            reply = new byte[]{0x0C, 0x00};
        } else if ((payload.length == 1 || payload.length == 2) && payload[0] == 0x0D) {
            reply = blocks.get(code);
            if (reply == null) {
                reply = new byte[READ_SIZES.getOrDefault(code, 2)];
            }
        } else {
            blocks.put(code, code == 0xFE ? powerState(payload) : payload);
            reply = code == 0xFE ? blocks.get(code) : new byte[]{0x0C, 0x00};
        }
        return Collections.singletonList(frame(code, reply));
    }

    /**
     * mk1517's power switch, written as FE "2A 88 v 00" (v 0 off, 1 on), is answered and read back
     * as the state its parser takes from payload bytes 4..5 of every FE reply: 1 while off.
     */
    private static byte[] powerState(byte[] write) {
        return new byte[]{0, 0, 0, 0, (byte) (write.length > 2 && write[2] == 0 ? 1 : 0), 0};
    }

    /** A reply frame: 55 AA LEN C6 CODE 13 payload CRC. */
    public static byte[] frame(int code, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x55);
        out.write(0xAA);
        out.write(payload.length + 5);
        out.write(0xC6);
        out.write(code);
        out.write(0x13);
        out.write(payload, 0, payload.length);
        int crc = crc(out.toByteArray());
        out.write(crc & 0xFF);
        out.write(crc >> 8 & 0xFF);
        return out.toByteArray();
    }

    /** CRC-16/XMODEM: polynomial 0x1021, initial 0, no reflection. */
    static int crc(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * Cuts whole app frames (AA 55 LEN ...) out of bytes as they arrive, answering each; bytes
     * before a head are dropped. Returns the reply frames and leaves a partial frame in pending.
     */
    List<byte[]> feed(ByteArrayOutputStream pending) {
        List<byte[]> replies = new ArrayList<>();
        byte[] bytes = pending.toByteArray();
        int start = 0;
        while (true) {
            while (start + 1 < bytes.length && !((bytes[start] & 0xFF) == 0xAA && (bytes[start + 1] & 0xFF) == 0x55)) {
                start++;
            }
            if (start + 2 >= bytes.length || start + (bytes[start + 2] & 0xFF) + 3 > bytes.length) {
                break;
            }
            int end = start + (bytes[start + 2] & 0xFF) + 3;
            replies.addAll(answer(Arrays.copyOfRange(bytes, start, end)));
            start = end;
        }
        pending.reset();
        pending.write(bytes, start, bytes.length - start);
        return replies;
    }
}
