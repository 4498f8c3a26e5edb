/*
 * Small path and file helpers. The create helpers report failure as false instead of throwing
 * IOException.
 */
package cn.com.jaltevio.kiopen.app.utils;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for ZipUtils.
 */
public class FileUtils {

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** The last part of a path: "a/b/c.txt" gives "c.txt". */
    public static String getFileName(String filePath) {
        int index = filePath.lastIndexOf(File.separator);
        // A path ending in the separator gives an empty string.
        return index == -1 ? filePath : filePath.substring(index + 1);
    }

    public static boolean createOrExistsDir(File file) {
        // An existing plain file with that name gives false rather than a directory.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        // A bare name such as new File("a.txt") has a null parent, which makes this false, so the
        // file is not created.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
