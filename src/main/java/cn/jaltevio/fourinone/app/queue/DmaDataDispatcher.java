package cn.jaltevio.fourinone.app.queue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import cn.jaltevio.fourinone.app.service.SppConnectService;
import cn.jaltevio.spp.BluetoothSPP;
import timber.log.Timber;

/**
 * Splits the bytes the device sends, as they arrive over SPP or TCP in pieces of any size, into
 * whole frames and hands each to the service's parseResponse on the dispatcher's own thread. A
 * frame starts with the receive head 55 AA; the byte after it counts the bytes that follow it,
 * so a frame is that count + 3 bytes long. Bytes before a head are dropped.
 */
public class DmaDataDispatcher implements Runnable {

    private static final byte HEAD_0 = (byte) 0x55;
    private static final byte HEAD_1 = (byte) 0xAA;
    private static final byte[] RELEASE = new byte[0];

    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final SppConnectService service;
    private volatile boolean released;

    private DmaDataDispatcher(SppConnectService service) {
        this.service = service;
    }

    /** One dispatcher per connection; the queue context and the SPP link are the service's own. */
    public static DmaDataDispatcher getDmaDataDispatcher(DmaContext context, BluetoothSPP spp, SppConnectService service) {
        return new DmaDataDispatcher(service);
    }

    /** Queues the first length bytes of data for the dispatcher's thread. */
    public void writeData(byte[] data, int length) {
        if (!released && data != null && length > 0) {
            received.offer(Arrays.copyOf(data, length));
        }
    }

    public void release() {
        released = true;
        received.offer(RELEASE);
    }

    @Override
    public void run() {
        while (!released) {
            byte[] data;
            try {
                data = received.take();
            } catch (InterruptedException e) {
                return;
            }
            pending.write(data, 0, data.length);
            for (byte[] frame = nextFrame(); frame != null; frame = nextFrame()) {
                service.parseResponse(frame);
            }
        }
    }

    /** Takes the first whole frame out of the pending bytes, or returns null until one is there. */
    private byte[] nextFrame() {
        byte[] bytes = pending.toByteArray();
        int start = 0;
        while (start + 1 < bytes.length && !(bytes[start] == HEAD_0 && bytes[start + 1] == HEAD_1)) {
            start++;
        }
        if (start > 0) {
            Timber.w("DmaDataDispatcher: %d bytes before a frame head dropped", start);
        }
        byte[] frame = null;
        int end = start;
        if (start + 2 < bytes.length) {
            int size = (bytes[start + 2] & 0xFF) + 3;
            if (start + size <= bytes.length) {
                frame = Arrays.copyOfRange(bytes, start, start + size);
                end = start + size;
            }
        }
        pending.reset();
        pending.write(bytes, end, bytes.length - end);
        return frame;
    }
}
