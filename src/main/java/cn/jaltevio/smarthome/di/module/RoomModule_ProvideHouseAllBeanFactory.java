/*
 * Wraps RoomModule.provideHouseAllBean as a Dagger Factory, so a component can get the
 * multiple-item list either through an instance or through the static method.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideHouseAllBeanFactory implements Factory<List<HouseRoomMultipleItemBean>> {
  private final RoomModule module;

  public RoomModule_ProvideHouseAllBeanFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public List<HouseRoomMultipleItemBean> get() {
    return provideHouseAllBean(module);
  }

  public static RoomModule_ProvideHouseAllBeanFactory create(RoomModule module) {
    return new RoomModule_ProvideHouseAllBeanFactory(module);
  }

  // Each call asks the module for a new ArrayList, and checkNotNull throws a NullPointerException
  // with this message if the module returns null.
  public static List<HouseRoomMultipleItemBean> provideHouseAllBean(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideHouseAllBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
