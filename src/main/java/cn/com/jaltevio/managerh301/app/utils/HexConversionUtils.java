/*
 * Converts between ints, hex strings and byte arrays for message framing, and computes CRCs.
 * Multi-byte helpers either follow the shared little-endian BYTE_ORDER or hard-code big-endian, so
 * each caller must pick the one matching its field. The XModem and Modbus CRCs are each appended
 * to a message by a protocolCheck method, both writing the low byte first. Everything is static;
 * several readers return 0 or null on short input instead of throwing.
 */
package cn.com.jaltevio.managerh301.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class HexConversionUtils {

    /**
     * Each byte becomes two uppercase hex digits plus a space, including after the last byte:
     * {0x0A, (byte)0xFF} gives "0A FF ".
     */
    public static String bytesToHex(byte[] bytes){
        StringBuilder stringBuilder=new StringBuilder();
        for(byte b:bytes){
            stringBuilder.append(String.format("%02X ", b));
        }
        return stringBuilder.toString();
    }

    /**
     * 将十六进制数据高低位互转（前两位移到末尾）
     * 如：
     * 入参 0102    返回 0201
     *
     * @param hexString
     * @return String
     */
    public static String highToLowByHex(String hexString) {
        // Only the first two characters move to the end. That swaps the bytes of a four-digit
        // value; a three-digit value is first padded with '0' ("102" gives "0201"). Two or fewer
        // characters return unchanged, and longer input is rotated, not reversed: "A1B2C3" gives
        // "B2C3A1".
        int len = hexString.trim().length();
        if (len <= 2) {
            return hexString;
        } else if (len == 3) {
            hexString = "0" + hexString;
        }
        String data = hexString.substring(2);
        data += hexString.substring(0,2);
        return data;
    }

    /**
     * Each pair of characters becomes one byte: "0AFF" gives {0x0A, (byte)0xFF}. An odd trailing
     * character is dropped, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().equals("")) {
            return new byte[0];
        }

        byte[] bytes = new byte[hexString.length() / 2];
        String subStr;

        for (int i = 0; i < hexString.length() / 2; i++) {
            subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    public static int audioHexToDecimal(String hexStr) {
        return Integer.parseInt(hexStr, 16);
    }

    /**
     * getShortFromData, getShortFromDataThree, calcCRC, getDataFromShort and getDataFromShortThree
     * follow this. Changing it flips all of them, but not the hard-coded big-endian helpers.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;


    //将数字转换为byte[]数据
    public static byte[] intToBytes(int value) {
        // Builds the shortest big-endian array from the hex string, padding an odd digit count
        // with '0'. 0x123 gives "0123", i.e. {0x01, 0x23}; 0 gives {0x00}; a negative int has
        // eight hex digits and so takes four bytes.
        String hexStr = Integer.toHexString(value);
        if ("".equals(hexStr.trim())) {
            return new byte[0];
        }
        if (hexStr.length() % 2 != 0) {
            hexStr = "0" + hexStr;
        }
        byte[] bytes = new byte[hexStr.length() / 2 <= 0 ? 1 : hexStr.length() / 2];
        String subStr;

        for (int i = 0; i < bytes.length; i++) {
            if (bytes.length >= 2) {
                subStr = hexStr.substring(i * 2, i * 2 + 2);
            } else {
                subStr = hexStr;
            }
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    //设置音量值转换成对应字节的数组数据
    public static byte[] audioValueToByteData(int value) {
        return audioValueToByteData(value, 2, false);
    }

    /**
     * The two paths disagree on order. With isFixedBytes false, intToBytes output is copied to the
     * end and zero-padded, so 0x1234 in two bytes gives {0x12, 0x34}. With isFixedBytes true,
     * the bytes are little-endian, giving {0x34, 0x12}. The fixed path supports only lengths 1, 2
     * and 4 and returns null otherwise. The non-fixed copy keeps the low bytes if the value needs
     * more bytes than bytesLength.
     */
    public static byte[] audioValueToByteData(int value, int bytesLength, boolean isFixedBytes) {
        if (bytesLength == 0) {
            return null;
        }
        byte[] bytes = new byte[bytesLength];
        if (!isFixedBytes) {
            byte[] byteTemps = intToBytes(value);
            int copyLength = Math.min(byteTemps.length, bytesLength);
            // Right-aligns the copy: 0x12 into two bytes gives {0x00, 0x12}, and 0x123456 into two
            // bytes keeps the last two of its three bytes, {0x34, 0x56}.
            System.arraycopy(byteTemps, byteTemps.length - copyLength, bytes, bytesLength - copyLength, copyLength);
            return bytes;
        }
        if (bytesLength == 1) {
            bytes=new byte[]{(byte) value};
        }
        else if (bytesLength == 2) {
            bytes=new byte[]{(byte) value, (byte) (value >>> 8)};
        } else if (bytesLength == 4) {
            bytes=new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
        } else {
            bytes=null;
        }
        return bytes;
    }

    //组合收音机信号匹配的数据
    public static byte[] combinationAudioByteData(byte[] deviceType, byte[] deviceTypeNumber) {
        // Output is a length byte, then deviceType, then deviceTypeNumber, which may be null or
        // empty. The length byte is the payload length plus 4, so two type bytes and one number
        // byte give a four-byte array starting with 7. Past 127 the cast wraps.
        if (null != deviceType && deviceType.length != 0) {
            int deviceTypeLength = deviceType.length;
            int deviceTypeNumberLength = null == deviceTypeNumber ? 0 : deviceTypeNumber.length;
            byte[] bytes = new byte[deviceTypeLength + deviceTypeNumberLength + 1];
            bytes[0] = (byte) (deviceTypeLength + deviceTypeNumberLength + 4);
            System.arraycopy(deviceType, 0, bytes, 1, deviceTypeLength);
            if (deviceTypeNumberLength > 0) {
                System.arraycopy(deviceTypeNumber, 0, bytes, deviceTypeLength + 1, deviceTypeNumberLength);
            }
            return bytes;
        }
        return null;
    }

    //获取data从begin开始2字节的数据(小端)
    public static short getShortFromData(byte[] data, int begin) {
        // Reads two bytes little-endian; null or short input gives 0, the same as a real zero. The
        // cast back to short undoes the mask, so {0xFF, 0xFF} gives -1.
        if (null == data || data.length == 0 || begin + 2 > data.length) {
            return 0;
        }
        return (short) (ByteBuffer.wrap(Arrays.copyOfRange(data, begin, begin + 2))
                .order(BYTE_ORDER).getShort() & 0xffff);
    }

    //long转8字节的byte数组(大端)
    public static byte[] intToByte2(long i) {

        // DataOutputStream writes the long as eight bytes, high byte first, so 1 gives seven zeros
        // then 0x01. If an IOException were caught, null would be returned.
        byte[] result = null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream bos = new DataOutputStream(bo);
        try {
            bos.writeLong(i);
            result = bo.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;

    }

    // 四个字节的byte数组为int
    public static long getIntFourByByte(byte[] data) {
        // Needs at least four bytes. Bytes are sign-extended when promoted to int, so each mask
        // keeps only that byte's eight bits: {0, 0, 1, 0} gives 256. The widening to long comes
        // last, so {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
        int value = 0;
        // 由高位到低位
        value = ((data[0] << 24) & 0xff000000)                             //0xff 00 00 00
                | ((data[1] << 16) & 0x00ff0000)       //0x00 ff 00 00
                | ((data[2] << 8) & 0x0000ff00)        //0x00 00 ff 00
                | (data[3] & 0x000000ff);                           //0x00 00 00 ff
        return value;

    }

    // 把int转换成四个字节的数组
    public static byte[] getFourByteByInt(long value) {
        // intToByte2 yields eight bytes, so the over-four branch keeps the last four, the low 32
        // bits high byte first: 0x100000001L gives {0, 0, 0, 1}.
        byte[] four;
        byte[] two = intToByte2(value);
        if (two != null && two.length < 4) {
            four = new byte[4];
            System.arraycopy(two, 0, four, 4 - two.length, two.length);
            return four;
        } else if (two != null && two.length > 4) {
            four = new byte[4];
            System.arraycopy(two, two.length - four.length, four, 0, four.length);
            return four;
        }
        return two;
    }

    // 三个字节的byte数组转为int
    public static int getIntThree(byte[] data) {
        // Needs three bytes, high byte first, and gives 0 to 0xFFFFFF: {0x01, 0x00, 0x00} gives
        // 65536.
        int value = 0;
        // 由高位到低位
        value = ((data[0] << 16) & 0xff0000)                             //0xff 00 00
                | ((data[1] << 8) & 0x00ff00)       //0x00 ff 00
                | (data[2] & 0x0000ff);                         //0x00 00 ff
        return value;

    }

    //将有符号的字节值转为无符号值
    public static int getHexBig(int data) {
        // Maps a signed byte value to 0..255: -1 gives 255.
        return data < 0 ? data + 256 : data;
    }

    //获取data从begin开始2字节的数据(大端)
    public static int getIntTwo(byte[] data, int begin) {
        // The int return keeps the masked value unsigned: {0xFF, 0xFE} gives 65534. Null or short
        // input gives 0.
        if (null == data || data.length == 0 || begin + 2 > data.length) {
            return 0;
        }
        return ByteBuffer.wrap(Arrays.copyOfRange(data, begin, begin + 2))
                .order(ByteOrder.BIG_ENDIAN).getShort() & 0xffff;
    }

    //要求data从begin开始有3字节，读取其中前2字节的数据(小端)
    public static short getShortFromDataThree(byte[] data, int begin) {
        // Returns 0 unless three bytes exist from begin, then reads the first two little-endian,
        // as getShortFromData does.
        if (null == data || data.length == 0 || begin + 3 > data.length) {
            return 0;
        }
        return (short) (ByteBuffer.wrap(Arrays.copyOfRange(data, begin, begin + 3))
                .order(BYTE_ORDER).getShort() & 0xffff);
    }

    //short类型数据置换成对应字节的数据组
    public static byte[] getDataFromShort(int data) {
        // Keeps the low 16 bits; with the little-endian BYTE_ORDER, 0x1234 gives {0x34, 0x12}.
        byte[] bytes = new byte[2];
        byte dataFirst = (byte) ((data >> 8) & 0xff);
        byte dataSecond = (byte) (data & 0xff);
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            bytes[0] = dataFirst;
            bytes[1] = dataSecond;
        } else {
            bytes[0] = dataSecond;
            bytes[1] = dataFirst;
        }
        return bytes;
    }

    //大于65535时置换成3字节的数据组，否则置换成2字节
    public static byte[] getDataFromShortThree(int data) {
        // Above 65535 returns three bytes, low byte first: 0x012345 gives {0x45, 0x23, 0x01}.
        // Otherwise it returns getDataFromShort's two-byte array, so the length is 2 or 3.
        byte[] bytes = new byte[3];
        if (data > 65535) {
            byte dataFirst = (byte) ((data >> 16) & 0xff);
            byte dataSecond = (byte) ((data >> 8) & 0xff);
            byte dataThree = (byte) (data & 0xff);
            if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
                bytes[0] = dataFirst;
                bytes[1] = dataSecond;
                bytes[2] = dataThree;
            } else {
                bytes[0] = dataThree;
                bytes[1] = dataSecond;
                bytes[2] = dataFirst;
            }
        } else {
            bytes = getDataFromShort(data);
        }

        return bytes;
    }

    // 返回这个数在数组中的位置，若不在，则返回最接近的位置。
    public static int searchInsert(double[] nums, double target) {
        // Needs nums sorted ascending and non-empty. Targets outside the range clamp to the first
        // or last index. Otherwise i ends at the insertion point and the nearer neighbour wins,
        // with ties going lower: in {1, 3, 5}, 4 gives i=2 and returns 1, while 4.5 returns 2.
        int i = 0, j = nums.length - 1, k;
        if (target < nums[0]) {
            return 0;
        }
        if (target > nums[j]) {
            return nums.length - 1;
        }
        while (i <= j) {
            k = (i + j) / 2;
            if (target > nums[k]) {
                i = k + 1;
            }
            if (target < nums[k]) {
                j = k - 1;
            }
            if (target == nums[k]) {
                return k;
            }
        }
        if (i - 1 < 0) return i;
        return Math.abs(nums[i - 1] - target) > Math.abs(nums[i] - target) ? i : i - 1;
    }

    //CRC校验码长度
    private static final int MSG_CRC_LENGTH = 2;

    //自定义检测校验类型
    public static byte[] calcCRC(byte[] bytes) {

        // Packed with the little-endian BYTE_ORDER, so a CRC of 0x1234 becomes {0x34, 0x12}.
        int crc = CRC_XModem(bytes);

        ByteBuffer crc16 = ByteBuffer.allocate(MSG_CRC_LENGTH).order(BYTE_ORDER).putShort((short) (crc & 0xffff));

        return crc16.array();
    }

    /**
     * CRC-16 XModem: initial value 0, polynomial 0x1021, bits taken high first, no final XOR;
     * empty input gives 0. The int grows past 16 bits while shifting, which does no harm because
     * only bit 15 is read and the final mask drops the rest.
     */
    public static int CRC_XModem(byte[] bytes) {

        int crc = 0x0000;
        int polynomial = 0x1021;
        for (int index = 0; index < bytes.length; index++) {
            byte b = bytes[index];

            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean cBit = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (cBit ^ bit) {
                    crc ^= polynomial;
                }
            }
        }
        crc &= 0xFFFF;
        return crc;
    }

    //CRC16_MODBUS检测校验类型
    public static byte[] getModBusCRC(byte[] bytes) {
        // CRC-16 Modbus: start 0xFFFF, reflected polynomial 0xA001, right shifts, so the value
        // stays within 16 bits. getDataFromShort returns it low byte first, the order Modbus RTU
        // uses.
        int crc = 0xFFFF;
        for (byte aByte : bytes) {
            crc ^= (aByte & 0xFF);
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x01) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return getDataFromShort(crc);
    }

    //追加计算出的校验数据组合成新的数据数组
    public static byte[] protocolCheckCombinationNewBytes(byte[] sendMessage) {

        // Returns a new array holding sendMessage followed by its two CRC bytes; the input is not
        // modified.
        byte[] checkCodes;
        checkCodes = calcCRC(sendMessage);
        byte[] sendNewMessage = new byte[sendMessage.length + checkCodes.length];
        System.arraycopy(sendMessage, 0, sendNewMessage, 0, sendMessage.length);
        System.arraycopy(checkCodes, 0, sendNewMessage, sendMessage.length, checkCodes.length);
        return sendNewMessage;
    }

    //追加计算出的校验数据组合成新的数据数组
    public static byte[] protocolCheckModBusCombinationNewBytes(byte[] sendMessage) {

        byte[] checkCodes;
        checkCodes = getModBusCRC(sendMessage);
        byte[] sendNewMessage = new byte[sendMessage.length + checkCodes.length];
        System.arraycopy(sendMessage, 0, sendNewMessage, 0, sendMessage.length);
        System.arraycopy(checkCodes, 0, sendNewMessage, sendMessage.length, checkCodes.length);
        return sendNewMessage;
    }

    //校验音源的ID，固定10字节，超出ASCII 48~126范围或不足的位置用'0'填充
    public static byte[] setCurrentIdStr(String currentIdStr) {
        // Always returns ten bytes: characters past the tenth are dropped and missing ones become
        // '0'. US_ASCII encoding turns non-ASCII characters into '?' (63), which is kept; bytes
        // below 48 and 127 become '0'. "AB cd" gives "AB0cd00000".
        byte[] bytes = new byte[10];
        byte[] agreementValues = null;
        if (null != currentIdStr) {
            agreementValues = currentIdStr.getBytes(StandardCharsets.US_ASCII);
        }
        for (int i = 0; i < bytes.length; i++) {
            if (null != agreementValues && i < agreementValues.length) {
                if (agreementValues[i] > 126) {
                    bytes[i] = 48;
                } else {
                    if (agreementValues[i] < 48) {
                        bytes[i] = 48;
                    } else {
                        bytes[i] = agreementValues[i];
                    }
                }
            } else {
                bytes[i] = 48;
            }
        }
        return bytes;
    }

    // short类型数据置换成对应字节的数据组
    public static byte[] getDataFromShortBig(int data) {
        // High byte first regardless of BYTE_ORDER: 0x1234 gives {0x12, 0x34}.
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((data >> 8) & 0xff);
        bytes[1] = (byte) (data & 0xff);
        return bytes;
    }

    //将值转换成参考的倍数
    public static double getGainValue(double meter,int ten){
        // Truncates meter/ten toward zero to a multiple of 0.2: 37 and 10 give 3.7, then 18.5,
        // cast to 18, then 3.6; -3.7 gives -3.6.
        double temp=meter/ten;
        return (double) (int)(temp*5)/5;
    }
}
