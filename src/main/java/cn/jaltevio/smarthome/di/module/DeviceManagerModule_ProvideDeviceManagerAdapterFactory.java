package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceManagerAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies DeviceManagerAdapter to the Dagger graph. Each get call fetches the MultiItemEntity
 * list and the Application from their providers and passes both, with the module, to
 * provideDeviceManagerAdapter. There the module constructs a new adapter, and a null result is
 * rejected.
 */
public final class DeviceManagerModule_ProvideDeviceManagerAdapterFactory implements Factory<DeviceManagerAdapter> {
  private final DeviceManagerModule module;

  /**
   * The name says scene beans, but this provider yields the List<MultiItemEntity> binding that the
   * adapter is constructed with.
   */
  private final Provider<List<MultiItemEntity>> sceneBeanListProvider;

  /**
   * Needed to build this factory, and called on every get before the module method runs.
   */
  private final Provider<Application> applicationProvider;

  public DeviceManagerModule_ProvideDeviceManagerAdapterFactory(
      DeviceManagerModule module,
      Provider<List<MultiItemEntity>> sceneBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sceneBeanListProvider = sceneBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManagerAdapter get() {
    // Both providers are called before the module method, so a failure in either surfaces here
    // before any adapter is built.
    return provideDeviceManagerAdapter(module, sceneBeanListProvider.get(), applicationProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceManagerAdapterFactory create(
      DeviceManagerModule module,
      Provider<List<MultiItemEntity>> sceneBeanListProvider,
      Provider<Application> applicationProvider) {
    return new DeviceManagerModule_ProvideDeviceManagerAdapterFactory(
        module, sceneBeanListProvider, applicationProvider);
  }

  public static DeviceManagerAdapter provideDeviceManagerAdapter(
      DeviceManagerModule instance, List<MultiItemEntity> sceneBeanList, Application application) {
    // Throws NullPointerException with this message if the module returns a null adapter, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideDeviceManagerAdapter(sceneBeanList, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
