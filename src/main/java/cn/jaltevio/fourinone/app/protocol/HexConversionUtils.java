/*
 * Static helpers that move audio parameter values between hex text, ints and byte arrays. Hex
 * strings are parsed pairwise into bytes or printed back with a space after each byte.
 * audioValueToByteData turns an int into a big- or little-endian array of a chosen width, and
 * combinationAudioByteData joins two arrays behind a one-byte length prefix. Sixteen-bit values
 * are read and written in the shared BYTE_ORDER, and two numeric helpers pick the nearest entry in
 * a sorted table and round a gain to 0.2 steps.
 */
package cn.jaltevio.fourinone.app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class HexConversionUtils {

    /**
     * Shared by getShortFromData and getDataFromShort so the two stay inverse; with little-endian
     * order, the first byte of a pair is the low byte. audioValueToByteData takes its order from
     * its own flag and ignores this constant.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * Each byte becomes two uppercase hex digits plus a space, trailing space included. Formatter
     * prints a negative byte as its unsigned value, so {0x07, (byte) 0xA7} gives "07 A7 ". An
     * empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString();
    }

    /**
     * Moves the first two characters to the end, after padding a three-character string with a
     * leading zero. "1234" gives "3412", and "abc" becomes "0abc", then "bc0a". Strings of two
     * characters or fewer come back unchanged, and only the first pair moves, so "123456" gives
     * "345612".
     */
    public static String highToLowByHex(String hex) {
        int length = hex.trim().length();
        if (length <= 2) {
            return hex;
        }
        if(length == 3){
            hex = "0".concat(hex);
        }
        return hex.substring(2).concat(hex.substring(0, 2));
    }

    /**
     * Parses consecutive character pairs as base-16 bytes, and null or blank input gives an empty
     * array. An odd-length string drops its last character, so "0a7" gives the single byte 0x0A.
     * Pairs above 7F wrap when cast, so "A7" becomes -89, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (null == hexString || "".equals(hexString.trim())) {
            return new byte[]{};
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            String subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    public static int audioHexToDecimal(String hex){
        // "A7" gives 167, and a leading minus sign is accepted. Empty or non-hex text throws
        // NumberFormatException.
        return Integer.parseInt(hex, 16);
    }

    /**
     * int转字节数组（大端模式）
     */
    private static byte[] intToBytes(int value) {
        // Builds the minimal big-endian bytes from the value's hex text. Negative values print as
        // eight two's-complement digits, so -1 gives four 0xFF bytes.
        String intToHexString = Integer.toHexString(value);
        if ("".equals(intToHexString.trim())) {
            return new byte[]{};
        }
        // Pads to an even digit count so each byte has two digits. For example, 0x1A3 prints
        // "1a3", pads to "01a3" and yields {0x01, (byte) 0xA3}, while 0 pads to "00" and yields
        // {0x00}.
        if (intToHexString.length() % 2 != 0) {
            intToHexString = "0".concat(intToHexString);
        }
        int len = intToHexString.length() / 2;
        len = len > 0 ? len : 1;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            String subStr = len >= 2 ? intToHexString.substring(i * 2, i * 2 + 2) : intToHexString;
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    /**
     * 获取音频参数指令值的字节数组
     */
    static byte[] audioValueToByteData(int value) {
        // Defaults to two big-endian bytes, so 300 gives {0x01, 0x2C}.
        return audioValueToByteData(value, 2, false);
    }

    /**
     * 获取音频参数指令值的字节数组
     */
    static byte[] audioValueToByteData(int value, int bytesLen, boolean isLittleEndian) {
        byte[] ret;
        // A zero length returns null before any array is made, and a negative length fails at the
        // allocation with NegativeArraySizeException.
        if (bytesLen == 0) {
            return null;
        }
        ret = new byte[bytesLen];
        if (!isLittleEndian) {// 默认转字节数组为大端模式
            byte[] intToBytes = intToBytes(value);
            // Right-aligns the minimal big-endian bytes: extra high bytes are dropped and missing
            // ones stay zero. For 300 ({0x01, 0x2C}), length 1 gives {0x2C} and length 3 gives
            // {0x00, 0x01, 0x2C}.
            int copyLen = Math.min(intToBytes.length, bytesLen);
            System.arraycopy(intToBytes, intToBytes.length - copyLen, ret, bytesLen - copyLen, copyLen);
        } else {
            // Writes the low byte first and supports only lengths 1, 2 and 4, returning null
            // otherwise; the big-endian branch accepts any positive length. For example, 300 with
            // length 2 gives {0x2C, 0x01}.
            if (bytesLen == 1) {
                ret[0] = (byte) value;
            } else if (bytesLen == 2) {
                ret[0] = (byte) value;
                ret[1] = (byte) (value >>> 8);
            } else if (bytesLen == 4) {
                ret[0] = (byte) (value);
                ret[1] = (byte) (value >>> 8);
                ret[2] = (byte) (value >>> 16);
                ret[3] = (byte) (value >>> 24);
            } else {
                return null;
            }
        }
        return ret;
    }

    /**
     * 组合音频参数指令值的字节数组
     */
    static byte[] combinationAudioByteData(byte[] b1, byte[] b2) {
        // A null or empty first part returns null, while a null second part is treated as empty.
        if (null == b1 || b1.length == 0) {
            return null;
        }
        int b1Length = b1.length;
        int b2Length = b2 != null ? b2.length : 0;
        int retLength = b1Length + b2Length;
        byte[] ret = new byte[retLength + 1];
        // The leading byte is the payload length plus 4, so two 2-byte parts give a 5-byte array
        // starting with 8. Payloads longer than 251 bytes wrap this count.
        ret[0] = (byte) (retLength + 4);
        System.arraycopy(b1, 0, ret, 1, b1Length);
        if (b2Length > 0) {
            System.arraycopy(b2, 0, ret, 1 + b1Length, b2Length);
        }
        return ret;
    }

    /*************************************** data转成显示的 ***************************************/

    /**
     * byte[]转short
     */
    public static short getShortFromData(byte[] rawData, int index) {
        // Returns 0 whenever fewer than two bytes exist from index onward, which a caller cannot
        // tell apart from a stored zero.
        if (rawData == null || rawData.length == 0 || rawData.length < (index + 2)) {
            return 0;
        }
        // Reads two bytes in BYTE_ORDER, so {0x34, 0x12} at index 0 gives 0x1234 (4660). The cast
        // back to short keeps the result signed, so {0xFF, 0xFF} gives -1.
        return (short) (ByteBuffer.wrap(Arrays.copyOfRange(rawData, index, index + 2)).order(BYTE_ORDER).getShort() & 0x0FFFF);
    }

    public static byte[] getDataFromShort(int temp) {
        byte[] data = new byte[2];
        // Keeps only the low 16 bits of temp and lays them out in BYTE_ORDER, mirroring
        // getShortFromData: 4660 gives {0x34, 0x12}.
        byte high = (byte) ((temp >> 8) & 0xFF);
        byte low = (byte) (temp & 0xFF);
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            data[0] = high;
            data[1] = low;
        } else {
            data[0] = low;
            data[1] = high;
        }
        return data;
    }

    public static int searchInsert(double[] nums, double target) {
        // Expects nums sorted ascending and non-empty, since nums[0] is read first. Targets below
        // the first or above the last element clamp to index 0 or the last index.
        int p = 0, q = nums.length - 1;
        if (target < nums[0])
            return 0;
        if (target > nums[q])
            return nums.length - 1;

        // Binary search in which an exact match returns its index at once. With duplicate values,
        // any matching index may come back.
        while (p <= q) {
            int i = ((p + q) / 2);

            if (target > nums[i]) {
                p = i + 1;
            }
            if (target < nums[i]) {
                q = i - 1;
            }
            if (target == nums[i]) {
                return i;
            }
        }
        // After the loop, p is the insertion point and the neighbours are p - 1 and p; the closer
        // one wins and a tie goes to p - 1. With {0, 10, 20}, target 14 ends with p = 2 and
        // distances 4 and 6, giving index 1; target 15 ties at 5 and also gives 1.
        int ceil = p - 1;
        int floor = p;
        int i;
        if (ceil < 0) {
            i = floor;
        } else {
            double v1 = Math.abs(nums[ceil] - target);
            double v2 = Math.abs(nums[floor] - target);
            i = v1 > v2 ? floor : ceil;
        }
        return i;
    }

    /**
     * 获取增益值
     */
    public static double getGainValue(double baseGain, int coefficient){
        // Quantizes the ratio to steps of 0.2 by truncating toward zero. For example, baseGain 7
        // and coefficient 2 give 3.5, times 5 is 17.5, truncated to 17, divided by 5 gives 3.4; a
        // baseGain of -7 gives -3.4.
        return ((int)((baseGain / coefficient) * 5)) / 5.0;
    }
}
