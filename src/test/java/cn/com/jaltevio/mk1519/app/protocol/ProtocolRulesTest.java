/*
 * Checks mk1519's protocol helpers without a device. It covers old frames turned into write frames
 * ending in a CRC, block read and write frames, values packed into two bytes, and checked replies
 * routed to the handler for their code. The dispatch tests plug a recording proxy into
 * ReviewDataAfterCompareImp, which captures each handler call in order.
 */
package cn.com.jaltevio.mk1519.app.protocol;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Frame building with its CRC, the request headers, and the dispatch of device replies by code.
 */
public class ProtocolRulesTest {

    /**
     * JUnit makes a fresh instance for each test, so both lists start empty every time and stay
     * index-aligned: payloads.get(i) belongs to calls.get(i).
     */
    private final List<String> calls = new ArrayList<>();
    private final List<byte[]> payloads = new ArrayList<>();

    private ReviewDataAfterCompareImp dispatcher() {
        ReviewDataAfterCompareImp imp = new ReviewDataAfterCompareImp();
        // The proxy answers every ReviewDataAfterCompare method the same way. It records the
        // method name and its first argument, cast to byte[], and returns null.
        imp.setReviewDataAfterCompare((ReviewDataAfterCompare) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ReviewDataAfterCompare.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    payloads.add((byte[]) args[0]);
                    return null;
                }));
        return imp;
    }

    /**
     * Builds a reply as 55 AA, a length byte of the data count plus 5, the code at index 4, zeros
     * at 3 and 5, then the data. For reply(0xF0, 1, 2, 3) that is 9 bytes with length byte 8, and
     * it is passed through protocolCheckCombinationNewBytes before use.
     */
    private static byte[] reply(int code, int... data) {
        byte[] frame = new byte[data.length + 6];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) (data.length + 5);
        frame[4] = (byte) code;
        for (int i = 0; i < data.length; i++) {
            frame[6 + i] = (byte) data[i];
        }
        return Protocol.protocolCheckCombinationNewBytes(frame);
    }

    @Test
    public void oldFramesBecomeWriteFramesWithAnXmodemCrc() {
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x55, 0x07, (byte) 0xC6, 0x00, 0x13, 0x0E, 0x00, (byte) 0xE5, (byte) 0x8B},
                Protocol.originalProtocolConversionNewBytes(Protocol.EFFECTOR_SHAKE_HANDS));
        byte[] heartbeat = Protocol.originalProtocolConversionNewBytes(Protocol.EFFECTOR_HEART_BETA);
        assertArrayEquals(new byte[]{(byte) 0xD5, (byte) 0xBD}, Arrays.copyOfRange(heartbeat, 8, 10));
    }

    @Test
    public void blockReadsAndWritesCarryTheBlockCode() {
        PrepareDataBeforeSending sending = new PrepareDataBeforeSendingImp();
        // Read frames accept null, and their first byte is the data count plus 5. Here it is 06
        // for the one byte after the code, and 07 below for the two written bytes.
        assertArrayEquals(new byte[]{0x06, (byte) 0xF0, 0x0D}, sending.getDataF0Read(null));
        assertArrayEquals(new byte[]{0x06, 0x18, 0x0D}, sending.getData18Read(null));
        assertArrayEquals(new byte[]{0x07, (byte) 0xA7, 1, 2}, sending.getDataA7Write(new byte[]{1, 2}));
    }

    @Test
    public void valuesFillTheEndOfTheirTwoBytes() {
        // a one-byte value fills the low byte; a negative one keeps its two low bytes
        assertArrayEquals(new byte[]{0x00, 0x05}, HexConversionUtils.audioValueToByteData(5));
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFF}, HexConversionUtils.audioValueToByteData(-1));
    }

    @Test
    public void repliesGoToTheirHandlerWithThePayload() {
        ReviewDataAfterCompareImp imp = dispatcher();
        // The assertions right after rely on each reply reaching its handler before
        // implementationReviewData returns.
        imp.implementationReviewData(reply(0xF0, 1, 2, 3));
        imp.implementationReviewData(reply(0x18, 4));
        // For the handshake reply the length byte is 2 + 5 = 7, which reappears as the first byte
        // of its payload.
        imp.implementationReviewData(reply(0x00, 0x0C, 0x00));
        assertEquals(Arrays.asList("reviewF0Response", "review18Response", "reviewShakeHands"), calls);
        assertArrayEquals(new byte[]{1, 2, 3}, payloads.get(0));
        assertArrayEquals(new byte[]{4}, payloads.get(1));
        // The handshake handler gets the whole old frame [L, code, data...].
        assertArrayEquals(new byte[]{0x07, 0x00, 0x0C, 0x00}, payloads.get(2));
    }

    @Test
    public void repliesWithABadCrcAreDropped() {
        ReviewDataAfterCompareImp imp = dispatcher();
        byte[] frame = reply(0xF0, 1, 2, 3);
        // Flipping the lowest bit of the final byte must be enough for the dispatcher to reject
        // the frame.
        frame[frame.length - 1] ^= 1;
        imp.implementationReviewData(frame);
        assertTrue(calls.isEmpty());
    }
}
