/*
 * Dagger Factory for LinkageConditionsAdapter. On each get() it resolves the
 * List<LinkageAddSecondConditionBean> binding and passes it with the LinkageModule to
 * provideConditionsAdapter, which has the module build the adapter and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LinkageModule_ProvideConditionsAdapterFactory
    implements Factory<LinkageConditionsAdapter> {
  private final LinkageModule module;

  /**
   * Despite its name, this provider carries the second-step condition list, the same binding that
   * feeds the devices adapter factory.
   */
  private final Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider;

  public LinkageModule_ProvideConditionsAdapterFactory(
      LinkageModule module, Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider) {
    this.module = module;
    this.linkageBeansProvider = linkageBeansProvider;
  }

  @Override
  public LinkageConditionsAdapter get() {
    // Resolved freshly on every call; the factory keeps nothing between calls, so a single adapter
    // per activity scope depends on the surrounding component.
    return provideConditionsAdapter(module, linkageBeansProvider.get());
  }

  public static LinkageModule_ProvideConditionsAdapterFactory create(
      LinkageModule module, Provider<List<LinkageAddSecondConditionBean>> linkageBeansProvider) {
    return new LinkageModule_ProvideConditionsAdapterFactory(module, linkageBeansProvider);
  }

  public static LinkageConditionsAdapter provideConditionsAdapter(
      LinkageModule module, List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideConditionsAdapter(linkageAddSecondConditionBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
