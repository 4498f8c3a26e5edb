/*
 * Implements ARouter's SerializationService with Gson, so the router can convert objects to JSON
 * and back. Each conversion first calls checkJson, which creates the Gson if init has not run, so
 * calls work in any order.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
   private Gson mGson;

   //初始化Gson
    @Override
    public void init(Context context) {
        mGson = new Gson();
    }
    //将json数据转化为实体Bean
    @Override
    public <T> T json2Object(String s, Class<T> c) {
        checkJson();
        return mGson.fromJson(s, c);
    }
    //将实体Bean转化为json数据
    @Override
    public String object2Json(Object o) {
        checkJson();
        return mGson.toJson(o);
    }
    //将json数据转为实体Bean

    @Override
    public <T> T parseObject(String s, Type type) {
        // Takes a reflective Type, so generic targets such as List<Foo> keep their type arguments,
        // which a plain Class cannot express.
        checkJson();
        return mGson.fromJson(s, type);
    }

    public void checkJson() {
        if (mGson == null) {
            mGson = new Gson(); //防空指针 保证一定能转化json
        }
    }
}
