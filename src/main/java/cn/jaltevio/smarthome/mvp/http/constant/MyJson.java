/*
 * Static helpers that use fastjson to convert between JSON text and maps, beans and lists, and a
 * Gson instance is also exposed for callers. Several parsers catch errors and return null or an
 * empty map, while the rest let fastjson exceptions reach the caller.
 */
package cn.jaltevio.smarthome.mvp.http.constant;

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
     * On a JSONException the empty HashMap created above is returned, so malformed text gives
     * callers an empty map rather than an exception.
     */
    public static Map<String, Object> parseObject(String json){
        Map<String, Object> object = new HashMap<>();
        try{
            object = JSON.parseObject(json);
        }catch (JSONException e){
            Timber.tag("JSON").d(e.getMessage());
        }
        return object;
    }

    public static HashMap<String,String> json2Map(String jsonData) {
        return JSON.parseObject(jsonData,
                new HashMap<String, String>().getClass());
    }

    public static String map2Json(Map<String, Object> object){
        return JSON.toJSONString(object);
    }

    /**
     * Any parse failure is printed and null is returned, as in json2List and json2ArrayList.
     */
    public static <T> T json2Bean(String data, Class<T> beanClass) {
        T bean = null;
        try {
            bean = JSON.parseObject(data, beanClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public static String bean2Json(Object object){
        return JSON.toJSONString(object);
    }

    public static <T> List<T> json2List(String data, Class clas) {
        List<T> list = null;
        try {
            list = JSON.parseArray(data, clas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }




    /**
     * json转换ArrayList
     *
     * @param data
     * @param clas
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> json2ArrayList(String data, Class clas) {
        ArrayList<T> list = null;
        try {
            list = (ArrayList<T>) JSON.parseArray(data, clas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String list2Json(Object object){
        // The true flag asks fastjson for pretty-printed, indented output.
        return JSONArray.toJSONString(object, true);
    }

    /**
     * Unlike the two-argument overload, this returns fastjson's untyped JSONArray and does not
     * catch parse errors.
     */
    public static JSONArray json2List(String data){
        return JSON.parseArray(data);
    }


}
