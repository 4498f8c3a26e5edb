/*
 * Hands out the DeviceManagerContract.View held by DeviceManagerModule, calling provideView on
 * each get() and throwing a NullPointerException if it returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagerModule_ProvideViewFactory
        implements Factory<DeviceManagerContract.View> {

    private final DeviceManagerModule module;

    public DeviceManagerModule_ProvideViewFactory(DeviceManagerModule module) {
        this.module = module;
    }

    @Override
    public DeviceManagerContract.View get() {
        return provideView(module);
    }

    public static DeviceManagerModule_ProvideViewFactory create(DeviceManagerModule module) {
        return new DeviceManagerModule_ProvideViewFactory(module);
    }

    /**
     * Whatever view the module returns is passed on unchanged. A module that returns no view fails
     * here, at injection time.
     */
    public static DeviceManagerContract.View provideView(DeviceManagerModule module) {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
