/*
 * Checks the effector protocol at byte level. PrepareDataBeforeSendingImp builds request bodies,
 * and Protocol.originalProtocolConversionNewBytes wraps them with a header, a length byte and a
 * trailing CRC. HexConversionUtils and the entity classes turn values into data bytes.
 * ReviewDataAfterCompareImp routes each framed reply to one method of the ReviewDataAfterCompare
 * callback it holds. The replies come from the local reply helper, and the callback is a recording
 * proxy, so the test sees which callback each reply reached and in what order.
 */
package cn.com.jaltevio.effector.app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;

/** The effector's frame building, CRC and the dispatch of device replies. */
public class FrameAndDispatchRulesTest {

    /**
     * Narrows each int to its low byte, so values above 0x7F such as 0xAA can be written as in a
     * hex dump.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    /** A reply as the device frames it: 55 AA, length, state, code, address, data, CRC. */
    private static byte[] reply(int code, int... data) {
        // Index 3 (state) and index 5 (address) stay 0. The length byte is the data count plus
        // five, so two data bytes give 7. The result of protocolCheckCombinationNewBytes is what
        // the dispatch test feeds in, and the last byte of that result is what it bumps to break
        // the CRC.
        byte[] body = new byte[6 + data.length];
        body[0] = 0x55;
        body[1] = (byte) 0xAA;
        body[2] = (byte) (data.length + 5);
        body[4] = (byte) code;
        for (int i = 0; i < data.length; i++) body[6 + i] = (byte) data[i];
        return Protocol.protocolCheckCombinationNewBytes(body);
    }

    @Test
    public void framesCarryTheirLengthAndCrc() {
        PrepareDataBeforeSending sending = new PrepareDataBeforeSendingImp();
        // Given null, the handshake and heartbeat builders return arrays equal to the Protocol
        // constants; the framing is added only by originalProtocolConversionNewBytes.
        assertArrayEquals(Protocol.EFFECTOR_SHAKE_HANDS, sending.getDataShakeHands(null));
        assertArrayEquals(Protocol.EFFECTOR_HEART_BETA, sending.getDataHeartBeat(null));
        // Outgoing frames start AA 55, the reverse of a reply's 55 AA.
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0x00, 0x13, 0x0E, 0x00, 0xE5, 0x8B),
                Protocol.originalProtocolConversionNewBytes(Protocol.EFFECTOR_SHAKE_HANDS));
        byte[] write = Protocol.originalProtocolConversionNewBytes(sending.getDataMusicWrite(bytes(0x2A, 0x00)));
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0x10, 0x13, 0x2A, 0x00), Arrays.copyOf(write, 8));
        // The length byte equals the frame size less three, and the last two bytes must equal
        // calcCRC over everything before them.
        assertEquals(write.length - 3, write[2]);
        assertArrayEquals(Protocol.calcCRC(Arrays.copyOf(write, write.length - 2)),
                Arrays.copyOfRange(write, write.length - 2, write.length));
        byte[] read = Protocol.originalProtocolConversionNewBytes(sending.getDataMicrophoneEffectorMainOutputRead(null));
        // A read request carries no value: only its first seven bytes are fixed here, with a
        // length byte one lower than the write's.
        assertArrayEquals(bytes(0xAA, 0x55, 0x06, 0xC6, 0x0C, 0x13, 0x0D), Arrays.copyOf(read, 7));
    }

    @Test
    public void valuesGoOutAsTheirHexDigitPairs() {
        // 256 is the three hex digits 100: its high digit is a byte of its own
        assertArrayEquals(bytes(0x01, 0x00), HexConversionUtils.audioValueToByteData(256));
        // a one-byte value fills the low byte; a negative one keeps its two low bytes
        assertArrayEquals(bytes(0x00, 0x05), HexConversionUtils.audioValueToByteData(5));
        assertArrayEquals(bytes(0xFF, 0xFF), HexConversionUtils.audioValueToByteData(-1));
    }

    @Test
    public void entityValuesGoBackAsTheIndexTheyWereReadFrom() {
        // an EQ point at gain step 1 (-23.8 dB) and the reverb high pass at the index the low pass uses
        byte[] point = bytes(0, 0, 10, 0, 1, 0, 3, 0, 3, 0);
        // Reading a point and writing it back without its position must reproduce the same ten
        // bytes.
        assertArrayEquals(point, EqPoints.fromByteArray(point).noPositionToByteArray());
        EffectorEntity effector = new EffectorEntity();
        // Both filters are set from index 5 of their own table, so equal send bytes show that each
        // setter stores the index its value came from.
        effector.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[5]);
        effector.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[5]);
        assertArrayEquals(effector.sendReverberationLowPass(), effector.sendReverberationHighPass());
    }

    @Test
    public void repliesReachTheirCallbackAndBadCrcIsDropped() {
        List<String> calls = new ArrayList<>();
        ReviewDataAfterCompareImp compare = new ReviewDataAfterCompareImp();
        // The proxy records every callback as its method name plus the byte array of its first
        // argument, and returns null.
        compare.setReviewDataAfterCompare((ReviewDataAfterCompare) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ReviewDataAfterCompare.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString((byte[]) args[0]));
                    return null;
                }));
        compare.implementationReviewData(reply(0x00, 0x0C, 0x00));
        compare.implementationReviewData(reply(0x01, 0x0C, 0x04));
        compare.implementationReviewData(reply(0x10, 0x2A, 0x00));
        // Code 0x0C appears twice; only the first data byte differs, and it alone decides between
        // the two callbacks expected below.
        compare.implementationReviewData(reply(0x0C, 0x0D, 0x01));
        compare.implementationReviewData(reply(0x0C, 0x0C, 0x01));
        compare.implementationReviewData(reply(0x0E, 0x18, 0x01));
        byte[] broken = reply(0x10, 0x2A, 0x00);
        // Bumping the last CRC byte makes this reply fail the check, so the six expected entries
        // come from the first six replies only.
        broken[broken.length - 1]++;
        compare.implementationReviewData(broken);
        assertEquals(Arrays.asList(
                "reviewShakeHands[7, 0, 12, 0]",
                "reviewHeartBeat[12, 4]",
                "reviewMusicRead[42, 0]",
                "reviewMicroEffectorMainSubRead[7, 12, 13, 1]",
                "reviewMainOutputResponse[12, 1]",
                "reviewDeviceModelX5[24, 1]"), calls);
    }
}
