/*
 * Supplies a LinkRoomTypeAdapter on demand by asking LinkageModule to build it from a list of
 * RoomLinkMultipleItemBean. get() pulls the list from the injected provider at call time, then
 * goes through the static provideLinkRoomTypeAdapter, which turns a null adapter into a
 * NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkRoomTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LinkageModule_ProvideLinkRoomTypeAdapterFactory implements Factory<LinkRoomTypeAdapter> {
  private final LinkageModule module;

  /**
   * Read once per get() call, so whether two adapters share one list depends on what this provider
   * returns.
   */
  private final Provider<List<RoomLinkMultipleItemBean>> linkageBeansProvider;

  public LinkageModule_ProvideLinkRoomTypeAdapterFactory(
      LinkageModule module,
      Provider<List<RoomLinkMultipleItemBean>> linkageBeansProvider) {
    this.module = module;
    this.linkageBeansProvider = linkageBeansProvider;
  }

  @Override
  public LinkRoomTypeAdapter get() {
    return provideLinkRoomTypeAdapter(module, linkageBeansProvider.get());
  }

  public static LinkageModule_ProvideLinkRoomTypeAdapterFactory create(
      LinkageModule module,
      Provider<List<RoomLinkMultipleItemBean>> linkageBeansProvider) {
    return new LinkageModule_ProvideLinkRoomTypeAdapterFactory(module, linkageBeansProvider);
  }

  /** Proxies {@link LinkageModule#provideLinkRoomTypeAdapter(List)}. */
  public static LinkRoomTypeAdapter provideLinkRoomTypeAdapter(LinkageModule instance, List<RoomLinkMultipleItemBean> linkageBeans) {
    // A null return from the module fails here with the quoted message, before null can reach the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideLinkRoomTypeAdapter(linkageBeans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
