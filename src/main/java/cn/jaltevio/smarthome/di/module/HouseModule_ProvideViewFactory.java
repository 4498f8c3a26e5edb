/*
 * Dagger Factory that returns the HouseContract.View kept in a HouseModule. get() goes through the
 * static provideView, which rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.HouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideViewFactory implements Factory<HouseContract.View> {
  private final HouseModule module;

  public HouseModule_ProvideViewFactory(HouseModule module) {
    this.module = module;
  }

  @Override
  public HouseContract.View get() {
    return provideView(module);
  }

  public static HouseModule_ProvideViewFactory create(HouseModule module) {
    return new HouseModule_ProvideViewFactory(module);
  }

  public static HouseContract.View provideView(HouseModule module) {
    // The module hands back its constructor argument, so a module built with a null view makes
    // this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
