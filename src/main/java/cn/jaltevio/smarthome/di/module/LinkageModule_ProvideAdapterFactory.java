/*
 * Dagger Factory for LinkageItemAdapter. Each get() resolves the linkage list from its provider
 * and passes it with the LinkageModule to provideAdapter. That method has the module wrap the list
 * in a new adapter and rejects a null result.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LinkageModule_ProvideAdapterFactory implements Factory<LinkageItemAdapter> {
  private final LinkageModule module;

  private final Provider<List<LinkageBean>> linkageBeansProvider;

  public LinkageModule_ProvideAdapterFactory(
      LinkageModule module, Provider<List<LinkageBean>> linkageBeansProvider) {
    this.module = module;
    this.linkageBeansProvider = linkageBeansProvider;
  }

  @Override
  public LinkageItemAdapter get() {
    // The provider is queried on every call. Under activity scope it yields the same list object,
    // while the factory itself keeps nothing between calls.
    return provideAdapter(module, linkageBeansProvider.get());
  }

  public static LinkageModule_ProvideAdapterFactory create(
      LinkageModule module, Provider<List<LinkageBean>> linkageBeansProvider) {
    return new LinkageModule_ProvideAdapterFactory(module, linkageBeansProvider);
  }

  public static LinkageItemAdapter provideAdapter(
      LinkageModule module, List<LinkageBean> linkageBeans) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAdapter(linkageBeans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
