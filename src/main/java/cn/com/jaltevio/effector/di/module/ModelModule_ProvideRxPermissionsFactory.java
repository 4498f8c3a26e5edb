/*
 * Dagger factory producing RxPermissions for the model screens. It reads the ModelContract.View
 * from its provider and calls ModelModule.provideRxPermissions, which builds the helper on the
 * view's FragmentActivity.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.effector.mvp.contract.ModelContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ModelContract.View> viewProvider;

  public ModelModule_ProvideRxPermissionsFactory(Provider<ModelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on each call. Any caching comes from the component's FragmentScope, not
    // from this class.
    return provideRxPermissions(viewProvider.get());
  }

  public static ModelModule_ProvideRxPermissionsFactory create(Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message.
   */
  public static RxPermissions provideRxPermissions(ModelContract.View view) {
    return Preconditions.checkNotNull(
        ModelModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
