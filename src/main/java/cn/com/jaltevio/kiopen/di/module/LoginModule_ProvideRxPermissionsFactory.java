/*
 * Produces RxPermissions for the login flow. get() resolves a LoginContract.View from the provider
 * and passes it to the static LoginModule.provideRxPermissions, which wraps the view's activity.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is resolved on demand, so it can come from the module's provideView binding.
   */
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A fresh RxPermissions is made on every call; this factory holds no cached instance.
    return provideRxPermissions(viewProvider.get());
  }

  public static LoginModule_ProvideRxPermissionsFactory create(
      Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    // A null result raises an exception here with this message.
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
