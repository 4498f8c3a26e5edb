/*
 * Creates RxPermissions objects for the Model graph by reading the ModelContract.View from its
 * provider and calling ModelModule.provideRxPermissions, which wraps the view's FragmentActivity.
 * Nothing is cached here, so each get() yields a new object.
 */
package cn.jaltevio.fourinone.di.module;

import cn.jaltevio.fourinone.mvp.contract.ModelContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ModelContract.View> viewProvider;

  public ModelModule_ProvideRxPermissionsFactory(Provider<ModelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view provider is read on every call, so the activity used is whichever one the bound
    // view returns at that moment.
    return provideRxPermissions(viewProvider.get());
  }

  public static ModelModule_ProvideRxPermissionsFactory create(
      Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ModelContract.View view) {
    return Preconditions.checkNotNull(ModelModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
