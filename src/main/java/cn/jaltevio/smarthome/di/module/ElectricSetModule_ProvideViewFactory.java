/*
 * Supplies the ElectricSetContract.View that was passed into ElectricSetModule's constructor, read
 * back through provideView on every get.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectricSetModule_ProvideViewFactory
    implements Factory<ElectricSetContract.View> {
  private final ElectricSetModule module;

  public ElectricSetModule_ProvideViewFactory(ElectricSetModule module) {
    this.module = module;
  }

  @Override
  public ElectricSetContract.View get() {
    return provideView(module);
  }

  public static ElectricSetModule_ProvideViewFactory create(ElectricSetModule module) {
    return new ElectricSetModule_ProvideViewFactory(module);
  }

  public static ElectricSetContract.View provideView(ElectricSetModule instance) {
    // If the module was constructed with a null view, this throws NullPointerException when the
    // view is first requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
