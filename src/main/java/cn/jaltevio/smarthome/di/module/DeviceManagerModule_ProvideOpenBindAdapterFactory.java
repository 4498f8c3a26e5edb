/*
 * Produces the OpenBindAdapter: at each get() it resolves a List<MultiItemEntity> and the
 * Application from their Providers, then passes both to
 * DeviceManagerModule.provideOpenBindAdapter. The two dependencies are fetched in argument order,
 * list first. A null adapter from the module throws a NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.ui.adapter.OpenBindAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideOpenBindAdapterFactory
        implements Factory<OpenBindAdapter> {

    private final DeviceManagerModule module;

    /**
     * Yields the List<MultiItemEntity> that becomes mList in provideOpenBindAdapter, and is
     * queried on every get().
     */
    private final Provider<List<MultiItemEntity>> sceneBeanListProvider;

    private final Provider<Application> applicationProvider;

    public DeviceManagerModule_ProvideOpenBindAdapterFactory(
            DeviceManagerModule module,
            Provider<List<MultiItemEntity>> sceneBeanListProvider,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.sceneBeanListProvider = sceneBeanListProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OpenBindAdapter get() {
        // Java evaluates arguments left to right, so the list provider is resolved before the
        // Application provider.
        return provideOpenBindAdapter(
                module, sceneBeanListProvider.get(), applicationProvider.get());
    }

    public static DeviceManagerModule_ProvideOpenBindAdapterFactory create(
            DeviceManagerModule module,
            Provider<List<MultiItemEntity>> sceneBeanListProvider,
            Provider<Application> applicationProvider) {
        return new DeviceManagerModule_ProvideOpenBindAdapterFactory(
                module, sceneBeanListProvider, applicationProvider);
    }

    /**
     * Lets a caller pass the list and the Application directly, without Providers.
     */
    public static OpenBindAdapter provideOpenBindAdapter(
            DeviceManagerModule module,
            List<MultiItemEntity> mList,
            Application application) {
        return Preconditions.checkNotNull(
                module.provideOpenBindAdapter(mList, application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
