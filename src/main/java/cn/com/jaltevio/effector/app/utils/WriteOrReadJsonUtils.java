/*
 * Static helpers for files under three roots: a fixed "effector" folder on shared external
 * storage, the app's external files directory of type "effect", and the app's external cache
 * directory. They also turn objects into pretty-printed JSON, hash files and format bytes as hex.
 * Each path is the root's path, a separator and a caller-given relative path, so a relative path
 * may include subfolders. The reads share inputStreamToByteArray, and the shared-storage methods
 * share the static dir. Query methods report a missing root or folder as false or null, while most
 * read and write methods throw IOException.
 */
package cn.com.jaltevio.effector.app.utils;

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
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WriteOrReadJsonUtils {
    public static final String EFFECTOR_ENTITY_JSON_NAME = "effector.json";
    public static final String CENTER_OUTPUT_ENTITY_JSON_NAME = "center_output.json";
    public static final String MAIN_ENTITY_JSON_NAME = "main_output.json";
    public static final String SUBWOOFER_OUTPUT_ENTITY_JSON_NAME = "subwoofer_output.json";
    public static final String REAR_OUTPUT_ENTITY_JSON_NAME = "rear_output.json";
    public static final String MICROPHONE_ENTITY_JSON_NAME = "microphone.json";
    public static final String MUSIC_ENTITY_JSON_NAME = "music.json";
    public static final String ENTITY_FILE_DIRECTORY = "json";
	/**
	 * Resolved once when the class loads. java.io.File drops the trailing slash, so every method
	 * below adds File.separator before the relative name.
	 */
	private static File dir = new File(Environment.getExternalStorageDirectory() + "/effector/");
    public static final String TEMPORARY_FILE_DIRECTORY = "oss_config";
    public static final String MODEL_FILE_DIRECTORY = "model";

    /**
     * Passed as the type argument of getExternalFilesDir, so Android returns an "effect" subfolder
     * of the app-specific external files directory.
     */
    public static final String FILES_DIR_TYPE = "effect";

    /**
     * Takes a full path, not one relative to dir, and also returns true when the path is a
     * directory.
     */
    public static boolean isExistFilePath(String filePath){
	    File file = new File(filePath);
	    return file.exists();
    }

	/**
	 * 判断文件是否存在
	 *
	 * @param fileName
	 * @return
	 */
	public static boolean isExistFile(String fileName){
		// fileName may carry a subdirectory, e.g. "json/effector.json" resolves to
		// ".../effector/json/effector.json".
		String path = dir.toString().concat(File.separator).concat(fileName);
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 将数据保存到sd卡上
	 *
	 * @param fileName
	 * @param context
	 */
	public static void saveToSDCard(String fileName, String fileNameDir, String context){
		// When storage is not mounted, nothing is written and only an error is logged, so the
		// caller gets no failure signal.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			try {
				dir.mkdirs();
				// Only the base directory is created above. The subdirectory fileNameDir must
				// already exist, or FileOutputStream throws and the exception is only printed
				// here.
				File file = new File(dir.toString().concat(File.separator).concat(fileNameDir), fileName);
				// FileOutputStream truncates an existing file, so each save replaces the previous
				// contents entirely.
				try (FileOutputStream fout = new FileOutputStream(file)) {
					// getBytes() uses the platform default charset, while readTextFile decodes as
					// UTF-8.
					byte[] bytes = context.getBytes();
					fout.write(bytes);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else  {
			Timber.e("SDCard不存在或者为写保护状态");
		}
	}

	/**
	 * 读取数据
	 *
	 * @param fileName
	 * @return
	 */
	public static String readTextFile(String fileName){
		// Any exception is printed and swallowed, and an empty string is returned in that case,
		// including when the file is missing.
		StringBuilder stringBuilder = new StringBuilder();
		try {
			File file = new File(dir.toString().concat(File.separator).concat(fileName));
			FileInputStream inputStream = new FileInputStream(file);
			try {
				// The whole file is buffered as bytes first and then decoded as UTF-8 in one step,
				// so multibyte characters are never split across chunk boundaries.
				stringBuilder.append(new String(inputStreamToByteArray(inputStream), StandardCharsets.UTF_8));
			} finally {
				inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}


	/**
	 * A new Gson is built per call. Pretty printing adds newlines and indentation, and Gson's
	 * default of omitting null fields still applies.
	 */
	public static String toJson(Object object) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
		return builder.create().toJson(object);
	}

    //将输入流写到SD卡上面
    public static void copyFileUsingFileStreams(InputStream inputStream,String destFilepath, String destFilename) throws IOException {
        // A null stream is ignored without error. A non-null stream is read to its end but not
        // closed here, so the caller keeps ownership of it.
        if (inputStream == null)  return ;
        // mkdirs creates every missing level of destFilepath, for example both "a" and "a/b" for
        // "a/b".
        File dir1 = new File(dir.toString().concat(File.separator).concat(destFilepath));
        if(!dir1.exists()){
            dir1.mkdirs();
        }
        File dest = new File(dir1,destFilename);
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        }

    }
    //复制文件
    public static void copyFileUsingFiles(File inFile, File outFile) throws IOException{
        // Files.copy needs API 26. Without REPLACE_EXISTING it throws FileAlreadyExistsException
        // when outFile exists, whereas the channel path below truncates and overwrites.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Files.copy(inFile.toPath(), outFile.toPath());
        }else{
            copyFileUsingFileChannels(inFile, outFile);
        }
    }

    //复制文件
    private static void copyFileUsingFileChannels(File inFile, File outFile) throws IOException{
        try (FileChannel inChannel = new FileInputStream(inFile).getChannel();
             FileChannel outChannel = new FileOutputStream(outFile).getChannel()) {
            // Transfers the source's current size starting at position 0 of the destination in a
            // single call. Both channels are closed by the try block.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
    }

    /**
     * Lists entry names directly under the folder, including subfolder names, in whatever order
     * listFiles gives.
     */
    public static List<String> getFileNames(String filepath){
        File dir1 = new File(dir.toString().concat(File.separator).concat(filepath));
        if(!dir1.exists()){
           return null;
        }
        File[] files=dir1.listFiles();
        List<String > list = new ArrayList<>();
        // listFiles returns null when the path is not a directory or cannot be read. That case, an
        // empty folder and a missing folder all give null, never an empty list.
        if(files == null || files.length == 0){
            return null;
        }
        for(File file:files){
            list.add(file.getName());
        }
        return list;
    }

    /**
     * 读取SD卡目录下文件
     * @param fileName
     * @return
     * @throws IOException
     */
    public static  byte[] fileToByteArray(String fileName) throws IOException {
        // A missing file surfaces as FileNotFoundException. The stream is closed by the try block
        // even if reading fails.
        try (InputStream fileInputStream = new FileInputStream(dir.toString().concat(File.separator).concat(fileName))) {
            return inputStreamToByteArray(fileInputStream);
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1 and grows the output as needed. It leaves
     * closing the input stream to the caller.
     */
    private static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        return byteArrayOutputStream.toByteArray();
    }


    //将字节输入流写入文件
    public static void writeBytesInputToFile(byte[] bytesInput, String destFilepath, String destFilename) throws IOException {
        // Wraps the array in a stream only to reuse the chunked copy loop. The destination is
        // overwritten and the chunk size does not change the bytes written.
        InputStream inputStream = new ByteArrayInputStream(bytesInput);
        File dir1 = new File(dir.toString().concat(File.separator).concat(destFilepath));
        if(!dir1.exists()){
            dir1.mkdirs();
        }
        File dest = new File(dir1,destFilename);
        OutputStream out = new FileOutputStream(dest);
        byte[] buffer = new byte[2179];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        inputStream.close();
        out.flush();
        out.close();
    }

    /**
     * Takes an absolute File rather than a path under dir. Any IOException, including a missing
     * file, is printed and turned into a null result.
     */
    public static byte[] fileToBytes(File imageFile) {
        try (FileInputStream fis = new FileInputStream(imageFile)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a file packaged in the app's assets through the AssetManager. It returns null on any
     * IOException, such as an unknown asset name.
     */
    public static byte[]  assetFileToBytes(Context context,String assetFileName){
        try {
            InputStream is = context.getAssets().open(assetFileName);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 判断文件是否存在
     *
     * @param fileName 文件名
     * @return true 文件存在否则不存在
     */
    public static boolean isExistExternalFile(Context context, String fileName){
        // getExternalFilesDir can return null when shared storage is unavailable. If the directory
        // object exists on disk but not as a folder, it is created here, so this query can have
        // that side effect while still returning false.
        File externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            if (externalFilesDir != null) {
                externalFilesDir.mkdirs();
            }
            return  false;
        }
        String path = externalFilesDir.getPath().concat(File.separator).concat(fileName);
        File file = new File(path);
        return file.exists();
    }


    //将输入流写入文件
    public static void copyExternalFileUsingFileStreams(Context context,InputStream inputStream,String destFilepath, String destFilename) throws IOException {
        // Same copy as copyFileUsingFileStreams, but rooted in the app-specific "effect"
        // directory. Unlike the query methods, a null root is reported by throwing.
        if (inputStream == null)  return ;
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null){
            throw new IOException("External files directory unavailable");
        }
        if(!externalFilesDir.exists()){
            externalFilesDir.mkdirs();
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(destFilepath));
        if(!dir1.exists()){
            dir1.mkdirs();
        }
        File dest = new File(dir1,destFilename);
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        }

    }

    /**
     * Same null conventions as getFileNames: a missing root, a missing folder, an unreadable
     * folder and an empty folder all return null.
     */
    public  static List<String> getExternalFileNames(Context context,String filepath){
        File externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){

            return null;
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(filepath));
        if(!dir1.exists()){
            return null;
        }
        File[] files=dir1.listFiles();
        List<String > list = new ArrayList<>();
        if(files == null || files.length == 0){
            return null;
        }
        for(File file:files){
            list.add(file.getName());
        }
        return list;
    }


    /**
     * A missing root gives null, but a missing file under an existing root throws
     * FileNotFoundException, so callers must handle both outcomes.
     */
    public static  byte[] externalFileToByteArray(Context context,String fileName) throws IOException {
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            return null;
        }
        InputStream fileInputStream = new FileInputStream(externalFilesDir.getPath().concat(File.separator).concat(fileName));
        byte[] fileBytes = inputStreamToByteArray(fileInputStream);
        fileInputStream.close();
        return fileBytes;
    }

    /**
     * Returns the absolute path of the written file, so callers can pass it on without rebuilding
     * it from the root and the relative names.
     */
    public  static String writeBytesInputToExternalFile(Context context, byte[] bytesInput, String destFilepath, String destFilename) throws IOException {

        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        // Creates the root only when it is non-null. The folder and file creation below relies on
        // getExternalFilesDir having returned a directory.
        if( (externalFilesDir != null) && !externalFilesDir.exists()){
            externalFilesDir.mkdirs();
        }
        InputStream inputStream = new ByteArrayInputStream(bytesInput);
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(destFilepath));
        if(!dir1.exists()){
            dir1.mkdirs();
        }
        File dest = new File(dir1,destFilename);
        OutputStream out = new FileOutputStream(dest);
        byte[] buffer = new byte[2179];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        inputStream.close();
        out.flush();
        out.close();
        return dest.getPath();
    }


    /**
     * 判断单个文件是否存在
     *
     *
     * @return true 文件存在否则不存在
     */
    public static boolean isExistSingleFile(Context context, String filePath, String fileName){
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            return  false;
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(filePath));
        if(!dir1.exists()){
            return false;
        }
        File dest = new File(dir1,fileName);
        if(dest.exists() && dest.isFile()){
            return true;
        }
        return  false;
    }

    /**
     * 获取单个文件路径
     *
     * @return 文件路径
     */
    public static String getSingleFilePath(Context context,  String filePath, String fileName){
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            return  null;
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(filePath));
        if(!dir1.exists()){
            return null;
        }
        File dest = new File(dir1,fileName);
        if(dest.exists() && dest.isFile()){
            return dest.getPath();
        }
        return null;
    }

    /**
     * 删除单个文件
     *
     * @return
     */
    public static boolean deleteSingleFile(Context context, String filePath, String fileName){
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            return  false;
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(filePath));
        if(!dir1.exists()){
            return false;
        }
        File dest = new File(dir1,fileName);
        if(dest.exists() && dest.isFile()){
            return dest.delete();
        }
        return false;
    }

    /**
     * 判断单个文件是否存在并重命名
     *
     * @return true 重命名成功否则失败
     */
    public static boolean fixFileName(Context context, String filePath, String oldFileName, String newFileName){
        File  externalFilesDir  =  context.getExternalFilesDir(FILES_DIR_TYPE);
        if(externalFilesDir == null || !externalFilesDir.exists()){
            return  false;
        }
        File dir1 = new File(externalFilesDir.getPath().concat(File.separator).concat(filePath));
        if(!dir1.exists()){
            return false;
        }
        File oldFile = new File(dir1,oldFileName);
        if(!oldFile.exists() ){
            return false;
        }
        if (newFileName == null) return false;

        // Surrounding whitespace is removed first, so "  preset.json " becomes "preset.json". A
        // name that is empty after trimming is rejected before any rename is attempted.
        newFileName = newFileName.trim();
        if ("".equals(newFileName)) return false;
        try {
            // renameTo reports most failures by returning false rather than throwing, for example
            // when the target cannot be created.
            return  oldFile.renameTo(new File(dir1, newFileName));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * Reads from the external cache root with the same outcomes as cacheFileToByteArray: null for
     * a missing root, an exception for a missing file.
     */
    public  static  byte[]  externalCacheToByteArray(Context context,String fileName) throws IOException {
        File  externalCacheDir = context.getExternalCacheDir();
        if(externalCacheDir == null || !externalCacheDir.exists()){
            return null;
        }
        InputStream fileInputStream = new FileInputStream(externalCacheDir.getPath().concat(File.separator).concat(fileName));
        byte[] fileBytes = inputStreamToByteArray(fileInputStream);
        fileInputStream.close();
        return fileBytes;
    }

    /**
     * Every failure to obtain or create the cache root or destFilepath returns silently without
     * writing, so the caller cannot tell a skipped write from a successful one.
     */
    public  static void writeBytesInputToCacheFile(Context context, byte[] bytesInput, String destFilepath, String destFilename) throws IOException {

        File  externalCacheDir = context.getExternalCacheDir();
        if(externalCacheDir == null){
            return;
        }
        if( !externalCacheDir.exists()){
            // mkdirs returns false both on failure and when another thread created the folder
            // first. Either way, the write is skipped.
            if(!externalCacheDir.mkdirs()){
                return;
            }
        }
        InputStream inputStream = new ByteArrayInputStream(bytesInput);
        File dir2 = new File(externalCacheDir.getPath().concat(File.separator).concat(destFilepath));
        if(!dir2.exists()){
            if(!dir2.mkdirs()){
                return;
            }
        }
        File dest = new File(dir2,destFilename);
        OutputStream out = new FileOutputStream(dest);
        byte[] buffer = new byte[2179];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        inputStream.close();
        out.flush();
        out.close();
    }

    /**
     * Checks the external cache directory, with the same regular-file rule as isExistSingleFile.
     */
    public static boolean isExistCacheFile(Context context, String filePath, String fileName){
        File  externalCacheDir = context.getExternalCacheDir();
        if(externalCacheDir == null || !externalCacheDir.exists()){
            return  false;
        }
        File dir2 = new File(externalCacheDir.getPath().concat(File.separator).concat(filePath));
        if(!dir2.exists()){
            return false;
        }
        File dest = new File(dir2,fileName);
        if(dest.exists() && dest.isFile()){
            return true;
        }
        return  false;
    }

    /**
     * 读取缓存目录下文件
     *
     * @return 文件内容
     */
    public static  byte[] cacheFileToByteArray(Context context,String fileName) throws IOException {
        File  externalCacheDir = context.getExternalCacheDir();
        if(externalCacheDir == null || !externalCacheDir.exists()){
            return  null;
        }
        InputStream fileInputStream = new FileInputStream(externalCacheDir.getPath().concat(File.separator).concat(fileName));
        byte[] fileBytes = inputStreamToByteArray(fileInputStream);
        fileInputStream.close();
        return fileBytes;
    }


    /**
     * Uses the "SHA-256" algorithm, so the result is 32 digest bytes as 64 lowercase hex
     * characters. An unreadable file gives an empty string.
     */
    public static String getFileSHA1(String pathname){
        String hash = "";
        try {
            hash = getHash(pathname, "SHA-256");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }
    /**
     * An MD5 digest is 16 bytes, which gives 32 lowercase hex characters. Any failure yields an
     * empty string instead of an exception.
     */
    public static String getFileMD5(String pathname){
        String hash = "";
        try {
            hash = getHash(pathname, "MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }
    /**
     * Streams the file through the digest in 1 KB chunks, so memory use does not grow with file
     * size. hashType must be an algorithm name that MessageDigest recognises, or getInstance
     * throws.
     */
    private static String getHash(String pathname, String hashType) throws Exception{
        try (InputStream is = new FileInputStream(pathname)) {
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance(hashType);
            int read;
            while ((read = is.read(buffer)) > 0)
            {
                digest.update(buffer, 0, read);
            }
            byte[] bArray = digest.digest();
            return toHexString(bArray);
        }
    }

    /**
     * Produces two lowercase hex digits per byte. A null array throws NullPointerException, and an
     * empty array gives an empty string.
     */
    public static String bytesToHexStr(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF makes the byte unsigned. Byte -1 becomes 255, giving "ff", while
            // byte 10 gives the single digit "a", which is padded below.
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                // 补零
                builder.append("0");
                builder.append(hex);
            } else {
                // 直接加入字符串中
                builder.append(hex);
            }

           }
        return builder.toString();
    }

    private static String toHexString(byte[] b)
    {
        StringBuilder sb = new StringBuilder();
        for (byte value : b) {
            // Setting bit 0x100 forces three hex digits, and substring(1) drops the leading "1".
            // Byte 10 gives 0x10a, which becomes "10a" and then "0a", and byte -1 gives 0x1ff,
            // which becomes "ff". The output is the same as bytesToHexStr without the length
            // check.
            sb.append(Integer.toHexString((value & 0xFF) | 0x100).substring(1));
        }
        return sb.toString();
    }

}
