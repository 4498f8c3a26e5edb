/*
 * Supplies MineModel instances to Dagger: get builds a model from whatever repository manager the
 * provider yields at that moment, while create and newInstance are static entry points for
 * building the factory or a model directly.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineModel get() {
    // Nothing is cached here; each get call constructs a fresh MineModel.
    return new MineModel(repositoryManagerProvider.get());
  }

  public static MineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModel_Factory(repositoryManagerProvider);
  }

  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
