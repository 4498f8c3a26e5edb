package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountContract.View by reading the view held by the given AccountModule each time get
 * is called.
 */
public final class AccountModule_ProvideViewFactory implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    return provideView(module);
  }

  public static AccountModule_ProvideViewFactory create(AccountModule module) {
    return new AccountModule_ProvideViewFactory(module);
  }

  public static AccountContract.View provideView(AccountModule instance) {
    // A module constructed with a null view fails here with NullPointerException when the view is
    // first requested, not at module construction.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
