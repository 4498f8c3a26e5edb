/*
 * Deep-copies a list by serializing it to an in-memory byte array and reading it back, so the copy
 * holds newly built objects.
 */
package cn.com.jaltevio.managerh301.app.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ListUtils {

    /**
     * 深拷贝
     * 原list集合数据改变，深拷贝的数据不会统一变化
     *
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        //用于写入到缓冲器
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        // Throws NotSerializableException, an IOException, if the list or anything it references
        // is not Serializable.
        out.writeObject(src);
        //用于从缓冲器读取
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }
}
