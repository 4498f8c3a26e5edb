/*
 * Exposes RoomTypeModule.provideLinkageBean as a Dagger Factory for the LinkageBean list that the
 * linkage adapter is built on.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideLinkageBeanFactory implements Factory<List<LinkageBean>> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideLinkageBeanFactory(RoomTypeModule module) {
    this.module = module;
  }

  @Override
  public List<LinkageBean> get() {
    return provideLinkageBean(module);
  }

  public static RoomTypeModule_ProvideLinkageBeanFactory create(RoomTypeModule module) {
    return new RoomTypeModule_ProvideLinkageBeanFactory(module);
  }

  // Each call reaches the module, which builds a new empty ArrayList; a null would raise a
  // NullPointerException with this message.
  public static List<LinkageBean> provideLinkageBean(RoomTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideLinkageBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
