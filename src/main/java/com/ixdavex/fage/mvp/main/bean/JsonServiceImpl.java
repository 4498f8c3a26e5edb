/*
 * Implements ARouter's SerializationService by converting between JSON and objects with one Gson
 * instance held in mGson. init creates it. Every conversion method calls checkJson first, so
 * conversions also work when init was never called.
 */
package com.ixdavex.fage.mvp.main.bean;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    private Gson mGson;
    @Override
    public void init(Context context) {
         mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        checkJson();
        return mGson.fromJson(input,clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
        return mGson.fromJson(input,clazz);
    }

    /**
     * Creates Gson only when mGson is null, so an existing instance is kept and reused.
     */
    public void checkJson(){
        if (mGson == null) {
            mGson = new Gson();
        }
    }
}
