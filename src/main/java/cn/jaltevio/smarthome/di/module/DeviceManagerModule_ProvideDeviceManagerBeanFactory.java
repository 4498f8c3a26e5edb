/*
 * Supplies the device-manager bean list for injection by calling
 * DeviceManagerModule.provideDeviceManagerBean and rejecting a null result. The module is bound
 * once, through create or the constructor, and each get() asks that module again.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceManagerModule_ProvideDeviceManagerBeanFactory
        implements Factory<List<DeviceManagerBean>> {

    private final DeviceManagerModule module;

    public DeviceManagerModule_ProvideDeviceManagerBeanFactory(DeviceManagerModule module) {
        this.module = module;
    }

    @Override
    public List<DeviceManagerBean> get() {
        return provideDeviceManagerBean(module);
    }

    public static DeviceManagerModule_ProvideDeviceManagerBeanFactory create(
            DeviceManagerModule module) {
        return new DeviceManagerModule_ProvideDeviceManagerBeanFactory(module);
    }

    /**
     * Both get() and direct callers use this static form. A null from the module throws a
     * NullPointerException with the message below rather than being passed on.
     */
    public static List<DeviceManagerBean> provideDeviceManagerBean(DeviceManagerModule module) {
        return Preconditions.checkNotNull(
                module.provideDeviceManagerBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
