/*
 * Feeds ReceiveProtocolConstant hand-built reply frames and records, in order, what each
 * registered listener is told, so each test compares one list of callbacks. The reply helper lays
 * out the header, the data and the check bytes. digits and join turn decimal id strings into one
 * byte per digit. Each test registers listeners through setReceiveProtocolAnalysis, and one also
 * uses setH501ReplaceInterface, then passes frames to the parse method for one device family.
 * Frames that the parser ignores, such as data of the wrong length or other code values, show up
 * only as entries missing from the expected list.
 */
package cn.com.jaltevio.managerh301.app.utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The device's replies as each screen's parser reads them. */
public class ReceiveProtocolConstantTest {

    /**
     * All the anonymous listeners in a test share this list. JUnit 4 builds a new test instance
     * for each test method, so the list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    /** A reply frame: 01 cmd code sub lenLE data crc. */
    private static byte[] reply(int cmd, int code, int sub, int... data) {
        // Six header bytes come before the data. The length goes low byte first at index 4 and
        // high byte at index 5, so 300 data bytes would give 2C 01.
        byte[] frame = new byte[6 + data.length];
        frame[0] = 0x01;
        frame[1] = (byte) cmd;
        frame[2] = (byte) code;
        frame[3] = (byte) sub;
        frame[4] = (byte) data.length;
        frame[5] = (byte) (data.length >> 8);
        for (int i = 0; i < data.length; i++) {
            frame[6 + i] = (byte) data[i];
        }
        // The helper supplies the crc named above, so each reply reaches the parser complete, as a
        // device would send it.
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(frame);
    }

    private static int[] digits(String id) {
        int[] digits = new int[id.length()];
        for (int i = 0; i < digits.length; i++) {
            // Each character becomes its value from 0 to 9, not its ASCII code. For example,
            // "0206000001" gives the ten bytes 0,2,0,6,0,0,0,0,0,1.
            digits[i] = id.charAt(i) - '0';
        }
        return digits;
    }

    private static int[] join(int[] a, int[] b) {
        // copyOf keeps a and pads it to the combined length, then arraycopy fills the tail with b,
        // so two ten-digit ids make twenty bytes.
        int[] joined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    @Test
    public void h301RepliesGiveVersionModBusAddressAndIdsAndFallBackToTheMainPage() {
        ReceiveProtocolConstant parser = new ReceiveProtocolConstant();
        // Each callback appends a short tag with its arguments, so the final assertion checks both
        // which callbacks ran and in what order.
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301CommonReceiveProtocolAnalysis() {
            public void readModBus(int num) { heard.add("modbus " + num); }
            public void readDeviceAddress(long address) { heard.add("address " + address); }
            public void readModel() { heard.add("config"); }
            public void readVersion(int boot, int firmware) { heard.add("version " + boot + " " + firmware); }
            public void readDeviceIds(String[] ids) { heard.add("ids " + String.join(",", ids)); }
            public void readKongKaiNum(int num) { heard.add("switches " + num); }
            public void readPanelType(int type) { heard.add("panel " + type); }
            public void readChipId(String chipId) { heard.add("chip " + chipId); }
        });
        parser.h301CommonReceiveProtocol(reply(0xED, 1, 0));
        // The data holds two three-byte big-endian numbers: 00 01 02 gives boot 258 and 01 00 03
        // gives firmware 65539.
        parser.h301CommonReceiveProtocol(reply(0xE0, 1, 0, 0, 1, 2, 0x01, 0x00, 0x03));
        parser.h301CommonReceiveProtocol(reply(0xE1, 1, 0, 200));
        // This is the same command with code 2 instead of 1. No "modbus 7" is expected, so this
        // reply reaches no callback.
        parser.h301CommonReceiveProtocol(reply(0xE1, 2, 0, 7));
        // The four bytes are read big-endian, so 00 01 00 02 gives address 65538.
        parser.h301CommonReceiveProtocol(reply(0xE2, 1, 0, 0x00, 0x01, 0x00, 0x02));
        // Only two address bytes follow, and no second "address" entry is expected, so a short
        // address reply is dropped.
        parser.h301CommonReceiveProtocol(reply(0xE2, 1, 0, 0x01, 0x02));
        // The twenty digit bytes come back as two ten-character ids, in order.
        parser.h301CommonReceiveProtocol(reply(0xE4, 1, 0, join(digits("0206000001"), digits("0206000002"))));
        parser.h301CommonReceiveProtocol(reply(0xE5, 1, 0, 4));
        parser.h301CommonReceiveProtocol(reply(0xEA, 1, 0, 1));
        // The chip id is reported as hex pairs, each followed by a space, which gives "AB 01 "
        // with a trailing space.
        parser.h301CommonReceiveProtocol(reply(0xE9, 1, 0, 0xAB, 0x01));
        // The framed reply is cut to seven bytes. Nothing is expected after "chip", so a truncated
        // frame does not reach readModel again.
        parser.h301CommonReceiveProtocol(Arrays.copyOf(reply(0xED, 1, 0), 7));
        assertEquals(Arrays.asList("config", "version 258 65539", "modbus 200", "address 65538",
                "ids 0206000001,0206000002", "switches 4", "panel 1", "chip AB 01 "), heard);
    }

    @Test
    public void kongHuiRepliesSplitLightAndBindSwitchPanels() {
        ReceiveProtocolConstant parser = new ReceiveProtocolConstant();
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301KongHuiReceiveProtocolAnalysis() {
            public void readLightModBus(int num) { heard.add("light modbus " + num); }
            public void readBindSwitchModBus(int num) { heard.add("bind modbus " + num); }
            public void readDeviceAddress(long[] addresses) { heard.add("addresses " + Arrays.toString(addresses)); }
            public void readModel() { heard.add("config"); }
            public void readVersion(int boot, int firmware) { heard.add("version " + boot + " " + firmware); }
            public void readModelPanel(boolean[] lights) { heard.add("panel " + Arrays.toString(lights)); }
            public void readLightDeviceIds(String[] ids) { heard.add("light ids " + String.join(",", ids)); }
            public void readBindSwitchDeviceId(String id) { heard.add("bind id " + id); }
            public void readKongKaiNum(int num) { heard.add("switches " + num); }
            public void readPanelType(int type) { heard.add("type " + type); }
            public void readChipId(String chipId) { heard.add("chip " + chipId); }
        });
        // Under the same E1 command and code, the sub byte picks the callback: sub 1 reports the
        // light ModBus address and sub 2 the bind-switch one.
        parser.h301KongHuiReceiveProtocol(reply(0xE1, 1, 1, 45));
        parser.h301KongHuiReceiveProtocol(reply(0xE1, 1, 2, 85));
        // The eight data bytes read as two four-byte big-endian addresses, 00 00 00 05 and 00 00
        // 00 06, which gives [5, 6].
        parser.h301KongHuiReceiveProtocol(reply(0xE2, 1, 1, 0, 0, 0, 5, 0, 0, 0, 6));
        // Sub 0 carries a bit mask read lowest bit first, so 0b101 gives [true, false, true]. The
        // expected array has three entries.
        parser.h301KongHuiReceiveProtocol(reply(0xE3, 1, 0, 0b101));
        // Sub 1 and sub 2 of E3 each carry ten digit bytes. Sub 1 is reported as a list of light
        // ids and sub 2 as a single bind-switch id.
        parser.h301KongHuiReceiveProtocol(reply(0xE3, 1, 1, digits("0104000001")));
        parser.h301KongHuiReceiveProtocol(reply(0xE3, 1, 2, digits("7121000001")));
        assertEquals(Arrays.asList("light modbus 45", "bind modbus 85", "addresses [5, 6]",
                "panel [true, false, true]", "light ids 0104000001", "bind id 7121000001"), heard);
    }

    @Test
    public void h201RepliesNeedTheirExactLengths() {
        ReceiveProtocolConstant parser = new ReceiveProtocolConstant();
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H201ReceiveProtocolAnalysis() {
            public void readH201BootAndVersion(int boot, int firmware) { heard.add("version " + boot + " " + firmware); }
            public void readChipId(String chipId) { heard.add("chip " + chipId); }
            public void readModel() { heard.add("config"); }
            public void readPanelType(int type) { heard.add("panel " + type); }
            public void readH201Ip(String ip) { heard.add("ip " + ip); }
            public void readH201Port(int port) { heard.add("port " + port); }
            public void readH201Ap(boolean ap) { heard.add("ap " + ap); }
            public void readH201ApSsId(String ssId) { heard.add("ssid " + ssId); }
            public void readH201ApPs(String ps) { heard.add("password " + ps); }
        });
        // The four data bytes are joined with dots into 192.168.10.20.
        parser.h201ProtocolAnalysis(reply(0xE4, 1, 0, 192, 168, 10, 20));
        // Three bytes produce no "ip" entry, so an address of the wrong length is ignored.
        parser.h201ProtocolAnalysis(reply(0xE4, 1, 0, 192, 168, 10));
        // The port is read low byte first: C3 22 is 0x22C3, which is 8899.
        parser.h201ProtocolAnalysis(reply(0xE5, 1, 0, 0xC3, 0x22));
        // 40 9C is 0x9C40, which is 40000. That is above the signed 16-bit range, so the port is
        // read unsigned.
        parser.h201ProtocolAnalysis(reply(0xE5, 1, 0, 0x40, 0x9C));
        parser.h201ProtocolAnalysis(reply(0xE6, 1, 0, 0));
        // The trailing zero byte is dropped, which leaves "COK".
        parser.h201ProtocolAnalysis(reply(0xE7, 1, 0, 'C', 'O', 'K', 0));
        // The 0xFF byte in the middle is dropped, which leaves "12".
        parser.h201ProtocolAnalysis(reply(0xE8, 1, 0, '1', 0xFF, '2'));
        parser.h201ProtocolAnalysis(reply(0xEA, 1, 0, 0));
        assertEquals(Arrays.asList("ip 192.168.10.20", "port 8899", "port 40000", "ap false", "ssid COK", "password 12", "panel 0"), heard);
    }

    @Test
    public void h501H801AndFirmwareReplies() {
        ReceiveProtocolConstant parser = new ReceiveProtocolConstant();
        // Each set call takes a listener of a different interface type. The H501 entries still
        // appear after the H801 and firmware listeners are set, so a later call does not replace a
        // listener of another type.
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H501ReceiveProtocolAnalysis() {
            public void readVersion(int boot, int firmware) { heard.add("H501 version " + firmware); }
            public void readDeviceIds(String[] ids) { heard.add("H501 ids " + ids.length); }
            public void readModel() { heard.add("H501 config"); }
            public void readModBus(int one, int two) { heard.add("H501 modbus " + one + " " + two); }
            public void readKongKaiNum(int num) { }
            public void readPanelType(int type) { }
            public void readChipId(String chipId) { }
        });
        parser.setH501ReplaceInterface(new ReceiveProtocolConstant.H501ReplaceInterface() {
            public void onEbEcBack() { heard.add("chunk acknowledged"); }
            public void onSuccessReplace() { heard.add("replaced"); }
        });
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H801ReceiveProtocolAnalysis() {
            public void readVersion(int boot, int firmware, int fs) { heard.add("H801 version " + boot + " " + firmware + " " + fs); }
            public void readDeviceId(String id) { heard.add("H801 id " + id); }
            public void readModel() { }
            public void readModBus(int num) { heard.add("H801 modbus " + num); }
            public void readDeviceIpAndPort(String ip, int port) { heard.add("H801 server " + ip + ":" + port); }
            public void readKongKaiNum(int num) { }
            public void readPanelType(int type) { }
            public void readChipId(String chipId) { }
        });
        parser.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.BurningProgramReceiveProtocolAnalysis() {
            public void startBurningProgram() { heard.add("boot mode"); }
            public void burningProgramProgress(int sector) { heard.add("sector " + sector); }
            public void burningProgramFinish(boolean ok) { heard.add("finished " + ok); }
            public void changeWorkModel() { heard.add("program mode"); }
            public void readWorkModel() { heard.add("switching"); }
        });
        // The two data bytes become the two ModBus addresses in order. The value 250 shows that
        // the byte is read unsigned.
        parser.h501ReceiveProtocol(reply(0xE1, 1, 0, 3, 250));
        parser.h501ReceiveProtocol(reply(0xE4, 1, 0, join(digits("0626000001"), digits("0626000002"))));
        // EC and EF, both with code 2, go to the replacement interface as the chunk
        // acknowledgement and then the completion.
        parser.h501ReceiveProtocol(reply(0xEC, 2, 0));
        parser.h501ReceiveProtocol(reply(0xEF, 2, 0));
        // The nine bytes read as three three-byte big-endian numbers: boot 1, firmware 2 and fs 3.
        parser.h801ReceiveProtocol(reply(0xE0, 1, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3));
        // Only six bytes are sent, so no second version entry appears.
        parser.h801ReceiveProtocol(reply(0xE0, 1, 0, 0, 0, 1, 0, 0, 2));
        // Four address bytes come first, then the port low byte first: F6 01 is 0x01F6, which is
        // 502.
        parser.h801ReceiveProtocol(reply(0xE2, 1, 0, 10, 0, 0, 2, 0xF6, 0x01));
        parser.h801ReceiveProtocol(reply(0xE2, 1, 0, 10, 0, 0, 2, 0x40, 0x9C));
        parser.h801ReceiveProtocol(reply(0xE4, 1, 0, digits("9040000001")));
        // Under command 0B, code 1 with data 2 gives "program mode" and code 2 gives "switching".
        // Code 1 with data 1 gives "boot mode", in that order.
        parser.burningProgram(reply(0x0B, 1, 0, 2));
        parser.burningProgram(reply(0x0B, 2, 0));
        parser.burningProgram(reply(0x0B, 1, 0, 1));
        // For command 0C the sector number is in the sub byte. Code 2 reports sector 4, while code
        // 1 with sector 5 adds no entry.
        parser.burningProgram(reply(0x0C, 2, 4));
        parser.burningProgram(reply(0x0C, 1, 5));
        // Command 0E with a zero data byte reports the finish as false.
        parser.burningProgram(reply(0x0E, 0, 0, 0));
        assertEquals(Arrays.asList("H501 modbus 3 250", "H501 ids 2", "chunk acknowledged", "replaced",
                "H801 version 1 2 3", "H801 server 10.0.0.2:502",
                "H801 server 10.0.0.2:40000", "H801 id 9040000001",
                "program mode", "switching", "boot mode", "sector 4", "finished false"), heard);
    }
}
