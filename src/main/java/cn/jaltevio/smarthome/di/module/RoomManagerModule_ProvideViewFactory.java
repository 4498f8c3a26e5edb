/*
 * Wraps RoomManagerModule.provideView as a Factory returning the view stored in the module,
 * through get(), create, or the static provideView.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomManagerModule_ProvideViewFactory implements Factory<RoomManagerContract.View> {
  private final RoomManagerModule module;

  public RoomManagerModule_ProvideViewFactory(RoomManagerModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored view on every call; a module built with a null view makes this throw
   * NullPointerException.
   */
  @Override
  public RoomManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideViewFactory create(RoomManagerModule module) {
    return new RoomManagerModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RoomManagerModule#provideView()}. */
  public static RoomManagerContract.View provideView(RoomManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
