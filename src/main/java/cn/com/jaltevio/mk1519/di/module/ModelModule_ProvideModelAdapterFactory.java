/*
 * Produces the ModelCloudAdapter by fetching the cloud list from its provider and delegating to
 * ModelModule.provideModelAdapter. Every get() builds a new adapter around whatever list the
 * provider returns at that moment.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelAdapterFactory implements Factory<ModelCloudAdapter> {
  /**
   * Queried once per get(); with a scoped provider this yields the shared list.
   */
  private final Provider<List<ModelCloudBean>> listProvider;

  public ModelModule_ProvideModelAdapterFactory(Provider<List<ModelCloudBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ModelCloudAdapter get() {
    return provideModelAdapter(listProvider.get());
  }

  public static ModelModule_ProvideModelAdapterFactory create(
      Provider<List<ModelCloudBean>> listProvider) {
    return new ModelModule_ProvideModelAdapterFactory(listProvider);
  }

  public static ModelCloudAdapter provideModelAdapter(List<ModelCloudBean> list) {
    // A null adapter from the module fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ModelModule.provideModelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
