/*
 * Configures the arms framework at startup: applyOptions fills the global builder with base URL,
 * header interceptor, Rx cache, Glide image loading, response and error handlers, cache directory
 * and Gson settings. The inject methods add this app's handlers to the framework's lifecycle
 * lists. Two AppLifecycles are added, this package's and one from another package, alongside one
 * activity and one fragment callback implementation. HTTP log printing is switched off with
 * Level.NONE.
 */
package cn.com.jaltevio.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.interceptor.HeaderInterceptor;
import cn.com.jaltevio.commonsdk.http.interceptor.MyGlobalHttpHandler;
import cn.com.jaltevio.commonsdk.http.interceptor.MyGsonConfiguration;
import cn.com.jaltevio.commonsdk.http.interceptor.MyResponseErrorListener;
import cn.com.jaltevio.commonsdk.http.interceptor.MyRxCacheConfiguration;
import cn.com.jaltevio.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy;
import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * ================================================
 * {@link ConfigModule} 的实现类,给框维护的 {@link Retrofit}
 * {@link OkHttpClient}, {@link com.jess.arms.base.AppManager},
 * {@link Application.ActivityLifecycleCallbacks},
 * {@link FragmentManager.FragmentLifecycleCallbacks},
 * 等对象的创建进行配置
 * <p>
 * ================================================
 */

public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {//使用{@link Builder}给框架配置一些配置参数
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // SpUtils is initialized here, before the builder chain, separately from the init in
        // AppLifecyclesImpl.onCreate.
        SpUtils.init(context);
        // The base URL is read from Api when options are applied; the last step hands the OkHttp
        // builder to RetrofitUrlManager, which lets requests switch base URLs at runtime.
        builder.baseurl(Api.getServerHttpUrl())
                .addInterceptor(new HeaderInterceptor())
                .rxCacheConfiguration(new MyRxCacheConfiguration())//rx缓存配置信息
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())//图片加载策略
                .globalHttpHandler(new MyGlobalHttpHandler(context))//用来处理http响应结果
                .responseErrorListener(new MyResponseErrorListener())//用来处理RxJava中的错误回调
                .cacheFile(new File(DataHelper.getCacheFile(context), "rxCache"))//支持RX缓存
                .gsonConfiguration(new MyGsonConfiguration())//Gson配置信息
                .okhttpConfiguration((context1, builder1) -> RetrofitUrlManager.getInstance().with(builder1));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // This implementation sets up ARouter, SpUtils and optional SLS log upload in its
        // onCreate.
        lifecycles.add(new AppLifecyclesImpl());// AppDelegate.Lifecycle 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // Shares its simple name with the class above, so it is written with its full package
        // name.
        lifecycles.add(new cn.jaltevio.smarthome.app.config.AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Used without an import, so this class sits in the same package.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());// ActivityDelegate.Lifecycle 的所有方法都会在框架的 {@link BaseActivity} 对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Adds the logging and retain-instance callbacks for fragments.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());// FragmentDelegate.Lifecycle 的所有方法都会在框架的 {@link BaseFragment} 对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
    }
}
