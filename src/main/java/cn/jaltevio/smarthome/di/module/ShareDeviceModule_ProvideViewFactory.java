/*
 * Hands Dagger the ShareDeviceContract.View that ShareDeviceModule received in its constructor,
 * through get() or the static provideView, both ending in one null check.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDeviceModule_ProvideViewFactory implements Factory<ShareDeviceContract.View> {
  private final ShareDeviceModule module;

  public ShareDeviceModule_ProvideViewFactory(ShareDeviceModule module) {
    this.module = module;
  }

  @Override
  public ShareDeviceContract.View get() {
    return provideView(module);
  }

  public static ShareDeviceModule_ProvideViewFactory create(ShareDeviceModule module) {
    return new ShareDeviceModule_ProvideViewFactory(module);
  }

  public static ShareDeviceContract.View provideView(ShareDeviceModule instance) {
    // A module built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
