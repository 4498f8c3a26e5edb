/*
 * Supplies a List<MultiItemEntity> from DeviceManagerModule.provideMultiItemEntity and fails at
 * once if the module returns null. Nothing is cached here, so each get() calls the module method
 * again.
 */
package cn.jaltevio.smarthome.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceManagerModule_ProvideMultiItemEntityFactory
        implements Factory<List<MultiItemEntity>> {

    private final DeviceManagerModule module;

    public DeviceManagerModule_ProvideMultiItemEntityFactory(DeviceManagerModule module) {
        this.module = module;
    }

    @Override
    public List<MultiItemEntity> get() {
        return provideMultiItemEntity(module);
    }

    public static DeviceManagerModule_ProvideMultiItemEntityFactory create(
            DeviceManagerModule module) {
        return new DeviceManagerModule_ProvideMultiItemEntityFactory(module);
    }

    /**
     * A null list from the module becomes a NullPointerException with the message below. An empty
     * list passes through unchanged.
     */
    public static List<MultiItemEntity> provideMultiItemEntity(DeviceManagerModule module) {
        return Preconditions.checkNotNull(
                module.provideMultiItemEntity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
