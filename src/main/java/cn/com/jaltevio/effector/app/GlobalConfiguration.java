/*
 * Plugs this app into the framework's ConfigModule hooks. Only injectAppLifecycle contributes
 * anything, by adding AppLifecyclesImpl. The other three hooks leave the builder and the callback
 * lists untouched, so the framework defaults apply.
 */
package cn.com.jaltevio.effector.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 全局配置信息, 以 {@link ConfigModule} 的方式提供
 * <p>
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Without this entry, the framework would not run AppLifecyclesImpl.onCreate and its
        // AutoSize setup.
        lifecycles.add(new AppLifecyclesImpl()); // 将框架外部, 开发者派生的 App 生命周期逻辑提取出来, 此处统一调用
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
