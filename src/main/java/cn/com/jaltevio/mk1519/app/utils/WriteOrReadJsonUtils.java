/*
 * Reads, writes, copies, lists, renames, deletes and hashes files under three roots: a fixed
 * effector folder on shared external storage held in the static dir field, the app's external
 * files directory for the effect type, and the app's external cache directory. Callers pass a
 * folder name and a file name relative to one of those roots, and each method joins them with
 * File.separator. Write methods create missing folders before writing. Bytes move through small
 * buffered read/write loops, and several readers share the stream-to-array helper. Failure is
 * reported in mixed ways: some methods return null, false or an empty string, others throw
 * IOException.
 */
package cn.com.jaltevio.mk1519.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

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

/**
 * 存/读JSON文件工具
 */
public class WriteOrReadJsonUtils {
    //本地存储目录
    public static final String MODEL_FILE_DIRECTORY = "mk1519_model";

    /**
     * 临时存储目录
     */
    public static final String TEMPORARY_FILE_DIRECTORY = "oss_config";

    /**
     * Root for the shared-storage methods, resolved once when the class loads. Every path built
     * from it is dir + separator + relative name, so "MK1319/mk1319_control.json" lands under the
     * effector folder. Methods that use the app's private folders declare a local dir that hides
     * this field.
     */
    private static File dir = new File(Environment.getExternalStorageDirectory() + "/effector" + "/");

    /** 判断路径是否存在  */
    public static boolean isExistFilePath(String path){
        // Tests the path exactly as given, not relative to dir, and returns true for a directory
        // as well as a file.
        File file = new File(path);
        if(file.exists()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param FileName 相对于 dir 的文件路径
     */
    public static boolean isExistFile(String FileName) {
        // The name is resolved under dir, and unlike the private-folder checks below, a directory
        // with that name also counts as existing.
        File file = new File(dir.toString() + File.separator + FileName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 方法描述：saveToSDCard方法, 写入json到本地
     * @param dirName 目录名
     * @param fileName 文件名 如 "MK1319","mk1319_control.json"
     */
    public static void saveToSDCard(String fileName,String dirName,String content) {
        // Writing is skipped, with only a log line, unless shared storage reports MEDIA_MOUNTED;
        // the caller gets no result either way.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // The effector root and the dirName subfolder are created here if missing.
                new File(dir.toString() + File.separator + dirName).mkdirs();
                File file = new File(dir.toString() + File.separator+dirName, fileName);
                // The stream truncates any existing file, so afterwards the file holds exactly
                // content; any failure in the try is printed and swallowed.
                try (OutputStream os = new FileOutputStream(file)) {
                    // String.getBytes() with no argument encodes with the platform default
                    // charset.
                    byte[] Content = content.getBytes();
                    os.write(Content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Timber.e("SDCard不存在或者为写保护状态");
        }
    }

    /**
     * Decodes the file under dir as UTF-8, one char at a time. On any error, including a missing
     * file, the exception is printed and whatever text was read so far is returned, so a missing
     * file yields an empty string rather than null.
     */
    public static String readTextFile(String FileName) {
        StringBuilder stringBuffer = new StringBuilder();
        File file;
        try {
            file = new File(dir.toString() + File.separator + FileName);
            InputStreamReader ins = new InputStreamReader(new FileInputStream(file), "UTF-8");
            int size;
            while ((size = ins.read()) != -1) {
                stringBuffer.append((char) size);
            }
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
    /**
     * 方法描述：对象转为格式化的JSON字符串
     */
    public static String toJson(Object object) {
        // A new builder is made on each call, with pretty printing, so the output is indented over
        // several lines.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        return gsonBuilder.create().toJson(object);
    }

    /** ------------------------- SDCard/effector 本地目录 --------------------------- **/

    public static void copyFileUsingFileStreams(InputStream in, String dirName, String targetFileName) throws IOException {
        // A null stream is a silent no-op. Otherwise in is read to its end but never closed here,
        // so the caller keeps ownership of it.
        if (in == null){
            return;
        }
        File dirTarget = new File(dir.toString() + File.separator + dirName);
        if (!dirTarget.exists()){
            dirTarget.mkdirs();
        }
        // FileOutputStream truncates an existing target, so the copy replaces the file rather than
        // appending to it.
        File fileTarget = new File(dirTarget,targetFileName);
        try (OutputStream out = new FileOutputStream(fileTarget)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        }
    }

    /**
     * On API 26 and up Files.copy is called with REPLACE_EXISTING, so an existing dest is
     * overwritten. The channel path below truncates and overwrites dest as well, so callers see
     * the same behaviour on every platform version.
     */
    public static void copyFileUsingFiles(File source, File dest) throws IOException {
        // Path and java.nio.file.Files only exist from API 26, hence the version check before
        // touching them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            java.nio.file.Files.copy(source.toPath(), dest.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }else {
            copyFileUsingFileChannels(source,dest);
        }
    }

    /*
     *   利用FileChannels实现
     *  */
    private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        // Both channels close through try-with-resources; a single transferFrom starting at
        // position 0 asks for inputChannel.size() bytes into the truncated dest.
        try (FileChannel inputChannel = new FileInputStream(source).getChannel();
             FileChannel outputChannel = new FileOutputStream(dest).getChannel()) {
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        }
    }

    /**
     *  方法描述：获取指定目录下的文件名
     */
    public static List<String> getFileNames(String dirName){
        // Returns null both when the folder is missing and when it has no entries, so callers
        // never get an empty list; subfolder names are included alongside file names.
        File fileDir = new File(dir.toString() + File.separator + dirName);
        if (!fileDir.exists()){
            return null;
        }
        // listFiles returns null if the path is not a readable directory, and the check below
        // treats that like an empty folder.
        File[] files = fileDir.listFiles();
        List<String>fileNames = new ArrayList<>();
        if (files == null || files.length==0){
            return null;
        }
        for (File file:files){
            fileNames.add(file.getName());
        }
        return fileNames;
    }

    /**
     *  方法描述：文件convertFileToByteArray
     */
    public static byte[] fileToByteArray(String fileName) throws IOException {

        // The name is taken relative to dir; a missing file throws FileNotFoundException instead
        // of returning null.
        try (InputStream inputStream = new FileInputStream(dir.toString() + File.separator + fileName)) {
            return inputStreamToByteArray(inputStream);
        }
    }

    /**
     * Reads in 4096-byte chunks until end of stream and returns exactly the bytes read; for
     * example, 10000 bytes arrive as 4096 + 4096 + 1808. The stream is not closed here, so each
     * caller must close it.
     */
    private static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int n = 0;
        while (-1 != (n = inputStream.read(buffer))) {
            baos.write(buffer, 0, n);
        }
        return baos.toByteArray();
    }

    /**
     * 方法描述：writeBytesInputToFile
     */
    public static void writeBytesInputToFile(byte[] bytes, String dirName, String fileName) throws IOException {
        // Wraps the array so it can be copied with the same read/write loop used for streams.
        // Missing folders under dir are created first, and an existing file is truncated and
        // overwritten.
        InputStream in = new ByteArrayInputStream(bytes);

        File dirFolder = new File(dir.toString() + File.separator + dirName);
        if (!dirFolder.exists()){
            dirFolder.mkdirs();
        }
        File file = new File(dirFolder,fileName);

        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[2179];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        out.flush();
        out.close();
    }

    /**
     * 方法描述：fileToBytes
     */
    public static byte[] fileToBytes(File file) {
        // Returns null, not an empty array, when reading fails, so callers must check the result
        // before using it.
        byte[] bytes = null;
        try {
            FileInputStream fi = new FileInputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bufls = new byte[1024];
            int read;
            while ( (read= fi.read(bufls)) != -1) {
                baos.write(bufls, 0, read);
            }
            bytes = baos.toByteArray();
            fi.close();
            baos.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 方法描述：assetFileToBytes
     */
    public static byte[] assetFileToBytes(Context context, String assetFile) {
        // Uses the same loop as fileToBytes, but over a file in the APK assets; assetFile is an
        // asset-relative path, and a missing asset gives null.
        byte[] bytes = null;
        try {
            InputStream fi = context.getAssets().open(assetFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bufls = new byte[1024];
            int read;
            while ( (read= fi.read(bufls)) != -1) {
                baos.write(bufls, 0, read);
            }
            bytes = baos.toByteArray();
            fi.close();
            baos.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**-----------------------------------------外部私有文件夹-------------------------------------------------**/

    public static final String FILES_DIR_TYPE = "effect";
    /** --------------------外部存储空间 ----------------------**/

    /** 外部存储空间是否存在指定文件  */
    public static boolean isExistExternalFile(Context context, String FileName){
        // getExternalFilesDir returns null when shared storage is unavailable, which counts as not
        // found.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null){
            return false;
        }
        // A missing root folder is created as a side effect, and false is returned because nothing
        // can be inside it yet.
        if (!dir.exists()){
            dir.mkdirs();
            return false;
        }
        // Unlike isExistSingleFile, a directory with that name counts as existing here.
        File file = new File(dir.getPath() + File.separator + FileName);

        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Private-folder twin of copyFileUsingFileStreams. Null input is a no-op, an unavailable
     * storage root throws, and an existing target is overwritten. The input stream is not closed
     * here.
     */
    public static void copyExternalFileUsingFileStreams(Context context, InputStream in,
                                                        String targetDirName, String targetFileName) throws IOException {
        if (in == null){
            return;
        }
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null){
            throw new IOException("External files directory unavailable");
        }
        if (!dir.exists()){
            dir.mkdirs();
        }
        File dirTarget = new File(dir.getPath() + File.separator +targetDirName);
        if (!dirTarget.exists()){
            dirTarget.mkdirs();
        }
        File fileTarget = new File(dirTarget,targetFileName);
        OutputStream out = new FileOutputStream(fileTarget);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        out.flush();
        out.close();
    }

    /** 获取外部存储空间指定文件夹下的文件名  */
    public static List<String> getExternalFileNames(Context context, String targetDirName){
        // Same contract as getFileNames, but under the private effect folder: null for a missing
        // root, a missing folder or an empty folder.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null || !dir.exists()){
            return null;
        }
        File dirTarget = new File(dir.getPath() + File.separator +targetDirName);
        if (!dirTarget.exists()){
            return null;
        }
        File[] files = dirTarget.listFiles();
        List<String>fileNames = new ArrayList<>();
        if (files == null || files.length==0){
            return null;
        }
        for (File file:files){
            fileNames.add(file.getName());
        }
        return fileNames;
    }

    /**
     *  方法描述：文件convertFileToByteArray
     */
    public static byte[] externalFileToByteArray(Context context,String fileName) throws IOException {

        // Returns null when the private root is unavailable, but throws FileNotFoundException when
        // only the file is missing. fileName is relative to the root and may include a subfolder.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null || !dir.exists()){
            return null;
        }

        InputStream inputStream = new FileInputStream(dir.getPath() + File.separator + fileName);

        byte[] bytes = inputStreamToByteArray(inputStream);

        inputStream.close();
        return bytes;
    }

    /**
     * 方法描述：writeBytesInputToExternalFile
     */
    public static String writeBytesInputToExternalFile(Context context, byte[] bytes,String dirName, String fileName) throws IOException {

        // Throws rather than returning silently when storage is unavailable, so a normal return
        // means the file was just written.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null){
            throw new IOException("External files directory unavailable");
        }
        if (!dir.exists()){
            dir.mkdirs();
        }

        InputStream in = new ByteArrayInputStream(bytes);

        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            dirFolder.mkdirs();
        }

        File file = new File(dirFolder,fileName);

        OutputStream out = new FileOutputStream(file);

        byte[] buf = new byte[2179];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        out.flush();
        out.close();
        // The returned path is root + separator + dirName + separator + fileName, the same string
        // getSingleFilePath gives for these names once the file exists.
        return file.getPath();
    }

    /** 外部存储空间是否存在指定文件  */
    public static boolean isExistSingleFile(Context context,String dirName, String fileName){
        // Each level is checked in turn, and false is returned at the first missing one. The
        // isFile test makes a directory with that name count as absent.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null || !dir.exists()){
            return false;
        }
        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            return false;
        }
        File file = new File(dirFolder, fileName);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /** 获取外部存储空间 指定文件的Path */
    public static String getSingleFilePath(Context context,String dirName, String fileName){
        // Resolves the path like isExistSingleFile, but returns the path instead of true, and null
        // wherever that method would give false.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null || !dir.exists()){
            return null;
        }
        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            return null;
        }
        File file = new File(dirFolder, fileName);
        if (file.exists() && file.isFile()) {
            return file.getPath();
        }
        return null;
    }

    /** 删除外部存储空间指定文件  */
    public static boolean deleteSingleFile(Context context,String dirName, String fileName){
        // Only regular files are deleted. A missing file or a directory gives false; otherwise the
        // result of File.delete is passed back.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if (dir == null || !dir.exists()){
            return false;
        }
        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            return false;
        }
        File file = new File(dirFolder, fileName);
        if (file.exists() && file.isFile()) {
            return  file.delete();
        }
        return false;
    }

    /**
     * 重命名外部存储空间指定文件夹下的文件
     */
    public static boolean fixFileName(Context context,String dirName, String oldName, String newName) {

        // 获取父文件夹目录
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        // Checks run from the root down to the old file before newName is looked at, so a missing
        // old file returns false even when newName is null.
        if (dir == null || !dir.exists()){
            return false;
        }

        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            return false;
        }

        // 文件对象
        File oldFile = new File(dirFolder, oldName);
        if (!oldFile.exists()) {
            return false;
        }

        if (newName == null) {
            return false;
        }

        // 去除首尾空格
        newName = newName.trim();
        // After trimming, " a.json " becomes "a.json", while a name made only of spaces becomes
        // empty and is rejected.
        if ("".equals(newName)) {
            return false;
        }
        // 新文件对象
        File newFile = new File(dirFolder, newName);

        try {
            // The new file stays in the same folder, so this only renames. renameTo reports
            // failure with false, which is passed on, and any thrown exception is printed and also
            // turned into false.
            boolean re = oldFile.renameTo(newFile);
            if (!re) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /** --------------------外部Cache空间 ----------------------**/

    /**
     *  方法描述：externalCacheToByteArray
     */
    public static byte[] externalCacheToByteArray(Context context,String fileName) throws IOException {

        // Reads relative to the external cache directory. Returns null when that directory is
        // unavailable and throws when the file is missing.
        File dir = context.getExternalCacheDir();
        if (dir == null || !dir.exists()){
            return null;
        }

        InputStream inputStream = new FileInputStream(dir.getPath() + File.separator + fileName);

        byte[] bytes = inputStreamToByteArray(inputStream);

        inputStream.close();
        return bytes;
    }

    /**
     * 方法描述：writeBytesInputToCacheFile
     */
    public static void writeBytesInputToCacheFile(Context context, byte[] bytes,String dirName, String fileName) throws IOException {

        // Unlike writeBytesInputToExternalFile, an unavailable cache root, or a folder that cannot
        // be created, ends the call silently, so the caller cannot tell that nothing was written.
        File dir = context.getExternalCacheDir();
        if (dir == null){
            return;
        }
        if (!dir.exists()){
            if (!dir.mkdirs()) {
                return;
            }
        }

        InputStream in = new ByteArrayInputStream(bytes);

        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            if (!dirFolder.mkdirs()){
                return;
            }
        }

        File file = new File(dirFolder,fileName);
        OutputStream out = new FileOutputStream(file);

        byte[] buf = new byte[2179];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        out.flush();
        out.close();
    }

    /** 外部Cache空间是否存在指定文件  */
    public static boolean isExistCacheFile(Context context,String dirName, String fileName){
        // Uses the same level-by-level check as isExistSingleFile, but under the external cache
        // directory.
        File dir = context.getExternalCacheDir();
        if (dir == null || !dir.exists()){
            return false;
        }
        File dirFolder = new File(dir.getPath() + File.separator + dirName);
        if (!dirFolder.exists()){
            return false;
        }
        File file = new File(dirFolder, fileName);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /**
     *  方法描述：cacheFileToByteArray
     */
    public static byte[] cacheFileToByteArray(Context context, String fileName) throws IOException {

        // Behaves like externalCacheToByteArray: the name is cache-relative, an unavailable root
        // gives null, and a missing file throws.
        File dir = context.getExternalCacheDir();
        if (dir == null || !dir.exists()){
            return null;
        }

        InputStream inputStream = new FileInputStream(dir.getPath() + File.separator + fileName);

        byte[] bytes = inputStreamToByteArray(inputStream);

        inputStream.close();
        return bytes;
    }

    /**
     *  方法描述：获取文件的SHA-256值
     */
    public static String getFileSHA1(String file){
        // The digest used here is SHA-256, so a result is 64 hex characters. Any failure, such as
        // a missing file, yields an empty string.
        String SHA1= "";
        try {
            SHA1 = getHash(file, "SHA-256");
        } catch (Exception e){
            e.printStackTrace();
        }
        return SHA1;
    }

    /**
     * 获取文件的MD5值
     */
    public static String getFileMD5(String file) {

        // Returns a 32-character lowercase hex MD5, or an empty string if the file cannot be read
        // or hashed.
        String MD5 = "";
        try {
            MD5 = getHash(file, "MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MD5;
    }

    /**
     * fileName is used as given and is not joined with dir. The file is fed to the digest in
     * 1024-byte pieces, and the final digest is hex-encoded by toHexString.
     */
    private static String getHash(String fileName, String hashType) throws Exception{
        InputStream fis = new FileInputStream(fileName);
        byte[] buffer = new byte[1024];
        MessageDigest md5 = MessageDigest.getInstance(hashType);
        int numRead = 0;
        while ((numRead =fis.read(buffer)) > 0) {
            md5.update(buffer, 0, numRead);
        }
        fis.close();
        return toHexString(md5.digest());
    }

    /**
     * Each byte is masked to 0..255 before formatting, so negative bytes do not produce
     * sign-extended text, and single digits get a leading zero. For example, {0x0A, (byte) 0xFF}
     * gives "0a" then "ff", which makes "0aff".
     */
    public static String bytesToHexStr(byte[] bytes) {
        String temp = null;
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                // 1得到一位的进行补0操作
                sb.append("0");
                sb.append(temp);
            }else {
                sb.append(temp);
            }

        }
        return sb.toString();
    }

    /**
     * Gives the same output as bytesToHexStr, using %02x to pad each byte to two lowercase digits.
     */
    private static String toHexString(byte[] b) {
        StringBuilder buf = new StringBuilder();
        for (byte aB : b) {
            buf.append(String.format("%02x", aB & 0xff));
        }
        return buf.toString();
    }

}
