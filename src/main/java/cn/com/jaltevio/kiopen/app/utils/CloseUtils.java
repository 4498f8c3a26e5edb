/*
 * Closes each given stream and skips nulls. An IOException from one is ignored so that the rest
 * still get closed.
 */
package cn.com.jaltevio.kiopen.app.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams quietly, for ZipUtils.
 */
public class CloseUtils {

    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
