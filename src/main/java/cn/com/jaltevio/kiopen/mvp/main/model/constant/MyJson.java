/*
 * Static helpers converting between JSON text and maps, beans and lists with fastjson, plus a
 * shared Gson instance in a public field. Methods that wrap the parse in try/catch return null on
 * bad input, or an empty map in parseObject's case. The others let fastjson exceptions reach the
 * caller.
 */
package cn.com.jaltevio.kiopen.mvp.main.model.constant;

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

    /**
     * Only JSONException is caught: malformed text is logged through Timber and yields the empty
     * HashMap, while valid text yields fastjson's JSONObject instead.
     */
    public static Map<String, Object> parseObject(String jsonStr) {
        Map<String, Object> map = new HashMap<>();
        try{
            //最外层解析
            map = JSON.parseObject(jsonStr);
        }catch(JSONException e){
            Timber.d("JSON%s",e.getMessage());
        }
        return map;
    }

    public static HashMap<String, String> json2Map(String jsonStr) {
        HashMap<String, String> map = JSON.parseObject(jsonStr, new HashMap<String, String>().getClass());
        return map;
    }

    public static String map2Json(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }

    public static <T> T json2Bean(String jsonStr, Class<T> clazz) {
        T t = null;
        try{
            t = JSON.parseObject(jsonStr, clazz);
        }catch (Exception e){
            e.printStackTrace();
        }
        return t;
    }

    public static String bean2Json(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> List<T> json2List(String jsonStr, Class clazz) {
        List<T> list = null;
        try{
            list = JSON.parseArray(jsonStr, clazz);
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public static <T> ArrayList<T> json2ArrayList(String jsonStr, Class clazz) {
        ArrayList<T> arrayList = null;
        try{
            // A ClassCastException from this cast is raised inside the try, so it is caught too
            // and null is returned.
            arrayList = (ArrayList<T>) JSON.parseArray(jsonStr, clazz);
        }catch (Exception e){
            e.printStackTrace();
        }
        return arrayList;
    }

    public static String list2Json(Object s) {
        // The true argument turns on pretty-printed output; any object is accepted, not only
        // lists.
        return JSONArray.toJSONString(s, true);
    }

    /**
     * Overloads the generic json2List by arity, returns a JSONArray, and does not catch parse
     * errors.
     */
    public static JSONArray json2List(String jsonStr) {
        return JSON.parseArray(jsonStr);
    }



}
