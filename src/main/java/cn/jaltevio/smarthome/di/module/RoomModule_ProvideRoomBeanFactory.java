/*
 * Exposes RoomModule.provideRoomBean as a Dagger Factory that returns the module's empty RoomBean
 * list and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideRoomBeanFactory implements Factory<List<RoomBean>> {
  private final RoomModule module;

  public RoomModule_ProvideRoomBeanFactory(RoomModule module) {
    this.module = module;
  }

  // Nothing is cached here: each get goes to the module, which builds a new empty ArrayList, so
  // repeated calls yield distinct lists.
  @Override
  public List<RoomBean> get() {
    return provideRoomBean(module);
  }

  public static RoomModule_ProvideRoomBeanFactory create(RoomModule module) {
    return new RoomModule_ProvideRoomBeanFactory(module);
  }

  public static List<RoomBean> provideRoomBean(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideRoomBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
