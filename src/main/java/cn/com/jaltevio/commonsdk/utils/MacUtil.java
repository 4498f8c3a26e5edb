package cn.com.jaltevio.commonsdk.utils;

/**
 * MAC addresses as the system and the server write them: the same address may come in other
 * letter case or with other separators.
 */
public class MacUtil {

    public static boolean compareMacIsSame(String mac, String other) {
        if (mac == null || other == null) {
            return false;
        }
        return normalize(mac).equals(normalize(other));
    }

    private static String normalize(String mac) {
        return mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
    }
}
