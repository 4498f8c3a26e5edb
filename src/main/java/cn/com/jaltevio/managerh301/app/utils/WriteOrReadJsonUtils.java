/*
 * Reads and writes files under three roots: a fixed folder on shared external storage (the static
 * dir), the app-specific external files directory for FILES_DIR_TYPE, and the app's external cache
 * directory. Each operation builds its path from the root, an optional subdirectory and a file
 * name. Writers mostly create missing directories first, while readers and listers return null or
 * false when a root or subdirectory is absent. Byte copies run through fixed-size buffer loops,
 * and several readers share inputStreamToByteArray. Separate helpers turn objects into
 * pretty-printed JSON with Gson and give hex strings of MD5 or SHA-256 file digests.
 */
package cn.com.jaltevio.managerh301.app.utils;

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
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WriteOrReadJsonUtils {
    /**
     * DIR is appended to the storage root as text. java.io.File drops the trailing slash, so
     * dir.toString() ends in "h031" and the later concat(File.separator) adds exactly one
     * separator.
     */
    private static  final  String DIR = "/h031/";
    /**
     * Passed to getExternalFilesDir as the type, so it names a subdirectory of the app-specific
     * external files directory. It is public so callers can use the same location.
     */
    public static final String FILES_DIR_TYPE = "managerh031";

    /**
     * Fixed once at class initialization. The shared-storage methods resolve against it, and every
     * method that uses getExternalFilesDir or getExternalCacheDir declares a local dir that
     * shadows this field.
     */
    private static File dir = new File(Environment.getExternalStorageDirectory()
        + DIR);
    /**
     * The path is used exactly as given and is not resolved against dir, unlike isExistFile.
     */
    public static boolean isExistFilePath (String path) {
        File file = new File(path);
        return file.exists();
    }

    public static boolean isExistFile(final String filename) {

        // filename may hold subdirectory segments, e.g. "sub/a.json" checks ".../h031/sub/a.json".
        String fullName = dir.toString().concat(File.separator).concat(filename);
        File file = new File(fullName);
        return  file.exists();
    }

    /**
     * 保存内容到SD卡
     *
     * @param filename 文件名
     * @param subFile 子目录
     * @param fileInputText 所要保存的文件内容
     */
    public static void saveToSDCard(String filename, String subFile, String fileInputText) {
        // Writing happens only when the state is MEDIA_MOUNTED; otherwise the text is dropped and
        // only an error is logged.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                // Only the root is created. The subFile directory must already exist, or the
                // FileOutputStream constructor throws and the exception is printed and swallowed.
                dir.mkdirs();
                File file = new File(dir.toString().concat(File.separator)
                        .concat(subFile), filename);
                OutputStream outputStream = new FileOutputStream(file);
                // getBytes() uses the platform default charset, UTF-8 on Android, which matches
                // the explicit UTF-8 decoding in readTextFile. An existing file is truncated and
                // overwritten.
                outputStream.write(fileInputText.getBytes());
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Timber.e( "SDCard不存在或者为写保护状态");

        }
    }

    /**
     * 读取内容，得到文件内容字符串
     */
    public static String readTextFile(String filename) {
        StringBuilder builder = new StringBuilder();
        try {
            // There is no subFile parameter, so text saved with subFile "x" and name "a.json" is
            // read back with filename "x/a.json".
            File file = new File(dir.toString().concat(File.separator).concat(filename));
            InputStream instream = new FileInputStream(file);
            // With a Charset argument, malformed byte sequences are replaced with U+FFFD instead
            // of throwing.
            Reader reader = new InputStreamReader(instream, StandardCharsets.UTF_8);
            int temp;
            while ((temp = reader.read()) != -1) {
                // The bytes are decoded as UTF-8, so a multi-byte character becomes one char. A
                // missing file yields "".
                builder.append((char) temp);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading fails partway, the characters appended so far are returned, not an error.
        return builder.toString();
    }

    /**
     * Builds a new Gson on each call; pretty printing gives indented multi-line JSON, and a null
     * object gives "null".
     */
    public static String toJson(Object object) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.toJson(object);
    }

    /**
     * The input stream is read to its end but not closed; the caller still owns it. A null input
     * returns before any directory is created.
     */
    public static void  copyFileUsingFileStreams(InputStream input, String subFile, String filename)
            throws IOException {
        if(input == null)
            return;
        File dirS = new File(dir.toString().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            dirS.mkdirs();
        }
        File dest = new File(dirS, filename);

        // try-with-resources closes the output even when a read or write throws; an existing dest
        // is truncated first.
        try (OutputStream output =  new FileOutputStream(dest)) {

            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) != -1) {
                output.write(buf, 0, bytesRead);
            }
            output.flush();
        }
    }

    /**
     * Both branches copy the whole source into dest. The parent directory of dest must already
     * exist, because neither branch creates it.
     */
    public static void copyFileUsingFiles(File source, File dest) throws IOException {
        // With REPLACE_EXISTING, Files.copy overwrites dest when it exists. The channel path
        // truncates and overwrites dest too, so both branches agree on an existing target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // java.nio.file is available from Android 8.0 (API 26)
            java.nio.file.Files.copy( source.toPath(), dest.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            copyFileUsingFileChannels(source, dest);
        }
    }

    private static  void copyFileUsingFileChannels(File source, File dest)
            throws IOException {
        // Both channels are closed when the block exits, also when the transfer throws.
        try ( FileChannel inChannel = new FileInputStream(source).getChannel();
              FileChannel outChannel = new FileOutputStream(dest).getChannel(); ) {

            // Copies from position 0 for the source's full size in one call, e.g. a 10 KB source
            // asks for 10240 bytes. An empty source leaves dest truncated to zero length.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
    }

    /**
     * Returns null rather than an empty list when the subdirectory is missing, empty, or cannot be
     * listed (listFiles gives null). Names include subdirectories, in no guaranteed order.
     */
    public static List<String> getFileNames(String subFile) {
        File dirS = new File(dir.toString().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return null;
        }
        File[] files = dirS.listFiles();
        List<String> lists =new ArrayList<>();
        if(files == null || files.length == 0) {
            return null;
        }

        for (File file : files) {
            lists.add(file.getName());
        }

        return lists;
    }

    public static byte[] fileToByteArray(String filename) throws IOException {
        File file = new File(dir.toString().concat(File.separator).concat(filename));
        // Unlike readTextFile, a missing file throws FileNotFoundException to the caller. The
        // stream is closed by try-with-resources.
        try (InputStream inputStream = new FileInputStream(file)) {
            return inputStreamToByteArray(inputStream);
        }
    }

    /**
     * Reads in 4096-byte chunks until -1 and leaves the stream open for the caller to close. An
     * empty stream yields a zero-length array.
     */
    private static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[4096];

        while ((nRead = inputStream.read(data)) != -1) {
            buffer.write(data, 0, nRead);
        }

        return buffer.toByteArray();
    }

    public static void writeBytesInputToFile(byte[] bytes, String subFile, String filename)
            throws IOException {
        // ByteArrayInputStream reads bytes.length on construction, so null bytes throw
        // NullPointerException before any directory is touched.
        InputStream input = new ByteArrayInputStream(bytes);
        File dirS = new File(dir.toString().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            dirS.mkdirs();
        }
        File dest = new File(dirS, filename);

        OutputStream output =  new FileOutputStream(dest);

        // The chunk size only sets how many bytes move per step; the file matches bytes exactly,
        // e.g. 5000 bytes go out as 2179, 2179 and 642.
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = input.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        input.close();
        output.flush();
        output.close();
    }

    /**
     * Read or open failures are printed and give null, while an empty file gives a zero-length
     * array, so callers can tell the two apart.
     */
    public static byte[] fileToBytes(File file){
        FileInputStream inputStream;
        ByteArrayOutputStream outputStream;
        byte[] buffer = new byte[1024];
        byte[] outByte = null;
        int bytesRead;
        try {
            // 创建读取的流
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            outputStream.close();
            outByte = outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outByte;
    }

    public static byte[] assetFileToBytes(Context context, String filename){
        InputStream inputStream;
        ByteArrayOutputStream outputStream;
        byte[] buffer = new byte[1024];
        byte[] outByte = null;
        int bytesRead;
        try {
            // 创建读取的流
            inputStream = context.getAssets().open(filename);
            outputStream = new ByteArrayOutputStream();

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            outputStream.close();
            outByte = outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outByte;
    }

    public static boolean isExistExternalFile(Context context, final String filename) {
        // getExternalFilesDir returns null when shared storage is unavailable, and that case
        // reports false.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( null == dir ) {
            return false;
        }
        if ( !dir.exists()) {
            // A directory that had to be created cannot hold the file yet, so the result is false
            // without a further check.
            dir.mkdirs();
            return false;
        }
        String fullName = dir.getPath().concat(File.separator).concat(filename);
        File file = new File(fullName);
        return  file.exists();
    }

    public static void  copyExternalFileUsingFileStreams(Context context, InputStream input,
                                                         String subFile, String filename)
            throws IOException {
        if(input == null) return;
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( null == dir ) {
            // Unlike the null-input case above, an unavailable root throws, so callers can tell
            // the copy did not happen.
            throw new IOException("External files dir unavailable");
        }
        if ( !dir.exists()) {
            dir.mkdirs();
        }

        // An empty subFile gives "root/", which File normalizes to the root itself, so the file
        // lands directly under the root.
        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            dirS.mkdirs();
        }
        File dest = new File(dirS, filename);
        OutputStream output =  new FileOutputStream(dest);
        byte[] buf = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        output.flush();
        output.close();
    }

    /**
     * Same null-for-empty rule as getFileNames, but rooted in the app-specific directory. A
     * missing root also yields null.
     */
    public static List<String> getExternalFileNames(Context context, String subFile) {
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);

        if ( dir == null || !dir.exists()){
            return  null;
        }

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return null;
        }
        File[] files = dirS.listFiles();
        List<String> lists =new ArrayList<>();
        if(files == null || files.length == 0) {
            return null;
        }
        for (File file : files) {
            lists.add(file.getName());
        }
        return lists;
    }

    public static byte[] externalFileToByteArray(Context context, String filename) throws IOException {
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        // Two failure signals: an unavailable root gives null, while a missing file under an
        // existing root throws FileNotFoundException.
        if ( dir == null || !dir.exists()){
            return  null;
        }
        File file = new File(dir.getPath().concat(File.separator).concat(filename));
        InputStream inputStream = new FileInputStream(file);
        byte[] bytes = inputStreamToByteArray(inputStream);
        inputStream.close();
        return  bytes;
    }

    /*
   * 将字节数组写入外部存储目录下的文件
   * @return 写入文件的路径
   * */
    public static String writeBytesInputToExternalFile(Context context, byte[] bytes,
                                                     String subFile, String filename)
            throws IOException {
        // The root is checked before the stream and subdirectory, so a missing root throws with
        // nothing created.
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( null == dir ) {
            throw new IOException("External files dir unavailable");
        }
        if ( !dir.exists()) {
            dir.mkdirs();
        }

        InputStream input = new ByteArrayInputStream(bytes);
        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            dirS.mkdirs();
        }
        File dest = new File(dirS, filename);
        OutputStream output =  new FileOutputStream(dest);
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = input.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        input.close();
        output.flush();
        output.close();
        // The path is built from dir.getPath(), subFile and filename the same way
        // getSingleFilePath builds it, so the two return the same string for the same arguments.
        return dest.getPath();
    }

    public static boolean isExistSingleFile(Context context, String subFile, final String filename) {

        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( dir == null || !dir.exists()){
            return  false;
        }

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return false;
        }

        File file = new File(dirS, filename);
        // A directory with the same name gives false, because a regular file is required.
        return  (file.exists() && file.isFile());
    }

    //获得单个文件的位置
    public static String getSingleFilePath(Context context, String subFile, String filename) {
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( dir == null || !dir.exists()){
            return  null;
        }

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return null;
        }

        File file = new File(dirS, filename);
        // null covers a missing root, a missing subdirectory, a missing file and a name that is a
        // directory.
        if(file.exists() && file.isFile()) {
            return file.getPath();
        }
        return null;
    }

    //删除单个文件
    public static boolean deleteSingleFile(Context context, String subFile, String filename) {
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( dir == null || !dir.exists()){
            return  false;
        }

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return false;
        }

        File file = new File(dirS, filename);
        // false means either there was no regular file to delete or File.delete could not remove
        // it.
        if(file.exists() && file.isFile()) {
                return file.delete();
        }
        return  false;
    }

    public static boolean fixFileName(Context context, String subFile,
                                      String originFilename, String newFilename) {
        File dir = context.getExternalFilesDir(FILES_DIR_TYPE);
        if ( dir == null || !dir.exists()){
            return  false;
        }

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return false;
        }

        // The source must exist; it may be a directory, which is then renamed too.
        File file = new File(dirS, originFilename);
        if(!file.exists()) {
            return false;
        }

        if(newFilename == null) return false;
        // Trimming means " b.txt " becomes "b.txt". A null or blank new name returns false before
        // any rename is tried.
        newFilename = newFilename.trim();
        if("".equals(newFilename)) return false;

        File newFile = new File(dirS, newFilename);
        try {
            // renameTo reports failure with false rather than an exception; the catch only handles
            // exceptions such as SecurityException.
            return file.renameTo(newFile);
        } catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static byte[] externalCacheToByteArray(Context context, String filename) throws IOException {
        // Resolves against the external cache directory and reads the same path as
        // cacheFileToByteArray.
        File dir = context.getExternalCacheDir();
        if ( dir == null || !dir.exists()){
            return  null;
        }
        File file = new File(dir.getPath().concat(File.separator).concat(filename));
        InputStream inputStream = new FileInputStream(file);
        byte[] bytes = inputStreamToByteArray(inputStream);
        inputStream.close();
        return  bytes;
    }

    public static void writeBytesInputToCacheFile(Context context, byte[] bytes,
                                                     String subFile, String filename)
            throws IOException {
        File dir = context.getExternalCacheDir();
        if ( null == dir ) {
            return;
        } else {
            if( !dir.exists()){
                // Unlike writeBytesInputToExternalFile, an unavailable root or a failed mkdirs
                // returns silently, so callers get no sign the write was skipped.
                if(!dir.mkdirs()) return;
            }
        }

        InputStream input = new ByteArrayInputStream(bytes);

        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            if(!dirS.mkdirs()) return;
        }
        File dest = new File(dirS, filename);
        OutputStream output =  new FileOutputStream(dest);
        byte[] buf = new byte[2179];
        int bytesRead;
        while ((bytesRead = input.read(buf)) != -1) {
            output.write(buf, 0, bytesRead);
        }
        input.close();
        output.flush();
        output.close();
    }

    public static boolean isExistCacheFile(Context context, String subFile, final String filename) {

        File dir = context.getExternalCacheDir();
        if ( dir == null || !dir.exists()){
            return  false;
        }

        // Matches the layout of writeBytesInputToCacheFile, so a file written with (subFile, name)
        // is found with the same arguments. cacheFileToByteArray takes only a name, so it reads
        // that file as "subFile/name".
        File dirS = new File(dir.getPath().concat(File.separator).concat(subFile));
        if(!dirS.exists()){
            return false;
        }

        File file = new File(dirS, filename);
        return  (file.exists() && file.isFile());
    }

    public static byte[] cacheFileToByteArray(Context context, String filename) throws IOException {
        File dir = context.getExternalCacheDir();
        if ( dir == null || !dir.exists()){
            return  null;
        }
        File file = new File(dir.getPath().concat(File.separator).concat(filename));
        InputStream inputStream = new FileInputStream(file);
        byte[] bytes = inputStreamToByteArray(inputStream);
        inputStream.close();
        return  bytes;
    }

    /**
     * 采用SHA-256 得到文件摘要
     *
     * @param Filepath
     *            文件路径
     * @return 文件摘要 把获取的byte hash转换为字符输出
     */
    public static String getFileSHA1(String Filepath) {
        String sha1 = "";
        try {
            // The digest is SHA-256, 32 bytes, so a success gives 64 hex characters and any
            // failure, such as a missing file, gives "".
            sha1 = getHash(Filepath, "SHA-256");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sha1;
    }

    /**
     * 采用MD5 得到文件摘要
     *
     * @param Filepath
     *            文件路径
     * @return 文件摘要 把获取的byte hash转换为字符输出
     */
    public static String getFileMD5(String Filepath) {
        String md5 = "";
        try {
            // MD5 yields 16 bytes, so a success gives 32 hex characters and any failure gives "".
            md5 = getHash(Filepath, "MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    private  static String getHash(String Filepath, String method) throws Exception {
        // Filepath is used as given, not resolved against any root directory.
        InputStream fis = new FileInputStream(Filepath);// 获取文件输入流
        byte[] buffer = new byte[1024];
        // An algorithm name the platform does not know makes getInstance throw
        // NoSuchAlgorithmException, which the public callers catch.
        MessageDigest md5 = MessageDigest.getInstance(method);// 获取摘要对象，如 MD5、SHA-256
        int numRead = 0;
        // With a non-empty buffer, read returns -1 at end of stream and never 0, so "> 0" stops at
        // the same point as "!= -1".
        while ((numRead = fis.read(buffer)) > 0) {
            md5.update(buffer, 0, numRead);
        }
        fis.close();
        return toHexString(md5.digest());// 返回字符串
    }

    public static String bytesToHexStr(byte[] value){
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<value.length;i++){
            // Masking with 0xFF turns a negative byte into 0..255, e.g. -1 becomes 255 and "ff". A
            // one-digit result is padded, e.g. 0x05 gives "5" and then "05". A null array throws
            // NullPointerException.
            String str = Integer.toHexString(value[i]&0xFF);
            if(str.length()==1){
                sb.append("0").append(str);
            }else{
                sb.append(str);
            }
        }
        return sb.toString();
    }

    // 补前导0
    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        // OR-ing with 0x100 forces three hex digits, e.g. 0x0A becomes 0x10A and "10a", and
        // substring(1) drops the leading "1" to leave "0a".
        for (byte value : b) {
            // Each byte gives two hex digits, so {0x0A, 0xFF} gives "0aff", as bytesToHexStr does.
            sb.append(Integer.toHexString((value & 0xFF) | 0x100).substring(1));
        }
        return sb.toString();
    }
}
