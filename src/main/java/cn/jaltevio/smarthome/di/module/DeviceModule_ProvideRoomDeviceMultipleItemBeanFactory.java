/*
 * Supplies the List<RoomDeviceMultipleItemBean> binding that DeviceRoomTypeAdapter is built over,
 * taking it from DeviceModule.provideRoomDeviceMultipleItemBean. Nothing is cached here, so each
 * get() returns a new empty ArrayList.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceModule_ProvideRoomDeviceMultipleItemBeanFactory
        implements Factory<List<RoomDeviceMultipleItemBean>> {

    private final DeviceModule module;

    public DeviceModule_ProvideRoomDeviceMultipleItemBeanFactory(DeviceModule module) {
        this.module = module;
    }

    @Override
    public List<RoomDeviceMultipleItemBean> get() {
        return provideRoomDeviceMultipleItemBean(module);
    }

    public static DeviceModule_ProvideRoomDeviceMultipleItemBeanFactory create(
            DeviceModule module) {
        return new DeviceModule_ProvideRoomDeviceMultipleItemBeanFactory(module);
    }

    /**
     * The module method always returns a new list, so for DeviceModule as written this null check
     * passes and the result starts empty.
     */
    public static List<RoomDeviceMultipleItemBean> provideRoomDeviceMultipleItemBean(
            DeviceModule module) {
        return Preconditions.checkNotNull(
                module.provideRoomDeviceMultipleItemBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
