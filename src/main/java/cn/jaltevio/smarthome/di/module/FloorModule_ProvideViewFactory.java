/*
 * Dagger Factory that supplies the FloorContract.View held by a FloorModule. Both get() and the
 * static provideView go through module.provideView(), and a null result is rejected.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FloorModule_ProvideViewFactory implements Factory<FloorContract.View> {
  private final FloorModule module;

  public FloorModule_ProvideViewFactory(FloorModule module) {
    this.module = module;
  }

  @Override
  public FloorContract.View get() {
    return provideView(module);
  }

  public static FloorModule_ProvideViewFactory create(FloorModule module) {
    return new FloorModule_ProvideViewFactory(module);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNull throws a NullPointerException
   * with this message if the module returns null, for example when it was built with a null view.
   */
  public static FloorContract.View provideView(FloorModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
