/*
 * Decodes byte frames received from several device families and turns each one into a callback on
 * a registered listener. Frames that are null or shorter than eight bytes are dropped. In every
 * accepted frame, byte 1 selects the command, bytes 2 and 3 refine it, bytes 4–5 usually hold a
 * payload length, and the payload starts at byte 6. Callers register listeners through the
 * overloaded setters, then pass each frame to the parser for the device in use; each listener slot
 * is one field, so a later setter call replaces an earlier one. Commands a device parser does not
 * recognise are passed to mainPageReceiveProtocol, which sends panel type and chip ID to every
 * registered listener, while burningProgram simply drops unknown commands.
 */
package cn.com.jaltevio.managerh301.app.utils;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * 接收到的数据分析
 */
public class ReceiveProtocolConstant {
    /**
     * Listener slots, one per device family. Each starts null and stays null until its setter is
     * called, and every parser checks for null before calling, so an unset slot silently drops the
     * matching events.
     */
    private H301CommonReceiveProtocolAnalysis h301CommonReceiveProtocolAnalysis;
    private MainPageReceiveProtocolAnalysis mainPageReceiveProtocolAnalysis;
    private H301KongHuiReceiveProtocolAnalysis h301KongHuiReceiveProtocolAnalysis;
    private BurningProgramReceiveProtocolAnalysis burningProgramReceiveProtocolAnalysis;
    private H201ReceiveProtocolAnalysis h201ReceiveProtocolAnalysis;
    private H501ReceiveProtocolAnalysis h501ReceiveProtocolAnalysis;
    private H801ReceiveProtocolAnalysis h801ReceiveProtocolAnalysis;
    /**
     * Receives the H501 replace-device replies (0xEF, 0xEB, 0xEC); it is set through
     * setH501ReplaceInterface rather than through the setReceiveProtocolAnalysis overloads.
     */
    private H501ReplaceInterface mH501ReplaceInterface;

    /**
     * PROTOCOL_00 is zero, so an expression such as PROTOCOL_00 + 6 simply means frame byte 6;
     * PROTOCOL_01 indexes the second byte of the two-byte length buffer.
     */
    private static final int PROTOCOL_00 = 0;
    private static final int PROTOCOL_01 = 1;
    private static final int PROTOCOL_02 = 2;
    /**
     * Payload length of the H801 0xE2 reply: four IP bytes followed by a two-byte port.
     */
    private static final int PROTOCOL_IP_LENGTH = 0X06;
    /**
     * Bytes per unit address; each group of four is combined by getIntFourByByte into one value.
     */
    private static final int PROTOCOL_ADDRESS_LENGTH = 4;
    /**
     * Smallest frame any parser accepts; it keeps the reads of bytes 1, 2, 3 and 6 in bounds.
     */
    private static final int PROTOCOL_MIN_LENGTH = 8;
    /**
     * Boot and hardware versions take three bytes each, at offsets 6–8 and 9–11, so index 11 must
     * exist.
     */
    private static final int PROTOCOL_12_LENGTH = 12;
    //特殊的长度
    private static final int PROTOCOL_15_LENGTH = 15;
    /**
     * Size of the length field at frame offsets 4–5. PROTOCOL_15_LENGTH above serves the H801
     * version reply, whose third three-byte version ends at index 14.
     */
    private static final int PROTOCOL_DATA_LENGTH_2 = 2;

    /**
     * Replace-device callbacks fired by h501ReceiveProtocol: onSuccessReplace for command 0xEF,
     * and onEbEcBack for both 0xEB and 0xEC. Neither callback is given any payload.
     */
    public interface H501ReplaceInterface {
        void onEbEcBack();

        void onSuccessReplace();
    }

    /**
     * Base listener used by mainPageReceiveProtocol. The device listeners extend it or declare the
     * same methods, so that panel type and chip ID can be broadcast to all of them.
     */
    public interface MainPageReceiveProtocolAnalysis {
        /**
         * 灯板控开的数量  0x01 0x00
         *
         * @param num
         */
        void readKongKaiNum(int num);

        /**
         * 面板类型
         */
        void readPanelType(int type);

        /**
         * 设备CHIP id
         */
        void readChipId(String chipId);
    }

    /**
     * H301 common listener, fed by h301CommonReceiveProtocol. It also receives panel type and chip
     * ID from mainPageReceiveProtocol, and its inherited readKongKaiNum is called from the
     * parser's own 0xE5 case.
     */
    public interface H301CommonReceiveProtocolAnalysis extends MainPageReceiveProtocolAnalysis{
        /**
         * 读 MODBUS 0x01 0x00 00 XX
         *
         * @param num
         */
        void readModBus(int num);

        /**
         * 设备地址 0x02 0x00 0X01 0x00
         *
         * @param deviceAddress
         */
        void readDeviceAddress(long deviceAddress);


        /**
         * 读型号  0x00 0x01 0x00 0x00
         */
        void readModel();

        /**
         * 读版本号 0x01 0x01 0x00 0x00
         *
         * @param bootVersion
         * @param hardVersion
         */
        void readVersion(int bootVersion, int hardVersion);

        /**
         * 设备ID  0x02 0x01 0x00 0xXX
         *
         * @param deviceIds
         */
        void readDeviceIds(String[] deviceIds);
    }

    /**
     * Listener for the H301 light-panel variant. Its replies carry several addresses and IDs at
     * once, which is why several callbacks take arrays; it is fed by h301KongHuiReceiveProtocol.
     */
    public interface H301KongHuiReceiveProtocolAnalysis extends MainPageReceiveProtocolAnalysis {
        /**
         * 读 灯板控开配置的 MODBUS 0x01 0x01 00 XX
         *
         * @param num
         */
        void readLightModBus(int num);

        /**
         * 读 灯板控开 并板配置的 MODBUS 0x01 0x02 00 XX
         *
         * @param num
         */
        void readBindSwitchModBus(int num);

        /**
         * 读 灯板控开继电器机组地址  0x02 0x00 0X01 0x00
         *
         * @param deviceAddress
         */
        void readDeviceAddress(long[] deviceAddress);

        /**
         * 读 灯板 型号  0x00 0x01 0x00 0x00
         */
        void readModel();

        /**
         * 读版本号 0x01 0x01 0x00 0x00
         *
         * @param bootVersion
         * @param hardVersion
         */
        void readVersion(int bootVersion, int hardVersion);

        /**
         * 读灯板的面板类型  0x02 0x01 0x00 0x00
         *
         * @param modelPanel
         */
        void readModelPanel(boolean[] modelPanel);

        /**
         * 读灯板的设备ID  0x02 0x01 0x01 0xXX
         *
         * @param deviceIds
         */
        void readLightDeviceIds(String[] deviceIds);

        /**
         * 读并板开关设备ID  0x02 0x01 0x02 0xXX
         *
         * @param deviceId
         */
        void readBindSwitchDeviceId(String deviceId);
    }

    /**
     * Listener for firmware burning replies, fed only by burningProgram. It does not extend the
     * main-page interface and receives nothing from mainPageReceiveProtocol.
     */
    public interface BurningProgramReceiveProtocolAnalysis {
        /**
         * 开始烧录
         */
        void startBurningProgram();

        /**
         * 烧录进度
         *
         * @param progress 0-100 的进度百分率
         */
        void burningProgramProgress(int progress);

        /**
         * 烧录完成
         *
         * @param isFinish true 成功 false 失败
         */
        void burningProgramFinish(boolean isFinish);

        /**
         * 进入升级模式
         */
        void changeWorkModel();

        /**
         * 退出升级模式
         */
        void readWorkModel();
    }

    /**
     * H201 listener. It declares readChipId and readPanelType itself instead of extending the
     * main-page interface, and mainPageReceiveProtocol calls both on it; readKongKaiNum is not
     * part of it.
     */
    public interface H201ReceiveProtocolAnalysis {
        /**
         * 读 H201 启动版本、硬件版本 0x01 0x00 0x00 0x00
         *
         * @param bootVersion
         * @param hardVersion
         */
        void readH201BootAndVersion(int bootVersion, int hardVersion);

        /**
         * 读 H201 chip id
         *
         * @param chipId
         */
        void readChipId(String chipId);

        /**
         * 读型号  0x00 0x01 0x00 0x00
         */
        void readModel();

        /**
         * 面板类型
         */
        void readPanelType(int type);

        /**
         * 读 H201 的穿透 IP、默认服务 0x02 0x01 0x00 0xXX
         *
         * @param ip
         */
        void readH201Ip(String ip);

        /**
         * 读 H201 的穿透 端口、默认服务结尾 00 01 H0 L0 00
         *
         * @param port
         */
        void readH201Port(int port);

        /**
         * 读 H201 的穿透 开关、默认服务结尾 00 02 00 XX
         *
         * @param ap
         */
        void readH201Ap(boolean ap);

        /**
         * 读 H201 AP 端 SS ID 0x00 0x02 0x01 0XX
         *
         * @param ssId
         */
        void readH201ApSsId(String ssId);

        /**
         * 读 H201 AP 端 PS  0x00 0x02 0x02 0XX
         *
         * @param ps
         */
        void readH201ApPs(String ps);
    }

    /**
     * H501 listener. Unlike the H301 common one, its readModBus takes two values, one from each of
     * frame bytes 6 and 7.
     */
    public interface H501ReceiveProtocolAnalysis extends MainPageReceiveProtocolAnalysis {
        /**
         * 读版本号 0x01 0x01 0x00 0x00
         *
         * @param bootVersion
         * @param hardVersion
         */
        void readVersion(int bootVersion, int hardVersion);

        /**
         * 设备ID  0x02 0x01 0x00 0xXX
         *
         * @param deviceIds
         */
        void readDeviceIds(String[] deviceIds);

        /**
         * 读型号  0x00 0x01 0x00 0x00
         */
        void readModel();

        /**
         * 读 MODBUS 0x01 0x00 00 XX
         *
         * @param num1
         * @param num2
         */
        void readModBus(int num1, int num2);
    }

    /**
     * H801 listener. Its version reply carries a third three-byte value, and its 0xE2 reply
     * carries an IP string plus a port.
     */
    public interface H801ReceiveProtocolAnalysis extends MainPageReceiveProtocolAnalysis {
        /**
         * 读版本号 0x01 0x01 0x00 0x00
         *
         * @param bootVersion
         * @param hardVersion
         * @param fsVersion
         */
        void readVersion(int bootVersion, int hardVersion,int fsVersion);

        /**
         * 设备ID  0x02 0x01 0x00 0xXX
         *
         * @param deviceIds
         */
        void readDeviceId(String deviceIds);

        /**
         * 读型号  0x00 0x01 0x00 0x00
         */
        void readModel();

        /**
         * 读 MODBUS 0x01 0x00 00 XX
         *
         * @param num1
         */
        void readModBus(int num1);

        /**
         * 设备 IP 和端口
         *
         * @param deviceIp
         * @param port
         */
        void readDeviceIpAndPort(String deviceIp,int port);
    }

    /**
     * 设置 主页数据
     *
     * @param analysis
     */
    public void setReceiveProtocolAnalysis(MainPageReceiveProtocolAnalysis analysis) {
        // The overload is picked at compile time by the argument's static type. An object passed
        // as H301CommonReceiveProtocolAnalysis or any other sub-interface lands in that
        // interface's slot, not here, so it does not receive the main-page-only readKongKaiNum
        // from the 0xE5 case below.
        this.mainPageReceiveProtocolAnalysis = analysis;
    }

    /**
     * 解析 获取主页的数据
     * 0xE5 获取控开数量
     * 0xE9 获取芯片ID
     * 0xEA 获取面板类型
     *
     * @param data
     */
    public void mainPageReceiveProtocol(byte[] data) {
        // The 0xE5 and 0xEA cases read byte 6, which the eight-byte minimum guarantees.
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        switch (cmd) {
            //获取控开数量
            case (byte) 0xE5:
                // Read as a signed Java byte with no masking, so the value passed is in the range
                // -128..127.
                int num = data[PROTOCOL_00 + 6];
                if (mainPageReceiveProtocolAnalysis != null) {
                    mainPageReceiveProtocolAnalysis.readKongKaiNum(num);
                }
                break;

            //获取面板类型
            case (byte) 0xEA:
                // Same signed single-byte read as in the 0xE5 case.
                int panelType = data[PROTOCOL_00 + 6];
                // Panel type is broadcast to every registered listener, not only the main-page
                // one, so device screens also learn it when their parser forwards an unknown
                // command here.
                if (mainPageReceiveProtocolAnalysis != null) {
                    mainPageReceiveProtocolAnalysis.readPanelType(panelType);
                }
                if (h301CommonReceiveProtocolAnalysis != null) {
                    h301CommonReceiveProtocolAnalysis.readPanelType(panelType);
                }
                if (h301KongHuiReceiveProtocolAnalysis != null) {
                    h301KongHuiReceiveProtocolAnalysis.readPanelType(panelType);
                }
                // H201's listener is included even though it does not extend the main-page
                // interface, because it declares its own readPanelType.
                if (h201ReceiveProtocolAnalysis != null) {
                    h201ReceiveProtocolAnalysis.readPanelType(panelType);
                }
                if (h501ReceiveProtocolAnalysis != null) {
                    h501ReceiveProtocolAnalysis.readPanelType(panelType);
                }
                if (h801ReceiveProtocolAnalysis != null) {
                    h801ReceiveProtocolAnalysis.readPanelType(panelType);
                }
                break;

            //获取芯片ID
            case (byte) 0xE9:
                // Bytes 4–5 give the chip ID length, and the whole payload from byte 6 must be
                // present. For example, a length of 12 needs at least 18 bytes; otherwise the
                // frame is dropped without any callback.
                int length = HexConversionUtils.getShortFromData(data, 4);
                if (length < 0 || data.length < length + 6) {
                    return;
                }
                // A length of zero gives an empty array, which is still hex-encoded and delivered.
                byte[] content = new byte[length];
                // Any error from the copy is swallowed, and the buffer, left zero-filled where
                // nothing was copied, is still sent.
                try {
                    System.arraycopy(data, 6, content, 0, length);
                } catch (Throwable ignored) {
                }
                // The chip ID goes to all six listener slots in the same order as the panel type.
                if (mainPageReceiveProtocolAnalysis != null) {
                    mainPageReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }
                if (h301CommonReceiveProtocolAnalysis != null) {
                    h301CommonReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }
                if (h301KongHuiReceiveProtocolAnalysis != null) {
                    h301KongHuiReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }
                if (h201ReceiveProtocolAnalysis != null) {
                    h201ReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }
                if (h501ReceiveProtocolAnalysis != null) {
                    h501ReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }
                if (h801ReceiveProtocolAnalysis != null) {
                    h801ReceiveProtocolAnalysis.readChipId(HexConversionUtils.bytesToHex(content));
                }

                break;
            // Any other command, including 0xEE, is ignored here. Device parsers rely on this when
            // they forward commands they do not handle.
            default:
                break;
        }
    }

    /**
     * 设置 h301Common 接收电码
     *
     * @param analysis
     */
    public void setReceiveProtocolAnalysis(H301CommonReceiveProtocolAnalysis analysis) {
        // Replaces any earlier H301 common listener; passing null turns its callbacks off.
        this.h301CommonReceiveProtocolAnalysis = analysis;
    }

    /**
     * 解析 WISE H301Common 获取的数据
     *
     * @param data
     */
    public void h301CommonReceiveProtocol(byte[] data) {
        // Shorter frames cannot hold the command, code and first payload byte, so they are
        // dropped.
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        // cmd selects the reply type. code (byte 2) must be 0x01 in the cases that check it, and
        // byte 3 then selects a sub-item.
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //读型号
            case (byte) 0xED:
                // The model reply carries no payload that is read; the command byte alone triggers
                // the callback.
                if (h301CommonReceiveProtocolAnalysis != null) {
                    h301CommonReceiveProtocolAnalysis.readModel();
                }
                break;

            // Consumed without a callback. Forwarding it would also do nothing, since
            // mainPageReceiveProtocol handles only 0xE5, 0xE9 and 0xEA.
            case (byte) 0xEE:
                break;

            //获取控开数量
            case (byte) 0xE5:
                // Handled here rather than in mainPageReceiveProtocol, so for 0xE5 only this
                // listener's readKongKaiNum fires, not the main-page slot's. The value is a signed
                // byte, as there.
                int kongKaiNum = data[PROTOCOL_00 + 6];
                if (h301CommonReceiveProtocolAnalysis != null) {
                    h301CommonReceiveProtocolAnalysis.readKongKaiNum(kongKaiNum);
                }
                break;

            //读版本号
            case (byte) 0xE0:
                // The eight-byte minimum does not cover bytes 9–11, so a shorter version reply is
                // dropped.
                if (data.length < PROTOCOL_12_LENGTH) {
                    return;
                }
                byte[] bootVersionByte = new byte[]{data[PROTOCOL_00 + 6], data[PROTOCOL_00 + 7], data[PROTOCOL_00 + 8]};
                byte[] hardVersionByte = new byte[]{data[PROTOCOL_00 + 9], data[PROTOCOL_00 + 10], data[PROTOCOL_00 + 11]};
                // getIntThree folds each three-byte group into one int: the boot version comes
                // from bytes 6–8 and the hardware version from bytes 9–11.
                int bootVersion = HexConversionUtils.getIntThree(bootVersionByte);
                int hardVersion = HexConversionUtils.getIntThree(hardVersionByte);
                if (h301CommonReceiveProtocolAnalysis != null) {
                    h301CommonReceiveProtocolAnalysis.readVersion(bootVersion, hardVersion);
                }
                break;

            //写Modbus 读取 01 e1 01 00 00 01 XX
            case (byte) 0xE1:
                // Only the 01 e1 01 00 form is a Modbus read; other code or sub-item values are
                // ignored.
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    int modBus = data[PROTOCOL_00 + 6];
                    // Turns the signed byte into the range 0..255. For example, 0xC8 reads as -56
                    // and becomes 200.
                    if (modBus < 0) {
                        modBus = modBus + 256;
                    }
                    if (h301CommonReceiveProtocolAnalysis != null) {
                        h301CommonReceiveProtocolAnalysis.readModBus(modBus);
                    }
                }
                break;

            //设备Mac 机组地址 01 e2 01 00 00 04 XX XX XX XX
            case (byte) 0xE2:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    // The length field must be exactly 4, the size of one address; any other
                    // length drops the frame.
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    if (length != PROTOCOL_ADDRESS_LENGTH) {
                        return;
                    }
                    byte[] content = new byte[PROTOCOL_ADDRESS_LENGTH];
                    System.arraycopy(data, PROTOCOL_00 + 6, content, 0, length);
                    // Bytes 6–9 are combined by getIntFourByByte into the single address passed
                    // on.
                    long address = HexConversionUtils.getIntFourByByte(content);
                    if (h301CommonReceiveProtocolAnalysis != null) {
                        h301CommonReceiveProtocolAnalysis.readDeviceAddress(address);
                    }
                }
                break;

            //读设备ID 地址
            case (byte) 0xE4:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    shorts[PROTOCOL_00] = data[PROTOCOL_00 + 4];
                    shorts[PROTOCOL_01] = data[PROTOCOL_00 + 5];
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // The payload is a run of 10-byte IDs starting at byte 6 and must be fully
                    // present. A length of zero or below sends nothing.
                    if (length > 0 && data.length >= length + 6) {
                        // Only whole IDs are read: a length of 25 yields two IDs, and the last
                        // five bytes are skipped.
                        int deviceNum = length / 10;
                        String[] iden = new String[deviceNum];
                        for (int i = 0; i < deviceNum; i++) {
                            byte[] content = new byte[10];
                            int baseNum = i * 10;
                            // Adding 0x30 maps raw values 0–9 to the ASCII characters '0'–'9', so
                            // bytes 01 02 03 become the text "123". Raw values above 9 map to
                            // other characters.
                            content[0] = (byte) (data[PROTOCOL_00 + 6 + baseNum] + 0x30);
                            content[1] = (byte) (data[PROTOCOL_00 + 7 + baseNum] + 0x30);
                            content[2] = (byte) (data[PROTOCOL_00 + 8 + baseNum] + 0x30);
                            content[3] = (byte) (data[PROTOCOL_00 + 9 + baseNum] + 0x30);

                            content[4] = (byte) (data[PROTOCOL_00 + 10 + baseNum] + 0x30);
                            content[5] = (byte) (data[PROTOCOL_00 + 11 + baseNum] + 0x30);
                            content[6] = (byte) (data[PROTOCOL_00 + 12 + baseNum] + 0x30);
                            content[7] = (byte) (data[PROTOCOL_00 + 13 + baseNum] + 0x30);

                            content[8] = (byte) (data[PROTOCOL_00 + 14 + baseNum] + 0x30);
                            content[9] = (byte) (data[PROTOCOL_00 + 15 + baseNum] + 0x30);
                            // US-ASCII decoding gives one character per byte, so each ID string is
                            // 10 characters long.
                            iden[i] = new String(content, StandardCharsets.US_ASCII);
                        }
                        if (h301CommonReceiveProtocolAnalysis != null) {
                            h301CommonReceiveProtocolAnalysis.readDeviceIds(iden);
                        }
                    }
                }
                break;
            default:
                // Unknown commands, such as 0xE9 and 0xEA, go to the shared parser, which
                // broadcasts them to all listeners.
                mainPageReceiveProtocol(data);
                break;

        }

    }


    /**
     * 设置 h301KongHui 接收电码
     *
     * @param analysis
     */
    public void setReceiveProtocolAnalysis(H301KongHuiReceiveProtocolAnalysis analysis) {
        // Replaces any earlier light-panel listener; passing null turns its callbacks off.
        this.h301KongHuiReceiveProtocolAnalysis = analysis;
    }

    /**
     * 解析 WISE H301KongHui 获取的数据
     *
     * @param data
     */
    public void h301KongHuiReceiveProtocol(byte[] data) {
        // Same eight-byte minimum as the other device parsers.
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //读版本号
            case (byte) 0xE0:
                // Same version layout and length check as the H301 common parser.
                if (data.length < PROTOCOL_12_LENGTH) {
                    return;
                }
                byte[] bootVersionByte = new byte[]{data[PROTOCOL_00 + 6], data[PROTOCOL_00 + 7], data[PROTOCOL_00 + 8]};
                byte[] hardVersionByte = new byte[]{data[PROTOCOL_00 + 9], data[PROTOCOL_00 + 10], data[PROTOCOL_00 + 11]};
                int bootVersion = HexConversionUtils.getIntThree(bootVersionByte);
                int hardVersion = HexConversionUtils.getIntThree(hardVersionByte);
                if (h301KongHuiReceiveProtocolAnalysis != null) {
                    h301KongHuiReceiveProtocolAnalysis.readVersion(bootVersion, hardVersion);
                }
                break;

            //写 读取 MODBUS   01:灯控板控开、02:并板开关
            case (byte) 0xE1:
                // Byte 3 picks which Modbus value the reply holds: 0x01 for the light control
                // board and 0x02 for the bind switch. Any other value is ignored.
                if (code == (byte) 0x01) {
                    byte type = data[PROTOCOL_00 + 3];
                    if (type == (byte) 0x01) {
                        // Made unsigned, so 0xFF becomes 255 rather than -1.
                        int num = data[PROTOCOL_00 + 6];
                        if (num < 0) {
                            num = num + 256;
                        }
                        if (h301KongHuiReceiveProtocolAnalysis != null) {
                            h301KongHuiReceiveProtocolAnalysis.readLightModBus(num);
                        }
                    } else if (type == (byte) 0x02) {
                        int num = data[PROTOCOL_00 + 6];
                        if (num < 0) {
                            num = num + 256;
                        }
                        if (h301KongHuiReceiveProtocolAnalysis != null) {
                            h301KongHuiReceiveProtocolAnalysis.readBindSwitchModBus(num);
                        }
                    }
                }
                break;

            //读机组地址 01 e2 01 01 00 XX ...
            case (byte) 0xE2:
                // The light variant uses sub-item 0x01 and may carry several four-byte addresses
                // back to back.
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x01) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    if (length <= 0) {
                        return;
                    }
                    // Only whole addresses are read. A length of 12 gives three addresses from
                    // bytes 6–9, 10–13 and 14–17, while a length of 1–3 gives zero and the frame
                    // is dropped.
                    int num = length / PROTOCOL_ADDRESS_LENGTH;
                    // The full payload must be present before any address is read.
                    if (num <= 0 || data.length < length + 6) {
                        return;
                    }
                    long[] shortAddress = new long[num];
                    for (int i = 0; i < num; i++) {
                        byte[] content = new byte[PROTOCOL_ADDRESS_LENGTH];
                        System.arraycopy(data, PROTOCOL_00 + 6 + 4 * i, content, 0, PROTOCOL_ADDRESS_LENGTH);
                        shortAddress[i] = HexConversionUtils.getIntFourByByte(content);
                    }
                    if (h301KongHuiReceiveProtocolAnalysis != null) {
                        h301KongHuiReceiveProtocolAnalysis.readDeviceAddress(shortAddress);
                    }
                }
                break;

            //读型号
            case (byte) 0xED:
                if (h301KongHuiReceiveProtocolAnalysis != null) {
                    h301KongHuiReceiveProtocolAnalysis.readModel();
                }
                break;

            // Consumed without a callback, as in the H301 common parser.
            case (byte) 0xEE:
                break;

            // 01:灯控板,并板开关  - 机组长度 - 设备地址
            // 读取类型 00:灯控板控开面板  01:灯控板ID  02:并板开关面板
            case (byte) 0xE3:
                // Sub-item 0x00 is the panel-type reply.
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    if (length <= 0) {
                        return;
                    }
                    // Only byte 6 is read; bytes 4–5 give the number of three-flag groups.
                    byte panelNum = data[PROTOCOL_00 + 6];
                    // Three flags per group, each filled by DeviceUtils.isIntNumberBitOneInBinary
                    // on byte 6 with arguments 1, 2 and 3. A length of 2 makes six entries, with
                    // entries 0–2 and 3–5 computed from the same byte.
                    boolean[] model = new boolean[length * 3];
                    for (int i = 0; i < length; i++) {
                        model[i * 3] = DeviceUtils.isIntNumberBitOneInBinary(panelNum, 0x01);
                        model[i * 3 + 1] = DeviceUtils.isIntNumberBitOneInBinary(panelNum, 0x02);
                        model[i * 3 + 2] = DeviceUtils.isIntNumberBitOneInBinary(panelNum, 0x03);
                    }
                    if (h301KongHuiReceiveProtocolAnalysis != null) {
                        h301KongHuiReceiveProtocolAnalysis.readModelPanel(model);
                    }
                } else if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x01) {
                    //01 e3 01 01 00 0a XX XX XX XX XX
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // Unlike the common parser's ID check, a length of zero passes here, and an
                    // empty array is delivered.
                    if (length < 0 || data.length < length + 6) {
                        return;
                    }
                    // Only whole 10-byte IDs are read, as in the common parser; leftover bytes are
                    // skipped.
                    int deviceNum = length / 10;
                    String[] iden = new String[deviceNum];
                    for (int i = 0; i < deviceNum; i++) {
                        byte[] content = new byte[10];
                        int baseNum = i * 10;
                        // Same 0x30 shift as the other ID readers, turning raw digits into ASCII
                        // characters.
                        content[0] = (byte) (data[PROTOCOL_00 + 6 + baseNum] + 0x30);
                        content[1] = (byte) (data[PROTOCOL_00 + 7 + baseNum] + 0x30);
                        content[2] = (byte) (data[PROTOCOL_00 + 8 + baseNum] + 0x30);
                        content[3] = (byte) (data[PROTOCOL_00 + 9 + baseNum] + 0x30);

                        content[4] = (byte) (data[PROTOCOL_00 + 10 + baseNum] + 0x30);
                        content[5] = (byte) (data[PROTOCOL_00 + 11 + baseNum] + 0x30);
                        content[6] = (byte) (data[PROTOCOL_00 + 12 + baseNum] + 0x30);
                        content[7] = (byte) (data[PROTOCOL_00 + 13 + baseNum] + 0x30);

                        content[8] = (byte) (data[PROTOCOL_00 + 14 + baseNum] + 0x30);
                        content[9] = (byte) (data[PROTOCOL_00 + 15 + baseNum] + 0x30);
                        iden[i] = new String(content, StandardCharsets.US_ASCII);
                    }
                    if (h301KongHuiReceiveProtocolAnalysis != null) {
                        h301KongHuiReceiveProtocolAnalysis.readLightDeviceIds(iden);
                    }

                } else if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x02) {
                    //01 e3 01 02 00 01 00  01 e3 01 02 00 0a XX XX XX XX XX
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // The bind switch has a single ID of any length. For example, length 1 with
                    // payload 00 gives the string "0".
                    if (length < 0 || data.length < length + 6) {
                        return;
                    }
                    int deviceNum = length;
                    byte[] content = new byte[deviceNum];
                    int baseNum = 0;
                    for (int i = 0; i < length; i++) {
                        // baseNum is always zero here, so frame byte 6 + i becomes character i.
                        content[i] = (byte) (data[PROTOCOL_00 + 6 + baseNum + i] + 0x30);
                    }
                    String hex = new String(content, StandardCharsets.US_ASCII);
                    if (h301KongHuiReceiveProtocolAnalysis != null) {
                        h301KongHuiReceiveProtocolAnalysis.readBindSwitchDeviceId(hex);
                    }
                }
                break;
            default:
                // Unknown commands, including 0xE5 for the control count, go to the shared parser;
                // there only the main-page slot receives the count.
                mainPageReceiveProtocol(data);
                break;

        }
    }

    /**
     * 设置 烧录
     *
     * @param analysis
     */
    public void setReceiveProtocolAnalysis(BurningProgramReceiveProtocolAnalysis analysis) {
        // Replaces any earlier burning listener; passing null turns its callbacks off.
        this.burningProgramReceiveProtocolAnalysis = analysis;
    }

    /**
     * 烧录
     *
     * @param data
     */
    public void burningProgram(byte[] data) {
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //改变工作模型
            case (byte) 0x0B:
                // Code 0x01 reports a mode change, with the new mode in byte 6: 0x02 fires
                // changeWorkModel and 0x01 fires startBurningProgram. Other mode values are
                // ignored.
                if (code == (byte) 0x01) {
                    byte model = data[PROTOCOL_00 + 6];
                    if (model == (byte) 0x02) {
                        if (burningProgramReceiveProtocolAnalysis != null) {
                            burningProgramReceiveProtocolAnalysis.changeWorkModel();
                        }
                    } else if (model == (byte) 0x01) {
                        if (burningProgramReceiveProtocolAnalysis != null) {
                            burningProgramReceiveProtocolAnalysis.startBurningProgram();
                        }
                    }
                } else if (code == (byte) 0x02) {
                    // Code 0x02 fires readWorkModel without reading any payload.
                    if (burningProgramReceiveProtocolAnalysis != null) {
                        burningProgramReceiveProtocolAnalysis.readWorkModel();
                    }
                }
                break;
            //进度查询
            case (byte) 0x0C:
                // Only code 0x02 carries progress; any other code ends the call.
                if (code != (byte) 0x02) {
                    return;
                }
                // Progress is taken from byte 3, not from the payload at byte 6, and is passed as
                // the signed byte value.
                int progress = data[PROTOCOL_00 + 3];
                if (burningProgramReceiveProtocolAnalysis != null) {
                    burningProgramReceiveProtocolAnalysis.burningProgramProgress(progress);
                }
                break;
            case (byte) 0x0E:

                // The code byte is not checked. Success is reported only when byte 6 is exactly 1;
                // any other value reports failure.
                int process = data[PROTOCOL_00 + 6];
                if (burningProgramReceiveProtocolAnalysis != null) {
                    burningProgramReceiveProtocolAnalysis.burningProgramFinish(process == 1);
                }
                break;
            // Unlike the device parsers, this one does not forward unknown commands to
            // mainPageReceiveProtocol.
            default:
                break;

        }

    }

    /**
     * 设置 h201 接收电码
     *
     * @param analysis
     */
    public void setReceiveProtocolAnalysis(H201ReceiveProtocolAnalysis analysis) {
        // Replaces any earlier H201 listener; passing null turns its callbacks off.
        this.h201ReceiveProtocolAnalysis = analysis;
    }

    /**
     * 解析 WISE H201 获取的数据
     *
     * @param data
     */
    public void h201ProtocolAnalysis(byte[] data) {
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //读启动版本、硬件版本
            case (byte) 0xE0:
                // Same version layout as the other parsers, but delivered through
                // readH201BootAndVersion.
                if (data.length < PROTOCOL_12_LENGTH) {
                    return;
                }
                byte[] bootVersionByte = new byte[]{data[PROTOCOL_00 + 6], data[PROTOCOL_00 + 7], data[PROTOCOL_00 + 8]};
                byte[] hardVersionByte = new byte[]{data[PROTOCOL_00 + 9], data[PROTOCOL_00 + 10], data[PROTOCOL_00 + 11]};
                int bootVersion = HexConversionUtils.getIntThree(bootVersionByte);
                int hardVersion = HexConversionUtils.getIntThree(hardVersionByte);
                if (h201ReceiveProtocolAnalysis != null) {
                    h201ReceiveProtocolAnalysis.readH201BootAndVersion(bootVersion, hardVersion);
                }
                break;

            //读型号
            case (byte) 0xED:
                if (h201ReceiveProtocolAnalysis != null) {
                    h201ReceiveProtocolAnalysis.readModel();
                }
                break;
            //读穿透Ip 默认服务器
            case (byte) 0xE4:
                if (code == (byte) 0x01) {
                    // The length here is the single byte 4, not the two-byte field. An IP reply
                    // must have length 4 and exactly 12 bytes: six before the payload, four
                    // payload bytes and two after.
                    byte length1 = data[4];
                    if (length1 == 4 && data.length == length1 + PROTOCOL_MIN_LENGTH) {
                        // Each octet is passed through getHexBig before the four are joined with
                        // dots.
                        String ipInt1 = String.valueOf(HexConversionUtils.getHexBig(data[6]));
                        String ipInt2 = String.valueOf(HexConversionUtils.getHexBig(data[7]));
                        String ipInt3 = String.valueOf(HexConversionUtils.getHexBig(data[8]));
                        String ipInt4 = String.valueOf(HexConversionUtils.getHexBig(data[9]));
                        String ip = ipInt1 + "." + ipInt2 + "." + ipInt3 + "." + ipInt4;
                        if (h201ReceiveProtocolAnalysis != null) {
                            h201ReceiveProtocolAnalysis.readH201Ip(ip);
                        }
                    }
                }
                // 无 break：继续按端口数据检查
            //读穿透端口 默认服务端口
            case (byte) 0xE5:
                // Reached both by 0xE5 and by falling through from 0xE4. An IP frame has byte 4
                // equal to 4, so the port check below fails and the method returns right after
                // readH201Ip. A 0xE4 frame reaches readH201Port only if byte 4 is 2 and the frame
                // is 10 bytes long.
                if (code == (byte) 0x01) {
                    byte length = data[4];
                    // A port reply needs length 2 and exactly 10 bytes. This returns from the
                    // whole method rather than breaking out of the switch.
                    if (length != PROTOCOL_DATA_LENGTH_2 || data.length != length + 8) {
                        return;
                    }
                    byte[] content = new byte[2];
                    content[0] = data[PROTOCOL_00 + 6];
                    content[1] = data[PROTOCOL_00 + 7];
                    short port = HexConversionUtils.getShortFromData(content, 0);
                    if (h201ReceiveProtocolAnalysis != null) {
                        // Masking turns the signed short into the range 0..65535, so a short of
                        // -15536 becomes 50000.
                        h201ReceiveProtocolAnalysis.readH201Port(port & 0xFFFF);
                    }
                }
                break;
            //读取AP 模式开关
            case (byte) 0xE6:
                if (code == (byte) 0x01) {
                    byte ap = data[PROTOCOL_00 + 6];
                    if (h201ReceiveProtocolAnalysis != null) {
                        // AP mode is reported as on only when byte 6 equals 1.
                        h201ReceiveProtocolAnalysis.readH201Ap(ap == 1);
                    }
                }
                break;
            //读取 AP 模式下 ssid
            case (byte) 0xE7:
                if (code == (byte) 0x01) {
                    // Single-byte length at byte 4, and the frame must be exactly length + 8
                    // bytes. A negative length can never match, because the frame is at least 8
                    // bytes, so the allocation below never sees a negative size.
                    byte length = data[4];
                    if (data.length != length + PROTOCOL_MIN_LENGTH) {
                        return;
                    }
                    byte[] content = new byte[length];
                    System.arraycopy(data, PROTOCOL_00 + 6, content, 0, length);

                    String ssId = "";
                    // Keeps only bytes 1..127. Java bytes are signed, so 0x80–0xFF are negative
                    // and are dropped along with zero padding; for example, 41 42 00 00 yields
                    // "AB".
                    for (int i = 0; i < length; i++) {
                        if (content[i] > 0x00 && content[i] <= 127) {
                            byte[] bytes = {content[i]};
                            String ascii = new String(bytes, StandardCharsets.US_ASCII);
                            ssId = ssId.concat(ascii);
                        }
                    }

                    // If no byte survives the filter, nothing is reported.
                    if (h201ReceiveProtocolAnalysis != null && !ssId.isEmpty()) {
                        h201ReceiveProtocolAnalysis.readH201ApSsId(ssId);
                    }
                }
                break;
            //读取 AP PS
            case (byte) 0xE8:
                if (code == (byte) 0x01) {
                    byte length = data[4];
                    // Same framing rule as the SSID reply: byte 4 is the length and the total must
                    // be length + 8.
                    if (data.length != length + PROTOCOL_MIN_LENGTH) {
                        return;
                    }

                    byte[] content = new byte[length];
                    System.arraycopy(data, PROTOCOL_00 + 6, content, 0, length);

                    String ps = "";
                    for (int i = 0; i < length; i++) {
                        // Same filter as the SSID: zero padding and bytes from 0x80 up are
                        // discarded.
                        if (content[i] > 0x00 && content[i] <= 127) {
                            byte[] bytes = {content[i]};
                            String ascii = new String(bytes, StandardCharsets.US_ASCII);
                            ps = ps.concat(ascii);
                        }
                    }

                    if (h201ReceiveProtocolAnalysis != null && !ps.isEmpty()) {
                        h201ReceiveProtocolAnalysis.readH201ApPs(ps);
                    }
                }
                break;
            default:
                // In this parser 0xE5 means the port, so the control-count case of the shared
                // parser is never reached from here.
                mainPageReceiveProtocol(data);
                break;

        }
    }

    /**
     * Replaces any earlier H501 listener; passing null turns its callbacks off.
     */
    public void setReceiveProtocolAnalysis(H501ReceiveProtocolAnalysis analysis) {
        this.h501ReceiveProtocolAnalysis = analysis;
    }

    /**
     * Parses H501 replies. Replace-device commands go to mH501ReplaceInterface, the others to the
     * H501 listener, and unknown commands to mainPageReceiveProtocol.
     */
    public void h501ReceiveProtocol(byte[] data) {
        // Logs every incoming frame in hex at debug level before the length check, so dropped
        // frames appear in the log too.
        Timber.d("abc ->>>> H501 收到的数据"+HexConversionUtils.bytesToHex(data));
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //读版本号
            case (byte) 0xE0:
                // Same 12-byte requirement for the two three-byte versions as the H301 parsers.
                if (data.length < PROTOCOL_12_LENGTH) {
                    return;
                }
                byte[] bootVersionByte = new byte[]{data[PROTOCOL_00 + 6], data[PROTOCOL_00 + 7], data[PROTOCOL_00 + 8]};
                byte[] hardVersionByte = new byte[]{data[PROTOCOL_00 + 9], data[PROTOCOL_00 + 10], data[PROTOCOL_00 + 11]};
                int bootVersion = HexConversionUtils.getIntThree(bootVersionByte);
                int hardVersion = HexConversionUtils.getIntThree(hardVersionByte);
                if (h501ReceiveProtocolAnalysis != null) {
                    h501ReceiveProtocolAnalysis.readVersion(bootVersion, hardVersion);
                }
                break;

            //读型号
            case (byte) 0xED:
                if (h501ReceiveProtocolAnalysis != null) {
                    h501ReceiveProtocolAnalysis.readModel();
                }
                break;
            // Consumed without a callback, as in the other parsers.
            case (byte) 0xEE:
                break;
            //替换设备成功
            case (byte) 0xEF:
                // 0xEF reports a successful replace; no payload is read.
                if (mH501ReplaceInterface != null) {
                    mH501ReplaceInterface.onSuccessReplace();
                }
                break;
            case (byte) 0xEB:
                // 0xEB and 0xEC are handled identically, both firing onEbEcBack.
                if (mH501ReplaceInterface != null) {
                    mH501ReplaceInterface.onEbEcBack();
                }
                break;
            case (byte) 0xEC:
                if (mH501ReplaceInterface != null) {
                    mH501ReplaceInterface.onEbEcBack();
                }
                break;
            //读取 Modbus (高低)
            case (byte) 0xE1:
                // Two Modbus bytes, 6 and 7, are each made unsigned. For example, 01 FF gives num1
                // 1 and num2 255.
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    int num1 = data[PROTOCOL_00 + 6];
                    if (num1 < 0) {
                        num1 = num1 + 256;
                    }
                    int num2 = data[PROTOCOL_00 + 7];
                    if (num2 < 0) {
                        num2 = num2 + 256;
                    }
                    if (h501ReceiveProtocolAnalysis != null) {
                        h501ReceiveProtocolAnalysis.readModBus(num1, num2);
                    }
                }
                break;

            //读设备ID 地址
            case (byte) 0xE4:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    shorts[PROTOCOL_00] = data[PROTOCOL_00 + 4];
                    shorts[PROTOCOL_01] = data[PROTOCOL_00 + 5];
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // Same rule as the common parser: whole 10-byte IDs, the full payload present,
                    // and nothing sent for a length of zero.
                    if (length > 0 && data.length >= length + 6) {
                        int deviceNum = length / 10;
                        String[] iden = new String[deviceNum];
                        for (int i = 0; i < deviceNum; i++) {
                            byte[] content = new byte[10];
                            int baseNum = i * 10;
                            content[0] = (byte) (data[PROTOCOL_00 + 6 + baseNum] + 0x30);
                            content[1] = (byte) (data[PROTOCOL_00 + 7 + baseNum] + 0x30);
                            content[2] = (byte) (data[PROTOCOL_00 + 8 + baseNum] + 0x30);
                            content[3] = (byte) (data[PROTOCOL_00 + 9 + baseNum] + 0x30);

                            content[4] = (byte) (data[PROTOCOL_00 + 10 + baseNum] + 0x30);
                            content[5] = (byte) (data[PROTOCOL_00 + 11 + baseNum] + 0x30);
                            content[6] = (byte) (data[PROTOCOL_00 + 12 + baseNum] + 0x30);
                            content[7] = (byte) (data[PROTOCOL_00 + 13 + baseNum] + 0x30);

                            content[8] = (byte) (data[PROTOCOL_00 + 14 + baseNum] + 0x30);
                            content[9] = (byte) (data[PROTOCOL_00 + 15 + baseNum] + 0x30);
                            iden[i] = new String(content, StandardCharsets.US_ASCII);
                        }
                        if (h501ReceiveProtocolAnalysis != null) {
                            h501ReceiveProtocolAnalysis.readDeviceIds(iden);
                        }
                    }
                }
                break;
            default:
                // Unknown commands, including 0xE9 and 0xEA, are forwarded for the broadcast of
                // chip ID and panel type.
                mainPageReceiveProtocol(data);
                break;

        }
    }


    /**
     * Only one replace listener is kept; a new call replaces the previous one.
     */
    public void setH501ReplaceInterface(H501ReplaceInterface replaceInterface) {
        this.mH501ReplaceInterface = replaceInterface;
    }

    /**
     * Replaces any earlier H801 listener; passing null turns its callbacks off.
     */
    public void setReceiveProtocolAnalysis(H801ReceiveProtocolAnalysis analysis) {
        this.h801ReceiveProtocolAnalysis = analysis;
    }

    /**
     * Parses H801 replies. Its version reply is three bytes longer than the other devices', and
     * its 0xE2 command carries an IP and port rather than a unit address.
     */
    public void h801ReceiveProtocol(byte[] data) {
        if (data == null || data.length < PROTOCOL_MIN_LENGTH) {
            return;
        }
        byte cmd = data[1];
        byte code = data[2];
        switch (cmd) {
            //读版本号
            case (byte) 0xE0:
                // Needs 15 bytes so the third version, at bytes 12–14, is present.
                if (data.length < PROTOCOL_15_LENGTH) {
                    return;
                }
                byte[] bootVersionByte = new byte[]{data[PROTOCOL_00 + 6], data[PROTOCOL_00 + 7], data[PROTOCOL_00 + 8]};
                byte[] hardVersionByte = new byte[]{data[PROTOCOL_00 + 9], data[PROTOCOL_00 + 10], data[PROTOCOL_00 + 11]};
                byte[] fsVersionByte = new byte[]{data[PROTOCOL_00 + 12], data[PROTOCOL_00 + 13], data[PROTOCOL_00 + 14]};
                int bootVersion = HexConversionUtils.getIntThree(bootVersionByte);
                int hardVersion = HexConversionUtils.getIntThree(hardVersionByte);
                // The three versions come from bytes 6–8, 9–11 and 12–14, each folded by
                // getIntThree.
                int fsVersion = HexConversionUtils.getIntThree(fsVersionByte);
                if (h801ReceiveProtocolAnalysis != null) {
                    h801ReceiveProtocolAnalysis.readVersion(bootVersion, hardVersion,fsVersion);
                }
                break;

            //读型号
            case (byte) 0xED:
                if (h801ReceiveProtocolAnalysis != null) {
                    h801ReceiveProtocolAnalysis.readModel();
                }
                break;

            case (byte) 0xEE:
                break;

            //写Modbus 读取 01 e1 01 00 00 01 XX
            case (byte) 0xE1:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    // Same single-byte unsigned Modbus read as the H301 common parser.
                    int modBus = data[PROTOCOL_00 + 6];
                    if (modBus < 0) {
                        modBus = modBus + 256;
                    }
                    if (h801ReceiveProtocolAnalysis != null) {
                        h801ReceiveProtocolAnalysis.readModBus(modBus);
                    }
                }
                break;

            //穿透服务器的 IP 和端口
            case (byte) 0xE2:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 4, shorts, 0, PROTOCOL_DATA_LENGTH_2);
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // The length must be exactly 6: four IP bytes at 6–9 and a port at 10–11.
                    if (length != PROTOCOL_IP_LENGTH) {
                        return;
                    }

                    // Each IP byte is made unsigned before the four are joined with dots. For
                    // example, 0xC0 reads as -64 and becomes 192.
                    int ipIntOne = data[PROTOCOL_00 + 6];
                    if (ipIntOne < 0) {
                        ipIntOne = ipIntOne + 256;
                    }
                    int ipIntTwo = data[PROTOCOL_00 + 7];
                    if (ipIntTwo < 0) {
                        ipIntTwo = ipIntTwo + 256;
                    }
                    int ipIntThree = data[PROTOCOL_00 + 8];
                    if (ipIntThree < 0) {
                        ipIntThree = ipIntThree + 256;
                    }
                    int ipIntFour = data[PROTOCOL_00 + 9];
                    if (ipIntFour < 0) {
                        ipIntFour = ipIntFour + 256;
                    }
                    String deviceIp = ipIntOne + "." + ipIntTwo + "." + ipIntThree + "." + ipIntFour;

                    byte[] shorts2 = new byte[PROTOCOL_DATA_LENGTH_2];
                    System.arraycopy(data, PROTOCOL_00 + 10, shorts2, 0, PROTOCOL_DATA_LENGTH_2);
                    // The port is masked to 0..65535 in the same way as the H201 port.
                    int port = HexConversionUtils.getShortFromData(shorts2, PROTOCOL_00) & 0xFFFF;
                    if (h801ReceiveProtocolAnalysis != null) {
                        h801ReceiveProtocolAnalysis.readDeviceIpAndPort(deviceIp, port);
                    }
                }
                break;

            //读设备ID 地址
            case (byte) 0xE4:
                if (code == (byte) 0x01 && data[PROTOCOL_00 + 3] == (byte) 0x00) {
                    byte[] shorts = new byte[PROTOCOL_DATA_LENGTH_2];
                    shorts[PROTOCOL_00] = data[PROTOCOL_00 + 4];
                    shorts[PROTOCOL_01] = data[PROTOCOL_00 + 5];
                    short length = HexConversionUtils.getShortFromData(shorts, 0);
                    // One 10-byte ID is always read from bytes 6–15, so the frame must hold at
                    // least 16 bytes even when the length field is smaller. For example, length 4
                    // still needs 16 bytes. A larger length is accepted, but only its first 10
                    // bytes are used.
                    if (length > 0 && data.length >= Math.max(length, 10) + 6) {
                        byte[] content = new byte[10];
                        // Same 0x30 shift as the other ID readers, giving a 10-character ASCII
                        // string.
                        content[0] = (byte) (data[PROTOCOL_00 + 6] + 0x30);
                        content[1] = (byte) (data[PROTOCOL_00 + 7] + 0x30);
                        content[2] = (byte) (data[PROTOCOL_00 + 8] + 0x30);
                        content[3] = (byte) (data[PROTOCOL_00 + 9] + 0x30);

                        content[4] = (byte) (data[PROTOCOL_00 + 10] + 0x30);
                        content[5] = (byte) (data[PROTOCOL_00 + 11] + 0x30);
                        content[6] = (byte) (data[PROTOCOL_00 + 12] + 0x30);
                        content[7] = (byte) (data[PROTOCOL_00 + 13] + 0x30);

                        content[8] = (byte) (data[PROTOCOL_00 + 14] + 0x30);
                        content[9] = (byte) (data[PROTOCOL_00 + 15] + 0x30);
                        String hex = new String(content, StandardCharsets.US_ASCII);
                        if (h801ReceiveProtocolAnalysis != null) {
                            h801ReceiveProtocolAnalysis.readDeviceId(hex);
                        }
                    }
                }
                break;

            default:
                // Unknown commands are forwarded to the shared parser, which handles 0xE5, 0xE9
                // and 0xEA.
                mainPageReceiveProtocol(data);
                break;

        }
    }

}
