/*
 * Registers a ConfigModule for the framework whose hooks all have empty bodies, so through it
 * start-up adds no global options and no app, activity or fragment lifecycle callbacks.
 */
package com.ixdavex.fage.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 相关方法将在框架初始化时执行
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * The builder and each callback list are left untouched, so framework defaults stay in force.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
