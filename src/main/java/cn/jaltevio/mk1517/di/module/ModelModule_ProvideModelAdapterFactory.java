/*
 * Supplies a ModelCloudAdapter for the model screens. It takes the list from the injected provider
 * and passes it to ModelModule.provideModelAdapter. Whether the adapter shares a list with other
 * consumers depends on what listProvider returns.
 */
package cn.jaltevio.mk1517.di.module;

import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelAdapterFactory implements Factory<ModelCloudAdapter> {
  private final Provider<List<ModelCloudBean>> listProvider;

  public ModelModule_ProvideModelAdapterFactory(Provider<List<ModelCloudBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ModelCloudAdapter get() {
    // The list is fetched at call time, so a scoped listProvider yields the same list object the
    // screen itself receives.
    return provideModelAdapter(listProvider.get());
  }

  public static ModelModule_ProvideModelAdapterFactory create(
      Provider<List<ModelCloudBean>> listProvider) {
    return new ModelModule_ProvideModelAdapterFactory(listProvider);
  }

  public static ModelCloudAdapter provideModelAdapter(List<ModelCloudBean> list) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ModelModule.provideModelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
