/*
 * Dagger factory for ModelCommentsAdapter. It combines two inputs: the scoped
 * List<ModelCommentsBean> and the Application supplied by AppComponent. Both come through
 * providers and are read lazily on each get(). They are then passed to
 * ModelModule.provideModelCommentsAdapter, and a null result is rejected.
 */
package cn.com.jaltevio.effector.di.module;

import android.app.Application;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelCommentsAdapterFactory implements Factory<ModelCommentsAdapter> {
  private final Provider<List<ModelCommentsBean>> listProvider;

  private final Provider<Application> applicationProvider;

  public ModelModule_ProvideModelCommentsAdapterFactory(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelCommentsAdapter get() {
    // The list is read before the Application, matching the parameter order of the module method.
    return provideModelCommentsAdapter(listProvider.get(), applicationProvider.get());
  }

  public static ModelModule_ProvideModelCommentsAdapterFactory create(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    return new ModelModule_ProvideModelCommentsAdapterFactory(listProvider, applicationProvider);
  }

  /**
   * Callers that already hold both values can use this static form directly and skip the
   * providers. It fails with NullPointerException if the module returns null.
   */
  public static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list,
      Application application) {
    return Preconditions.checkNotNull(
        ModelModule.provideModelCommentsAdapter(list, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
