package cn.jaltevio.smarthome.mvp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, as DESEncoder makes its key from a passphrase.
 */
public class MD5Encoder {

    public static byte[] encodeTobytes(String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
