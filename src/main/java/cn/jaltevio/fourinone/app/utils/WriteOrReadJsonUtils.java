/*
 * Reads, writes, copies, lists, checks, deletes and renames files under three storage roots, and
 * also reads bundled assets, turns objects into pretty-printed JSON and hashes files to hex
 * strings. Methods without a Context resolve names under the fixed static directory `dir` on
 * shared external storage. Methods taking a Context use the app-specific external files directory
 * of type FILES_DIR_TYPE or the external cache directory. Each path is built by joining the root,
 * File.separator, a subdirectory and a file name. The only shared state is `dir`, which is fixed
 * when the class loads, so the methods can be called in any order.
 */
package cn.jaltevio.fourinone.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WriteOrReadJsonUtils {


    //音效文件存放目录
    public final static String ENTITY_FILE_DIRECTORY = "json";

    /**
     * File names for the JSON entity files; nothing in this class reads them, so callers pass them
     * in as fileName arguments.
     */
    public final static String MICROPHONE_ENTITY_JSON_NAME = "microphone.json";

    public final static String EFFECTOR_ENTITY_JSON_NAME = "effector.json";

    public final static String MUSIC_ENTITY_JSON_NAME = "music.json";

    public final static String MAIN_ENTITY_JSON_NAME = "main_output.json";

    public final static String SUBWOOFER_OUTPUT_ENTITY_JSON_NAME = "subwoofer_output.json";

    public final static String CENTER_OUTPUT_ENTITY_JSON_NAME = "center_output.json";

    public final static String REAR_OUTPUT_ENTITY_JSON_NAME = "rear_output.json";


    public final static String MODEL_FILE_DIRECTORY = "fourinone_model";

    public static final String TEMPORARY_FILE_DIRECTORY = "oss_config";

    /**
     * Set once when the class loads. java.io.File drops the trailing slash, so dir.toString() ends
     * in "effector" and each method adds its own separator. For example, isExistFile("a.json")
     * checks <external root>/effector/a.json.
     */
    private static File dir = new File(Environment.getExternalStorageDirectory() + "/effector/");

    /**
     * @abstract 根据路径判断文件是否存在
     */
    public static boolean isExistFilePath(String fileName) {
        // Unlike isExistFile, the argument is used as a full path and is not placed under dir.
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * @abstract 判断文件是否存在
     */
    public static boolean isExistFile(String fileName) {
        // The name may contain subdirectories: "json/music.json" is looked up as
        // effector/json/music.json.
        File file = new File(dir.toString().concat(File.separator).concat(fileName));
        return file.exists();
    }

    /**
     * @abstract 将字符串写入到文本文件中
     */
    public static void saveToSDCard(String fileName, String filePath, String content) {
        String state = Environment.getExternalStorageState();
        // Writing only happens when external storage is mounted read-write; otherwise an error is
        // logged and nothing is written.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Only the base directory is created here. The filePath subdirectory must already
                // exist, or opening the stream fails and the exception is only printed. An
                // existing file is overwritten.
                dir.mkdirs();
                File file = new File(dir.toString().concat(File.separator).concat(filePath), fileName);
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(content.getBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Timber.e("SDCard不存在或者为写保护状态");
        }
    }

    /**
     * @abstract 从sd卡中读取文本
     */
    public static String readTextFile(String FileName) {
        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(dir.toString().concat(File.separator).concat(FileName));
            InputStream inputStream = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int data;
            // The bytes are decoded as UTF-8 once the whole file is read.
            while ((data = inputStream.read()) != -1) {
                bytes.write(data);
            }
            inputStream.close();
            builder.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the file is missing or the read fails, this returns an empty string.
        return builder.toString();
    }

    /**
     * A new Gson is built on each call. Pretty printing gives indented, multi-line output, and a
     * null bean becomes the text "null".
     */
    public static String toJson(Object bean) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.toJson(bean);
    }

    public static void copyFileUsingFileStreams(InputStream source, String filePath, String fileName)
            throws IOException {

        // A null source is a silent no-op. The caller still owns a non-null source, which is read
        // to its end but never closed here.
        if (source == null) {
            return;
        }

        File file = new File(dir.toString().concat(File.separator).concat(filePath));
        if (!file.exists()) {
            // mkdirs creates every missing level of filePath, so nested subdirectories such as
            // "a/b" work.
            file.mkdirs();
        }

        File dest = new File(file, fileName);

        // FileOutputStream truncates an existing destination, so a copy replaces the old file.
        try (OutputStream output = new FileOutputStream(dest)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = source.read(buf)) != -1) {
                output.write(buf, 0, bytesRead);
            }

            output.flush();
        }
    }

    public static void copyFileUsingFiles(File source, File dest) throws IOException {
        // java.nio.file is only available from API 26. On that path Files.copy without options
        // throws FileAlreadyExistsException if dest exists, while the channel fallback overwrites
        // it.
        if (Build.VERSION.SDK_INT >= 26) {
            Files.copy(source.toPath(), dest.toPath());
        } else {
            copyFileUsingFileChannels(source, dest);
        }
    }

    private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        try (FileChannel inputChannel = new FileInputStream(source).getChannel();
             FileChannel outputChannel = new FileOutputStream(dest).getChannel()) {
            // Copies the whole source in one transfer, starting at position 0 of the destination,
            // using the source size read at the time of the call.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        }
    }

    /**
     * @abstract 获取文件列表
     */
    public static List<String> getFileNames(String filePath) {
        File file = new File(dir.toString().concat(File.separator).concat(filePath));
        if (!file.exists()) {
            // Both a missing directory and an empty one give null, never an empty list, so callers
            // must check for null.
            return null;
        }
        // 获取当前文件夹下的所有文件
        File[] files = file.listFiles();
        List<String> fileNames = new ArrayList<>();
        if (files == null || files.length == 0)
            return null;
        else {
            for (File file1 : files) {
                // Only bare names are collected, with no path. Subdirectory names are included,
                // and the order is whatever listFiles returns.
                fileNames.add(file1.getName());
            }
        }
        return fileNames;
    }

    public static byte[] fileToByteArray(String fileName) throws IOException {
        // A missing file throws FileNotFoundException instead of returning null.
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = new FileInputStream(dir.toString().concat(File.separator).concat(fileName))) {
            return inputStreamToByteArray(in);
        }
    }

    /**
     * Reads in 4 KiB chunks until read returns -1. The stream is left open, so each caller closes
     * it.
     */
    private static byte[] inputStreamToByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buf = new byte[1024 * 4];
        int n = 0;
        while ((n = in.read(buf)) != -1) {
            bout.write(buf, 0, n);
        }
        return bout.toByteArray();
    }


    public static void writeBytesInputToFile(byte[] bytesInput, String filePath, String fileName)
            throws IOException {
        // The byte array is wrapped as a stream so it can be copied in chunks to the destination
        // file. An empty array produces an empty file.
        ByteArrayInputStream source = new ByteArrayInputStream(bytesInput);

        File file = new File(dir.toString().concat(File.separator).concat(filePath));
        if (!file.exists()) {
            file.mkdirs();
        }

        File dest = new File(file, fileName);
        // Overwrites any existing file with the same name under dir/filePath.
        OutputStream output = new FileOutputStream(dest);
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = source.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        source.close();
        output.flush();
        output.close();
    }


    public static byte[] fileToBytes(File file) {
        ByteArrayOutputStream baos = null;
        byte[] buff = null;
        // Returns null if opening or reading fails, but an existing empty file gives a zero-length
        // array.
        try (FileInputStream fis = new FileInputStream(file)) {
            baos = new ByteArrayOutputStream();

            byte[] buff2 = new byte[1024];
            int len = 0;
            while ((len = fis.read(buff2)) != -1) {
                baos.write(buff2, 0, len);
            }
            fis.close();
            baos.close();
            buff = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff;
    }

    /**
     * @return 读取asset 某个文件中返回byte[]
     */
    public static byte[] assetFileToBytes(Context context, String fileName){
        ByteArrayOutputStream baos = null;
        InputStream is = null;
        byte[] buff = null;
        try {
            is = context.getAssets().open(fileName);
            baos = new ByteArrayOutputStream();

            byte[] buff2 = new byte[1024];
            int len = 0;
            while ((len = is.read(buff2)) != -1) {
                baos.write(buff2, 0, len);
            }
            is.close();
            baos.close();
            buff = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff;
    }

    /**
     * @abstract 判断文件是否存在
     */
    public static boolean isExistExternalFile(Context context, String fileName) {
        File file = context.getExternalFilesDir(FILES_DIR_TYPE);
        // getExternalFilesDir returns null when shared storage is unavailable. If the directory
        // exists on neither path, it is created when possible and the method reports false for
        // this call.
        if (file == null || !file.exists()) {
            if (file != null) {
                file.mkdirs();
            }
            return false;
        }

        String path = file.getPath();
        String dirAndFileName = path.concat(File.separator).concat(fileName);

        File tmpFile = new File(dirAndFileName);
        return tmpFile.exists();
    }

    /**
     * Passed to getExternalFilesDir as the type, so the app-specific root is the "effect" folder
     * inside the app's external files directory.
     */
    public final static String FILES_DIR_TYPE = "effect";

    public static void copyExternalFileUsingFileStreams(Context context, InputStream source, String filePath, String fileName)
            throws IOException {

        if (source == null) {
            return;
        }

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null) {
            // Unlike the null-source case above, an unavailable storage root is reported to the
            // caller as an exception.
            throw new IOException("External files directory unavailable");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String directoryPath = directory.getPath();
        String dirPath = directoryPath.concat(File.separator).concat(filePath);

        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        File dest = new File(file, fileName);

        // The destination is overwritten if present, and the source stream is not closed here.
        try (OutputStream output = new FileOutputStream(dest)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = source.read(buf)) != -1) {
                output.write(buf, 0, bytesRead);
            }

            output.flush();
        }
    }

    /**
     * @abstract 获取文件列表
     */
    public static List<String> getExternalFileNames(Context context, String filePath) {
        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        // The return rules match getFileNames: null for a missing root, a missing subdirectory or
        // no entries, and bare names otherwise.
        if (directory == null || !directory.exists()) {
            return null;
        }

        String directoryPath = directory.getPath();
        String dirPath = directoryPath.concat(File.separator).concat(filePath);

        File file = new File(dirPath);
        if (!file.exists()) {
            return null;
        }
        // 获取当前文件夹下的所有文件
        File[] files = file.listFiles();
        List<String> fileNames = new ArrayList<>();
        if (files == null || files.length == 0)
            return null;
        else {
            for (File file1 : files) {
                fileNames.add(file1.getName());
            }
        }
        return fileNames;
    }

    /**
     * The argument is a relative path that may include subdirectories, such as "presets/a.bin".
     */
    public static byte[] externalFileToByteArray(Context context, String dirAndFileName) throws IOException {

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null || !directory.exists()) {
            // An unavailable root gives null, but a missing file throws FileNotFoundException from
            // the FileInputStream.
            return null;
        }

        String path = directory.getPath();
        path = path.concat(File.separator).concat(dirAndFileName);

        InputStream in = new FileInputStream(path);
        byte[] b = inputStreamToByteArray(in);
        in.close();
        return b;
    }

    /**
     * Returns the written file's path: for filePath "presets" and fileName "a.bin" the result is
     * <files dir>/effect/presets/a.bin.
     */
    public static String writeBytesInputToExternalFile(Context context, byte[] bytesInput, String filePath, String fileName)
            throws IOException {

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }

        ByteArrayInputStream source = new ByteArrayInputStream(bytesInput);

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            directory2.mkdirs();
        }

        File dest = new File(directory2, fileName);
        OutputStream output = new FileOutputStream(dest);
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = source.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        source.close();
        output.flush();
        output.close();

        return dest.getPath();
    }

    /**
     * Reports true only for an existing regular file; a directory with that name gives false.
     */
    public static boolean isExistSingleFile(Context context, String filePath, String fileName) {

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null || !directory.exists()) {
            return false;
        }

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            return false;
        }

        File dest = new File(directory2, fileName);
        return dest.exists() && dest.isFile();
    }

    public static String getSingleFilePath(Context context, String filePath, String fileName) {

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null || !directory.exists()) {
            return null;
        }

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            return null;
        }

        File dest = new File(directory2, fileName);
        // Gives the path only for an existing regular file, and null in every other case, so
        // callers can test the result against null instead of calling isExistSingleFile first.
        return dest.exists() && dest.isFile() ? dest.getPath() : null;
    }

    public static boolean deleteSingleFile(Context context, String filePath, String fileName) {

        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null || !directory.exists()) {
            return false;
        }

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            return false;
        }

        File dest = new File(directory2, fileName);
        // Short-circuit evaluation means delete is only attempted on an existing regular file. The
        // result is false if the file is missing, is a directory, or could not be deleted.
        return dest.exists() && dest.isFile() && dest.delete();
    }

    /**
     * Renames a file inside the same filePath subdirectory, and only there, because both the old
     * and the new File are resolved against directory2.
     */
    public static boolean fixFileName(Context context, String filePath, String oldName, String newName) {
        File directory = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (directory == null || !directory.exists()) {
            return false;
        }

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            return false;
        }

        File oldDest = new File(directory2, oldName);
        if (!oldDest.exists()) {
            return false;
        }

        if (newName == null) {
            return false;
        }

        // Surrounding spaces are trimmed before use, so "  b.wav " renames to "b.wav". A name made
        // only of spaces becomes empty and is rejected.
        newName = newName.trim();
        if ("".equals(newName)) {
            return false;
        }

        File newDest = new File(directory2, newName);

        try {
            // renameTo reports most failures through its false result instead of an exception. The
            // catch also returns false for anything thrown, such as a SecurityException.
            return oldDest.renameTo(newDest);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static byte[] externalCacheToByteArray(Context context, String dirAndFileName) throws IOException {

        // Reads from the app's external cache directory instead of the "effect" files directory.
        // The argument is a relative path that may include subdirectories.
        File directory = context.getExternalCacheDir();
        if (directory == null || !directory.exists()) {
            return null;
        }

        String path = directory.getPath();
        path = path.concat(File.separator).concat(dirAndFileName);

        InputStream in = new FileInputStream(path);
        byte[] b = inputStreamToByteArray(in);
        in.close();
        return b;
    }

    public static void writeBytesInputToCacheFile(Context context, byte[] bytesInput, String filePath, String fileName)
            throws IOException {

        // Each failure before writing (no cache root, or a directory that cannot be created)
        // returns without an exception. Callers can use isExistCacheFile to check whether the
        // write happened.
        File directory = context.getExternalCacheDir();
        if (directory == null) {
            return;
        }

        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                return;
            }
        }

        ByteArrayInputStream source = new ByteArrayInputStream(bytesInput);

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            if (!directory2.mkdirs()) {
                return;
            }
        }

        File dest = new File(directory2, fileName);
        // The destination is truncated and rewritten. From here on, stream failures do throw
        // IOException.
        OutputStream output = new FileOutputStream(dest);
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = source.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        source.close();
        output.flush();
        output.close();
    }

    public static boolean isExistCacheFile(Context context, String filePath, String fileName) {

        // The same checks as isExistSingleFile, run against the external cache directory.
        File directory = context.getExternalCacheDir();
        if (directory == null || !directory.exists()) {
            return false;
        }

        String path = directory.getPath();
        String dirPath = path.concat(File.separator).concat(filePath);
        File directory2 = new File(dirPath);
        if (!directory2.exists()) {
            return false;
        }

        File dest = new File(directory2, fileName);
        return dest.exists() && dest.isFile();
    }

    /**
     * Reads the same cache location as externalCacheToByteArray and follows the same rules: null
     * for a missing root, an exception for a missing file.
     */
    public static byte[] cacheFileToByteArray(Context context, String dirAndFileName) throws IOException {

        File directory = context.getExternalCacheDir();
        if (directory == null || !directory.exists()) {
            return null;
        }

        String path = directory.getPath();
        path = path.concat(File.separator).concat(dirAndFileName);

        InputStream in = new FileInputStream(path);
        byte[] b = inputStreamToByteArray(in);
        in.close();
        return b;
    }

    public static String getFileSHA1(String filePath) {
        String result = "";
        try {
            // The digest computed here is SHA-256, so a successful result is 64 hex characters.
            // Any failure, including a missing file, gives "".
            result = getHash(filePath, "SHA-256");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getFileMD5(String filePath) {
        String result = "";
        try {
            // A successful MD5 result is 32 lowercase hex characters, and any failure gives "".
            result = getHash(filePath, "MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //按指定算法生成文件摘要
    private static String getHash(String filePath, String hashType) throws Exception {
        // The file is streamed through the digest in 1 KiB chunks, so large files are never held
        // in memory. An unknown algorithm name throws NoSuchAlgorithmException to the caller.
        try (InputStream fis = new FileInputStream(filePath)) {
            byte[] buffer = new byte[1024];
            MessageDigest md5 = MessageDigest.getInstance(hashType);
            int numRead = 0;
            // FileInputStream.read returns 0 only for a zero-length buffer, so with this 1024-byte
            // buffer the > 0 test ends at end of file just like != -1.
            while ((numRead = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, numRead);
            }
            return toHexString(md5.digest());
        }
    }


    //字节转字符串
    public static String bytesToHexStr(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255: the byte -1 becomes 255, giving
            // "ff".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                // Pads a single hex digit with a leading zero, so the byte 10 gives "a", which
                // becomes "0a". Every byte takes two characters.
                sb.append(0);
            }
            sb.append(sTemp);
        }

        return sb.toString();
    }

    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // OR-ing with 0x100 always gives three hex digits, and dropping the first keeps two:
            // 0x0A becomes 0x10A, then "10a", then "0a". The output matches bytesToHexStr,
            // lowercase with two characters per byte.
            sb.append(Integer.toHexString((b[i] & 0xFF) | 0x100).substring(1));
        }
        return sb.toString();
    }
}
