/*
 * Wraps PermissionManageModule.provideView as a Factory that returns the view the module was
 * constructed with; create and the static proxy reach the same method.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionManageModule_ProvideViewFactory
    implements Factory<PermissionManageContract.View> {
  private final PermissionManageModule module;

  public PermissionManageModule_ProvideViewFactory(PermissionManageModule module) {
    this.module = module;
  }

  /**
   * Every call returns that one stored view. If the module was built with a null view, this throws
   * NullPointerException on the first request instead of injecting null.
   */
  @Override
  public PermissionManageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionManageModule_ProvideViewFactory create(PermissionManageModule module) {
    return new PermissionManageModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PermissionManageModule#provideView()}. */
  public static PermissionManageContract.View provideView(PermissionManageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
