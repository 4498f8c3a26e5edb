/*
 * Builds the byte frames sent to devices over serial, one static method per request. Every public
 * method goes through read, write or command, which lay out the six-byte header in front of the
 * data and give the frame to HexConversionUtils for the CRC. deviceIds and ipBytes pack device
 * codes and IP addresses. The subtype for typed devices comes from DeviceUtils.getTypeForKongHui.
 * No state is kept, so frames can be built from any thread.
 */
package cn.com.jaltevio.managerh301.app.utils;

import java.nio.charset.StandardCharsets;

/**
 * 发送给设备的协议帧
 * <pre>
 * [0] 主设备地址 0x00
 * [1] 命令
 * [2] 功能码 0x01 读，0x02 写
 * [3] 子类型 0x00 普通；0x01 灯控板(0104)；0x02 并板开关(7x21)；烧录时为扇区号
 * [4..5] 数据长度，低字节在前
 * [6..]  数据
 * 最后两字节 CRC-16/MODBUS，低字节在前
 * </pre>
 * 设备回复同样的帧，命令不变，功能码为 0x01，由 ReceiveProtocolConstant 解析。
 */
public class SendProtocolConstant {

    private static final byte READ = 0x01;
    private static final byte WRITE = 0x02;

    /**
     * 工作模式：boot 模式（可烧录）与程序模式
     */
    private static final byte WORK_MODEL_BOOT = 0x01;
    private static final byte WORK_MODEL_APP = 0x02;

    private static final int DEVICE_ID_LENGTH = 10;

    /**
     * Header first, then data; the CRC is left to HexConversionUtils. cmd and subType are cast to
     * byte, so only their low 8 bits are sent. For example, readPanelType yields 00 EA 01 00 00 00
     * before the CRC.
     */
    private static byte[] command(int cmd, byte function, int subType, byte[] data) {
        byte[] command = new byte[6 + data.length];
        command[0] = 0x00;
        command[1] = (byte) cmd;
        command[2] = function;
        command[3] = (byte) subType;
        System.arraycopy(HexConversionUtils.getDataFromShort(data.length), 0, command, 4, 2);
        System.arraycopy(data, 0, command, 6, data.length);
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(command);
    }

    /**
     * A read request carries no data, so its length field is 00 00.
     */
    private static byte[] read(int cmd, int subType) {
        return command(cmd, READ, subType, new byte[0]);
    }

    private static byte[] write(int cmd, int subType, byte[] data) {
        return command(cmd, WRITE, subType, data);
    }

    /**
     * 每个ID 10位数字，每位发送其数值 0-9
     */
    private static byte[] deviceIds(String... deviceCode) {
        // Takes exactly the first 10 characters of each code, so a code shorter than 10 throws
        // ArrayIndexOutOfBoundsException. With no codes the data is empty.
        byte[] data = new byte[deviceCode.length * DEVICE_ID_LENGTH];
        for (int i = 0; i < deviceCode.length; i++) {
            System.arraycopy(deviceCode[i].getBytes(StandardCharsets.US_ASCII), 0, data, i * DEVICE_ID_LENGTH, DEVICE_ID_LENGTH);
        }
        for (int i = 0; i < data.length; i++) {
            // Subtracting 48 ('0') turns each digit character into its value: "0123456789" becomes
            // 00 01 … 09. A non-digit gives another value, for example 'A' becomes 17.
            data[i] = (byte) (data[i] - 48);
        }
        return data;
    }

    private static byte[] ipBytes(String ip) {
        String[] parts = ip.split("\\.");
        byte[] data = new byte[4];
        for (int i = 0; i < 4; i++) {
            data[i] = (byte) Integer.parseInt(parts[i].trim());
        }
        return data;
    }

    /**
     * 读取并切换设备进入配置模式，回复 0xED
     */
    public static byte[] readChangeConfigModel() {
        return read(0xED, 0x00);
    }

    /**
     * 读取面板类型，回复 0xEA
     */
    public static byte[] readPanelType() {
        return read(0xEA, 0x00);
    }

    /**
     * 读取芯片ID，回复 0xE9
     */
    public static byte[] readChipId() {
        return read(0xE9, 0x00);
    }

    /**
     * 读取控开数量，回复 0xE5
     */
    public static byte[] readKongKaiNum() {
        return read(0xE5, 0x00);
    }

    /**
     * 读取Boot和固件版本，回复 0xE0
     */
    public static byte[] readBootAndVersion() {
        return read(0xE0, 0x00);
    }

    /**
     * 读取工作模式，回复 0x0B：数据 0x01 boot模式，0x02 程序模式
     */
    public static byte[] readWorkModel() {
        return read(0x0B, 0x00);
    }

    /**
     * 发送切换工作模式，boot和工作模式
     *
     * @param isKing true 程序模式，false boot模式
     */
    public static byte[] changeWorkModel(boolean isKing) {
        // true sends 0x02 (program mode), false sends 0x01 (boot mode).
        return write(0x0B, 0x00, new byte[]{isKing ? WORK_MODEL_APP : WORK_MODEL_BOOT});
    }

    /**
     * @param index 扇区号
     * @param data  扇区数据
     */
    public static byte[] otaWriteToSector(int index, byte[] data) {
        // The sector number travels in the subtype byte, so only its low 8 bits reach the device.
        return write(0x0C, index, data);
    }

    /**
     * 升级完成
     *
     * @param crc        程序的CRC
     * @param dataLength 程序长度
     */
    public static byte[] otaWriteToSectorFinish(byte[] crc, int dataLength) {
        // Six data bytes: the first two bytes of crc, then the program length as four bytes from
        // HexConversionUtils. crc must hold at least two bytes.
        byte[] data = new byte[6];
        System.arraycopy(crc, 0, data, 0, 2);
        System.arraycopy(HexConversionUtils.audioValueToByteData(dataLength, 4, true), 0, data, 2, 4);
        // Uses function code 0x00, which is neither READ nor WRITE, so this frame is built through
        // command directly.
        return command(0x0E, (byte) 0x00, 0x00, data);
    }

    /**
     * 发送读取ModBus地址，回复 0xE1
     *
     * @param typeCode 设备类型
     */
    public static byte[] readModBusAddress(String typeCode) {
        // The subtype is 0x00, 0x01 or 0x02 by device type, as in the frame layout above.
        return read(0xE1, DeviceUtils.getTypeForKongHui(typeCode));
    }

    /**
     * 设置ModBus地址
     *
     * @param typeCode      设备类型
     * @param modBusAddress ModBus地址
     */
    public static byte[] settingModBusAddress(String typeCode, int modBusAddress) {
        return write(0xE1, DeviceUtils.getTypeForKongHui(typeCode), new byte[]{(byte) modBusAddress});
    }

    /**
     * 读取设备地址，回复 0xE2
     *
     * @param typeCode 设备类型
     */
    public static byte[] readDeviceAddress(String typeCode) {
        return read(0xE2, DeviceUtils.getTypeForKongHui(typeCode));
    }

    /**
     * 设置设备地址，4字节高位在前
     *
     * @param typeCode 设备类型
     * @param address  设备地址
     */
    public static byte[] settingDeviceAddress(String typeCode, long address) {
        return write(0xE2, DeviceUtils.getTypeForKongHui(typeCode), HexConversionUtils.getFourByteByInt(address));
    }

    /**
     * 读取控回面板，回复 0xE3 子类型 0x00
     */
    public static byte[] readKongHuiPanel() {
        return read(0xE3, 0x00);
    }

    /**
     * 设置控回面板
     *
     * @param kongHuiPanel 每个面板一字节，3个按键各占1位，为1表示该键属于灯
     */
    public static byte[] settingKongHuiPanel(byte[] kongHuiPanel) {
        return write(0xE3, 0x00, kongHuiPanel);
    }

    /**
     * 发送读取设备Id，普通设备回复 0xE4，康辉灯控板、并板开关回复 0xE3 子类型 0x01、0x02
     *
     * @param typeCode 设备类型
     */
    public static byte[] readDeviceId(String typeCode) {
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        // Normal devices (type 0) use 0xE4. Typed boards use 0xE3 with their type as subtype, so
        // they share 0xE3 with the KongHui panel frames.
        return read(typeForKongHui == 0 ? 0xE4 : 0xE3, typeForKongHui);
    }

    public static byte[] settingDeviceId(String typeCode, String... deviceCode) {
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        // Chooses the command the same way readDeviceId does, so reads and writes of an ID reach
        // the same register.
        return write(typeForKongHui == 0 ? 0xE4 : 0xE3, typeForKongHui, deviceIds(deviceCode));
    }

    /**
     * 重新启动
     */
    public static byte[] reStartDevice() {
        return write(0xEE, 0x00, new byte[0]);
    }

    /**
     * 读 H201 的穿透 IP，回复 0xE4
     */
    public static byte[] readH201Ip() {
        // The same command code means different things on different devices: 0xE4 is the device ID
        // on normal devices, H501 and H801, but the tunnel IP here. Likewise 0xE5 is the KongKai
        // count elsewhere. The reply must be read for the device that is connected.
        return read(0xE4, 0x00);
    }

    /**
     * 读 H201 的穿透端口，回复 0xE5
     */
    public static byte[] readH201Port() {
        return read(0xE5, 0x00);
    }

    /**
     * 读 H201 AP 开关，回复 0xE6
     */
    public static byte[] readH201Ap() {
        return read(0xE6, 0x00);
    }

    /**
     * 读 H201 AP 端 SS ID，回复 0xE7
     */
    public static byte[] readH201ApSsId() {
        return read(0xE7, 0x00);
    }

    /**
     * 读 H201 AP 端 密码，回复 0xE8
     */
    public static byte[] readH201ApPs() {
        return read(0xE8, 0x00);
    }

    public static byte[] writeH201Ip(String ip) {
        return write(0xE4, 0x00, ipBytes(ip));
    }

    public static byte[] writeH201Port(int port) {
        // Packed by getDataFromShort, the same helper that fills the frame's length field.
        return write(0xE5, 0x00, HexConversionUtils.getDataFromShort(port));
    }

    public static byte[] writeH201Ap(boolean openAp) {
        return write(0xE6, 0x00, new byte[]{(byte) (openAp ? 1 : 0)});
    }

    public static byte[] writeH201ApSsId(String ssId) {
        // Non-ASCII characters are encoded as '?' by String.getBytes with US-ASCII.
        return write(0xE7, 0x00, ssId.getBytes(StandardCharsets.US_ASCII));
    }

    public static byte[] writeH201ApPs(String ps) {
        return write(0xE8, 0x00, ps.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * 读 H501 两组 ModBus 地址，回复 0xE1
     */
    public static byte[] readH501ModBusAddress() {
        return read(0xE1, 0x00);
    }

    public static byte[] readH501DeviceId() {
        return read(0xE4, 0x00);
    }

    public static byte[] settingH501ModBusAddress(int addressGroupOne, int addressGroupTwo) {
        // Two data bytes, one per group; each address keeps only its low 8 bits.
        return write(0xE1, 0x00, new byte[]{(byte) addressGroupOne, (byte) addressGroupTwo});
    }

    public static byte[] settingH501DeviceId(String[] deviceCode) {
        return write(0xE4, 0x00, deviceIds(deviceCode));
    }

    /**
     * 向新 H501 写入一包备份数据，设备以同一命令回复后再发下一包
     *
     * @param index       包序号
     * @param data        数据，最多1024字节
     * @param cmd         0xEC(0626设备) 或 0xEB
     * @param last        最后一包为 0x01
     * @param replaceCode 替换码
     */
    public static byte[] sendH501Content(int index, byte[] data, byte cmd, byte last, int replaceCode) {
        // Data layout: the low byte of replaceCode, the last flag, then the packet bytes. The
        // packet index goes in the subtype byte, so it is sent modulo 256.
        byte[] content = new byte[2 + data.length];
        content[0] = (byte) replaceCode;
        content[1] = last;
        System.arraycopy(data, 0, content, 2, data.length);
        return write(cmd, index, content);
    }

    /**
     * H501 替换结束，设备回复 0xEF
     */
    public static byte[] h501ReplaceOver() {
        return write(0xEF, 0x00, new byte[0]);
    }

    public static byte[] readH801ModBusAddress() {
        return read(0xE1, 0x00);
    }

    public static byte[] readH801DeviceId() {
        return read(0xE4, 0x00);
    }

    /**
     * 读 H801 穿透服务器 IP 和端口，回复 0xE2 长度 6
     */
    public static byte[] readH801IpAndPort() {
        return read(0xE2, 0x00);
    }

    public static byte[] settingH801ModBusAddress(int modBusAddress) {
        return write(0xE1, 0x00, new byte[]{(byte) modBusAddress});
    }

    public static byte[] settingH801DeviceId(String deviceCode) {
        // A single code gives 10 data bytes.
        return write(0xE4, 0x00, deviceIds(deviceCode));
    }

    public static byte[] settingH801IpAndPort(String ip, int port) {
        // Four IP bytes and then two port bytes, the six bytes that readH801IpAndPort's reply
        // carries.
        byte[] data = new byte[6];
        System.arraycopy(ipBytes(ip), 0, data, 0, 4);
        System.arraycopy(HexConversionUtils.getDataFromShort(port), 0, data, 4, 2);
        return write(0xE2, 0x00, data);
    }
}
