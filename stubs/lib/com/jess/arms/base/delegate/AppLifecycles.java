/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: hooks a ConfigModule adds
 * to the Application's lifecycle.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
