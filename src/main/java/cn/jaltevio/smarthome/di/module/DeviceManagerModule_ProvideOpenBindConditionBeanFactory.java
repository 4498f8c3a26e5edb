/*
 * Supplies the List<OpenBindConditionBean> binding by calling
 * DeviceManagerModule.provideOpenBindConditionBean on the module given to create or the
 * constructor. The result is not cached here, so every get() asks the module again.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceManagerModule_ProvideOpenBindConditionBeanFactory
        implements Factory<List<OpenBindConditionBean>> {

    private final DeviceManagerModule module;

    public DeviceManagerModule_ProvideOpenBindConditionBeanFactory(DeviceManagerModule module) {
        this.module = module;
    }

    @Override
    public List<OpenBindConditionBean> get() {
        return provideOpenBindConditionBean(module);
    }

    public static DeviceManagerModule_ProvideOpenBindConditionBeanFactory create(
            DeviceManagerModule module) {
        return new DeviceManagerModule_ProvideOpenBindConditionBeanFactory(module);
    }

    /**
     * A null from the module is turned into a NullPointerException with the message below. Any
     * non-null list, empty or not, is returned as is.
     */
    public static List<OpenBindConditionBean> provideOpenBindConditionBean(
            DeviceManagerModule module) {
        return Preconditions.checkNotNull(
                module.provideOpenBindConditionBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
