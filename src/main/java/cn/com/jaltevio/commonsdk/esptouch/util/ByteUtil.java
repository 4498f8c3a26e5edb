package cn.com.jaltevio.commonsdk.esptouch.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {

    /**
     * The UTF-8 bytes of a Wi-Fi name or password, as the device reads them.
     */
    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
