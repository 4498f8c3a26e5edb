/*
 * Builds a ModelCommentsAdapter from two inputs, the comments list and the Application. On every
 * get(), each input is fetched from its own provider and both are passed to
 * ModelModule.provideModelCommentsAdapter. No adapter is kept between calls.
 */
package cn.jaltevio.fourinone.di.module;

import android.app.Application;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelCommentsAdapterFactory implements Factory<ModelCommentsAdapter> {
  private final Provider<List<ModelCommentsBean>> listProvider;

  private final Provider<Application> applicationProvider;

  public ModelModule_ProvideModelCommentsAdapterFactory(
      Provider<List<ModelCommentsBean>> listProvider,
      Provider<Application> applicationProvider) {
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelCommentsAdapter get() {
    // Java evaluates arguments left to right, so the list provider runs before the application
    // provider. If the first throws, the second is never called.
    return provideModelCommentsAdapter(listProvider.get(), applicationProvider.get());
  }

  public static ModelModule_ProvideModelCommentsAdapterFactory create(
      Provider<List<ModelCommentsBean>> listProvider,
      Provider<Application> applicationProvider) {
    return new ModelModule_ProvideModelCommentsAdapterFactory(listProvider, applicationProvider);
  }

  public static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list,
      Application application) {
    // A null adapter from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsAdapter(list, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
