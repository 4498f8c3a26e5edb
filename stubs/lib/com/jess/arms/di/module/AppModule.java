/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the hook a ConfigModule
 * uses to configure the app's Gson.
 */
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

public final class AppModule {

    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
