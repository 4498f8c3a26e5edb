/*
 * Wraps ReorderModule.provideView as a Factory that returns the view stored in the module, through
 * get(), the static create, or the static provideView proxy.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ReorderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReorderModule_ProvideViewFactory implements Factory<ReorderContract.View> {
  private final ReorderModule module;

  public ReorderModule_ProvideViewFactory(ReorderModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException instead of handing
   * null to the screen.
   */
  @Override
  public ReorderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReorderModule_ProvideViewFactory create(ReorderModule module) {
    return new ReorderModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ReorderModule#provideView()}. */
  public static ReorderContract.View provideView(ReorderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
