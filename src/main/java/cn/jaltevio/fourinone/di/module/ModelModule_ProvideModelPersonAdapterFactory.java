/*
 * Creates a ModelPersonAdapter from a List<String> obtained through its provider, delegating to
 * ModelModule.provideModelPersonAdapter. No result is kept, so each get() re-reads the provider
 * and builds another adapter.
 */
package cn.jaltevio.fourinone.di.module;

import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelPersonAdapterFactory implements Factory<ModelPersonAdapter> {
  // Any List<String> binding in the graph satisfies this provider, since the type carries no
  // qualifier.
  private final Provider<List<String>> listProvider;

  public ModelModule_ProvideModelPersonAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ModelPersonAdapter get() {
    return provideModelPersonAdapter(listProvider.get());
  }

  public static ModelModule_ProvideModelPersonAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new ModelModule_ProvideModelPersonAdapterFactory(listProvider);
  }

  public static ModelPersonAdapter provideModelPersonAdapter(List<String> list) {
    return Preconditions.checkNotNull(ModelModule.provideModelPersonAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
