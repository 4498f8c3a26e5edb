/*
 * Supplies the List<SearchDeviceTypeBean> binding via DeviceModule.provideSceneBean, which returns
 * a new empty ArrayList on every call, so each get() gives a separate list.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceModule_ProvideSceneBeanFactory implements Factory<List<SearchDeviceTypeBean>> {

    private final DeviceModule module;

    public DeviceModule_ProvideSceneBeanFactory(DeviceModule module) {
        this.module = module;
    }

    @Override
    public List<SearchDeviceTypeBean> get() {
        return provideSceneBean(module);
    }

    public static DeviceModule_ProvideSceneBeanFactory create(DeviceModule module) {
        return new DeviceModule_ProvideSceneBeanFactory(module);
    }

    /**
     * The module as shown always returns non-null. A null would raise a NullPointerException with
     * the given message.
     */
    public static List<SearchDeviceTypeBean> provideSceneBean(DeviceModule module) {
        return Preconditions.checkNotNull(
                module.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
