/*
 * Supplies the List of RoomLinkMultipleItemBean from LinkageModule; get() delegates to the static
 * provideRoomDeviceMultipleItemBean, which calls the module and throws a NullPointerException on a
 * null result.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * The list it yields has the same type that LinkageModule_ProvideLinkRoomTypeAdapterFactory takes
 * through its provider to build the adapter.
 */
public final class LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory implements Factory<List<RoomLinkMultipleItemBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<RoomLinkMultipleItemBean> get() {
    return provideRoomDeviceMultipleItemBean(module);
  }

  public static LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory create(LinkageModule module) {
    return new LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory(module);
  }

  /**
   * Proxies {@link LinkageModule#provideRoomDeviceMultipleItemBean()}.
   */
  public static List<RoomLinkMultipleItemBean> provideRoomDeviceMultipleItemBean(
      LinkageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRoomDeviceMultipleItemBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
