/*
 * Converts between bytes, hex text and integers for protocol payloads, and provides two numeric
 * helpers for steps in a sorted table and gain levels. The two-byte read and write follow
 * BYTE_ORDER, which is little-endian. intToBytes and both branches of audioValueToByteData put the
 * high byte first. combinationAudioByteData joins a head and an optional body behind one length
 * byte.
 */
package cn.com.jaltevio.smartprotocol.app.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Used to convert sixteen hexadecimal
 */


public class HexConversionUtils {

    /**
     * Only getShortFromData and getDataFromShort use this, so changing it flips both together.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * 先进行转化成16进制
     *
     * @param data
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte aSrc : data) {
            // Each byte becomes two uppercase digits plus a space, so {0x0A, 0xFF} gives "0A FF "
            // with a trailing space.
            String hv = String.format("%02X ", aSrc);
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static String highToLowByHex(String data) {
        int length = data.trim().length();
        if (length <= 2) return data;
        if (length == 3) data = "0" + data;
        // Moves the first two characters to the end, so "1234" gives "3412" and "123456" gives
        // "345612". A three-character input is first padded, so "ABC" becomes "0ABC" and returns
        // "BC0A".
        return data.substring(2).concat(data.substring(0, 2));
    }


    /**
     * 对16进制数据 进行格式处理
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or blank input returns an empty array.
        if (hexString == null || "".equals(hexString.trim())) {
            return new byte[0];
        }
        // Digit pairs are read from the start, so an odd length drops the last digit and "ABC"
        // gives {0xAB}. Pairs above 7F wrap to negative bytes, so "FF" gives -1, and non-hex
        // characters throw NumberFormatException.
        byte[] bytes = new byte[hexString.length() / 2];
        String item;
        for (int i = 0; i < hexString.length() / 2; i++) {
            item = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(item, 16);
        }
        return bytes;
    }

    public static int audioHexToDecimal(String data) {
        // "1A" gives 26; invalid text, or text beyond the int range, throws NumberFormatException.
        return Integer.parseInt(data, 16);
    }


    private static byte[] intToBytes(int value) {
        // Digit pairs are taken from the front, high first; an odd digit count gets a leading 0,
        // e.g. 0x1AB gives 0x01 0xAB.
        String hex = Integer.toHexString(value);
        if ("".equals(hex.trim())) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            hex = "0".concat(hex);
        }
        int length = hex.length() / 2;
        if (length <= 0) {
            length = 1;
        }
        byte[] bytes = new byte[length];
        String item;
        for (int i = 0; i < length; i++) {
            if (length >= 2) {
                item = hex.substring(i * 2, i * 2 + 2);
            } else {
                item = hex;
            }
            // A negative value gives eight hex digits, so the result has four bytes.
            bytes[i] = (byte) Integer.parseInt(item, 16);
        }
        return bytes;
    }

    /**
     * The default form is two bytes through the intToBytes path.
     */
    static byte[] audioValueToByteData(int value) {
        return audioValueToByteData(value, 2, false);
    }

    static byte[] audioValueToByteData(int value, int length, boolean bigEndian) {
        // A negative length throws NegativeArraySizeException at the allocation below.
        if (length == 0) return null;
        byte[] target = new byte[length];
        // With bigEndian false, intToBytes output (high byte first) fills the end of target and
        // the rest stays 0. For example, 0x1234 with length 2 gives {0x12, 0x34}, and 0x05 gives
        // {0x00, 0x05}. More bytes than length keep the low ones.
        if (!bigEndian) {
            byte[] bytes = intToBytes(value);
            int copyLength = Math.min(bytes.length, length);
            System.arraycopy(bytes, bytes.length - copyLength, target, length - copyLength, copyLength);
            return target;
        }
        // The shift path supports only lengths 1, 2 and 4, high byte first, so 0x1234 with length
        // 2 gives {0x12, 0x34}. Any other length returns null.
        if (length == 1) {
            target[0] = (byte) value;
        } else if (length == 2) {
            target[0] = (byte) (value >>> 8);
            target[1] = (byte) value;
        } else if (length == 4) {
            target[0] = (byte) (value >>> 24);
            target[1] = (byte) (value >>> 16);
            target[2] = (byte) (value >>> 8);
            target[3] = (byte) (value);
        } else {
            return null;
        }
        return target;
    }


    static byte[] combinationAudioByteData(byte[] headData, byte[] bodyData) {
        // A missing or empty head returns null; the body is optional.
        if (headData == null || headData.length == 0) return null;
        int headLength = headData.length;
        int bodyLength = bodyData != null ? bodyData.length : 0;
        int totalLength = headLength + bodyLength;
        byte[] data = new byte[totalLength + 1];
        // The leading byte is totalLength plus 4. For example, a 2-byte head and a 3-byte body
        // give a 6-byte array starting with 9. The cast keeps only the low 8 bits, so totals above
        // 251 wrap.
        data[0] = (byte) (totalLength + 4);
        System.arraycopy(headData, 0, data, 1, headLength);
        if (bodyLength > 0) {
            System.arraycopy(bodyData, 0, data, headLength + 1, bodyLength);
        }
        return data;
    }

    /**
     * 从 offset 处取两个字节转化成 short 数据
     *
     * @param numbers
     */
    public static short getShortFromData(byte[] numbers, int offset) {
        if (numbers == null || numbers.length == 0) return 0;
        // Fewer than two bytes at offset returns 0, but a negative offset still reaches
        // copyOfRange and throws.
        if (numbers.length < offset + 2) return 0;
        // With little-endian order, {0x34, 0x12} gives 0x1234. Masking widens to int and the cast
        // restores the sign, so {0xFF, 0xFF} gives -1.
        return (short) (ByteBuffer.wrap(Arrays.copyOfRange(numbers, offset, offset + 2)).order(BYTE_ORDER).getShort() & 0xffff);
    }


    /**
     * Writes the low 16 bits in BYTE_ORDER, so 0x1234 gives {0x34, 0x12}, the reverse of
     * getShortFromData. Higher bits are dropped.
     */
    public static byte[] getDataFromShort(int data) {
        byte[] result = new byte[2];
        byte high = (byte) ((data >> 8) & 0xFF);
        byte low = (byte) (data & 0xFF);
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            result[0] = high;
            result[1] = low;
        } else {
            result[0] = low;
            result[1] = high;
        }
        return result;
    }

    /**
     * Returns the index of the element equal or nearest to target in an ascending array. Targets
     * outside the range clamp to the first or last index, and an empty array throws. Without an
     * exact match, start ends at the first larger element and left at the one before, and ties go
     * to left. For example, {1, 3, 5} with target 4 gives start=2, then end=1. Both distances are
     * 1, so the result is 1.
     */
    public static int searchInsert(double[] nums, double target) {
        int end = nums.length - 1;
        if (target < nums[0]) return 0;
        if (target > nums[end]) return nums.length - 1;

        int start = 0;
        while (start <= end) {
            int pos = (start + end) / 2;

            if (target > nums[pos])
                start = pos + 1;

            if (target < nums[pos])
                end = pos - 1;

            if (target == nums[pos])
                return pos;
        }

        int left = start - 1;
        if (left < 0) return start;

        if (Math.abs(nums[left] - target) > Math.abs(nums[start] - target))
            return start;
        return left;
    }

    /**
     * Takes value as a fraction of maxGain and truncates it to a step of 0.2. For example, 7 with
     * maxGain 10 gives 3.5 after scaling by 5, which is cut to 3 and returns 0.6.
     */
    public static double getGainValue(double value, int maxGain) {
        value = value / maxGain;
        value *= 5;
        int p = (int) value;
        value = p * 1.0 / 5;
        return value;
    }
}
