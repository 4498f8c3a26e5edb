/*
 * Dagger Factory for LinkageDevicesAdapter. Each get() resolves the
 * List<LinkageAddSecondConditionBean> binding and passes it with the LinkageModule to
 * provideDevicesAdapter, which builds the adapter through the module and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LinkageModule_ProvideDevicesAdapterFactory
    implements Factory<LinkageDevicesAdapter> {
  private final LinkageModule module;

  /**
   * Supplies the same scoped second-step condition list that
   * LinkageModule_ProvideConditionsAdapterFactory receives, so both adapters are built over one
   * list object per component.
   */
  private final Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider;

  public LinkageModule_ProvideDevicesAdapterFactory(
      LinkageModule module, Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider) {
    this.module = module;
    this.linkageBeansProvider = linkageBeansProvider;
  }

  @Override
  public LinkageDevicesAdapter get() {
    // The provider is called on every get(); no adapter is cached in this class.
    return provideDevicesAdapter(module, linkageBeansProvider.get());
  }

  public static LinkageModule_ProvideDevicesAdapterFactory create(
      LinkageModule module, Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider) {
    return new LinkageModule_ProvideDevicesAdapterFactory(module, linkageBeansProvider);
  }

  public static LinkageDevicesAdapter provideDevicesAdapter(
      LinkageModule module, List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDevicesAdapter(linkageAddSecondConditionBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
