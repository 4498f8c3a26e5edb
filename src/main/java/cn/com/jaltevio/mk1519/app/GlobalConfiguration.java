/*
 * Hooks this app into the framework's configuration module. Its only work is registering
 * AppLifecyclesImpl so that class's onCreate runs with the application; the global options,
 * activity hooks and fragment hooks are left empty.
 */
package cn.com.jaltevio.mk1519.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 展示 {@link ConfigModule} 的用法
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Sets nothing on the builder, so every global option keeps the framework default.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl()); // 添加AppDelegate中的生命周期
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
