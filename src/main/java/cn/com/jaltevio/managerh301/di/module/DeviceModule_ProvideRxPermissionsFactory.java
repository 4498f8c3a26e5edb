/*
 * Factory for RxPermissions that obtains the view from its Provider on each get() and hands it to
 * DeviceModule.provideRxPermissions, which wraps the view's activity.
 */
package cn.com.jaltevio.managerh301.di.module;

import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DeviceContract.View> viewProvider;

  public DeviceModule_ProvideRxPermissionsFactory(Provider<DeviceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static DeviceModule_ProvideRxPermissionsFactory create(
      Provider<DeviceContract.View> viewProvider) {
    return new DeviceModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(DeviceContract.View view) {
    // Throws NullPointerException with this message if the module method returns null; a non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(
        DeviceModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
