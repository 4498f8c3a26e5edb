/*
 * Produces RxPermissions for UserComponent by reading UserContract.View from its provider and
 * delegating to UserModule.provideRxPermissions. Each get() calls the module method again.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.contract.UserContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Read on every get(), so the bound view must be present by then.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    // Throws NullPointerException with this message when UserModule returns null.
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
