/*
 * Builds RxPermissions for the life contract. Each get() first asks the stored provider for a
 * LifeContract.View, then passes it to LifeModule.provideRxPermissions, which uses the view's
 * activity.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is looked up through a provider rather than stored directly, so it is resolved only
   * when get() runs.
   */
  private final Provider<LifeContract.View> viewProvider;

  public LifeModule_ProvideRxPermissionsFactory(Provider<LifeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new RxPermissions object is created on every call; any reuse depends on how this factory
    // is wrapped elsewhere.
    return provideRxPermissions(viewProvider.get());
  }

  public static LifeModule_ProvideRxPermissionsFactory create(
      Provider<LifeContract.View> viewProvider) {
    return new LifeModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(LifeContract.View view) {
    // A null result is turned into an immediate exception.
    return Preconditions.checkNotNull(LifeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
