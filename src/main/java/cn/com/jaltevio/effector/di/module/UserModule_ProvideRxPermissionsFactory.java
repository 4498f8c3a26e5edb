/*
 * Dagger factory for RxPermissions in the user screens. It takes the UserContract.View from its
 * provider and delegates to UserModule.provideRxPermissions, rejecting a null result.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.effector.mvp.contract.UserContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached here, so each call reaches UserModule with the view the provider currently
    // returns.
    return provideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * A null module result becomes a NullPointerException carrying this message.
   */
  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
