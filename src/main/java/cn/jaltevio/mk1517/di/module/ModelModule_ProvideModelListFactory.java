/*
 * Supplies an empty ModelCloudBean list through ModelModule. It keeps no state, so one static
 * instance is returned by every create() call.
 */
package cn.jaltevio.mk1517.di.module;

import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelListFactory implements Factory<List<ModelCloudBean>> {
  private static final ModelModule_ProvideModelListFactory INSTANCE = new ModelModule_ProvideModelListFactory();

  @Override
  public List<ModelCloudBean> get() {
    // Each call yields a fresh list; sharing it with the adapter relies on the component's
    // scoping.
    return provideModelList();
  }

  public static ModelModule_ProvideModelListFactory create() {
    return INSTANCE;
  }

  public static List<ModelCloudBean> provideModelList() {
    return Preconditions.checkNotNull(ModelModule.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
