/*
 * Supplies RxPermissions for the model screens. It builds them from the activity that ModelModule
 * obtains from the current view. The view comes from the injected provider, so the view instance
 * must already be bound to the component.
 */
package cn.jaltevio.mk1517.di.module;

import cn.jaltevio.mk1517.mvp.contract.ModelContract;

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
    // Every call creates a new RxPermissions for the view returned at that moment.
    return provideRxPermissions(viewProvider.get());
  }

  public static ModelModule_ProvideRxPermissionsFactory create(
      Provider<ModelContract.View> viewProvider) {
    return new ModelModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ModelContract.View view) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ModelModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
