package cn.com.jaltevio.commonsdk.utils;

/**
 * String helpers for log lines and cron expressions.
 */
public class StringUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * The index of the n-th (1-based) occurrence of {@code character} in {@code string}, or -1.
     */
    public static int getCharacterPosition(String string, String character, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = string.indexOf(character, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    public static boolean isContainNumber(String string) {
        for (int i = 0; i < string.length(); i++) {
            if (Character.isDigit(string.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
