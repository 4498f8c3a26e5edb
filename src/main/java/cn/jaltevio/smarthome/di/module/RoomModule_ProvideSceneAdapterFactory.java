/*
 * Builds the RoomAdapter binding by reading the multiple-item list from its Provider on each get
 * and passing it to RoomModule.provideSceneAdapter. The static method lets callers supply the list
 * directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideSceneAdapterFactory implements Factory<RoomAdapter> {
  private final RoomModule module;

  // Supplies the List<HouseRoomMultipleItemBean> the adapter is built on; it is read inside get,
  // not at construction.
  private final Provider<List<HouseRoomMultipleItemBean>> roomBeanListProvider;

  public RoomModule_ProvideSceneAdapterFactory(RoomModule module,
      Provider<List<HouseRoomMultipleItemBean>> roomBeanListProvider) {
    this.module = module;
    this.roomBeanListProvider = roomBeanListProvider;
  }

  @Override
  public RoomAdapter get() {
    return provideSceneAdapter(module, roomBeanListProvider.get());
  }

  public static RoomModule_ProvideSceneAdapterFactory create(RoomModule module,
      Provider<List<HouseRoomMultipleItemBean>> roomBeanListProvider) {
    return new RoomModule_ProvideSceneAdapterFactory(module, roomBeanListProvider);
  }

  // A null adapter from the module becomes a NullPointerException with the message below.
  public static RoomAdapter provideSceneAdapter(RoomModule instance,
      List<HouseRoomMultipleItemBean> list) {
    return Preconditions.checkNotNull(instance.provideSceneAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
