package cn.com.jaltevio.commonsdk.esptouch.util;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of the texts ESP-Touch sends.
 */
public class ByteUtil {

    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
