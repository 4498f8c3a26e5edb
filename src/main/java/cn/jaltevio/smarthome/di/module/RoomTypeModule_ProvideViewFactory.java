/*
 * Hands Dagger the RoomTypeContract.View that RoomTypeModule.provideView returns, through get() or
 * the static provideView helper, which both end in the same null check.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomTypeModule_ProvideViewFactory implements Factory<RoomTypeContract.View> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideViewFactory(RoomTypeModule module) {
    this.module = module;
  }

  @Override
  public RoomTypeContract.View get() {
    return provideView(module);
  }

  public static RoomTypeModule_ProvideViewFactory create(RoomTypeModule module) {
    return new RoomTypeModule_ProvideViewFactory(module);
  }

  public static RoomTypeContract.View provideView(RoomTypeModule instance) {
    // A null view from the module becomes a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
