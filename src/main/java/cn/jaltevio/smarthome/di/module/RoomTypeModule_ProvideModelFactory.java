/*
 * Adapts RoomTypeModule.provideModel to Dagger's Factory interface: it reads the repository
 * manager from its Provider when get runs and passes it to the module, which builds a
 * RoomTypeModel.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideModelFactory implements Factory<RoomTypeContract.Model> {
  private final RoomTypeModule module;

  // Kept as a Provider so the manager is looked up lazily on each get, not when the factory is
  // created.
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public RoomTypeModule_ProvideModelFactory(RoomTypeModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public RoomTypeContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static RoomTypeModule_ProvideModelFactory create(RoomTypeModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new RoomTypeModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  // Wraps the module call in checkNotNull, which throws a NullPointerException with this message
  // on null.
  public static RoomTypeContract.Model provideModel(RoomTypeModule instance,
      IRepositoryManager iRepositoryManager) {
    return Preconditions.checkNotNull(instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
