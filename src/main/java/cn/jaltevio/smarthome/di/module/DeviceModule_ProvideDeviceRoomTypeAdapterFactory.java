/*
 * Builds the DeviceRoomTypeAdapter. get() first resolves the List<RoomDeviceMultipleItemBean> from
 * its Provider, then passes it to DeviceModule.provideDeviceRoomTypeAdapter, which wraps it in a
 * new adapter. A null result from the module throws a NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceRoomTypeAdapterFactory
        implements Factory<DeviceRoomTypeAdapter> {

    private final DeviceModule module;

    /**
     * Queried on every get(), never at construction. The list it returns is the one the adapter is
     * built over.
     */
    private final Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider;

    public DeviceModule_ProvideDeviceRoomTypeAdapterFactory(
            DeviceModule module,
            Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider) {
        this.module = module;
        this.collectMultipleItemBeanListProvider = collectMultipleItemBeanListProvider;
    }

    @Override
    public DeviceRoomTypeAdapter get() {
        return provideDeviceRoomTypeAdapter(module, collectMultipleItemBeanListProvider.get());
    }

    public static DeviceModule_ProvideDeviceRoomTypeAdapterFactory create(
            DeviceModule module,
            Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider) {
        return new DeviceModule_ProvideDeviceRoomTypeAdapterFactory(
                module, collectMultipleItemBeanListProvider);
    }

    /**
     * Given a list directly, it skips the Provider. As DeviceModule is written, the adapter's
     * constructor receives this exact list object rather than a copy.
     */
    public static DeviceRoomTypeAdapter provideDeviceRoomTypeAdapter(
            DeviceModule module, List<RoomDeviceMultipleItemBean> collectMultipleItemBeanList) {
        return Preconditions.checkNotNull(
                module.provideDeviceRoomTypeAdapter(collectMultipleItemBeanList),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
