/*
 * Extracts a zip archive into a directory, either in full or only the entries whose file name
 * contains a keyword, compared without regard to case. The path-based overloads turn their strings
 * into File objects through FileUtils and pass them on to the File-based unzipFileByKeyword, which
 * does all the work. That method returns the files and directories it created. It returns null if
 * an argument is null, if an entry would land outside the destination, or if a file or directory
 * cannot be created. unzipFile treats any non-null list as success.
 */
package cn.com.jaltevio.kiopen.app.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * Only static methods are meant to be used; even a reflective call to this constructor throws.
     */
    private ZipUtils() {
        throw new UnsupportedOperationException("Can't instantiate...");
    }

    /**
     * 代表1KB Size
     */
    public static final int KB = 1024;

    public static boolean unzipFile(String zipFilePath, String destDirPath) throws IOException {
        return unzipFile(FileUtils.getFileByPath(zipFilePath), FileUtils.getFileByPath(destDirPath));
    }

    public static boolean unzipFile(File zipFile, File destDir) throws IOException {
        // A null keyword extracts every entry. The method returns true even for an empty archive,
        // because an empty list is still non-null.
        return unzipFileByKeyword(zipFile, destDir, null) != null;
    }

    public static List<File> unzipFileByKeyword(String zipFilePath,
                                                String destDirPath,
                                                String keyword) throws IOException {
        return unzipFileByKeyword(FileUtils.getFileByPath(zipFilePath), FileUtils.getFileByPath(destDirPath), keyword);
    }

    public static List<File> unzipFileByKeyword(File zipFile,
                                                File destDir,
                                                String keyword) throws IOException {
        if (zipFile == null || destDir == null) {
            return null;
        }
        List<File> files = new ArrayList<>();
        // Opening the archive may throw IOException before the try block starts, so nothing else
        // needs closing in that case.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        InputStream in = null;
        OutputStream out = null;
        try {
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the file-name part of the entry is matched. For example, keyword "PNG"
                // matches entry "img/Logo.png" but not "png/readme.txt". A null or empty keyword
                // skips this filter.
                if (keyword != null && !keyword.isEmpty()
                        && !FileUtils.getFileName(entryName).toLowerCase().contains(keyword.toLowerCase())) {
                    continue;
                }
                // The entry name is appended unchanged, so a name containing ".." could point
                // outside destDir; the check below resolves this.
                String filePath = destDir + File.separator + entryName;
                File file = new File(filePath);
                // An entry such as "../x.txt" resolves outside destDir. The whole extraction then
                // stops with null, and entries already written stay on disk.
                if (!isInDir(destDir, file)) {
                    return null;
                }
                files.add(file);
                if (entry.isDirectory()) {
                    if (!FileUtils.createOrExistsDir(file)) {
                        return null;
                    }
                } else {
                    if (!FileUtils.createOrExistsFile(file)) {
                        return null;
                    }
                    in = new BufferedInputStream(zip.getInputStream(entry));
                    out = new BufferedOutputStream(new FileOutputStream(file));
                    // Each entry is copied through a 1 KB buffer.
                    byte buffer[] = new byte[KB];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    // Streams are closed after each entry so handles do not build up across
                    // entries; the finally block covers an exception thrown in the middle of a
                    // copy.
                    CloseUtils.closeIO(in, out);
                }
            }
        } finally {
            CloseUtils.closeIO(in, out);
            zip.close();
        }
        return files;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator stops "/out" from accepting "/output/a". An exact match accepts the directory
     * itself.
     */
    private static boolean isInDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }


}
