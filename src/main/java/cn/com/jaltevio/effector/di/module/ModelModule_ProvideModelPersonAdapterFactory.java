/*
 * Dagger factory for ModelPersonAdapter. It takes the List<String> from its provider and hands it
 * to ModelModule.provideModelPersonAdapter. Within a component, that provider is the scoped person
 * list, so the adapter wraps the shared instance.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelPersonAdapterFactory implements Factory<ModelPersonAdapter> {
  private final Provider<List<String>> listProvider;

  public ModelModule_ProvideModelPersonAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ModelPersonAdapter get() {
    // The provider is queried per call, and no adapter is cached here.
    return provideModelPersonAdapter(listProvider.get());
  }

  public static ModelModule_ProvideModelPersonAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new ModelModule_ProvideModelPersonAdapterFactory(listProvider);
  }

  /**
   * Rejects a null module result by throwing NullPointerException with the message below.
   */
  public static ModelPersonAdapter provideModelPersonAdapter(List<String> list) {
    return Preconditions.checkNotNull(
        ModelModule.provideModelPersonAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
