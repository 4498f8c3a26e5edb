/*
 * Plugs this module into the MVPArms framework configuration. applyOptions leaves the global
 * builder at its defaults, and only injectAppLifecycle contributes anything: it adds
 * AppLifecyclesImpl so that its callbacks run alongside the application's own lifecycle.
 */
package cn.jaltevio.mk1517.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * This add is what hands AppLifecyclesImpl, and with it the AutoSize setup, to the framework's
     * lifecycle list.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在 BaseApplication 对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Adds no activity callbacks and leaves the list as it was passed in.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 BaseApplication 对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
    }

    /**
     * Adds no fragment callbacks either.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在 BaseApplication 对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
    }
}
