/*
 * Supplies the List<DeviceCountBean> binding that DeviceCountDounAdapter is built over. It calls
 * DeviceTypeModule.provideDeviceCountBean on each get() and keeps no instance itself.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceTypeModule_ProvideDeviceCountBeanFactory
        implements Factory<List<DeviceCountBean>> {

    private final DeviceTypeModule module;

    public DeviceTypeModule_ProvideDeviceCountBeanFactory(DeviceTypeModule module) {
        this.module = module;
    }

    @Override
    public List<DeviceCountBean> get() {
        return provideDeviceCountBean(module);
    }

    public static DeviceTypeModule_ProvideDeviceCountBeanFactory create(DeviceTypeModule module) {
        return new DeviceTypeModule_ProvideDeviceCountBeanFactory(module);
    }

    /**
     * The module returns a new empty ArrayList each time, so the check passes and callers start
     * with no items.
     */
    public static List<DeviceCountBean> provideDeviceCountBean(DeviceTypeModule module) {
        return Preconditions.checkNotNull(
                module.provideDeviceCountBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
