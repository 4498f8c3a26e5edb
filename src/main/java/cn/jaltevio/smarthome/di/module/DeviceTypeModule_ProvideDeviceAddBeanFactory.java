/*
 * Supplies the List<DeviceBySceneBean> binding from DeviceTypeModule.provideDeviceAddBean, the
 * list that DeviceTypeAdapter is built over. This factory caches nothing, so each get() yields a
 * new empty ArrayList.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceTypeModule_ProvideDeviceAddBeanFactory
        implements Factory<List<DeviceBySceneBean>> {

    private final DeviceTypeModule module;

    public DeviceTypeModule_ProvideDeviceAddBeanFactory(DeviceTypeModule module) {
        this.module = module;
    }

    @Override
    public List<DeviceBySceneBean> get() {
        return provideDeviceAddBean(module);
    }

    public static DeviceTypeModule_ProvideDeviceAddBeanFactory create(DeviceTypeModule module) {
        return new DeviceTypeModule_ProvideDeviceAddBeanFactory(module);
    }

    /**
     * As written, the module never returns null here. A null from it would throw a
     * NullPointerException with the message below.
     */
    public static List<DeviceBySceneBean> provideDeviceAddBean(DeviceTypeModule module) {
        return Preconditions.checkNotNull(
                module.provideDeviceAddBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
