/*
 * Supplies the List<OpenBindManagerBean> binding through
 * DeviceManagerModule.provideOpenBindManagerBean. It holds only the module and calls it anew on
 * each get().
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceManagerModule_ProvideOpenBindManagerBeanFactory
        implements Factory<List<OpenBindManagerBean>> {

    /**
     * Fixed at construction; the factory keeps no other state.
     */
    private final DeviceManagerModule module;

    public DeviceManagerModule_ProvideOpenBindManagerBeanFactory(DeviceManagerModule module) {
        this.module = module;
    }

    @Override
    public List<OpenBindManagerBean> get() {
        return provideOpenBindManagerBean(module);
    }

    public static DeviceManagerModule_ProvideOpenBindManagerBeanFactory create(
            DeviceManagerModule module) {
        return new DeviceManagerModule_ProvideOpenBindManagerBeanFactory(module);
    }

    /**
     * Shared by get() and any direct caller. A null from the module throws a NullPointerException
     * with the message below instead of being injected.
     */
    public static List<OpenBindManagerBean> provideOpenBindManagerBean(
            DeviceManagerModule module) {
        return Preconditions.checkNotNull(
                module.provideOpenBindManagerBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
