/*
 * Checks the frames that SendProtocolConstant builds, byte by byte, against the layout given in
 * the class comment. The body helper strips the two trailing bytes and asserts that they equal
 * getModBusCRC of the rest, so every frame test also checks the checksum. The first tests pin the
 * CRC and the two-byte value encoding in HexConversionUtils. The remaining tests cover read
 * requests, writes that carry data, and firmware and replacement frames.
 */
package cn.com.jaltevio.managerh301.app.utils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The frames the app sends: 00 cmd function sub lenLE data, then CRC-16/MODBUS low byte first. */
public class SendProtocolConstantTest {

    /**
     * This lets expected frames be written as int literals such as 0xED or 192, since the cast
     * keeps only the low eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** The frame without its CRC, after checking that the CRC is that of the rest. */
    private static byte[] body(byte[] frame) {
        // Given a frame shorter than two bytes, copyOf throws on the negative length.
        byte[] body = Arrays.copyOf(frame, frame.length - 2);
        assertArrayEquals(HexConversionUtils.getModBusCRC(body), Arrays.copyOfRange(frame, frame.length - 2, frame.length));
        return body;
    }

    @Test
    public void crcIsModbusLowByteFirst() {
        // The standard CRC-16/MODBUS check value of "123456789" is 0x4B37, which is sent low byte
        // first as 37 4B.
        assertArrayEquals(bytes(0x37, 0x4B), HexConversionUtils.getModBusCRC("123456789".getBytes(StandardCharsets.US_ASCII)));
        // With no input, the CRC stays at its initial value 0xFFFF.
        assertArrayEquals(bytes(0xFF, 0xFF), HexConversionUtils.getModBusCRC(new byte[0]));
    }

    @Test
    public void valuesFillTheEndOfTheirTwoBytes() {
        // a one-byte value fills the low byte; a negative one keeps its two low bytes
        assertArrayEquals(bytes(0x00, 0x05), HexConversionUtils.audioValueToByteData(5));
        assertArrayEquals(bytes(0xFF, 0xFF), HexConversionUtils.audioValueToByteData(-1));
    }

    @Test
    public void readsAskForACommandAndSubType() {
        assertArrayEquals(bytes(0x00, 0xED, 0x01, 0x00, 0x00, 0x00), body(SendProtocolConstant.readChangeConfigModel()));
        assertArrayEquals(bytes(0x00, 0xE9, 0x01, 0x00, 0x00, 0x00), body(SendProtocolConstant.readChipId()));
        // The device type string picks the sub byte: "0104" asks with sub 1 and "0205" with sub 0,
        // both under E1.
        assertArrayEquals(bytes(0x00, 0xE1, 0x01, 0x01, 0x00, 0x00), body(SendProtocolConstant.readModBusAddress("0104")));
        assertArrayEquals(bytes(0x00, 0xE1, 0x01, 0x00, 0x00, 0x00), body(SendProtocolConstant.readModBusAddress("0205")));
        // For ids the type also changes the command: "7121" reads through E3 sub 2 and "0206"
        // through E4 sub 0.
        assertArrayEquals(bytes(0x00, 0xE3, 0x01, 0x02, 0x00, 0x00), body(SendProtocolConstant.readDeviceId("7121")));
        assertArrayEquals(bytes(0x00, 0xE4, 0x01, 0x00, 0x00, 0x00), body(SendProtocolConstant.readDeviceId("0206")));
        assertArrayEquals(bytes(0x00, 0xE2, 0x01, 0x01, 0x00, 0x00), body(SendProtocolConstant.readDeviceAddress("0104")));
    }

    @Test
    public void writesCarryTheirDataWithItsLength() {
        // The address is written big-endian, so 0x01020304 becomes 01 02 03 04 after the length 04
        // 00.
        assertArrayEquals(bytes(0x00, 0xE2, 0x02, 0x00, 0x04, 0x00, 0x01, 0x02, 0x03, 0x04),
                body(SendProtocolConstant.settingDeviceAddress("0206", 0x01020304L)));
        assertArrayEquals(bytes(0x00, 0xE1, 0x02, 0x02, 0x01, 0x00, 0xC8), body(SendProtocolConstant.settingModBusAddress("7121", 200)));
        // Each id digit is sent as its value, so two ten-digit ids make 20 data bytes, with length
        // 14 00.
        assertArrayEquals(bytes(0x00, 0xE3, 0x02, 0x01, 0x14, 0x00, 0, 1, 0, 4, 0, 0, 0, 0, 0, 1, 0, 1, 0, 4, 0, 0, 0, 0, 0, 2),
                body(SendProtocolConstant.settingDeviceId("0104", "0104000001", "0104000002")));
        assertArrayEquals(bytes(0x00, 0xE3, 0x02, 0x00, 0x02, 0x00, 0x05, 0x02), body(SendProtocolConstant.settingKongHuiPanel(bytes(5, 2))));
        assertArrayEquals(bytes(0x00, 0xE4, 0x02, 0x00, 0x04, 0x00, 192, 168, 1, 20), body(SendProtocolConstant.writeH201Ip("192.168.1.20")));
        // Unlike the value above, the port goes low byte first: 8899 is 0x22C3, which is sent as
        // C3 22.
        assertArrayEquals(bytes(0x00, 0xE5, 0x02, 0x00, 0x02, 0x00, 0xC3, 0x22), body(SendProtocolConstant.writeH201Port(8899)));
        // The SSID is sent as ASCII with no terminating zero, so the length is 3.
        assertArrayEquals(bytes(0x00, 0xE7, 0x02, 0x00, 0x03, 0x00, 'C', 'O', 'K'), body(SendProtocolConstant.writeH201ApSsId("COK")));
        assertArrayEquals(bytes(0x00, 0xE1, 0x02, 0x00, 0x02, 0x00, 0x03, 0x04), body(SendProtocolConstant.settingH501ModBusAddress(3, 4)));
        assertArrayEquals(bytes(0x00, 0xE2, 0x02, 0x00, 0x06, 0x00, 10, 0, 0, 2, 0xF6, 0x01), body(SendProtocolConstant.settingH801IpAndPort("10.0.0.2", 502)));
        assertArrayEquals(bytes(0x00, 0xEE, 0x02, 0x00, 0x00, 0x00), body(SendProtocolConstant.reStartDevice()));
    }

    @Test
    public void firmwareAndReplacementFrames() {
        // false selects data 01 and true selects data 02.
        assertArrayEquals(bytes(0x00, 0x0B, 0x02, 0x00, 0x01, 0x00, 0x01), body(SendProtocolConstant.changeWorkModel(false)));
        assertArrayEquals(bytes(0x00, 0x0B, 0x02, 0x00, 0x01, 0x00, 0x02), body(SendProtocolConstant.changeWorkModel(true)));
        byte[] sector = new byte[300];
        Arrays.fill(sector, (byte) 0x5A);
        byte[] frame = body(SendProtocolConstant.otaWriteToSector(7, sector));
        // The sector number 7 goes in the sub byte, and the 300-byte length is written as 2C 01.
        assertArrayEquals(bytes(0x00, 0x0C, 0x02, 0x07, 0x2C, 0x01), Arrays.copyOf(frame, 6));
        assertArrayEquals(sector, Arrays.copyOfRange(frame, 6, frame.length));
        // This frame has 00 in the function position. Its data is the two given bytes, then 2600
        // as four bytes low first: 28 0A 00 00.
        assertArrayEquals(bytes(0x00, 0x0E, 0x00, 0x00, 0x06, 0x00, 0x12, 0x34, 0x28, 0x0A, 0x00, 0x00),
                body(SendProtocolConstant.otaWriteToSectorFinish(bytes(0x12, 0x34), 2600)));
        // The first argument 3 goes in the sub byte and 0xEC is the command. The data starts with
        // the last argument 2, then the byte 1, then the content "ab".
        assertArrayEquals(bytes(0x00, 0xEC, 0x02, 0x03, 0x04, 0x00, 0x02, 0x01, 0x61, 0x62),
                body(SendProtocolConstant.sendH501Content(3, bytes('a', 'b'), (byte) 0xEC, (byte) 1, 2)));
        assertArrayEquals(bytes(0x00, 0xEF, 0x02, 0x00, 0x00, 0x00), body(SendProtocolConstant.h501ReplaceOver()));
        // The frame is six header bytes with no data, plus the two CRC bytes.
        assertEquals(8, SendProtocolConstant.readWorkModel().length);
    }
}
