/*
 * Supplies the DeviceTypeContract.View held by DeviceTypeModule, reading it through provideView
 * each time get is called.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceTypeModule_ProvideViewFactory
    implements Factory<DeviceTypeContract.View> {
  private final DeviceTypeModule module;

  public DeviceTypeModule_ProvideViewFactory(DeviceTypeModule module) {
    this.module = module;
  }

  @Override
  public DeviceTypeContract.View get() {
    return provideView(module);
  }

  public static DeviceTypeModule_ProvideViewFactory create(DeviceTypeModule module) {
    return new DeviceTypeModule_ProvideViewFactory(module);
  }

  public static DeviceTypeContract.View provideView(DeviceTypeModule instance) {
    // If the module's provideView returns null, this throws NullPointerException as soon as the
    // view is requested rather than passing null onward.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
