/*
 * Builds MemberManagerUserContract.Model by passing an IRepositoryManager into
 * MemberManagerUserModule.provideModel, which wraps it in a new MemberManagerUserModel. The
 * manager is taken from its provider only inside get(). The static provideModel rejects a null
 * result with a NullPointerException, though the module shown always returns a new object.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberManagerUserModule_ProvideModelFactory implements Factory<MemberManagerUserContract.Model> {
  private final MemberManagerUserModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public MemberManagerUserModule_ProvideModelFactory(
      MemberManagerUserModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public MemberManagerUserContract.Model get() {
    // Each call reaches the module again, so it builds a fresh model every time unless a scope
    // outside this factory caches it.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static MemberManagerUserModule_ProvideModelFactory create(
      MemberManagerUserModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new MemberManagerUserModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link MemberManagerUserModule#provideModel(IRepositoryManager)}. */
  public static MemberManagerUserContract.Model provideModel(
      MemberManagerUserModule instance, IRepositoryManager iRepositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
