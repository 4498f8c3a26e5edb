/*
 * Supplies a FloorManagerAdapter by resolving a List<FloorListBean> from its provider and passing
 * it to FloorModule.provideFloorManagerAdapter. create only stores the module and the provider.
 * get resolves the list on each call and goes through the static provideFloorManagerAdapter, which
 * rejects a null adapter.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.FloorManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FloorModule_ProvideFloorManagerAdapterFactory
    implements Factory<FloorManagerAdapter> {
  private final FloorModule module;

  /**
   * Resolved inside get, so the adapter wraps whatever list instance the provider yields at that
   * moment, which is shared when the provider is scoped.
   */
  private final Provider<List<FloorListBean>> floorListBeansProvider;

  public FloorModule_ProvideFloorManagerAdapterFactory(
      FloorModule module,
      Provider<List<FloorListBean>> floorListBeansProvider) {
    this.module = module;
    this.floorListBeansProvider = floorListBeansProvider;
  }

  @Override
  public FloorManagerAdapter get() {
    return provideFloorManagerAdapter(module, floorListBeansProvider.get());
  }

  public static FloorModule_ProvideFloorManagerAdapterFactory create(
      FloorModule module,
      Provider<List<FloorListBean>> floorListBeansProvider) {
    return new FloorModule_ProvideFloorManagerAdapterFactory(module, floorListBeansProvider);
  }

  public static FloorManagerAdapter provideFloorManagerAdapter(
      FloorModule instance, List<FloorListBean> floorListBeans) {
    // A null adapter from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFloorManagerAdapter(floorListBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
