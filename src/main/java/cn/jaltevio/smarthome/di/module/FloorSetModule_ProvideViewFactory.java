/*
 * Dagger Factory that returns the FloorSetContract.View stored in a FloorSetModule. It routes
 * get() through the static provideView, which rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FloorSetModule_ProvideViewFactory
    implements Factory<FloorSetContract.View> {
  private final FloorSetModule module;

  public FloorSetModule_ProvideViewFactory(FloorSetModule module) {
    this.module = module;
  }

  @Override
  public FloorSetContract.View get() {
    return provideView(module);
  }

  public static FloorSetModule_ProvideViewFactory create(FloorSetModule module) {
    return new FloorSetModule_ProvideViewFactory(module);
  }

  public static FloorSetContract.View provideView(FloorSetModule module) {
    // A null here means the module was constructed with a null view. checkNotNull then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
