/*
 * Hands out the MainContract.View held by MainModule; get() forwards to the static provideView,
 * which asks the module and throws a NullPointerException if it returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MainModule#provideView()}. */
  public static MainContract.View provideView(MainModule instance) {
    // A null view from the module fails on the first get() here.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
