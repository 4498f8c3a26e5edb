package cn.com.jaltevio.mk1519.app.queue;

import cn.com.jaltevio.mk1519.app.service.SppConnectService;
import cn.jaltevio.spp.BluetoothSPP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Cuts the bytes received from the device (SPP or socket) into frames and hands each one to the
 * service's parseResponse, on the dispatcher's own thread. A frame starts with 55 AA, its third
 * byte counts the bytes after it: 55 AA 07 00 00 00 0C 00 B7 38 is one frame. Bytes before a
 * head are skipped; a frame split over several reads is joined, and several frames in one read
 * are split.
 */
public class DmaDataDispatcher implements Runnable {

    private static final byte HEAD_0 = 0x55;
    private static final byte HEAD_1 = (byte) 0xAA;
    private static final int HEAD_AND_LENGTH = 3;

    private final DmaContext mContext;
    private final BluetoothSPP mSpp;
    private volatile SppConnectService mService;
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private byte[] pending = new byte[0];
    private volatile boolean isReleased = false;

    private DmaDataDispatcher(DmaContext context, BluetoothSPP spp, SppConnectService service) {
        mContext = context;
        mSpp = spp;
        mService = service;
    }

    public static DmaDataDispatcher getDmaDataDispatcher(DmaContext context, BluetoothSPP spp, SppConnectService service) {
        return new DmaDataDispatcher(context, spp, service);
    }

    /**
     * Takes the first length bytes of a read; called on the reading thread.
     */
    public void writeData(byte[] data, int length) {
        if (data == null || length <= 0 || isReleased) {
            return;
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        received.offer(copy);
    }

    @Override
    public void run() {
        while (!isReleased) {
            byte[] chunk;
            try {
                chunk = received.take();
            } catch (InterruptedException e) {
                return;
            }
            for (byte[] frame : split(chunk)) {
                SppConnectService service = mService;
                if (service != null) {
                    service.parseResponse(frame);
                }
            }
        }
    }

    /**
     * Adds a chunk to the bytes kept from earlier reads and returns the whole frames now there.
     */
    List<byte[]> split(byte[] chunk) {
        byte[] buffer = new byte[pending.length + chunk.length];
        System.arraycopy(pending, 0, buffer, 0, pending.length);
        System.arraycopy(chunk, 0, buffer, pending.length, chunk.length);
        List<byte[]> frames = new ArrayList<>();
        int start = 0;
        while (true) {
            while (start + 1 < buffer.length && !(buffer[start] == HEAD_0 && buffer[start + 1] == HEAD_1)) {
                start++;
            }
            if (start + HEAD_AND_LENGTH > buffer.length) {
                break;
            }
            int frameLength = (buffer[start + 2] & 0xff) + HEAD_AND_LENGTH;
            if (start + frameLength > buffer.length) {
                break;
            }
            byte[] frame = new byte[frameLength];
            System.arraycopy(buffer, start, frame, 0, frameLength);
            frames.add(frame);
            start += frameLength;
        }
        if (start >= buffer.length - 1 && (start >= buffer.length || buffer[start] != HEAD_0)) {
            start = buffer.length;
        }
        pending = Arrays.copyOfRange(buffer, start, buffer.length);
        return frames;
    }

    public void release() {
        isReleased = true;
        mService = null;
        received.offer(new byte[0]);
    }
}
