package cn.com.jaltevio.commonsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Files of the React Native modules: each module lives in a folder of the app's files directory,
 * named after the module, and the names of those downloaded are kept in the settings.
 */
public class FileUtils {

    static final String RN_NAME_LIST = "rn_name_list";

    public static List<String> getRnNameList() {
        String names = SpUtils.getString(RN_NAME_LIST, "");
        return TextUtils.isEmpty(names) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names.split(",")));
    }

    static void addRnName(String moduleName) {
        List<String> names = getRnNameList();
        if (!names.contains(moduleName)) {
            names.add(moduleName);
            SpUtils.saveString(RN_NAME_LIST, TextUtils.join(",", names));
        }
    }

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * Deletes the file or folder, and forgets the module it held.
     */
    public static boolean delete(String filePath, Context context) {
        File file = new File(filePath);
        List<String> names = getRnNameList();
        if (names.remove(file.getName())) {
            SpUtils.saveString(RN_NAME_LIST, TextUtils.join(",", names));
        }
        return deleteFile(file);
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
