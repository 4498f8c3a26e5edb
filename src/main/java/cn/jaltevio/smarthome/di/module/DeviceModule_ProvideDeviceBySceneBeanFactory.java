/*
 * Supplies the List<DeviceBySceneBean> binding from DeviceModule.provideDeviceBySceneBean, which
 * returns a new empty ArrayList. The factory keeps no instance itself, so each get() yields a
 * different empty list.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceModule_ProvideDeviceBySceneBeanFactory
        implements Factory<List<DeviceBySceneBean>> {

    private final DeviceModule module;

    public DeviceModule_ProvideDeviceBySceneBeanFactory(DeviceModule module) {
        this.module = module;
    }

    @Override
    public List<DeviceBySceneBean> get() {
        return provideDeviceBySceneBean(module);
    }

    public static DeviceModule_ProvideDeviceBySceneBeanFactory create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceBySceneBeanFactory(module);
    }

    /**
     * With DeviceModule as written, this check always passes, because the method returns a new
     * list.
     */
    public static List<DeviceBySceneBean> provideDeviceBySceneBean(DeviceModule module) {
        return Preconditions.checkNotNull(
                module.provideDeviceBySceneBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
