/*
 * Produces an RxPermissions bound to the view's FragmentActivity by reading the view from its
 * provider and delegating to ModelModule.provideRxPermissions. Each get() creates a new
 * RxPermissions object.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Read on each get(), so the view binding must exist by then.
   */
  private final Provider<ModelContract.View> viewProvider;

  public ModelModule_ProvideRxPermissionsFactory(Provider<ModelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ModelModule_ProvideRxPermissionsFactory create(
      Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ModelContract.View view) {
    // Null from the module results in NullPointerException with this message.
    return Preconditions.checkNotNull(ModelModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
