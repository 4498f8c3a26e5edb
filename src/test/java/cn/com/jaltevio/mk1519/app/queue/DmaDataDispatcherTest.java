/*
 * Checks that split finds whole 55 AA frames in raw reads, skipping bytes before a header and
 * holding a partial frame until a later read completes it.
 */
package cn.com.jaltevio.mk1519.app.queue;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The received byte stream is cut into whole 55 AA frames, whatever the reads' boundaries.
 */
public class DmaDataDispatcherTest {

    private static final byte[] HANDSHAKE = {0x55, (byte) 0xAA, 0x07, 0x00, 0x00, 0x00, 0x0C, 0x00, (byte) 0xB7, 0x38};

    @Test
    public void framesAreCutFromTheStream() {
        DmaDataDispatcher dispatcher = DmaDataDispatcher.getDmaDataDispatcher(null, null, null);
        // One junk byte, two whole 10-byte handshakes and the first 4 bytes of a third: 1 + 10 +
        // 10 + 4 = 25.
        byte[] twoAndAHalf = new byte[25];
        twoAndAHalf[0] = 0x11;
        System.arraycopy(HANDSHAKE, 0, twoAndAHalf, 1, 10);
        System.arraycopy(HANDSHAKE, 0, twoAndAHalf, 11, 10);
        System.arraycopy(HANDSHAKE, 0, twoAndAHalf, 21, 4);
        List<byte[]> frames = dispatcher.split(twoAndAHalf);
        assertEquals(2, frames.size());
        assertArrayEquals(HANDSHAKE, frames.get(0));
        assertArrayEquals(HANDSHAKE, frames.get(1));
        // The 6 remaining bytes complete the held third frame. The trailing 0x55 starts nothing
        // whole yet, so only one frame comes back.
        frames = dispatcher.split(new byte[]{0x00, 0x00, 0x0C, 0x00, (byte) 0xB7, 0x38, 0x55});
        assertEquals(1, frames.size());
        assertArrayEquals(HANDSHAKE, frames.get(0));
    }
}
