/*
 * Adapts RoomModule.provideModel to Dagger's Factory interface. The repository manager arrives
 * through a Provider and is read only when get runs, then handed to the module to build a
 * RoomModel.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideModelFactory implements Factory<RoomContract.Model> {
  private final RoomModule module;

  // Read lazily inside get, so the manager need not exist when this factory is created.
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public RoomModule_ProvideModelFactory(RoomModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public RoomContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static RoomModule_ProvideModelFactory create(RoomModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new RoomModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  // Turns a null model into a NullPointerException that carries the message below.
  public static RoomContract.Model provideModel(RoomModule instance,
      IRepositoryManager iRepositoryManager) {
    return Preconditions.checkNotNull(instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
