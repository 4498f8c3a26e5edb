/*
 * Dagger Factory for HouseChangeAdapter. On each get() it resolves the house list and the
 * Application from their providers and passes both, with the HouseModule, to
 * provideHouseChangeAdapter. That method has the module build the adapter and rejects a null
 * result.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.HouseChangeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideHouseChangeAdapterFactory
    implements Factory<HouseChangeAdapter> {
  private final HouseModule module;

  /**
   * Supplies the List<HouseBean> binding. Under fragment scope, this is the same list the module's
   * provideHouseBean hands out elsewhere.
   */
  private final Provider<List<HouseBean>> houseBeanListProvider;

  /**
   * Resolved on every get() and passed through to the module method.
   */
  private final Provider<Application> applicationProvider;

  public HouseModule_ProvideHouseChangeAdapterFactory(
      HouseModule module,
      Provider<List<HouseBean>> houseBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.houseBeanListProvider = houseBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HouseChangeAdapter get() {
    // Both providers are called here, in argument order, each time get() runs; nothing is stored
    // between calls.
    return provideHouseChangeAdapter(
        module, houseBeanListProvider.get(), applicationProvider.get());
  }

  public static HouseModule_ProvideHouseChangeAdapterFactory create(
      HouseModule module,
      Provider<List<HouseBean>> houseBeanListProvider,
      Provider<Application> applicationProvider) {
    return new HouseModule_ProvideHouseChangeAdapterFactory(
        module, houseBeanListProvider, applicationProvider);
  }

  public static HouseChangeAdapter provideHouseChangeAdapter(
      HouseModule module, List<HouseBean> sceneBeans, Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideHouseChangeAdapter(sceneBeans, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
