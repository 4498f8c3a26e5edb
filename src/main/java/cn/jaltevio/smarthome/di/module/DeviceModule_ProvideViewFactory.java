/*
 * Injects the DeviceContract.View that DeviceModule was constructed with, fetched through
 * provideView on each get().
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideViewFactory implements Factory<DeviceContract.View> {

    private final DeviceModule module;

    public DeviceModule_ProvideViewFactory(DeviceModule module) {
        this.module = module;
    }

    @Override
    public DeviceContract.View get() {
        return provideView(module);
    }

    public static DeviceModule_ProvideViewFactory create(DeviceModule module) {
        return new DeviceModule_ProvideViewFactory(module);
    }

    /**
     * If the module was built with a null view, this throws a NullPointerException when the view
     * is first requested, not when the module is created.
     */
    public static DeviceContract.View provideView(DeviceModule module) {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
