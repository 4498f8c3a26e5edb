package cn.com.jaltevio.commonsdk.esptouch.util;

public class TouchNetUtil {

    /**
     * "18:fe:34:a1:b2:c3" to its six bytes; each part between colons is one hex byte.
     */
    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] result = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return result;
    }
}
