/*
 * Checks fourinone's protocol rules. PrepareDataBeforeSendingImp returns the fixed handshake and
 * heartbeat frames and wraps EQ data. originalProtocolConversionNewBytes turns an old frame into
 * an AA 55 wire frame ending in two CRC bytes. HexConversionUtils packs values into bytes.
 * ReviewDataAfterCompareImp drops replies that fail the check and routes the rest by code to a
 * recording proxy.
 */
package cn.jaltevio.fourinone.app.protocol;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The device protocol's rules: frames built from the instruction table and wrapped for the wire
 * with their CRC, and replies checked and dispatched by code.
 */
public class FrameRulesTest {

    /**
     * Keeps the low byte of each int, so values like 0xAA can be written without casts.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void framesAreBuiltFromTheTableAndWrappedWithTheirCrc() {
        PrepareDataBeforeSendingImp prepare = new PrepareDataBeforeSendingImp();
        assertArrayEquals(Protocol.EFFECTOR_SHAKE_HANDS, prepare.getDataShakeHands(null));
        assertArrayEquals(Protocol.EFFECTOR_HEART_BETA, prepare.getDataHeartBeat(null));
        // 07 is the data count plus 5: two data bytes after the code 2A.
        assertArrayEquals(bytes(0x07, 0x2A, 0x01, 0x02), prepare.getDataMusicEq(bytes(0x01, 0x02)));
        // Old frame 07 00 0E 00 becomes AA 55 07 C6 00 13 0E 00 plus two CRC bytes. The heartbeat
        // differs only in code 01 and data 0E 04.
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0x00, 0x13, 0x0E, 0x00, 0xE5, 0x8B),
                Protocol.originalProtocolConversionNewBytes(Protocol.EFFECTOR_SHAKE_HANDS));
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0x01, 0x13, 0x0E, 0x04, 0xD5, 0xBD),
                Protocol.originalProtocolConversionNewBytes(Protocol.EFFECTOR_HEART_BETA));
    }

    @Test
    public void valuesGoOutAsTheirHexDigitPairs() {
        // 256 is the three hex digits 100: its high digit is a byte of its own
        assertArrayEquals(bytes(0x01, 0x00), HexConversionUtils.audioValueToByteData(256));
        // a one-byte value fills the low byte; a negative one keeps its two low bytes
        assertArrayEquals(bytes(0x00, 0x05), HexConversionUtils.audioValueToByteData(5));
        assertArrayEquals(bytes(0xFF, 0xFF), HexConversionUtils.audioValueToByteData(-1));
        // asked for little-endian, the low byte goes first
        assertArrayEquals(bytes(0x34, 0x12), HexConversionUtils.audioValueToByteData(0x1234, 2, true));
    }

    @Test
    public void repliesAreCheckedAndDispatchedByCode() {
        List<String> calls = new ArrayList<>();
        List<byte[]> arguments = new ArrayList<>();
        ReviewDataAfterCompareImp review = new ReviewDataAfterCompareImp();
        review.setReviewDataAfterCompare((ReviewDataAfterCompare) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReviewDataAfterCompare.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    arguments.add((byte[]) args[0]);
                    return null;
                }));
        review.implementationReviewData(bytes(0x55, 0xAA, 0x07, 0xC6, 0x00, 0x13, 0x0C, 0x00, 0xB9, 0xDC));
        // Same as the first frame with its last byte changed, so it must call no handler.
        review.implementationReviewData(bytes(0x55, 0xAA, 0x07, 0xC6, 0x00, 0x13, 0x0C, 0x00, 0xB9, 0xDD));
        // A heartbeat built in the AA 55 write form is still accepted. Its handler gets only the
        // data 0C 04, whereas the handshake handler gets the whole old frame.
        byte[] heartbeat = Protocol.originalProtocolConversionNewBytes(bytes(0x07, 0x01, 0x0C, 0x04));
        review.implementationReviewData(heartbeat);
        assertEquals(2, calls.size());
        assertEquals("reviewShakeHands", calls.get(0));
        assertArrayEquals(bytes(0x07, 0x00, 0x0C, 0x00), arguments.get(0));
        assertEquals("reviewHeartBeat", calls.get(1));
        assertArrayEquals(bytes(0x0C, 0x04), arguments.get(1));
        // An F0 reply with two data bytes calls no handler, while the one below with three data
        // bytes reaches review4InOneF0Response.
        review.implementationReviewData(Protocol.originalProtocolConversionNewBytes(bytes(0x07, 0xF0, 0x0C, 0x00)));
        assertEquals(2, calls.size());
        review.implementationReviewData(Protocol.originalProtocolConversionNewBytes(bytes(0x08, 0xF0, 0x48, 0xD4, 0x06)));
        assertTrue(calls.contains("review4InOneF0Response"));
    }
}
