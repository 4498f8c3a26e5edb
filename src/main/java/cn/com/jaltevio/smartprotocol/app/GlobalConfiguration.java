/*
 * Framework configuration module that leaves the global options unchanged and adds nothing to the
 * activity or fragment lifecycle lists. Its only contribution is registering AppLifecyclesImpl in
 * the app lifecycle list passed in, which brings the AutoSize start-up into the application's
 * creation.
 */
package cn.com.jaltevio.smartprotocol.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    public GlobalConfiguration(){}

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // A new instance is added on each call, so calling this twice registers two hooks.
        lifecycles.add(new AppLifecyclesImpl());


    }


}
