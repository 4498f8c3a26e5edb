/*
 * Converts between integers, hex strings and byte arrays, and builds length-prefixed frames.
 * audioValueToByteData turns a value into a fixed number of bytes, and combinationAudioByteData
 * puts a length byte in front of a prefix plus those bytes. getShortFromData and getDataFromShort
 * read and write 16-bit values in the little-endian order of BYTE_ORDER, so each undoes the other.
 * searchInsert and getGainValue map a double onto the nearest entry of a sorted table or onto a
 * 0.2 grid. All methods are static and share no mutable state.
 */
package cn.com.jaltevio.effector.app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class HexConversionUtils {
    /**
     * <p>十进制 | 二进制          | 八进制 | 十六进制</p>
     * <p>  0   | 0000 0000     |  0  |  0x00   </p>
     * <p>  1   |           0001|  1  |  0x01   </p>
     * <p>255   | 1111 1111     | 377 |  0xFF   </p>
     * <p>187   | 1011 1011     | 273 |  0xBB   </p>
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * 字节数组转16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder md5StrBuff = new StringBuilder();
        // 把数组每一字节按格式拼接成字符串
        for (byte aByte : bytes) {
            // Each byte becomes two uppercase hex digits plus a space, with negative bytes shown
            // unsigned, so {0x0A, (byte) 0xFF} gives "0A FF " with a trailing space; a null array
            // throws.
            md5StrBuff.append(String.format("%02X ", aByte));
        }
        return md5StrBuff.toString();
    }

    /**
     * 格式化高低位
     */
    public static String highToLowByHex(String gain) {
        String newGain = gain.trim();
        int length = newGain.length();
        if (length > 2) {
            //如果只有两位，那么高位替换直接已经拼接。
            if (length == 3) {
                //三个字节时，进行高位数补零
                gain = "0".concat(gain);
            }
            // Moves the first two characters to the end: "0A16" becomes "160A". A three-character
            // "A16" is first padded to "0A16" and also gives "160A", while strings of at most two
            // characters come back unchanged.
            String low = gain.substring(2);
            String high = gain.substring(0, 2);
            gain = low.concat(high);
        }
        return gain;
    }

    /**
     * Hex格式的字符串转成byte[]格式的数据
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || "".equals(hexString.trim())) {
            return new byte[]{};
        }
        // Each pair of characters is parsed in base 16, so "0A16" gives {0x0A, 0x16}. The integer
        // division drops an odd trailing character ("ABC" gives {(byte) 0xAB}), and non-hex
        // characters throw NumberFormatException.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            String subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * <p>当前的hex指令格式是多个字节“如：0A16”</p>
     * <p>并不是使用 几进制的获取意义</p>
     * <p>所以用 16  不要用10</p>
     */
    public static int audioHexToDecimal(String audioHex) {
        // "0A16" parses to 2582; text that is not hex, or a value above 0x7FFFFFFF, throws
        // NumberFormatException.
        return Integer.parseInt(audioHex, 16);
    }

    /**
     * <p>十进制数按hex字符串每两位分组转成byte数组</p>
     *
     * @param input the input
     * @return the byte [ ]
     */
    private static byte[] intToBytes(int input) {
        // The hex form is padded to an even length and read two digits per byte, so the result has
        // as few bytes as the value needs. For example, 300 is "12c", padded to "012c", giving
        // {0x01, 0x2C}; 0 gives {0x00}. A negative value gives four bytes, because toHexString
        // prints its two's complement, so -1 gives four 0xFF.
        String audioHex = Integer.toHexString(input);
        if ("".equals(audioHex.trim())) {
            return new byte[]{};
        }
        if (audioHex.length() % 2 != 0) {
            audioHex = "0".concat(audioHex);
        }

        int groupSize = audioHex.length() / 2;
        if (groupSize <= 0) {
            groupSize = 1;
        }
        byte[] dataBytes = new byte[groupSize];
        for (int i = 0; i < groupSize; i++) {
            String subStr;
            if (groupSize >= 2) {
                subStr = (audioHex).substring(i * 2, i * 2 + 2);
            } else {
                subStr = audioHex;
            }
            //因为获取的hex格式的字符创，并不是 直接的两个字节的16进制“FF”
            //所以，使用16进制转换。
            dataBytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return dataBytes;
    }


    /**
     * 音频值转字节数据
     *
     * @param value 音频值
     */
    static byte[] audioValueToByteData(int value) {
        // Shorthand for two bytes without the flag, so 300 yields {0x01, 0x2C}.
        return audioValueToByteData(value, 2, false);
    }

    /**
     * 音频值转字节数据
     *
     * @param value         音频值
     * @param resultLength  返回数据的长度
     * @param resultHasFlag 为true时按resultLength（1、2、4）以大端顺序拆分字节，否则按hex字符串分组转换
     */
    static byte[] audioValueToByteData(int value, int resultLength, boolean resultHasFlag) {
        // A length of 0, or a flagged length other than 1, 2 or 4, returns null instead of an
        // array.
        if (resultLength == 0) {
            return null;
        }
        byte[] resultByteData = new byte[resultLength];
        if (resultHasFlag) {
            if (resultLength == 1) { //byte数据，则使用单路数据的byte数据
                resultByteData[0] = (byte) value;
            } else if (resultLength == 2) { //short数据，则使用双路数据的byte数据
                resultByteData[0] = (byte) (value >>> 8);
                resultByteData[1] = (byte) (value);
            } else if (resultLength == 4) { //int数据，则使用四路数据的byte数据
                resultByteData[0] = (byte) (value >>> 24);
                resultByteData[1] = (byte) (value >>> 16);
                resultByteData[2] = (byte) (value >>> 8);
                resultByteData[3] = (byte) (value);
            } else {
                return null;
            }
        } else {
            // The unflagged path keeps the lowest bytes right-aligned. For example, 70000 gives
            // {0x01, 0x11, 0x70} from intToBytes, and at length 2 the copy keeps {0x11, 0x70}. A
            // shorter result is zero-padded on the left, so 5 at length 2 gives {0x00, 0x05}.
            byte[] dataBytes = intToBytes(value);
            int copyLength = Math.min(dataBytes.length, resultLength);
            System.arraycopy(dataBytes, dataBytes.length - copyLength, resultByteData, resultLength - copyLength, copyLength);
        }
        return resultByteData;
    }


    /**
     * 组合音频数据
     *
     * @param prefixBytes 前缀
     * @param bytesData   需要组合的数据
     */
    static byte[] combinationAudioByteData(byte[] prefixBytes, byte[] bytesData) {
        // A null or empty prefix returns null; a null data array is treated as empty.
        if (prefixBytes == null || prefixBytes.length == 0) {
            return null;
        }
        int length = prefixBytes.length;
        int audioDataLength = bytesData == null ? 0 : bytesData.length;
        byte[] combinationBytesData = new byte[length + audioDataLength + 1];
        // The first byte counts prefix and data plus four, three more than this array's own size.
        // For example, prefix {0x2C} with data {0x01, 0x2C} gives {0x07, 0x2C, 0x01, 0x2C}. A sum
        // past 127 wraps when cast to byte.
        combinationBytesData[0] = (byte) (length + audioDataLength + 4);
        System.arraycopy(prefixBytes, 0, combinationBytesData, 1, length);
        if (audioDataLength > 0) {
            System.arraycopy(bytesData, 0, combinationBytesData, length + 1, audioDataLength);
        }
        return combinationBytesData;
    }


    /**
     * 将值从byte数组中取出并解析成16位的short值
     *
     * @param data   byte数组
     * @param offset 开始位
     */
    public static short getShortFromData(byte[] data, int offset) {
        // Returns 0 when the array is null or has fewer than two bytes from offset, which a caller
        // cannot tell apart from a stored zero. Bytes are read low first, so {0x2C, 0x01} gives
        // 300. The cast back to short keeps the sign, so {(byte) 0xFF, (byte) 0xFF} gives -1.
        if (data == null || data.length == 0 || data.length < offset + 2) {
            return 0;
        }
        byte[] dataBytes = Arrays.copyOfRange(data, offset, offset + 2);
        return (short) (ByteBuffer.wrap(dataBytes).order(BYTE_ORDER).getShort() & 0xffff);
    }

    /**
     * 将16位的short值转成byte数组
     *
     * @param data 值
     */
    public static byte[] getDataFromShort(int data) {
        byte[] bytes = new byte[2];

        // Only the low 16 bits survive, written low byte first to match getShortFromData: 300
        // gives {0x2C, 0x01}, and 70000 (0x11170) gives {0x70, 0x11}.
        byte high = (byte) ((data >> 8) & 0xff);//高8位
        byte low = (byte) (data & 0xff);//低8位
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) { //大尾
            bytes[0] = high;
            bytes[1] = low;
        } else { //小尾
            bytes[0] = low;
            bytes[1] = high;
        }
        return bytes;
    }

    /**
     * 在有序数组中查找最接近volume的索引值
     *
     * @param gainArray The gain array.
     * @param volume    The volume.
     */
    public static int searchInsert(double[] gainArray, double volume) {
        // The array must be non-empty and sorted ascending; an empty one throws on gainArray[0].
        // Values outside the range clamp to the first or last index.
        int start = 0;
        int end = gainArray.length - 1;
        int searchIndex;
        if (volume < gainArray[start]) {
            searchIndex = 0;
        } else if (volume > gainArray[end]) {
            searchIndex = gainArray.length - 1;
        } else {
            while (start <= end) {
                int middle = (start + end) / 2;
                if (volume > gainArray[middle]) {
                    start = middle + 1;
                }
                if (volume < gainArray[middle]) {
                    end = middle - 1;
                }
                if (volume == gainArray[middle]) {
                    searchIndex = middle;
                    return searchIndex;
                }
            }
            // With no exact match, the loop ends with start at the first element above volume, so
            // the answer is start or its left neighbour, whichever is nearer; equal distances keep
            // the left one. For example, {0, 1, 2, 3} with 1.6 ends with start 2, and since |1 -
            // 1.6| = 0.6 exceeds |2 - 1.6| = 0.4, the method returns 2.
            searchIndex = start - 1;
            if (searchIndex < 0) {
                searchIndex = start;
            } else if (Math.abs(gainArray[searchIndex] - volume) > Math.abs(gainArray[start] - volume)) {
                searchIndex = start;
            }
        }
        return searchIndex;
    }

    /**
     * 将gainValue除以num后按0.2的步长向零取整
     */
    public static double getGainValue(double gainValue, int num) {
        // For example, 7.0 over 2 is 3.5; times 5 that is 17.5, cut to 17, and divided by 5 it
        // gives 3.4. Likewise -7.0 gives -3.4, not -3.6.
        double d = gainValue / num * 5.0;
        int dVal = (int) d;
        return dVal / 5.0;
    }
}
