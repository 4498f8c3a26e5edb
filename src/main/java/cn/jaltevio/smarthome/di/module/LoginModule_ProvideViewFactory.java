/*
 * Returns the LoginContract.View stored in LoginModule; get() goes through the static provideView,
 * which calls the module and turns a null view into a NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideView(module);
  }

  /**
   * Same as the constructor: it stores the module and builds nothing until get().
   */
  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideView()}. */
  public static LoginContract.View provideView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
