package cn.jaltevio.mk1517.app.queue;

import cn.jaltevio.mk1517.app.service.SppConnectService;
import cn.jaltevio.spp.BluetoothSPP;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

/**
 * Splits the bytes the device sends (over SPP or the TCP relay, in pieces of any size) into
 * frames and hands each whole frame to SppConnectService.parseResponse. A frame is two head bytes,
 * a length byte that counts the bytes after it, and those bytes. Runs on the service's receive
 * thread until release().
 */
public class DmaDataDispatcher implements Runnable {
    private static final byte[] STOP = new byte[0];

    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private final SppConnectService service;
    private volatile boolean running = true;
    private byte[] pending = new byte[0];

    private DmaDataDispatcher(SppConnectService service) {
        this.service = service;
    }

    public static DmaDataDispatcher getDmaDataDispatcher(DmaContext context, BluetoothSPP spp, SppConnectService service) {
        return new DmaDataDispatcher(service);
    }

    public void writeData(byte[] data, int length) {
        received.offer(Arrays.copyOf(data, length));
    }

    public void release() {
        running = false;
        received.offer(STOP);
    }

    @Override
    public void run() {
        while (running) {
            byte[] data;
            try {
                data = received.take();
            } catch (InterruptedException e) {
                return;
            }
            if (data == STOP) {
                return;
            }
            byte[] joined = Arrays.copyOf(pending, pending.length + data.length);
            System.arraycopy(data, 0, joined, pending.length, data.length);
            int start = 0;
            while (joined.length - start >= 3) {
                int frameLength = (joined[start + 2] & 0xFF) + 3;
                if (joined.length - start < frameLength) {
                    break;
                }
                byte[] frame = Arrays.copyOfRange(joined, start, start + frameLength);
                start += frameLength;
                try {
                    service.parseResponse(frame);
                } catch (Exception e) {
                    Timber.e(e, "parseResponse");
                }
            }
            pending = Arrays.copyOfRange(joined, start, joined.length);
        }
    }
}
