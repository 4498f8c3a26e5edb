/*
 * Produces the ModelPersonAdapter by taking the List<String> from its provider and delegating to
 * ModelModule.provideModelPersonAdapter. Every get() builds a new adapter around the list the
 * provider currently returns.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelPersonAdapterFactory implements Factory<ModelPersonAdapter> {
  /**
   * Consulted once per get(); a scoped provider makes this the shared person list.
   */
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
    // A null adapter from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(ModelModule.provideModelPersonAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
