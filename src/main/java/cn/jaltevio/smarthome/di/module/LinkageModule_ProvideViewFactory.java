/*
 * Exposes the LinkageContract.View that LinkageModule holds; get() calls the static provideView,
 * which asks the module for it and throws a NullPointerException if the module returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.LinkageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageModule_ProvideViewFactory implements Factory<LinkageContract.View> {
  private final LinkageModule module;

  public LinkageModule_ProvideViewFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public LinkageContract.View get() {
    return provideView(module);
  }

  public static LinkageModule_ProvideViewFactory create(LinkageModule module) {
    return new LinkageModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LinkageModule#provideView()}. */
  public static LinkageContract.View provideView(LinkageModule instance) {
    // A null view from the module fails here on the first injection, not at some later use of the
    // view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
