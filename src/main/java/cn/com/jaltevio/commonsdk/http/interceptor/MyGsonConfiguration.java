/*
 * Adjusts the shared Gson builder so that null fields are written as JSON null and maps with
 * non-primitive keys are written as arrays of key/value pairs.
 */
package cn.com.jaltevio.commonsdk.http.interceptor;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class MyGsonConfiguration implements AppModule.GsonConfiguration {

    @Override
    public void configGson(Context context,
                           GsonBuilder builder) {
        builder
                  //序列化null
                .serializeNulls()
                .enableComplexMapKeySerialization();
    }
}
