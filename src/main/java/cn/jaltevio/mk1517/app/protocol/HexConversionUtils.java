/*
 * Converts between integer audio values, hex strings and byte arrays for the effector protocol,
 * and adds two numeric helpers, one that picks a table index and one that rounds a gain. On the
 * way out, audioValueToByteData uses intToBytes to get a high-byte-first copy of the value's
 * significant bytes. combinationAudioByteData then puts a length byte and the control id in front
 * of them. Two-byte fields are read and written through BYTE_ORDER, so getShortFromData and
 * getDataFromShort agree while that constant stays the same. The class holds no other state.
 */
package cn.jaltevio.mk1517.app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class HexConversionUtils {

    /**
     * Shared by getShortFromData, getShortFromData2 and getDataFromShort. audioValueToByteData
     * ignores it and writes the high byte first.
     */
    private final static ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * @param bytes 需要转成16进制的byte
     * @return 转成16进制之后的String
     */
    public static String bytesToHex(byte[] bytes) {
        String result16 = "";
        StringBuilder buffer = new StringBuilder();
        for (byte aByte : bytes) {
            // Each byte becomes two uppercase hex digits and a space. %02X prints a byte's
            // unsigned value, so {0x0A, 0xFF} gives "0A FF " with a trailing space.
            result16 = String.format("%02X ", aByte);
            buffer.append(result16);
        }
        return buffer.toString();
    }

    /**
     * 两个字节16进制高字节转低字节 eg:ffee 转为eeff
     *
     * @param hex16 16进制字符串
     * @return 高低字节交换后的字符串
     */
    public static String highToLowByHex(String hex16) {
        int len = hex16.trim().length();
        if (len <= 2) {
            return hex16;
        }
        if (len == 3) {
            hex16 = "0" + hex16;
        }
        // Moves the first two characters to the end: "03E8" becomes "E803", and "fee" is first
        // padded to "0fee", giving "ee0f".
        return hex16.substring(2).concat(hex16.substring(0, 2));
    }

    /**
     * @param HexString 十六进制字符串需要转成byte数组
     * @return 转换后的byte数组
     */
    public static byte[] hexStringToBytes(String HexString) {
        if (HexString == null || "".equals(HexString.trim())) {
            return new byte[0];
        }
        // Digit pairs are parsed from the start and an odd trailing digit is dropped, so "ABC"
        // gives the single byte 0xAB. A non-hex pair makes Integer.parseInt throw
        // NumberFormatException.
        byte[] bytes = new byte[HexString.length() / 2];
        for (int i = 0; i < (HexString.length() / 2); i++) {
            bytes[i] = (byte) Integer.parseInt(HexString.substring(2 * i,
                    2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * 将音频数据值字节转为10进制数据
     *
     * @param audioHexValue 16进制字符串
     * @return 10进制数值
     */
    public static int audioHexToDecimal(String audioHexValue) {
        // Parses the whole string as one base-16 number, so "03E8" gives 1000. It throws on empty
        // or non-hex input.
        return Integer.parseInt(audioHexValue, 16);
    }

    /**
     * 10进制音频值转字节数组16进制 如 1000->03E8
     *
     * @param audioValue 10进制的value
     * @return 10进制的value --》16进制byte
     */
    private static byte[] intToBytes(int audioValue) {
        // For a negative value toHexString returns the two's-complement digits, so -1 gives
        // "ffffffff" and four bytes.
        String hexString = Integer.toHexString(audioValue);
        if ("".equals(hexString.trim())) {
            return new byte[0];
        }
        // Padding to an even length keeps each byte aligned: 1000 gives "3e8", then "03e8", then
        // {0x03, 0xE8}.
        if (hexString.length() % 2 != 0) {
            hexString = "0".concat(hexString);
        }
        int len = hexString.length() / 2;
        if (len <= 0) {
            len = 1;
        }
        byte[] bytes = new byte[len];
        String str16;
        for (int i = 0; i < len; i++) {
            if (len >= 2) {
                str16 = hexString.substring(2 * i, 2 * i + 2);
            } else {
                str16 = hexString;
            }
            bytes[i] = (byte) Integer.parseInt(str16, 16);
        }
        return bytes;
    }

    /**
     * 10进制音频值转字节数组16进制 默认转2个字节 如 1000->03E8
     *
     * @param audioValue 10进制的value
     * @return 转换后的byte数组
     */
    static byte[] audioValueToByteData(int audioValue) {
        // Uses two bytes and the default path. 1000 gives {0x03, 0xE8}, and 70000 gives {0x11,
        // 0x70} because only the low two bytes fit.
        return audioValueToByteData(audioValue, 2, false);
    }

    /**
     * 10进制音频值转字节数组16进制  如 1000->03E8(存入bytes数组的字节长度 1或2 或4)
     *
     * @param audioValue 10进制的value
     * @param byteNumber value 转成 byte 位数 默认2
     * @param  isEQMidFrequencyNegative eq(响应 主输出) 中频修改为 gain (增益)  需求
     */
    static byte[] audioValueToByteData(int audioValue, int byteNumber, boolean isEQMidFrequencyNegative) {
        // A width of zero returns null rather than an empty array.
        if (byteNumber==0){
            return null;
        }
        byte[] valueByteArr = new byte[byteNumber];
        // The default path right-aligns the significant bytes, so 5 with width 2 gives {0x00,
        // 0x05}. When the value has more bytes than the width, the high ones are dropped.
        if (!isEQMidFrequencyNegative) {
            byte[] re = intToBytes(audioValue);
            int copyLen = Math.min(re.length, byteNumber);
            System.arraycopy(re, re.length - copyLen, valueByteArr, byteNumber - copyLen, copyLen);
        } else {
            // The gain path shifts the value directly, so a negative gain keeps its
            // two's-complement bits: -3 with width 2 gives {0xFF, 0xFD}. Here widths other than 1,
            // 2 or 4 return null.
            if (byteNumber == 1) {
                valueByteArr[0] = (byte) (audioValue);
            } else if (byteNumber == 2) {
                valueByteArr[0] = (byte) (audioValue >>> 8);
                valueByteArr[1] = (byte) (audioValue);
            } else if (byteNumber == 4) {
                valueByteArr[0] = (byte) (audioValue >>> 24);
                valueByteArr[1] = (byte) (audioValue >>> 16);
                valueByteArr[2] = (byte) (audioValue >>> 8);
                valueByteArr[3] = (byte) (audioValue);
            }else {
                return null;
            }

        }
        return valueByteArr;
    }

    /**
     * 合成指令 data byte 数据 (不包括包头和crc)
     * <p>
     * 每条指令编号F0,F1了异或校验 应该是指令长度 也就是说这一条指令一共有多少个byte
     *
     * @param controlIdByte   控制ID
     * @param instructionByte 指令数据
     * @return 可以发送给效果器的byte数据 不包含包头(FF和长度) 不包含异或crc 校验
     */
    static byte[] combinationAudioByteData(byte[] controlIdByte, byte[] instructionByte) {
        // A null or empty control id returns null, while null instruction data counts as no data.
        if (controlIdByte == null || controlIdByte.length == 0) {
            return null;
        }
        int controlIdByteLen = controlIdByte.length;
        int instructionByteLen = instructionByte != null ? instructionByte.length : 0;
        //一个byte放指令长度
        byte[] audioBytes = new byte[controlIdByteLen + instructionByteLen + 1];
        // The length byte counts the id and data plus four bytes not held in this array, so a
        // two-byte id with two data bytes gives 8. The byte cast makes totals above 127 read as
        // negative.
        audioBytes[0] = (byte) (controlIdByteLen + instructionByteLen + 4);
        System.arraycopy(controlIdByte, 0, audioBytes, 1, controlIdByteLen);

        if (instructionByteLen > 0) {
            System.arraycopy(instructionByte, 0, audioBytes, controlIdByteLen + 1, instructionByteLen);
        }
        return audioBytes;
    }

    /**
     * 获取两个字节的数据
     *
     * @param data      数据
     * @param byteIndex 解析开始的位置(从0开始)
     */
    public static short getShortFromData(byte[] data, int byteIndex) {
        // Returns 0 when fewer than two bytes remain at byteIndex, and that cannot be told apart
        // from a real zero.
        if (data == null || data.length == 0 || data.length < byteIndex + 2) {
            return 0;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, byteIndex, byteIndex + 2));
        byteBuffer = byteBuffer.order(BYTE_ORDER);
        // The read is little-endian, so {0xE8, 0x03} gives 1000. Casting the masked value back to
        // short restores the sign, so {0xFF, 0xFF} gives -1 here and 65535 from getShortFromData2.
        return (short) (byteBuffer.getShort() & 0xffff);
    }


    /**
     * 获取两个字节的数据
     *
     * @param data      数据
     * @param byteIndex 解析开始的位置(从0开始)
     */
    public static int getShortFromData2(byte[] data, int byteIndex) {
        if (data == null || data.length == 0 || data.length < byteIndex + 2) {
            return 0;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(data, byteIndex, byteIndex + 2));
        byteBuffer = byteBuffer.order(BYTE_ORDER);
        //0xffff是为了去负数
        return byteBuffer.getShort() & 0xffff;
    }


    /**
     * 将数值的低两个字节按字节序转为byte数组
     *
     * @param value 数值
     * @return 两个字节的数组
     */
    public static byte[] getDataFromShort(int value) {
        byte[] valueByteArr = new byte[2];
        //如果大端,或者原始数据是byte 直接赋值
        byte value0 = (byte) (value >> 8 & 0xff);
        byte value1 = (byte) (value & 0xff);
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            valueByteArr[0] = value0;
            valueByteArr[1] = value1;
        } else {
            valueByteArr[0] = value1;
            valueByteArr[1] = value0;
        }
        return valueByteArr;
    }

    /**
     * 搜索并插入的位置
     *
     * @param nums   给定从小到大的一组数字
     * @param target 要查询的数字
     * @return 最接近target的位置
     */
    public static int searchInsert(double[] nums, double target) {
        // nums must be non-empty and sorted ascending, because an empty array throws
        // ArrayIndexOutOfBoundsException here. Targets outside the range clamp to the first or
        // last index.
        if (target < nums[0]) {
            //如果要搜索的数组比最小的要小,return 0
            return 0;
        } else if (target > nums[nums.length - 1]) {
            //如果要搜索的数组比最大的要大,return arr.length-1
            return nums.length - 1;
        } else {
            int left = 0, right = nums.length - 1;
            //二分法,查找target
            while (left <= right) {
                int mid = (left + right) / 2;
                if (target > nums[mid]) {
                    left = mid + 1;
                }
                if (target < nums[mid]) {
                    right = mid - 1;
                }
                if (target == nums[mid]) {
                    return mid;
                }
            }
            //再次检查
            int rt = left - 1;
            if (rt < 0) {
                return left;
            }
            if (Math.abs(nums[rt] - target) > Math.abs(nums[left] - target)) {
                return left;
            }
            return rt;
        }
    }

    /**
     * 获取增益
     *
     * @param value 数值
     * @param div   数字区间的差
     * @return 按0.2取整的增益
     */
    public static double getGainValue(double value, int div) {
        // Divides by div, then truncates toward zero to a multiple of 0.2. Value 37 with div 10
        // gives 3.7, then 18.5, then 18, then 3.6. A value of -37 gives -3.6, not -3.8.
        return (int) ((value / div) * 5) / 5.0;
    }


}
