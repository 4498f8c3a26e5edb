package cn.jaltevio.mk1517.app.protocol;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The frame rules mk1517 sends and parses by: command frames from the header table wrapped as
 * AA 55 LEN C6 CODE 13 ... CRC (XMODEM, low byte first), and replies dispatched by their code.
 */
public class Mk1517ProtocolTest {

    private final PrepareDataBeforeSending sending = new PrepareDataBeforeSendingImp();

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void commandFramesCarryHeaderLengthAndCrc() {
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0x00, 0x13, 0x0E, 0x00, 0xE5, 0x8B),
                Protocol.originalProtocolConversionNewBytes(sending.getDataShakeHands(null)));
        assertArrayEquals(bytes(0xAA, 0x55, 0x07, 0xC6, 0xFE, 0x13, 0x0D, 0x30, 0xF2, 0xD5),
                Protocol.originalProtocolConversionNewBytes(sending.getDataReadOnOffStateFE(null)));
        // A one-byte header with a payload: LEN counts header + payload + 4.
        assertArrayEquals(bytes(0x09, 0x60, 0x01, 0x00, 0x01, 0x00),
                sending.getDataAutomaticOrManualAndSingOrDance(bytes(1, 0, 1, 0)));
        // A code the project gives no bytes for builds no frame.
        assertNull(sending.getData4in1Read(null));
    }

    @Test
    public void valuesFillTheEndOfTheirTwoBytes() {
        // 1000 goes out as 03 E8, so 5 as 00 05; a negative value keeps its two low bytes
        assertArrayEquals(bytes(0x00, 0x05), HexConversionUtils.audioValueToByteData(5));
        assertArrayEquals(bytes(0xFF, 0xFF), HexConversionUtils.audioValueToByteData(-1));
    }

    @Test
    public void crcGuardsReplies() {
        byte[] reply = bytes(0x55, 0xAA, 0x07, 0xC6, 0x00, 0x13, 0x0C, 0x00, 0xB9, 0xDC);
        assertEquals(true, Protocol.protocolCheckBit(reply));
        reply[6] = 0x0F;
        assertEquals(false, Protocol.protocolCheckBit(reply));
    }

    @Test
    public void repliesGoToTheirCallbacks() {
        List<String> calls = new ArrayList<>();
        ReviewDataAfterCompareImp imp = new ReviewDataAfterCompareImp();
        imp.setReviewDataAfterCompare((ReviewDataAfterCompare) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ReviewDataAfterCompare.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString((byte[]) args[0]));
                    return null;
                }));
        imp.implementationReviewData(Protocol.originalProtocolConversionNewBytes(bytes(0x07, 0x00, 0x0C, 0x00)));
        imp.implementationReviewData(Protocol.originalProtocolConversionNewBytes(bytes(0x07, 0x01, 0x0E, 0x04)));
        imp.implementationReviewData(Protocol.originalProtocolConversionNewBytes(bytes(0x0B, 0xFE, 0x0D, 0x30, 0, 0, 1, 0)));
        byte[] bad = Protocol.originalProtocolConversionNewBytes(bytes(0x07, 0x00, 0x0C, 0x00));
        bad[bad.length - 1]++;
        imp.implementationReviewData(bad);
        assertEquals(Arrays.asList("reviewShakeHands[7, 0, 12, 0]", "reviewHeartBeat[14, 4]",
                "reviewFEResponse[11, -2, 13, 48, 0, 0, 1, 0]"), calls);
    }

    @Test
    public void reverbHighPassGoesBackAsTheIndexItWasReadFrom() {
        byte[] frame0C = new byte[167];
        frame0C[52] = 5; // the reverb high pass at table index 5
        EffectorEntity effector = new EffectorEntity();
        effector.parseFrom0C(frame0C);
        assertArrayEquals(bytes(5, 0), effector.sendReverberationHighPass());
    }

    @Test
    public void shelfQOver32GoesBackAsItWasSent() {
        // The point dialog lets a shelf's Q go up to 64; it is sent as thousandths.
        EqPoints shelf = new EqPoints();
        shelf.setEqType(EqPoints.POINT_EQ_TYPE_2);
        shelf.setLhValue(40);
        assertEquals(40, EqPoints.fromByteArrayByJiahui(shelf.noPositionToByteArray()).getLhValue(), 0);
    }
}
