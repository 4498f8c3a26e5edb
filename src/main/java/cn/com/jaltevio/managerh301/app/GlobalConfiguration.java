package cn.com.jaltevio.managerh301.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的用法
 *
 *
 *
 * 如果需要使用 AndroidManifest 中的 field 来配置框架, {@link Application} 实现 {@link ConfigModule} 并重写
 * {@link ConfigModule#applyOptions(Context, GlobalConfigModule.Builder)} 即可
 * ================================================
 */
@Keep
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Nothing is set, so the framework keeps its default global options.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * The lists are left unchanged, so no extra callbacks are registered for the Application,
     * Activity or Fragment lifecycles.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 向 Application 的生命周期中注入一些自定义逻辑
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 向 Activity 的生命周期中注入一些自定义逻辑
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 向 Fragment 的生命周期中注入一些自定义逻辑
    }
}
