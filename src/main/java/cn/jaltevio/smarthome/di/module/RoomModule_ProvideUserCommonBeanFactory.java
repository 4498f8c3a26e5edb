/*
 * Exposes RoomModule.provideUserCommonBean as a Dagger Factory for the empty UserCommonBean list.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideUserCommonBeanFactory implements Factory<List<UserCommonBean>> {
  private final RoomModule module;

  public RoomModule_ProvideUserCommonBeanFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public List<UserCommonBean> get() {
    return provideUserCommonBean(module);
  }

  public static RoomModule_ProvideUserCommonBeanFactory create(RoomModule module) {
    return new RoomModule_ProvideUserCommonBeanFactory(module);
  }

  // Calls the module directly and passes the result through checkNotNull, which throws a
  // NullPointerException with this message on null; as written, the module returns a new empty
  // list on each call.
  public static List<UserCommonBean> provideUserCommonBean(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideUserCommonBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
