/*
 * Supplies new empty ArrayList-backed lists of ModelCloudBean through ModelModule.provideModelList
 * and has no dependencies of its own.
 */
package cn.jaltevio.fourinone.di.module;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;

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
    return provideModelList();
  }

  // Always returns the same shared INSTANCE. The factory is stateless, so the lists it returns are
  // still distinct on each get().
  public static ModelModule_ProvideModelListFactory create() {
    return INSTANCE;
  }

  public static List<ModelCloudBean> provideModelList() {
    return Preconditions.checkNotNull(ModelModule.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
