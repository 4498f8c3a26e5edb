package cn.com.jaltevio.mk1519.app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Helpers between bytes, hex text and protocol values. Byte order differs from helper to helper,
 * so check each one before using it in place of another.
 */
public class HexConversionUtils {
    /**
     * getShortFromData and getDataFromShort both follow this order. Changing it changes reads and
     * writes together, and they stay inverse of each other.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * Each byte becomes two uppercase digits plus a space, and the trailing space is kept: {0x0A,
     * (byte)0xFF} gives "0A FF ". Negative bytes print unsigned.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        int len = bytes.length;
        for (int i = 0; i<len; i++) {
            stringBuilder.append(String.format("%02X ", bytes[i]));
        }
        return stringBuilder.toString();
    }

    /**
     * 高低位转换
     * @param s
     * @return
     */
    public static String highToLowByHex(String s) {
        // Only the first two characters move to the end: "1234" gives "3412", and "123456" gives
        // "345612", not a full reversal. A 3-character "ABC" is padded to "0ABC" and gives "BC0A".
        // Up to two characters come back unchanged.
        int length = s.trim().length();
        if (length <= 2){
            return s;
        }
        if (length == 3){
            s = "0".concat(s);
        }
        return s.substring(2).concat(s.substring(0,2));
    }

    //Convert hexadecimal string to byte array
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || "".equals(hexString.trim())) {
            return new byte[0];
        }
        // Pairs are read left to right, so "0AFF" gives {0x0A, (byte)0xFF}. An odd last character
        // is dropped, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < (hexString.length() / 2); i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, (i * 2) + 2), 16);
        }
        return bytes;
    }

    /**
     * Convert hex to decimal
     * @param value
     * @return
     */
    public static int audioHexToDecimal(String value){
        // Throws NumberFormatException on non-hex input. A leading sign is accepted.
        return Integer.parseInt(value,16);
    }

    /**
     * 把int数据 转换 为字节数组
     * @param value
     * @return
     */
    private static byte[] intToBytes(int value) {
        // Digits come without leading zeros, so the byte count follows the value: 0x1234 gives
        // {0x12, 0x34} and 5 gives {0x05}.
        String intHexString = Integer.toHexString(value);
        if ("".equals(intHexString.trim())) {
            return new byte[0];
        }
        if (intHexString.length() % 2 != 0) {
            intHexString = "0".concat(intHexString);
        }
        int multiple = intHexString.length() / 2;
        if (multiple <= 0){
            multiple = 1;
        }
        byte[] bytes = new byte[multiple];
        for (int i = 0; i<multiple; i++) {

            String hexByteString;
            if (multiple >= 2) {
                hexByteString = intHexString.substring(i * 2, (i * 2) + 2);
            }else {
                hexByteString = intHexString;
            }
            bytes[i] = (byte) Integer.parseInt(hexByteString, 16);
        }
        return bytes;
    }

    /**
     * 把int数据转换成字节数组
     * @param value
     * @return
     */
    static byte[] audioValueToByteData(int value) {
        // 5 gives {0x00, 0x05}, because intToBytes fills the end and the rest stays zero.
        return audioValueToByteData(value, 2, false);
    }

    /**
     * Convert integer data to byte array
     * @param value
     * @param arrayLength
     * @param isArrangeByHighToLow
     * @return
     */
    static byte[] audioValueToByteData(int value, int arrayLength, boolean isArrangeByHighToLow) {
        // A zero length returns null, and so does any length other than 1, 2 or 4 in high-to-low
        // mode.
        if (arrayLength == 0){
            return null;
        }
        byte[] byteData = new byte[arrayLength];
        if (!isArrangeByHighToLow){
            byte[] bytes = intToBytes(value);
            // A value that needs more bytes than arrayLength keeps its low bytes, e.g. 0x123456
            // into 2 bytes gives {0x34, 0x56}.
            int copyLength = Math.min(bytes.length, arrayLength);
            System.arraycopy(bytes, bytes.length - copyLength, byteData, arrayLength - copyLength, copyLength);
        }else {
            if (arrayLength == 1) {
                byteData[0] = (byte) value;
            }else if (arrayLength == 2) {
                // Most significant byte first: 0x1234 with length 2 gives {0x12, 0x34}.
                byteData[0] = (byte) (value >>> 8);
                byteData[1] = (byte) value;
            }else if (arrayLength == 4) {
                byteData[0] = (byte) (value >>> 24);
                byteData[1] = (byte) (value >>> 16);
                byteData[2] = (byte) (value >>> 8);
                byteData[3] = (byte) value;
            }else {
                return null;
            }
        }
        return byteData;
    }

    /**
     * Combining multiple data
     * @return
     */
    static byte[] combinationAudioByteData(byte[] byteData1, byte[] byteData2) {
        // The result is one length byte, then byteData1, then byteData2. A null or empty byteData1
        // gives null, and a null byteData2 counts as empty.
        if (byteData1 == null){
            return null;
        }
        if (byteData1.length == 0){
            return null;
        }
        int length = (byteData1.length + (byteData2 == null ? 0 : byteData2.length));
        byte[] animationBox = new byte[1+length];
        // Length of frame storage
        animationBox[0] = (byte) (length + 4);
        System.arraycopy(byteData1, 0, animationBox, 1, byteData1.length);
        if (byteData2 != null && byteData2.length > 0){
            System.arraycopy(byteData2, 0, animationBox, byteData1.length + 1, byteData2.length);
        }
        return animationBox;
    }


    public static short getShortFromData(byte[] msg, int index) {
        // A buffer that is too short returns 0, which cannot be told apart from a real zero. A
        // negative index throws.
        if (msg == null || msg.length == 0 || msg.length < (index + 2)) {
            return 0;
        }
        // Little-endian: {0x34, 0x12} gives 0x1234. Values above 0x7FFF come back negative, so
        // {(byte)0xFF, (byte)0xFF} gives -1. Mask with 0xFFFF again to get an unsigned value.
        short data = ByteBuffer.wrap(Arrays.copyOfRange(msg, index, index + 2)).order(BYTE_ORDER).getShort();
        return (short) (data & 0xFFFF);
    }

    /**
     * Split the low 16 bits into two bytes in BYTE_ORDER
     * @param newData32
     * @return
     */
    public static byte[] getDataFromShort(int newData32) {
        byte[] data = new byte[2];
        // Bits above 16 are dropped. In little-endian order 0x1234 gives {0x34, 0x12}.
        byte b0 = (byte) ((newData32 >> 8) & 0xFF);
        byte b1 = (byte) (newData32 & 0xFF);

        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            data[0] = b0;
            data[1] = b1;
        } else {
            data[0] = b1;
            data[1] = b0;
        }

        return data;
    }


    /**
     * Enter an array of sorted arrays in ascending order to find the target value.
     * If it exists then return to its subscript. If it does not exist, return the subscript of the nearest value.
     * @param array
     * @param target
     * @return
     */
    public static int searchInsert(double array[], double target) {
        // The array must be non-empty and sorted ascending. Targets outside its range clamp to the
        // first or last index.
        if (target < array[0]) {
            return 0;
        }
        if (target > array[array.length - 1]) {
            return array.length - 1;
        }
        int low = 0;
        int high = array.length - 1;
        int mid = 0;
        while (low <= high) {
            mid = (low + high) / 2;
            if (target > array[mid]) {
                low = mid + 1;
            }
            if (target < array[mid]) {
                high = mid - 1;
            }
            // With duplicates, any one of the matching indexes may be returned.
            if (target == array[mid]) {
                return mid;
            }
        }

        // After the loop, low is the first element above the target and low - 1 the last one below
        // it. The nearer one wins, and a tie goes to the lower index: in {0, 1, 2}, 1.4 and 1.5
        // give 1, while 1.6 gives 2.
        mid = low - 1;
        if (mid < 0) {
            return low;
        }
        double leftNumDiff = Math.abs(array[mid] - target);
        double rightNumDiff = Math.abs(array[low] - target);
        if (leftNumDiff > rightNumDiff) {
            return low;
        }
        return mid;
    }

    /**
     * Truncate the scaled gain to a multiple of 0.2
     * @return
     */
    public static double getGainValue(double originalGainValue, int multipleGain) {
        // Scales down, then truncates toward zero to a step of 0.2. For 73 with 10: 7.3, then
        // 36.5, then 36, then 7.2. For -73 the result is -7.2, not -7.4.
        double value = originalGainValue / multipleGain;
        value = value * 5;
        int intValue = (int) value;
        return  (double)(intValue) / 5;
    }
}
