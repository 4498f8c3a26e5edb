/*
 * Builds the LinkageContract.Model by passing an IRepositoryManager into
 * LinkageModule.provideLinkageModel. The repository manager is fetched from its provider only when
 * get() runs, not at construction, so the factory can exist before that dependency is resolved.
 * The static provideLinkageModel then checks that the module returned a non-null model.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.LinkageContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkageModule_ProvideLinkageModelFactory implements Factory<LinkageContract.Model> {
  private final LinkageModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LinkageModule_ProvideLinkageModelFactory(
      LinkageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LinkageContract.Model get() {
    // Each get() re-reads the provider and re-invokes the module; nothing here caches the model.
    return provideLinkageModel(module, repositoryManagerProvider.get());
  }

  public static LinkageModule_ProvideLinkageModelFactory create(
      LinkageModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LinkageModule_ProvideLinkageModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link LinkageModule#provideLinkageModel(IRepositoryManager)}. */
  public static LinkageContract.Model provideLinkageModel(
      LinkageModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideLinkageModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
