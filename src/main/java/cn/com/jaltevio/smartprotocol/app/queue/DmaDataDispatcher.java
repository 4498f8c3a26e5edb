package cn.com.jaltevio.smartprotocol.app.queue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.com.jaltevio.smartprotocol.service.CommunicationService;
import cn.jaltevio.spp.BluetoothSPP;

/**
 * Receives the bytes read from SPP or the socket in whatever pieces they arrive and, on its own
 * worker, cuts them into device frames (55 AA, a length byte counting the bytes after it, ...),
 * handing each whole frame to the service's parseResponse. Bytes before a frame head are skipped.
 */
public class DmaDataDispatcher implements Runnable {
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final CommunicationService service;
    private volatile boolean released = false;

    private DmaDataDispatcher(CommunicationService service) {
        this.service = service;
    }

    public static DmaDataDispatcher getDmaDataDispatcher(DmaContext dmaContext, BluetoothSPP spp, CommunicationService service) {
        return new DmaDataDispatcher(service);
    }

    public void writeData(byte[] data, int length) {
        if (data == null || length <= 0 || released) return;
        received.offer(Arrays.copyOf(data, length));
    }

    public void release() {
        released = true;
        received.clear();
    }

    @Override
    public void run() {
        while (!released) {
            byte[] piece;
            try {
                piece = received.poll(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (piece == null) continue;
            pending.write(piece, 0, piece.length);
            byte[] buffer = pending.toByteArray();
            int start = 0;
            while (start < buffer.length) {
                if (buffer[start] != 0x55 || (start + 1 < buffer.length && buffer[start + 1] != (byte) 0xAA)) {
                    start++;
                    continue;
                }
                if (buffer.length - start < 3) break;
                int frameLength = (buffer[start + 2] & 0xff) + 3;
                if (buffer.length - start < frameLength) break;
                service.parseResponse(Arrays.copyOfRange(buffer, start, start + frameLength));
                start += frameLength;
            }
            pending.reset();
            pending.write(buffer, start, buffer.length - start);
        }
    }
}
