/*
 * Produces the ModelCommentsAdapter from two inputs, the comments list and the Application, both
 * pulled from providers and passed to ModelModule.provideModelCommentsAdapter. Every get()
 * constructs a new adapter, so sharing one instance relies on the scope wrapper around this
 * factory.
 */
package cn.com.jaltevio.mk1519.di.module;

import android.app.Application;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelCommentsAdapterFactory implements Factory<ModelCommentsAdapter> {
  /**
   * Source of the list the adapter displays; shares the comments list when the list binding is
   * scoped.
   */
  private final Provider<List<ModelCommentsBean>> listProvider;

  /**
   * Supplies the Application exported by AppComponent.
   */
  private final Provider<Application> applicationProvider;

  public ModelModule_ProvideModelCommentsAdapterFactory(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelCommentsAdapter get() {
    // The list is fetched before the Application, matching the module method's parameter order.
    return provideModelCommentsAdapter(listProvider.get(), applicationProvider.get());
  }

  public static ModelModule_ProvideModelCommentsAdapterFactory create(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    return new ModelModule_ProvideModelCommentsAdapterFactory(listProvider, applicationProvider);
  }

  public static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list,
      Application application) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsAdapter(list, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
