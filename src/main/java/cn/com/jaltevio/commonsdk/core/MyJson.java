/*
 * Converts between JSON text and maps, beans and lists through fastjson's static JSON API. Failure
 * handling differs by method: parseObject logs a JSONException with Timber and returns an empty
 * map, and the bean and typed-list readers print the stack trace and return null. The remaining
 * methods let any exception reach the caller. Callers must check for null or an empty map,
 * depending on which method they use.
 */
package cn.com.jaltevio.commonsdk.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MyJson {
    public static Gson gson = new Gson();

    public static Map<String, Object> parseObject(String json) {
        // This empty map is returned only if parsing throws JSONException; any other exception
        // still propagates.
        Map<String, Object> data= new HashMap<>();
        try {
            data = JSON.parseObject(json);
        }catch (JSONException e){
            Timber.tag("JSON").d(e.getMessage());
        }
        return data;
    }

    public static HashMap<String, String> json2Map(String json) {
        // Java has no generic class literals, so the class comes from a throwaway instance;
        // erasure makes it plain HashMap.
        return JSON.parseObject(json, new HashMap<String, String>().getClass());
    }

    public static String map2Json(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }

    /**
     * Json string to Bean or List.
     */
    public static <T> T json2Bean(String json, Class<T> cls) {
        T data = null;
        try {
            data = JSON.parseObject(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Bean or List to Json string.
     */
    public static String bean2Json(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Json 转 List Object
     */
    public static <T> List<T> json2List(String response, Class cls) {
        List<T> data = null;
        try {
            data = JSON.parseArray(response, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Json 转 ArrayList Object
     */
    public static <T> ArrayList<T> json2ArrayList(String response, Class cls) {
        ArrayList<T> data = null;
        try {
            // The cast sits inside the try, so a parsed list that is not an ArrayList yields null
            // instead of an uncaught ClassCastException.
            data = (ArrayList<T>) JSON.parseArray(response, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * List to Json string.
     */
    public static String list2Json(Object object) {
        // The true argument asks fastjson for pretty-printed, indented output.
        return JSONArray.toJSONString(object, true);
    }

    /**
     * Json string to JSONArray.
     */
    public static JSONArray json2List(String content) {
        // Unlike the two-argument overload, this one catches nothing, so malformed input throws to
        // the caller.
        return JSON.parseArray(content);
    }
}
