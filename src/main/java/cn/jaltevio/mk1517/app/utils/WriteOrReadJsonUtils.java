/*
 * Reads and writes app data files in three storage roots: a fixed "effector" folder at the top of
 * shared external storage, the app-specific external files folder of type "effect", and the app's
 * external cache folder. Each path is built by joining the root, a separator, an optional
 * subfolder and a file name. Write helpers create any missing folders first and replace an
 * existing file's contents. Lookups return null or false when the root or subfolder is absent, and
 * readers return whole files as bytes or text. The class also turns objects into pretty-printed
 * JSON with Gson and computes hex MD5 and SHA-256 digests of files.
 */
package cn.jaltevio.mk1517.app.utils;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WriteOrReadJsonUtils {

    //SD 或者外部存储的 Android/data/包名  布局文件地址缓存文件夹
    public static final String FILES_DIR_TYPE = "effect";
    //实体类文件名
    public static final String MAIN_ENTITY_JSON_NAME = "main_output.json";
    public static final String MICROPHONE_ENTITY_JSON_NAME = "microphone.json";
    public static final String SUBWOOFER_OUTPUT_ENTITY_JSON_NAME = "subwoofer_output.json";
    public static final String REAR_OUTPUT_ENTITY_JSON_NAME = "rear_output.json";
    public static final String CENTER_OUTPUT_ENTITY_JSON_NAME = "center_output.json";
    public static final String MUSIC_ENTITY_JSON_NAME = "music.json";
    public static final String EFFECTOR_ENTITY_JSON_NAME = "effector.json";
    //oss更新配置文件存放目录
    public static final String TEMPORARY_FILE_DIRECTORY = "oss_config";
    //json文件存放目录
    public static final String ENTITY_FILE_DIRECTORY = "json";
    //模型文件存放目录
    public static final String MODEL_FILE_DIRECTORY = "mk1517_model";

    /**
     * Resolved once at class load and shared by every helper that takes no Context. The File
     * constructor drops the trailing slash, so dir.toString() ends in "effector", and joining a
     * separator and "json" gives ".../effector/json".
     */
    private static File dir = new File(Environment.getExternalStorageDirectory() + "/effector/");

    /**
     * Takes a full path as given and does not resolve it against dir.
     */
    public static boolean isExistFilePath(String filePath) {
        return  new File(filePath).exists();
    }

    /**
     * fileName is resolved against dir and may contain a subfolder: "json/music.json" checks
     * <dir>/json/music.json.
     */
    public static boolean isExistFile(String fileName) {
        String filePath = dir.toString().concat(File.separator).concat(fileName);
        return new File(filePath).exists();
    }

    /**
     * Writes only when storage is MEDIA_MOUNTED; a read-only mount just logs. The root folder and
     * fileDirectory are created if missing. An existing file is truncated and replaced.
     */
    public static void saveToSDCard(String fileName, String fileDirectory, String json) {
        String State = Environment.getExternalStorageState();
        if (State.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // The mkdirs result is ignored. If the folder still cannot be made, the
                // FileOutputStream below throws, and the catch only prints the trace.
                new File(dir.toString().concat(File.separator).concat(fileDirectory)).mkdirs();
                File file = new File(dir.toString().concat(File.separator).concat(fileDirectory), fileName);
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    // getBytes() uses the platform default charset, which is UTF-8 on Android.
                    // This matches the UTF-8 decoding in readTextFile.
                    outputStream.write(json.getBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Timber.e("SDCard不存在或者为写保护状态");
        }
    }

    /**
     * fileName is relative to dir. Any failure, such as a missing file, is caught, so the caller
     * gets the text read so far, or "" if the file never opened.
     */
    public static String readTextFile(String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(dir.toString().concat(File.separator).concat(fileName));

            try (InputStreamReader inputStream = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                int next;

                // Reads one UTF-16 char at a time. A surrogate pair arrives as two chars and is
                // appended in order, so the text round-trips unchanged.
                while ((next = inputStream.read()) != -1) {
                    builder.append((char) next);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Builds a new Gson on each call. Pretty printing gives indented, multi-line output, and a
     * null argument serializes to "null".
     */
    public static String toJson(Object content) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(content);
    }

    /**
     * A null source returns at once without creating any folder. The stream is read to its end but
     * not closed here, so the caller still owns it.
     */
    public static void copyFileUsingFileStreams(InputStream source, String fileDirectory, String desFileName)
            throws IOException {

        if (source == null) {
            return;
        }
        File desDir = new File(dir.toString().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            desDir.mkdirs();
        }
        File dest = new File(desDir, desFileName);

        // Opening dest truncates any existing file, so the copy fully replaces earlier contents.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // REPLACE_EXISTING overwrites dest, as the channel copy used below API 26 does.
            // java.nio.file only exists from API 26 (O), hence the branch.
            Files.copy(source.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            copyFileUsingFileChannels(source, dest);
        }
    }

    private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        try (FileChannel inputChannel = (new FileInputStream(source)).getChannel();
             FileChannel outputChannel = (new FileOutputStream(dest)).getChannel()) {
            // Copies from position 0 up to the input size measured when this line runs, writing
            // from the start of the truncated dest.
            outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
        }
    }

    /**
     * Returns null, not an empty list, both when the folder is missing and when it is empty.
     * listFiles order is not defined, and subfolder names are included along with file names.
     */
    public static List<String> getFileNames(String nameDirectory) {
        File dirByName = new File(dir.toString().concat(File.separator).concat(nameDirectory));

        if (!dirByName.exists()) {
            return null;
        }
        File[] files = dirByName.listFiles();
        List<String> fileNames = new ArrayList<>();
        if (files == null || files.length == 0) {
            return null;
        }

        for (File file : files) {
            fileNames.add(file.getName());
        }
        return fileNames;
    }

    /**
     * path is relative to dir, and a missing file throws FileNotFoundException.
     */
    public static byte[] fileToByteArray(String path) throws IOException {
        InputStream inputStream = new FileInputStream(dir.toString().concat(File.separator).concat(path));
        byte[] array = inputStreamToByteArray(inputStream);
        inputStream.close();
        return array;
    }

    /**
     * Convert InputStream to byte[].
     */
    private static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        // Reads 4 KB chunks until read returns -1. It does not close the stream, so each caller
        // closes it after this returns.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[1024 * 4];
        int n;
        while ((n = inputStream.read(b)) != -1) {
            bos.write(b, 0, n);
        }
        return bos.toByteArray();
    }

    /**
     * Writes the whole array to <dir>/fileDirectory/desFileName and replaces any existing file.
     */
    public static void writeBytesInputToFile(byte[] inputBytes, String fileDirectory, String desFileName) throws IOException {
        InputStream source = new ByteArrayInputStream(inputBytes);

        File desDir = new File(dir.toString().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            desDir.mkdirs();
        }

        File dest = new File(desDir, desFileName);

        OutputStream output = new FileOutputStream(dest);
        // The buffer size only changes how many loop passes are made, not the bytes written.
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = source.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        source.close();
        output.flush();
        output.close();
    }

    /**
     * Takes an absolute File rather than a name under dir. It returns null on any IOException,
     * including a missing file.
     */
    public static byte[] fileToBytes(File file) {
        try {
            ByteArrayOutputStream baos = null;
            FileInputStream fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = fis.read(buff)) != -1) {
                baos.write(buff, 0, len);
            }
            fis.close();
            baos.close();
            return baos.toByteArray();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * fileName is relative to the APK's assets root. It returns null if the asset cannot be opened
     * or read.
     */
    public static byte[] assetFileToBytes(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            ByteArrayOutputStream baos;
            baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len;
            while ((len = is.read(buff)) != -1) {
                baos.write(buff, 0, len);
            }
            is.close();
            baos.close();
            return baos.toByteArray();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable. When the root is
     * missing, this call creates it and reports false, since nothing can exist inside a new
     * folder.
     */
    public static boolean isExistExternalFile(Context context, String fileName) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null) {
            return false;
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs();
            return false;
        }
        fileName = dirFile.getPath().concat(File.separator).concat(fileName);
        return new File(fileName).exists();
    }

    /**
     * Unlike copyFileUsingFileStreams, this version throws when the app-specific folder is
     * unavailable instead of returning quietly. A null source still returns without touching
     * storage.
     */
    public static void copyExternalFileUsingFileStreams(Context context, InputStream source, String fileDirectory, String desFileName)
            throws IOException {
        if (source == null) {
            return;
        }

        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null) {
            throw new IOException("External files directory unavailable");
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            desDir.mkdirs();
        }
        File dest = new File(desDir, desFileName);
        OutputStream output = new FileOutputStream(dest);
        byte[] buf = new byte[1024];
        int bytesRead;
        while ((bytesRead = source.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }

        output.flush();
        output.close();
    }

    /**
     * Applies the same null-for-empty rule as getFileNames, resolved under the app-specific
     * "effect" folder.
     */
    public static List<String> getExternalFileNames(Context context, String nameDirectory) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null || !dirFile.exists()) {
            return null;
        }
        File dirByName = new File(dirFile.getPath().concat(File.separator).concat(nameDirectory));

        if (!dirByName.exists()) {
            return null;
        }
        File[] files = dirByName.listFiles();
        List<String> fileNames = new ArrayList<>();
        if (files == null || files.length == 0) {
            return null;
        }

        for (File file : files) {
            fileNames.add(file.getName());
        }
        return fileNames;
    }

    /**
     * Returns null when the app-specific root is absent, but throws FileNotFoundException when
     * only the file is missing. path may include a subfolder.
     */
    public static byte[] externalFileToByteArray(Context context, String path) throws IOException {
        byte[] buff = null;
        File file = context.getExternalFilesDir(FILES_DIR_TYPE);
        InputStream inputStream = null;
        if (file == null || !file.exists()) {
            return buff;
        }
        inputStream = new FileInputStream(file.getPath().concat(File.separator).concat(path));
        byte[] array = inputStreamToByteArray(inputStream);
        inputStream.close();
        return array;
    }

    /**
     * Returns dest.getPath(), the path of the written file under the app-specific root, so callers
     * can use it directly.
     */
    public static String writeBytesInputToExternalFile(Context context, byte[] inputBytes, String fileDirectory, String desFileName)
            throws IOException {

        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null) {
            throw new IOException("External files directory unavailable");
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        InputStream source = new ByteArrayInputStream(inputBytes);

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            desDir.mkdirs();
        }
        File dest = new File(desDir, desFileName);
        try (OutputStream output = new FileOutputStream(dest)) {
            byte[] buf = new byte[2179];
            int bytesRead;
            while ((bytesRead = source.read(buf)) != -1) {
                output.write(buf, 0, bytesRead);
            }
            source.close();
            output.flush();
        }
        return dest.getPath();
    }

    /**
     * Returns true only for a regular file. A folder with the same name gives false.
     */
    public static boolean isExistSingleFile(Context context, String fileDirectory, String fileName) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null || !dirFile.exists()) {
            return false;
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            return false;
        }
        File dest = new File(desDir, fileName);
        return dest.exists() && dest.isFile();
    }

    /**
     * Runs the same checks as isExistSingleFile, but returns the file's path or null instead of a
     * boolean.
     */
    public static String getSingleFilePath(Context context, String fileDirectory, String fileName) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null || !dirFile.exists()) {
            return null;
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            return null;
        }
        File dest = new File(desDir, fileName);
        if (dest.exists() && dest.isFile()) {
            return dest.getPath();
        }
        return null;
    }

    /**
     * Returns false when the root, the subfolder or the file is missing, when the name refers to a
     * folder, or when delete fails.
     */
    public static boolean deleteSingleFile(Context context, String fileDirectory, String fileName) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null || !dirFile.exists()) {
            return false;
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            return false;
        }
        File dest = new File(desDir, fileName);
        boolean success = false;
        if (dest.exists() && dest.isFile()) {
            success = dest.delete();
        }
        return success;
    }

    /**
     * Renames within one subfolder only. oldName just has to exist, so a folder can be renamed
     * too.
     */
    public static boolean fixFileName(Context context, String fileDirectory, String oldName, String newName) {
        File dirFile = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dirFile == null || !dirFile.exists()) {
            return false;
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            return false;
        }
        File desFile = new File(desDir, oldName);
        if (!desFile.exists()) {
            return false;
        }
        if (newName == null) {
            return false;
        }
        // Surrounding whitespace is dropped first, so " a.json " becomes "a.json", and a name that
        // is only spaces is rejected below.
        newName = newName.trim();
        if ("".equals(newName)) {
            return false;
        }

        File dest = new File(desDir, newName);
        boolean success = false;
        try {
            // renameTo reports failure through its return value. The catch covers exceptions it
            // may throw, such as a SecurityException.
            success = desFile.renameTo(dest);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (success) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves path under getExternalCacheDir() rather than the "effect" folder. It returns null
     * if the cache root is absent.
     */
    public static byte[] externalCacheToByteArray(Context context, String path) throws IOException {
        byte[] buff = null;
        File file = context.getExternalCacheDir();
        InputStream inputStream = null;
        if (file == null || !file.exists()) {
            return buff;
        }
        inputStream = new FileInputStream(file.getPath().concat(File.separator).concat(path));
        byte[] array = inputStreamToByteArray(inputStream);
        inputStream.close();
        return array;
    }

    /**
     * Returns without writing, and without throwing, when the cache root is unavailable or a
     * needed folder cannot be created. A caller has to check isExistCacheFile to confirm the
     * write.
     */
    public static void writeBytesInputToCacheFile(Context context, byte[] inputBytes, String fileDirectory, String desFileName) throws IOException {

        File dirFile = context.getExternalCacheDir();
        boolean create;
        if (dirFile == null) {
            return;
        }
        if (!dirFile.exists()) {
            create = dirFile.mkdirs();
            if (!create) {
                return;
            }
        }

        InputStream source = new ByteArrayInputStream(inputBytes);

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            create = desDir.mkdirs();
            if (!create) {
                return;
            }
        }
        File dest = new File(desDir, desFileName);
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

    /**
     * Cache-folder counterpart of isExistSingleFile, using the same file-only rule.
     */
    public static boolean isExistCacheFile(Context context, String fileDirectory, String fileName) {
        File dirFile = context.getExternalCacheDir();
        if (dirFile == null || !dirFile.exists()) {
            return false;
        }

        File desDir = new File(dirFile.getPath().concat(File.separator).concat(fileDirectory));
        if (!desDir.exists()) {
            return false;
        }
        File dest = new File(desDir, fileName);
        return dest.exists() && dest.isFile();
    }

    /**
     * Behaves the same as externalCacheToByteArray: a missing root gives null, and a missing file
     * throws.
     */
    public static byte[] cacheFileToByteArray(Context context, String path) throws IOException {
        byte[] buff = null;
        File file = context.getExternalCacheDir();
        InputStream inputStream = null;
        if (file == null || !file.exists()) {
            return buff;
        }
        inputStream = new FileInputStream(file.getPath().concat(File.separator).concat(path));
        byte[] array = inputStreamToByteArray(inputStream);
        inputStream.close();
        return array;
    }

    /**
     * Despite the name, it hashes with SHA-256, giving 64 lowercase hex characters. Any failure
     * yields "".
     */
    public static String getFileSHA1(String filePath) {
        String result = "";
        try {
            result = getHash( filePath,"SHA-256");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the file at the absolute filePath, or "" on
     * failure.
     */
    public static String getFileMD5(String filePath) {
        String result = "";
        try {
            result = getHash( filePath,"MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String getHash(String filePath,String type) throws Exception {
        try (InputStream inputStream = new FileInputStream(filePath)) {
            byte[] buffer = new byte[1024];
            int numRead = 0;
            MessageDigest sha1;
            sha1 = MessageDigest.getInstance(type);
            // FileInputStream.read returns -1 at end of file and 0 only for an empty buffer, so ">
            // 0" ends the loop exactly at end of file here.
            while ((numRead = inputStream.read(buffer)) > 0) {
                sha1.update(buffer, 0, numRead);
            }
            return toHexString(sha1.digest());
        }
    }

    /**
     * Gives two lowercase hex digits per byte, padding single digits: 0x0A becomes "0a" and -1
     * becomes "ff". It produces the same output as toHexString, and an empty array gives "".
     */
    public static String bytesToHexStr(byte[] bytes){
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                int v = bytes[i] & 0xFF;
                String t = Integer.toHexString(v);
                if (t.length() == 1) {
                    s.append("0");
                }
                s.append(t);
            }
            return s.toString();
    }

    private static String toHexString(byte[] array){
        StringBuilder sb = new StringBuilder();
        for (byte element : array) {
            // Masking with 0xFF turns a negative byte into 128..255 before formatting, so -1
            // prints "ff" rather than "ffffffff".
            sb.append(String.format("%02x", 0xFF & element));
        }
        return sb.toString();
    }
}
