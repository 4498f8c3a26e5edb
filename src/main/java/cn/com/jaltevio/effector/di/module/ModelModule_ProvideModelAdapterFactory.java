/*
 * Dagger factory for ModelCloudAdapter. It pulls the List<ModelCloudBean> from its provider and
 * passes it to ModelModule.provideModelAdapter. Because the list provider is scoped in the
 * component, the adapter wraps the shared list rather than a fresh one.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ModelModule_ProvideModelAdapterFactory implements Factory<ModelCloudAdapter> {
  private final Provider<List<ModelCloudBean>> listProvider;

  public ModelModule_ProvideModelAdapterFactory(Provider<List<ModelCloudBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ModelCloudAdapter get() {
    // The list is fetched at call time, so the adapter reflects whatever list instance the
    // provider currently holds for this component.
    return provideModelAdapter(listProvider.get());
  }

  public static ModelModule_ProvideModelAdapterFactory create(
      Provider<List<ModelCloudBean>> listProvider) {
    return new ModelModule_ProvideModelAdapterFactory(listProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   */
  public static ModelCloudAdapter provideModelAdapter(List<ModelCloudBean> list) {
    return Preconditions.checkNotNull(
        ModelModule.provideModelAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
